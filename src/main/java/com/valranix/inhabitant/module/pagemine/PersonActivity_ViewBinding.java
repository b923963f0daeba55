/*
 * Looks up PersonActivity's five profile rows by id and stores them in its fields, and unbind sets
 * them all back to null. Without an explicit source view, the search starts at the window's decor
 * view. Each lookup throws if its id is missing or the view is not a LinearLayout, naming the
 * field in the error.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    target.ltHead = Utils.findRequiredViewAsType(source, R.id.lt_head, "field 'ltHead'", LinearLayout.class);
    target.ltName = Utils.findRequiredViewAsType(source, R.id.lt_name, "field 'ltName'", LinearLayout.class);
    target.ltSignature = Utils.findRequiredViewAsType(source, R.id.lt_signature, "field 'ltSignature'", LinearLayout.class);
    target.ltQrcode = Utils.findRequiredViewAsType(source, R.id.lt_qrcode, "field 'ltQrcode'", LinearLayout.class);
    target.ltThird = Utils.findRequiredViewAsType(source, R.id.lt_third, "field 'ltThird'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat unbind fail at the check above rather than run
    // again.
    this.target = null;

    target.ltHead = null;
    target.ltName = null;
    target.ltSignature = null;
    target.ltQrcode = null;
    target.ltThird = null;
  }
}
