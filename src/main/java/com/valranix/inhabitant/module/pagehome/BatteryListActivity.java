/*
 * Charging-record list screen. initData sets a 10 dp divider, fills the ListView with three
 * placeholder rows, and wires pull-to-refresh and load-more listeners. The title bar's right image
 * is shown as an add button, and a click on R.id.image_right in processClick opens
 * BatteryActivity. Nothing is loaded from anywhere: the rows and their texts are fixed here.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电记录
 */

public class BatteryListActivity extends BaseActivity {

    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    private CommonAdapter<String> adapter;
    /**
     * Backs the adapter; only its size matters, because each item is an empty string and convert
     * reads the position instead.
     */
    private List<String> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("充电记录");
        mTitleBar.imageRight.setVisibility(View.VISIBLE);
        mTitleBar.imageRight.setImageResource(R.mipmap.imageadd);
    }

    @Override
    protected void initData() {
        lvListview.setDividerHeight(UIUtils.dip2px(10));


        setAdapter();
        setRefresh();
    }

    private void setRefresh() {
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No data is reloaded, so the spinner is stopped immediately to end the refresh
                // gesture.
                swiprefreshlistview.setRefreshing(false);
            }
        });
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {
                // Loading is cleared at once for the same reason, so the list does not stay in a
                // loading state.
                swiprefreshlistview.setLoading(false);
            }

        });
    }

    private void setAdapter() {
        // Clearing first keeps the list at exactly three rows if setAdapter runs again.
        mDatas.clear();
        mDatas.add("");
        mDatas.add("");
        mDatas.add("");
        adapter = new CommonAdapter<String>(this, mDatas, R.layout.item_batterylist_activity) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                // Row text comes from the position, not the item: row 0 reads "充电中", and rows 1
                // and 2 read "已结束".
                switch (position) {
                    case 0:
                        holder.setText(R.id.tv_title, "充电中");
                        break;
                    case 1:
                        holder.setText(R.id.tv_title, "已结束");
                        break;
                    case 2:
                        holder.setText(R.id.tv_title, "已结束");
                        break;
                }
            }
        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        if (view.getId() == R.id.image_right) {
            UIUtils.startActivity(BatteryActivity.class);
        }
    }
}
