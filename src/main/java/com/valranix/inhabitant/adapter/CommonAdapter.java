package com.valranix.inhabitant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView的通用Adapter: one layout for every row, filled in convert.
 * The adapter shows the very list it was given, so callers may change that list and notify.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * 刷新数据: isRefresh true replaces the rows with datas, false appends them. The rows stay in
     * the list the adapter was built on.
     */
    public void reloadListView(List<T> datas, boolean isRefresh) {
        // Given its own list, the adapter just shows it again.
        if (datas != mDatas) {
            if (isRefresh) {
                mDatas.clear();
            }
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
