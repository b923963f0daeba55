/*
 * Carries a result code alongside the message of an unchecked exception, so callers can test
 * whether the code equals Constants.TOKEN_EXPRIED.
 */
package com.valranix.inhabitant.httpretrofit;

/**
 * 错误码判断
 */

public class ApiException extends RuntimeException {

    private int mErrorCode;

    public ApiException(int resultCode, String msg) {
        super(msg);
        mErrorCode = resultCode;
    }

    /**
     * 判断错误码是否为 token 过期
     *
     * @return true 过期
     */
    public boolean isTokenExpried() {
        return mErrorCode == Constants.TOKEN_EXPRIED;
    }
}
