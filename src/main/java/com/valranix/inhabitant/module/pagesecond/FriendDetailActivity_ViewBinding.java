/*
 * Assigns FriendDetailActivity's thirteen view fields from the layout by id and clears them again.
 * The constructor looks up each id under source and stores it in the matching field, failing with
 * an exception if a view is missing or has another type, so the layout must contain all thirteen
 * ids. unbind nulls every field and its own target reference and refuses a second call.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class FriendDetailActivity_ViewBinding implements Unbinder {
  private FriendDetailActivity target;

  @UiThread
  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetailActivity_ViewBinding(FriendDetailActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message when a lookup fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvDesignconten = Utils.findRequiredViewAsType(source, R.id.tv_designconten, "field 'tvDesignconten'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ltCleanmessage = Utils.findRequiredViewAsType(source, R.id.lt_cleanmessage, "field 'ltCleanmessage'", LinearLayout.class);
    target.ltMore = Utils.findRequiredViewAsType(source, R.id.lt_more, "field 'ltMore'", LinearLayout.class);
    target.ltFindmessage = Utils.findRequiredViewAsType(source, R.id.lt_findmessage, "field 'ltFindmessage'", LinearLayout.class);
    target.ltFriendcircle = Utils.findRequiredViewAsType(source, R.id.lt_friendcircle, "field 'ltFriendcircle'", LinearLayout.class);
    target.cbNocareme = Utils.findRequiredViewAsType(source, R.id.cb_nocareme, "field 'cbNocareme'", AppCompatCheckBox.class);
    target.cbTotop = Utils.findRequiredViewAsType(source, R.id.cb_totop, "field 'cbTotop'", AppCompatCheckBox.class);
    target.btAddfriend = Utils.findRequiredViewAsType(source, R.id.bt_addfriend, "field 'btAddfriend'", Button.class);
    target.ltTotop = Utils.findRequiredViewAsType(source, R.id.lt_totop, "field 'ltTotop'", LinearLayout.class);
    target.ltNocareme = Utils.findRequiredViewAsType(source, R.id.lt_nocareme, "field 'ltNocareme'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call throws at the check above.
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind.
    target.ivHead = null;
    target.tvNickname = null;
    target.tvDesignconten = null;
    target.recycleview = null;
    target.ltCleanmessage = null;
    target.ltMore = null;
    target.ltFindmessage = null;
    target.ltFriendcircle = null;
    target.cbNocareme = null;
    target.cbTotop = null;
    target.btAddfriend = null;
    target.ltTotop = null;
    target.ltNocareme = null;
  }
}
