/*
 * Connects the six @BindView fields of PostActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument constructor does the lookups. Each lookup is required: a missing view or a
 * wrong type fails, and the error names the quoted field. unbind clears target first, so a second
 * call throws instead of running twice.
 */
package com.valranix.inhabitant.module.pagethird;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(PostActivity target, View source) {
    this.target = target;

    // Each call casts the found view to the given class; the quoted string names the field in the
    // error if the lookup fails.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.ltFenlei = Utils.findRequiredViewAsType(source, R.id.lt_fenlei, "field 'ltFenlei'", LinearLayout.class);
    target.gvGridview = Utils.findRequiredViewAsType(source, R.id.gv_gridview, "field 'gvGridview'", GridView.class);
    target.tvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostActivity target = this.target;
    // Nulling target right after this check makes repeat unbind calls detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references after unbinding.
    target.etTitle = null;
    target.etContent = null;
    target.btCommit = null;
    target.ltFenlei = null;
    target.gvGridview = null;
    target.tvFenlei = null;
  }
}
