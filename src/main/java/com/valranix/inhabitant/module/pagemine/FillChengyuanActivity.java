/*
 * Shows the member identity form on the fillyezhu layout, with the lt_idcard row hidden. The
 * commit button opens MyHouseListActivity and then finishes this screen.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;

/**
 * 成员信息
 */

public class FillChengyuanActivity extends BaseActivity {
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.lt_idcard)
    LinearLayout ltIdcard;


    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("身份信息");
        // Hiding lt_idcard is what sets this form apart from FillZuhuActivity, which uses the same
        // layout and hides nothing.
        ltIdcard.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回到房屋列表
                UIUtils.startActivity(MyHouseListActivity.class);
                // finish() removes this form, so pressing back from the house list does not return
                // to it.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_fillyezhu;
    }
}
