/*
 * Picks one of four payment-detail layouts from the intent's "key" extra and sets only the title
 * text.
 */
package com.valranix.inhabitant.module.pagehome;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

public class PayLifeDetailActivity extends BaseActivity {


    private int position;

    @Override
    protected int getLayoutId() {
        // A missing key reads as 0. Example: key 2 selects the elevarite layout, and any value
        // other than 0, 1 or 2, such as 3 or -1, selects the zujin layout.
        position = getIntent().getIntExtra("key", 0);
        if (position == 0) {
            return R.layout.activity_pagehome_paylifedetail;
        } else if (position == 1) {
            return R.layout.activity_pagehome_paylifedetailwater;
        } else if (position == 2) {
            return R.layout.activity_pagehome_paylifedetailelevarite;
        } else {
            return R.layout.activity_pagehome_paylifedetailzujin;
        }
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("缴费详情");

    }

    @Override
    protected void initData() {
    }

}
