/*
 * Binds CommitteeFragment's four row layouts by id within a root view supplied by the caller, and
 * clears them on unbind. There is only the constructor that takes a source view, because a
 * fragment has no window of its own to search.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class CommitteeFragment_ViewBinding implements Unbinder {
  private CommitteeFragment target;

  @UiThread
  public CommitteeFragment_ViewBinding(CommitteeFragment target, View source) {
    this.target = target;

    // Construction throws if any of the four ids is absent from the root or is not a LinearLayout.
    target.ltXuanju = Utils.findRequiredViewAsType(source, R.id.lt_xuanju, "field 'ltXuanju'", LinearLayout.class);
    target.ltTousu = Utils.findRequiredViewAsType(source, R.id.lt_tousu, "field 'ltTousu'", LinearLayout.class);
    target.ltChengyuan = Utils.findRequiredViewAsType(source, R.id.lt_chengyuan, "field 'ltChengyuan'", LinearLayout.class);
    target.ltQun = Utils.findRequiredViewAsType(source, R.id.lt_qun, "field 'ltQun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeFragment target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltXuanju = null;
    target.ltTousu = null;
    target.ltChengyuan = null;
    target.ltQun = null;
  }
}
