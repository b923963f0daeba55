package com.valranix.inhabitant.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valranix.inhabitant.R;

/**
 * 下拉刷新 + 上拉加载 around a ListView. Dragging the list up past its last row starts a load: a
 * footer shows "加载中..." and OnLoadListener.onLoad runs; setLoading(false) ends the load and takes
 * the footer away. One drag starts at most one load.
 */
public class SwipeRefreshViewForListview extends SwipeRefreshLayout {
    private ListView mListView;
    private View mFooterView;
    private OnLoadListener mOnLoadListener;
    private boolean isLoading = false;
    //按下和最后移动时的y, the drag distance tells a pull-up
    private float mDownY;
    private float mLastY;
    private int mTouchSlop;

    public SwipeRefreshViewForListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooterView = LayoutInflater.from(context).inflate(R.layout.view_listview_footer, null, false);
        setColorSchemeColors(ContextCompat.getColor(context, R.color.themcolor));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // the list is the first ListView child, found once it is laid out
        if (mListView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof ListView) {
                    mListView = (ListView) getChildAt(i);
                    mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                            if (canLoad()) {
                                loadData();
                            }
                        }
                    });
                    break;
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (canLoad()) {
                    loadData();
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * A load starts on a pull-up at the end of the list while nothing else is loading or
     * refreshing, and only when someone listens.
     */
    private boolean canLoad() {
        return mOnLoadListener != null && !isLoading && !isRefreshing() && isBottom()
                && (mDownY - mLastY) >= mTouchSlop;
    }

    private boolean isBottom() {
        if (mListView == null) {
            return false;
        }
        ListAdapter adapter = mListView.getAdapter();
        return adapter != null && adapter.getCount() > 0
                && mListView.getLastVisiblePosition() == adapter.getCount() - 1;
    }

    private void loadData() {
        setLoading(true);
        mOnLoadListener.onLoad();
    }

    /**
     * true shows the loading footer; false removes it and ends the load.
     */
    public void setLoading(boolean loading) {
        if (mListView == null) {
            isLoading = false;
            return;
        }
        isLoading = loading;
        // removed first so the footer is never added twice
        mListView.removeFooterView(mFooterView);
        if (loading) {
            mListView.addFooterView(mFooterView, null, false);
        } else {
            // the drag that started this load cannot start another
            mDownY = 0;
            mLastY = 0;
        }
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        mOnLoadListener = loadListener;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
