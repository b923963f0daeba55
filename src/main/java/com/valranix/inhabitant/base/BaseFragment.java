/*
 * Base class for fragments. Each time the view is created, it inflates the layout, binds the
 * views, then runs initView and initData in that order. The binding and the loading dialog belong
 * to the view's lifetime and are released in onDestroyView. Clicks go through processClick, so
 * subclasses register this fragment as the listener and switch on the id.
 */
package com.valranix.inhabitant.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment的基类. onCreateView inflates getLayoutId, binds the views and then runs initView and
 * initData, each time the view is created.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private Unbinder mUnbinder;
    private ProgressDialog mLoadDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is replaced on every onCreateView. onDestroyView releases the binding that
        // belongs to the current view.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still showing when the view goes away is dismissed. The next showLoaddialog
        // reuses the same dialog.
        hideLoaddialog();
        // mUnbinder is non-null here because onCreateView has always run before this.
        mUnbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    /**
     * Clicks of the views this fragment listens to; subclasses call super first.
     */
    protected void processClick(View v) {
    }

    /**
     * Optional here, unlike initView, so a fragment with nothing to load can leave it out.
     */
    protected void initData() {
    }

    /**
     * 显示加载框 with the given message.
     */
    public void showLoaddialog(String msg) {
        if (mLoadDialog == null) {
            // Built on first use with the current activity and kept for later calls. Not
            // cancelable, so only hideLoaddialog closes it.
            mLoadDialog = new ProgressDialog(getActivity());
            mLoadDialog.setCancelable(false);
        }
        mLoadDialog.setMessage(msg);
        // A call while the dialog is showing only changes its message.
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
}
