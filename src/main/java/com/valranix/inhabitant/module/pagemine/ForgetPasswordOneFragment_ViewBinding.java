/*
 * Wires the first password-reset step's views into the fragment: the constructor looks up the
 * phone field, code field, countdown button and next button by id under the given root view and
 * stores each in the matching target field. unbind nulls those fields and drops the target, so it
 * can run once only.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.utils.CountdownButton;

public class ForgetPasswordOneFragment_ViewBinding implements Unbinder {
  private ForgetPasswordOneFragment target;

  @UiThread
  public ForgetPasswordOneFragment_ViewBinding(ForgetPasswordOneFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so a layout missing
    // any of these views fails while binding.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'etPhonecode'", EditText.class);
    target.cbtTime = Utils.findRequiredViewAsType(source, R.id.cbt_time, "field 'cbtTime'", CountdownButton.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPhonecode = null;
    target.cbtTime = null;
    target.btNext = null;
  }
}
