/*
 * Shows four sample group-buy shops in a pull-to-refresh ListView, each row an image, and opens
 * GroupBuyDetailActivity when a row is tapped. initData builds the adapter, then fills it, then
 * wires the refresh and load-more listeners. Neither listener fetches data; each one just ends its
 * indicator.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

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

public class GroupBuyListActivity extends BaseActivity {
    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;

    /**
     * listdata is the list the adapter is constructed with, while listdataAll gathers the sample
     * entries that are passed to reloadListView.
     */
    private List<MessageBean> listdata = new ArrayList<>();
    private List<MessageBean> listdataAll = new ArrayList<>();
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<MessageBean> adapter;
    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("团购");
    }

    @Override
    protected void initData() {
        // Order matters here: getContactlist calls adapter.reloadListView, and adapter stays null
        // until setAdapter has run.
        setAdapter();
        getContactlist();
        setRefresh();
    }

    /**
     * 设置下拉刷新和加载更多
     */
    private void setRefresh() {
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Clears the pull-down spinner at once. Nothing is reloaded, so the list stays as
                // it is.
                swiprefreshlistview.setRefreshing(false);
            }
        });

        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {
                // Likewise ends the load-more state immediately, and no entries are appended.
                swiprefreshlistview.setLoading(false);
            }
        });
    }

    /**
     * 设置listview的adapter
     */
    private void setAdapter() {
        //设置空view
        lvListview.addHeaderView(new ViewStub(this));
        // The empty ViewStub header added just above takes list position 0, so data rows start at
        // position 1 in click callbacks. Rows are spaced 10dp apart.
        lvListview.setDividerHeight(UIUtils.dip2px(10));
        adapter = new CommonAdapter<MessageBean>(this, listdata, R.layout.item_home_group) {
            private LinearLayout lt_tuangou_item;

            @Override
            public void convert(ViewHolder holder, final MessageBean bean, int position) {
                // The field only carries the current row's layout during this call and is
                // overwritten for every row.
                lt_tuangou_item = holder.getView(R.id.lt_tuangou_item);
                holder.setImage(R.id.iv_imagelogo,bean.getImageid());
                // Sets a 10dp inset on the left, top and right and none at the bottom, leaving the
                // 10dp divider to supply the gap below.
                lt_tuangou_item.setPadding(UIUtils.dip2px(10), UIUtils.dip2px(10), UIUtils.dip2px(10), 0);
            }
        };
        lvListview.setAdapter(adapter);
        //设置点击事件
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is ignored, so every row opens the same detail screen.
                UIUtils.startActivity(GroupBuyDetailActivity.class);

            }
        });
    }

    /**
     * 获取item数据
     */
    private void getContactlist() {
        MessageBean item1 = new MessageBean("三只松鼠坚果铺","-369.00",R.mipmap.imagehome3,"09.11 11:20",0);
        MessageBean item2 = new MessageBean("毛菇小象","-69",R.mipmap.groupimage2,"09.11 11:20",0);
        MessageBean item3 = new MessageBean("NIKE旗舰店","-563",R.mipmap.groupimage3,"09.11 11:20",0);
        MessageBean item4 = new MessageBean("MODA旗舰店","-25",R.mipmap.groupimage2,"10.1 13:20",0);

        // Rows are shown in the order they are added here.
        listdataAll.add(item1);
        listdataAll.add(item2);
        listdataAll.add(item3);
        listdataAll.add(item4);
        // 这里表示第一次刷新
        adapter.reloadListView(listdataAll, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }
}
