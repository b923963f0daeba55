/*
 * Shows the asset-change screen, with an icon on the right of the title bar and two rows. initView
 * routes taps on both rows to onClick through ViewUtils.setOnClickListeners, and either row opens
 * ResetHouseActivity.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

/**
 * 资产变更
 */

public class ChangeInAssetsActivity extends BaseActivity {
    @BindView(R.id.rt_house)
    RelativeLayout rt_house;
    @BindView(R.id.rt_car)
    RelativeLayout rt_car;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("资产变更");
        // The right image is made visible before its icon is set. This class attaches no click
        // handler to it.
        mTitleBar.imageRight.setVisibility(View.VISIBLE);
        mTitleBar.imageRight.setImageResource(R.mipmap.changelist);
        ViewUtils.setOnClickListeners(this, rt_house,rt_car);
    }

    @Override
    protected void initData() {

    }

    /**
     * The base onClick runs first, then the view id picks the action. Ids other than the two rows
     * do nothing here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rt_house:
                UIUtils.startActivity(ResetHouseActivity.class);
                break;
            case R.id.rt_car:
                UIUtils.startActivity(ResetHouseActivity.class);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_changeinassets;
    }
}
