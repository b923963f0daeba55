/*
 * Butter Knife binder for UpdataVersionActivity: the constructors set tvVersion from a view root,
 * defaulting to the window's decor view, and unbind clears it.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

/**
 * Binds the version text of UpdataVersionActivity.
 */
public class UpdataVersionActivity_ViewBinding implements Unbinder {
  private UpdataVersionActivity target;

  @UiThread
  public UpdataVersionActivity_ViewBinding(UpdataVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataVersionActivity_ViewBinding(UpdataVersionActivity target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view that is not a TextView throws, naming "tvVersion".
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataVersionActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's tvVersion is null for any later access.
    target.tvVersion = null;
  }
}
