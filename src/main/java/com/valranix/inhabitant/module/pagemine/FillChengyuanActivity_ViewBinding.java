/*
 * Binds FillChengyuanActivity's btCommit and ltIdcard fields to views in the activity's decor
 * view, and nulls them in unbind. Each lookup throws if its id is missing or the view has the
 * wrong type.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class FillChengyuanActivity_ViewBinding implements Unbinder {
  private FillChengyuanActivity target;

  @UiThread
  public FillChengyuanActivity_ViewBinding(FillChengyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillChengyuanActivity_ViewBinding(FillChengyuanActivity target, View source) {
    this.target = target;

    // The fillyezhu layout must contain both bt_commit and lt_idcard for this constructor to
    // succeed.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.ltIdcard = Utils.findRequiredViewAsType(source, R.id.lt_idcard, "field 'ltIdcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillChengyuanActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCommit = null;
    target.ltIdcard = null;
  }
}
