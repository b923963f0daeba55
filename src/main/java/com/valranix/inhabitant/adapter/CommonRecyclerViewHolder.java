/*
 * Holds one RecyclerView row. getView finds a child by id in itemView on the first request and
 * reuses it after that. The setters chain by returning this, so convert can set several children
 * in one statement.
 */
package com.valranix.inhabitant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * RecyclerView的通用ViewHolder: caches the views found by id in itemView.
 */
public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public CommonRecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // A view found here is remembered. An id missing from the layout caches null, so the next
        // call searches again and also gets null.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast to the caller's variable type. A mismatched type throws
        // ClassCastException at the assignment, not here.
        return (V) view;
    }

    public CommonRecyclerViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 设置本地图片 (drawable/mipmap id).
     */
    public CommonRecyclerViewHolder setImage(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    /**
     * 加载图片 from a file path, a content uri or an http url.
     */
    public CommonRecyclerViewHolder setImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        // Glide loads asynchronously and ties the request to mContext. Calling into on a rebound
        // row's ImageView replaces the earlier request for that view.
        Glide.with(mContext).load(url).into(iv);
        return this;
    }
}
