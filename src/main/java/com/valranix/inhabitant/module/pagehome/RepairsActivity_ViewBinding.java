/*
 * Assigns each of RepairsActivity's view fields by looking up its ID in a root view, from the
 * category and time rows and text inputs through the voice and playback controls. unbind sets them
 * all back to null. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content view must already be set. unbind works only once per binding.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

/**
 * RepairsActivity的视图绑定类
 */

public class RepairsActivity_ViewBinding implements Unbinder {
  private RepairsActivity target;

  @UiThread
  public RepairsActivity_ViewBinding(RepairsActivity target) {
    // The decor view covers the whole window, so IDs anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairsActivity_ViewBinding(RepairsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not of the given
    // class. The quoted field name is used in that error message.
    target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tvLeibie'", TextView.class);
    target.ltLeibie = Utils.findRequiredViewAsType(source, R.id.lt_leibie, "field 'ltLeibie'", LinearLayout.class);
    target.etHome = Utils.findRequiredViewAsType(source, R.id.et_home, "field 'etHome'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ltTime = Utils.findRequiredViewAsType(source, R.id.lt_time, "field 'ltTime'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    target.gvGridview = Utils.findRequiredViewAsType(source, R.id.gv_gridview, "field 'gvGridview'", GridView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.cbPlay = Utils.findRequiredViewAsType(source, R.id.cb_play, "field 'cbPlay'", CheckBox.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.mSeekBar =Utils.findRequiredViewAsType(source,R.id.seekbar,"field 'mSeekBar'",SeekBar.class);
    target.mCurrentProgressTextView =Utils.findRequiredViewAsType(source,R.id.current_progress_text_view,"field 'mCurrentProgressTextView'",TextView.class);
    target.fileLengthTextView =Utils.findRequiredViewAsType(source,R.id.file_length_text_view,"field 'fileLengthTextView'",TextView.class);
    target.ltPlay =Utils.findRequiredViewAsType(source, R.id.lt_play, "field 'ltPlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsActivity target = this.target;
    // this.target is nulled just below, so a repeated call throws here instead of clearing a
    // released target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views even while the activity object is still
    // referenced.
    target.tvLeibie = null;
    target.ltLeibie = null;
    target.etHome = null;
    target.etName = null;
    target.etPhone = null;
    target.tvTime = null;
    target.ltTime = null;
    target.etContent = null;
    target.ivSpeak = null;
    target.gvGridview = null;
    target.btCommit = null;
    target.cbPlay = null;
    target.iv_delete = null;
    target.mSeekBar =null;
    target.mCurrentProgressTextView =null;
    target.fileLengthTextView =null;
    target.ltPlay =null;
  }
}
