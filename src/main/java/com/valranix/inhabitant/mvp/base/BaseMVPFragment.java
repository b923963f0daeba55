/*
 * Fragment base that creates its presenter during onCreate, attaches itself as the view on each
 * resume and detaches on destroy.
 */
package com.valranix.inhabitant.mvp.base;

import android.os.Bundle;

import com.valranix.inhabitant.base.BaseFragment;

public abstract class BaseMVPFragment<V,T extends BaseMVPPresenter<V>> extends BaseFragment{

    public T myPresenter;

    public abstract T initPresenter();//初始化 T 层

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the activity base, the presenter here is created after super.onCreate has
        // returned.
        myPresenter = initPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        myPresenter.attach((V) this);//绑定view
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myPresenter.detach();//解绑
    }
    
}
