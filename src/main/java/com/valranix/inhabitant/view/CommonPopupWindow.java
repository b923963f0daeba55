package com.valranix.inhabitant.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗: shows the given layout, full width and as tall as its content. It is focusable and a
 * touch outside closes it; callers change width, background, animation and focus as they need.
 */
public class CommonPopupWindow extends PopupWindow {
    private View menuView;

    public CommonPopupWindow(Context context, int layoutId) {
        super(context);
        menuView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A popup holding an EditText stays above the soft keyboard
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The inflated layout, for finding its views.
     */
    public View getMenuView() {
        return menuView;
    }
}
