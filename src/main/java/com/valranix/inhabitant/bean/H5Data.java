/*
 * Holds four fields of a web-page result: a success string, a URL, an integer show-web value and a
 * push key, each exposed through its own getter and setter.
 */
package com.valranix.inhabitant.bean;

public class H5Data {

    private String success;
    private String Url;
    /**
     * Kept as an int rather than a boolean; the shown code gives its values no meaning.
     */
    private int ShowWeb;
    private String PushKey;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public int getShowWeb() {
        return ShowWeb;
    }

    public void setShowWeb(int showWeb) {
        ShowWeb = showWeb;
    }

    public String getPushKey() {
        return PushKey;
    }

    public void setPushKey(String pushKey) {
        PushKey = pushKey;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
