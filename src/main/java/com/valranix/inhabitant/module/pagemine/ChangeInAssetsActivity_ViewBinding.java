/*
 * Binds ChangeInAssetsActivity's rt_house and rt_car fields to RelativeLayouts found by id, and
 * nulls them in unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ChangeInAssetsActivity_ViewBinding implements Unbinder {
  private ChangeInAssetsActivity target;

  @UiThread
  public ChangeInAssetsActivity_ViewBinding(ChangeInAssetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInAssetsActivity_ViewBinding(ChangeInAssetsActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view is not a RelativeLayout, so the
    // layout must contain both rows.
    target.rt_house = Utils.findRequiredViewAsType(source, R.id.rt_house, "field 'rt_house'", RelativeLayout.class);
    target.rt_car = Utils.findRequiredViewAsType(source, R.id.rt_car, "field 'rt_car'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeInAssetsActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rt_house = null;
    target.rt_car = null;
  }
}
