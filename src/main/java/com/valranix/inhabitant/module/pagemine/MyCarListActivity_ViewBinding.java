/*
 * Looks up the two list views by id and stores them in a MyCarListActivity's fields, and unbind
 * clears them again. The one-argument constructor searches the activity's window, while the other
 * searches a given view.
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

public class MyCarListActivity_ViewBinding implements Unbinder {
  private MyCarListActivity target;

  @UiThread
  public MyCarListActivity_ViewBinding(MyCarListActivity target) {
    // With no source given, lookups start at the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarListActivity_ViewBinding(MyCarListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.swiprefreshlistview = Utils.findRequiredViewAsType(source, R.id.swiprefreshlistview, "field 'swiprefreshlistview'", SwipeRefreshViewForListview.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarListActivity target = this.target;
    // Guards against unbinding twice by throwing instead of ignoring the call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiprefreshlistview = null;
    target.lvListview = null;
  }
}
