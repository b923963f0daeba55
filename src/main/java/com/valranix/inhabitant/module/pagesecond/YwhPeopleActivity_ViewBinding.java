/*
 * Binds YwhPeopleActivity's annotated view fields. The constructor looks up each id in the given
 * root, or in the window's decor view, and assigns the result to the matching field. unbind clears
 * those fields and refuses to run a second time.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class YwhPeopleActivity_ViewBinding implements Unbinder {
  private YwhPeopleActivity target;

  @UiThread
  public YwhPeopleActivity_ViewBinding(YwhPeopleActivity target) {
    // Uses the activity's decor view as the root, so every id must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YwhPeopleActivity_ViewBinding(YwhPeopleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, so the
    // layout and the field types must match.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", TextView.class);
    target.swiprefreshlistview = Utils.findRequiredViewAsType(source, R.id.swiprefreshlistview, "field 'swiprefreshlistview'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YwhPeopleActivity target = this.target;
    // The target is nulled on the first call, which makes a second unbind throw here instead of
    // clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.image2 = null;
    target.lvListview = null;
    target.image_back = null;
    target.title_back = null;
    target.swiprefreshlistview = null;
  }
}
