/*
 * First step of the forgot-password flow: the user enters a phone number, requests a code, then
 * moves on. Taps on the countdown button and the next button reach processClick through
 * ViewUtils.setOnClickListeners, and VerificationUtil checks gate each action. A valid phone and
 * code replace this fragment with ForgetPasswordTwoFragment in the host activity's container.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.utils.CountdownButton;
import com.valranix.inhabitant.utils.VerificationUtil;
import com.valranix.inhabitant.utils.ViewUtils;

/**
 * 忘记密码第一步
 */

public class ForgetPasswordOneFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;
    @BindView(R.id.cbt_time)
    CountdownButton cbtTime;
    @BindView(R.id.bt_next)
    Button btNext;


    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, cbtTime, btNext);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.cbt_time:
                String phone = etPhone.getText().toString();
                // The countdown starts only for a phone number that isPhone accepts. Otherwise the
                // tap does nothing here.
                if (VerificationUtil.isPhone(phone)) {
                    cbtTime.start();
                }
                break;
            case R.id.bt_next:
                // Both checks must pass. && skips the code check when the phone check fails.
                if (VerificationUtil.isPhone(etPhone.getText().toString()) &&
                        VerificationUtil.isGainCode(etPhonecode.getText().toString())) {
                    ForgetPasswordTwoFragment forgetPasswordTwoFragment = new ForgetPasswordTwoFragment();
                    // The container id belongs to ForgetPasswordActivity's layout, so this works
                    // only while the fragment is attached to that activity.
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // addToBackStack(null) records this replace, so back returns to step one
                    // instead of leaving the activity.
                    transaction.addToBackStack(null);
                    transaction.replace(R.id.fl_forgetpassword_container, forgetPasswordTwoFragment);
                    transaction.commit();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_forgetpassword_onefragment;
    }
}
