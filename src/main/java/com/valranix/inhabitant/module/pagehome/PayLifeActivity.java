/*
 * Payment screen with two tabs, each a PaylifeFragment told its tab index through a "key"
 * argument. initData builds the fragments and connects the pager and tab strip. The title bar's
 * right text is shown as a payment-records link that opens PaylistActivity.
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

public class PayLifeActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CommonFragmentPagerAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index 0 is "房产" and index 1 is "车位", matching the key each fragment receives.
     */
    private String[] tabTitles = new String[]{"房产","车位"};

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("缴费");
        mTitleBar.titleRight.setText("缴费记录");
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Clearing first keeps a repeated initData call from adding a second pair of fragments.
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            PaylifeFragment paylifeFragment = new PaylifeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key",i);
            paylifeFragment.setArguments(bundle);
            fragments.add(paylifeFragment);
        }
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(),fragments,tabTitles);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        // title_right is the "缴费记录" text made visible in initView.
        if (v.getId() == R.id.title_right){
            UIUtils.startActivity(PaylistActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        // Reuses the repairs screen's layout, which supplies the tablayout and viewpager ids this
        // class binds.
        return R.layout.activity_pagehome_myrepairs;
    }
}
