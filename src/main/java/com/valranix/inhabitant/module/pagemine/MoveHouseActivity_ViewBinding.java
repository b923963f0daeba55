/*
 * Binds MoveHouseActivity's commit button from the given root, or from the decor view in the
 * one-argument form, and nulls it on unbind. The lookup throws with the field name if bt_commit is
 * absent or is not a Button.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class MoveHouseActivity_ViewBinding implements Unbinder {
  private MoveHouseActivity target;

  @UiThread
  public MoveHouseActivity_ViewBinding(MoveHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveHouseActivity_ViewBinding(MoveHouseActivity target, View source) {
    this.target = target;

    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveHouseActivity target = this.target;
    // Unbinding is single-use: target is nulled after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCommit = null;
  }
}
