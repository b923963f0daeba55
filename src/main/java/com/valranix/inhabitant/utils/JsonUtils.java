package com.valranix.inhabitant.utils;

import com.google.gson.Gson;

/**
 * json解析工具类(Gson)
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * 对象转json
     */
    public static String parseBeantojson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json转对象. Text that is not JSON of that shape gives null, not an exception
     * (MyCallback relies on it).
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
