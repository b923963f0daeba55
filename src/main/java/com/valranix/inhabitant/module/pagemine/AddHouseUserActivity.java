/*
 * Shows the add-member screen: initView sets its title, getLayoutId supplies the layout, and
 * initData loads nothing.
 */
package com.valranix.inhabitant.module.pagemine;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

public class AddHouseUserActivity extends BaseActivity {
    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("添加成员");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_addhouseruser;
    }
}
