/*
 * Attaches one click listener to several views in a single call.
 */
package com.valranix.inhabitant.utils;

import android.view.View;

/**
 * View工具类
 */
public class ViewUtils {

    /**
     * 给多个view设置同一个点击监听
     */
    public static void setOnClickListeners(View.OnClickListener listener, View... views) {
        // With no views nothing happens; each view's previous listener is replaced.
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
