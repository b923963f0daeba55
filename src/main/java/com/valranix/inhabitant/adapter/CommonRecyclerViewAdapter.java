package com.valranix.inhabitant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valranix.inhabitant.R;

import java.util.List;

/**
 * RecyclerView的通用Adapter. Row p has view type p (getItemType), so each row can take its own
 * layout from getLayoutViewId. With setLoadMore(true) a footer row follows the data: binding it
 * asks the OnLoadMoreListener for more, and refreshDatas(null, false) (or no listener at all)
 * turns it into "没有更多数据了".
 */
public abstract class CommonRecyclerViewAdapter<T> extends RecyclerView.Adapter<CommonRecyclerViewHolder> {
    /**
     * The footer's view type; a row position never reaches it.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;
    protected Context mContext;
    protected List<T> mDatas;
    private boolean isLoadMore;
    private boolean isLoading;
    private boolean hasMore = true;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    public CommonRecyclerViewAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLoadMoreListener {
        void onloadmore();
    }

    public abstract int getLayoutViewId(int viewType);

    public abstract void convert(CommonRecyclerViewHolder holder, T item, int position);

    /**
     * The view type of data row position: the position itself.
     */
    public int getItemType(int position) {
        return position;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + (isLoadMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMore && position == mDatas.size()) {
            return TYPE_FOOTER;
        }
        return getItemType(position);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(mContext).inflate(R.layout.base_item_loadmore, parent, false);
            return new CommonRecyclerViewHolder(mContext, footer);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutViewId(viewType), parent, false);
        final CommonRecyclerViewHolder holder = new CommonRecyclerViewHolder(mContext, view);
        // Set before convert ever runs, so a listener that convert puts on itemView replaces it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonRecyclerViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            bindFooter(holder);
            return;
        }
        convert(holder, getItem(position), position);
    }

    private void bindFooter(CommonRecyclerViewHolder holder) {
        TextView tv = holder.getView(R.id.tv_loadmore);
        if (hasMore && mOnLoadMoreListener != null) {
            tv.setText("正在加载...");
            if (!isLoading) {
                isLoading = true;
                // Posted: the listener answers with refreshDatas, which may not run while the
                // list is laying out its rows.
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onloadmore();
                        }
                    }
                });
            }
        } else {
            tv.setText("没有更多数据了");
        }
    }

    /**
     * 刷新数据: isRefresh true replaces the rows with datas, false appends them; null or an empty
     * list appended means there is no more data. The rows stay in the list the adapter was built
     * on.
     */
    public void refreshDatas(List<T> datas, boolean isRefresh) {
        isLoading = false;
        if (isRefresh) {
            hasMore = true;
            if (datas != mDatas) {
                mDatas.clear();
                if (datas != null) {
                    mDatas.addAll(datas);
                }
            }
        } else if (datas == null || datas.isEmpty()) {
            hasMore = false;
        } else if (datas != mDatas) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新一条: puts item at position and rebinds that row only.
     */
    public void refreshDatasForOne(int position, T item) {
        mDatas.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * 是否显示加载更多 (the footer row).
     */
    public void setLoadMore(boolean loadMore) {
        if (isLoadMore != loadMore) {
            isLoadMore = loadMore;
            notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
