package com.valranix.inhabitant.bean;

/**
 * 版本信息 (getappinfo). Field names are the JSON keys: "status" (1 = a new version to install)
 * and "url" (where the apk is downloaded from).
 */
public class H5Data2 {

    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
