/*
 * Form screen for adding a member. Tapping the position row opens a popup list of three roles, and
 * the chosen role is written into tvZhiwu. The commit button shows a success dialog. The popup is
 * built once in initData and kept in commonPopupWindow, so processClick depends on initData having
 * run before any click. Opening the popup dims the window, and its dismiss listener restores full
 * opacity however the popup closes.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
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
import com.valranix.inhabitant.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @name 添加成员
 */
public class AddElectPeopleActivity extends BaseActivity {

    @BindView(R.id.tv_zhiwu)
    TextView tvZhiwu;
    @BindView(R.id.lt_zhiwu)
    LinearLayout ltZhiwu;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_dycard)
    EditText etDycard;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Role names shown in the popup. The item-click position indexes straight into this list
     * because the popup list has no header.
     */
    private List<String> listdatapolit = new ArrayList<>();
    private CommonPopupWindow commonPopupWindow;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("添加成员");
        // Routes taps on the role row and on the commit button to processClick.
        ViewUtils.setOnClickListeners(this, ltZhiwu, btCommit);
    }

    @Override
    protected void initData() {
        setPopupWindow();
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch(view.getId()) {
            case R.id.lt_zhiwu:
                // The anchor view only supplies the window token; the popup is centred on screen
                // with no offset.
                commonPopupWindow.showAtLocation(ltZhiwu, Gravity.CENTER, 0, 0);
                // 0.7f dims the window behind the popup, and the dismiss listener set in
                // setPopupWindow brings it back to 1.0f.
                backgroundAlpha(0.7f);
                break;
            case R.id.bt_commit:
                // Commit goes straight to the confirmation dialog.
                showAleartDialog();
                break;
        }
    }

    private void showAleartDialog() {

        // Confirm closes the dialog and finishes the activity. Cancel only closes the dialog, so
        // the form stays open with its input.
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "添加成功", "好的", "取消");
        confirmDialog.show();
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Each call appends the three roles again, so it is meant to run once; initData is its only
     * caller here.
     */
    private void setPopupWindow() {
        listdatapolit.add("主任");
        listdatapolit.add("副主任");
        listdatapolit.add("委员");

        commonPopupWindow = new CommonPopupWindow(this, R.layout.layout_listview);
        // 200dp is converted to pixels for the popup width.
        commonPopupWindow.setWidth(UIUtils.dip2px(200));
        commonPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bgwhite_oval_b));
        View menuView = commonPopupWindow.getMenuView();
        ListView lv_listview = (ListView) menuView.findViewById(R.id.lv_listview);
        CommonAdapter commonAdapter = new CommonAdapter<String>(this, listdatapolit, R.layout.item_textview) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.textview, item);
            }
        };
        lv_listview.setAdapter(commonAdapter);
        lv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position maps directly to listdatapolit: tapping the second row writes
                // "副主任". The dismiss that follows fires the listener that restores alpha.
                tvZhiwu.setText(listdatapolit.get(position).toString());
                commonPopupWindow.dismiss();
            }
        });
        // Restoring alpha here rather than in the item click covers every way the popup can close.
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_addelectpeople;
    }
}
