/*
 * Butter Knife view binding for ProductFragment: the constructor fills the fragment's tablayout
 * and viewpager fields from the given view, and unbind nulls them. Only the constructor taking a
 * source view exists here, so binding needs the fragment's own inflated view as its root.
 */
package com.valranix.inhabitant.module.pagethird;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // Both lookups are required: the layout must hold a TabLayout and a ViewPager with these ids.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so calling unbind twice throws.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
