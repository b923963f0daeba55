/*
 * Hosts three swipeable tabs of social pages and an add button that opens a drop-down menu for
 * group chat, friend search and QR scanning. initData builds the menu popup, the three child
 * fragments and the pager adapter, and links the TabLayout to the ViewPager. It then styles the
 * selected tab's label by reaching into the TabLayout's view tree. The scan entry goes through
 * openQrcode, which starts the scanner either at once or after onRequestPermissionsResult sees the
 * camera grant, and onActivityResult reads the scan text back.
 */
package com.valranix.inhabitant.module.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.CommonFragmentPagerAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseFragmentForMain;
import com.valranix.inhabitant.module.pagehome.CaptureActivity;
import com.valranix.inhabitant.module.pagesecond.CommitteeFragment;
import com.valranix.inhabitant.module.pagesecond.ContactsListFragment;
import com.valranix.inhabitant.module.pagesecond.MyEaseConversationListFragment;
import com.valranix.inhabitant.module.pagesecond.MakeAGroupChatActivity;
import com.valranix.inhabitant.module.pagesecond.SearchPeopleActivity;
import com.valranix.inhabitant.utils.PermissionUtil;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragmentForMain {
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.second_tablayout)
    TabLayout tablayout;
    @BindView(R.id.second_viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments = new ArrayList<>();
    private CommonFragmentPagerAdapter adapter;
    /**
     * Index-matched to the fragments added in addFragment; index 0 is the committee tab, on which
     * the add button is hidden.
     */
    private String[] tabTitles = {"业委会", "邻居", "好友"};
    /**
     * Indicator shown below the selected tab's label; its bounds are set in initView because
     * setCompoundDrawables draws a drawable only at the bounds already on it.
     */
    private Drawable drawable;
    private CommonPopupWindow commonPopupWindow;
    private List<String> listdata = new ArrayList<>();
    private String codenumber;
    /**
     * REQUEST_CODE tags the scanner activity result and REQUEST_CAMERA_CODE the camera permission
     * request; the two callbacks below tell them apart by these values.
     */
    private static final int REQUEST_CODE = 1001;
    private static final int REQUEST_CAMERA_CODE = 1002;
    @Override
    protected void initView() {
        ViewUtils.setOnClickListeners(this, ivAdd);
        drawable = getResources().getDrawable(R.drawable.bgblue_indicator);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    @Override
    protected void initData() {
        super.initData();
        // The popup is built here, before any click can reach processClick, which shows it without
        // a null check.
        setPopupWindow();
        addFragment();
        adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        // The selection listener is added only after this, so the first tab's label is styled by
        // hand just below rather than by onTabSelected.
        viewpager.setCurrentItem(0);
        // Walks TabLayout's own views: child 0 is the strip LinearLayout, each of its children is
        // a tab LinearLayout, and child 1 of that is the title TextView. If that structure
        // differs, these casts throw ClassCastException.
        View tabStrip = tablayout.getChildAt(0);//得到tablayout的第一层
        LinearLayout mlinearlayout = (LinearLayout) tabStrip;
        View ma = mlinearlayout.getChildAt(0);
        LinearLayout mlater = (LinearLayout) ma;
        View ma2 = mlater.getChildAt(1);
        TextView mviewss = (TextView) ma2;
        setSelectIndicator(mviewss);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                View tabStrip = tablayout.getChildAt(0);//得到tablayout的第一层
                LinearLayout mlinearlayout = (LinearLayout) tabStrip;
                // Same walk as above but for the tab at the selected position, e.g. position 2
                // reaches the third tab's label.
                View ma = mlinearlayout.getChildAt(tab.getPosition());
                LinearLayout mlater = (LinearLayout) ma;
                View ma2 = mlater.getChildAt(1);
                TextView mviewss = (TextView) ma2;
                setSelectIndicator(mviewss);
                // INVISIBLE rather than GONE keeps the button's space, so surrounding views do not
                // shift when switching tabs.
                if (tab.getPosition() == 0){
                    ivAdd.setVisibility(View.INVISIBLE);
                }else {
                    ivAdd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabStrip = tablayout.getChildAt(0);//得到tablayout的第一层
                LinearLayout mlinearlayout = (LinearLayout) tabStrip;
                View ma = mlinearlayout.getChildAt(tab.getPosition());
                LinearLayout mlater = (LinearLayout) ma;
                View ma2 = mlater.getChildAt(1);
                TextView mviewss = (TextView) ma2;
                // Restores the plain style on the tab losing selection, so only one label is
                // enlarged and coloured at a time.
                setunSelectIndicator(mviewss);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void addFragment() {
        // Cleared first so a repeated initData yields three fragments, not six.
        fragments.clear();
        fragments.add(new CommitteeFragment());
        fragments.add(new MyEaseConversationListFragment());
        fragments.add(new ContactsListFragment());
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch (view.getId()) {
            case R.id.iv_add:
                // Dims the background while the menu is open; the dismiss listener set in
                // setPopupWindow sets it back to 1.
                backgroundAlpha(0.8f);
                // Anchors the menu under ivAdd, shifted 125 dp to the left and 5 px down; the y
                // offset is not converted from dp.
                commonPopupWindow.showAsDropDown(ivAdd, -UIUtils.dip2px(125), 5);
                break;
        }
    }


    private void setPopupWindow() {
        // Filled only when empty, so rebuilding the popup never duplicates the three menu labels.
        if (listdata.size() == 0) {
            listdata.add("发起群聊");
            listdata.add("添加好友");
            listdata.add("扫一扫\t\t");
        }
        // The window is created once; the list adapter and listeners below are attached again on
        // every call.
        if (null == commonPopupWindow) {
            commonPopupWindow = new CommonPopupWindow(getActivity(), R.layout
                    .layout_listview);
            commonPopupWindow.setWidth(UIUtils.dip2px(160));
            commonPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable
                    .messagebg));
        }
        ListView listView = (ListView) commonPopupWindow.getMenuView().findViewById(R.id
                .lv_listview);
        listView.setDividerHeight(0);
        listView.setAdapter(new CommonAdapter<String>(getActivity(), listdata, R.layout
                .item_textview_withimage) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.textview, item);
                // Icons are picked by position, so they stay paired with listdata's order; a
                // fourth entry would get no icon from this switch.
                switch (position) {
                    case 0:
                        holder.setImage(R.id.imageview, R.mipmap.faqiqunliao);
                        break;
                    case 1:
                        holder.setImage(R.id.imageview, R.mipmap.tianjiahaoyou);
                        break;
                    case 2:
                        holder.setImage(R.id.imageview, R.mipmap.saoyisao);
                        break;
                }

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismissing first also fires the dismiss listener, restoring full background
                // alpha before the next screen opens.
                commonPopupWindow.dismiss();
                switch (i) {
                    case 0:
                        UIUtils.startActivity(new Intent(getContext(), MakeAGroupChatActivity.class));
                        break;
                    case 1:
                        Intent intent = new Intent(getContext(), SearchPeopleActivity.class);
                        intent.putExtra("type", 0);
                        UIUtils.startActivity(intent);
                        break;
                    case 2:
                        openQrcode();
                        break;
                }
            }
        });
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }
    private void openQrcode() {
        PermissionUtil permissionUtil = new PermissionUtil(getActivity());
        // When requestCameraPermission returns false nothing starts here;
        // onRequestPermissionsResult calls openQrcode again once the camera grant arrives.
        if (permissionUtil.requestCameraPermission(REQUEST_CAMERA_CODE)) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }

    }
    private void setSelectIndicator(TextView myview) {
        // Enlarges the label to 130% by animation and places the indicator under it with 10 px of
        // padding.
        myview.animate().scaleX(1.3f);
        myview.animate().scaleY(1.3f);
        myview.setCompoundDrawables(null, null, null, drawable);
        myview.setCompoundDrawablePadding(10);
        myview.setTextColor(getResources().getColor(R.color.themcolor));
        myview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void setunSelectIndicator(TextView myview) {
        // Undoes every change made by setSelectIndicator: scale back to 1, no bottom drawable,
        // grey text and normal weight.
        myview.animate().scaleX(1f);
        myview.animate().scaleY(1f);
        myview.setCompoundDrawables(null, null, null, null);
        myview.setTextColor(getResources().getColor(R.color.text_gray3));
        myview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_content;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_CODE) {
            // an interrupted request delivers empty results
            if (grantResults.length == 0) {
                return;
            }
            // Only the first result is read, since just the camera permission is asked for.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQrcode();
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
        // Only a successful scan started with REQUEST_CODE is handled; the text under
        // qr_scan_result is kept in codenumber and split on '='.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            codenumber = data.getStringExtra("qr_scan_result");
            String[] split = codenumber.split("=");
            if (split != null) {
                UIUtils.showToast("添加成功");
            }
        }
    }
}
