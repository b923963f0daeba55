package com.valranix.inhabitant.module.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

import java.util.ArrayList;

/**
 * 图片预览(可删除): pages through the pictures of the "image_urls" extra from "image_index";
 * "删除" removes the picture shown. Leaving the screen returns RESULT_OK with the pictures left
 * in the "photos" extra (ArrayList of String).
 */
public class ImagePagerDeleteActivity extends BaseActivity {
    @BindView(R.id.vp_image)
    ViewPager vpImage;
    /**
     * The pictures left. The callers' grid lists end with an empty string for the add cell, which
     * is not a picture and is left out.
     */
    private ArrayList<String> mPhotos = new ArrayList<>();
    private ImagePagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_imagepager;
    }

    @Override
    protected void initView() {
        mTitleBar.titleRight.setText("删除");
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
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
                    mPhotos.add(url);
                }
            }
        }
        mAdapter = new ImagePagerAdapter(this, mPhotos);
        vpImage.setAdapter(mAdapter);
        vpImage.setCurrentItem(getIntent().getIntExtra("image_index", 0));
        setPageTitle(vpImage.getCurrentItem());
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.title_right:
                deleteCurrent();
                break;
        }
    }

    private void deleteCurrent() {
        if (mPhotos.isEmpty()) {
            return;
        }
        int position = vpImage.getCurrentItem();
        mPhotos.remove(position);
        if (mPhotos.isEmpty()) {
            // Nothing left to show.
            finish();
            return;
        }
        mAdapter.notifyDataSetChanged();
        setPageTitle(vpImage.getCurrentItem());
    }

    private void setPageTitle(int position) {
        mTitleBar.titleMiddle.setText((position + 1) + "/" + mPhotos.size());
    }

    /**
     * Every way out (back key, back arrow, last picture deleted) hands the pictures left back.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putStringArrayListExtra("photos", mPhotos);
        setResult(RESULT_OK, data);
        super.finish();
    }
}
