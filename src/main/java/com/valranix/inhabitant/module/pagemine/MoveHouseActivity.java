/*
 * Runs the move-house screen, with a "搬家记录" text link in the title bar that processClick turns
 * into a launch of MovehouseListActivity. The commit button is registered in initData, but
 * processClick has a case only for title_right, so a commit click reaches only the superclass
 * handler.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

public class MoveHouseActivity extends BaseActivity {
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("搬家");
        // The right title text is hidden by default in the title bar and is made visible here.
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
        mTitleBar.titleRight.setText("搬家记录");
    }

    @Override
    protected void initData() {
        ViewUtils.setOnClickListeners(this, btCommit);
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch (view.getId()) {
            case R.id.title_right:
                UIUtils.startActivity(MovehouseListActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_movehouse;
    }

}
