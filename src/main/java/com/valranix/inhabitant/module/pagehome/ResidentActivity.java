/*
 * Hosts the resident registration flow. initView sets the title and places ResidentOneFragment in
 * fl_forgetpassword_container, the same container that the later steps replace.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.v4.app.FragmentTransaction;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

public class ResidentActivity extends BaseActivity {
    private ResidentOneFragment registeronefragment;
    private FragmentTransaction transaction;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("居民登记");
        registeronefragment = new ResidentOneFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_forgetpassword_container, registeronefragment);
        // No back-stack entry is added, so pressing Back on the first step leaves the activity.
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_forgetpassword;
    }


    @Override
    protected void initData() {

    }

}
