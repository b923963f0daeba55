/*
 * Shows a fixed layout under a title set in initView. initData does nothing, so all content comes
 * from the layout resource.
 */
package com.valranix.inhabitant.module.pagemine;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * @name 访客码
 */
public class VisitorQrcodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_visitorqrcode;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("访客码");
    }

    @Override
    protected void initData() {

    }
}
