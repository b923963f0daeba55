/*
 * Connects PaylifeFragment's seven @BindView fields to views inside a given root, and releases
 * them again. The constructor looks up each id in source, requiring a view of the declared type,
 * and stores it on the target; unbind drops the target and nulls every field.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class PaylifeFragment_ViewBinding implements Unbinder {
  private PaylifeFragment target;

  @UiThread
  public PaylifeFragment_ViewBinding(PaylifeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has another type, so the
    // layout must contain all seven views.
    target.lv_listview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lv_listview'", ListView.class);
    target.gv_gridview = Utils.findRequiredViewAsType(source, R.id.gv_gridview, "field 'gv_gridview'", GridView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    target.tv_topay = Utils.findRequiredViewAsType(source, R.id.tv_topay, "field 'tv_topay'", TextView.class);
    target.tv_houselocation = Utils.findRequiredViewAsType(source, R.id.tv_houselocation, "field 'tv_houselocation'", TextView.class);
    target.tv_howmuch = Utils.findRequiredViewAsType(source, R.id.tv_howmuch, "field 'tv_howmuch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaylifeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the fragment once unbound.
    this.target = null;

    target.lv_listview = null;
    target.gv_gridview = null;
    target.cb_all = null;
    target.tv_allmoney = null;
    target.tv_topay = null;
    target.tv_houselocation = null;
    target.tv_howmuch = null;
  }
}
