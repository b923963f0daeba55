/*
 * Uploads the file at a given path for the stored user id through RetrofitManager, then relays
 * each of the three MyCallback outcomes unchanged to the caller's MvpCallback.
 */
package com.valranix.inhabitant.mvp.model;

import com.valranix.inhabitant.bean.CommonBean;
import com.valranix.inhabitant.cache.SPutils;
import com.valranix.inhabitant.httpretrofit.MultipartBodyUtils;
import com.valranix.inhabitant.httpretrofit.MyCallback;
import com.valranix.inhabitant.httpretrofit.RetrofitManager;
import com.valranix.inhabitant.mvp.callback.MvpCallback;
import com.valranix.inhabitant.mvp.contract.PlayVideoContract;

public class PlayVideoModel implements PlayVideoContract.Model {
    @Override
    public void UploadVideo(String FilePath, MvpCallback<CommonBean> callback) {

        // The user id is read from SPutils under "userid" at call time, and the path is wrapped as
        // a multipart part. enqueue registers the callback instead of waiting for a response.
        RetrofitManager.getInstance().uploadFile(SPutils.get("userid"), MultipartBodyUtils.getPart(FilePath)).enqueue(new MyCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean commonBean) {
                // Success, failure and completion each map one to one onto the MvpCallback, with
                // no conversion of codes or data.
                callback.onSuccess(commonBean);
            }

            @Override
            public void onFailure(int what, String error) {
                callback.onFailure(what,error);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }
}
