/*
 * Butter Knife view binding for SelectHouseEstate2Activity: the constructor fills four fields (two
 * text views, the list and the NavView) from the view tree, and unbind nulls them again. Every
 * lookup is required, so a layout missing any of the four ids, or holding another view type under
 * one of them, throws while binding.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.NavView;

/**
 * Binds the views of SelectHouseEstate2Activity and clears them again on unbind.
 */
public class SelectHouseEstate2Activity_ViewBinding implements Unbinder {
  private SelectHouseEstate2Activity target;

  @UiThread
  public SelectHouseEstate2Activity_ViewBinding(SelectHouseEstate2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHouseEstate2Activity_ViewBinding(SelectHouseEstate2Activity target, View source) {
    this.target = target;

    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_areaname, "field 'tvAreaName'", TextView.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.tvshow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvshow'", TextView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nv, "field 'navView'", NavView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHouseEstate2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at once rather than null the fields a
    // second time.
    this.target = null;

    target.tvAreaName = null;
    target.lvListview = null;
    target.tvshow = null;
    target.navView = null;
  }
}
