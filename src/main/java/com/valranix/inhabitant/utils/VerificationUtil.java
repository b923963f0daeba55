package com.valranix.inhabitant.utils;

import android.text.TextUtils;

/**
 * 输入校验. Silent checks: callers ignore the click when one fails.
 */
public class VerificationUtil {

    /**
     * 手机号: 11位数字, 以1开头
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 密码: 6-16位字母或数字
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }

    /**
     * 短信验证码: 6位数字
     */
    public static boolean isGainCode(String code) {
        return code != null && code.matches("\\d{6}");
    }

    /**
     * 不为空(只有空格也算空)
     */
    public static boolean isNoEmpty(String text) {
        return text != null && !TextUtils.isEmpty(text.trim());
    }
}
