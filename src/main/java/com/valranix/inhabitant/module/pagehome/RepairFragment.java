/*
 * Shows a swipe-refreshable list of repair requests built from fixed sample records, and the int
 * "key" argument picks which set of rows appears. initView reads the key and sets up the
 * RecyclerView. It then fills listData in getData, wraps it in an adapter in initAdapter, and
 * wires the refresh and load-more hooks in setSwiprefresh. The adapter's convert picks each row's
 * status text and buttons from the record's status code, 1 to 4. Tapping a row opens
 * RepairDetailActivity with that record. No data is fetched from elsewhere, and a refresh only
 * stops the spinner.
 */
package com.valranix.inhabitant.module.pagehome;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.bean.RepairBean;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.DividerItemDecoration;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

import java.util.ArrayList;
import java.util.List;

public class RepairFragment extends BaseFragment {
    @BindView(R.id.swiprefresh)
    SwipRefreshViewCommon swiprefresh;
    @BindView(R.id.group_recycleview)
    RecyclerView recycleview;
    /**
     * Rows for the adapter; getData clears the list before refilling it, so calling it again does
     * not duplicate entries.
     */
    private List<RepairBean> listData = new ArrayList<>();
    private CommonRecyclerViewAdapter<RepairBean> adapter;
    /**
     * Read from the fragment arguments; getData uses it to pick one of four row sets, numbered 0
     * to 3.
     */
    private int key;

    @Override
    protected void initView() {
        // getArguments() must not be null here. Bundle.getInt returns 0 when "key" is absent,
        // which selects the mixed set.
        key = getArguments().getInt("key");
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, UIUtils.dip2px(10)));
        // getData runs before initAdapter so the adapter is built over an already filled list.
        // setSwiprefresh runs last because it calls adapter.setOnLoadMoreListener, which would hit
        // a null adapter if it ran earlier.
        getData();
        initAdapter();
        setSwiprefresh();
    }

    /**
     * Fills listData with four fixed records per key, and the last constructor argument is the
     * status code that convert maps to buttons. Key 0 gives one row each of status 1, 2, 3 and 4.
     * Key 1 gives four rows of status 1, key 2 gives four of status 2, and key 3 gives statuses 3,
     * 3, 3 and 4. Any other key matches no case and leaves the list empty.
     */
    private void getData() {
        switch (key) {
            case 0:
                listData.clear();
                RepairBean bean = new RepairBean("【水】2-2-2506报修", "水龙头掰断了,导致水管爆裂,请及时前来维修.", "10/05 19:00", R.mipmap.shuilongtou, 1);
                RepairBean bean1 = new RepairBean("【电】3-1-1306报修", "这么热的天,电井房总是跳闸,希望早日找到什么原因导致的.", "10/05 19:00", R.mipmap.dian, 2);
                RepairBean bean2 = new RepairBean("【燃气】2-2-2506报修", "我家的燃气出气不顺,火很小,麻烦来看一下怎么回事", "10/05 19:00", R.mipmap.ranqi, 3);
                RepairBean bean3 = new RepairBean("【燃气】2-2-2506报修", "我家的燃气出气不顺,火很小,麻烦来看一下怎么回事", "10/05 19:00", R.mipmap.ranqi, 4);
                listData.add(bean);
                listData.add(bean1);
                listData.add(bean2);
                listData.add(bean3);
                break;
            case 1:
                listData.clear();
                RepairBean aBean = new RepairBean("【水】2-2-2506报修", "水龙头掰断了,导致水管爆裂,请及时前来维修.", "10/05 19:00", R.mipmap.shuilongtou, 1);
                RepairBean aBean1 = new RepairBean("【电】3-1-1306报修", "这么热的天,电井房总是跳闸,希望早日找到什么原因导致的.", "10/05 19:00", R.mipmap.dian, 1);
                RepairBean aBean2 = new RepairBean("【燃气】2-2-2506报修", "我家的燃气出气不顺,火很小,麻烦来看一下怎么回事", "10/05 19:00", R.mipmap.ranqi, 1);
                RepairBean aBean3 = new RepairBean("【燃气】2-2-2506报修", "我家的燃气出气不顺,火很小,麻烦来看一下怎么回事", "10/05 19:00", R.mipmap.ranqi, 1);
                listData.add(aBean);
                listData.add(aBean1);
                listData.add(aBean2);
                listData.add(aBean3);
                break;
            case 2:
                listData.clear();
                RepairBean wBean = new RepairBean("【水】2-2-2506报修", "水龙头掰断了,导致水管爆裂,请及时前来维修.", "10/05 19:00", R.mipmap.shuilongtou, 2);
                RepairBean wBean1 = new RepairBean("【电】3-1-1306报修", "这么热的天,电井房总是跳闸,希望早日找到什么原因导致的.", "10/05 19:00", R.mipmap.dian, 2);
                RepairBean wBean2 = new RepairBean("【燃气】2-2-2506报修", "我家的燃气出气不顺,火很小,麻烦来看一下怎么回事", "10/05 19:00", R.mipmap.ranqi, 2);
                RepairBean wBean3 = new RepairBean("【燃气】2-2-2506报修", "我家的燃气出气不顺,火很小,麻烦来看一下怎么回事", "10/05 19:00", R.mipmap.ranqi, 2);
                listData.add(wBean);
                listData.add(wBean1);
                listData.add(wBean2);
                listData.add(wBean3);
                break;
            case 3:
                listData.clear();
                RepairBean ewBean = new RepairBean("【水】2-2-2506报修", "水龙头掰断了,导致水管爆裂,请及时前来维修.", "10/05 19:00", R.mipmap.shuilongtou, 3);
                RepairBean eewBean1 = new RepairBean("【电】3-1-1306报修", "这么热的天,电井房总是跳闸,希望早日找到什么原因导致的.", "10/05 19:00", R.mipmap.dian, 3);
                RepairBean eewBean2 = new RepairBean("【燃气】2-2-2506报修", "我家的燃气出气不顺,火很小,麻烦来看一下怎么回事", "10/05 19:00", R.mipmap.ranqi, 3);
                RepairBean eewBean3 = new RepairBean("【燃气】2-2-2506报修", "我家的燃气出气不顺,火很小,麻烦来看一下怎么回事", "10/05 19:00", R.mipmap.ranqi, 4);
                listData.add(ewBean);
                listData.add(eewBean1);
                listData.add(eewBean2);
                listData.add(eewBean3);

                break;
        }
    }

    private void initAdapter() {
        // Anonymous adapter over listData; convert fills one row and getLayoutViewId supplies its
        // layout.
        adapter = new CommonRecyclerViewAdapter<RepairBean>(getContext(), listData) {

            @Override
            public void convert(final CommonRecyclerViewHolder helper, RepairBean item, int postion) {

                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_content, item.getContent());
                helper.setText(R.id.tv_time, item.getCreatetime());
                helper.setImage(R.id.iv_image, item.getImage());
                // Rows are recycled, so both buttons are looked up again on every bind rather than
                // cached per row.
                tv_button1 = (TextView) helper.getView(R.id.tv_button1);
                tv_button = (TextView) helper.getView(R.id.tv_button);
                // Each case sets the status text, the main button's label and listener, and
                // tv_button1's visibility, so a recycled row drops the previous record's setup. A
                // status outside 1 to 4 matches no case and keeps whatever the recycled views last
                // showed.
                switch (item.getStatus()) {
                    case 1:
                        // Status 1 shows only the main button, and tapping it relabels that same
                        // clicked view.
                        tv_button1.setVisibility(View.INVISIBLE);
                        helper.setText(R.id.tv_stasus, "待处理");
                        tv_button.setText("取消");
                        tv_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UIUtils.showToast("已取消");
                                ((TextView) view).setText("已取消");
                            }
                        });
                        break;
                    case 2:
                        // Status 2 is the only case that makes the second button visible and gives
                        // it a label and listener.
                        tv_button1.setVisibility(View.VISIBLE);
                        tv_button1.setText("催单");
                        tv_button.setText("取消");
                        helper.setText(R.id.tv_stasus, "处理中");
                        tv_button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UIUtils.showToast("已催单");
                                // the field holds the last bound row, so update the clicked button itself
                                ((TextView) view).setText("已催单");
                            }
                        });
                        tv_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UIUtils.showToast("取消");
                            }
                        });
                        break;
                    case 3:
                        // Status 3 uses the main button to open EvaluateRepairActivity.
                        tv_button1.setVisibility(View.INVISIBLE);
                        tv_button.setText("评价");
                        helper.setText(R.id.tv_stasus, "已完成");
                        tv_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UIUtils.startActivity(EvaluateRepairActivity.class);
                            }
                        });
                        break;
                    case 4:
                        // Status 4 hides the second button, and the main button only shows a
                        // toast.
                        tv_button1.setVisibility(View.INVISIBLE);
                        tv_button.setText("删除");
                        helper.setText(R.id.tv_stasus, "报修关闭");
                        tv_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UIUtils.showToast("删除");
                            }
                        });
                        break;
                }

            }

            // Overwritten on each convert call; they only serve as scratch references while one
            // row is being bound.
            private TextView tv_button;
            private TextView tv_button1;

            // Every position returns the same row layout, so the list has a single view type.
            @Override
            public int getLayoutViewId(int index) {
                return R.layout.item_repair_fragment;
            }
        };
        // A row tap reads the record at the clicked position and passes it to RepairDetailActivity
        // under the "data" extra.
        adapter.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), RepairDetailActivity.class);
                intent.putExtra("data", adapter.getItem(position));
                UIUtils.startActivity(intent);
            }
        });
        recycleview.setAdapter(adapter);

    }

    private void setSwiprefresh() {
        // There is no source to reload from, so the handler clears the refresh spinner straight
        // away.
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiprefresh.setRefreshing(false);
            }
        });
        adapter.setOnLoadMoreListener(new CommonRecyclerViewAdapter.OnLoadMoreListener() {//加载更多
            @Override
            public void onloadmore() {
            }
        });
    }


    /**
     * This layout must contain the swiprefresh and group_recycleview views that the binding class
     * looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_commonrefresh_recycleview;
    }

}
