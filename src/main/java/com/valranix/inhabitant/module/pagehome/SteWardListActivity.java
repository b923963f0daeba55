/*
 * Shows a steward contact list built from five hard-coded entries rather than loaded from a
 * server. initData creates the adapter first, fills it through getContactlist, and then wires
 * pull-to-refresh and load-more listeners that only stop their spinners. Each row has a message
 * icon that opens ChatActivity for that contact. Tapping the row itself opens FriendDetailActivity
 * with the contact's name and photo.
 */
package com.valranix.inhabitant.module.pagehome;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.ContactsListBean;
import com.valranix.inhabitant.module.pagesecond.ChatActivity;
import com.valranix.inhabitant.module.pagesecond.FriendDetailActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

public class SteWardListActivity extends BaseActivity {

    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;
    /**
     * Starts empty and is handed to the adapter at creation; the rows only arrive later through
     * reloadListView.
     */
    private List<ContactsListBean.DataBeanX.DataBean> mContactsListBeanList = new ArrayList<>();
    private CommonAdapter<ContactsListBean.DataBeanX.DataBean> adapter;
    /**
     * Rebuilt from scratch on every getContactlist call, then wrapped in the bean and passed to
     * the adapter.
     */
    private List<ContactsListBean.DataBeanX.DataBean> listdata;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("管家");
    }

    @Override
    protected void initData() {
        // setAdapter must run before getContactlist, because getContactlist calls
        // adapter.reloadListView; reversed, adapter would still be null.
        setAdapter();
        getContactlist();
        setRefresh();
    }

    private void setRefresh() {
        // The data is local and nothing is fetched, so a pull just ends the refreshing state at
        // once.
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                swiprefreshlistview.setRefreshing(false);
            }
        });
        /*上啦加载*/
        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {

            // There are no further pages, so load-more clears the loading state immediately.
            @Override
            public void onLoad() {
                //上拉加载
                swiprefreshlistview.setLoading(false);
            }
        });
    }

    private void setAdapter() {
        adapter = new CommonAdapter<ContactsListBean.DataBeanX.DataBean>(this,
                mContactsListBeanList, R.layout.item_contacts_list_layout) {
            // These fields are overwritten on every convert call, so they only ever hold the views
            // of the most recently bound row.
            private TextView tv_number;
            private ImageView iv_sendmessage;

            @Override
            public void convert(ViewHolder holder, ContactsListBean.DataBeanX.DataBean item, int i) {
                holder.setText(R.id.tv_name, item.getNickname());
                holder.setImage(R.id.head_view, item.getPhoto());

                tv_number = holder.getView(R.id.tv_number);
                iv_sendmessage = holder.getView(R.id.iv_sendmessage);
                // Both views are set visible on every bind, so a reused row shows them whatever
                // state it was in before.
                tv_number.setVisibility(View.VISIBLE);
                tv_number.setText(item.getSign());//签名
                iv_sendmessage.setVisibility(View.VISIBLE);
                // A fresh listener is set on each bind, replacing the one from the row's previous
                // item. The icon therefore always opens the chat for the item now shown.
                iv_sendmessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SteWardListActivity.this, ChatActivity.class);
                        // The nickname is sent as the chat's userId; in this data uid holds the
                        // same string.
                        intent.putExtra("userId", item.getNickname());
                        intent.putExtra("chatType", 1);
                        UIUtils.startActivity(intent);
                    }
                });
            }
        };
        lvListview.setAdapter(adapter);
        // The position is used to fetch the bean from the adapter, and its nickname, photo and
        // type 1 are forwarded to the detail screen.
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(SteWardListActivity.this, FriendDetailActivity.class);
                intent.putExtra("username", adapter.getItem(i).getNickname());
                intent.putExtra("url", adapter.getItem(i).getPhoto());
                intent.putExtra("type", 1);
                UIUtils.startActivity(intent);
            }
        });
    }

    /**
     * Builds the five contacts and nests them as ContactsListBean → DataBeanX → list, matching the
     * wrapped shape. bean.getData().getData() therefore hands back listdata itself.
     */
    private void getContactlist() {
        ContactsListBean bean = new ContactsListBean();
        ContactsListBean.DataBeanX dataBeanX = new ContactsListBean.DataBeanX();
        listdata = new ArrayList<>();
        ContactsListBean.DataBeanX.DataBean data1 = new ContactsListBean.DataBeanX.DataBean();
        data1.setNickname("张小米(客服)");
        data1.setUid("张小米(客服)");
        data1.setSign("咨询/投诉/报修");
        data1.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013," +
                "3970064615&fm=26&gp=0.jpg");
        listdata.add(data1);

        ContactsListBean.DataBeanX.DataBean data2 = new ContactsListBean.DataBeanX.DataBean();
        data2.setNickname("安保");
        data2.setUid("安保");
        data2.setSign("私人医生/消防");
        data2.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000" +
                "&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=" +
                "http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F2018051415" +
                "1511473.jpg");
        listdata.add(data2);

        ContactsListBean.DataBeanX.DataBean data3 = new ContactsListBean.DataBeanX.DataBean();
        data3.setNickname("王大米(社区经理)");
        data3.setUid("王大米(社区经理)");
        data3.setSign("咨询/投诉/报修");
        data3.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000" +
                "&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=" +
                "http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQ" +
                "lYhyF.jpg");
        listdata.add(data3);

        ContactsListBean.DataBeanX.DataBean data4 = new ContactsListBean.DataBeanX.DataBean();
        data4.setNickname("居委会");
        data4.setUid("居委会");
        data4.setSign("调解/公共卫生/计划生育");
        data4.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013," +
                "3970064615&fm=26&gp=0.jpg");
        listdata.add(data4);

        ContactsListBean.DataBeanX.DataBean data5 = new ContactsListBean.DataBeanX.DataBean();
        data5.setNickname("街道办");
        data5.setUid("街道办");
        data5.setSign("办证/办事");
        data5.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec" +
                "=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2" +
                "F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F201805141515" +
                "11473.jpg");

        listdata.add(data5);
        // listdata is attached only after all five add calls, so the wrapper carries the complete
        // list.
        dataBeanX.setData(listdata);
        bean.setData(dataBeanX);
        adapter.reloadListView(bean.getData().getData(),
                true);
    }


    @Override
    protected int getLayoutId() {
        // A shared list layout is used; it must contain lv_listview and swiprefreshlistview for
        // the binding to succeed.
        return R.layout.activity_commonlistview;

    }
}
