/*
 * Binds ForgetPasswordActivity's fl_forgetpassword_container field to the FrameLayout in the
 * activity's decor view, and nulls it in unbind.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a FrameLayout. The forgot-password
    // fragments replace each other inside this container.
    target.fl_forgetpassword_container = Utils.findRequiredViewAsType(source, R.id.fl_forgetpassword_container, "field 'fl_forgetpassword_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_forgetpassword_container = null;
  }
}
