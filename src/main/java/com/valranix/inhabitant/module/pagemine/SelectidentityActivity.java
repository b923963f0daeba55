/*
 * Identity choice that follows picking a house or parking space: initView titles the screen and
 * wires the three identity rows, initData shows the chosen place passed in "content", and
 * processClick opens the owner, tenant or member form for the tapped row.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

//选择房号 / 车位后的身份选择界面

public class SelectidentityActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lt_yezhu)
    LinearLayout ltYezhu;
    @BindView(R.id.lt_zuhu)
    LinearLayout ltZuhu;
    @BindView(R.id.lt_chengyuan)
    LinearLayout ltChengyuan;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_selectidentity;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("选择身份");//设置标题
        // tvContent gets no listener; it only displays text.
        ViewUtils.setOnClickListeners(this, ltYezhu, ltZuhu, ltChengyuan);
    }

    @Override
    protected void initData() {
        // 小区名字 + 房号 / 车位, as joined by SelectHouse2Activity.
        tvContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        // The three identity screens read no extras.
        switch (v.getId()) {
            case R.id.lt_yezhu://业主
                UIUtils.startActivity(FillYezhuActivity.class);
                break;
            case R.id.lt_zuhu://租户
                UIUtils.startActivity(FillZuhuActivity.class);
                break;
            case R.id.lt_chengyuan://成员
                UIUtils.startActivity(FillChengyuanActivity.class);
                break;
        }
    }
}
