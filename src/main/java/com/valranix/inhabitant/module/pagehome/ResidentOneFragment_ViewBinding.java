/*
 * Binds ResidentOneFragment's btCommit field to the bt_commit view in the given root view, and
 * clears it on unbind.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ResidentOneFragment_ViewBinding implements Unbinder {
  private ResidentOneFragment target;

  @UiThread
  public ResidentOneFragment_ViewBinding(ResidentOneFragment target, View source) {
    this.target = target;

    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentOneFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCommit = null;
  }
}
