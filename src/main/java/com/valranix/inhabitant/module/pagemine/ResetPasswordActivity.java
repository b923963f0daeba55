/*
 * Sets up the password reset screen: the middle title comes from the "title" extra, and a "完成"
 * label in the theme colour appears in the right slot of the title bar.
 */
package com.valranix.inhabitant.module.pagemine;

import android.text.TextUtils;
import android.view.View;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

//找回密码界面

public class ResetPasswordActivity extends BaseActivity {

    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_resetpassword;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        // A missing extra and an empty string are handled alike, and both fall back to the fixed
        // "修改密码" title.
        if (!TextUtils.isEmpty(title)){
            mTitleBar.titleMiddle.setText(title);
        }else {
            mTitleBar.titleMiddle.setText("修改密码");
        }
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
        mTitleBar.titleRight.setText("完成");
        mTitleBar.titleRight.setTextColor(getResources().getColor(R.color.themcolor));//设置字体颜色

    }

    @Override
    protected void initData() {

    }

}
