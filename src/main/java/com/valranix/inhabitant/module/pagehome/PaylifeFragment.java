/*
 * Shows a payment screen in one of two layouts, chosen by the "key" argument: a grid of fee types
 * on top and a list of ten bill periods with checkboxes below, plus a running total. initView
 * reads key and calls setAdapter, which fills both lists and wires both adapters; initData then
 * wires the pay button and the select-all checkbox. The grid selection SELECTPOSITION, the bean
 * list mDatas and the total allmoney are shared by the grid click handler, the row click handler
 * and the select-all listener. Each of these handlers refreshes the affected views after changing
 * that state.
 */
package com.valranix.inhabitant.module.pagehome;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.bean.PayItemBean;
import com.valranix.inhabitant.utils.DoubleUtils;
import com.valranix.inhabitant.utils.LogUtils;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费生活
 */
public class PaylifeFragment extends BaseFragment{
    @BindView(R.id.lv_listview)
    ListView lv_listview;
    @BindView(R.id.gv_gridview)
    GridView gv_gridview;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;
    @BindView(R.id.tv_topay)
    TextView tv_topay;
    @BindView(R.id.tv_houselocation)
    TextView tv_houselocation;
    @BindView(R.id.tv_howmuch)
    TextView tv_howmuch;
    private CommonAdapter<PayItemBean> adapter;
    private CommonAdapter<String> adaptergridview;
    /**
     * Bill rows shown by adapter; each bean's select flag drives both its checkbox and whether its
     * money counts in allmoney.
     */
    private List<PayItemBean> mDatas = new ArrayList<PayItemBean>();
    /**
     * Only the size matters: every entry is an empty string and convert draws each cell from its
     * position and key, so 3 entries give the three-fee grid and 2 give the two-fee grid.
     */
    private List<String> mDatasGrid = new ArrayList<String>();
    /**
     * Index of the highlighted grid cell; it starts at 0 so the first fee type shows as selected
     * before any tap.
     */
    private int SELECTPOSITION = 0;
    /**
     * 0 selects the 物业费/水费/电费 layout; any other value selects the 管理费/租金 layout.
     */
    private int key;
    /**
     * Sum of the money of selected rows; row taps adjust it step by step, and the select-all box
     * recomputes it from scratch.
     */
    private double allmoney = 0;
    @Override
    protected void initView() {
        //获取传递过来的
        key = getArguments().getInt("key");
        // setAdapter creates adapter; the grid click and select-all handlers call
        // notifyDataSetChanged on it, so it must exist before they can fire.
        setAdapter();
        setRefresh();
        // The usage header starts hidden because SELECTPOSITION starts at 0, a fee type that has
        // no usage figure.
        tv_howmuch.setVisibility(View.INVISIBLE);
        if (key == 0){
            tv_houselocation.setText("示例小区一期1-2-301");
        }else{
            tv_houselocation.setText("样板苑|12号");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers the fragment as click handler for tv_topay; processClick below reacts to its
        // id.
        ViewUtils.setOnClickListeners(this,tv_topay);
        cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Forces every row to the box's new state, then rebuilds the total from the beans
                // rather than adjusting it, so earlier row taps cannot skew it: checking gives
                // 20+30+...+110 = 650, unchecking gives 0.
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setSelect(isChecked);
                }
                allmoney = 0;
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSelect()){
                        allmoney +=mDatas.get(i).getMoney();
                    }
                }
                // Redraws the rows so their checkboxes follow the new select flags.
                adapter.notifyDataSetChanged();
                tv_allmoney.setText("￥"+ DoubleUtils.getDouble(allmoney));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagehome_paylife_fragment;
    }




    private void setAdapter() {
        //listview的适配器
        for (int i = 0; i < 10; i++) {
            // Ten sample periods with money 20, 30, ..., 110 (20 + i*10), all unselected at first.
            mDatas.add(new PayItemBean("2018.01.01-2018.03.31",20+i*10,false));
        }

        //gridview的适配器
        if (key == 0){
            for (int i = 0; i < 3; i++) {
                mDatasGrid.add("");
            }
        }else{
            for (int i = 0; i < 2; i++) {
                mDatasGrid.add("");
            }
        }
        // Grid adapter: convert looks up the cell's views and hands them to setStatus, which picks
        // icon, caption, text colour and label from key, position and whether position equals
        // SELECTPOSITION.
        adaptergridview = new CommonAdapter<String>(getContext(),mDatasGrid,R.layout.item_gridview_paylife){
            private ImageView iv_image;
            private TextView tv_name;
            private ImageView iv_image_lable;
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                iv_image = holder.getView(R.id.iv_image);
                tv_name = holder.getView(R.id.tv_name);
                iv_image_lable = holder.getView(R.id.iv_image_lable);
                //默认选中第一项
                setStatus(position,SELECTPOSITION == position);
            }

            // A selected cell gets the select icon, text_gray3 text and a visible label; an
            // unselected one gets the notselect icon, text_gray9 text and a hidden label. The
            // cases cover positions 0-2 when key is 0 and 0-1 otherwise, matching the sizes of
            // mDatasGrid.
            private void setStatus(int position,boolean selected) {
                if (key == 0){
                    switch (position) {
                        case 0:
                            if (selected){
                                iv_image.setImageResource(R.mipmap.wuyefeiselect);
                                tv_name.setText("物业费");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray3));
                                iv_image_lable.setVisibility(View.VISIBLE);
                            }else{
                                iv_image.setImageResource(R.mipmap.wuyefeinotselect);
                                tv_name.setText("物业费");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray9));
                                iv_image_lable.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case 1:

                            if (selected){
                                iv_image.setImageResource(R.mipmap.waterselect);
                                tv_name.setText("水费");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray3));
                                iv_image_lable.setVisibility(View.VISIBLE);

                            }else{
                                iv_image.setImageResource(R.mipmap.waternotselect);
                                tv_name.setText("水费");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray9));
                                iv_image_lable.setVisibility(View.INVISIBLE);

                            }
                            break;
                        case 2:

                            if (selected){
                                iv_image.setImageResource(R.mipmap.electritivyselect);
                                tv_name.setText("电费");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray3));
                                iv_image_lable.setVisibility(View.VISIBLE);
                            }else{
                                iv_image.setImageResource(R.mipmap.electritivynotselect);
                                tv_name.setText("电费");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray9));
                                iv_image_lable.setVisibility(View.INVISIBLE);
                            }
                            break;
                    }
                }else{
                    switch (position) {
                        case 0:
                            if (selected){
                                iv_image.setImageResource(R.mipmap.managementselect);
                                tv_name.setText("管理费");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray3));
                                iv_image_lable.setVisibility(View.VISIBLE);
                            }else{
                                iv_image.setImageResource(R.mipmap.managementnotselect);
                                tv_name.setText("管理费");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray9));
                                iv_image_lable.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case 1:
                            if (selected){
                                iv_image.setImageResource(R.mipmap.zujinselect);
                                tv_name.setText("租金");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray3));
                                iv_image_lable.setVisibility(View.VISIBLE);
                            }else{
                                iv_image.setImageResource(R.mipmap.zujinnotselect);
                                tv_name.setText("租金");
                                tv_name.setTextColor(getResources().getColor(R.color.text_gray9));
                                iv_image_lable.setVisibility(View.INVISIBLE);
                            }
                            break;
                    }

                }

            }
        };
        // A tap moves the highlight; in the three-fee layout it also sets the usage header,
        // showing 用量(吨) for position 1 and 用量(度) for position 2 and hiding it for 0.
        gv_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SELECTPOSITION = position;
                adaptergridview.notifyDataSetChanged();

                if (key == 0){
                    if (SELECTPOSITION == 1){
                        tv_howmuch.setVisibility(View.VISIBLE);
                        tv_howmuch.setText("用量(吨)");
                    }else  if (SELECTPOSITION == 2){
                        tv_howmuch.setVisibility(View.VISIBLE);
                        tv_howmuch.setText("用量(度)");
                    }else{
                        tv_howmuch.setVisibility(View.INVISIBLE);
                    }
                    // Rows are redrawn because convert shows tv_number only when SELECTPOSITION is
                    // not 0 in this layout; the two-fee layout always hides it, so that branch
                    // skips the redraw.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        gv_gridview.setAdapter(adaptergridview);

        // List adapter: each row shows its period and formatted money, its checkbox mirrors the
        // bean's select flag, and a tap anywhere on lt_payitem toggles that flag.
        adapter = new CommonAdapter<PayItemBean>(getContext(),mDatas,R.layout.item_listview_paylife) {
            private TextView tv_number;
            private LinearLayout lt_payitem;
            private CheckBox cb_checkbox;
            @Override
            public void convert(ViewHolder holder, PayItemBean item, int position) {
                holder.setText(R.id.tv_time, item.getTime());
                holder.setText(R.id.tv_money,"￥"+ DoubleUtils.getDouble(item.getMoney()));
                tv_number = holder.getView(R.id.tv_number);

                lt_payitem = holder.getView(R.id.lt_payitem);
                cb_checkbox = holder.getView(R.id.cb_checkbox);
                //设置状态
                cb_checkbox.setChecked(item.isSelect());

                // A new listener is attached on every bind, so it captures this call's item and
                // position.
                lt_payitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.d("===================");
                        // Flips the bean, then adds or subtracts the row's money according to the
                        // new state: tapping the 30 row and then the 50 row gives 80, and tapping
                        // the 30 row again gives 50.
                        mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
                        adapter.notifyDataSetChanged();
                        if (item.isSelect()){
                            allmoney +=item.getMoney();
                        }else{
                            allmoney -=item.getMoney();
                        }
                        tv_allmoney.setText("￥"+DoubleUtils.getDouble(allmoney));
                    }
                });

                // The per-row usage number appears only for positions 1 and 2 of the three-fee
                // layout, matching when the grid handler shows the usage header.
                if (key == 0){
                    if (SELECTPOSITION == 0){
                        tv_number.setVisibility(View.INVISIBLE);
                    }else{
                        tv_number.setVisibility(View.VISIBLE);
                    }
                }else{
                    tv_number.setVisibility(View.INVISIBLE);
                }



            }
        };
        lv_listview.setAdapter(adapter);
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        // Only the pay button is handled here; it shows a toast and starts no payment.
        if(view.getId() == R.id.tv_topay){
            UIUtils.showToast("支付");
        }
    }

    private void setRefresh() {
    }
}
