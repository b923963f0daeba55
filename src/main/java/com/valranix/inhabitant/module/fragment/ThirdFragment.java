/*
 * Builds the community tab. initView sends clicks on the search text and the post icon to
 * processClick. initData fills the fragment list with two SocialcircleFragment pages, hands it
 * with tabTitles to a CommonFragmentPagerAdapter on the child fragment manager, and ties the tab
 * bar to the pager. The two clicks open SearchAttentionActivity or PostActivity.
 */
package com.valranix.inhabitant.module.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonFragmentPagerAdapter;
import com.valranix.inhabitant.base.BaseFragmentForMain;
import com.valranix.inhabitant.module.pagethird.PostActivity;
import com.valranix.inhabitant.module.pagethird.SearchAttentionActivity;
import com.valranix.inhabitant.module.pagethird.SocialcircleFragment;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区: the recommended and the followed posts in two pages, with the search and the new post
 * entries in the header.
 */
public class ThirdFragment extends BaseFragmentForMain {
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_post)
    ImageView ivPost;
    @BindView(R.id.third_tablayout)
    TabLayout tablayout;
    @BindView(R.id.third_viewpager)
    ViewPager viewpager;
    /**
     * Filled only by addFragment; its order must match tabTitles, with index 0 for 推荐 and index 1
     * for 关注.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles pair with the pages of addFragment by index.
     */
    private String[] tabTitles = {"推荐", "关注"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, tvSearch, ivPost);
    }

    @Override
    protected void initData() {
        super.initData();
        addFragment();
        // The child fragment manager holds the pages as fragments nested in this one, not in the
        // activity.
        viewpager.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to come after
        // setAdapter.
        tablayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }

    private void addFragment() {
        // Cleared first, so a second initData call rebuilds the two pages instead of growing the
        // list to four.
        fragments.clear();
        // 推荐: no arguments
        fragments.add(new SocialcircleFragment());
        // 关注: SocialcircleFragment shows the followed posts for "fragment" = 1
        SocialcircleFragment attention = new SocialcircleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", 1);
        attention.setArguments(bundle);
        fragments.add(attention);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        // Any id other than these two does nothing here.
        switch (v.getId()) {
            case R.id.tv_search:
                UIUtils.startActivity(SearchAttentionActivity.class);
                break;
            case R.id.iv_post:
                UIUtils.startActivity(PostActivity.class);
                break;
        }
    }
}
