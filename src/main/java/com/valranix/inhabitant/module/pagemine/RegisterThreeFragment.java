/*
 * Role-selection step that leads to the last registration form. lt_yezhu starts
 * SelectHouseEstateActivity. lt_zuhu and lt_chengyuan put RegisterFourFragment in the container
 * with key 2 or 1, which sets that form's fields and checks. The target fragment and the
 * transaction both rows use are built in initData, before any click reaches processClick.
 */
package com.valranix.inhabitant.module.pagemine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

public class RegisterThreeFragment extends BaseFragment {
    @BindView(R.id.lt_yezhu)
    LinearLayout ltYezhu;
    @BindView(R.id.lt_zuhu)
    LinearLayout ltZuhu;
    @BindView(R.id.lt_chengyuan)
    LinearLayout ltChengyuan;
    @BindView(R.id.tv_tologin)
    TextView tvTologin;

    private FragmentManager mManager;
    /**
     * One RegisterFourFragment instance serves both row handlers; only its arguments differ.
     */
    private RegisterFourFragment f4;
    /**
     * Begun in initData and committed in processClick by whichever of the two rows is tapped.
     */
    private FragmentTransaction ft1;

    @Override
    protected int getLayoutId() {
        return R.layout.pagemine_register_threefragment;
    }

    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, ltYezhu, ltZuhu, ltChengyuan, tvTologin);
    }

    @Override
    protected void initData() {
        super.initData();
        mManager = getActivity().getSupportFragmentManager();
        f4 = new RegisterFourFragment();
        ft1 = mManager.beginTransaction();
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        Bundle bundle;
        switch (view.getId()) {
            case R.id.lt_yezhu:
                UIUtils.startActivity(SelectHouseEstateActivity.class);
                break;
            case R.id.lt_zuhu:
                bundle = new Bundle();
                // Key 2 makes RegisterFourFragment show all four inputs and require each one.
                bundle.putInt("key", 2);
                // Arguments are set before the transaction is committed, while the fragment is not
                // yet added.
                f4.setArguments(bundle);
                // Named after RegisterFourFragment so its Back button can pop back here by that
                // name, inclusive.
                ft1.addToBackStack(RegisterFourFragment.class.getSimpleName());
                ft1.replace(R.id.fl_forgetpassword_container, f4);
                ft1.commit();
                break;
            case R.id.lt_chengyuan:
                bundle = new Bundle();
                // Key 1 hides etCode there and requires the other three inputs.
                bundle.putInt("key", 1);
                f4.setArguments(bundle);
                ft1.addToBackStack(RegisterFourFragment.class.getSimpleName());
                ft1.replace(R.id.fl_forgetpassword_container, f4);
                ft1.commit();
                break;
            case R.id.tv_tologin:
                // Finishes the host activity.
                getActivity().finish();
                break;
        }
    }

}
