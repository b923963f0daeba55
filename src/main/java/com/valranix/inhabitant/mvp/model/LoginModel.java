/*
 * Login model role of LoginContract; its login override takes an untyped MvpCallback rather than
 * MvpCallback<CommonBean>.
 */
package com.valranix.inhabitant.mvp.model;

import com.valranix.inhabitant.mvp.callback.MvpCallback;
import com.valranix.inhabitant.mvp.contract.LoginContract;

public class LoginModel implements LoginContract.Model {

    @Override
    public void login(String userName, String passWord, MvpCallback callback) {
    }
}
