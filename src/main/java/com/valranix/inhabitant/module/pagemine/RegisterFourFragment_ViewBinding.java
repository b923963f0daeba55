/*
 * Connects RegisterFourFragment's annotated fields to views in an inflated layout and later
 * releases them. The constructor looks up each id in the given source view and stores the result
 * on the target. unbind clears the same eleven fields and the stored target, so it can run only
 * once per binding.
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

public class RegisterFourFragment_ViewBinding implements Unbinder {
  private RegisterFourFragment target;

  @UiThread
  public RegisterFourFragment_ViewBinding(RegisterFourFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etYezhuname = Utils.findRequiredViewAsType(source, R.id.et_yezhuname, "field 'etYezhuname'", EditText.class);
    target.etYezhucode = Utils.findRequiredViewAsType(source, R.id.et_yezhucode, "field 'etYezhucode'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.btGoback = Utils.findRequiredViewAsType(source, R.id.bt_goback, "field 'btGoback'", Button.class);
    target.tvTologin = Utils.findRequiredViewAsType(source, R.id.tv_tologin, "field 'tvTologin'", TextView.class);
    // v1 to v4 are fetched with findRequiredView and no cast, since their fields are plain View.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFourFragment target = this.target;
    // The target reference serves as the bound flag: null means unbind already ran, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCode = null;
    target.etYezhuname = null;
    target.etYezhucode = null;
    target.btNext = null;
    target.btGoback = null;
    target.tvTologin = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
  }
}
