/*
 * Shows the owner identity form on the shared fillyezhu layout. The tv_grxx, lt_name, lt_phone,
 * tv_yzxx and lt_idcard views are hidden, and the rest of the layout stays visible. The commit
 * button opens MyHouseListActivity and then finishes this screen. onCreate also binds the
 * annotated fields with ButterKnife once the base onCreate has returned.
 */
package com.valranix.inhabitant.module.pagemine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;

/**
 * 业主信息
 */

public class FillYezhuActivity extends BaseActivity {
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_grxx)
    TextView tvGrxx;
    @BindView(R.id.lt_name)
    LinearLayout ltName;
    @BindView(R.id.lt_phone)
    LinearLayout ltPhone;
    @BindView(R.id.tv_yzxx)
    TextView tvYzxx;
    @BindView(R.id.lt_idcard)
    LinearLayout ltIdcard;


    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("身份信息");
        // All five views are set to GONE rather than INVISIBLE, so they take no space and the
        // remaining rows close up.
        tvGrxx.setVisibility(View.GONE);
        ltName.setVisibility(View.GONE);
        ltPhone.setVisibility(View.GONE);
        tvYzxx.setVisibility(View.GONE);
        ltIdcard.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回到房屋列表
                UIUtils.startActivity(MyHouseListActivity.class);
                // finish() keeps this form out of the back stack once the house list is open.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks the six views up in the window's decor view through
        // FillYezhuActivity_ViewBinding. It therefore runs after super.onCreate and throws if any
        // of the ids is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_fillyezhu;
    }
}
