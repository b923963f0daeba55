/*
 * Generic listener a model reports to: a success value or a failure code with text, then
 * completion.
 */
package com.valranix.inhabitant.mvp.callback;

public interface MvpCallback<T>{
    //请求成功
    void onSuccess(T t);

    //请求失败
    void onFailure(int what, String error);

    //请求完成
    void onComplete();
}
