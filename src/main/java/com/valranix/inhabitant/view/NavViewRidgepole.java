/*
 * Builds twenty fixed labels once, in a static block, and hands them to NavView's constructor.
 */
package com.valranix.inhabitant.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 右侧楼栋索引 (1栋 … 20栋), the building counterpart of NavView's letters.
 */
public class NavViewRidgepole extends NavView {
    private static final String[] RIDGEPOLES = new String[20];

    static {
        for (int i = 0; i < RIDGEPOLES.length; i++) {
            // Labels are one-based: index 0 becomes "1栋" and index 19 becomes "20栋".
            RIDGEPOLES[i] = (i + 1) + "栋";
        }
    }

    public NavViewRidgepole(Context context, AttributeSet attrs) {
        super(context, attrs, RIDGEPOLES);
    }
}
