/*
 * Shows the list of moving appointments. initData builds a CommonAdapter over the row layout,
 * fills it with four fixed MessageBean entries and then hooks up the pull-to-refresh and load-more
 * callbacks, which only clear their busy state. setAdapter has to run before getContactlist,
 * because getContactlist hands its list to the adapter field that setAdapter creates. Both rely on
 * swiprefreshlistview and lvListview already being bound. Each row shows a bean's title, time and
 * content, and tapping a row does nothing.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.MessageBean;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 搬家记录列表
 */

public class MovehouseListActivity extends BaseActivity {

    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<MessageBean> adapter;
    /**
     * Handed to the adapter when it is built; nothing in this class adds to it directly.
     */
    private List<MessageBean> listdata = new ArrayList<>();
    /**
     * Collects the sample beans that getContactlist passes to reloadListView.
     */
    private List<MessageBean> listdataAll = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("搬家记录");
    }

    @Override
    protected void initData() {
        // Must come before getContactlist, which calls reloadListView on the adapter created here;
        // in the reverse order adapter would still be null.
        setAdapter();
        getContactlist();
        setRefresh();

    }

    private void setRefresh() {
        //刷新
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Ends the refresh spinner at once; no data is fetched, so the list stays as it
                // was.
                swiprefreshlistview.setRefreshing(false);

            }
        });
        // 加载更多
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {

                // Clears the load-more state straight away, so no further page is ever appended.
                swiprefreshlistview.setLoading(false);
            }

        });

    }


    private void setAdapter() {
        adapter = new CommonAdapter<MessageBean>(MovehouseListActivity.this, listdata, R.layout.item_movehouse_list) {

            @Override
            public void convert(ViewHolder holder, MessageBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_time, bean.getTime());
                // tv_status shows the bean's content field, which is 出门证等待生成 for every sample
                // entry.
                holder.setText(R.id.tv_status, bean.getContent());
            }

        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void getContactlist() {
        MessageBean bean1 = new MessageBean("11-1-1023搬家预约",
                "出门证等待生成",R.mipmap.attention_head1, "今天",0);
        MessageBean bean2 = new MessageBean("5-1-1023搬家预约",
                "出门证等待生成",R.mipmap.attention_head2, "11-07",0);
        MessageBean bean3 = new MessageBean("6-1-1023搬家预约",
                "出门证等待生成", R.mipmap.attention_head3,"11-06",0);
        MessageBean bean4 = new MessageBean("7-1-1023搬家预约",
                "出门证等待生成",R.mipmap.attention_image4, "1-10",0);
        listdataAll.add(bean1);
        listdataAll.add(bean2);
        listdataAll.add(bean3);
        listdataAll.add(bean4);
        // Runs once per initData, so the four beans are added a single time.
        adapter.reloadListView(listdataAll,true);
    }
}
