/*
 * Third-party binding screen that shows only its title on the same title-only layout as
 * SettingActivity; initData loads nothing.
 */
package com.valranix.inhabitant.module.pagemine;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 第三方绑定
 */
public class ThirdBindActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_titleonly;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("第三方绑定");
    }

    @Override
    protected void initData() {

    }
}
