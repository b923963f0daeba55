/* Stand-in for the picker library's options picker: a local dialog of three linked NumberPickers; nothing is sent anywhere. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A bottom dialog with three linked wheels (e.g. province, city, area): the second wheel lists the entries under
 * the first one's choice, the third those under the second's. 确定 closes it and hands the three chosen indices
 * to the listener.
 */
public class OptionsPickerView {

    private final Context context;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];

    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;

    private OptionsPickerView(final Builder builder) {
        context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // 标题栏: title, then 确定 on the right
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView titleView = new TextView(context);
        titleView.setText(builder.titleText);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setPadding(dp(16), 0, 0, 0);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView submitView = new TextView(context);
        submitView.setText("确定");
        submitView.setTextColor(Color.parseColor("#2196F3"));
        submitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submitView.setGravity(Gravity.CENTER);
        submitView.setPadding(dp(16), 0, dp(16), 0);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                builder.listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
            }
        });
        header.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        WheelsLayout wheelsLayout = new WheelsLayout(context, builder.dividerColor);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            // The texts are only picked, never typed.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The wheel's colours, text size and divider height can be set from API 29 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (builder.textColorCenter != null) {
                    wheel.setTextColor(builder.textColorCenter);
                }
                if (builder.contentTextSize != null) {
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                            context.getResources().getDisplayMetrics()));
                }
                if (builder.dividerColor != null) {
                    // WheelsLayout draws the dividers in the chosen colour instead.
                    wheel.setSelectionDividerHeight(0);
                }
            }
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheelsLayout.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A new choice on one wheel refills the wheels after it.
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheels[1], options2Items.get(newVal));
                fill(wheels[2], options3Items.get(newVal).get(0));
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheels[2], options3Items.get(wheels[0].getValue()).get(newVal));
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The three levels: options2Items.get(i) lists the entries under options1Items.get(i), and
     * options3Items.get(i).get(j) those under options2Items.get(i).get(j). Each wheel starts on its first entry.
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheels[0], options1Items);
        fill(wheels[1], options1Items.isEmpty() ? null : options2Items.get(0));
        fill(wheels[2], options1Items.isEmpty() || options2Items.get(0).isEmpty() ? null : options3Items.get(0).get(0));
    }

    public void show() {
        dialog.show();
    }

    /** Shows the items' texts on the wheel, from the first; no items leave one blank row. */
    private void fill(NumberPicker wheel, List<?> items) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                Object item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
        }
        // Cleared first, so the new range is never drawn with the old (maybe shorter) texts.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public interface OnOptionsSelectListener {
        /** The chosen index on each wheel, and the view tapped to confirm. */
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private Integer dividerColor;
        private Integer textColorCenter;
        private Integer contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /** Colour of the lines above and below the selected row. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Colour of the wheels' text. */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Size of the wheels' text, in sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    /**
     * Holds the wheels and, when a divider colour is set and the wheels' own dividers are hidden (API 29 on),
     * draws the lines around the selected row: the wheels show three rows, so it is the middle third.
     */
    private static class WheelsLayout extends FrameLayout {

        private final Paint dividerPaint;

        WheelsLayout(Context context, Integer dividerColor) {
            super(context);
            if (dividerColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dividerPaint = new Paint();
                dividerPaint.setColor(dividerColor);
                dividerPaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
            } else {
                dividerPaint = null;
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (dividerPaint != null) {
                float third = getHeight() / 3f;
                canvas.drawLine(0, third, getWidth(), third, dividerPaint);
                canvas.drawLine(0, 2 * third, getWidth(), 2 * third, dividerPaint);
            }
        }
    }
}
