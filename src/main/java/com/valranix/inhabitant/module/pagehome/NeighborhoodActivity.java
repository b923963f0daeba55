/*
 * Community-committee home screen: a grid of ten service tiles above three tabs of
 * SocialcircleFragment pages. initData first fills the grid, then builds the pager. Tile 8 and the
 * title bar's right item open ResidentActivity; the other tiles, and any other clicked view, open
 * a government service site in WebViewActivity.
 */
package com.valranix.inhabitant.module.pagehome;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.CommonFragmentPagerAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.HomeFourBean;
import com.valranix.inhabitant.module.main.WebViewActivity;
import com.valranix.inhabitant.module.pagethird.SocialcircleFragment;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class NeighborhoodActivity extends BaseActivity {

    @BindView(R.id.lt_search)
    LinearLayout ltSearch;
    @BindView(R.id.gv_gridview)
    NoScrollGridView gvGridview;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    /**
     * Created in initViewpager from fragments and tabtatles, whose lengths must match.
     */
    private CommonFragmentPagerAdapter commonFragmentPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabtatles = new String[]{"居委活动", "雷锋墙", "社工银行"};
    /**
     * Position in this list is what the grid click listener branches on.
     */
    private List<HomeFourBean> homeFourBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("居委会");
    }

    @Override
    protected void initData() {
        // Without these calls the grid could take focus when the screen opens.
        gvGridview.setFocusable(false);
        gvGridview.setFocusableInTouchMode(false);
        initAdapter();
        initViewpager();
    }

    private void initViewpager() {
        fragments.clear();
        // Each tab gets an identical SocialcircleFragment with no arguments, so the three tabs
        // show the same kind of page.
        for (int i = 0; i < tabtatles.length; i++) {
            SocialcircleFragment socialcircleFragment = new SocialcircleFragment();
            fragments.add(socialcircleFragment);
        }
        commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager()
                , fragments, tabtatles);
        vpViewpager.setAdapter(commonFragmentPagerAdapter);
        tablayout.setupWithViewPager(vpViewpager);
        vpViewpager.setCurrentItem(0);
    }


    private void initAdapter() {
        // Clearing first keeps a repeated initAdapter call from doubling the tiles.
        homeFourBeanList.clear();
        // Tile order matters: position 8 in this list is "居民认证", which the click listener sends to
        // ResidentActivity.
        homeFourBeanList.add(new HomeFourBean("党支部", R.mipmap.juweigridview1));
        homeFourBeanList.add(new HomeFourBean("居委会", R.mipmap.juweigridview7));
        homeFourBeanList.add(new HomeFourBean("社工", R.mipmap.juweigridview8));
        homeFourBeanList.add(new HomeFourBean("格警", R.mipmap.juweigridview3));
        homeFourBeanList.add(new HomeFourBean("居委资金", R.mipmap.juweigridview10));
        homeFourBeanList.add(new HomeFourBean("居委资源", R.mipmap.juweigridview9));
        homeFourBeanList.add(new HomeFourBean("居委资产", R.mipmap.juweigridview2));
        homeFourBeanList.add(new HomeFourBean("业委备案", R.mipmap.juweigridview4));
        homeFourBeanList.add(new HomeFourBean("居民认证", R.mipmap.juweigridview5));
        homeFourBeanList.add(new HomeFourBean("服务指南", R.mipmap.juweigridview6));
        gvGridview.setAdapter(new CommonAdapter<HomeFourBean>(this, homeFourBeanList
                , R.layout.fragment_four_gridview_item) {

            // These fields are overwritten on every convert call, so they only ever refer to the
            // row converted last.
            private TextView home_four_title;
            private ImageView home_four_img;

            @Override
            public void convert(ViewHolder holder, HomeFourBean o, int position) {

                holder.setText(R.id.home_four_title, o.getTitle());
                holder.setImage(R.id.home_four_img, o.getImgId());
                home_four_title = holder.getView(R.id.home_four_title);
                home_four_img = holder.getView(R.id.home_four_img);
                // Wrap-content size overrides whatever size the item layout gives the icon.
                ViewGroup.LayoutParams layoutParams = home_four_img.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                home_four_img.setLayoutParams(layoutParams);
                // The unit is dip, so the title is 14 density-independent pixels whatever the
                // screen density.
                home_four_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            }
        });

        gvGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 8 is special-cased; tapping any of the other nine tiles opens the
                // same URL.
                if (position == 8) {
                    UIUtils.startActivity(ResidentActivity.class);
                } else {
                    Intent intent = new Intent(NeighborhoodActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "http://www.hnzwfw.gov.cn/");
                    UIUtils.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        // The check is inverted: every view that reaches here except title_right opens the web
        // page.
        if (v.getId() != R.id.title_right) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "http://www.hnzwfw.gov.cn/");
            UIUtils.startActivity(intent);
        } else {
            UIUtils.startActivity(ResidentActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagehome_neighborhood;
    }
}
