/*
 * Butter Knife binding for QunDetailActiovity: the constructors find eleven views by id under a
 * root view and store them in the activity's fields, and unbind nulls each of those fields. The
 * binding keeps a reference to the activity only until unbind, which may be called once.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class QunDetailActiovity_ViewBinding implements Unbinder {
  private QunDetailActiovity target;

  /**
   * Convenience constructor that binds against the window's decor view, covering the activity's
   * full layout.
   */
  @UiThread
  public QunDetailActiovity_ViewBinding(QunDetailActiovity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QunDetailActiovity_ViewBinding(QunDetailActiovity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the root or the view is not of the
    // given class, and the quoted string names the field in that error.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.ltTochatname = Utils.findRequiredViewAsType(source, R.id.lt_tochatname, "field 'ltTochatname'", LinearLayout.class);
    target.ltTochatqrcode = Utils.findRequiredViewAsType(source, R.id.lt_tochatqrcode, "field 'ltTochatqrcode'", LinearLayout.class);
    target.ltMynickname = Utils.findRequiredViewAsType(source, R.id.lt_mynickname, "field 'ltMynickname'", LinearLayout.class);
    target.ltFindmessage = Utils.findRequiredViewAsType(source, R.id.lt_findmessage, "field 'ltFindmessage'", LinearLayout.class);
    target.ltCleanmessage = Utils.findRequiredViewAsType(source, R.id.lt_cleanmessage, "field 'ltCleanmessage'", LinearLayout.class);
    target.cbNospeak = Utils.findRequiredViewAsType(source, R.id.cb_nospeak, "field 'cbNospeak'", AppCompatCheckBox.class);
    target.cbNocareme = Utils.findRequiredViewAsType(source, R.id.cb_nocareme, "field 'cbNocareme'", AppCompatCheckBox.class);
    target.cbTotop = Utils.findRequiredViewAsType(source, R.id.cb_totop, "field 'cbTotop'", AppCompatCheckBox.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QunDetailActiovity target = this.target;
    // A repeated unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the activity no longer holds its views after unbinding.
    target.recycleview = null;
    target.tv_more = null;
    target.ltTochatname = null;
    target.ltTochatqrcode = null;
    target.ltMynickname = null;
    target.ltFindmessage = null;
    target.ltCleanmessage = null;
    target.cbNospeak = null;
    target.cbNocareme = null;
    target.cbTotop = null;
    target.bt_commit = null;
  }
}
