/*
 * Shows a ranking screen of three tabs, each page its own RankFragment, swiped through a ViewPager
 * whose adapter also supplies the tab titles to the TabLayout.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonFragmentPagerAdapter;
import com.valranix.inhabitant.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Function：排行榜
 */

public class RankActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The number of titles sets the number of pages: initData makes one fragment per entry, so
     * adding a title adds a tab.
     */
    private String[] tabTitles = {"主任", "副主任", "委员"};
    private CommonFragmentPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_rank;
    }


    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("排行榜");
    }


    @Override
    protected void initData() {
        // Cleared first so running initData again does not pile extra fragments onto the adapter's
        // list.
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(new RankFragment());
        }
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are created from the pages and titles already in the
        // pager.
        tablayout.setupWithViewPager(viewpager);
        //默认定位到第一页
        viewpager.setCurrentItem(0);
    }


}
