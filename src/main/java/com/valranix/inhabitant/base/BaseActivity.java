package com.valranix.inhabitant.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.utils.UIUtils;

/**
 * Activity的基类. onCreate sets the layout from getLayoutId, binds the views, finds the shared
 * title bar (layout common_titlebar) and then runs initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The shared title bar; null when the layout has no title_middle. A screen with its own header
     * may carry only some of the ids, the others are then null.
     */
    protected TitleBar mTitleBar;
    private ProgressDialog mLoadDialog;

    /**
     * 标题栏
     */
    public static class TitleBar {
        public TextView titleBack;
        public TextView titleMiddle;
        public TextView titleRight;
        public ImageView imageRight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Bound before initView, which already uses the bound fields.
        ButterKnife.bind(this);
        initTitleBar();
        initView();
        initData();
    }

    private void initTitleBar() {
        View titleMiddle = findViewById(R.id.title_middle);
        if (titleMiddle != null) {
            mTitleBar = new TitleBar();
            mTitleBar.titleMiddle = (TextView) titleMiddle;
            mTitleBar.titleBack = (TextView) findViewById(R.id.title_back);
            mTitleBar.titleRight = (TextView) findViewById(R.id.title_right);
            mTitleBar.imageRight = (ImageView) findViewById(R.id.image_right);
        }
        // The back views only close the screen: they do not go through processClick, where some
        // screens treat every other id as their own (NeighborhoodActivity). A screen that sets its
        // own listener on them gets back through processClick below.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        setListener(R.id.title_back, back);
        setListener(R.id.image_back, back);
        // The right text and image reach processClick without the screens registering them.
        setListener(R.id.title_right, this);
        setListener(R.id.image_right, this);
    }

    private void setListener(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // UIUtils starts screens (and screens for a result) from the activity last resumed.
        UIUtils.setForeground(this);
    }

    @Override
    protected void onDestroy() {
        hideLoaddialog();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    /**
     * Clicks of the views this activity listens to; subclasses call super first. The back ids
     * close the screen.
     */
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
            case R.id.image_back:
                finish();
                break;
        }
    }

    /**
     * 设置屏幕透明度: dims the window while a popup shows (1f restores it).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 隐藏软键盘 of the window the view is in (nothing happens for a detached view).
     */
    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 显示加载框 with the given message.
     */
    public void showLoaddialog(String msg) {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(this);
            mLoadDialog.setCancelable(false);
        }
        mLoadDialog.setMessage(msg);
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    public void hideLoaddialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
