/*
 * Looks up the swipe-refresh wrapper and the ListView by id under a root view and assigns them to
 * GroupBuyListActivity's fields; unbind sets both back to null. With the one-argument constructor
 * the root is the window's decor view, so the layout must already be in place. A missing id or a
 * wrong view type makes findRequiredViewAsType throw.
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

public class GroupBuyListActivity_ViewBinding implements Unbinder {
  private GroupBuyListActivity target;

  @UiThread
  public GroupBuyListActivity_ViewBinding(GroupBuyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyListActivity_ViewBinding(GroupBuyListActivity target, View source) {
    this.target = target;

    target.swiprefreshlistview = Utils.findRequiredViewAsType(source, R.id.swiprefreshlistview, "field 'swiprefreshlistview'", SwipeRefreshViewForListview.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyListActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiprefreshlistview = null;
    target.lvListview = null;
  }
}
