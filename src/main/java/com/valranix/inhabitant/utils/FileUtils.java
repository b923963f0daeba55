package com.valranix.inhabitant.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * Must match the FileProvider authority of the manifest.
     */
    private static final String AUTHORITY = "com.valranix.inhabitant.fileprovider";

    /**
     * A new file path for a photo, in the app's own pictures folder (no permission needed). The
     * folder may not exist yet: callers create it.
     */
    public static String getImagePath() {
        Context context = UIUtils.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // 没有外部存储
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * 7.0及以上用FileProvider的content Uri, 以下用file Uri
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
