/*
 * Looks up nine views of a ResetHouseActivity by resource id and stores each one in the matching
 * activity field, then sets those fields back to null on unbind. The constructor needs the
 * activity's layout to be in place already, because every lookup is required. Each instance can be
 * unbound only once.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ResetHouseActivity_ViewBinding implements Unbinder {
  private ResetHouseActivity target;

  @UiThread
  public ResetHouseActivity_ViewBinding(ResetHouseActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetHouseActivity_ViewBinding(ResetHouseActivity target, View source) {
    this.target = target;

    // Each lookup is required. The quoted field name goes into the error raised when the id is
    // missing from the tree or the view is not of the given class.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvHouselocation = Utils.findRequiredViewAsType(source, R.id.tv_houselocation, "field 'tvHouselocation'", TextView.class);
    target.ltHouseid = Utils.findRequiredViewAsType(source, R.id.lt_houseid, "field 'ltHouseid'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ltName = Utils.findRequiredViewAsType(source, R.id.lt_name, "field 'ltName'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ltPhone = Utils.findRequiredViewAsType(source, R.id.lt_phone, "field 'ltPhone'", LinearLayout.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.ltIdcard = Utils.findRequiredViewAsType(source, R.id.lt_idcard, "field 'ltIdcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetHouseActivity target = this.target;
    // The target reference also serves as the bound flag: a second unbind finds it null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCommit = null;
    target.tvHouselocation = null;
    target.ltHouseid = null;
    target.etName = null;
    target.ltName = null;
    target.etPhone = null;
    target.ltPhone = null;
    target.etIdcard = null;
    target.ltIdcard = null;
  }
}
