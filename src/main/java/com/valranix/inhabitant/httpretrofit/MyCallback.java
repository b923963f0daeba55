/*
 * Adapts Retrofit's Callback to three abstract hooks: onSuccess, onFailure with a code and
 * message, and onComplete. Each branch of onResponse and onFailure calls either onSuccess or
 * onFailure(int, String) once and then onComplete, so subclasses can put cleanup in onComplete.
 * Failures without a server code use the fixed code 1111111.
 */
package com.valranix.inhabitant.httpretrofit;

import com.valranix.inhabitant.utils.JsonUtils;
import com.valranix.inhabitant.utils.LogUtils;
import com.valranix.inhabitant.utils.UIUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * retrofit回调
 */

public abstract class MyCallback<T> implements Callback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailure(int responseCode, String msg);

    public abstract void onComplete();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            JsonUtils.parseBeantojson(response.body());
            LogUtils.d("----数据解析成功----");
            onSuccess(response.body());
            onComplete();
        } else {
            ResponseBody errorbody = response.errorBody();
            try {
                // Reads the whole error body as UTF-8 text and passes it on unchanged as the
                // failure message.
                String s = errorbody.source().readUtf8().toString();
                LogUtils.d("请求失败:" + s);
                onFailure(1111111, s);
            } catch (IOException e) {
                e.printStackTrace();
                onFailure(1111111, "未知错误");
            }
            onComplete();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtils.e("onFailure===:" + t.getMessage());
        // An unresolved host shows a toast, then fails like any other request.
        if (String.valueOf(t.getMessage()).contains("Unable to resolve host")) {
            UIUtils.showToast("服务器链接失败,请稍后重试");
            onFailure(1111111, "服务器链接失败,请稍后重试");
        } else {
            // Tries to read the throwable's message as a JSON HttpStatus; if that yields null, the
            // code 1111111 and 未知错误 are reported instead.
            HttpStatus status = JsonUtils.parseJsonToBean(t.getMessage(), HttpStatus.class);
            if (status != null) {
                onFailure(status.getStatus(), status.getMsg());
            } else {
                onFailure(1111111, "未知错误");
            }
        }
        onComplete();
    }
}
