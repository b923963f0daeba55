/*
 * Groups the video upload roles: the presenter takes a file path, and the model uploads it and
 * reports a CommonBean through MvpCallback.
 */
package com.valranix.inhabitant.mvp.contract;

import com.valranix.inhabitant.bean.CommonBean;
import com.valranix.inhabitant.mvp.base.BaseMVPView;
import com.valranix.inhabitant.mvp.callback.MvpCallback;

public interface PlayVideoContract {
    interface Model{

        void UploadVideo(String FilePath, MvpCallback<CommonBean> callback);
    }

    interface View extends BaseMVPView {


    }

    interface Presenter {

        void UploadVideo(String FilePath);

    }
}
