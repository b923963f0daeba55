/*
 * Shows a contact list in a RecyclerView, with a nav view tied to a text view, a search entry and
 * pull-to-refresh. initView sets the layout manager and divider, wraps rvView in a VaryViewHelper
 * that switches between data and empty views, and hooks up the search row. initData must create
 * the adapter before loading data, because getContactlist pushes its list through mAdapter. The
 * data is four fixed entries placed in a nested ContactsListBean and unwrapped again. Tapping a
 * row opens FriendDetailActivity with that contact's nickname and photo.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.bean.ContactsListBean;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.varyview.VaryViewHelper;
import com.valranix.inhabitant.varyview.VaryViewHelperUtils;
import com.valranix.inhabitant.view.DividerItemDecoration;
import com.valranix.inhabitant.view.NavView;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 联系人列表<br>
 */
public class ContactsListFragment extends BaseFragment {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.sw_view)
    SwipRefreshViewCommon swView;
    @BindView(R.id.base_view)
    RelativeLayout baseView;
    @BindView(R.id.tv_show)
    TextView tvshow;
    @BindView(R.id.nv)
    NavView navView;
    @BindView(R.id.lt_search)
    LinearLayout lt_search;

    /**
     * Switches the area around rvView between the data view and the empty view; set in initView
     * and used after each load.
     */
    private VaryViewHelper mVaryViewHelper;
    /**
     * Starts empty and is handed to the adapter when it is created; rows come in later through
     * refreshDatas.
     */
    private List<ContactsListBean.DataBeanX.DataBean> mContactsListBeanList = new ArrayList<>();

    private CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts_list;
    }

    @Override
    protected void initView() {
        // Hands tvshow to navView so the nav view can drive that text view.
        navView.setTextView(tvshow);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));


        // Built around rvView so the data and empty states replace the list area; the third
        // argument is passed as null.
        mVaryViewHelper = VaryViewHelperUtils.getDefaultViewHelper(getContext(),
                rvView,
                null);

        // Attaches this fragment as lt_search's click handler; processClick below handles that id.
        ViewUtils.setOnClickListeners(this,lt_search);
    }

    @Override
    protected void initData() {
        super.initData();
        // Order matters: getContactlist calls mAdapter.refreshDatas, so calling it before
        // setAdapter would hit a null adapter.
        setAdapter();
        getContactlist();
        initRefresh();
    }

    private void initRefresh() {
        swView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh stops the spinner at once and does not reload any data.
                swView.setRefreshing(false);
            }
        });
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.lt_search:
                Intent intent = new Intent(getContext(), SearchPeopleActivity.class);
                // Search is opened with type 0, while a row tap sends type 1 to
                // FriendDetailActivity.
                intent.putExtra("type", 0);
                UIUtils.startActivity(intent);
                break;
            default:
        }
    }

    private void setAdapter() {
        mAdapter = new CommonRecyclerViewAdapter<ContactsListBean.DataBeanX.DataBean>(getContext(), mContactsListBeanList) {
            @Override
            public void convert(CommonRecyclerViewHolder holder, final ContactsListBean.DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_name, entity.getNickname());
                // The photo field holds an image URL that is passed straight to the holder.
                holder.setImage(R.id.head_view, entity.getPhoto());

                // Returning true consumes the long press, so no ordinary click fires after it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

                // The listener is set on every bind and captures the entity of that bind, so a
                // recycled row opens the contact it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ContactsListFragment.this.getContext(), FriendDetailActivity.class);
                        intent.putExtra("username", entity.getNickname());
                        intent.putExtra("url", entity.getPhoto());
                        intent.putExtra("type", 1);
                        UIUtils.startActivity(intent);
                    }
                });
            }

            @Override
            public int getLayoutViewId(int position) {
                // Every position uses the same row layout.
                return R.layout.item_contacts_list_layout;
            }
        };

        rvView.setAdapter(mAdapter);
    }

    /**
     * Replaced with a new list each time getContactlist runs.
     */
    private List<ContactsListBean.DataBeanX.DataBean> listdata;
    private void getContactlist(){
        ContactsListBean contactsListBean=new ContactsListBean();
        //外部
        ContactsListBean.DataBeanX dataBeanX=new ContactsListBean.DataBeanX();
        //内部
        listdata=new ArrayList<>();
        ContactsListBean.DataBeanX.DataBean dataBean=new ContactsListBean.DataBeanX.DataBean();
        dataBean.setNickname("阿甘");
        dataBean.setUid("阿甘");
        dataBean.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(dataBean);
        ContactsListBean.DataBeanX.DataBean dataBean1=new ContactsListBean.DataBeanX.DataBean();
        dataBean1.setNickname("王小雨");
        dataBean1.setUid("王小雨");
        dataBean1.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(dataBean1);

        ContactsListBean.DataBeanX.DataBean dataBean3=new ContactsListBean.DataBeanX.DataBean();
        dataBean3.setNickname("大人");
        dataBean3.setUid("fwt123456");
        dataBean3.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(dataBean3);
        ContactsListBean.DataBeanX.DataBean dataBean4=new ContactsListBean.DataBeanX.DataBean();
        dataBean4.setNickname("一起流浪");
        dataBean4.setUid("fwt123456");
        dataBean4.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(dataBean4);
        dataBeanX.setData(listdata);
        contactsListBean.setData(dataBeanX);
        // Unwraps the inner list again and passes it to the adapter, which replaces what rvView
        // shows.
        mAdapter.refreshDatas(contactsListBean.getData().getData(), true);
        // With the four entries above the count is 4, so the data view is shown; only an empty
        // result takes the else branch.
        if (mAdapter.getItemCount() > 0) {
            mVaryViewHelper.showDataView();
        } else {
            // The empty view is given the app name and launcher icon before it is shown.
            mVaryViewHelper.setUpContentView(getString(R.string.app_name), R.mipmap.ic_launcher);
            mVaryViewHelper.showEmptyView();
        }
    }


    /**
     * Shows a dialog from layout_delete_message; both the confirm text and the cancel image only
     * dismiss it.
     */
    protected void emptyHistory(final int position) {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_delete_message, null);
        // Declared final so the click listeners below can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog_style).setView(dialogView).create();

        TextView sureView = (TextView) dialogView.findViewById(R.id.sure_view);
        ImageView cancelView = (ImageView) dialogView.findViewById(R.id.cancel_view);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
