/*
 * Holds the numeric response codes for success and for an expired token.
 */
package com.valranix.inhabitant.httpretrofit;

/**
 * 判断返回数据是否成功
 */

public class Constants {
    public static final int WEB_RESP_CODE_SUCCESS = 200;// Web正常返回码
    public static final int TOKEN_EXPRIED = 10036;

}
