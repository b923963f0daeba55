package com.valranix.inhabitant.varyview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valranix.inhabitant.R;

/**
 * Swaps a data view for an empty view (icon + text) in the data view's parent, at the same place
 * and with the same layout params, and back again.
 */
public class VaryViewHelper {
    private View mDataView;
    private View mEmptyView;
    private ViewGroup mParentView;
    private int mViewIndex;
    private ViewGroup.LayoutParams mParams;
    //当前显示的view
    private View mCurrentView;

    public VaryViewHelper(View dataView, View emptyView) {
        mDataView = dataView;
        mEmptyView = emptyView;
        mParentView = (ViewGroup) dataView.getParent();
        mViewIndex = mParentView.indexOfChild(dataView);
        mParams = dataView.getLayoutParams();
        mCurrentView = dataView;
    }

    /**
     * The text and icon of the empty view.
     */
    public void setUpContentView(String text, int imageRes) {
        ((TextView) mEmptyView.findViewById(R.id.tv_vary_empty)).setText(text);
        ((ImageView) mEmptyView.findViewById(R.id.iv_vary_empty)).setImageResource(imageRes);
    }

    public void showDataView() {
        showView(mDataView);
    }

    public void showEmptyView() {
        showView(mEmptyView);
    }

    private void showView(View view) {
        if (mCurrentView == view) {
            return;
        }
        mParentView.removeViewAt(mViewIndex);
        mParentView.addView(view, mViewIndex, mParams);
        mCurrentView = view;
    }
}
