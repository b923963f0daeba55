/*
 * Binds AttentionDetailActivity's annotated view fields by finding each id in a root view and
 * checking its type. unbind then clears all seven fields and releases the activity. The two
 * constructors differ only in the root view they search: the window's decor view or a view
 * supplied by the caller.
 */
package com.valranix.inhabitant.module.pagethird;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class AttentionDetailActivity_ViewBinding implements Unbinder {
  private AttentionDetailActivity target;

  @UiThread
  public AttentionDetailActivity_ViewBinding(AttentionDetailActivity target) {
    // Uses the activity's decor view as the root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionDetailActivity_ViewBinding(AttentionDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or its view is not of the stated class, which ties
    // the layout to these field types. et_edittext, for example, has to be a TextView or a
    // subclass of one.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
    target.imageCheckbox = Utils.findRequiredViewAsType(source, R.id.image_checkbox, "field 'imageCheckbox'", CheckBox.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.etEdittext = Utils.findRequiredViewAsType(source, R.id.et_edittext, "field 'etEdittext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionDetailActivity target = this.target;
    // The target field doubles as a guard: it is nulled on the first unbind, so calling unbind
    // again throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.titleMiddle = null;
    target.imageShare = null;
    target.imageCheckbox = null;
    target.commonTitle = null;
    target.recycleview = null;
    target.etEdittext = null;
  }
}
