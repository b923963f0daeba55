/*
 * Looks up the swipe-refresh container and the list by id and stores them in a
 * MovehouseListActivity's fields, and unbind clears them again. The one-argument constructor
 * searches the activity's window, while the two-argument one searches a given view.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

public class MovehouseListActivity_ViewBinding implements Unbinder {
  private MovehouseListActivity target;

  @UiThread
  public MovehouseListActivity_ViewBinding(MovehouseListActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovehouseListActivity_ViewBinding(MovehouseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type,
    // and its message names the field.
    target.swiprefreshlistview = Utils.findRequiredViewAsType(source, R.id.swiprefreshlistview, "field 'swiprefreshlistview'", SwipeRefreshViewForListview.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovehouseListActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiprefreshlistview = null;
    target.lvListview = null;
  }
}
