/*
 * Receives JPush broadcasts and branches on the intent action. Registration ids, notification
 * arrivals, rich push callbacks and connection changes are only logged. A custom message is logged
 * and also handed to processCustomMessage, and a tapped notification opens MainActivity carrying
 * the push extras. Every broadcast first gets one log line summarising its extras, and any other
 * action is logged as unhandled.
 */
package com.valranix.inhabitant.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.valranix.inhabitant.module.main.MainActivity;

public class JpushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The extras summary is built before the branching, so every broadcast, unhandled ones
        // included, produces this log line.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // Each check calls equals on the JPush constant, so a null action matches no branch and
        // falls through to the final else instead of throwing.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {//有新Id被绑定
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {//自定义消息
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {//接到消息
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知:" + bundle.getString(JPushInterface.EXTRA_ALERT));

            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {//点击消息
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            //打开自定义的Activity
            Intent i = new Intent(context, MainActivity.class);
            // Copies every push extra onto the launch intent, so MainActivity sees the same keys.
            i.putExtras(bundle);
            // NEW_TASK is required because a receiver's context is not an Activity; CLEAR_TOP
            // reuses a MainActivity already in the task and finishes the activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The connection state is read from the intent itself rather than from the bundle, and
            // it defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Reached only from the custom message branch; with an empty body, such messages are only
     * logged.
     */
    private void processCustomMessage(Context context, Bundle bundle) {

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one semicolon-separated line such as "title=...;message=...;...". A missing
        // string key yields null and is appended as "null", while a missing notification id reads
        // as 0.
        StringBuilder sb = new StringBuilder();
        sb.append("title=" + bundle.getString(JPushInterface.EXTRA_TITLE));
        sb.append(";message=" + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        sb.append(";extras=" + bundle.getString(JPushInterface.EXTRA_EXTRA));
        sb.append(";file=" + bundle.getString(JPushInterface.EXTRA_MSG_ID));
        sb.append(";title2=" + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        sb.append(";content=" + bundle.getString(JPushInterface.EXTRA_ALERT));
        sb.append(";notificationId=" + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
        sb.append(";fileHtml=" + bundle.getString(JPushInterface.EXTRA_RICHPUSH_HTML_PATH));
        return sb.toString();
    }

}
