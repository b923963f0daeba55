/*
 * Binds SteWardListActivity's list view and its swipe-refresh wrapper into the activity's fields,
 * and nulls both again in unbind.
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

public class SteWardListActivity_ViewBinding implements Unbinder {
  private SteWardListActivity target;

  @UiThread
  public SteWardListActivity_ViewBinding(SteWardListActivity target) {
    // With no root given, views are looked up from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SteWardListActivity_ViewBinding(SteWardListActivity target, View source) {
    this.target = target;

    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    // Throws if the id is missing or the view is not a SwipeRefreshViewForListview.
    target.swiprefreshlistview = Utils.findRequiredViewAsType(source, R.id.swiprefreshlistview, "field 'swiprefreshlistview'", SwipeRefreshViewForListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteWardListActivity target = this.target;
    // unbind works once: the first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvListview = null;
    target.swiprefreshlistview = null;
  }
}
