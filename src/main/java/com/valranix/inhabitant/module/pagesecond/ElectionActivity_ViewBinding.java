/*
 * Assigns ElectionActivity's eight view fields from the layout by id and clears them on unbind.
 * Each lookup fails with an exception if the id is missing or the view has another type, so the
 * layout must hold all eight ids. unbind nulls every field and its own target reference, and a
 * second call throws.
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

public class ElectionActivity_ViewBinding implements Unbinder {
  private ElectionActivity target;

  @UiThread
  public ElectionActivity_ViewBinding(ElectionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectionActivity_ViewBinding(ElectionActivity target, View source) {
    this.target = target;

    target.ltZhiwu = Utils.findRequiredViewAsType(source, R.id.lt_zhiwu, "field 'ltZhiwu'", LinearLayout.class);
    target.ltBuilding = Utils.findRequiredViewAsType(source, R.id.lt_building, "field 'ltBuilding'", LinearLayout.class);
    target.ltTable = Utils.findRequiredViewAsType(source, R.id.lt_table, "field 'ltTable'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etHome = Utils.findRequiredViewAsType(source, R.id.et_home, "field 'etHome'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tvZhiwu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above.
    this.target = null;

    target.ltZhiwu = null;
    target.ltBuilding = null;
    target.ltTable = null;
    target.etName = null;
    target.etPhone = null;
    target.etHome = null;
    target.btCommit = null;
    target.tvZhiwu = null;
  }
}
