/*
 * Builds a resident home screen entirely from fixed sample data held in in-memory lists. initData
 * fills those lists, then initAdapter sets up an outer vertical RecyclerView whose rows, chosen by
 * getItemType (cases 0 to 3), are a shortcut grid with a scrolling notice bar, a horizontal
 * group-buy strip, a horizontal life-goods strip and a vertical hot-topic list. A popup list picks
 * the estate name shown in tvPlot and dims the background while open. The door and charging
 * shortcuts go through openQrcode, which needs camera permission, and SCANTYPE remembers which
 * scan was asked for so the permission callback can retry it. Pull-to-refresh only stops the
 * spinner and shows a toast, and onDestroy stops the notice scroller.
 */
package com.valranix.inhabitant.module.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseFragmentForMain;
import com.valranix.inhabitant.bean.HomeFourBean;
import com.valranix.inhabitant.bean.SocialcircleAttentionBean;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.main.WebViewActivity;
import com.valranix.inhabitant.module.pagehome.CaptureActivity;
import com.valranix.inhabitant.module.pagehome.GroupBuyDetailActivity;
import com.valranix.inhabitant.module.pagehome.GroupBuyListActivity;
import com.valranix.inhabitant.module.pagehome.LifeActivity;
import com.valranix.inhabitant.module.pagehome.MessageActivity;
import com.valranix.inhabitant.module.pagehome.MessageDetailActivity;
import com.valranix.inhabitant.module.pagehome.MyRepairsActivity;
import com.valranix.inhabitant.module.pagehome.NeighborhoodActivity;
import com.valranix.inhabitant.module.pagehome.PayLifeActivity;
import com.valranix.inhabitant.module.pagehome.SteWardListActivity;
import com.valranix.inhabitant.module.pagethird.AttentionDetailActivity;
import com.valranix.inhabitant.utils.DesignToastUtil;
import com.valranix.inhabitant.utils.PermissionUtil;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.AutoVerticalScrollTextView;
import com.valranix.inhabitant.view.AutoVerticalScrollTextViewUtil;
import com.valranix.inhabitant.view.CommonPopupWindow;
import com.valranix.inhabitant.view.DividerItemDecoration;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnMyClickListener so that taps on a line of the rotating notice bar reach
 * onMyClickListener, which opens the message detail screen.
 */
public class HomePageFragment extends BaseFragmentForMain implements AutoVerticalScrollTextViewUtil.OnMyClickListener {

    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult only acts on
     * results carrying this code.
     */
    public static final int REQUEST_CAMERA_CODE = 0x11;
    /**
     * Serves both as the "type" extra passed to CaptureActivity and as the activity request code,
     * so onActivityResult can tell a door-open scan apart from a charging scan.
     */
    public static final int REQUEST_OPENDOR_CODE = 0x12;
    /**
     * Charging scan code, passed the same way as the door code; onActivityResult has no branch for
     * it, so its result shows nothing.
     */
    public static final int REQUEST_BATTERY_CODE = 0x13;
    @BindView(R.id.rt_message)
    RelativeLayout rtMessage;
    @BindView(R.id.home_swiprefresh)
    SwipRefreshViewCommon homeSwiprefresh;
    @BindView(R.id.home_recycleview)
    RecyclerView homeRecycleview;
    @BindView(R.id.iv_point)
    View ivPoint;
    @BindView(R.id.tv_plot)
    TextView tvPlot;
    private CommonRecyclerViewAdapter<String> mAdapter;
    /**
     * Four placeholder strings that give the outer list its four rows, and that the group-buy and
     * life strips reuse as their item lists, so each strip also has four cards.
     */
    private List<String> listdataRecycle = new ArrayList<>();
    /**
     * Estate names for the popup; a popup row position indexes this list directly when the label
     * is updated.
     */
    private List<String> listdatapolit = new ArrayList<>();
    /**
     * Sample hot topics bound by setAdapterhot; an entry with an empty image list gets its
     * thumbnail hidden.
     */
    private List<SocialcircleAttentionBean> listdataRecyclehot = new ArrayList<>();
    /**
     * Must stay an ArrayList, because the notice scroller is built with a cast to ArrayList and
     * any other List type would throw ClassCastException there.
     */
    private List<CharSequence> listdata = new ArrayList<>();
    private CommonPopupWindow commonPopupWindow;
    /**
     * Reassigned each time row 0 is bound; onDestroy stops whichever instance was stored last.
     */
    private AutoVerticalScrollTextViewUtil aUtil;
    /**
     * Eight shortcut entries whose order must match the position switch in the grid click listener
     * (0 door, 1 repairs, 2 charging, 3 bills, 4 steward, 5 life, 6 neighbourhood, 7
     * certificates).
     */
    private List<HomeFourBean> homeFourBeanList = new ArrayList<>();
    /**
     * Request code of the scan the user last tapped, kept so that a scan interrupted by the
     * permission prompt can be reopened once permission is granted.
     */
    private int SCANTYPE;
    /**
     * Recreated on every refresh, just before the toast is shown.
     */
    private DesignToastUtil toastUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage_content;
    }

    @Override
    protected void initView() {
        // Registers the fragment as the click target for the estate label and the message entry;
        // processClick tells them apart by view id.
        ViewUtils.setOnClickListeners(this, tvPlot, rtMessage);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        homeRecycleview.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // The three lists are cleared before filling, so calling initData again rebuilds the same
        // content instead of appending duplicates.
        super.initData();
        listdataRecycle.clear();
        listdatapolit.clear();
        listdataRecyclehot.clear();
        listdatapolit.add("金水府一期");
        listdatapolit.add("金水府二期");

        // Exactly four entries, one per outer row type 0 to 3 handled in convert and
        // getLayoutViewId.
        for (int i = 0; i < 4; i++) {
            listdataRecycle.add("首页数据" + i);
        }

        // Builds three sample topics; case 1 gets an empty image list, which is the case that
        // makes the hot row hide its thumbnail.
        for (int i = 0; i < 3; i++) {
            SocialcircleAttentionBean attentionBean = new SocialcircleAttentionBean();
            switch (i) {
                case 0:
                    attentionBean.setTitle("社区举办第二届非物质文化遗产宣传活动,小区民众积极参与");
                    attentionBean.setEvaluate(3);
                    attentionBean.setTime("09-25 12:00");
                    attentionBean.setContent("社区举办第二届非物质文化遗产宣传活动,小区民众积极参与");
                    attentionBean.setNickname("馋嘴的猫");
                    attentionBean.setHeadimagid(R.mipmap.attention_head1);
                    List<Integer> images1 = new ArrayList<>();
                    images1.add(R.mipmap.imagehome2);
                    attentionBean.setImages(images1);
                    listdataRecyclehot.add(attentionBean);
                    break;
                case 1:
                    attentionBean.setTitle("急求一名钢琴教师,有工作经验的邻居联系我");
                    attentionBean.setEvaluate(300);
                    attentionBean.setTime("09-25 12:00");
                    attentionBean.setContent("急求一名钢琴教师,有工作经验的邻居联系我");
                    attentionBean.setNickname("不知道什么名字");
                    attentionBean.setHeadimagid(R.mipmap.attention_head1);
                    attentionBean.setImages(new ArrayList<Integer>());
                    listdataRecyclehot.add(attentionBean);
                    break;
                case 2:
                    attentionBean.setTitle("邻里汇公司提供这样一个交流平台太好了，小区问题有地方反馈了!");
                    attentionBean.setEvaluate(3);
                    attentionBean.setTime("09-25 12:00");
                    attentionBean.setContent("邻里汇公司提供这样一个交流平台太好了，小区问题有地方反馈了!");
                    attentionBean.setNickname("万绿丛中一点红");
                    attentionBean.setHeadimagid(R.mipmap.attention_head2);
                    List<Integer> images2 = new ArrayList<>();
                    images2.add(R.mipmap.imagehome1);
                    attentionBean.setImages(images2);
                    listdataRecyclehot.add(attentionBean);
                    break;
            }
        }
        // Starts on the first estate, which matches index 0 of listdatapolit shown in the popup.
        tvPlot.setText("金水府一期");
        // Runs after the lists are filled, because both the outer adapter and the popup adapter
        // are built on these same list objects.
        initAdapter();
        setSwiprefresh();
        setPopupWindow();
    }

    /**
     * Builds the estate dropdown once: a 200dp-wide window whose ListView shows listdatapolit
     * through a one-text-view row layout.
     */
    private void setPopupWindow() {
        commonPopupWindow = new CommonPopupWindow(getActivity(), R.layout.layout_listview);
        commonPopupWindow.setWidth(UIUtils.dip2px(200));
        commonPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bgwhite_oval_b));
        ListView lv = (ListView) commonPopupWindow.getMenuView().findViewById(R.id.lv_listview);
        lv.setAdapter(new CommonAdapter<String>(getActivity(), listdatapolit, R.layout.item_textview) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.textview, s);
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is the index into listdatapolit because the popup's adapter was
                // built on that same list; the window closes right after the label changes.
                tvPlot.setText(listdatapolit.get(position));
                commonPopupWindow.dismiss();

            }
        });

        // Every dismissal passes through here and resets the window alpha to 1, undoing the 0.7
        // dim applied when the popup was shown.
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.tv_plot:
                // Opens the popup 10 pixels right of and below the estate label and dims the
                // screen; the dismiss listener set in setPopupWindow restores full brightness.
                commonPopupWindow.showAsDropDown(tvPlot, 10, 10);
                backgroundAlpha(0.7f);
                break;
            case R.id.rt_message:
                UIUtils.startActivity(MessageActivity.class);
                break;
        }
    }

    /**
     * Refresh loads nothing: the spinner is stopped at once and a top toast reports that the data
     * is already current.
     */
    private void setSwiprefresh() {

        homeSwiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                homeSwiprefresh.setRefreshing(false);
                toastUtils = new DesignToastUtil(getContext());
                toastUtils.showToastTop("当前已为最新数据");
            }
        });

    }

    /**
     * Fills the notice lines and the eight shortcuts, clearing both first so a rebuild does not
     * duplicate them, then attaches the four-row outer adapter.
     */
    private void initAdapter() {
        listdata.clear();
        homeFourBeanList.clear();
        listdata.add("【表扬】亚龙花园王先生在小区捡到钱包，拾金不昧，特此表扬。");
        listdata.add("【公告】世纪花园小区将实行门禁卡，进出小区要刷门禁卡");
        listdata.add("【寻物】刘先生的黑色背包昨天落在了小区门口，有发现的业主请及时与我们取得联系");
        homeFourBeanList.add(new HomeFourBean("开门", R.mipmap.opendoor));
        homeFourBeanList.add(new HomeFourBean("报修", R.mipmap.repairs));
        homeFourBeanList.add(new HomeFourBean("快充电", R.mipmap.battery));
        homeFourBeanList.add(new HomeFourBean("缴费单", R.mipmap.paylife));
        homeFourBeanList.add(new HomeFourBean("管家", R.mipmap.butler));
        homeFourBeanList.add(new HomeFourBean("生活", R.mipmap.livelife));
        homeFourBeanList.add(new HomeFourBean("居委", R.mipmap.committee));
        homeFourBeanList.add(new HomeFourBean("办证", R.mipmap.cardservice));
        // convert binds each row by its view type, and getLayoutViewId picks the layout, one grid
        // layout for type 0 and one shared section layout for types 1 to 3.
        mAdapter = new CommonRecyclerViewAdapter<String>(getContext(), listdataRecycle) {
            // Holds only the type computed at the start of the current convert call and is read
            // nowhere else.
            private int viewtype;

            @Override
            public void convert(CommonRecyclerViewHolder holder, String s, int position) {
                viewtype = getItemType(position);
                switch (viewtype) {
                    case 0:
                        GridView gridview = holder.getView(R.id.layout_gridview);
                        // Keeps the nested grid from taking focus away from the outer list.
                        gridview.setFocusable(false);
                        gridview.setAdapter(new CommonAdapter<HomeFourBean>(getContext(), homeFourBeanList, R.layout.fragment_four_gridview_item) {
                            @Override
                            public void convert(ViewHolder holder, HomeFourBean homeFourBean, int position) {
                                holder.setText(R.id.home_four_title, homeFourBean.getTitle());
                                holder.setImage(R.id.home_four_img, homeFourBean.getImgId());
                            }
                        });
                        //滚动新闻
                        AutoVerticalScrollTextView autoVerticalScrollTextView = holder.getView(R.id.autoVerticalScrollTextView);

                        // Wraps the bar in a new scroller over the notice lines and stores it in
                        // aUtil so onDestroy can stop it.
                        aUtil = new AutoVerticalScrollTextViewUtil(autoVerticalScrollTextView, (ArrayList<CharSequence>) listdata);
                        // Each notice stays 4 * 1000 = 4000 ms before the next one scrolls in;
                        // setDuration returns the scroller, so start is chained on it.
                        aUtil.setDuration(4 * 1000).start();
                        aUtil.setOnMyClickListener(HomePageFragment.this);
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Positions follow the homeFourBeanList order. Only 0 (door) and 2
                                // (charging) need the camera; the rest open a screen directly.
                                switch (position) {
                                    case 0:
                                        // SCANTYPE is set before openQrcode, so if the permission
                                        // prompt interrupts, onRequestPermissionsResult can reopen
                                        // the scanner for this same request.
                                        SCANTYPE = REQUEST_OPENDOR_CODE;
                                        openQrcode(REQUEST_OPENDOR_CODE);
                                        break;
                                    case 1:
                                        UIUtils.startActivity(MyRepairsActivity.class);
                                        break;
                                    case 2:
                                        SCANTYPE = REQUEST_BATTERY_CODE;
                                        openQrcode(REQUEST_BATTERY_CODE);
                                        break;
                                    case 3:
                                        UIUtils.startActivity(PayLifeActivity.class);
                                        break;
                                    case 4:
                                        UIUtils.startActivity(SteWardListActivity.class);
                                        break;
                                    case 5:
                                        UIUtils.startActivity(LifeActivity.class);
                                        break;
                                    case 6:
                                        UIUtils.startActivity(NeighborhoodActivity.class);
                                        break;
                                    case 7:
                                        // 办证
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("url", "http://www.hnzwfw.gov.cn/");
                                        UIUtils.startActivity(intent);
                                        break;
                                }
                            }
                        });
                        break;
                    case 1:
                        // Types 1 to 3 share one section layout; each fills in its own title and
                        // "more" text, then builds its own inner list.
                        holder.setText(R.id.tv_title, "团购");
                        holder.setText(R.id.tv_message, "更多优惠活动");
                        TextView tv_message = holder.getView(R.id.tv_message);
                        tv_message.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIUtils.startActivity(GroupBuyListActivity.class);
                            }
                        });
                        // Horizontal strip of group-buy cards; tapping the "more" text opens the
                        // full group-buy list.
                        RecyclerView groupRecycleview = holder.getView(R.id.group_recycleview);
                        groupRecycleview.setFocusable(false);
                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        groupRecycleview.setLayoutManager(manager);
                        setAdaptergroup(groupRecycleview);
                        break;
                    case 2:
                        holder.setText(R.id.tv_title, "生活");
                        holder.setText(R.id.tv_message, "更多实惠好货");
                        TextView tv_message1 = holder.getView(R.id.tv_message);
                        tv_message1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIUtils.startActivity(LifeActivity.class);
                            }
                        });
                        // Life goods use the same horizontal arrangement, but the cards come from
                        // setAdapterlife and are half as wide.
                        RecyclerView groupRecycleview1 = holder.getView(R.id.group_recycleview);
                        groupRecycleview1.setFocusable(false);
                        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
                        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        groupRecycleview1.setLayoutManager(manager1);
                        setAdapterlife(groupRecycleview1);
                        break;
                    case 3:
                        holder.setText(R.id.tv_title, "热门");
                        holder.setText(R.id.tv_message, "更多热议话题");
                        TextView tv_message2 = holder.getView(R.id.tv_message);

                        // Instead of starting an activity, the "more" tap checks MainActivity's
                        // static community tab button, switching the main screen to that tab.
                        tv_message2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //去社区pager
                                MainActivity.rb_main_shequan.setChecked(true);
                            }
                        });
                        // Hot topics are stacked vertically rather than scrolled sideways like the
                        // two strips above.
                        RecyclerView hotRecycleview = holder.getView(R.id.group_recycleview);
                        hotRecycleview.setFocusable(false);
                        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
                        manager2.setOrientation(LinearLayoutManager.VERTICAL);
                        hotRecycleview.setLayoutManager(manager2);
                        setAdapterhot(hotRecycleview);
                        break;
                }

            }


            // Types 1, 2 and 3 share one layout; any other type falls through to 0.
            @Override
            public int getLayoutViewId(int viewType) {
                switch (viewType) {
                    case 0:
                        return R.layout.layout_gridview;
                    case 1:
                        return R.layout.layout_home_grouppurchase;
                    case 2:
                        return R.layout.layout_home_grouppurchase;
                    case 3:
                        return R.layout.layout_home_grouppurchase;
                }

                return 0;
            }
        };

        mAdapter.setLoadMore(true);
        mAdapter.setLoadMore(true);

        homeRecycleview.setAdapter(mAdapter);

    }

    /**
     * If requestCameraPermission reports the permission is already held, the scanner starts right
     * away; otherwise it asks under REQUEST_CAMERA_CODE and the answer arrives in
     * onRequestPermissionsResult.
     */
    private void openQrcode(int type) {

        PermissionUtil permissionUtil = new PermissionUtil(getActivity());
        if (permissionUtil.requestCameraPermission(REQUEST_CAMERA_CODE)) {
            // 如果有权限直接扫码
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            intent.putExtra("type", type);
            // type is used as the request code as well, so the result comes back to
            // onActivityResult tagged as a door or charging scan.
            startActivityForResult(intent, type);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request is handled here; any other code goes to the superclass.
        if (requestCode == REQUEST_CAMERA_CODE) {
            // an interrupted request delivers empty results
            if (grantResults.length == 0) {
                return;
            }
            // Only the first result is read, since a single camera permission was requested. For
            // example, a door tap stores 0x12 in SCANTYPE, and once the permission is granted,
            // openQrcode(0x12) launches the scanner.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQrcode(SCANTYPE);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                UIUtils.showToast("您已拒绝打开相机");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful door scan shows feedback; cancelled scans and charging scans fall
        // through silently.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_OPENDOR_CODE) {
            UIUtils.showToast("门已开");
        }
    }

    /**
     * Reuses listdataRecycle, so the strip has four cards, each nearly screen-wide: for a 1080px
     * screen where dip2px(30) is 90px, a card is 990px.
     */
    private void setAdaptergroup(RecyclerView groupRecycleview) {
        CommonRecyclerViewAdapter groupadapter = new CommonRecyclerViewAdapter<String>(getContext(), listdataRecycle) {

            private LinearLayout lt_tuangou_item;

            @Override
            public void convert(CommonRecyclerViewHolder holder, String s, int position) {

                lt_tuangou_item = holder.getView(R.id.lt_tuangou_item);
                ViewGroup.LayoutParams layoutParams = lt_tuangou_item.getLayoutParams();

                layoutParams.width = UIUtils.getScreenWidth() - UIUtils.dip2px(30);
                lt_tuangou_item.setLayoutParams(layoutParams);
                // Positions 1 and 2 swap in their own images; positions 0 and 3 keep whatever
                // image the item layout supplies.
                if (position == 1) {
                    holder.setImage(R.id.iv_imagelogo, R.mipmap.groupimage2);
                } else if (position == 2) {
                    holder.setImage(R.id.iv_imagelogo, R.mipmap.groupimage3);
                }
            }

            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_home_group;
            }
        };
        // The position is ignored: every card opens the same group-buy detail screen.
        groupadapter.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UIUtils.startActivity(GroupBuyDetailActivity.class);
            }
        });
        groupRecycleview.setAdapter(groupadapter);
    }

    /**
     * Also built on the four placeholder strings, showing two cards per screen width: with the
     * same 1080px screen and 90px margin, each card is (1080 - 90) / 2 = 495px.
     */
    private void setAdapterlife(RecyclerView groupRecycleview) {
        CommonRecyclerViewAdapter groupadapter = new CommonRecyclerViewAdapter<String>(getContext(), listdataRecycle) {

            private LinearLayout lt_hot_item;

            @Override
            public void convert(CommonRecyclerViewHolder holder, String s, int position) {

                lt_hot_item = holder.getView(R.id.lt_hot_item);
                ViewGroup.LayoutParams layoutParams = lt_hot_item.getLayoutParams();

                layoutParams.width = (UIUtils.getScreenWidth() - UIUtils.dip2px(30)) / 2;
                lt_hot_item.setLayoutParams(layoutParams);
                // Positions 1 and 3 get the sample product text, price and image; positions 0 and
                // 2 keep the layout's defaults.
                switch (position) {
                    case 1:
                    case 3:
                        holder.setText(R.id.tv_grouptitle, "又大又甜的粑粑柑");
                        holder.setText(R.id.tv_groupnumber, "￥25.00");
                        holder.setImage(R.id.iv_imagelogo, R.mipmap.imagehome5);
                        break;
                }
            }

            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_home_life;
            }
        };

        // As with the group strip, every life card opens the group-buy detail screen whatever its
        // position.
        groupadapter.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UIUtils.startActivity(GroupBuyDetailActivity.class);
            }
        });
        groupRecycleview.setAdapter(groupadapter);
    }

    private void setAdapterhot(RecyclerView hotRecycleview) {

        // Declared final so the click listener below can call getItem on it to fetch the tapped
        // bean.
        final CommonRecyclerViewAdapter hotadapter = new CommonRecyclerViewAdapter<SocialcircleAttentionBean>(getContext(), listdataRecyclehot) {

            private ImageView iv_imagelogo;

            @Override
            public void convert(CommonRecyclerViewHolder holder, SocialcircleAttentionBean bean, int position) {
                iv_imagelogo = holder.getView(R.id.iv_imagelogo);
                holder.setText(R.id.tv_grouptitle, bean.getTitle());
                // The subtitle joins nickname, a dot and the comment count, so the second sample
                // shows its nickname followed by "·300评论".
                holder.setText(R.id.tv_groupnumber, bean.getNickname() + "·" + bean.getEvaluate() + "评论");
                // A bean with no images, such as the second sample, has its thumbnail removed from
                // the layout entirely; otherwise only the first image is shown.
                if (bean.getImages().size() == 0) {
                    iv_imagelogo.setVisibility(View.GONE);
                } else {
                    holder.setImage(R.id.iv_imagelogo, bean.getImages().get(0));
                }
            }


            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.item_home_hot;
            }
        };


        hotadapter.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), AttentionDetailActivity.class);
                // The bean is put into the intent as a Serializable, which requires
                // SocialcircleAttentionBean to implement it or the cast fails at tap time.
                intent.putExtra("content", (Serializable) hotadapter.getItem(position));
                UIUtils.startActivity(intent);
            }
        });
        // The row is bound again each time it scrolls back into view: one divider is enough.
        if (hotRecycleview.getItemDecorationCount() == 0) {
            hotRecycleview.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        }

        hotRecycleview.setAdapter(hotadapter);

    }

    /**
     * Only the tapped notice text is passed on, as the "title" extra; its position is not used.
     */
    @Override
    public void onMyClickListener(int positon, CharSequence text) {
        Intent intent = new Intent(getContext(), MessageDetailActivity.class);
        intent.putExtra("title", text.toString());
        UIUtils.startActivity(intent);
    }

    /**
     * Stops the stored notice scroller so it does not keep rotating lines into a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (aUtil != null) {
            aUtil.stop();
        }
    }
}
