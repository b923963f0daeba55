/*
 * Holds one payable period. Only the selection can change after construction, so the rows can be
 * ticked in place.
 */
package com.valranix.inhabitant.bean;

/**
 * 缴费项: period, amount and whether it is ticked for payment.
 */
public class PayItemBean {

    private String time;
    /**
     * The amount is a double, so totals summed from several items may carry rounding.
     */
    private double money;
    private boolean select;

    public PayItemBean(String time, double money, boolean select) {
        this.time = time;
        this.money = money;
        this.select = select;
    }

    public String getTime() {
        return time;
    }

    public double getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes this object in place. An adapter showing it needs a refresh to show the change.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
