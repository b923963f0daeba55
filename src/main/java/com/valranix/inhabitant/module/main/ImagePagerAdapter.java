/*
 * Supplies the ViewPager with one full-size ImageView per entry of the url list, loaded through
 * Glide and scaled to fit. The list is held, not copied, so removals the activity makes show once
 * notifyDataSetChanged is called.
 */
package com.valranix.inhabitant.module.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per picture (path, content uri or url) for ImagePagerActivity and
 * ImagePagerDeleteActivity.
 */
class ImagePagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mUrls;

    ImagePagerAdapter(Context context, List<String> urls) {
        mContext = context;
        mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads asynchronously, so the page can be shown before its picture arrives.
        Glide.with(mContext).load(mUrls.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added for this page.
        container.removeView((View) object);
    }

    /**
     * Every page is rebuilt after notifyDataSetChanged, so a deleted picture's page goes away.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
