/* Stand-in for the number picker view library: a local layout widget over android.widget.NumberPicker; nothing is sent anywhere. */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * A wheel of texts, declared in layouts. It hands on to the platform's NumberPicker.
 */
public class NumberPickerView extends FrameLayout {

    private final NumberPicker picker;
    private String[] displayedValues = new String[0];

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        // The texts are only picked, never typed.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows these texts instead of the old ones, from the first. An empty array leaves one blank row. */
    public void refreshByNewDisplayedValues(String[] display) {
        displayedValues = display.length == 0 ? new String[]{""} : display;
        // Cleared first, so the new range is never drawn with the old (maybe shorter) texts.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(displayedValues.length - 1);
        picker.setDisplayedValues(displayedValues);
        picker.setValue(0);
    }

    /** The text on the selected row ("" before any texts are given). */
    public String getContentByCurrValue() {
        return displayedValues.length == 0 ? "" : displayedValues[picker.getValue()];
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        picker.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                listener.onScrollStateChange(NumberPickerView.this, scrollState);
            }
        });
    }

    /**
     * Told when the wheel starts or stops moving. The states are NumberPicker's: 0 idle (stopped),
     * 1 touch scroll, 2 fling.
     */
    public interface OnScrollListener {
        void onScrollStateChange(NumberPickerView view, int scrollState);
    }
}
