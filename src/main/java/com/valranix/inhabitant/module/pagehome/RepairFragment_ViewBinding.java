/*
 * Connects RepairFragment's two annotated view fields to views found in the fragment's root view,
 * and clears them again on unbind. There is only a (target, source) constructor, so the caller
 * must supply the inflated view.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

public class RepairFragment_ViewBinding implements Unbinder {
  private RepairFragment target;

  @UiThread
  public RepairFragment_ViewBinding(RepairFragment target, View source) {
    this.target = target;

    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipRefreshViewCommon.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.group_recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiprefresh = null;
    target.recycleview = null;
  }
}
