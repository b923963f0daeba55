/*
 * Activity base that builds its presenter through initPresenter, hands itself to that presenter as
 * the view on every resume, and detaches it on destroy.
 */
package com.valranix.inhabitant.mvp.base;

import android.os.Bundle;

import com.valranix.inhabitant.base.BaseActivity;

/**
 *
 * 基于MVP 封装
 * Activity的基类
 */
public abstract class BaseMVPActivity <V,T extends BaseMVPPresenter<V>> extends BaseActivity{

    public T myPresenter;
    public abstract T initPresenter();//初始化 T 层

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is assigned before super.onCreate, so myPresenter is already set while the
        // base activity's onCreate runs.
        myPresenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unchecked cast relies on the subclass implementing V, and attach repeats on each
        // resume, not just once.
        myPresenter.attach((V) this);//绑定view
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myPresenter.detach();//解绑
    }
}
