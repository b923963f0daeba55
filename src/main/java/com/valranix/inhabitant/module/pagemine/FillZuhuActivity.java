/*
 * Shows the tenant identity form on the same fillyezhu layout as the owner and member forms, and
 * hides nothing. The commit button opens MyHouseListActivity and then finishes this screen.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;

/**
 * 租户信息填写
 */

public class FillZuhuActivity extends BaseActivity {
    @BindView(R.id.bt_commit)
    Button btCommit;


    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("身份信息");
    }

    @Override
    protected void initData() {
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回到房屋列表
                UIUtils.startActivity(MyHouseListActivity.class);
                // finish() after starting the list means pressing back from the list does not
                // return to this form.
                finish();
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_fillyezhu;
    }
}
