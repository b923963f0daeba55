package com.valranix.inhabitant.varyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.valranix.inhabitant.R;

/**
 * Builds VaryViewHelpers with the app's empty view.
 */
public class VaryViewHelperUtils {

    /**
     * @param dataView       the view to swap; it must already sit in its parent
     * @param onEmptyClick   run on a tap on the empty view (e.g. to load again); may be null
     */
    public static VaryViewHelper getDefaultViewHelper(Context context, View dataView, View.OnClickListener onEmptyClick) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
        if (onEmptyClick != null) {
            emptyView.setOnClickListener(onEmptyClick);
        }
        return new VaryViewHelper(dataView, emptyView);
    }
}
