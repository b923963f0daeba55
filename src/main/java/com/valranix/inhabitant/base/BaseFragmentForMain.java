package com.valranix.inhabitant.base;

import android.view.WindowManager;

/**
 * 主页四个tab的Fragment的基类: the BaseFragment contract plus dimming the host window.
 */
public abstract class BaseFragmentForMain extends BaseFragment {

    /**
     * 设置屏幕透明度 of the host activity's window while a popup shows (1f restores it).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
