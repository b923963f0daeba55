/*
 * Menu fragment with four rows, each opening one screen: election, complaint list, member list or
 * group. Listeners are attached in initView, and every tap goes through processClick, which
 * switches on the view id.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

/**
 * @name 业委会
 */
public class CommitteeFragment extends BaseFragment {

    @BindView(R.id.lt_xuanju)
    LinearLayout ltXuanju;
    @BindView(R.id.lt_tousu)
    LinearLayout ltTousu;
    @BindView(R.id.lt_chengyuan)
    LinearLayout ltChengyuan;
    @BindView(R.id.lt_qun)
    LinearLayout ltQun;

    @Override
    protected int getLayoutId() {
        return R.layout.pagesecond_committee_fragment;
    }

    @Override
    protected void initView() {
        // All four rows share one click route into processClick.
        ViewUtils.setOnClickListeners(this, ltXuanju, ltTousu, ltChengyuan, ltQun);
    }

    @Override
    protected void initData() {
        // Only defers to the base class; this fragment loads no data of its own.
        super.initData();
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        // Ids outside these four cases pass through without any action.
        switch(view.getId()) {
            case R.id.lt_xuanju:
                UIUtils.startActivity(ElectionActivity.class);
                break;
            case R.id.lt_tousu:
                UIUtils.startActivity(ComplaintListActivity.class);
                break;
            case R.id.lt_chengyuan:
                UIUtils.startActivity(YwhPeopleActivity.class);
                break;
            case R.id.lt_qun:
                UIUtils.startActivity(GroupActivity.class);
                break;
        }
    }
}
