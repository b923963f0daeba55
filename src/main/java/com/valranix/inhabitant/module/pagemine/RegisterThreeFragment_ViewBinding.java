/*
 * Binds and releases RegisterThreeFragment's three LinearLayout rows and its login link. The
 * constructor requires each id in the source view with the matching class. unbind nulls the same
 * four fields and refuses a second call.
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

public class RegisterThreeFragment_ViewBinding implements Unbinder {
  private RegisterThreeFragment target;

  @UiThread
  public RegisterThreeFragment_ViewBinding(RegisterThreeFragment target, View source) {
    this.target = target;

    // The rows are bound as LinearLayout, and the fragment sets click listeners on them directly.
    target.ltYezhu = Utils.findRequiredViewAsType(source, R.id.lt_yezhu, "field 'ltYezhu'", LinearLayout.class);
    target.ltZuhu = Utils.findRequiredViewAsType(source, R.id.lt_zuhu, "field 'ltZuhu'", LinearLayout.class);
    target.ltChengyuan = Utils.findRequiredViewAsType(source, R.id.lt_chengyuan, "field 'ltChengyuan'", LinearLayout.class);
    target.tvTologin = Utils.findRequiredViewAsType(source, R.id.tv_tologin, "field 'tvTologin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterThreeFragment target = this.target;
    // Throws on a repeat call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltYezhu = null;
    target.ltZuhu = null;
    target.ltChengyuan = null;
    target.tvTologin = null;
  }
}
