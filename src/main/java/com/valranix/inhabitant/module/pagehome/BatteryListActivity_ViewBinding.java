/*
 * Binds BatteryListActivity's ListView and its SwipeRefreshViewForListview by id, searching the
 * window's decor view when no source view is given. unbind nulls both fields. Each lookup requires
 * the view to exist with the expected type, and a second unbind throws IllegalStateException
 * because the first one clears target.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

public class BatteryListActivity_ViewBinding implements Unbinder {
  private BatteryListActivity target;

  @UiThread
  public BatteryListActivity_ViewBinding(BatteryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryListActivity_ViewBinding(BatteryListActivity target, View source) {
    this.target = target;

    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.swiprefreshlistview = Utils.findRequiredViewAsType(source, R.id.swiprefreshlistview, "field 'swiprefreshlistview'", SwipeRefreshViewForListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvListview = null;
    target.swiprefreshlistview = null;
  }
}
