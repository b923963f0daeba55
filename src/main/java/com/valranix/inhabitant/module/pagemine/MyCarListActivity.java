/*
 * Shows the user's parking spaces as cards with a coloured badge and an action label, and adds an
 * 添加车位 button in the title bar. initView makes that button visible; initData builds the adapter,
 * loads three fixed entries, wires refresh callbacks that only stop their indicators and attaches
 * the button's click handler. The badge text, its colour and what the action label does are all
 * chosen by row position rather than by the bean. setAdapter must run before getContactlist, which
 * reloads through the adapter that setAdapter creates.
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

/**
 * 我的车位列表
 */

public class MyCarListActivity extends BaseActivity {

    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<MessageBean> adapter;
    private List<MessageBean> listdata = new ArrayList<>();
    private List<MessageBean> listdataAll = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我的车位");
        mTitleBar.titleRight.setText("添加车位");

        // The right title item is not visible by default, so it has to be shown for the add button
        // to appear.
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
        mTitleBar.titleRight.setTextColor(getResources().getColor(R.color.themcolor));
    }

    @Override
    protected void initData() {
        setAdapter();
        getContactlist();
        setRefresh();
        // Attached here, after initView has already made the button visible and set its text.
        mTitleBar.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MyCarListActivity.this, SelectHouseEstate2Activity.class);
                // key 3 tells SelectHouseEstate2Activity which flow it was opened from; the car
                // list always sends 3.
                intent.putExtra("key",3);
                UIUtils.startActivity(intent);
            }
        });
    }


    private void setRefresh() {
        //刷新
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Stops the spinner at once; nothing is reloaded.
                swiprefreshlistview.setRefreshing(false);

            }
        });
        // 加载更多
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {

                // Clears the load-more flag immediately, so only the three sample rows are ever
                // shown.
                swiprefreshlistview.setLoading(false);
            }

        });

    }


    private void setAdapter() {
        // Adds an empty ViewStub header, so a blank row sits above the first card; ListView counts
        // header rows in onItemClick positions, so a click position there is one more than the
        // data index.
        lvListview.addHeaderView(new ViewStub(this));
        // Spaces the cards 10dp apart, converted to pixels for the current screen density.
        lvListview.setDividerHeight(UIUtils.dip2px(10));
        adapter = new CommonAdapter<MessageBean>(MyCarListActivity.this, listdata, R.layout.item_house_mine) {
            // Both fields are reassigned to the row being bound on every convert call; the click
            // listener below uses the final position, not these fields.
            private TextView tv_reset;
            private TextView tv_imagelogo;

            @Override
            public void convert(ViewHolder holder, MessageBean bean, final int position) {
                tv_imagelogo= holder.getView(R.id.tv_imagelogo);
                tv_reset= holder.getView(R.id.tv_reset);
                holder.setText(R.id.tv_houserarea, bean.getTitle());
                // The building number is fixed text and does not come from the bean.
                holder.setText(R.id.tv_buildarea, "98号");
                holder.setText(R.id.tv_status, bean.getContent());
                holder.setText(R.id.tv_reset, bean.getTime());

                // Badge chosen by position: with the sample data, row 0 (金水世纪城) gets blue 金, row 1
                // (普罗旺世一期香槟丽舍) gets orange 普, and row 2 and any later row get green 宏.
                if(position==0){
                    tv_imagelogo.setText("金");
                    tv_imagelogo.setBackground(getResources().getDrawable(R.drawable.dot_bg_blue));
                }else if(position==1){
                    tv_imagelogo.setText("普");
                    tv_imagelogo.setBackground(getResources().getDrawable(R.drawable.dot_bg_origin));
                }else{
                    tv_imagelogo.setText("宏");
                    tv_imagelogo.setBackground(getResources().getDrawable(R.drawable.dot_bg_green));
                }


                // The listener is replaced on each bind and captures position, so with the sample
                // data the 变更 label opens ResetHouseActivity, 取消 shows a toast, and 删除 shows
                // another toast.
                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(position==0){
                            Intent intent=new Intent(MyCarListActivity.this,ResetHouseActivity.class);
                            // key 1 is the only extra sent to ResetHouseActivity from this screen.
                            intent.putExtra("key",1);
                            UIUtils.startActivity(intent);
                        }else if(position==1){
                            UIUtils.showToast("取消");
                        }else{
                            UIUtils.showToast("删除");
                        }
                    }
                });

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

        MessageBean bean1 = new MessageBean("金水世纪城",
                "正常",R.mipmap.imagehome3, "变更",0);
        MessageBean bean2 = new MessageBean("普罗旺世一期香槟丽舍",
                 "变更多",R.mipmap.groupimage2, "取消",0);
        MessageBean bean3 = new MessageBean("宏江瀚苑",
                "已注销", R.mipmap.groupimage3,"删除",0);


        listdataAll.add(bean1);
        listdataAll.add(bean2);
        listdataAll.add(bean3);


        // Loads the three sample parking spaces; the adapter must already exist, which initData's
        // order ensures.
        adapter.reloadListView(listdataAll,true);



    }
}
