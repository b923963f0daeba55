/*
 * Shows a list of members, each with a nickname, photo and sign line, and lets the user open a
 * chat or a detail screen for any of them. initData builds the adapter first and then fills it
 * with six members made in memory by getContactlist. Taps on the two header images start
 * GiveAnotherPeopleActivity or AddElectPeopleActivity, and both back controls close the screen. A
 * row tap and the message icon each pass the member's nickname (and, for the detail screen, the
 * photo) on in an Intent.
 */
package com.valranix.inhabitant.module.pagesecond;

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
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 业委会决策：业委会成员展示
 */

public class YwhPeopleActivity extends BaseActivity {
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    /**
     * Created in setAdapter. It is then used both by getContactlist to load rows and by the row
     * click handler to look up the tapped member.
     */
    private CommonAdapter<ContactsListBean.DataBeanX.DataBean> adapter;
    /**
     * Rebuilt from scratch on every getContactlist call, then handed to the adapter.
     */
    private List<ContactsListBean.DataBeanX.DataBean> listdata;
    /**
     * The list given to the adapter when it is built. It starts empty, so the ListView shows no
     * rows until getContactlist reloads the adapter.
     */
    private List<ContactsListBean.DataBeanX.DataBean> mContactsListBeanList = new ArrayList<>();
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.title_back)
    TextView title_back;
    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshLayout swiprefreshlistview;

    @Override
    protected void initView() {
        // Registers this activity as the click listener for the four controls; processClick below
        // dispatches on their ids.
        ViewUtils.setOnClickListeners(this, image1, image2, image_back, title_back);
    }

    @Override
    protected void initData() {
        // The order matters: getContactlist calls adapter.reloadListView, so the adapter must
        // already exist, and calling it first would hit a null adapter.
        setAdapter();
        getContactlist();
        setRefresh();
    }

    /**
     * The refresh listener only clears the spinner, so a pull gesture ends at once and the list
     * stays as it is.
     */
    private void setRefresh() {
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiprefreshlistview.setRefreshing(false);
            }
        });
    }

    private void setAdapter() {
        adapter = new CommonAdapter<ContactsListBean.DataBeanX.DataBean>(this, mContactsListBeanList, R.layout.item_contacts_list_layout) {
            // These fields are reassigned on every convert call, so they hold only the most
            // recently bound row's views; the click listener reads the final item parameter
            // instead of these fields.
            private TextView tv_number;
            private ImageView iv_sendmessage;

            @Override
            public void convert(ViewHolder holder, final ContactsListBean.DataBeanX.DataBean item, int i) {
                holder.setText(R.id.tv_name, item.getNickname());
                holder.setImage(R.id.head_view, item.getPhoto());
                tv_number = holder.getView(R.id.tv_number);
                iv_sendmessage = holder.getView(R.id.iv_sendmessage);
                // Both views are made visible on every bind, so these rows always show the sign
                // text and the message icon, whatever the layout's default is.
                tv_number.setVisibility(View.VISIBLE);
                tv_number.setText(item.getSign());
                iv_sendmessage.setVisibility(View.VISIBLE);
                //点击发送消息
                iv_sendmessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(YwhPeopleActivity.this, ChatActivity.class);
                        // The chat screen receives the row's nickname under the key userId,
                        // together with chatType 1.
                        intent.putExtra("userId", item.getNickname());
                        intent.putExtra("chatType", 1);
                        UIUtils.startActivity(intent);
                    }
                });
            }
        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The member is looked up with adapter.getItem(i) at tap time, so the tap matches
                // the rows currently loaded. For example, tapping the third row passes that
                // member's nickname as username and their photo as url, with type 1.
                Intent intent = new Intent(YwhPeopleActivity.this, FriendDetailActivity.class);
                intent.putExtra("username", adapter.getItem(i).getNickname());
                intent.putExtra("url", adapter.getItem(i).getPhoto());
                intent.putExtra("type", 1);
                UIUtils.startActivity(intent);
            }
        });
    }

    /**
     * Builds six members in memory, all with the same uid. The order in which they are added is
     * the order in which the rows appear.
     */
    private void getContactlist() {
        ContactsListBean bean = new ContactsListBean();
        ContactsListBean.DataBeanX dataBeanX = new ContactsListBean.DataBeanX();
        listdata = new ArrayList<>();

        ContactsListBean.DataBeanX.DataBean bd = new ContactsListBean.DataBeanX.DataBean();
        bd.setNickname("阿甘");
        bd.setUid("fwt123456");
        bd.setSign("主任");
        bd.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(bd);
        ContactsListBean.DataBeanX.DataBean bd1 = new ContactsListBean.DataBeanX.DataBean();
        bd1.setNickname("王健林");
        bd1.setUid("fwt123456");
        bd1.setSign("副主任");
        bd1.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(bd1);
        ContactsListBean.DataBeanX.DataBean bd2 = new ContactsListBean.DataBeanX.DataBean();
        bd2.setNickname("张三");
        bd2.setUid("fwt123456");
        bd2.setSign("副主任");
        bd2.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(bd2);

        ContactsListBean.DataBeanX.DataBean bd3 = new ContactsListBean.DataBeanX.DataBean();
        bd3.setNickname("李四");
        bd3.setUid("fwt123456");
        bd3.setSign("委员");
        bd3.setPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2309791013,3970064615&fm=26&gp=0.jpg");
        listdata.add(bd3);
        ContactsListBean.DataBeanX.DataBean bd4 = new ContactsListBean.DataBeanX.DataBean();
        bd4.setNickname("王五");
        bd4.setUid("fwt123456");
        bd4.setSign("委员");
        bd4.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767364&di=d111c39371156bb8a2fe8c2723b078d8&imgtype=0&src=http%3A%2F%2Flife.southmoney.com%2Ftuwen%2FUploadFiles_6871%2F201805%2F20180514151511473.jpg");
        listdata.add(bd4);
        ContactsListBean.DataBeanX.DataBean bd5 = new ContactsListBean.DataBeanX.DataBean();
        bd5.setNickname("汪涵");
        bd5.setUid("fwt123456");
        bd5.setSign("委员");
        bd5.setPhoto("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100767322&di=13a1b863310d777021e7406368e681ec&imgtype=0&src=http%3A%2F%2Fimage.biaobaiju.com%2Fuploads%2F20180802%2F01%2F1533145506-zkxHQlYhyF.jpg");
        listdata.add(bd5);

        // The list is wrapped as ContactsListBean → DataBeanX → list and read back through
        // getData().getData(), so the adapter receives this same listdata.
        dataBeanX.setData(listdata);

        bean.setData(dataBeanX);
        adapter.reloadListView(bean.getData().getData(), true);
    }

    @Override
    protected void processClick(View view) {
        // The base class handles the click first; then only the four registered ids are acted on,
        // and other ids fall through the switch with no effect.
        super.processClick(view);
        switch (view.getId()) {
            case R.id.image1:
                UIUtils.startActivity(GiveAnotherPeopleActivity.class);
                break;
            case R.id.image2:
                UIUtils.startActivity(AddElectPeopleActivity.class);
                break;
            // The back icon and the title text both close the screen.
            case R.id.image_back:
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_ywhpeople;
    }

}
