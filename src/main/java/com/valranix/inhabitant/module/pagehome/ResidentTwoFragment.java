/*
 * Second screen of a fragment flow inside an activity's container. Its commit button moves on to
 * ResidentThirdFragment, and its back text unwinds the back stack. initView hands both bound views
 * and this fragment to ViewUtils, and the clicks are handled by processClick, which branches on
 * the clicked view's id.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.utils.ViewUtils;

public class ResidentTwoFragment extends BaseFragment {


    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_reback)
    TextView tvReback;

    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, btCommit, tvReback);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        FragmentTransaction mFragmentTransaction;
        switch (v.getId()) {
            case R.id.bt_commit:
                ResidentThirdFragment fragmentthird = new ResidentThirdFragment();
                // The activity's support fragment manager is used, so the transaction targets the
                // container in the hosting activity's layout.
                mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The entry is named after ResidentThirdFragment, so pressing Back or popping by
                // that name returns to this screen.
                mFragmentTransaction.addToBackStack(ResidentThirdFragment.class.getSimpleName());
                mFragmentTransaction.replace(R.id.fl_forgetpassword_container, fragmentthird);
                mFragmentTransaction.commit();
                break;
            case R.id.tv_reback:
                // Pops every entry down to and including the one named ResidentTwoFragment,
                // removing this screen and anything above it; if no entry has that name, nothing
                // is popped.
                getFragmentManager().popBackStack(ResidentTwoFragment.class.getSimpleName(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pagehome_residentwo;
    }


}
