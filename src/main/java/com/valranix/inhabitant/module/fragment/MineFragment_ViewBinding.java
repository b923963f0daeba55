/*
 * Copies seventeen views from an inflated layout into a MineFragment's fields and later clears
 * them. The constructor resolves each id under source through Butter Knife's Utils with the
 * expected class, so a missing id or wrong view type fails at bind time rather than on first use.
 * unbind drops the fragment reference, then nulls every field it set.
 */
package com.valranix.inhabitant.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what marks the bindings
   * as cleared.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The quoted text names the field and appears in the error when this lookup fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvHomeaddress = Utils.findRequiredViewAsType(source, R.id.tv_homeaddress, "field 'tvHomeaddress'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    target.tvTiezi = Utils.findRequiredViewAsType(source, R.id.tv_tiezi, "field 'tvTiezi'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // The grid is bound here, but its adapter and item listener are attached later by
    // MineFragment.initAdapter.
    target.gvGridview = Utils.findRequiredViewAsType(source, R.id.gv_gridview, "field 'gvGridview'", GridView.class);
    target.ltVersion = Utils.findRequiredViewAsType(source, R.id.lt_version, "field 'ltVersion'", LinearLayout.class);
    target.ltSetting = Utils.findRequiredViewAsType(source, R.id.lt_setting, "field 'ltSetting'", LinearLayout.class);
    target.ltMine = Utils.findRequiredViewAsType(source, R.id.lt_mine, "field 'ltMine'", LinearLayout.class);
    target.ltGuanzhu = Utils.findRequiredViewAsType(source, R.id.lt_guanzhu, "field 'ltGuanzhu'", LinearLayout.class);
    target.ltFensi = Utils.findRequiredViewAsType(source, R.id.lt_fensi, "field 'ltFensi'", LinearLayout.class);
    target.ltTiezi = Utils.findRequiredViewAsType(source, R.id.lt_tiezi, "field 'ltTiezi'", LinearLayout.class);
    target.ltCollect = Utils.findRequiredViewAsType(source, R.id.lt_collect, "field 'ltCollect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment holds no references to these
    // views afterwards.
    target.ivHead = null;
    target.tvNickname = null;
    target.tvHomeaddress = null;
    target.ivQrcode = null;
    target.ivEnter = null;
    target.tvGuanzhu = null;
    target.tvFensi = null;
    target.tvTiezi = null;
    target.tvCollect = null;
    target.gvGridview = null;
    target.ltVersion = null;
    target.ltSetting = null;
    target.ltMine = null;
    target.ltGuanzhu = null;
    target.ltFensi = null;
    target.ltTiezi = null;
    target.ltCollect = null;
  }
}
