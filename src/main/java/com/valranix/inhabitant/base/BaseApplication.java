package com.valranix.inhabitant.base;

import android.app.Application;
import android.os.Handler;

import com.valranix.inhabitant.utils.UIUtils;

/**
 * The application: hands UIUtils the application context and a main-thread handler.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs on the main thread, so this handler posts to it.
        UIUtils.init(this, new Handler());
    }
}
