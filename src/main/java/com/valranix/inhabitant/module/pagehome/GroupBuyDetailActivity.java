/*
 * Shows a group-buy detail screen with a ViewPager of five bundled images, a quantity selector
 * given 50 as its storage value, and a commit button that opens GroupBuyConfirmActivity. The three
 * views are injected through the ButterKnife bindings. initView sets the title and routes the
 * button to processClick. initData then attaches the pager adapter and configures the quantity
 * selector.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.AmountView;

public class GroupBuyDetailActivity extends BaseActivity {
    @BindView(R.id.amount_view)
    AmountView amount_view;
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    //图片资源
    private int[] imagesId = {
            R.mipmap.grouphomeimage1,
            R.mipmap.grouphomeimage2,
            R.mipmap.grouphomeimage2,
            R.mipmap.grouphomeimage1,
            R.mipmap.grouphomeimage1
    };

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("团购");
        // Registers this activity as the button's click handler, so a tap arrives in processClick
        // below.
        ViewUtils.setOnClickListeners(this,bt_commit);
    }

    @Override
    protected void initData() {
        vp_viewpager.setAdapter(new ViewPagerAdapter());
        amount_view.setGoods_storage(50);
        amount_view.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {

            }
        });


    }

    @Override
    protected void processClick(View v) {
        // Base handling runs first, and only the commit button is matched after it.
        super.processClick(v);
        if (v.getId() == R.id.bt_commit) {
            UIUtils.startActivity(GroupBuyConfirmActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage_groupbuydetail;
    }

    /**
     * ViewPager适配器
     */
    public class ViewPagerAdapter extends PagerAdapter {
        /**
         * Holds only the page created most recently, because each instantiateItem call overwrites
         * it, so it need not be the page on screen.
         */
        public ImageView imageView;
        //获得size
        @Override
        public int getCount() {
            return imagesId.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated with no parent, so the root of item_viewpager must itself be an
            // ImageView or the cast throws. The page is then attached to the container by hand.
            imageView = (ImageView) View.inflate(UIUtils.getContext(),R.layout.item_viewpager, null);
            imageView.setImageResource(imagesId[position]);
            container.addView(imageView);
            //返回当前view
            return imageView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key object.
            return arg0 == arg1;
        }
    }
}
