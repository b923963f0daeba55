/*
 * Shows a list of visitor entries, with a title-bar button that opens the invite screen and rows
 * that open the visitor code screen. initData wires things in a fixed order: setAdapter builds the
 * adapter, getContactlist fills it, and setRefresh attaches the pull and load listeners. Row text
 * depends on the row position, not on the MessageBean data. The refresh and load-more gestures
 * only stop their own indicators.
 */
package com.valranix.inhabitant.module.pagemine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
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

/**
 * @name 访客
 */
public class VisitorActivity extends BaseActivity {

    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    @BindView(R.id.lv_listview)
    ListView lvListview;

    /**
     * The adapter is built around listdata, while listdataAll collects the sample entries and is
     * handed to reloadListView.
     */
    private List<MessageBean> listdata = new ArrayList<>();
    private List<MessageBean> listdataAll = new ArrayList<>();
    private CommonAdapter<MessageBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我的访客");
        // The right-hand image is set and made visible here because it is this screen's entry
        // point to inviting a visitor.
        mTitleBar.imageRight.setImageResource(R.mipmap.imageadd);
        mTitleBar.imageRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        setAdapter();
        getContactlist();
        setRefresh();
        mTitleBar.imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.startActivity(InviteVisitorActivity.class);
            }
        });
    }

    /**
     * Each listener clears its indicator at once, so neither a pull nor a load-more gesture leaves
     * a spinner running, and the list contents stay as they are.
     */
    private void setRefresh() {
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
        // The empty ViewStub header is added before setAdapter, which older ListView versions
        // require. ListView counts it as position 0 in item-click callbacks.
        lvListview.addHeaderView(new ViewStub(this));
        // 10dp is converted to pixels, so the gap between rows scales with screen density.
        lvListview.setDividerHeight(UIUtils.dip2px(10));
        adapter = new CommonAdapter<MessageBean>(this, listdata, R.layout.item_visitor_activity) {
            @Override
            public void convert(ViewHolder holder, MessageBean o, int position) {
                // The bean o is ignored and the branch is chosen by position. With three entries,
                // position 1 takes this branch and positions 0 and 2 take the else branch.
                if (position == 1) {
                    holder.setText(R.id.tv_name, "李晓雯");
                    holder.setText(R.id.tv_carid, "");
                    // The car icon is hidden only in this branch.
                    holder.getView(R.id.iv_car).setVisibility(View.GONE);
                    holder.setImage(R.id.iv_sex, R.mipmap.woman);
                } else {
                    holder.setText(R.id.tv_name, "赵明");
                    holder.setText(R.id.tv_carid, "豫A·1234X");
                    holder.setImage(R.id.iv_sex, R.mipmap.man);
                }
            }
        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every row opens the same visitor code screen, whatever the click index i.
                UIUtils.startActivity(VisitorQrcodeActivity.class);
            }
        });
    }

    /**
     * Builds three sample entries locally and passes the whole list to the adapter. It must run
     * after setAdapter because it dereferences adapter. listdataAll is never cleared, so each call
     * appends three more entries.
     */
    private void getContactlist() {

        MessageBean messageBean = new MessageBean("金水世纪城", "正常", R.mipmap.imagehome3, "变更", 0);
        MessageBean messageBean1 = new MessageBean("普罗旺世一期香槟丽舍", "变更多", R.mipmap.groupimage2, "取消", 0);
        MessageBean messageBean2 = new MessageBean("宏江熙苑", "已注销", R.mipmap.groupimage3, "删除", 0);
        listdataAll.add(messageBean);
        listdataAll.add(messageBean1);
        listdataAll.add(messageBean2);
        adapter.reloadListView(listdataAll, true);
    }

}
