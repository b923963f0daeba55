package com.valranix.inhabitant.module.pagesecond;

import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 投诉详情: shows the complaint passed by ComplaintListActivity in the "title", "time" and
 * "content" extras.
 */
public class ComplaintDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_complaintdetail;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("投诉详情");
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Same wording as the time in the complaint list row.
        tvTime.setText("投诉时间:  " + getIntent().getStringExtra("time"));
        tvContent.setText(getIntent().getStringExtra("content"));
    }
}
