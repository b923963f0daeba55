package com.valranix.inhabitant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 不滚动的GridView: measures all its rows so it can sit inside a scrolling list. Touches on empty
 * grid space go to the OnTouchInvalidPositionListener; returning false lets them reach the parent.
 */
public class NoScrollGridView extends GridView {
    private OnTouchInvalidPositionListener mTouchInvalidPosListener;

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTouchInvalidPosListener != null && isEnabled()) {
            int motionPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (motionPosition == INVALID_POSITION) {
                super.onTouchEvent(ev);
                return mTouchInvalidPosListener.onTouchInvalidPosition(ev.getActionMasked());
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPosListener = listener;
    }

    public interface OnTouchInvalidPositionListener {
        /**
         * @param motionAction the MotionEvent action of the touch
         * @return whether the grid consumes the touch
         */
        boolean onTouchInvalidPosition(int motionAction);
    }
}
