/*
 * Final registration step whose form depends on an int "key" from the fragment arguments. initData
 * shows or hides the four inputs and the views v2, v3 and v4 to match that key. processClick's
 * Next branch then checks exactly the inputs that key left visible. When they all pass
 * VerificationUtil.isNoEmpty, a loading dialog shows for 800 ms on the UIUtils handler and
 * LoginActivity starts. Back either finishes the host activity or pops this step off the fragment
 * back stack, also chosen by key.
 */
package com.valranix.inhabitant.module.pagemine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

public class RegisterFourFragment extends BaseFragment {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_yezhuname)
    EditText etYezhuname;
    @BindView(R.id.et_yezhucode)
    EditText etYezhucode;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.bt_goback)
    Button btGoback;
    @BindView(R.id.tv_tologin)
    TextView tvTologin;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    View v4;

    private int key;//1成员 2租户 其他为0

    @Override
    protected int getLayoutId() {
        return R.layout.pagemine_register_fourfragment;
    }

    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, btGoback, btNext, tvTologin);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, or no "key" entry, getInt yields 0, so key stays 0 and the layout
            // takes the else branch below.
            key = bundle.getInt("key");
        }
        // Mapping: key 1 hides etCode and v2; key 2 shows all four inputs; any other value hides
        // both etYezhu inputs plus v3 and v4, leaving etName and etCode.
        if (key == 1) {
            etName.setVisibility(View.VISIBLE);
            etCode.setVisibility(View.GONE);
            etYezhuname.setVisibility(View.VISIBLE);
            etYezhucode.setVisibility(View.VISIBLE);
            v2.setVisibility(View.GONE);
        } else if (key == 2) {
            etName.setVisibility(View.VISIBLE);
            etCode.setVisibility(View.VISIBLE);
            etYezhuname.setVisibility(View.VISIBLE);
            etYezhucode.setVisibility(View.VISIBLE);
        } else {
            etName.setVisibility(View.VISIBLE);
            etCode.setVisibility(View.VISIBLE);
            etYezhuname.setVisibility(View.GONE);
            etYezhucode.setVisibility(View.GONE);

            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
        }
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        // Each Next case below validates the same inputs its key made visible in initData, so
        // changing one without the other lets hidden fields block or skip the check.
        switch (view.getId()) {
            case R.id.bt_next:
                switch (key) {
                    case 0:
                        // Case 0 needs the two inputs the else branch keeps; a blank entry in
                        // either does nothing and shows no message.
                        if (VerificationUtil.isNoEmpty(etName.getText().toString()) && VerificationUtil.isNoEmpty(etCode.getText().toString())) {
                            showLoaddialog("加载中");
                            UIUtils.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoaddialog();
                                    UIUtils.startActivity(LoginActivity.class);
                                }
                            }, 800);
                        }
                        break;
                    case 1:
                        // Key 1 leaves out etCode, which initData hid for this key.
                        if (VerificationUtil.isNoEmpty(etName.getText().toString()) && VerificationUtil.isNoEmpty(etYezhuname.getText().toString()) && VerificationUtil.isNoEmpty(etYezhucode.getText().toString())) {
                            showLoaddialog("加载中");
                            UIUtils.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoaddialog();
                                    UIUtils.startActivity(LoginActivity.class);
                                }
                            }, 800);
                        }
                        break;
                    case 2:
                        // Key 2 shows all four inputs, so all four must be non-empty.
                        if (VerificationUtil.isNoEmpty(etName.getText().toString()) && VerificationUtil.isNoEmpty(etCode.getText().toString())&& VerificationUtil.isNoEmpty(etYezhuname.getText().toString())&& VerificationUtil.isNoEmpty(etYezhucode.getText().toString())) {
                            showLoaddialog("加载中");
                            UIUtils.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoaddialog();
                                    UIUtils.startActivity(LoginActivity.class);
                                }
                            }, 800);
                        }
                        break;
                }

                break;
            case R.id.bt_goback:
                // Keys 1 and 2 are the values RegisterThreeFragment passes when it adds a
                // back-stack entry named after this class; popping that name with
                // POP_BACK_STACK_INCLUSIVE removes the entry too and returns to the screen before
                // it. Key 0 finishes the host activity instead.
                if (key == 0) {
                    getActivity().finish();
                } else {
                    getFragmentManager().popBackStack(RegisterFourFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                break;
            case R.id.tv_tologin:
                // Starts LoginActivity straight away, without validating input or finishing this
                // screen.
                UIUtils.startActivity(LoginActivity.class);
                break;
        }
    }

}
