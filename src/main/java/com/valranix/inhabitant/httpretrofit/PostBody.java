/*
 * Converts parameter maps for requests: toBody serializes a string map to JSON and wraps it in a
 * RequestBody, while toBodyPassword serializes a map and encrypts the JSON with UseRSAUtil's
 * public-key encryption.
 */
package com.valranix.inhabitant.httpretrofit;

import com.valranix.inhabitant.utils.JsonUtils;
import com.valranix.inhabitant.utils.LogUtils;
import com.valranix.inhabitant.utils.UseRSAUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 转化请求为RequestBody
 */

public class PostBody {

    public static RequestBody toBody(Map<String, String> map) {
        LogUtils.d("请求体=" + JsonUtils.parseBeantojson(map));
        // The JSON text is sent as the body under the media type multipart/form-data.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                JsonUtils.parseBeantojson(map));
        return requestBody;
    }

    public static String toBodyPassword(Map<String, Object> map) {
        // Stays null if encryption throws, after the stack trace is printed.
        String s = null;
        try {
            s = UseRSAUtil.encryptByPublicKey(JsonUtils.parseBeantojson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
