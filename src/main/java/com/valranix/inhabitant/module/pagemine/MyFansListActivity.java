/*
 * Shows the user's followers using the same row layout and sample data as the following list, but
 * restyles the follow button on every row. initData creates the adapter, loads four fixed
 * MessageBean entries and wires refresh callbacks that only stop their indicators. Tapping a row
 * opens FriendDetailActivity with the entry's name and a resource URI for its avatar. setAdapter
 * must run before getContactlist, which reloads through the adapter that setAdapter creates.
 */
package com.valranix.inhabitant.module.pagemine;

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
import com.valranix.inhabitant.module.pagesecond.FriendDetailActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝列表
 */

public class MyFansListActivity extends BaseActivity {

    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<MessageBean> adapter;
    private List<MessageBean> listdata = new ArrayList<>();
    /**
     * Collects the sample beans before they are handed to reloadListView.
     */
    private List<MessageBean> listdataAll = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我的粉丝");
    }

    @Override
    protected void initData() {
        // getContactlist depends on the adapter created here, so this call goes first.
        setAdapter();
        getContactlist();
        setRefresh();

    }

    private void setRefresh() {
        //刷新
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Ends the refresh animation at once without fetching anything.
                swiprefreshlistview.setRefreshing(false);

            }
        });
        // 加载更多
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {

                // Clears the load-more state immediately, so no extra rows are added.
                swiprefreshlistview.setLoading(false);
            }

        });

    }


    private void setAdapter() {
        adapter = new CommonAdapter<MessageBean>(MyFansListActivity.this, listdata, R.layout.item_myattention_list) {
            // Reassigned to the current row's button on each convert call; it only serves that
            // call.
            private TextView tv_add;

            @Override
            public void convert(ViewHolder holder, MessageBean bean, int position) {

                holder.setImage(R.id.head_view,bean.getImageid());
                holder.setText(R.id.tv_name, bean.getTitle());

                tv_add= holder.getView(R.id.tv_add);
                // Every bind sets the text, background and text colour of tv_add in both branches,
                // so a row never keeps the look of the item it showed before; position 1 gets the
                // grey 互相关注 style and all other positions get the theme-coloured 关注 style.
                if(position==1){
                    holder.setText(R.id.tv_add, "互相关注");
                    tv_add.setBackground(getResources().getDrawable(R.drawable.bgwhite_oval_b6));
                    tv_add.setTextColor(getResources().getColor(R.color.text_gray9));
                }else{
                    holder.setText(R.id.tv_add, "关注");
                    tv_add.setBackground(getResources().getDrawable(R.drawable.bgwhite_oval_themcolor));
                    tv_add.setTextColor(getResources().getColor(R.color.themcolor));
                }


            }

        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyFansListActivity.this, FriendDetailActivity.class);
                intent.putExtra("type", 1);
                // The list has no headers, so position indexes the adapter's data directly; a tap
                // on row 1 sends 毛菇小象 as username.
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

        // Loads all four followers in one call once the adapter exists.
        adapter.reloadListView(listdataAll,true);



    }
}
