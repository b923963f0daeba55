/*
 * Settings screen that shows only its title: it uses the shared title-only layout, sets the
 * caption "设置", and loads nothing in initData.
 */
package com.valranix.inhabitant.module.pagemine;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_titleonly;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("设置");
    }

    @Override
    protected void initData() {

    }
}
