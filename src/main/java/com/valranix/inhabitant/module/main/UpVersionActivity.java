/*
 * Downloads an update APK through the system DownloadManager and opens the package installer once
 * the download completes. initView reads the "url" extra, and installApp needs that value, so
 * initView has to run before initData calls installApp. installApp enqueues the download as
 * fwt.apk in the app's external Downloads folder, registers MyContentObserver to drive a progress
 * dialog, and registers a completion receiver through listener. The receiver opens the installer
 * only if the file carries the same signing certificates as the running app. onDestroy unregisters
 * both, and mId ties the observer's query and the receiver's match to this one download.
 */
package com.valranix.inhabitant.module.main;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.view.SignDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpVersionActivity extends BaseActivity {
    private String PACKAGE_NAME;
    private DownloadManager mDownloadManager;
    private String apkurl;
    private TextView mPrecent;
    private ProgressBar mProgressBar;
    /**
     * Id returned by enqueue; the observer filters its query by it, and the receiver acts only on
     * a completion broadcast carrying it.
     */
    private long mId;
    /**
     * Progress dialog built in installApp; the observer dismisses it once the computed percentage
     * reaches 100.
     */
    private Dialog mDialog1;
    /**
     * Held in a field so the dialog's own button listeners can dismiss it.
     */
    private SignDialog signDialog;
    private MyContentObserver downloadChangeObserver;
    private BroadcastReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upversion;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("下载应用");
        apkurl = getIntent().getStringExtra("url");
    }

    /**
     * Called for changes under the downloads content URI; each change re-queries this download's
     * row and turns the byte counts into a whole percentage.
     */
    class MyContentObserver extends ContentObserver {

        public MyContentObserver(Handler handler) {
            super(handler);
        }

        /**
         * ProgressBar.setProgress(int, boolean) exists only from API 24; below it the progress is set
         * without animation.
         */
        @TargetApi(24)
        @Override
        public void onChange(boolean selfChange) {
            //查询下载进度
            DownloadManager.Query query = new DownloadManager.Query();
            //设置下载编号
            query.setFilterById(mId);
            DownloadManager systemService = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Cursor query1 = systemService.query(query);
            if (query1 != null && query1.moveToFirst()) {
                //总字节数
                int columnIndex = query1.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                //已下载字节数
                int columnIndex1 = query1.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int totalrow = query1.getInt(columnIndex);
                int rowsofar = query1.getInt(columnIndex1);
                // E.g. 2,500,000 of 10,000,000 bytes gives 0.25, then floor(25.0) = 25.0; because
                // x stays a float, the text reads "25.0%".
                float x = ((float) rowsofar / totalrow);
                x = (float) Math.floor(x * 100);
                mPrecent.setText(x + "%");
                //设置进度
                if (Build.VERSION.SDK_INT >= 24) {
                    mProgressBar.setProgress((int) x,true);
                } else {
                    mProgressBar.setProgress((int) x);
                }
                // Flooring means 100 is reached only when every byte is in, so the dialog closes
                // at completion rather than at 99.5%.
                if (x == 100) {
                    mDialog1.dismiss();
                }
            }
            // The cursor is closed whether or not a row was found.
            if (query1 != null) {
                query1.close();
            }
        }

    }

    @Override
    protected void initData() {
        installApp();
    }

    /**
     * 安装应用
     */
    private void installApp() {
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Parses apkurl, which initView must already have set from the intent extra.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkurl));
        //VISIBILITY_VISIBLE:下载过程中可见 - 这是默认值.
//VISIBILITY_VISIBLE_NOTIFY_COMPLETED:下载过程中和完成后可见.
//VISIBILITY_HIDDEN:永远不显示通知.这种需要在manifest中加上android.permission.DOWNLOAD_WITHOUT_NOTIFICATION权限
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("红彩");
        request.setDescription("apk正在下载");
        // The folder and the name "fwt.apk" must match the File the completion receiver opens, so an
        // earlier download's file is deleted first (the download manager would pick another name).
        new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fwt.apk").delete();
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "fwt.apk");
        // mId must be set before the observer is registered, since its onChange queries by this
        // field.
        mId = mDownloadManager.enqueue(request);
        downloadChangeObserver = new MyContentObserver(new Handler());
        // With notifyForDescendants true, a change to any row under the app's downloads URI
        // triggers onChange; the query by mId narrows it to this download.
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadChangeObserver);
        //添加广播接收者,接收下载状态
        listener(mId);
        mDialog1 = new Dialog(this,R.style.Theme_AppCompat_Dialog_Alert);
        View inflate = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        mProgressBar = inflate.findViewById(R.id.pb);
        mPrecent = inflate.findViewById(R.id.tv_precent);
        mDialog1.setContentView(inflate);
        // An outside tap cannot close the dialog, so progress stays on screen until it reaches
        // 100.
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.show();
    }

    /**
     * The observer and the receiver registered by installApp go with the screen.
     */
    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(downloadChangeObserver);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * 卸载更新app
     */
    private void showUninstall() {
        // Two-button confirmation: the left button only dismisses, and the right one dismisses and
        // then calls unInstallApp.
        signDialog = new SignDialog.Builder(this)
                .setTitleText("卸载应用")
                .setContentText("同时清理残余文件")
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signDialog.dismiss();
                    }
                })
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signDialog.dismiss();
                        unInstallApp();
                    }
                })
                .create();
        signDialog.show();
    }

    /**
     * 卸载app
     */
    private void unInstallApp() {
        // A package: URI built from this app's own name makes ACTION_DELETE ask the system to
        // uninstall this app.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        startActivity(uninstallIntent);
    }


    /**
     * The receiver is kept in a field so onDestroy can unregister it; id is captured by the
     * anonymous class and compared with each completion broadcast.
     */
    private void listener(long id) {
        // 添加广播接收者监听下载状态
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 下载完成打开 apk
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Only the broadcast for this screen's download is handled; others, including ones
                // with no id extra (read as -1), are ignored.
                if (id == downId) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fwt.apk");
                    // A file that cannot be parsed or is signed differently is deleted, and no
                    // installer is opened.
                    if (!isSignedLikeThisApp(file)) {
                        file.delete();
                        return;
                    }
                    //版本在7.0以上是不能直接通过uri访问的
                    if (Build.VERSION.SDK_INT>=24) {
                        //对目标应用临时授权该Uri所代表的文件
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        /*参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件*/

                        Uri apkUri = FileProvider.getUriForFile(context,
                                "com.valranix.inhabitant.fileprovider",file);

                        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        Uri fromFile = Uri.fromFile(file);
                        install.setDataAndType(fromFile, "application/vnd.android.package-archive");
                    }
                    // addFlags is used here so the read-URI grant set earlier on API 24 and above
                    // is kept; a second setFlags would replace it.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                }

            }
        }, filter);

    }

    /**
     * 下载的apk须与当前应用使用相同的签名证书
     */
    private boolean isSignedLikeThisApp(File apk) {
        // Compares the signing certificates in the downloaded archive with those of the installed
        // app; an unreadable archive, an empty signature list on either side, or a failed lookup
        // all return false.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // HashSets ignore order but need the same members, e.g. an archive signed with {A} is
            // rejected against an installed {A, B}.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
