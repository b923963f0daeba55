/*
 * Binds RegisterOneFragment's five annotated fields to views of an inflated layout and releases
 * them on unbind. Every lookup is required, so construction needs the full layout to exist. unbind
 * nulls the same fields and may run only once.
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
import com.valranix.inhabitant.utils.CountdownButton;

public class RegisterOneFragment_ViewBinding implements Unbinder {
  private RegisterOneFragment target;

  @UiThread
  public RegisterOneFragment_ViewBinding(RegisterOneFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'etPhonecode'", EditText.class);
    // The cast is to the app's CountdownButton, so cbt_time in the layout must be that class or a
    // subclass.
    target.cbtTime = Utils.findRequiredViewAsType(source, R.id.cbt_time, "field 'cbtTime'", CountdownButton.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.tvTologin = Utils.findRequiredViewAsType(source, R.id.tv_tologin, "field 'tvTologin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterOneFragment target = this.target;
    // Nulling target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPhonecode = null;
    target.cbtTime = null;
    target.btNext = null;
    target.tvTologin = null;
  }
}
