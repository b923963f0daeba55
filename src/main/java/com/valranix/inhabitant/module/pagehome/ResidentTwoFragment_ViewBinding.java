/*
 * Binds ResidentTwoFragment's commit button and back text into its fields and nulls them on
 * unbind. unbind clears target first, so it works once; a second call throws
 * IllegalStateException.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ResidentTwoFragment_ViewBinding implements Unbinder {
  private ResidentTwoFragment target;

  @UiThread
  public ResidentTwoFragment_ViewBinding(ResidentTwoFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from source or the view there is not of the given type.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvReback = Utils.findRequiredViewAsType(source, R.id.tv_reback, "field 'tvReback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCommit = null;
    target.tvReback = null;
  }
}
