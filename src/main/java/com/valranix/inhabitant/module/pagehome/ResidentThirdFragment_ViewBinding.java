/*
 * Wires the views of ResidentThirdFragment's inflated layout into the fragment's fields, then
 * clears them again. The constructor looks up each required view by id under the given root and
 * casts it to the field's widget type. unbind nulls the same twelve fields in the same order. It
 * is meant to be built once per inflated view and unbound once afterwards.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ResidentThirdFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; unbind sets it to null, and that is what makes
   * unbind single-use.
   */
  private ResidentThirdFragment target;

  @UiThread
  public ResidentThirdFragment_ViewBinding(ResidentThirdFragment target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing from the source view or the view is not of the
    // given class; the quoted field name appears in that error.
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.lt1 = Utils.findRequiredViewAsType(source, R.id.lt1, "field 'lt1'", LinearLayout.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
    target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb6, "field 'rb6'", RadioButton.class);
    target.lt2 = Utils.findRequiredViewAsType(source, R.id.lt2, "field 'lt2'", LinearLayout.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvReback = Utils.findRequiredViewAsType(source, R.id.tv_reback, "field 'tvReback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentThirdFragment target = this.target;
    // A second unbind finds target already null and throws, rather than silently nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the fragment once unbind returns.
    this.target = null;

    target.tvYes = null;
    target.tvNo = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.lt1 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.lt2 = null;
    target.btCommit = null;
    target.tvReback = null;
  }
}
