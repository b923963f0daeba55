/*
 * Common failure hook for models, reporting a plain message string.
 */
package com.valranix.inhabitant.mvp.base;

public interface BaseMVPModel {

    void onFailed(String  msg);

}
