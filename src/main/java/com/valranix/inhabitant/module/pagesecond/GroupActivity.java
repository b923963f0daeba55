/*
 * Shows the title "业委会群" on the same titled layout as GiveAnotherPeopleActivity, with nothing
 * loaded in initData.
 */
package com.valranix.inhabitant.module.pagesecond;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 业委会群
 */
public class GroupActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.second_activity_titled;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("业委会群");
    }

    @Override
    protected void initData() {

    }
}
