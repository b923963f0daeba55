/*
 * Fills GroupBuyConfirmActivity's commit button and AmountView fields from a view tree and clears
 * them on unbind. The one-argument constructor searches the activity's decor view, and each lookup
 * requires its id to be present with the named type. unbind drops the target reference first, so a
 * second call throws IllegalStateException.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.AmountView;

public class GroupBuyConfirmActivity_ViewBinding implements Unbinder {
  private GroupBuyConfirmActivity target;

  @UiThread
  public GroupBuyConfirmActivity_ViewBinding(GroupBuyConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyConfirmActivity_ViewBinding(GroupBuyConfirmActivity target, View source) {
    this.target = target;

    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    target.amount_view = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amount_view'", AmountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_commit = null;
    target.amount_view = null;
  }
}
