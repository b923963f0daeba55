package com.valranix.inhabitant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * 全局的UI工具类: application context, main-thread handler, toasts, sizes and starting screens.
 * init is called once by the Application class; setForeground by BaseActivity.onResume.
 */
public class UIUtils {

    private static Context mContext;
    private static Handler mHandler;
    /**
     * The activity last resumed. Screens are started from it so that results come back to it.
     */
    private static WeakReference<Activity> mForeground;

    public static void init(Context context, Handler handler) {
        mContext = context.getApplicationContext();
        mHandler = handler;
        // a new process has no screen yet
        mForeground = null;
    }

    public static void setForeground(Activity activity) {
        mForeground = new WeakReference<>(activity);
    }

    /**
     * 获取全局的上下文(application)
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * 主线程的handler
     */
    public static Handler getHandler() {
        return mHandler;
    }

    /**
     * Runs the task now on the main thread, or posts it there from any other thread.
     */
    public static void runOnUIThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mHandler.post(task);
        }
    }

    public static void showToast(final String text) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * dp转px
     */
    public static int dip2px(int dip) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Starts from the foreground activity, or from the application context in a new task when
     * there is none (e.g. from the splash screen).
     */
    public static void startActivity(Intent intent) {
        Activity activity = getForeground();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * The result comes back to the foreground activity's onActivityResult.
     */
    public static void startActivityForResult(Intent intent, int requestCode) {
        Activity activity = getForeground();
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    private static Activity getForeground() {
        Activity activity = mForeground == null ? null : mForeground.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }
}
