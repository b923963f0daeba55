/*
 * Looks up the activity's three annotated views by id under a root view, stores them in its
 * fields, and unbind clears those fields again. The single-argument constructor searches the
 * window's decor view, so the layout must already be set. findRequiredViewAsType throws when an id
 * is missing or the view has another type.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.AmountView;

public class GroupBuyDetailActivity_ViewBinding implements Unbinder {
  private GroupBuyDetailActivity target;

  @UiThread
  public GroupBuyDetailActivity_ViewBinding(GroupBuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyDetailActivity_ViewBinding(GroupBuyDetailActivity target, View source) {
    this.target = target;

    target.amount_view = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amount_view'", AmountView.class);
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyDetailActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call fails here once the first has
    // cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount_view = null;
    target.vp_viewpager = null;
    target.bt_commit = null;
  }
}
