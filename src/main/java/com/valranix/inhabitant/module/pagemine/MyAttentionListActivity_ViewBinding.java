/*
 * Looks up the two list views by id and stores them in a MyAttentionListActivity's fields, and
 * unbind clears them again. The one-argument constructor searches the activity's window, while the
 * other searches a given view.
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

public class MyAttentionListActivity_ViewBinding implements Unbinder {
  private MyAttentionListActivity target;

  @UiThread
  public MyAttentionListActivity_ViewBinding(MyAttentionListActivity target) {
    // Defaults the search root to the window's decor view, which requires the content view to be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionListActivity_ViewBinding(MyAttentionListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, naming
    // the field in the error.
    target.swiprefreshlistview = Utils.findRequiredViewAsType(source, R.id.swiprefreshlistview, "field 'swiprefreshlistview'", SwipeRefreshViewForListview.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionListActivity target = this.target;
    // Binding can be cleared only once; a repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiprefreshlistview = null;
    target.lvListview = null;
  }
}
