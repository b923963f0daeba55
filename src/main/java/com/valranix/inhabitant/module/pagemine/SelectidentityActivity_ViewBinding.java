/*
 * Butter Knife binder for SelectidentityActivity: one constructor uses the window's decor view as
 * root and delegates to the other, which fills the four fields; unbind clears the binder's
 * reference and then nulls every field it set.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

/**
 * Binds the chosen house text and the three identity rows of SelectidentityActivity.
 */
public class SelectidentityActivity_ViewBinding implements Unbinder {
  private SelectidentityActivity target;

  @UiThread
  public SelectidentityActivity_ViewBinding(SelectidentityActivity target) {
    // The content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectidentityActivity_ViewBinding(SelectidentityActivity target, View source) {
    this.target = target;

    // All four lookups are required; a missing id or a wrong view type throws, with the quoted
    // field name in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ltYezhu = Utils.findRequiredViewAsType(source, R.id.lt_yezhu, "field 'ltYezhu'", LinearLayout.class);
    target.ltZuhu = Utils.findRequiredViewAsType(source, R.id.lt_zuhu, "field 'ltZuhu'", LinearLayout.class);
    target.ltChengyuan = Utils.findRequiredViewAsType(source, R.id.lt_chengyuan, "field 'ltChengyuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectidentityActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is dropped from the binder before its fields are nulled.
    this.target = null;

    target.tvContent = null;
    target.ltYezhu = null;
    target.ltZuhu = null;
    target.ltChengyuan = null;
  }
}
