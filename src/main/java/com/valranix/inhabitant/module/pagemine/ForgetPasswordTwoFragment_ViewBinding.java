/*
 * Wires the last password-reset step's views into the fragment: the constructor looks up two text
 * fields, the next button and the mismatch note by id under the given root view. unbind nulls the
 * four fields and drops the target, so it can run once only.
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

public class ForgetPasswordTwoFragment_ViewBinding implements Unbinder {
  private ForgetPasswordTwoFragment target;

  @UiThread
  public ForgetPasswordTwoFragment_ViewBinding(ForgetPasswordTwoFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, naming the field in
    // the message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'etPhonecode'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.tv_different = Utils.findRequiredViewAsType(source, R.id.tv_different, "field 'tv_different'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPhonecode = null;
    target.btNext = null;
    target.tv_different = null;
  }
}
