/*
 * Declares a one-method callback that receives a single string of data.
 */
package com.valranix.inhabitant.callback;

/**
 * 回调
 */
public interface CallBackCustom {
    void doSomeThing(String data);
}
