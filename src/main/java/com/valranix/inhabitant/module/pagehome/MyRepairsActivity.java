/*
 * Shows the user's repair requests in four tabs, each a RepairFragment told which tab it is
 * through a "key" argument. initData builds the fragments and wires them to the pager and tab
 * strip. The title bar's right image acts as an add button that opens RepairsActivity.
 */
package com.valranix.inhabitant.module.pagehome;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonFragmentPagerAdapter;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRepairsActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CommonFragmentPagerAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The index of each title becomes that fragment's key, so reordering this array changes which
     * filter each tab receives.
     */
    private String[] tabTitles = new String[]{"全部","待处理","处理中","已完成"};

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我的报修");
        mTitleBar.imageRight.setImageResource(R.mipmap.imageadd);
        mTitleBar.imageRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Clearing first keeps a repeated initData call from adding a second set of four
        // fragments.
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            RepairFragment repairFragment = new RepairFragment();
            Bundle bundle = new Bundle();
            // Example: the third tab, "处理中", gets key 2.
            bundle.putInt("key",i);
            repairFragment.setArguments(bundle);
            fragments.add(repairFragment);
        }
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(),fragments,tabTitles);
        viewpager.setAdapter(adapter);
        // The tab strip is filled from the pager's adapter, so its tabs follow the fragment list
        // and titles passed in above.
        tablayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        // image_right is the add icon made visible in initView.
        if (v.getId() == R.id.image_right){
            UIUtils.startActivity(RepairsActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagehome_myrepairs;
    }
}
