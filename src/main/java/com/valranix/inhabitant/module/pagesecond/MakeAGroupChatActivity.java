/*
 * Shows a contact picker for starting a group chat. initView prepares the search box, title bar,
 * side index and list, and initData installs the adapter before filling it with six contacts built
 * in code. Tapping a row flips that contact's check flag, recounts every checked entry into
 * CHATCOUNT and restyles the right title button with the count. Pressing that button opens
 * ChatActivity and closes this screen, but only while at least one contact is checked.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.ContactsListBean;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.varyview.VaryViewHelper;
import com.valranix.inhabitant.varyview.VaryViewHelperUtils;
import com.valranix.inhabitant.view.DividerItemDecoration;
import com.valranix.inhabitant.view.NavView;

import java.util.ArrayList;
import java.util.List;

public class MakeAGroupChatActivity extends BaseActivity {

    @BindView(R.id.query)
    EditText query;
    @BindView(R.id.search_clear)
    ImageButton searchClear;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.base_view)
    RelativeLayout baseView;
    @BindView(R.id.nv)
    NavView navView;
    @BindView(R.id.tv_show)
    TextView tvShow;
    /**
     * Backing list handed to the adapter when it is built; it starts empty, so the list shows
     * nothing until getContactlist refreshes the adapter.
     */
    private List<ContactsListBean.DataBeanX.DataBean> mContactsListBeanList = new ArrayList<>();
    private CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean> mAdapter;
    /**
     * Swaps the list area between the data view and the empty-state view, as chosen at the end of
     * getContactlist.
     */
    private VaryViewHelper mVaryViewHelper;
    /**
     * Count of checked contacts, rebuilt from scratch on each row tap; it stays 0 until the first
     * tap, which keeps the confirm button inert.
     */
    private int CHATCOUNT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_makegroup;
    }

    @Override
    protected void initView() {
        query.setHint("查找好友");
        query.setEnabled(true);
        mTitleBar.titleMiddle.setText("发起群聊");
        // The right button starts gray with its plain label, the same look the row click restores
        // when the count drops back to 0.
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
        mTitleBar.titleRight.setTextColor(getResources().getColor(R.color.text_gray9));
        mTitleBar.titleRight.setText("确定");
        navView.setTextView(tvShow);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvView.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        rvView.addItemDecoration(itemDecoration);
        // The helper wraps rvView, so the empty view is shown in place of the list rather than
        // over the whole screen.
        mVaryViewHelper = VaryViewHelperUtils.getDefaultViewHelper(this, rvView, null);
    }

    @Override
    protected void initData() {
        // Order matters: setAdapter creates mAdapter, which getContactlist uses straight away;
        // swapping these calls would throw a NullPointerException.
        setAdapter();
        getContactlist();
    }

    @Override
    protected void processClick(View v) {
        // The base class sees every click first; this override only adds the right-title-button
        // case.
        super.processClick(v);
        switch (v.getId()) {
            case R.id.title_right:
                // With nothing checked the button does nothing, matching its gray, count-free
                // label.
                if (CHATCOUNT > 0){
                    Intent intent = new Intent(MakeAGroupChatActivity.this,ChatActivity.class);
                    // The chat is opened with a fixed id, the same one all six sample contacts
                    // carry, and chatType 1.
                    intent.putExtra("userId","fwt123456");
                    intent.putExtra("chatType",1);
                    UIUtils.startActivity(intent);
                    // Finishing removes the picker, so pressing back in the chat does not return
                    // here.
                    finish();
                }
                break;
        }
    }

    private void setAdapter() {
        mAdapter = new CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean>(this, mContactsListBeanList) {
            // One field shared by every row; convert reassigns it before each use, so it only ever
            // holds the row currently being bound.
            private CheckBox cb_agreement;

            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_makegroup_list;
            }

            @Override
            public void convert(final CommonRecyclerViewHolder holder, final ContactsListBean.DataBeanX.DataBean entity, final int position) {
                cb_agreement = holder.getView(R.id.cb_agreement);
                holder.setText(R.id.tv_name, entity.getNickname());
                holder.setImage(R.id.head_view, entity.getPhoto());
                // The checkbox is redrawn from the entity's flag on each bind, so a recycled row
                // shows its own contact's state rather than the previous one's.
                cb_agreement.setChecked(entity.isIscheck());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entity flag is the real selection state; the checkbox only follows
                        // it through refreshDatasForOne.
                        entity.setIscheck(!entity.isIscheck());
                        mAdapter.refreshDatasForOne(position, entity);
                        // Recounting over all items, rather than adding or subtracting one, keeps
                        // the count equal to the flags. Example: rows 0 and 2 are checked and row
                        // 2 is tapped; the loop finds one checked item and the label gets "(1)".
                        CHATCOUNT = 0;
                        for (int i = 0; i < mAdapter.getItemCount(); i++) {
                            if (mAdapter.getItem(i).isIscheck()) {
                                CHATCOUNT++;
                            }
                        }
                        // The label and color change together, so the button turns theme-colored
                        // exactly when the confirm branch in processClick would act.
                        if (CHATCOUNT > 0) {
                            mTitleBar.titleRight.setTextColor(getResources().getColor(R.color.themcolor));
                            mTitleBar.titleRight.setText("确定(" + CHATCOUNT + ")");
                        } else {
                            mTitleBar.titleRight.setTextColor(getResources().getColor(R.color.text_gray9));
                            mTitleBar.titleRight.setText("确定");
                        }
                    }
                });
            }
        };
        rvView.setAdapter(mAdapter);
    }

    private List<ContactsListBean.DataBeanX.DataBean> listdata;

    /**
     * Builds the contact data by hand: six entries made of three nickname-and-photo pairs, each
     * used twice, all with the same uid.
     */
    private void getContactlist() {
        ContactsListBean mContactsListBean = new ContactsListBean();
        ContactsListBean.DataBeanX dataBeanX = new ContactsListBean.DataBeanX();
        listdata = new ArrayList<>();

        ContactsListBean.DataBeanX.DataBean dataBean = new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("阿甘");
        dataBean.setUid("fwt123456");
        dataBean.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(dataBean);

        ContactsListBean.DataBeanX.DataBean dataBean1 = new ContactsListBean.DataBeanX.DataBean();
        dataBean1.setNickname("王健林");
        dataBean1.setUid("fwt123456");
        dataBean1.setPhoto("https://timgsa.baidu.com/timg?image&quality=" +
                "80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=" +
                "http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(dataBean1);
        ContactsListBean.DataBeanX.DataBean dataBean2 = new ContactsListBean.DataBeanX.DataBean();
        dataBean2.setNickname("周晓明");
        dataBean2.setUid("fwt123456");
        dataBean2.setPhoto("https://timgsa.baidu.com/timg?image&quality=80" +
                "&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0" +
                "&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(dataBean2);
        ContactsListBean.DataBeanX.DataBean dataBean3 = new ContactsListBean.DataBeanX.DataBean();
        dataBean3.setNickname("阿甘");
        dataBean3.setUid("fwt123456");
        dataBean3.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(dataBean3);

        ContactsListBean.DataBeanX.DataBean dataBean4 = new ContactsListBean.DataBeanX.DataBean();
        dataBean4.setNickname("王健林");
        dataBean4.setUid("fwt123456");
        dataBean4.setPhoto("https://timgsa.baidu.com/timg?image&quality=" +
                "80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=" +
                "http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(dataBean4);
        ContactsListBean.DataBeanX.DataBean dataBean5 = new ContactsListBean.DataBeanX.DataBean();
        dataBean5.setNickname("周晓明");
        dataBean5.setUid("fwt123456");
        dataBean5.setPhoto("https://timgsa.baidu.com/timg?image&quality=80" +
                "&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0" +
                "&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(dataBean5);
        // The list is wrapped into DataBeanX and ContactsListBean, then read back out through the
        // same getters to feed the adapter.
        dataBeanX.setData(listdata);
        mContactsListBean.setData(dataBeanX);
        mAdapter.refreshDatas(mContactsListBean.getData().getData(), true);
        // Six entries always take the data branch; the empty branch would show the app name and
        // launcher icon as its placeholder.
        if (mAdapter.getItemCount() > 0) mVaryViewHelper.showDataView();
        else {
            mVaryViewHelper.setUpContentView(getString(R.string.app_name), R.mipmap.ic_launcher);
            mVaryViewHelper.showEmptyView();
        }
    }

}
