/*
 * Shows group chat details: a five-column grid of member tiles ending in an add-member tile, plus
 * rows of settings views whose clicks are handed to ViewUtils. initData sets up the grid and
 * adapter before getContactlist feeds it, because getContactlist calls refreshDatas on mAdapter.
 * getContactlist appends an empty bean after the six members, and convert draws the last position
 * as the add tile without reading that bean, so the list must end with that extra entry. Tapping a
 * member opens FriendDetailActivity with the member's nickname and photo, and the commit button
 * closes the screen.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.ContactsListBean;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QunDetailActiovity extends BaseActivity {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.lt_tochatname)
    LinearLayout ltTochatname;
    @BindView(R.id.lt_tochatqrcode)
    LinearLayout ltTochatqrcode;
    @BindView(R.id.lt_mynickname)
    LinearLayout ltMynickname;
    @BindView(R.id.lt_findmessage)
    LinearLayout ltFindmessage;
    @BindView(R.id.lt_cleanmessage)
    LinearLayout ltCleanmessage;
    @BindView(R.id.cb_nospeak)
    AppCompatCheckBox cbNospeak;
    @BindView(R.id.cb_nocareme)
    AppCompatCheckBox cbNocareme;
    @BindView(R.id.cb_totop)
    AppCompatCheckBox cbTotop;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.tv_more)
    TextView tv_more;
    /**
     * Backing list given to the adapter when it is created; the members built later reach the
     * adapter through refreshDatas.
     */
    private CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean> mAdapter;
    private List<ContactsListBean.DataBeanX.DataBean> mContactsListBeanList = new ArrayList<>();
private String username;
/**
 * Holds the six members plus the trailing empty bean; getContactlist replaces it with a new
 * ArrayList on each call.
 */
private ArrayList<ContactsListBean.DataBeanX.DataBean>listdata;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_qundetail;
    }

    @Override
    protected void initView() {
        username=getIntent().getStringExtra("username");
        // The count in the title is fixed text and does not follow the size of the member list.
        mTitleBar.titleMiddle.setText("聊天信息(6)");

        // The activity and seven views go to ViewUtils.setOnClickListeners; of those ids,
        // processClick below acts only on bt_commit.
        ViewUtils.setOnClickListeners(this, ltTochatname, ltTochatqrcode, ltMynickname, ltFindmessage, ltCleanmessage,tv_more,bt_commit);
    }

    @Override
    protected void initData() {
        // The grid has five columns; the same count 5 is passed to SpaceItemDecoration along with
        // a 10 dp spacing converted to pixels.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        recycleview.addItemDecoration(new SpaceItemDecoration(UIUtils.dip2px(10), 5));
        recycleview.setLayoutManager(manager);
        setAdapter();
        getContactlist();
    }

    private void setAdapter() {
        mAdapter = new CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean>(this, mContactsListBeanList) {
            // With seven items, positions 0 to 5 show a member's nickname and photo, and position
            // 6 shows the add icon with empty text. Each branch sets text, image and click
            // listener, so a recycled holder never keeps a listener from its previous position.
            @Override
            public void convert(CommonRecyclerViewHolder holder, ContactsListBean.DataBeanX.DataBean entity, int i) {
                // the last item is the "add member" button
                if (i == mAdapter.getItemCount() - 1) {
                    holder.setText(R.id.tv_name, "");
                    holder.setImage(R.id.head_view, R.mipmap.addpeople);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The add tile only shows a toast.
                            UIUtils.showToast("添加群员");
                        }
                    });

                } else {
                    // The click listener captures this row's entity, so the detail screen gets
                    // this member's nickname and photo URL under the keys username and url.
                    holder.setText(R.id.tv_name, entity.getNickname());
                    holder.setImage(R.id.head_view, entity.getPhoto());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(QunDetailActiovity.this,FriendDetailActivity.class);
                            intent.putExtra("username",entity.getNickname());
                            intent.putExtra("url",entity.getPhoto());
                            UIUtils.startActivity(intent);
                        }
                    });
                }

            }

            @Override
            public int getLayoutViewId(int i) {
                return R.layout.item_qundetail_people;
            }
        };
        recycleview.setAdapter(mAdapter);
    }
    /**
     * Builds six members from three nickname and photo pairs, each used twice, all with the same
     * uid. It then wraps the list in a DataBeanX inside a ContactsListBean and reads it back out
     * through getData().getData() before passing it to refreshDatas with true.
     */
    private void getContactlist() {
        ContactsListBean mData=new ContactsListBean();

        ContactsListBean.DataBeanX dataBeanX=new ContactsListBean.DataBeanX();
        listdata=new ArrayList<>();
        ContactsListBean.DataBeanX.DataBean mContactsListBean = new ContactsListBean.DataBeanX.DataBean();
        mContactsListBean.setNickname("阿甘");
        mContactsListBean.setUid("user123456");
        mContactsListBean.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(mContactsListBean);

        ContactsListBean.DataBeanX.DataBean mContactsListBean2 = new ContactsListBean.DataBeanX.DataBean();
        mContactsListBean2.setNickname("王健林");
        mContactsListBean2.setUid("user123456");
        mContactsListBean2.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(mContactsListBean2);


        ContactsListBean.DataBeanX.DataBean mContactsListBean3 = new ContactsListBean.DataBeanX.DataBean();
        mContactsListBean3.setNickname("周晓明");
        mContactsListBean3.setUid("user123456");
        mContactsListBean3.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(mContactsListBean3);

        ContactsListBean.DataBeanX.DataBean mContactsListBean1 = new ContactsListBean.DataBeanX.DataBean();
        mContactsListBean1.setNickname("阿甘");
        mContactsListBean1.setUid("user123456");
        mContactsListBean1.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(mContactsListBean1);

        ContactsListBean.DataBeanX.DataBean mContactsListBean4 = new ContactsListBean.DataBeanX.DataBean();
        mContactsListBean4.setNickname("王健林");
        mContactsListBean4.setUid("user123456");
        mContactsListBean4.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(mContactsListBean4);


        ContactsListBean.DataBeanX.DataBean mContactsListBean5 = new ContactsListBean.DataBeanX.DataBean();
        mContactsListBean5.setNickname("周晓明");
        mContactsListBean5.setUid("user123456");
        mContactsListBean5.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(mContactsListBean5);
        // This empty bean fills the last position, which convert draws as the add tile; without it
        // the sixth member would take that slot and lose its name and photo.
        listdata.add(new ContactsListBean.DataBeanX.DataBean());

        dataBeanX.setData(listdata);
        mData.setData(dataBeanX);
        mAdapter.refreshDatas(mData.getData().getData(), true);
    }
    @Override
    protected void processClick(View view) {
        // The base handler runs before the switch; here only bt_commit is handled, by closing the
        // screen.
        super.processClick(view);
        switch (view.getId()){
            case R.id.bt_commit:
                finish();
                break;
        }
    }
}
