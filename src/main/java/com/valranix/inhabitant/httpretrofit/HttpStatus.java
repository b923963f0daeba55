/*
 * Maps the status and msg fields of a JSON response by their Gson names and reports whether the
 * status differs from the success code 200.
 */
package com.valranix.inhabitant.httpretrofit;

import com.google.gson.annotations.SerializedName;

/**
 * 网请返回的状态
 */
public class HttpStatus {

    @SerializedName("status")
    private int status;//字段status

    @SerializedName("msg")
    private String msg; //字段msg

    public int getStatus() {
        return status;
    }


    public String getMsg() {
        return msg;
    }

    /**
     * 网请返回的状态
     */
    public boolean isCodeInvalid() {

        return status != Constants.WEB_RESP_CODE_SUCCESS;
    }
}
