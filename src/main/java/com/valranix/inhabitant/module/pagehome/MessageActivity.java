/*
 * Shows nine sample message categories in a pull-to-refresh ListView, each row with a title,
 * content, time, icon and marker. A tap opens either a chat screen or a detail screen. Unlike the
 * other list screens in this package no header view is added, so ListView positions equal adapter
 * indexes and adapter.getItem(position) returns the tapped entry. initData builds the adapter
 * before getContactlist fills it, and the refresh and load-more listeners only stop their
 * indicators.
 */
package com.valranix.inhabitant.module.pagehome;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.valranix.inhabitant.module.pagesecond.ChatActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;

    /**
     * listdata is handed to the adapter at construction, while listdataAll collects the sample
     * messages that are passed to reloadListView.
     */
    private List<MessageBean> listdata = new ArrayList<>();
    private List<MessageBean> listdataAll = new ArrayList<>();
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<MessageBean> adapter;
    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("消息");
    }

    @Override
    protected void initData() {
        // setAdapter must run first, because getContactlist calls reloadListView on adapter.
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

                // Ends the pull-down spinner at once without fetching anything.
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

    /**
     * 设置listview的adapter
     */
    private void setAdapter() {
        adapter = new CommonAdapter<MessageBean>(this, listdata, R.layout.item_message_activity) {
            // The field is reused for each row's marker view and only holds the current row during
            // convert.
            private TextView tv_aleart;

            @Override
            public void convert(ViewHolder holder, final MessageBean bean, int position) {
                holder.setText(R.id.tv_title,bean.getTitle());
                holder.setText(R.id.tv_content,bean.getContent());
                holder.setText(R.id.tv_time,bean.getTime());
                holder.setImage(R.id.iv_image,bean.getImageid());
                tv_aleart = holder.getView(R.id.tv_aleart);
                // A zero getMessage hides the marker. INVISIBLE rather than GONE keeps the
                // marker's space, so the row layout does not shift between rows.
                if(bean.getMessage()==0){
                    tv_aleart.setVisibility(View.INVISIBLE);
                }else{
                    tv_aleart.setVisibility(View.VISIBLE);
                }
            }
        };
        lvListview.setAdapter(adapter);
        //设置点击事件
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is the second entry and the only row routed to ChatActivity. Every
                // other position, including 0, opens MessageDetailActivity with the row's title.
                if(position==1){
                    Intent intent = new Intent(MessageActivity.this, ChatActivity.class);
                    // userId is filled with the row title, not a separate id.
                    intent.putExtra("userId",adapter.getItem(position).getTitle());//表示跟谁聊天
                    intent.putExtra("chatType", 1);//表示是联系人聊天
                    UIUtils.startActivity(intent);
                }else{
                    Intent intent = new Intent(MessageActivity.this,MessageDetailActivity.class);
                    intent.putExtra("title",adapter.getItem(position).getTitle());
                    UIUtils.startActivity(intent);
                }

            }
        });
    }

    /**
     * 获取item数据
     */
    private void getContactlist() {
        // The click handler's position 1 check assumes the conversation entry stays second in this
        // list.
        MessageBean item1 = new MessageBean("报修","您的报修已处理",R.mipmap.baoxiumessage,"上午 11:20",0);
        MessageBean item2 = new MessageBean("陈一鸣","中午吃的什么饭啊",R.mipmap.attention_head1,"上午 9:20",12);
        MessageBean item3 = new MessageBean("通知公告","金水区大面积停水,请做好蓄水准备",R.mipmap.informmessage,"10-3 11:20",0);
        MessageBean item4 = new MessageBean("成员邀请","业主赵小禾邀请你成为他的家庭成员",R.mipmap.peoplemessage,"10-1 13:20",0);
        MessageBean item5 = new MessageBean("物业客服","您提出的问题我们会及时解决",R.mipmap.kefumessage,"10-1 11:20",0);
        MessageBean item6 = new MessageBean("资产变更","王健林申请变更1-1-224房屋",R.mipmap.zichanmessage,"9-25 11:20",0);
        MessageBean item7 = new MessageBean("评论回复","您有一条新的回复",R.mipmap.evaluatemessage,"9-25 11:20",0);
        MessageBean item8 = new MessageBean("搬家预约","您的搬家出门证已生成,请查阅",R.mipmap.banjiamessage,"9-25 11:20",0);
        MessageBean item9 = new MessageBean("系统消息","软件更新,新的版本内容有",R.mipmap.sysytemmessage,"9-25 11:20",0);

        listdataAll.add(item1);
        listdataAll.add(item2);
        listdataAll.add(item3);
        listdataAll.add(item4);
        listdataAll.add(item5);
        listdataAll.add(item6);
        listdataAll.add(item7);
        listdataAll.add(item8);
        listdataAll.add(item9);
        // All nine entries go to the adapter in one call, in the order they were added.
        adapter.reloadListView(listdataAll, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }
}
