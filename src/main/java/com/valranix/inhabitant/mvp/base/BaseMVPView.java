/*
 * Callbacks a presenter calls on its view for results, failures and loading state.
 */
package com.valranix.inhabitant.mvp.base;

public interface BaseMVPView {

    void onSuccess(int  what, Object obj);

    void onfailed(int  code, String message);

    void showLoading();//显示loading

    void hideLoading();//隐藏loading

}
