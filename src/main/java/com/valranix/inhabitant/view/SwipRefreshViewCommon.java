/*
 * Pull-to-refresh whose spinner takes the app's theme colour; the refresh behaviour is unchanged
 * SwipeRefreshLayout.
 */
package com.valranix.inhabitant.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.valranix.inhabitant.R;

/**
 * 通用下拉刷新 around a RecyclerView, spinning in the theme colour.
 */
public class SwipRefreshViewCommon extends SwipeRefreshLayout {

    public SwipRefreshViewCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The only constructor takes attrs, so the colour is set when the view is inflated from a
        // layout.
        setColorSchemeColors(ContextCompat.getColor(context, R.color.themcolor));
    }
}
