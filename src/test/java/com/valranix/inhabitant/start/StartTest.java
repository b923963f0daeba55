/*
 * Covers the splash route and the update flow. The splash reads SPutils for a token and first-run
 * flags, runs a version check over the network and then starts the login, main or update screen.
 * Since the check runs off the main thread, nextScreen mixes real sleeps with main-looper idling
 * until an activity starts. updateServer builds an HTTPS MockWebServer from the key in the JVM's
 * own trust store, and the update tests start it on port 8080. The download test then drives
 * UpVersionActivity through DownloadManager's completion broadcast.
 */
package com.valranix.inhabitant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.cache.SPutils;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.main.SplashActivity;
import com.valranix.inhabitant.module.main.UpVersionActivity;
import com.valranix.inhabitant.module.pagemine.LoginActivity;
import com.valranix.inhabitant.module.pagemine.UpdataVersionActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.time.Duration;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Start (splash route, version records) and update (version check, download, signature check). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the version check answer (or fail) and the main looper run its delays; the next screen. */
    static Intent nextScreen() throws InterruptedException {
        Intent next = null;
        // There are up to 100 rounds, each a 50 ms real sleep and 500 ms of looper time: about 5 s
        // of wall time and 50 s of virtual time. The result is null if nothing starts.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /** The update server on update.example:8080, over TLS only, with the certificate the test JVM trusts. */
    private static MockWebServer updateServer() throws Exception {
        // The trust store and its password come from the JVM's system properties. The same PKCS12
        // file then serves as the server's key store.
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The server presents the key and certificate from that file. Because the JVM already
        // trusts the certificate, the app's TLS client accepts the handshake.
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source make the context use the platform defaults.
        tls.init(kmf.getKeyManagers(), null, null);
        MockWebServer server = new MockWebServer();
        // The false argument means the server answers requests directly rather than acting as a
        // tunnelling proxy.
        server.useHttps(tls.getSocketFactory(), false);
        return server;
    }

    @Test
    public void splashWithoutTokenLeadsToLoginAndRecordsTheVersion() throws Exception {
        // no server listens: the version check fails and the route goes on
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On the first run the splash stores isfirst as "true" and records versioncode "1". A
        // second splash finds the first-run record and stores "false".
        assertEquals("true", SPutils.get("isfirst"));
        assertEquals("1", SPutils.get("versioncode"));
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("false", SPutils.get("isfirst"));
    }

    @Test
    public void splashWithTokenLeadsToMain() throws Exception {
        // Any stored token sends the route to MainActivity instead of the login screen.
        SPutils.put("token", "13800138000");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void newVersionIsDownloadedAndAForeignApkIsDeleted() throws Exception {
        MockWebServer server = updateServer();
        // Two identical answers are queued, one for the splash's check and one for
        // UpdataVersionActivity's check. Each answer has status 1 and a download url.
        server.enqueue(new MockResponse().setBody("{\"status\":1,\"url\":\"https://update.example:8080/fwt.apk\"}"));
        server.enqueue(new MockResponse().setBody("{\"status\":1,\"url\":\"https://update.example:8080/fwt.apk\"}"));
        server.start(8080);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent up = nextScreen();
            assertEquals(UpVersionActivity.class.getName(), up.getComponent().getClassName());
            // The check is a GET on this path, with an appid query.
            assertEquals("/api/appinfo/getappinfo?appid=ny124", server.takeRequest().getPath());

            // Mine's 更新版本 reaches the same screen through the same check
            Robolectric.buildActivity(UpdataVersionActivity.class).setup();
            Intent again = nextScreen();
            assertEquals(up.getComponent(), again.getComponent());
            // Both routes start the same component with the same url extra.
            assertEquals(up.getStringExtra("url"), again.getStringExtra("url"));

            // an earlier download's file goes, so the new one is saved under the name the receiver opens
            File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fwt.apk");
            try (FileOutputStream out = new FileOutputStream(apk)) {
                out.write("an earlier download".getBytes());
            }
            UpVersionActivity activity = Robolectric.buildActivity(UpVersionActivity.class, up).setup().get();
            // Starting UpVersionActivity removes the earlier file before it queues the download.
            assertFalse(apk.exists());
            DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(dm).getRequestCount());
            // The activity's download id is read reflectively because the completion broadcast
            // below must match it.
            long id = ReflectionHelpers.<Long>getField(activity, "mId");
            assertTrue(shadowOf(shadowOf(dm).getRequest(id)).getDestination().getPath().endsWith("/fwt.apk"));
            assertEquals("https://update.example:8080/fwt.apk", shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            assertTrue(progress.findViewById(R.id.tv_precent) instanceof TextView);

            // These bytes stand in for the finished download, which is not a valid APK.
            try (FileOutputStream out = new FileOutputStream(apk)) {
                out.write("not an apk".getBytes());
            }
            // A completion broadcast for a different id (id + 1) is ignored, so the file stays.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(apk.exists());
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            shadowOf(Looper.getMainLooper()).idle();
            // For the matching id, the file fails the check: it is deleted and no installer or
            // other screen starts.
            assertFalse(apk.exists());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void currentVersionSaysSo() throws Exception {
        MockWebServer server = updateServer();
        // The first check gets status 0 and the second gets HTTP 500.
        server.enqueue(new MockResponse().setBody("{\"status\":0}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(8080);
        try {
            // only the server's answer says the version is current; a failed check keeps the plain line
            String[] expected = {"当前已是最新版本", "当前版本 V"};
            for (int n = 1; n <= 2; n++) {
                UpdataVersionActivity activity = Robolectric.buildActivity(UpdataVersionActivity.class).setup().get();
                // The test waits up to about 5 s for the n-th request to reach the server. It then
                // allows another 300 ms for the answer to be posted back before idling the looper.
                for (int i = 0; i < 100 && server.getRequestCount() < n; i++) {
                    Thread.sleep(50);
                }
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(((TextView) activity.findViewById(R.id.tv_version)).getText().toString().startsWith(expected[n - 1]));
            }
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            server.shutdown();
        }
    }
}
