/*
 * Butter Knife view binding for MyRepairsActivity: the constructor looks up its two views and
 * writes them into the activity's fields, and unbind writes null back. Binding has to happen after
 * the layout is set, since the lookups search the view tree.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

/**
 * Binds the tab strip and the pager of the repair list. Both ids are required, or construction
 * throws.
 */
public class MyRepairsActivity_ViewBinding implements Unbinder {
  private MyRepairsActivity target;

  @UiThread
  public MyRepairsActivity_ViewBinding(MyRepairsActivity target) {
    // Without an explicit root, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRepairsActivity_ViewBinding(MyRepairsActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRepairsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of passing silently.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
