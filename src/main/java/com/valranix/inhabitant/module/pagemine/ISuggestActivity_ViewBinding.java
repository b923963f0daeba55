/*
 * Looks up the six views ISuggestActivity marks with @BindView and stores them in its
 * package-visible fields, then nulls them again on unbind. The one-argument constructor searches
 * the activity's decor view, so it only works after the content view has been set. If an ID is
 * absent or has another type, findRequiredViewAsType throws an exception that names the field.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ISuggestActivity_ViewBinding implements Unbinder {
  private ISuggestActivity target;

  @UiThread
  public ISuggestActivity_ViewBinding(ISuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ISuggestActivity_ViewBinding(ISuggestActivity target, View source) {
    this.target = target;

    target.ltClass = Utils.findRequiredViewAsType(source, R.id.lt_class, "field 'ltClass'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.gvGridview = Utils.findRequiredViewAsType(source, R.id.gv_gridview, "field 'gvGridview'", GridView.class);
    target.cbNocareme = Utils.findRequiredViewAsType(source, R.id.cb_nocareme, "field 'cbNocareme'", AppCompatCheckBox.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISuggestActivity target = this.target;
    // Unbinding works once only. target is cleared right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltClass = null;
    target.etContent = null;
    target.gvGridview = null;
    target.cbNocareme = null;
    target.btCommit = null;
    target.tv_class = null;
  }
}
