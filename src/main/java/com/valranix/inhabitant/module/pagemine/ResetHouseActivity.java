/*
 * Form screen with a location line and name, phone and ID-card inputs, plus a title bar whose
 * right item is made visible. If the intent extra "key" is 1, initData fills the four fields with
 * fixed text; otherwise they start empty. Tapping the title's right item builds a popup listing
 * five fixed steps. The popup is shown centred over the window, and backgroundAlpha is lowered
 * until the popup is dismissed.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ResetHouseActivity extends BaseActivity {
    @BindView(R.id.lt_houseid)
    LinearLayout ltHouseid;
    @BindView(R.id.tv_houselocation)
    TextView tvHouselocation;
    @BindView(R.id.lt_name)
    LinearLayout ltName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.lt_phone)
    LinearLayout ltPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.lt_idcard)
    LinearLayout ltIdcard;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_resethouse;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("变更凭证");
        // The right title item is made visible here; its clicks arrive in processClick as
        // R.id.title_right.
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
        mTitleBar.titleRight.setText("变更流程");
    }

    @Override
    protected void initData() {
        ViewUtils.setOnClickListeners(this, btCommit);
        // A missing extra gives 0, so only an explicit 1 fills the form.
        int fragmentKey = getIntent().getIntExtra("key", 0);
        if (fragmentKey == 1) {
            tvHouselocation.setText("示例花园一期1-1-101");
            etName.setText("王小明");
            etPhone.setText("13800000000");
            etIdcard.setText("00000000000000000");
        }

    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch (view.getId()) {
            case R.id.title_right:
                setPopupWindow();
                break;
        }
    }

    //Popupwindow的制作
    private void setPopupWindow() {
        // The five steps appear in this order; convert compares positions with this list's size to
        // find the last row.
        final List<String> listdatapolit = new ArrayList<>();
        listdatapolit.add("原业主申请注销房产");
        listdatapolit.add("新业主提交凭证");
        listdatapolit.add("物业发送确认至原业主");
        listdatapolit.add("原业主确认变更");
        listdatapolit.add("变更完成");

        // A new window and adapter are built on every tap of the title item.
        final CommonPopupWindow window = new CommonPopupWindow(this, R.layout.layout_listview);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.bgwhite_oval_b));
        // 300 dp converted to pixels, so the popup keeps the same physical width across screen
        // densities.
        window.setWidth(UIUtils.dip2px(300));
        ListView listview = (ListView) window.getMenuView().findViewById(R.id.lv_listview);
        listview.setDividerHeight(0);//设置分隔类ListView的分隔线的高度
        // This padding of 70 is in raw pixels, unlike the width above, which goes through dip2px.
        listview.setPadding(70, 70, 70, 70);
        CommonAdapter commonAdapter = new CommonAdapter<String>(this, listdatapolit, R.layout.item_textview_resethouse) {
            private View line;

            @Override
            public void convert(ViewHolder holder, String str, int position) {
                holder.setText(R.id.textview, str);
                line = holder.getView(R.id.line);
                // With five items the last position is 4, so only that row hides its line. Every
                // other row sets it visible again, since ListView can reuse a row view whose line
                // was hidden.
                if (position == listdatapolit.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
        };
        listview.setAdapter(commonAdapter);
        //关闭时恢复背景透明度
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener is set before the window is shown, so every dismissal puts the
                // alpha back to 1f.
                backgroundAlpha(1f);
            }
        });
        //居中显示并调暗背景
        window.showAtLocation(ltHouseid, Gravity.CENTER, 0, 0);
        // Runs after showAtLocation and stays at 0.6f until the dismiss listener above resets it.
        backgroundAlpha(0.6f);

    }
}
