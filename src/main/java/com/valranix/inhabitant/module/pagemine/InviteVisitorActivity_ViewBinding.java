/*
 * Finds InviteVisitorActivity's single bound view, the commit button, inside the given root or the
 * activity's decor view, and nulls it on unbind. A missing or mistyped bt_commit makes the lookup
 * throw with the field name in the message.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class InviteVisitorActivity_ViewBinding implements Unbinder {
  private InviteVisitorActivity target;

  @UiThread
  public InviteVisitorActivity_ViewBinding(InviteVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteVisitorActivity_ViewBinding(InviteVisitorActivity target, View source) {
    this.target = target;

    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteVisitorActivity target = this.target;
    // target is nulled after this check, so unbind succeeds once and then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCommit = null;
  }
}
