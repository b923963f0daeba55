/*
 * Lists the user's houses in the shared pull-to-refresh list layout, with an "add house" action in
 * the title bar that opens SelectHouseEstate2Activity. initData builds the adapter, fills it with
 * three fixed entries, and wires refresh and load-more listeners that only stop their spinners.
 * Each row shows the title, status and action text from its entry, and its badge and action button
 * behave by row position, not by entry data.
 */
package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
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

public class MyHouseListActivity extends BaseActivity {
    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    @BindView(R.id.lv_listview)
    ListView lvListview;

    private CommonAdapter<MessageBean> adapter;
    private List<MessageBean> listdata = new ArrayList<>();
    /**
     * Collects the entries passed to reloadListView. listdata is only the list the adapter starts
     * with.
     */
    private List<MessageBean> listdataAll = new ArrayList<>();

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我的房屋");
        mTitleBar.titleRight.setText("添加房屋");
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
        // The right-hand title text is made visible and given the theme colour so it reads as a
        // button.
        mTitleBar.titleRight.setTextColor(getResources().getColor(R.color.themcolor));
    }

    @Override
    protected void initData() {
        setAdapter();

        // Runs after setAdapter, because it calls reloadListView on the adapter that setAdapter
        // creates.
        getContactlist();
        setRefresh();
        mTitleBar.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.startActivity(SelectHouseEstate2Activity.class);
            }
        });
    }

    /**
     * 下拉刷新和加载更多
     */
    private void setRefresh() {
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Nothing is reloaded, so the refresh spinner is dismissed right away.
                swiprefreshlistview.setRefreshing(false);
            }
        });
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more fetches nothing and only clears its loading state.
                swiprefreshlistview.setLoading(false);
            }
        });
    }

    /**
     * 设置listview的adapter相关内容
     */
    private void setAdapter() {
        // An empty ViewStub is added as a header, so ListView positions sit one above adapter
        // positions.
        lvListview.addHeaderView(new ViewStub(this));
        lvListview.setDividerHeight(UIUtils.dip2px(10));
        adapter = new CommonAdapter<MessageBean>(this, listdata, R.layout.item_house_mine) {
            // Scratch references, overwritten by each convert call for the row being bound.
            private TextView tv_imagelogo, tv_reset;

            @Override
            public void convert(ViewHolder holder, MessageBean item, final int position) {
                tv_imagelogo = holder.getView(R.id.tv_imagelogo);
                tv_reset = holder.getView(R.id.tv_reset);
                holder.setText(R.id.tv_houserarea, item.getTitle());
                holder.setText(R.id.tv_status, item.getContent());
                // The entry's time field supplies the action button's label, for example "变更" for
                // the first sample entry.
                holder.setText(R.id.tv_reset, item.getTime());
                // The badge is chosen by position: 0 gives "金" on blue, 1 gives "普", and any other
                // position gives "宏" on green. With the three fixed entries, this matches the
                // first character of each title.
                if (position == 0) {
                    tv_imagelogo.setText("金");
                    tv_imagelogo.setBackground(MyHouseListActivity.this.getResources().getDrawable(R.drawable.dot_bg_blue));
                } else if (position == 1) {
                    tv_imagelogo.setText("普");
                    tv_imagelogo.setBackground(MyHouseListActivity.this.getResources().getDrawable(R.drawable.dot_bg_origin));
                } else {
                    tv_imagelogo.setText("宏");
                    tv_imagelogo.setBackground(MyHouseListActivity.this.getResources().getDrawable(R.drawable.dot_bg_green));
                }
                // A new listener replaces the old one on each rebind, and it captures this row's
                // final position.
                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position 0 opens ResetHouseActivity with extra "key" set to 1, position
                        // 1 only toasts "取消", and every later position toasts "删除".
                        if (position == 0) {
                            Intent intent = new Intent(MyHouseListActivity.this, ResetHouseActivity.class);
                            intent.putExtra("key",1);
                            UIUtils.startActivity(intent);
                        } else if (position == 1) {
                            UIUtils.showToast("取消");
                        } else {
                            UIUtils.showToast("删除");
                        }
                    }
                });
            }
        };
        lvListview.setAdapter(adapter);
        // Row taps are accepted but do nothing.
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * 获取房屋列表
     */
    private void getContactlist() {
        MessageBean messageBean = new MessageBean("金水世纪城", "正常", R.mipmap.imagehome3, "变更", 0);
        MessageBean messageBean1 = new MessageBean("普罗旺世一期香槟丽舍", "变更多", R.mipmap.groupimage2, "取消", 0);
        MessageBean messageBean2 = new MessageBean("宏江瀚苑", "已注销", R.mipmap.groupimage3, "删除", 0);
        listdataAll.add(messageBean);
        listdataAll.add(messageBean1);
        listdataAll.add(messageBean2);
        // All three entries reach the adapter in one reload.
        adapter.reloadListView(listdataAll, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }
}
