/*
 * Connects MakeAGroupChatActivity's @BindView fields to views: the constructor looks each id up
 * under a root view and casts it to the field's type, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * activity's layout is set.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.NavView;

public class MakeAGroupChatActivity_ViewBinding implements Unbinder {
  private MakeAGroupChatActivity target;

  @UiThread
  public MakeAGroupChatActivity_ViewBinding(MakeAGroupChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAGroupChatActivity_ViewBinding(MakeAGroupChatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has another type; the quoted field name
    // is used in that error message.
    target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
    target.searchClear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", ImageButton.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nv, "field 'navView'", NavView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAGroupChatActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.query = null;
    target.searchClear = null;
    target.rvView = null;
    target.navView = null;
    target.tvShow = null;
    target.baseView = null;
  }
}
