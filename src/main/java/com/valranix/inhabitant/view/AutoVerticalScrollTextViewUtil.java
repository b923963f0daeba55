package com.valranix.inhabitant.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

/**
 * Cycles the lines of an AutoVerticalScrollTextView, one every duration ms, starting again after
 * the last one. A tap reports the index and text of the line shown.
 */
public class AutoVerticalScrollTextViewUtil {
    private AutoVerticalScrollTextView textView;
    private ArrayList<CharSequence> texts;
    //每行停留的时间
    private long duration = 1000;
    //当前显示的行
    private int index = 0;
    private OnMyClickListener onMyClickListener;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            // An emptied list ends the cycle, since nothing is posted again.
            if (texts.isEmpty()) {
                return;
            }
            // Wraps around: with 3 lines index goes 0, 1, 2, 0.
            index = (index + 1) % texts.size();
            textView.setText(texts.get(index));
            handler.postDelayed(this, duration);
        }
    };

    public AutoVerticalScrollTextViewUtil(AutoVerticalScrollTextView textView, ArrayList<CharSequence> texts) {
        this.textView = textView;
        this.texts = texts;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check covers a list that shrank since the last tick.
                if (onMyClickListener != null && index < AutoVerticalScrollTextViewUtil.this.texts.size()) {
                    onMyClickListener.onMyClickListener(index, AutoVerticalScrollTextViewUtil.this.texts.get(index));
                }
            }
        });
    }

    public AutoVerticalScrollTextViewUtil setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Shows the first line at once, then moves on every duration ms.
     */
    public void start() {
        // Only one util drives a view at a time; the previous util's pending tick is removed.
        if (textView.scroller != null && textView.scroller != this) {
            textView.scroller.stop();
        }
        textView.scroller = this;
        // Calling start twice does not queue a second runnable.
        handler.removeCallbacks(nextRunnable);
        if (texts.isEmpty()) {
            return;
        }
        index = 0;
        // setCurrentText shows the first line without the slide animation.
        textView.setCurrentText(texts.get(index));
        handler.postDelayed(nextRunnable, duration);
    }

    public void stop() {
        handler.removeCallbacks(nextRunnable);
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    public interface OnMyClickListener {
        void onMyClickListener(int position, CharSequence text);
    }
}
