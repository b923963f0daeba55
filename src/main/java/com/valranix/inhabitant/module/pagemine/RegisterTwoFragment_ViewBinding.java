/*
 * Ties RegisterTwoFragment's six annotated fields to views found by id in an inflated layout, then
 * nulls them on unbind. Each lookup is required and typed, so a missing id or a view of another
 * class fails during construction. The stored target marks whether the binding is still live.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class RegisterTwoFragment_ViewBinding implements Unbinder {
  private RegisterTwoFragment target;

  @UiThread
  public RegisterTwoFragment_ViewBinding(RegisterTwoFragment target, View source) {
    this.target = target;

    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.btGoback = Utils.findRequiredViewAsType(source, R.id.bt_goback, "field 'btGoback'", Button.class);
    target.tvTologin = Utils.findRequiredViewAsType(source, R.id.tv_tologin, "field 'tvTologin'", TextView.class);
    // Lookup order has no effect; each field is set independently from its own id.
    target.tvDifferent = Utils.findRequiredViewAsType(source, R.id.tv_different, "field 'tvDifferent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTwoFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword1 = null;
    target.etPassword2 = null;
    target.btNext = null;
    target.btGoback = null;
    target.tvTologin = null;
    target.tvDifferent = null;
  }
}
