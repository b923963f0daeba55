/*
 * Complaint form. The title-bar right image opens the complaint list, and the commit button shows
 * a success dialog whose confirm closes the screen. Taps on both views reach processClick through
 * ViewUtils.setOnClickListeners.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.ConfirmDialog;

/**
 * @name 投诉
 */
public class ComplaintActivity extends BaseActivity {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.cb_nocareme)
    AppCompatCheckBox cbNocareme;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_complaint;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("投诉");
        // mTitleBar.imageRight is wired here, but the switch matches it only by R.id.image_right,
        // so that view must carry that id.
        ViewUtils.setOnClickListeners(this, mTitleBar.imageRight, btCommit);
    }

    /**
     * Nothing is loaded on start; the form begins empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch(view.getId()) {
            case R.id.image_right:
                UIUtils.startActivity(ComplaintListActivity.class);
                break;
            case R.id.bt_commit:
                showAlertDialog();
                break;
        }
    }

    private void showAlertDialog() {

        // Confirm dismisses the dialog and finishes the activity. Cancel only dismisses it,
        // keeping the entered text.
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "提交成功", "好的", "取消");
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
}
