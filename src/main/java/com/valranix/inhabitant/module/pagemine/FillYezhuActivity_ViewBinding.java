/*
 * Binds FillYezhuActivity's six annotated fields to views in the activity's decor view, and nulls
 * them again in unbind. The two-argument constructor does the lookups. Each lookup uses
 * findRequiredViewAsType, so a missing id or a view of the wrong type throws instead of leaving a
 * null field.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class FillYezhuActivity_ViewBinding implements Unbinder {
  private FillYezhuActivity target;

  @UiThread
  public FillYezhuActivity_ViewBinding(FillYezhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillYezhuActivity_ViewBinding(FillYezhuActivity target, View source) {
    this.target = target;

    // The lookups run in field order, and the first failure stops the rest. The fillyezhu layout
    // must provide a Button, three LinearLayouts and two TextViews with these ids.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvGrxx = Utils.findRequiredViewAsType(source, R.id.tv_grxx, "field 'tvGrxx'", TextView.class);
    target.ltName = Utils.findRequiredViewAsType(source, R.id.lt_name, "field 'ltName'", LinearLayout.class);
    target.ltPhone = Utils.findRequiredViewAsType(source, R.id.lt_phone, "field 'ltPhone'", LinearLayout.class);
    target.tvYzxx = Utils.findRequiredViewAsType(source, R.id.tv_yzxx, "field 'tvYzxx'", TextView.class);
    target.ltIdcard = Utils.findRequiredViewAsType(source, R.id.lt_idcard, "field 'ltIdcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillYezhuActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws at once instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCommit = null;
    target.tvGrxx = null;
    target.ltName = null;
    target.ltPhone = null;
    target.tvYzxx = null;
    target.ltIdcard = null;
  }
}
