/*
 * Reads the installed app's versionCode through the package manager.
 */
package com.valranix.inhabitant.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 手机/应用信息
 */
public class TelManagerUtils {

    /**
     * 当前应用的版本号(versionCode), 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is logged and reported as version 0.
            e.printStackTrace();
            return 0;
        }
    }
}
