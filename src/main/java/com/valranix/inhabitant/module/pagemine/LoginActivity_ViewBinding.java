/*
 * Binds LoginActivity's nine views, covering the two input fields, the login button, three text
 * links and three icons, from a root view into the activity's fields. unbind nulls them. The
 * one-argument form uses the activity's decor view, so it must run after the layout is set. Each
 * lookup is required: an absent ID or a view of another type throws, and the message names the
 * field, which points straight at the layout mismatch.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // All lookups finish before the activity can use any field, so a failure here leaves the
    // screen unusable rather than half-bound.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.tvForgetpassword = Utils.findRequiredViewAsType(source, R.id.tv_forgetpassword, "field 'tvForgetpassword'", TextView.class);
    target.tvNewuser = Utils.findRequiredViewAsType(source, R.id.tv_newuser, "field 'tvNewuser'", TextView.class);
    target.tvAssetchange = Utils.findRequiredViewAsType(source, R.id.tv_assetchange, "field 'tvAssetchange'", TextView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared right after the null check, so unbind works once and a second call throws
    // IllegalStateException.
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.btLogin = null;
    target.tvForgetpassword = null;
    target.tvNewuser = null;
    target.tvAssetchange = null;
    target.ivZhifubao = null;
    target.ivWeixin = null;
    target.ivQq = null;
  }
}
