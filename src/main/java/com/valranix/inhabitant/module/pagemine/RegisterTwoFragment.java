/*
 * Password step of registration: both entries must be non-empty and equal before it moves on. Next
 * compares them and shows or hides the tvDifferent warning. On a match it shows a dialog and,
 * after a delay, puts RegisterThreeFragment in the shared container under a back-stack entry named
 * after that class. Back pops this step's own entry; the login link closes the whole activity.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

public class RegisterTwoFragment extends BaseFragment {
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.bt_goback)
    Button btGoback;
    @BindView(R.id.tv_different)
    TextView tvDifferent;
    @BindView(R.id.tv_tologin)
    TextView tvTologin;

    @Override
    protected int getLayoutId() {
        return R.layout.pagemine_register_twofragment;
    }

    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, btGoback, btNext, tvTologin);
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
                // If either entry is blank, the warning is hidden and nothing else happens, so an
                // earlier mismatch message goes away even though the step does not proceed.
                if (VerificationUtil.isNoEmpty(etPassword1.getText().toString()) && VerificationUtil.isNoEmpty(etPassword2.getText().toString())) {
                    // Exact, case-sensitive comparison: "abc1" and "abc1 " differ, so a trailing
                    // space shows the warning.
                    if (etPassword2.getText().toString().equals(etPassword1.getText().toString())) {
                        tvDifferent.setVisibility(View.INVISIBLE);
                        showLoaddialog("设置中");
                        // Nothing is saved or passed on. After 800 ms the dialog closes and the
                        // next step replaces the container, unless this step has left its screen
                        // (back, or the screen made anew when the phone turns).
                        UIUtils.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoaddialog();
                                if (!isAdded()) {
                                    return;
                                }
                                RegisterThreeFragment threeFragment = new RegisterThreeFragment();
                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.addToBackStack(RegisterThreeFragment.class.getSimpleName());
                                fragmentTransaction.replace(R.id.fl_forgetpassword_container, threeFragment);
                                // commitAllowingStateLoss lets the replace go through even if the
                                // activity saved its state during the 800 ms wait, when commit
                                // would throw.
                                fragmentTransaction.commitAllowingStateLoss();
                            }
                        }, 800);
                    } else {
                        // The warning stays visible until the next tap on Next.
                        tvDifferent.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvDifferent.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.bt_goback:
                // Pops up to and including the entry RegisterOneFragment named after this class,
                // so RegisterOneFragment shows again.
                getFragmentManager().popBackStack(RegisterTwoFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case R.id.tv_tologin:
                // Finishes the host activity, dropping every registration step with it.
                getActivity().finish();
                break;
        }
    }



}
