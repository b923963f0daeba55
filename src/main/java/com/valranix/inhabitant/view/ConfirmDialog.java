/*
 * A dialog holding a message and two buttons whose labels come from the constructor. The views are
 * filled in onCreate, which runs when the dialog is first shown, and each button click is
 * forwarded to the ClickListenerInterface. Closing the dialog is up to that listener.
 */
package com.valranix.inhabitant.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valranix.inhabitant.R;

/**
 * 提示对话框: a message with a cancel and a confirm button. The buttons only report the click;
 * callers dismiss the dialog themselves.
 */
public class ConfirmDialog extends Dialog {
    private String title;
    private String confirmButtonText;
    private String cancelButtonText;
    private ClickListenerInterface clickListenerInterface;

    public ConfirmDialog(Context context, String title, String confirmButtonText, String cancelButtonText) {
        // The theme comes from R.style.MyDialogStyle. The strings are only stored here because the
        // views do not exist until onCreate.
        super(context, R.style.MyDialogStyle);
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_confirm_dialog);
        TextView tvTitle = (TextView) findViewById(R.id.tv_confirm_title);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm_ok);
        TextView tvCancel = (TextView) findViewById(R.id.tv_confirm_cancel);
        // A null string shows as empty text.
        tvTitle.setText(title);
        tvConfirm.setText(confirmButtonText);
        tvCancel.setText(cancelButtonText);
        // The listener is read at click time: callers set it after show()
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a click does nothing and the dialog stays open.
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
            }
        });
    }

    /**
     * May be called before or after show; replacing the listener affects the next click.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }
}
