/*
 * First registration step, taking a phone number and a code. The countdown button starts only for
 * a number VerificationUtil.isPhone accepts. Next moves on to RegisterTwoFragment only when the
 * number passes isPhone and the code passes isGainCode. Nothing entered here is handed to the next
 * step.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.utils.CountdownButton;
import com.valranix.inhabitant.utils.VerificationUtil;
import com.valranix.inhabitant.utils.ViewUtils;

public class RegisterOneFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;
    @BindView(R.id.cbt_time)
    CountdownButton cbtTime;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_tologin)
    TextView tvTologin;

    @Override
    protected int getLayoutId() {
        return R.layout.pagemine_register_onefragment;
    }

    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, cbtTime, btNext, tvTologin);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch (view.getId()) {
            case R.id.cbt_time:
                // An invalid number leaves the button idle and shows no message.
                if (VerificationUtil.isPhone(etPhone.getText().toString())) {
                    cbtTime.start();
                }
                break;
            case R.id.bt_next:
                if (VerificationUtil.isPhone(etPhone.getText().toString()) && VerificationUtil.isGainCode(etPhonecode.getText().toString())) {
                    RegisterTwoFragment twofragment = new RegisterTwoFragment();
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // The entry is named after RegisterTwoFragment so that its Back button can pop
                    // to this step by that name with POP_BACK_STACK_INCLUSIVE.
                    fragmentTransaction.addToBackStack(RegisterTwoFragment.class.getSimpleName());
                    // Replaces whatever occupies fl_forgetpassword_container, which must be in the
                    // host activity's layout.
                    fragmentTransaction.replace(R.id.fl_forgetpassword_container, twofragment);
                    fragmentTransaction.commit();
                }
                break;
            case R.id.tv_tologin:
                // Closes the host activity, dropping every registration step on its back stack.
                getActivity().finish();
                break;
        }
    }


}
