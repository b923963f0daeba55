/*
 * Reserves space after each RecyclerView item in getItemOffsets and paints a light gray bar into
 * that space in onDraw, which runs beneath the items. Both use isLast to skip the adapter's last
 * item, so no divider trails the list. Any orientation value other than 0 is treated as vertical.
 */
package com.valranix.inhabitant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线: a line after every item but the last, under the item for a vertical list
 * (orientation 1) and to its right for a horizontal one (orientation 0). 1 px unless a height is
 * given.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared with the orientation argument; the values match LinearLayoutManager's HORIZONTAL 0
     * and VERTICAL 1.
     */
    private static final int HORIZONTAL = 0;

    private int orientation;
    private int dividerHeight;
    private Paint paint;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 1);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight) {
        this.orientation = orientation;
        // dividerHeight is in pixels and serves as both the reserved gap and the bar's thickness.
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == HORIZONTAL) {
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the attached children are drawn, so off-screen items cost nothing.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                // Starts after the child's right margin, where getItemOffsets left the gap, and
                // spans the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            } else {
                // For example, a child bottom of 200, a margin of 8 and a height of 2 fill y 208
                // to 210, across the width inside the padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            }
        }
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets -1, which counts as last only when the adapter
        // is empty; with no adapter every item gets a divider.
        return parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
    }
}
