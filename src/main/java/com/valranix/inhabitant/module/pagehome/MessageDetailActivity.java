/*
 * Shows one message on the complaint-detail layout. Only the title is taken from the launching
 * intent; the time and body are fixed text, and the people and phone rows are hidden.
 * MessageDetailActivity_ViewBinding fills the five TextView fields.
 */
package com.valranix.inhabitant.module.pagehome;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

public class MessageDetailActivity extends BaseActivity {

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
    protected void initView() {
        mTitleBar.titleMiddle.setText("消息详情");
    }

    @Override
    protected void initData() {

        // If the intent has no "title" extra, getStringExtra returns null.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTime.setText("物业中心  10-10 12:00");
        tvContent.setText("感谢绿茵花园保安队员陈先生，7月2日上午，12号楼一单元601室业主刘美华阿姨来到社区," +
                "希望通过社区表扬拾金不昧的好保安。  \n" +
                "绿茵花园保安队员陈先生，7月2日上午，12号楼一单元601室业主刘美华阿姨来到社区,希望通过社区" +
                "表扬拾金不昧的好保安。  \u2002");
        // Hiding these two rows of the shared layout leaves only title, time and content visible.
        tvPeople.setVisibility(View.GONE);
        tvPhone.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all five ids used by the binding class, or binding fails for a
        // missing required view.
        return R.layout.activity_pagesecond_complaintdetail;
    }

}
