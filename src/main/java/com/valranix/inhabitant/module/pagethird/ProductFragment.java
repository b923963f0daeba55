/*
 * Shows six category tabs over a ViewPager, each page its own SocialcircleFragment. initData
 * clears the fragment list and rebuilds it from tabTitles, so the page count always matches the
 * title count. It then gives the pages and titles to one adapter, links the TabLayout to the pager
 * and selects the first page.
 */
package com.valranix.inhabitant.module.pagethird;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonFragmentPagerAdapter;
import com.valranix.inhabitant.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * One page fragment per entry in tabTitles, in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CommonFragmentPagerAdapter adapter;
    private String[] tabTitles = new String[]{"全部", "兼职", "二手", "家有宠物", "组团", "社区"};

    public ProductFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_thirdpage_product;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        super.initData();
        // Clearing first keeps a repeated initData from adding another six pages.
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(new SocialcircleFragment());
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter must be set
        // first, as it is here.
        tablayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }
}
