package com.valranix.inhabitant.module.main;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

import java.util.ArrayList;

/**
 * 图片浏览: pages through the pictures of the "image_urls" extra (ArrayList of String), starting at
 * "image_index"; the title shows the page number, e.g. "2/3". An empty entry (the add cell of the
 * callers' grids) is not a picture and is left out.
 */
public class ImagePagerActivity extends BaseActivity {
    @BindView(R.id.vp_image)
    ViewPager vpImage;
    protected ArrayList<String> mUrls = new ArrayList<>();
    protected ImagePagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_imagepager;
    }

    @Override
    protected void initView() {
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPageTitle(position);
            }
        });
    }

    @Override
    protected void initData() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        if (urls != null) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    mUrls.add(url);
                }
            }
        }
        mAdapter = new ImagePagerAdapter(this, mUrls);
        vpImage.setAdapter(mAdapter);
        vpImage.setCurrentItem(getIntent().getIntExtra("image_index", 0));
        setPageTitle(vpImage.getCurrentItem());
    }

    protected void setPageTitle(int position) {
        mTitleBar.titleMiddle.setText((position + 1) + "/" + mUrls.size());
    }
}
