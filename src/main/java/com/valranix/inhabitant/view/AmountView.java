/*
 * A compound quantity stepper that inflates a minus button, a count and a plus button into itself
 * and handles their clicks. amount starts at 1 and moves by one per click. Minus only lowers it
 * while it is above 1, and plus only raises it while it is below goods_storage. Every change goes
 * through setAmount, which updates the text and notifies the listener.
 */
package com.valranix.inhabitant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valranix.inhabitant.R;

/**
 * 购买数量控件: − / 数量 / +. The amount stays between 1 and the goods storage.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    //购买数量
    private int amount = 1;
    //商品库存, the upper bound of amount
    private int goods_storage = 1;

    private OnAmountChangeListener mListener;

    private TextView tvAmount;
    private TextView btnDecrease;
    private TextView btnIncrease;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflating with this as the root attaches the layout's children directly, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        btnDecrease = (TextView) findViewById(R.id.btn_decrease);
        btnIncrease = (TextView) findViewById(R.id.btn_increase);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        // Shows the starting amount without notifying, since no listener can be set yet.
        tvAmount.setText(String.valueOf(amount));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /**
     * Sets the storage; an amount above it is brought down to it.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        // A storage below 1 (e.g. 0) leaves amount unchanged. With amount 5 and storage 3, amount
        // becomes 3 and the listener is told.
        if (amount > goods_storage && goods_storage >= 1) {
            setAmount(goods_storage);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_decrease) {
            if (amount > 1) {
                setAmount(amount - 1);
            }
        } else if (id == R.id.btn_increase) {
            // With storage 1 the plus button does nothing, so the amount stays at 1.
            if (amount < goods_storage) {
                setAmount(amount + 1);
            }
        }
    }

    /**
     * The single path for changes, so the listener fires for click steps and storage cuts, but not
     * at construction.
     */
    private void setAmount(int amount) {
        this.amount = amount;
        tvAmount.setText(String.valueOf(amount));
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
