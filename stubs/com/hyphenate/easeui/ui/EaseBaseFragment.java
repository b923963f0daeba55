/* Stand-in for the chat kit's base screen: a local support Fragment whose views are built in code; nothing is sent anywhere. */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;

import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Common part of the kit's screens: the title bar, and the two hooks run once the views exist
 * (subclasses build their views, title bar included, in onCreateView).
 */
public abstract class EaseBaseFragment extends Fragment {

    protected EaseTitleBar titleBar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /** Prepares the views built in onCreateView. */
    protected abstract void initView();

    /** Fills the views with data and attaches the listeners. */
    protected abstract void setUpView();

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
