/*
 * Order confirmation screen. An AmountView is given 50 through setGoods_storage, and its change
 * listener ignores each new amount. Pressing the commit button shows a submitted toast and closes
 * the screen, without reading or sending the amount.
 */
package com.valranix.inhabitant.module.pagehome;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.AmountView;

public class GroupBuyConfirmActivity extends BaseActivity {
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.amount_view)
    AmountView amount_view;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagehome_groupbuyconfirm;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("确认");
        ViewUtils.setOnClickListeners(this,bt_commit);

    }

    @Override
    protected void initData() {
        amount_view.setGoods_storage(50);
        amount_view.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {


            // The amount is neither stored nor read, so what the user picks has no effect on the
            // commit.
            @Override
            public void onAmountChange(View view, int amount) {

            }
        });
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        if (view.getId() == R.id.bt_commit){
            UIUtils.showToast("订单信息已提交,请等待");
            finish();
        }
    }
}
