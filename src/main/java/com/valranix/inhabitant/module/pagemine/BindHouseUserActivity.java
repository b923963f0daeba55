/*
 * Lists household members in a ListView and lets the user open either the add-member screen or the
 * door-password setup screen. initView sets the title and routes taps on the add row to
 * processClick through ViewUtils.setOnClickListeners. initData calls setAdapter, which puts two
 * entries in mDatas and wraps them in an anonymous CommonAdapter. That adapter's convert method
 * styles each row by its position and ignores the string it is given.
 */
package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定成员
 */

public class BindHouseUserActivity extends BaseActivity{
    @BindView(R.id.lv_listview)
    ListView lv_listview;
    @BindView(R.id.lt_add)
    LinearLayout ltAdd;
    /**
     * Only the number of entries here matters to what is drawn, because convert never reads the
     * string values.
     */
    private List<String> mDatas = new ArrayList<>();
    private CommonAdapter<String> adapter;


    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("绑定成员");
        ViewUtils.setOnClickListeners(this,ltAdd);

    }

    @Override
    protected void initData() {
        setAdapter();
    }

    private void setAdapter() {
        // Each call adds two empty entries. convert styles only positions 0 and 1, so a row at any
        // other position gets no name, label or icon from this code.
        mDatas.add("");
        mDatas.add("");
        adapter = new CommonAdapter<String>(BindHouseUserActivity.this, mDatas, R.layout.item_bindhouseuer_activity) {
            // These four fields belong to the adapter, not to a row, so each convert call
            // overwrites them. The listeners below are attached at once, before the next row
            // replaces the references.
            private LinearLayout lt_qrcode,lt_password,lt_face,lt_zhiwen;
            @Override
            public void convert(ViewHolder holder, String s, int i) {
                lt_qrcode = holder.getView(R.id.lt_qrcode);
                lt_password = holder.getView(R.id.lt_password);
                lt_face = holder.getView(R.id.lt_face);
                lt_zhiwen = holder.getView(R.id.lt_zhiwen);
                // Position 0 gets the green label drawable and the ...select icons for password,
                // face and fingerprint. Position 1 gets rectangle_bg_origin and the ...not icons.
                if (i==0){
                    holder.setText(R.id.tv_name,"李明明(家庭成员)");
                    holder.setText(R.id.tv_lable,"李");
                    holder.getView(R.id.tv_lable).setBackgroundResource(R.drawable.rectangle_bg_green);
                    holder.getView(R.id.iv_mima).setBackgroundResource(R.mipmap.mimaselect);
                    holder.getView(R.id.iv_shualian).setBackgroundResource(R.mipmap.shualianselect);
                    holder.getView(R.id.iv_zhiwen).setBackgroundResource(R.mipmap.zhiwenselect);
                }
                else if (i==1){
                    holder.setText(R.id.tv_name,"赵丽丽(租户)");
                    holder.setText(R.id.tv_lable,"赵");
                    holder.getView(R.id.tv_lable).setBackgroundResource(R.drawable.rectangle_bg_origin);
                    holder.getView(R.id.iv_mima).setBackgroundResource(R.mipmap.mimanot);
                    holder.getView(R.id.iv_shualian).setBackgroundResource(R.mipmap.shualiannot);
                    holder.getView(R.id.iv_zhiwen).setBackgroundResource(R.mipmap.zhiwennot);
                }
                lt_qrcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Every row opens ResetPasswordActivity in the same way, passing the screen title
                // in the "title" extra; the row position is not passed.
                lt_password.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BindHouseUserActivity.this,ResetPasswordActivity.class);
                        intent.putExtra("title","设置开门密码");
                        UIUtils.startActivity(intent);
                    }
                });
                lt_face.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                lt_zhiwen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        lv_listview.setAdapter(adapter);
    }
    @Override
    protected void processClick(View v) {
        super.processClick(v);
        if (v.getId()==R.id.lt_add){
            UIUtils.startActivity(AddHouseUserActivity.class);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_bindhouseuser;
    }
}
