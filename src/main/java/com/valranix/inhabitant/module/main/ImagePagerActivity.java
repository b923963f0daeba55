package com.valranix.inhabitant.module.main;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览: pages through the pictures of the "image_urls" extra (ArrayList of String), starting at
 * "image_index"; the title shows the page number, e.g. "2/3".
 */
public class ImagePagerActivity extends BaseActivity {
    @BindView(R.id.vp_image)
    ViewPager vpImage;
    private List<String> mUrls = new ArrayList<>();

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
            mUrls.addAll(urls);
        }
        int index = getIntent().getIntExtra("image_index", 0);
        vpImage.setAdapter(new ImagePagerAdapter(this, mUrls));
        vpImage.setCurrentItem(index);
        setPageTitle(vpImage.getCurrentItem());
    }

    private void setPageTitle(int position) {
        mTitleBar.titleMiddle.setText((position + 1) + "/" + mUrls.size());
    }
}
