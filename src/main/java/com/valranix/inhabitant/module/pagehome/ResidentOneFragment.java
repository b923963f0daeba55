/*
 * First step of the resident registration flow; pressing btCommit swaps the shared container to
 * ResidentTwoFragment.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.utils.ViewUtils;

public class ResidentOneFragment extends BaseFragment {
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pagehome_residentone;
    }

    @Override
    protected void initView() {
        // Registers btCommit's clicks with this fragment, and processClick below dispatches them
        // by view id.
        ViewUtils.setOnClickListeners(this,btCommit);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId() ){
            case R.id.bt_commit:
                ResidentTwoFragment residenttwofragment=new ResidentTwoFragment();
                FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
                // The back-stack entry, named after ResidentTwoFragment, makes Back return to this
                // step instead of closing the activity.
                transaction.addToBackStack(ResidentTwoFragment.class.getSimpleName());
                // Uses the host activity's fragment manager, so this works only in an activity
                // whose layout has fl_forgetpassword_container.
                transaction.replace(R.id.fl_forgetpassword_container,residenttwofragment);
                transaction.commit();
                break;
        }

    }
}
