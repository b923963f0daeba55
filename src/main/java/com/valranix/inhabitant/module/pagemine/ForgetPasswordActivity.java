/*
 * Hosts the forgot-password flow. initView puts the first step, ForgetPasswordOneFragment, into
 * fl_forgetpassword_container, and that fragment later swaps in the second step itself. initData
 * does nothing.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.fl_forgetpassword_container)
    FrameLayout fl_forgetpassword_container;
    private ForgetPasswordOneFragment forgetPasswordOneFragment;
    /**
     * This screen's manager and the transaction that puts the first step in.
     */
    public FragmentManager fm;
    public FragmentTransaction transaction;


    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("忘记密码");
        forgetPasswordOneFragment = new ForgetPasswordOneFragment();
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        // replace leaves only this fragment in the container. This transaction is not added to the
        // back stack, so back from step one leaves the activity.
        transaction.replace(R.id.fl_forgetpassword_container,forgetPasswordOneFragment);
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
