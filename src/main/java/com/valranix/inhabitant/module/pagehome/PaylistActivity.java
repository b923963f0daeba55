/*
 * Shows a payment history list of five fixed sample records and opens a detail screen for the
 * tapped row. initData builds the adapter first, then fills it through getContactlist, then wires
 * the swipe listeners. getContactlist depends on that order, because it calls reloadListView on
 * adapter.
 */
package com.valranix.inhabitant.module.pagehome;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.MessageBean;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录
 */
public class PaylistActivity extends BaseActivity {

    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview  swiprefreshlistview;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<MessageBean> adapter;
    /**
     * Backing list given to the adapter's constructor; the sample records go into listdataAll
     * instead and reach the adapter through reloadListView.
     */
    private List<MessageBean> listdata = new ArrayList<MessageBean>();
    private List<MessageBean> listdataAll = new ArrayList<MessageBean>();
    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("缴费记录");
    }

    @Override
    protected void initData() {
        setAdapter();
        getContactlist();
        setRefresh();
    }

    private void setRefresh() {
        // Both pull-to-refresh and load-more stop their indicators at once and fetch nothing, so
        // the list stays as first loaded.
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiprefreshlistview.setRefreshing(false);
            }
        });
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {
                swiprefreshlistview.setLoading(false);
            }
        });
    }

    private void setAdapter() {
        adapter = new CommonAdapter<MessageBean>(this,listdata,R.layout.item_message_activity) {
            private TextView tv_time;
            private TextView tv_aleart;
            @Override
            public void convert(ViewHolder holder, MessageBean bean, int position) {
                holder.setText(R.id.tv_title,bean.getTitle());
                holder.setText(R.id.tv_content,bean.getTime());
                holder.setText(R.id.tv_time,bean.getContent());
                holder.setImage(R.id.iv_image,bean.getImageid());
                tv_time = holder.getView(R.id.tv_time);
                tv_time.setTextColor(getResources().getColor(R.color.text_gray3));
                tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_aleart = holder.getView(R.id.tv_aleart);
                tv_aleart.setVisibility(View.INVISIBLE);
            }
        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PaylistActivity.this,PayLifeDetailActivity.class);
                // The tapped row's position is sent as the "key" extra to PayLifeDetailActivity.
                intent.putExtra("key",position);
                UIUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }



    /**
     * Builds five records in a fixed order and replaces the adapter's contents with them through
     * reloadListView.
     */
    private void getContactlist() {
        //假数据
        MessageBean bean = new MessageBean("物业费","-369.00", R.mipmap.wuyefeihistory,"09.11 11:20",0);
        MessageBean bea1 = new MessageBean("水费","-69", R.mipmap.waterhistory,"09.11 11:20",0);
        MessageBean bea2 = new MessageBean("电费","-563", R.mipmap.electrivyhistory,"09.11 11:20",0);
        MessageBean bea3 = new MessageBean("租金","-25", R.mipmap.zujinhistory,"10.1 13:20",0);
        MessageBean bea4 = new MessageBean("管理费","-56", R.mipmap.guanlifeihistory,"10.1 11:20",0);
        listdataAll.add(bean);
        listdataAll.add(bea1);
        listdataAll.add(bea2);
        listdataAll.add(bea3);
        listdataAll.add(bea4);
        adapter.reloadListView(listdataAll,true);
    }

}
