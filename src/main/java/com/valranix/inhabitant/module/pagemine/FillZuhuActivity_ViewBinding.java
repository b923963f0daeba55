/*
 * Binds FillZuhuActivity's btCommit field to the bt_commit Button in the activity's decor view,
 * and nulls it in unbind.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class FillZuhuActivity_ViewBinding implements Unbinder {
  private FillZuhuActivity target;

  @UiThread
  public FillZuhuActivity_ViewBinding(FillZuhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillZuhuActivity_ViewBinding(FillZuhuActivity target, View source) {
    this.target = target;

    // Throws if bt_commit is absent or is not a Button.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillZuhuActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCommit = null;
  }
}
