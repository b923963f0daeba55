package com.valranix.inhabitant.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.valranix.inhabitant.utils.UIUtils;

/**
 * SharedPreferences缓存 (keys in Ckey). A missing key reads as "", never null: the token header
 * and the splash route rely on it.
 */
public class SPutils {

    private static final String NAME = "config";

    private static SharedPreferences getSp() {
        return UIUtils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return getSp().getString(key, "");
    }

    /**
     * Stored as text (get gives it back as a String); null removes the key.
     */
    public static void put(String key, Object value) {
        getSp().edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }
}
