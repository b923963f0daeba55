/*
 * Login presenter that shows loading, asks LoginModel to log in, and maps the model's callbacks
 * onto the view.
 */
package com.valranix.inhabitant.mvp.presenter;

import com.valranix.inhabitant.bean.CommonBean;
import com.valranix.inhabitant.mvp.base.BaseMVPPresenter;
import com.valranix.inhabitant.mvp.callback.MvpCallback;
import com.valranix.inhabitant.mvp.contract.LoginContract;
import com.valranix.inhabitant.mvp.model.LoginModel;

public class LoginPresenter extends BaseMVPPresenter<LoginContract.View> implements LoginContract.Presenter {

    private LoginContract.View view;//view
    private LoginContract.Model model;

    /**
     * The view stored here, not any view given later through attach, is the one login calls back.
     */
    public LoginPresenter(LoginContract.View baseMvpView) {
        this.view = baseMvpView;
        model = new LoginModel();
    }




    @Override
    public void login(String name, String pwd) {
        // Loading is hidden only in onComplete, so the indicator stays up unless the model calls
        // onComplete after success or failure.
        view.showLoading();
        model.login(name,pwd,new MvpCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean data) {
                // The whole CommonBean reaches the view as obj, tagged with what code 0.
                view.onSuccess(0,data);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onFailure(int what, String error) {
                view.onfailed(what,error);
            }
        });
    }
}
