/*
 * Final password-reset step: it checks that two text fields are filled and hold the same text,
 * then shows a loading dialog and closes the host activity after a delay. The base fragment
 * inflates the layout from getLayoutId, and its fields are bound by id. initView sends next-button
 * taps to processClick, which holds all of the checking.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.VerificationUtil;
import com.valranix.inhabitant.utils.ViewUtils;

public class ForgetPasswordTwoFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;


    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_different)
    TextView tv_different;

    @Override
    protected void initView() {
        // Only btNext is given the click listener, so processClick sees no other view from this
        // screen.
        ViewUtils.setOnClickListeners(this, btNext);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch (view.getId()) {
            case R.id.bt_next:
                // Both fields must hold text before they are compared; if either is empty the
                // mismatch note is hidden and nothing else happens.
                if (VerificationUtil.isNoEmpty(etPhone.getText().toString()) && VerificationUtil.isNoEmpty(etPhonecode.getText().toString())) {
                    // The comparison is exact, so "abc" and "abc " count as different and reach
                    // the else branch below.
                    if (etPhone.getText().toString().equals(etPhonecode.getText().toString())) {
                        tv_different.setVisibility(View.INVISIBLE);
                        showLoaddialog("修改中");
                        // After a fixed 1200 ms the dialog is hidden and the host activity
                        // finished, if this step is still on it (the phone turned makes the
                        // screen anew); nothing else is sent from here.
                        UIUtils.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoaddialog();
                                if (isAdded()) {
                                    getActivity().finish();
                                }
                            }
                        },1200);
                    } else {
                        // Shown only when both fields are filled and differ; a later tap with
                        // equal texts hides it again.
                        tv_different.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_different.setVisibility(View.INVISIBLE);
                }

                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_forgetpassword_twofragment;
    }
}
