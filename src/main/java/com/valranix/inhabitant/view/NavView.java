/*
 * A side index bar. The content height inside the padding is split into equal rows, one per entry,
 * and onDraw centers each entry's text in its row. onTouchEvent maps the finger's y to a row with
 * the same split, so the drawn row and the touched row agree. choose holds the touched row, drives
 * the highlight color and is reset to -1 on release. Subclasses can pass their own entries through
 * the protected constructor.
 */
package com.valranix.inhabitant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valranix.inhabitant.R;

/**
 * 右侧字母索引 A–Z, #. While a finger is on it the touched entry is highlighted and shown in the
 * TextView given by setTextView; the TextView hides again when the finger leaves.
 */
public class NavView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private String[] items;
    //当前触摸的条目, -1 when none
    private int choose = -1;
    private Paint paint;
    private TextView textView;

    public NavView(Context context, AttributeSet attrs) {
        this(context, attrs, LETTERS);
    }

    protected NavView(Context context, AttributeSet attrs, String[] items) {
        super(context, attrs);
        this.items = items;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    /**
     * The TextView that shows the touched entry in the middle of the screen.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a height of 540 with no padding and 27 entries gives rows of 20 px.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) items.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent moves the baseline
        // down until the glyphs sit centered in the row.
        float baseline = itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < items.length; i++) {
            // The color is set for each entry because one Paint draws all of them.
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.themcolor : R.color.text_gray6));
            canvas.drawText(items[i], getWidth() / 2f, getPaddingTop() + itemHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) items.length;
        // For example, y 45 with 20 px rows is row 2, "C".
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        // Clamped so a finger dragged above or below the bar picks the first or last entry instead
        // of indexing out of range.
        index = Math.max(0, Math.min(items.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of row updates the TextView and redraws, so moving inside one row
                // costs nothing.
                if (index != choose) {
                    choose = index;
                    if (textView != null) {
                        textView.setText(items[index]);
                        textView.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                break;
            // Cancel is handled like release, so neither the highlight nor the TextView stays on
            // after the gesture is taken away.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the following MOVE and UP events
        // coming to this view.
        return true;
    }
}
