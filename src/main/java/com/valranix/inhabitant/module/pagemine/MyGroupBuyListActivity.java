/*
 * Shows group-buy entries in the shared pull-to-refresh list layout, and opens the group-buy
 * detail screen when a row is tapped. initData builds the adapter, fills it with four fixed
 * MessageBean entries, and then wires refresh and load-more listeners that fetch nothing. Each row
 * shows an entry's image and content text.
 */
package com.valranix.inhabitant.module.pagemine;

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
import com.valranix.inhabitant.module.pagehome.GroupBuyDetailActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

public class MyGroupBuyListActivity extends BaseActivity {
    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    @BindView(R.id.lv_listview)
    ListView lvListview;

    private CommonAdapter<MessageBean> adapter;
    private List<MessageBean> listdata = new ArrayList<>();
    /**
     * Collects the entries handed to reloadListView. listdata is only the list the adapter is
     * constructed with.
     */
    private List<MessageBean> listdataAll = new ArrayList<>();

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我的团购");
    }

    @Override
    protected void initData() {
        setAdapter();

        // Must follow setAdapter, because getContactlist calls reloadListView on the adapter,
        // which is still null before setAdapter runs.
        getContactlist();
        setRefresh();
    }

    /**
     * 下拉刷新和加载更多
     */
    private void setRefresh() {
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No data is fetched, so the spinner is stopped at once and the pull gesture ends
                // immediately.
                swiprefreshlistview.setRefreshing(false);
            }
        });
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more likewise loads nothing and just clears the loading state.
                swiprefreshlistview.setLoading(false);
            }
        });
    }

    /**
     * 设置listview的adapter相关内容
     */
    private void setAdapter() {
        // An empty ViewStub header pushes every row down by one position in the ListView.
        lvListview.addHeaderView(new ViewStub(this));
        lvListview.setDividerHeight(UIUtils.dip2px(10));
        adapter = new CommonAdapter<MessageBean>(this, listdata, R.layout.item_groupbuylist_mine) {
            private LinearLayout lt_tuangou_item;

            @Override
            public void convert(ViewHolder holder, MessageBean item, int position) {
                holder.setImage(R.id.iv_imagelogo, item.getImageid());
                holder.setText(R.id.tv_grouptitle, item.getContent());
            }
        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tap, whatever its position, opens the same detail screen, and the tapped
                // entry is not passed along.
                UIUtils.startActivity(GroupBuyDetailActivity.class);
            }
        });
    }

    /**
     * 获取团购列表
     */
    private void getContactlist() {
        // Fixed sample entries. Only the image id and content text are shown by convert.
        MessageBean messageBean = new MessageBean("三只松鼠坚果铺", "新鲜多汁的凯特芒已到店，欢迎邻 居们前来选购", R.mipmap.imagehome3, "9/10-9/30", 0);
        MessageBean messageBean1 = new MessageBean("毛菇小象", "【百草味-酸奶果粒块54g】冻干草 莓脆果干休闲网红零食品小吃", R.mipmap.groupimage2, "9/10-9/30", 0);
        MessageBean messageBean2 = new MessageBean("NIKE旗舰店", "小熊宿舍学生小锅多功能家用火锅 煮面小电锅1-2人", R.mipmap.groupimage3, "9/10-9/30", 0);
        MessageBean messageBean3 = new MessageBean("MODA旗舰店", "多肉植物组合盆栽玉露肉肉植物超 萌多肉室内客厅净化空气", R.mipmap.groupimage2, "9/10-9/30", 0);
        listdataAll.add(messageBean);
        listdataAll.add(messageBean1);
        listdataAll.add(messageBean2);
        listdataAll.add(messageBean3);
        // Hands all four entries to the adapter in one call once they are built.
        adapter.reloadListView(listdataAll, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }
}
