/*
 * Fills five TextView fields of ComplaintDetailActivity from views found by id, under a given root
 * or under the activity's decor view, and sets them back to null on unbind. Lookups throw at
 * construction if any id is missing or is not a TextView, so the activity's layout must contain
 * all five.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ComplaintDetailActivity_ViewBinding implements Unbinder {
  private ComplaintDetailActivity target;

  @UiThread
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // With no source given, the activity window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDetailActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPeople = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
