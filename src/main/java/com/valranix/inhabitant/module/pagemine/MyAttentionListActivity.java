/*
 * Shows the list of accounts the user follows. initData creates the adapter, fills it with four
 * fixed MessageBean entries and wires refresh callbacks that only stop their indicators. Each row
 * shows an avatar from the bean's image id and its title as the name. Tapping a row opens
 * FriendDetailActivity with that entry's name and a resource URI for its avatar. setAdapter must
 * run before getContactlist, which reloads through the adapter that setAdapter creates.
 */
package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.MessageBean;
import com.valranix.inhabitant.module.pagesecond.FriendDetailActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注列表
 */

public class MyAttentionListActivity extends BaseActivity {

    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<MessageBean> adapter;
    /**
     * Given to the adapter at construction; the sample data goes in through reloadListView
     * instead.
     */
    private List<MessageBean> listdata = new ArrayList<>();
    private List<MessageBean> listdataAll = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我的关注");
    }

    @Override
    protected void initData() {
        // Order matters: getContactlist dereferences the adapter built here.
        setAdapter();
        getContactlist();
        setRefresh();

    }

    private void setRefresh() {
        //刷新
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Stops the spinner immediately without loading anything.
                swiprefreshlistview.setRefreshing(false);

            }
        });
        // 加载更多
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {

                // Clears the load-more flag at once, so the list never grows past the sample
                // entries.
                swiprefreshlistview.setLoading(false);
            }

        });

    }


    private void setAdapter() {
        adapter = new CommonAdapter<MessageBean>(MyAttentionListActivity.this, listdata, R.layout.item_myattention_list) {
            private LinearLayout lt_tuangou_item;

            @Override
            public void convert(ViewHolder holder, MessageBean bean, int position) {

                holder.setImage(R.id.head_view,bean.getImageid());
                holder.setText(R.id.tv_name, bean.getTitle());

                // Only the second row gets the 互相关注 label; other rows never set tv_add here, so
                // they show whatever text that view already holds.
                if(position==1){
                    holder.setText(R.id.tv_add, "互相关注");
                }


            }

        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyAttentionListActivity.this, FriendDetailActivity.class);
                intent.putExtra("type", 1);
                // getItem(position) maps straight onto the data because this list has no header
                // views, so a tap on the first row sends 一直迷路的咪咪鼠.
                intent.putExtra("username", adapter.getItem(position).getTitle());
                intent.putExtra("url", "android.resource://" + getPackageName() + "/" + adapter.getItem(position).getImageid());
                UIUtils.startActivity(intent);
            }
        });
    }

    private void getContactlist() {

        MessageBean bean1 = new MessageBean("一直迷路的咪咪鼠",
                "新鲜多汁的凯特芒已到店，欢迎邻 居们前来选购",R.mipmap.attention_head1, "9/10-9/30",0);
        MessageBean bean2 = new MessageBean("毛菇小象",
                "【百草味-酸奶果粒块54g】冻干草 莓脆水果干休闲网红零食品小吃",R.mipmap.attention_head2, "9/10-9/30",0);
        MessageBean bean3 = new MessageBean("途牛牛",
                "小熊宿舍学生小锅多功能家用火锅 煮面小电锅1-2人", R.mipmap.attention_head3,"9/10-9/30",0);
        MessageBean bean4 = new MessageBean("海登大",
                "多肉植物组合盆栽玉露肉肉植物超 萌多肉室内客厅净化空气",R.mipmap.attention_image4, "9/10-9/30",0);


        listdataAll.add(bean1);
        listdataAll.add(bean2);
        listdataAll.add(bean3);
        listdataAll.add(bean4);

        // Hands all four beans to the adapter in one call, after the adapter already exists.
        adapter.reloadListView(listdataAll,true);



    }
}
