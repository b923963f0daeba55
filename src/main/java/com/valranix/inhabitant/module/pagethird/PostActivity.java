/*
 * Runs the screen for writing a new post, with a title and content field, a category picker and an
 * image grid. initData builds the category popup first, then seeds imagesList with one empty entry
 * and attaches the grid adapter, so the grid starts with a single add tile. Taps on the commit
 * button and the category row arrive through processClick. The category row opens the popup
 * centred and dims the window to 0.7, and the popup's dismiss listener puts it back to 1. Choosing
 * a category writes its label into tvFenlei. Commit shows a confirm dialog, and confirming closes
 * the activity.
 */
package com.valranix.inhabitant.module.pagethird;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.valranix.inhabitant.view.PictureSelectDialog;

import java.util.ArrayList;
import java.util.List;

/*
* 发贴的界面
* */
public class PostActivity extends BaseActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.lt_fenlei)
    LinearLayout ltFenlei;
    @BindView(R.id.gv_gridview)
    GridView gvGridview;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;

    /**
     * 分类选择器
     */
    private CommonPopupWindow commonPopupWindow;
    /**
     * Category labels for the popup list, in display order; a tapped row's position indexes
     * straight into this list.
     */
    private List<String> listdatapolit = new ArrayList<>();

    /**
     * Grid adapter over imagesList, created once in setimageAdapter.
     */
    private CommonAdapter<String> adapter;
    private static final int REQUEST_CODE_SELECT_IMG = 1;
    private static final int MAX_SELECT_COUNT = 9;
    /**
     * Grid entries where an empty string marks the add-image tile rather than a picture.
     */
    private List<String> imagesList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagethird_post;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("发布");
        // Registers this activity as the listener, so taps on these two views reach processClick.
        ViewUtils.setOnClickListeners(this, btCommit, ltFenlei);
    }

    @Override
    protected void initData() {
        // Builds the popup here so that commonPopupWindow exists before the category row can be
        // tapped.
        setPopupWindow();
        // The single empty string makes the grid show one add tile.
        imagesList.add("");
        setimageAdapter();
    }

    /**
     * 初始化图片选择适配
     */
    private void setimageAdapter() {
        // convert is called for each grid cell and the cell views are reused, so size, scale type
        // and image are set again on every bind.
        adapter = new CommonAdapter<String>(this, imagesList, R.layout.item_imageview) {
            private ImageView iv_image;

            @Override
            public void convert(ViewHolder holder, String item, int postion) {
                iv_image = holder.getView(R.id.iv_image);
                // Forces wrap-content sizing and CENTER_INSIDE so the image keeps its own size
                // inside the cell.
                ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                iv_image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                iv_image.setLayoutParams(layoutParams);

                // An empty item is the add tile: it shows the add icon and, on tap, opens the
                // picture selection dialog.
                if (TextUtils.isEmpty(item)) {
                    holder.setImage(R.id.iv_image, R.mipmap.addimage_add);
                    iv_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 选择图片
                            new PictureSelectDialog(PostActivity.this, R.style.MyDialogStyle).setOnItemClickListener(new PictureSelectDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int which) {
                                    switch (which) {
                                        default:
                                            break;
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Any non-empty item is handed to holder.setImage as a string.
                    holder.setImage(R.id.iv_image, item);
                }
            }
        };
        gvGridview.setAdapter(adapter);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.bt_commit:
                showAlertDialog();
                break;
            case R.id.lt_fenlei:
                // Gravity.CENTER with zero offsets centres the popup in the window; ltFenlei only
                // supplies the window to attach to.
                commonPopupWindow.showAtLocation(ltFenlei, Gravity.CENTER, 0, 0);
                // Dims the screen behind the popup; the dismiss listener set in setPopupWindow
                // undoes this.
                backgroundAlpha(0.7f);
                break;
        }
    }

    private void showAlertDialog() {
        // Arguments are the message, then the confirm label, then the cancel label.
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "提交成功", "好的", "取消");
        confirmDialog.show();
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Dismisses the dialog before finishing, so the dialog is not left on the activity
                // as it closes.
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                // Cancel only closes the dialog and leaves the user on this screen.
                confirmDialog.dismiss();
            }
        });
    }

    private void setPopupWindow() {
        // Labels are appended without clearing first, so the method relies on running once, from
        // initData.
        listdatapolit.add("全部");
        listdatapolit.add("兼职");
        listdatapolit.add("二手");
        listdatapolit.add("家有宠物");
        listdatapolit.add("组团");
        listdatapolit.add("社区");
        commonPopupWindow = new CommonPopupWindow(this, R.layout.layout_listview);
        // The 200 dp width is turned into pixels for setWidth.
        commonPopupWindow.setWidth(UIUtils.dip2px(200));
        commonPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bgwhite_oval_b));
        // The ListView sits inside the popup's own layout, so it is looked up from getMenuView,
        // not from the activity.
        ListView listView = commonPopupWindow.getMenuView().findViewById(R.id.lv_listview);
        listView.setAdapter(new CommonAdapter<String>(PostActivity.this, listdatapolit, R.layout.item_textview) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.textview, item);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps directly into listdatapolit; for example, tapping the fourth row
                // (position 3) sets "家有宠物". Dismissing then fires the listener that restores the
                // alpha.
                tvFenlei.setText(listdatapolit.get(position));
                commonPopupWindow.dismiss();
            }
        });
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from an item tap or a tap outside, so the dim
                // from processClick is always undone.
                backgroundAlpha(1f);//设置屏幕透明度
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
