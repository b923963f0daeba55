/*
 * Connects the three @BindView fields of SearchAttentionActivity to views found by id, and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument constructor does the lookups. A missing or wrongly typed view fails with the
 * quoted field name. unbind clears target first, so it may run only once.
 */
package com.valranix.inhabitant.module.pagethird;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class SearchAttentionActivity_ViewBinding implements Unbinder {
  private SearchAttentionActivity target;

  @UiThread
  public SearchAttentionActivity_ViewBinding(SearchAttentionActivity target) {
    // The decor view as root covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAttentionActivity_ViewBinding(SearchAttentionActivity target, View source) {
    this.target = target;

    // Each lookup is required and is cast to the given class; the quoted string names the field in
    // the failure message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.search_recycleview = Utils.findRequiredViewAsType(source, R.id.search_recycleview, "field 'search_recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAttentionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references.
    target.etSearch = null;
    target.tvCancle = null;
    target.search_recycleview = null;
  }
}
