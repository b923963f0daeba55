/*
 * Returns true only for the exact string "200"; null, an empty string or any other text gives
 * false, so " 200" fails.
 */
package com.valranix.inhabitant.httpretrofit;

import android.text.TextUtils;

/**
 * 判断状态码
 */

public class StatusUtils {
    public static boolean isSuccess(String status) {
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("200")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
