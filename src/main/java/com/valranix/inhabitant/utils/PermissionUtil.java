package com.valranix.inhabitant.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限. Each request returns true when the permission is already granted; otherwise it asks
 * for it and returns false, and the activity gets the answer in onRequestPermissionsResult under
 * the same request code.
 */
public class PermissionUtil {

    private Activity activity;

    public PermissionUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 相机权限
     */
    public boolean requestCameraPermission(int requestCode) {
        return requestPermission(Manifest.permission.CAMERA, requestCode);
    }

    /**
     * 录音权限
     */
    public boolean requestAudioPermission(int requestCode) {
        return requestPermission(Manifest.permission.RECORD_AUDIO, requestCode);
    }

    /**
     * 存储权限
     */
    public boolean requestStoragePermission(int requestCode) {
        return requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
    }

    private boolean requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
