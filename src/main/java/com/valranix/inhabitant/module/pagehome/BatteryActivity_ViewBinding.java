/*
 * Looks up each of BatteryActivity's five bound views by id in a view tree, assigns them to its
 * fields, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as the tree. Utils.findRequiredViewAsType throws when an id is missing or has the
 * wrong type, naming the field from its description string.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class BatteryActivity_ViewBinding implements Unbinder {
  private BatteryActivity target;

  @UiThread
  public BatteryActivity_ViewBinding(BatteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryActivity_ViewBinding(BatteryActivity target, View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCodebattery = Utils.findRequiredViewAsType(source, R.id.tv_codebattery, "field 'tvCodebattery'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBatterytime = Utils.findRequiredViewAsType(source, R.id.tv_batterytime, "field 'tvBatterytime'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws
    // IllegalStateException instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvCodebattery = null;
    target.etMoney = null;
    target.tvBatterytime = null;
    target.btCommit = null;
  }
}
