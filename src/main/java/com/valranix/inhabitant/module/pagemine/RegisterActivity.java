/*
 * Registration screen: initView sets the title and places a RegisterOneFragment into the
 * fl_forgetpassword_container of the activity_pagemine_forgetpassword layout. initData does
 * nothing.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.v4.app.FragmentTransaction;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    private FragmentTransaction transaction;
    private RegisterOneFragment registeronefragment;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("注册");

        registeronefragment = new RegisterOneFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        // replace is used rather than add, so the container holds only this fragment afterwards.
        transaction.replace(R.id.fl_forgetpassword_container, registeronefragment);
        transaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_forgetpassword;
    }
}
