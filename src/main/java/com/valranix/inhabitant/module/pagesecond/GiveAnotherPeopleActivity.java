/*
 * Shows only a title bar reading "转让给他人" on the shared second_activity_titled layout, which
 * GroupActivity also uses; initData loads nothing.
 */
package com.valranix.inhabitant.module.pagesecond;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 转让给他人: opened from the committee member screen.
 */
public class GiveAnotherPeopleActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.second_activity_titled;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("转让给他人");
    }

    @Override
    protected void initData() {

    }
}
