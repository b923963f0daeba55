/*
 * Runs a search screen that lists contacts or groups in one vertical RecyclerView. initData reads
 * the "type" extra and sets the layout manager. Two builder methods each make an adapter over the
 * shared mContactsListBeanList with the same item layout. The friend adapter shows "加好友" and opens
 * a detail screen on a row tap. The group adapter shows a member-count label. In both, the add
 * button opens ChatActivity and closes this screen. Each loader builds three fixed entries and
 * pushes them into its adapter, so the matching init method must run first.
 */
package com.valranix.inhabitant.module.pagethird;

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
import com.valranix.inhabitant.module.pagesecond.ChatActivity;
import com.valranix.inhabitant.module.pagesecond.FriendDetailActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 关注页面的搜索
* */
public class SearchAttentionActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.search_recycleview)
    RecyclerView search_recycleview;
    /**
     * Starting data given to both adapters when they are built.
     */
    private List<ContactsListBean.DataBeanX.DataBean> mContactsListBeanList = new ArrayList<>();
    private CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean> mAdapterfriend;
    private CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean> mAdapterqun;
    /**
     * Replaced with a new list by each loader.
     */
    private List<ContactsListBean.DataBeanX.DataBean> listdata;
    /**
     * Value of the "type" intent extra, 0 when the extra is absent.
     */
    private int type;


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
        type = getIntent().getIntExtra("type", 0);
        // The RecyclerView needs a layout manager before it can lay out any items.
        search_recycleview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 搜索联系人的
     */
    private void initfriendAdapter() {
        mAdapterfriend = new CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean>(this, mContactsListBeanList) {

            private TextView tv_add;


            @Override
            public void convert(CommonRecyclerViewHolder holder, final ContactsListBean.DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_name, entity.getNickname());
                holder.setImage(R.id.head_view, entity.getPhoto());
                tv_add = holder.getView(R.id.tv_add);
                // The button is made visible and labelled on every bind, because holders are
                // reused.
                tv_add.setVisibility(View.VISIBLE);
                tv_add.setText("加好友");
                // The listener is set again on each bind and captures that row's entity, so a
                // reused view acts on its current item.
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到聊天页面
                        Intent intent = new Intent(SearchAttentionActivity.this, ChatActivity.class);
                        // The nickname is sent as the chat's userId, with chatType 1.
                        intent.putExtra("userId", entity.getNickname());
                        intent.putExtra("chatType", 1);
                        UIUtils.startActivity(intent);
                        // Finishing means leaving the chat does not return to this search screen.
                        finish();
                    }
                });
            }

            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_contacts_list_layout;
            }
        };
        search_recycleview.setAdapter(mAdapterfriend);
        // A row tap opens FriendDetailActivity with type 2 and that row's nickname and photo, read
        // from the adapter by position.
        mAdapterfriend.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchAttentionActivity.this, FriendDetailActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("username", mAdapterfriend.getItem(position).getNickname());
                intent.putExtra("url", mAdapterfriend.getItem(position).getPhoto());
                UIUtils.startActivity(intent);
            }
        });
    }

    /**
     * 搜索群
     */
    private void initqunAdapter() {
        // Same layout and data as the friend adapter, but with no row click listener; only the add
        // button acts.
        mAdapterqun = new CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean>(this, mContactsListBeanList) {

            private TextView tv_add;
            private TextView tv_number;

            @Override
            public void convert(CommonRecyclerViewHolder holder, final ContactsListBean.DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_name, entity.getNickname());
                holder.setImage(R.id.head_view, entity.getPhoto());
                tv_number = holder.getView(R.id.tv_number);
                tv_add = holder.getView(R.id.tv_add);

                tv_number.setVisibility(View.VISIBLE);
                tv_add.setVisibility(View.VISIBLE);
                // Integer addition runs before string concatenation, so position 2 gives "502人".
                tv_number.setText(position + 500 + "人");
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到聊天页面
                        Intent intent = new Intent(SearchAttentionActivity.this, ChatActivity.class);
                        intent.putExtra("userId", entity.getNickname());
                        intent.putExtra("chatType", 1);
                        UIUtils.startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_contacts_list_layout;
            }
        };
        search_recycleview.setAdapter(mAdapterqun);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.tv_cancle:
                // The screen is finished first; HideKeyboard then gets tvCancle as the view whose
                // window the keyboard belongs to.
                finish();
                HideKeyboard(tvCancle);
                break;
        }
    }

    /**
     * 加载联系人
     */
    private void getContactlist() {
        // Builds the response bean by hand: DataBeanX holds the list, the bean holds DataBeanX,
        // and the list is read back out through getData().getData().
        ContactsListBean contactsListBean = new ContactsListBean();
        ContactsListBean.DataBeanX dataBeanX = new ContactsListBean.DataBeanX();
        listdata = new ArrayList<>();
        // All three entries use the same uid; only nickname and photo are shown by the adapters.
        ContactsListBean.DataBeanX.DataBean dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("阿甘");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(dataBean);

        dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("王健林");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(dataBean);

        dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("陈小红");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(dataBean);

        dataBeanX.setData(listdata);

        contactsListBean.setData(dataBeanX);
        // Needs initfriendAdapter to have run first, or mAdapterfriend is still null here.
        mAdapterfriend.refreshDatas(contactsListBean.getData().getData(), false);
    }

    /**
     * 加载群
     */
    private void getContactqunlist() {
        ContactsListBean contactsListBean = new ContactsListBean();
        ContactsListBean.DataBeanX dataBeanX = new ContactsListBean.DataBeanX();
        listdata = new ArrayList<>();
        ContactsListBean.DataBeanX.DataBean dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("宝妈群");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(dataBean);

        dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("古典音乐群");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(dataBean);

        dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("休闲娱乐群");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(dataBean);

        dataBeanX.setData(listdata);

        contactsListBean.setData(dataBeanX);
        // Needs initqunAdapter to have run first; note it passes true, where the friend loader
        // passes false.
        mAdapterqun.refreshDatas(contactsListBean.getData().getData(), true);
    }
}
