/*
 * Binds a NeighborhoodActivity's search layout, service grid, tab strip and pager by id from a
 * source view, writing each into the matching field. unbind nulls all four fields and can run only
 * once. The one-argument constructor searches the window's decor view, so the content view must be
 * set before it runs.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.NoScrollGridView;

/**
 * NeighborhoodActivity
 */

public class NeighborhoodActivity_ViewBinding implements Unbinder {
  private NeighborhoodActivity target;

  @UiThread
  public NeighborhoodActivity_ViewBinding(NeighborhoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborhoodActivity_ViewBinding(NeighborhoodActivity target, View source) {
    this.target = target;

    target.ltSearch = Utils.findRequiredViewAsType(source, R.id.lt_search, "field 'ltSearch'", LinearLayout.class);
    // The type check fails if the view under this id is not a NoScrollGridView, so changing the
    // layout's widget type here breaks binding.
    target.gvGridview = Utils.findRequiredViewAsType(source, R.id.gv_gridview, "field 'gvGridview'", NoScrollGridView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltSearch = null;
    target.gvGridview = null;
    target.tablayout = null;
    target.vpViewpager = null;
  }
}
