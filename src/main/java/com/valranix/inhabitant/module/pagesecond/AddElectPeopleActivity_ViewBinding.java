/*
 * Assigns AddElectPeopleActivity's seven bound views by id, from a given root or from the activity
 * window, and nulls them on unbind. Each lookup fails fast with an exception naming the field if
 * the id is absent or the view has another type. The ids and classes listed here must therefore
 * match the layout and the activity's field declarations.
 */
package com.valranix.inhabitant.module.pagesecond;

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

public class AddElectPeopleActivity_ViewBinding implements Unbinder {
  private AddElectPeopleActivity target;

  @UiThread
  public AddElectPeopleActivity_ViewBinding(AddElectPeopleActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddElectPeopleActivity_ViewBinding(AddElectPeopleActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message if the lookup fails.
    target.tvZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tvZhiwu'", TextView.class);
    target.ltZhiwu = Utils.findRequiredViewAsType(source, R.id.lt_zhiwu, "field 'ltZhiwu'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etDycard = Utils.findRequiredViewAsType(source, R.id.et_dycard, "field 'etDycard'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddElectPeopleActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.tvZhiwu = null;
    target.ltZhiwu = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdcard = null;
    target.etDycard = null;
    target.btCommit = null;
  }
}
