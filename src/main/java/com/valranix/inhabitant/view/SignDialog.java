/*
 * Builds a two-button confirm dialog. The Builder collects a title, content and two click
 * listeners. create() then inflates the layout into a new MyDialogStyle dialog and wires them in.
 * create() does not show it, so the caller calls show(). The buttons carry only the caller's
 * listeners, so the dialog stays open until one of them dismisses it.
 */
package com.valranix.inhabitant.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valranix.inhabitant.R;

/**
 * 标题 + 内容 + 左右两个按钮 (取消 / 确定) 的对话框, built with SignDialog.Builder. The button
 * listeners are the caller's; they dismiss the dialog themselves.
 */
public class SignDialog extends Dialog {

    /**
     * Private, so the Builder is the only way to get an instance, always with the same style.
     */
    private SignDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public static class Builder {
        private Context context;
        private String titleText;
        private String contentText;
        private View.OnClickListener leftOnClick;
        private View.OnClickListener rightOnClick;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setLeftOnClick(View.OnClickListener leftOnClick) {
            this.leftOnClick = leftOnClick;
            return this;
        }

        public Builder setRightOnClick(View.OnClickListener rightOnClick) {
            this.rightOnClick = rightOnClick;
            return this;
        }

        /**
         * Each call makes a new dialog from the builder's current values. Title or content never
         * set are passed to setText as null.
         */
        public SignDialog create() {
            SignDialog dialog = new SignDialog(context);
            dialog.setContentView(R.layout.view_sign_dialog);
            ((TextView) dialog.findViewById(R.id.tv_sign_title)).setText(titleText);
            ((TextView) dialog.findViewById(R.id.tv_sign_content)).setText(contentText);
            // A listener that was never set is passed as null, so that button reacts to nothing
            // and does not close the dialog.
            dialog.findViewById(R.id.tv_sign_left).setOnClickListener(leftOnClick);
            dialog.findViewById(R.id.tv_sign_right).setOnClickListener(rightOnClick);
            return dialog;
        }
    }
}
