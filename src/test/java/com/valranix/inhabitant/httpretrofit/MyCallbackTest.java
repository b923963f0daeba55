/*
 * Drives MyCallback through a successful response, an HTTP error and a dropped connection by
 * sending a real getH5 request from RetrofitManager's singleton to a local MockWebServer, and
 * calls onFailure directly for two exception cases. The anonymous callback records each call as a
 * string in events and releases the latch from onComplete. This lets call() block until the
 * asynchronous request has finished and then compare the whole ordered list. Each test expects
 * exactly one success or failure entry followed by complete.
 */
package com.valranix.inhabitant.httpretrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valranix.inhabitant.bean.H5Data2;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MyCallback's three outcomes, through RetrofitManager's client against a local server. */
@RunWith(RobolectricTestRunner.class)
public class MyCallbackTest {
    private MockWebServer server;
    private final List<String> events = new ArrayList<>();
    /**
     * A count of one means the first onComplete releases call(). JUnit builds a new test instance
     * per method, so each test gets a fresh latch and a fresh events list.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, started before the request so that server.url() can name
        // its bound port.
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private final MyCallback<H5Data2> callback = new MyCallback<H5Data2>() {
        @Override
        public void onSuccess(H5Data2 data) {
            events.add("success " + data.getStatus() + " " + data.getUrl());
        }

        @Override
        public void onFailure(int responseCode, String msg) {
            events.add("failure " + responseCode + " " + msg);
        }

        @Override
        public void onComplete() {
            events.add("complete");
            done.countDown();
        }
    };

    /**
     * enqueue returns at once and the callbacks run later, so the latch is the only sign that the
     * request has finished. The timed await makes a missing onComplete fail the assertion instead
     * of hanging the run.
     */
    private List<String> call() throws Exception {
        RetrofitManager.getInstance().getH5(server.url("/api/appinfo/getappinfo").toString(), "ny124")
                .enqueue(callback);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return events;
    }

    @Test
    public void bodyReachesOnSuccessThenOnComplete() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":1,\"url\":\"http://x/a.apk\"}"));
        assertEquals("[success 1 http://x/a.apk, complete]", call().toString());
        // The second argument of getH5 is sent as the appid query parameter.
        assertEquals("/api/appinfo/getappinfo?appid=ny124", server.takeRequest().getPath());
    }

    @Test
    public void httpErrorHandsItsBodyToOnFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("server down"));
        // For status 500, the response body text reaches onFailure as msg, while the code passed
        // is 1111111 and not 500.
        assertEquals("[failure 1111111 server down, complete]", call().toString());
    }

    @Test
    public void transportFailureThatIsNotJsonIsUnknownError() throws Exception {
        for (int i = 0; i < 3; i++) { // OkHttp may retry a dropped connection
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        }
        // Every queued response drops the connection before any bytes are sent, so no message can
        // be read and msg falls back to "未知错误".
        assertEquals("[failure 1111111 未知错误, complete]", call().toString());
    }

    @Test
    public void unresolvedHostToastsAndStillFails() {
        // The call argument is null here. The UnknownHostException both shows a toast and supplies
        // the same text as the failure message, and ShadowToast keeps the latest toast text for
        // checking.
        callback.onFailure(null, new UnknownHostException("Unable to resolve host \"update.example\""));
        assertEquals("服务器链接失败,请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("[failure 1111111 服务器链接失败,请稍后重试, complete]", events.toString());
    }

    @Test
    public void failureWithoutAMessageIsUnknownError() {
        // An exception built with no message also ends in "未知错误", with complete still recorded
        // after it.
        callback.onFailure(null, new SocketException());
        assertEquals("[failure 1111111 未知错误, complete]", events.toString());
    }
}
