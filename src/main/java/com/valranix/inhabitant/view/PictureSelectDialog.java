/*
 * Shows a full-width dialog at the bottom of the screen with camera, album and cancel rows, and it
 * is already on screen when its constructor returns. All three rows route to onClick. onClick
 * dismisses the dialog first. It then maps the tapped view to 1 or 2 for the listener, while
 * cancel returns before any listener call.
 */
package com.valranix.inhabitant.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valranix.inhabitant.R;

/**
 * 选择图片来源: 拍照 / 从相册选择 / 取消, at the bottom of the screen. It shows itself when created;
 * a choice closes it and reports 1 (camera) or 2 (album), cancel only closes it.
 */
public class PictureSelectDialog extends Dialog implements View.OnClickListener {
    private static final int TAKE_PHOTO = 1;
    private static final int ALBUM = 2;

    private OnItemClickListener onItemClickListener;

    public PictureSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_picture_select_dialog);
        findViewById(R.id.tv_picture_camera).setOnClickListener(this);
        findViewById(R.id.tv_picture_album).setOnClickListener(this);
        findViewById(R.id.tv_picture_cancel).setOnClickListener(this);
        // A tap outside the dialog closes it without calling onClick, so the listener is not told.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width and height are set after setContentView, so the window spans the screen width and
        // is only as tall as its three rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is visible as soon as it is constructed, so callers attach their listener to
        // a dialog that is already showing.
        show();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Every row dismisses before its id is checked, cancel included.
        dismiss();
        int id = v.getId();
        int which;
        if (id == R.id.tv_picture_camera) {
            which = TAKE_PHOTO;
        } else if (id == R.id.tv_picture_album) {
            which = ALBUM;
        } else {
            // Any id other than camera or album, which here means cancel, leaves without calling
            // the listener.
            return;
        }
        // With no listener set, a camera or album tap only closes the dialog.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(which);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int which);
    }
}
