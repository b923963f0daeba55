/*
 * Charging form screen with code, amount and time fields bound through
 * BatteryActivity_ViewBinding. The commit button is passed to ViewUtils.setOnClickListeners so its
 * clicks reach processClick, which only closes the screen. initData does no work, and nothing
 * typed into the fields is read.
 */
package com.valranix.inhabitant.module.pagehome;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.ViewUtils;

public class BatteryActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_codebattery)
    TextView tvCodebattery;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_batterytime)
    TextView tvBatterytime;
    @BindView(R.id.bt_commit)
    Button btCommit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagehome_battery;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我要充电");
        ViewUtils.setOnClickListeners(this, btCommit);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        if (view.getId() == R.id.bt_commit){
            finish();
        }
    }
}
