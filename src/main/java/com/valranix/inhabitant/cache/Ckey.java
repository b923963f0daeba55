/*
 * Groups string constants used as keys, such as TOKEN, which RetrofitManager passes to SPutils.get
 * and sends as the token header.
 */
package com.valranix.inhabitant.cache;

public interface Ckey {
    String ACCESS_TOKEN = "access_token";
    String APPID = "YOUR_APP_ID";//appid
    String DEVICE_TOKEN = "device_token";

    String USERID = "userid";
    String TOKEN = "token";
    String FRAGMENTTITLE = "fragmenttitle";

    String ANDROIDURL = "androidUrl";
    String ANDROIDVERSION = "androidVersion";
    String VERSIONCODE = "versioncode";
    /**
     * 缓存主页fragment
     */
    String FRAGMENT = "fragment";
    String ISFIRST = "isfirst";
    String phoneType = "phoneType";


}
