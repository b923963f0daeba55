/*
 * Looks up ComplaintActivity's five views by id, under a given root or under the window's decor
 * view, and nulls them on unbind. Any missing id or mismatched class makes construction throw with
 * the field named in the message.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // The decor view is searched by default, so this runs only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The layout's view for this id must be an AppCompatCheckBox or a subclass of it, or the
    // lookup throws.
    target.cbNocareme = Utils.findRequiredViewAsType(source, R.id.cb_nocareme, "field 'cbNocareme'", AppCompatCheckBox.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // A repeated unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.ivImage = null;
    target.cbNocareme = null;
    target.btCommit = null;
  }
}
