/*
 * Copies five views from an inflated layout into a HomePageFragment's fields and later clears
 * them. The constructor looks each view up by id under source through Butter Knife's Utils, which
 * fails when a required id is absent or, for the typed lookups, has another class. unbind detaches
 * the fragment first and then nulls every field.
 */
package com.valranix.inhabitant.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    target.tvPlot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tvPlot'", TextView.class);
    target.ivPoint = Utils.findRequiredView(source, R.id.iv_point, "field 'ivPoint'");
    target.rtMessage = Utils.findRequiredViewAsType(source, R.id.rt_message, "field 'rtMessage'", RelativeLayout.class);
    target.homeRecycleview = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'homeRecycleview'", RecyclerView.class);
    target.homeSwiprefresh = Utils.findRequiredViewAsType(source, R.id.home_swiprefresh, "field 'homeSwiprefresh'", SwipRefreshViewCommon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // Because the first unbind sets target to null, a second call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlot = null;
    target.ivPoint = null;
    target.rtMessage = null;
    target.homeRecycleview = null;
    target.homeSwiprefresh = null;
  }
}
