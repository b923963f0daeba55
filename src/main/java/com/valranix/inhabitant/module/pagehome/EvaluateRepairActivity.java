/*
 * Collects a repair evaluation. The five star checkboxes act as one rating bar through setStars,
 * the text box takes the comment, and the commit button opens a confirm dialog whose confirm
 * closes the screen and whose cancel keeps it open. Every click goes through processClick once
 * initView has registered the listener on the stars and the button.
 */
package com.valranix.inhabitant.module.pagehome;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.ConfirmDialog;

/**
 * Evaluation of a finished repair (RepairFragment, status 3): five stars, a comment and submit.
 */
public class EvaluateRepairActivity extends BaseActivity {
    @BindView(R.id.iv_headimage)
    ImageView ivHeadimage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.cb4)
    CheckBox cb4;
    @BindView(R.id.cb5)
    CheckBox cb5;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Ordered star 1 to 5; setStars relies on index i being star i+1.
     */
    private CheckBox[] stars;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_evaluate_repair;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("评价");
        // Built here because the bound fields are set by binding only; before initView runs the
        // array is null.
        stars = new CheckBox[]{cb1, cb2, cb3, cb4, cb5};
        ViewUtils.setOnClickListeners(this, cb1, cb2, cb3, cb4, cb5, btCommit);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.cb1:
                setStars(1);
                break;
            case R.id.cb2:
                setStars(2);
                break;
            case R.id.cb3:
                setStars(3);
                break;
            case R.id.cb4:
                setStars(4);
                break;
            case R.id.cb5:
                setStars(5);
                break;
            case R.id.bt_commit:
                showAlertDialog();
                break;
        }
    }

    /**
     * A tap on star n lights stars 1 to n and clears the rest.
     */
    private void setStars(int count) {
        for (int i = 0; i < stars.length; i++) {
            // Example: count 3 checks indices 0, 1 and 2 and unchecks 3 and 4. The tapped box has
            // already toggled itself, so this reset keeps a tap on a lit star from turning it off.
            stars[i].setChecked(i < count);
        }
    }

    private void showAlertDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "提交成功", "好的", "取消");
        confirmDialog.show();
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Dismissed before finish() so the dialog does not outlive the activity's window.
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                // Cancel only closes the dialog; the chosen stars and the typed text stay for
                // another try.
                confirmDialog.dismiss();
            }
        });
    }
}
