/*
 * Wires the complaint screen's views into the activity: the constructors look up the category row,
 * content field, image grid, checkbox and commit button by id and store each in the matching
 * field. unbind nulls those five fields and drops the target, so a second call throws instead of
 * clearing twice.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class IComplaintActivity_ViewBinding implements Unbinder {
  private IComplaintActivity target;

  @UiThread
  public IComplaintActivity_ViewBinding(IComplaintActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this constructor runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IComplaintActivity_ViewBinding(IComplaintActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so a layout change
    // that drops one of these ids fails while binding.
    target.ltClass = Utils.findRequiredViewAsType(source, R.id.lt_class, "field 'ltClass'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.gvGridview = Utils.findRequiredViewAsType(source, R.id.gv_gridview, "field 'gvGridview'", GridView.class);
    target.cbNocareme = Utils.findRequiredViewAsType(source, R.id.cb_nocareme, "field 'cbNocareme'", AppCompatCheckBox.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call meets the null check above.
    this.target = null;

    target.ltClass = null;
    target.etContent = null;
    target.gvGridview = null;
    target.cbNocareme = null;
    target.btCommit = null;
  }
}
