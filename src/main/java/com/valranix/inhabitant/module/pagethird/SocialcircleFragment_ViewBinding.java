/*
 * Looks up the two views SocialcircleFragment needs by id in the inflated root and assigns them to
 * its fields, then clears those fields on unbind. Unbinding works once; a second call throws
 * IllegalStateException.
 */
package com.valranix.inhabitant.module.pagethird;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

public class SocialcircleFragment_ViewBinding implements Unbinder {
  private SocialcircleFragment target;

  @UiThread
  public SocialcircleFragment_ViewBinding(SocialcircleFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from source or the view is of a different type.
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipRefreshViewCommon.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.group_recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialcircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind sees null and throws.
    this.target = null;

    target.swiprefresh = null;
    target.recycleview = null;
  }
}
