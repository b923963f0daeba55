/*
 * Login screen that serves as its own LoginContract.View; its setup hooks and view callbacks have
 * empty bodies.
 */
package com.valranix.inhabitant.mvp.ui;

import com.valranix.inhabitant.mvp.base.BaseMVPActivity;
import com.valranix.inhabitant.mvp.contract.LoginContract;
import com.valranix.inhabitant.mvp.presenter.LoginPresenter;

/**
 * The type arguments make this activity the V that BaseMVPActivity casts and passes to attach, so
 * it must keep implementing LoginContract.View.
 */
public class LoginActivity extends BaseMVPActivity<LoginContract.View,LoginPresenter> implements LoginContract.View {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public LoginPresenter initPresenter() {
        return null;
    }

    @Override
    public void onSuccess(int what, Object obj) {

    }

    @Override
    public void onfailed(int code, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
