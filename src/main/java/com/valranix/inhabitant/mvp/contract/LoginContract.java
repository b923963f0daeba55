/*
 * Groups the login roles: the presenter takes a raw name and password, and the model reports a
 * CommonBean through MvpCallback.
 */
package com.valranix.inhabitant.mvp.contract;

import com.valranix.inhabitant.bean.CommonBean;
import com.valranix.inhabitant.mvp.base.BaseMVPView;
import com.valranix.inhabitant.mvp.callback.MvpCallback;

public interface LoginContract {

    interface Model{

        void login(String userName, String passWord, MvpCallback<CommonBean> callback);
    }

    interface View extends BaseMVPView {


    }

    interface Presenter {

        void login(String name,String pwd);

    }
}
