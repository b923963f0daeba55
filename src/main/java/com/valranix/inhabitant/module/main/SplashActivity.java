/*
 * Launch screen that checks a remote app-info service for an update and then routes the user
 * onward. onCreate hides the title bar, goes fullscreen, starts the request through initData and
 * getHttp, and records in SPutils whether the installed version code differs from the one saved
 * last time. When the response has status 1, the screen hands its download URL to
 * UpVersionActivity and closes. Any other response, or a failure, posts a message to the handler
 * two seconds later, which opens LoginActivity or MainActivity depending on the stored token.
 */
package com.valranix.inhabitant.module.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.bean.H5Data2;
import com.valranix.inhabitant.cache.SPutils;
import com.valranix.inhabitant.httpretrofit.MyCallback;
import com.valranix.inhabitant.httpretrofit.RetrofitManager;
import com.valranix.inhabitant.module.pagemine.LoginActivity;
import com.valranix.inhabitant.utils.JsonUtils;
import com.valranix.inhabitant.utils.LogUtils;
import com.valranix.inhabitant.utils.TelManagerUtils;
import com.valranix.inhabitant.utils.UIUtils;

import retrofit2.Call;

/**
 * 开幕页
 */
public class SplashActivity extends FragmentActivity {

    /**
     * Runs for the delayed message posted from getHttp's callback; TextUtils.isEmpty is true for
     * both null and "", so a missing or blank token leads to login.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SPutils.get("isfirst");
            String token = SPutils.get("token");
            //本地有token则不需要跳转到登录界面
            if (TextUtils.isEmpty(token)) {
                intent = new Intent(SplashActivity.this, LoginActivity.class);
            } else {
                intent = new Intent(SplashActivity.this, MainActivity.class);
            }
            // The next screen is started before the pending messages are removed and this screen
            // finishes, so the splash never stays under the new screen.
            UIUtils.startActivity(intent);
            //释放内存
            handler.removeCallbacksAndMessages(null);
            finish();
        }
    };
    /**
     * Written by the handler just before it starts the chosen screen; the update path in getHttp
     * builds its own local intent instead.
     */
    private Intent intent;
    /**
     * Installed version code as text, e.g. code 12 becomes "12", so it can be compared with the
     * string stored under "versioncode".
     */
    private String versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        initData();

        // Any stored value other than the current code, such as one saved by an older build, marks
        // a new version: the code is saved and isfirst becomes "true"; later launches of the same
        // build set it to "false".
        versionCode = TelManagerUtils.getVersionCode(this) + "";
        String versionCode1 = SPutils.get("versioncode");//本地版本号
        if (versionCode.equals(versionCode1)) {
            SPutils.put("isfirst", "false");
        } else {
            SPutils.put("versioncode", versionCode);
            SPutils.put("isfirst", "true");
        }

    }


    private void initData() {

        getHttp();//获取版本信息

    }


    /**
     * getPackageInfo throws NameNotFoundException for a name that is not installed, which leaves
     * packageInfo null and makes this return false.
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 获取正常app版本信息
     */

    private void getHttp() {
        String url = "https://update.example:8080/api/appinfo/getappinfo";
        String appname = "ny124";
        // The call is queued with enqueue rather than run inline, so the result arrives later in
        // one of the MyCallback methods below.
        Call<H5Data2> call = RetrofitManager.getInstance()
                .getH5(url, appname);

        call.enqueue(new MyCallback<H5Data2>() {
            @Override
            public void onSuccess(H5Data2 data) {


                LogUtils.d(JsonUtils.parseBeantojson(data));
                // Only a non-null body with status 1 opens the update screen, passing the download
                // URL under the "url" extra that UpVersionActivity.initView reads; any other
                // status falls through to the normal two-second route.
                if (data != null && data.getStatus() == 1) {
                    //更新app
                    Intent intent = new Intent(SplashActivity.this, UpVersionActivity.class);
                    intent.putExtra("url",data.getUrl());
                    UIUtils.startActivity(intent);
                    finish();
                } else {
                    //版本号没有更新,正常进入
                    handler.sendEmptyMessageDelayed(0, 2000L);
                }

            }



            @Override
            public void onFailure(int code, String msg) {

                    // A failed check does not block startup: the same delayed message as the
                    // no-update path is posted.
                    handler.sendEmptyMessageDelayed(0, 2000L);

            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * super.onKeyDown is never called and false is returned for every key, so the activity's
     * default key handling, back included, is skipped while the splash shows.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return false;
    }


}
