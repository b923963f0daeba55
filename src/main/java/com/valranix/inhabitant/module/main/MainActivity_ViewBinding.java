/*
 * Finds the bottom radio group and its four tab buttons in MainActivity's view tree, assigns them
 * to the @BindView fields, and nulls them on unbind. Every lookup is required and typed, so a
 * missing id or a view of another class stops construction with an exception.
 */
package com.valranix.inhabitant.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rbMainHome = Utils.findRequiredViewAsType(source, R.id.rb_main_home, "field 'rbMainHome'", RadioButton.class);
    target.rbMainLinju = Utils.findRequiredViewAsType(source, R.id.rb_main_linju, "field 'rbMainLinju'", RadioButton.class);
    // MainActivity.initView copies this button into the static rb_main_shequan; unbind below nulls
    // only this instance field, not that static copy.
    target.rbMainShequan = Utils.findRequiredViewAsType(source, R.id.rb_main_shequan, "field 'rbMainShequan'", RadioButton.class);
    target.rbMainMine = Utils.findRequiredViewAsType(source, R.id.rb_main_mine, "field 'rbMainMine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.rbMainHome = null;
    target.rbMainLinju = null;
    target.rbMainShequan = null;
    target.rbMainMine = null;
  }
}
