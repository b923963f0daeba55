package com.valranix.inhabitant.mvp.base;

/**
 * 基于MVP 封装
 * Presenter的基类: holds the view between attach (onResume) and detach (onDestroy).
 */
public abstract class BaseMVPPresenter<V> {

    private V mView;

    /**
     * 绑定view
     */
    public void attach(V view) {
        mView = view;
    }

    /**
     * 解绑, so the presenter no longer holds the destroyed screen.
     */
    public void detach() {
        mView = null;
    }
}
