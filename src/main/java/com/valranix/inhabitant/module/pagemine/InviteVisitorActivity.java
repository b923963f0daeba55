/*
 * Runs the invite-visitor screen. Its only action is the commit button, which initView registers
 * and processClick turns into a launch of VisitorQrcodeActivity.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

/**
 * 功能描述：邀请访客页面
 */

public class InviteVisitorActivity extends BaseActivity {
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("邀请访客");
        ViewUtils.setOnClickListeners(this, btCommit);
    }

    /**
     * No data is loaded for this screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        // Only the commit button is handled; other IDs are left to the superclass call above.
        switch (view.getId()) {
            case R.id.bt_commit:
                UIUtils.startActivity(VisitorQrcodeActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_invitevisitor;
    }
}
