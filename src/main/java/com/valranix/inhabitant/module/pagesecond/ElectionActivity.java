/*
 * Runs a form where the user fills in a name, phone and home field and picks a position from a
 * popup list, then confirms in a dialog. initView wires the commit button, the title bar's right
 * image and the position row, and processClick switches on their ids. initData builds the popup,
 * which has to exist before the position row is tapped. Committing sends nothing; it checks that
 * the three text fields are filled and shows a dialog whose confirm button closes the screen.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.text.TextUtils;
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

public class ElectionActivity extends BaseActivity {

    @BindView(R.id.lt_zhiwu)
    LinearLayout ltZhiwu;
    @BindView(R.id.lt_building)
    LinearLayout ltBuilding;
    @BindView(R.id.lt_table)
    LinearLayout ltTable;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_home)
    EditText etHome;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_zhiwu)
    TextView tvZhiwu;
    private CommonPopupWindow commonPopupWindow;
    /**
     * Position choices; the same list backs the popup adapter and the item-click lookup, so a list
     * position maps straight to its entry.
     */
    private List<String> listdatapolit = new ArrayList<>();

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("选举");
        mTitleBar.imageRight.setVisibility(View.VISIBLE);
        mTitleBar.imageRight.setImageResource(R.mipmap.electionicon);
        // processClick has a case for each of these three ids, so a view added here needs a
        // matching case there.
        ViewUtils.setOnClickListeners(this, btCommit, mTitleBar.imageRight, ltZhiwu);
    }

    @Override
    protected void initData() {
        // commonPopupWindow is only created here, so the position row's click relies on this
        // having run first.
        setPopupWindow();
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.image_right:
                UIUtils.startActivity(RankActivity.class);
                break;
            case R.id.bt_commit:
                // Each field is trimmed first, so input of only spaces counts as empty and gets
                // the toast; the chosen position is not part of this check.
                if (!TextUtils.isEmpty(etName.getText().toString().trim()) && !TextUtils.isEmpty(etPhone.getText().toString().trim())
                        && !TextUtils.isEmpty(etHome.getText().toString().trim())) {
                    showAleartDialog();
                } else {
                    UIUtils.showToast("所填内容不能为空");
                }
                break;
            case R.id.lt_zhiwu:
                // Gravity.CENTER with zero offsets puts the popup in the middle of the window; the
                // dimming is undone by the dismiss listener set in setPopupWindow.
                commonPopupWindow.showAtLocation(ltZhiwu, Gravity.CENTER, 0, 0);
                //设置背景颜色变暗
                backgroundAlpha(0.7f);
                break;
        }
    }

    private void showAleartDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "提交成功", "好的", "取消");
        confirmDialog.show();
        // Confirm closes the dialog and the screen; cancel only closes the dialog and leaves the
        // typed form in place.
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

    private void setPopupWindow() {
        // Entries are appended to a field, so a second call would add the three options again.
        listdatapolit.add("主任");
        listdatapolit.add("副主任");
        listdatapolit.add("委员");
        commonPopupWindow = new CommonPopupWindow(this, R.layout.layout_listview);
        commonPopupWindow.setWidth(UIUtils.dip2px(200));
        commonPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bgwhite_oval_b));
        ListView listView = (ListView) commonPopupWindow.getMenuView().findViewById(R.id.lv_listview);
        listView.setAdapter(new CommonAdapter<String>(this, listdatapolit, R.layout.item_textview) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.textview, item);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listdatapolit directly, which holds because the adapter was
                // built on this same list.
                tvZhiwu.setText(listdatapolit.get(position));
                commonPopupWindow.dismiss();
            }
        });

        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes, including after an item pick.
                backgroundAlpha(1f);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_ywhelection;
    }
}
