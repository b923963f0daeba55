/*
 * Assigns EvaluateRepairActivity's nine view fields by looking up each id in a source view: a head
 * image, a name, five check boxes, a content editor and a commit button. The one-argument
 * constructor searches the activity's decor view. unbind nulls all nine fields and then refuses a
 * repeat call.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class EvaluateRepairActivity_ViewBinding implements Unbinder {
  private EvaluateRepairActivity target;

  @UiThread
  public EvaluateRepairActivity_ViewBinding(EvaluateRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateRepairActivity_ViewBinding(EvaluateRepairActivity target, View source) {
    this.target = target;

    target.ivHeadimage = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'ivHeadimage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // cb1 to cb5 are five separate CheckBox fields bound one by one to R.id.cb1 through R.id.cb5;
    // adding or removing a box means changing both the constructor and unbind.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb5, "field 'cb5'", CheckBox.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateRepairActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException rather
    // than reaching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadimage = null;
    target.tvName = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.etContent = null;
    target.btCommit = null;
  }
}
