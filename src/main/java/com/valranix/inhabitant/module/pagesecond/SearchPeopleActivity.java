/*
 * Shows a search screen whose list holds either friends or groups, chosen by the "type" intent
 * extra read in initData. Both modes share mContactsListBeanList and the item layout, but each
 * builds its own adapter and fills it with three locally built sample entries wrapped in a
 * ContactsListBean. Tapping a row's add label opens ChatActivity with a chat type of 1 or 2 and
 * closes this screen. Only the friend mode also opens FriendDetailActivity on a row tap.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.ContactsListBean;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索好友
 */
public class SearchPeopleActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.search_recycleview)
    RecyclerView search_recycleview;
    /**
     * 0 selects friends; any other value selects groups.
     */
    private int type;
    /**
     * Handed to whichever adapter initData creates as its starting list.
     */
    private List<ContactsListBean.DataBeanX.DataBean> mContactsListBeanList = new ArrayList<>();
    /**
     * Rebuilt by each loader; holds the sample entries last passed to refreshDatas.
     */
    private List<ContactsListBean.DataBeanX.DataBean> listdata;
    private CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean> mAdapterfriend;
    private CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean> mAdapterqun;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_people;
    }

    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, tvCancle);
    }

    @Override
    protected void initData() {
        // A missing extra falls back to 0, so a plain launch shows the friend list.
        type = getIntent().getIntExtra("type", 0);
        // The layout manager is set before either adapter so the RecyclerView can lay out rows
        // once data arrives.
        search_recycleview.setLayoutManager(new LinearLayoutManager(this));
        if (type == 0) {
            //初始化好友的通用适配器
            initfriendAdapter();
            // The adapter must exist before getContactlist, which pushes data straight into
            // mAdapterfriend.
            getContactlist();
        } else {
            //初始化群
            initqunAdapter();
            // Same order here: getContactqunlist writes into mAdapterqun.
            getContactqunlist();
        }

    }


    /**
     * 初始化联系人列表适配器
     */
    private void initfriendAdapter() {
        mAdapterfriend = new CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean>(this, mContactsListBeanList) {
            private TextView tv_add;

            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_contacts_list_layout;
            }

            @Override
            public void convert(CommonRecyclerViewHolder holder, ContactsListBean.DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_name, entity.getNickname());
                holder.setImage(R.id.head_view, entity.getPhoto());

                // tv_add only points at the row being bound; the listener below captures entity,
                // so each row opens the chat for its own contact.
                tv_add = holder.getView(R.id.tv_add);
                tv_add.setVisibility(View.VISIBLE);
                tv_add.setText("加好友");

                // A new listener is set on each bind, replacing the one a recycled row held for
                // its previous entity.
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SearchPeopleActivity.this, ChatActivity.class);
                        //声明要发起聊天的用户ID
                        intent.putExtra("userId", entity.getNickname());
                        intent.putExtra("chatType", 1);

                        UIUtils.startActivity(intent);
                        // Calling finish after starting the chat removes the search screen from
                        // the back stack.
                        finish();
                    }
                });

            }
        };
        search_recycleview.setAdapter(mAdapterfriend);
        //设置item监听
        mAdapterfriend.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到朋友详情
                Intent intent = new Intent(SearchPeopleActivity.this, FriendDetailActivity.class);
                intent.putExtra("type", 2);
                // getItem(position) reads the adapter's data at tap time, so it reflects the
                // latest refreshDatas.
                intent.putExtra("username", mAdapterfriend.getItem(position).getNickname());
                intent.putExtra("url", mAdapterfriend.getItem(position).getPhoto());
                UIUtils.startActivity(intent);
            }
        });
    }

    /**
     * 初始化群适配器
     */
    private void initqunAdapter() {
        // Group mode reuses the contact bean and item layout, adding a member count on top of the
        // friend row.
        mAdapterqun = new CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean>(this, mContactsListBeanList) {
            private TextView tv_add;
            private TextView tv_number;

            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_contacts_list_layout;
            }

            @Override
            public void convert(CommonRecyclerViewHolder holder, ContactsListBean.DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_name, entity.getNickname());
                holder.setImage(R.id.head_view, entity.getPhoto());
                tv_number = holder.getView(R.id.tv_number);
                tv_add = holder.getView(R.id.tv_add);
                tv_number.setVisibility(View.VISIBLE);
                tv_add.setVisibility(View.VISIBLE);
                // Integer addition runs before the string join, so position 0 shows "500人" and
                // position 2 shows "502人"; the count comes from position, not from the entity.
                tv_number.setText(position + 500 + "人");

                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SearchPeopleActivity.this, ChatActivity.class);
                        //声明要发起聊天的群ID，chatType 2 为群聊
                        intent.putExtra("userId", entity.getNickname());
                        intent.putExtra("chatType", 2);

                        UIUtils.startActivity(intent);
                        finish();
                    }
                });

            }
        };
        // No item click listener is set in group mode, so only the add label reacts to taps.
        search_recycleview.setAdapter(mAdapterqun);
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        // Only tv_cancle is handled; other clicked views fall through with no action here.
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                //关闭键盘
                HideKeyboard(tvCancle);
                break;
        }
    }

    /**
     * 加载数据
     */
    private void getContactlist() {

        // Builds the same nesting a ContactsListBean holds, bean to DataBeanX to a DataBean list,
        // so the adapter reads it through getData().getData().
        ContactsListBean mContactsListBean = new ContactsListBean();
        ContactsListBean.DataBeanX dataBeanX = new ContactsListBean.DataBeanX();
        //模拟数据
        listdata = new ArrayList<>();
        ContactsListBean.DataBeanX.DataBean dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("阿甘");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(dataBean);
        ContactsListBean.DataBeanX.DataBean dataBean1 = new ContactsListBean.DataBeanX.DataBean();
        dataBean1.setNickname("王健林");
        dataBean1.setUid("fwt123456");
        dataBean1.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(dataBean1);
        ContactsListBean.DataBeanX.DataBean dataBean2 = new ContactsListBean.DataBeanX.DataBean();
        dataBean2.setNickname("周晓明");
        dataBean2.setUid("fwt123456");
        dataBean2.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(dataBean2);


        dataBeanX.setData(listdata);
        mContactsListBean.setData(dataBeanX);
        // refreshDatas gets listdata itself back through the two wrappers; the boolean is false
        // here and true in getContactqunlist.
        mAdapterfriend.refreshDatas(mContactsListBean.getData().getData(), false);
    }

    /**
     * 加载数据
     */
    private void getContactqunlist() {

        // Mirrors getContactlist with group names, feeding mAdapterqun instead.
        ContactsListBean mContactsListBean = new ContactsListBean();
        ContactsListBean.DataBeanX dataBeanX = new ContactsListBean.DataBeanX();
        //模拟数据
        listdata = new ArrayList<>();
        ContactsListBean.DataBeanX.DataBean dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("宝妈群");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(dataBean);
        ContactsListBean.DataBeanX.DataBean dataBean1 = new ContactsListBean.DataBeanX.DataBean();
        dataBean1.setNickname("古典音乐群");
        dataBean1.setUid("fwt123456");
        dataBean1.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(dataBean1);
        ContactsListBean.DataBeanX.DataBean dataBean2 = new ContactsListBean.DataBeanX.DataBean();
        dataBean2.setNickname("休闲娱乐群");
        dataBean2.setUid("fwt123456");
        dataBean2.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(dataBean2);


        dataBeanX.setData(listdata);
        mContactsListBean.setData(dataBeanX);

        mAdapterqun.refreshDatas(mContactsListBean.getData().getData(), true);
    }

}
