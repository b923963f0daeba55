/*
 * Runs the login screen with a local-only sign-in. When the phone and password pass
 * VerificationUtil's format checks, it shows a loading dialog, waits 800 ms on the UI handler,
 * stores the typed phone number under the "token" key through SPutils, opens MainActivity and
 * finishes. The other text links open the forgot-password, registration and asset-change screens.
 * The three third-party icons are registered for clicks but have empty cases.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.cache.SPutils;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.VerificationUtil;
import com.valranix.inhabitant.utils.ViewUtils;

/**
 * 功能描述：登入界面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_forgetpassword)
    TextView tvForgetpassword;
    @BindView(R.id.tv_newuser)
    TextView tvNewuser;
    @BindView(R.id.tv_assetchange)
    TextView tvAssetchange;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_qq)
    ImageView ivQq;

    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, btLogin, tvForgetpassword, tvNewuser, tvAssetchange, ivZhifubao, ivWeixin, ivQq);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch (view.getId()) {
            case R.id.bt_login:
                // The keyboard is hidden before validation so it does not cover the loading
                // dialog.
                HideKeyboard(etPhone);
                // If either check fails, this branch does nothing further; the shown code gives no
                // message.
                if (VerificationUtil.isPhone(etPhone.getText().toString()) && VerificationUtil.isPassword(etPassword.getText().toString())) {
                    showLoaddialog("正在登陆");
                    UIUtils.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The phone field is read again after the delay, so the stored value
                            // is whatever the field holds when the Runnable runs.
                            SPutils.put("token", etPhone.getText().toString());
                            hideLoaddialog();
                            UIUtils.startActivity(MainActivity.class);
                            // Finishing here drops the login screen from the back stack once
                            // MainActivity opens.
                            finish();
                        }
                    }, 800);
                }
                break;
            case R.id.tv_forgetpassword://忘记密码
                UIUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_newuser://注册
                UIUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.tv_assetchange:
                UIUtils.startActivity(ChangeInAssetsActivity.class);
                break;
            // These empty cases still consume the clicks that initView registered for the three
            // icons.
            case R.id.iv_zhifubao:
                break;
            case R.id.iv_weixin:

                break;
            case R.id.iv_qq:

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_login;
    }

}
