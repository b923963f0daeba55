package com.valranix.inhabitant.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 顶部弹出的Toast
 */
public class DesignToastUtil {

    private Context context;

    public DesignToastUtil(Context context) {
        this.context = context;
    }

    /**
     * Shows the text in a short toast near the top of the screen, below the title bar.
     */
    public void showToastTop(String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        int offset = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, offset);
        toast.show();
    }
}
