/*
 * Robolectric tests drive the home tab inside MainActivity: the plot chooser popup, the rotating
 * ticker, pull-to-refresh, the service grid, the section cards, and the camera scans that open a
 * door or start charging. openHome fills the main and home fields, and section and tapService read
 * them, so each test calls it before touching the tab. A scan is simulated in four steps: the
 * intent the tab started opens CaptureActivity, a generated QR frame goes into its shadow camera,
 * and the scanner's result goes back to MainActivity under that same intent. Camera permission is
 * either granted before the tap or given at the runtime prompt through answerPrompt.
 */
package com.valranix.inhabitant.home;

import static com.valranix.inhabitant.home.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.*;
import android.widget.*;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valranix.inhabitant.R;
import com.valranix.inhabitant.factory.FragmentFactory;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.main.WebViewActivity;
import com.valranix.inhabitant.module.pagehome.*;
import com.valranix.inhabitant.module.pagethird.AttentionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** The home tab as MainActivity shows it, and its two scans (door and charging). */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * Expected ticker entries: PRAISE shows when the tab opens and NOTICE 4 s later.
     */
    private static final String PRAISE = "【表扬】亚龙花园王先生在小区捡到钱包，拾金不昧，特此表扬。";
    private static final String NOTICE = "【公告】世纪花园小区将实行门禁卡，进出小区要刷门禁卡";
    /**
     * main and home stay null until openHome runs.
     */
    private MainActivity main;
    private View home;

    /**
     * setup() takes the activity through create, start and resume, and idle() then runs posted
     * work such as fragment commits, so the home view exists before it is read.
     */
    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Later lookups search the view of the fragment FragmentFactory.create returns for the
        // home tab.
        home = FragmentFactory.create(FragmentFactory.TAB_HOMEPAGE).getView();
    }

    /** Section position of the home list: 0 grid, 1 group buys, 2 life, 3 hot posts. */
    private View section(int position) {
        // Ui.row scrolls the list to the position first, because RecyclerView only has holders for
        // rows in sight.
        return row(home.findViewById(R.id.home_recycleview), position);
    }

    /**
     * A card sits inside its section's own nested group_recycleview, so the click goes to that row
     * rather than to the section.
     */
    private static void tapCard(View section, int position) {
        row(section.findViewById(R.id.group_recycleview), position).performClick();
    }

    /**
     * Cell indexes match the services array in homePage. idle() lets any start the click posts
     * reach the started-activity queue.
     */
    private void tapService(int cell) {
        shadowOf((GridView) section(0).findViewById(R.id.layout_gridview)).performItemClick(cell);
        idle();
    }

    /**
     * A TextSwitcher holds two TextViews, and getCurrentView is the one on screen, so this reads
     * the entry shown after the latest switch.
     */
    private static String ticker(View grid) {
        return ((TextView) ((TextSwitcher) grid.findViewById(R.id.autoVerticalScrollTextView)).getCurrentView())
                .getText().toString();
    }

    @Test
    public void homePage() {
        openHome();
        TextView plot = home.findViewById(R.id.tv_plot);
        assertEquals("金水府一期", plot.getText().toString());
        plot.performClick();
        // Opening the popup is expected to dim the activity window to 0.7 alpha.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(0.7f, main.getWindow().getAttributes().alpha, 0.001f);
        // Choosing row 1 must rename the plot, dismiss the popup and restore full alpha.
        shadowOf((ListView) popup.getContentView().findViewById(R.id.lv_listview)).performItemClick(1);
        assertEquals("金水府二期", plot.getText().toString());
        assertFalse(popup.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0.001f);

        // Timeline: PRAISE at 0 ms, NOTICE at 4000, PRAISE again at 12000, then NOTICE at 16000,
        // when the tap opens the detail with NOTICE as its title.
        View grid = section(0);
        assertEquals(PRAISE, ticker(grid));
        pass(4000);
        assertEquals(NOTICE, ticker(grid));
        pass(8000);
        assertEquals(PRAISE, ticker(grid));
        pass(4000);
        grid.findViewById(R.id.autoVerticalScrollTextView).performClick();
        Intent news = next();
        assertEquals(MessageDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(NOTICE, news.getStringExtra("title"));

        SwipeRefreshLayout refresh = home.findViewById(R.id.home_swiprefresh);
        refresh.setRefreshing(true);
        // The listener only fires from a swipe gesture, so it is read from SwipeRefreshLayout's
        // private mListener field and called directly. It must stop the spinner and show the
        // toast.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        assertFalse(refresh.isRefreshing());
        assertEquals("当前已为最新数据", ShadowToast.getTextOfLatestToast());

        // cells 0 and 2 scan (see the tests below)
        Class<?>[] services = {null, MyRepairsActivity.class, null, PayLifeActivity.class,
                SteWardListActivity.class, LifeActivity.class, NeighborhoodActivity.class, WebViewActivity.class};
        // Each non-null entry is the activity its cell index must start. Each assertOpened takes
        // one intent off the queue, which keeps later checks in step.
        for (int i = 0; i < services.length; i++) {
            if (services[i] != null) {
                tapService(i);
                assertOpened(services[i]);
            }
        }
        home.findViewById(R.id.rt_message).performClick();
        assertOpened(MessageActivity.class);

        // Section 1 is group buys: a card opens its detail and the header link opens the full
        // list.
        tapCard(section(1), 1);
        assertOpened(GroupBuyDetailActivity.class);
        section(1).findViewById(R.id.tv_message).performClick();
        assertOpened(GroupBuyListActivity.class);
        // Section 2's cards also open a group-buy detail, but its header link opens LifeActivity.
        tapCard(section(2), 3);
        assertOpened(GroupBuyDetailActivity.class);
        section(2).findViewById(R.id.tv_message).performClick();
        assertOpened(LifeActivity.class);

        tapCard(section(3), 1);
        Activity post = openNext(AttentionDetailActivity.class);
        // Ui.texts ends every text with "|", so the trailing "|" means one whole TextView holds
        // exactly this text.
        assertTrue(texts(post).contains("急求一名钢琴教师,有工作经验的邻居联系我|"));

        // Position 4 follows the three content sections and holds the footer with the load-more
        // text.
        assertEquals("没有更多数据了", text(section(4), R.id.tv_loadmore));
    }

    /** Opens the scanner as it was started and holds a QR code of text before its camera. */
    private static CaptureActivity scan(Intent start, String text) throws Exception {
        // The scanner is opened with the intent the tab started, so it gets the same type extra.
        CaptureActivity capture = open(CaptureActivity.class, start);
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        // The frame has to match the preview size, or the decoder would read it with the wrong
        // stride.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // The size fits a 4:2:0 YUV frame: width*height luminance bytes, then half as many chroma
        // bytes, left at zero. For a 640x480 preview that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // The 200x200 code is drawn in the top-left corner, and every pixel outside it is
                // white. A preview under 200 px in either direction would clip the code.
                boolean dark = x < code.getWidth() && y < code.getHeight() && code.get(x, y);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        // This hands the frame to the callback CaptureActivity registered, which decodes the code
        // and is expected to finish the activity.
        shadowOf(camera).invokePreviewCallback(frame);
        return capture;
    }

    /** The scanner the tab started, with its type. */
    private static Intent scanner(int type) {
        Intent start = next();
        assertEquals(CaptureActivity.class.getName(), start.getComponent().getClassName());
        // getIntExtra falls back to 0, so a start without the type extra fails unless 0 is
        // expected.
        assertEquals(type, start.getIntExtra("type", 0));
        return start;
    }

    private static void grantCamera() {
        // When the permission is granted before the tap, the tab skips the prompt and starts the
        // scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void openDoor() throws Exception {
        grantCamera();
        openHome();
        tapService(0);
        // Cell 0 starts the scanner with type 0x12.
        Intent start = scanner(0x12);
        CaptureActivity capture = scan(start, "door-3-1");
        assertTrue(capture.isFinishing());
        // The result is delivered against the original start intent, so MainActivity gets it under
        // the request code it used.
        shadowOf(main).receiveResult(start, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("门已开", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the camera prompt the tab asked for, through MainActivity. */
    private void answerPrompt(int answer) {
        // Robolectric records a permission request as a started activity with this action, so it
        // is taken off the queue before the next check reads it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // onRequestPermissionsResult is called on MainActivity with the recorded request code, as
        // the framework would call it after the dialog.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{answer});
    }

    @Test
    public void openDoorGrantedAtThePrompt() {
        openHome();
        tapService(0);
        // The shadow permission is set before the answer, so a recheck inside the handler agrees
        // with it.
        grantCamera();
        answerPrompt(PackageManager.PERMISSION_GRANTED);
        scanner(0x12);
    }

    @Test
    public void openDoorDenied() {
        openHome();
        tapService(0);
        answerPrompt(PackageManager.PERMISSION_DENIED);
        // After a denial nothing is started, and only the toast shows.
        assertNull(next());
        assertEquals("您已拒绝打开相机", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void charging() throws Exception {
        grantCamera();
        openHome();
        tapService(2);
        // Cell 2 starts the scanner with type 0x13. The scanned text is a URL whose id query value
        // the result screen must show.
        assertTrue(scan(scanner(0x13), "http://charge.example/pile?id=A0815").isFinishing());
        assertEquals("A0815", text(openNext(ScanResultActivity.class), R.id.tv_result));

        // The battery list's right title image opens BatteryActivity.
        open(BatteryListActivity.class).findViewById(R.id.image_right).performClick();
        assertOpened(BatteryActivity.class);
    }
}
