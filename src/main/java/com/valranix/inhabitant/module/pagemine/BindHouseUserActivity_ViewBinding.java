/*
 * Binds BindHouseUserActivity's ltAdd and lv_listview fields to views found by id, and nulls them
 * again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class BindHouseUserActivity_ViewBinding implements Unbinder {
  private BindHouseUserActivity target;

  @UiThread
  public BindHouseUserActivity_ViewBinding(BindHouseUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindHouseUserActivity_ViewBinding(BindHouseUserActivity target, View source) {
    this.target = target;

    target.ltAdd = Utils.findRequiredViewAsType(source, R.id.lt_add, "field 'ltAdd'", LinearLayout.class);
    target.lv_listview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lv_listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindHouseUserActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltAdd = null;
    target.lv_listview = null;
  }
}
