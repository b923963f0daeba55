package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.H5Data2;
import com.valranix.inhabitant.httpretrofit.MyCallback;
import com.valranix.inhabitant.httpretrofit.RetrofitManager;
import com.valranix.inhabitant.module.main.UpVersionActivity;
import com.valranix.inhabitant.utils.UIUtils;

import retrofit2.Call;

/**
 * 更新版本: the same version check as SplashActivity. Status 1 opens the download screen; any
 * other answer says the installed version is current. A failed request leaves the plain
 * "当前版本 V…" line, since the latest version is not known then.
 */
public class UpdataVersionActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private String versionName;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_updataversion;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("更新版本");
        versionName = getVersionName();
        tvVersion.setText("当前版本 V" + versionName);
    }

    @Override
    protected void initData() {
        getHttp();//获取版本信息
    }

    /**
     * 获取正常app版本信息
     */
    private void getHttp() {
        String url = "https://update.example:8080/api/appinfo/getappinfo";
        String appname = "ny124";
        Call<H5Data2> call = RetrofitManager.getInstance()
                .getH5(url, appname);

        call.enqueue(new MyCallback<H5Data2>() {
            @Override
            public void onSuccess(H5Data2 data) {
                if (data != null && data.getStatus() == 1) {
                    //更新app
                    Intent intent = new Intent(UpdataVersionActivity.this, UpVersionActivity.class);
                    intent.putExtra("url", data.getUrl());
                    UIUtils.startActivity(intent);
                    // Back from the download screen returns to the Mine tab, as from the splash.
                    finish();
                } else {
                    //已是最新版本
                    tvVersion.setText("当前已是最新版本 V" + versionName);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
