/*
 * Formats a money amount as text with exactly two decimals, rounding half up.
 */
package com.valranix.inhabitant.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化
 */
public class DoubleUtils {

    /**
     * 保留两位小数, e.g. 50 -> "50.00", 0.125 -> "0.13"
     */
    public static String getDouble(double value) {
        // valueOf starts from the double's shortest decimal text, so 2.675 gives "2.68" rather
        // than the 2.67 its binary value would round to.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
