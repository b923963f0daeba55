package com.valranix.inhabitant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.bean.SocialcircleAttentionBean;
import com.valranix.inhabitant.factory.FragmentFactory;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.main.WebViewActivity;
import com.valranix.inhabitant.module.pagehome.GroupBuyDetailActivity;
import com.valranix.inhabitant.module.pagehome.GroupBuyListActivity;
import com.valranix.inhabitant.module.pagehome.LifeActivity;
import com.valranix.inhabitant.module.pagehome.MessageActivity;
import com.valranix.inhabitant.module.pagehome.MessageDetailActivity;
import com.valranix.inhabitant.module.pagehome.MyRepairsActivity;
import com.valranix.inhabitant.module.pagehome.NeighborhoodActivity;
import com.valranix.inhabitant.module.pagehome.PayLifeActivity;
import com.valranix.inhabitant.module.pagehome.SteWardListActivity;
import com.valranix.inhabitant.module.pagethird.AttentionDetailActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valranix.inhabitant.Screens;
import com.valranix.inhabitant.module.pagehome.BatteryActivity;
import com.valranix.inhabitant.module.pagehome.BatteryListActivity;
import com.valranix.inhabitant.module.pagehome.CaptureActivity;
import com.valranix.inhabitant.module.pagehome.ScanResultActivity;

import android.hardware.Camera;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home tab as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View home;

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home = FragmentFactory.create(FragmentFactory.TAB_HOMEPAGE).getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private String nextClass() {
        return next().getComponent().getClassName();
    }

    /** The view of row position of the home list (0: grid, 1: group buys, 2: life, 3: hot posts). */
    private View section(int position) {
        RecyclerView list = home.findViewById(R.id.home_recycleview);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(View section, int position) {
        RecyclerView inner = section.findViewById(R.id.group_recycleview);
        inner.scrollToPosition(position);
        idle();
        inner.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homePage() {
        openHome();
        // the estate picker
        TextView plot = home.findViewById(R.id.tv_plot);
        assertEquals("金水府一期", plot.getText().toString());
        plot.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.7f, main.getWindow().getAttributes().alpha, 0.001f);
        ListView estates = popup.getContentView().findViewById(R.id.lv_listview);
        shadowOf(estates).performItemClick(1);
        assertEquals("金水府二期", plot.getText().toString());
        assertFalse(popup.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0.001f);

        // the news ticker cycles and a tap opens the line shown
        View grid = section(0);
        TextSwitcher ticker = grid.findViewById(R.id.autoVerticalScrollTextView);
        assertEquals("【表扬】亚龙花园王先生在小区捡到钱包，拾金不昧，特此表扬。", tickerText(ticker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals("【公告】世纪花园小区将实行门禁卡，进出小区要刷门禁卡", tickerText(ticker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertEquals("【表扬】亚龙花园王先生在小区捡到钱包，拾金不昧，特此表扬。", tickerText(ticker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        ticker.performClick();
        Intent detail = next();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("【公告】世纪花园小区将实行门禁卡，进出小区要刷门禁卡", detail.getStringExtra("title"));

        // pulling to refresh ends at once
        SwipeRefreshLayout refresh = home.findViewById(R.id.home_swiprefresh);
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        assertFalse(refresh.isRefreshing());
        assertEquals("当前已为最新数据", ShadowToast.getTextOfLatestToast());

        // the grid's services (0 and 2 scan: see openDoor and charging)
        GridView cells = grid.findViewById(R.id.layout_gridview);
        Class<?>[] services = {null, MyRepairsActivity.class, null, PayLifeActivity.class,
                SteWardListActivity.class, LifeActivity.class, NeighborhoodActivity.class, WebViewActivity.class};
        for (int i = 0; i < services.length; i++) {
            if (services[i] != null) {
                shadowOf(cells).performItemClick(i);
                assertEquals(services[i].getName(), nextClass());
            }
        }
        home.findViewById(R.id.rt_message).performClick();
        assertEquals(MessageActivity.class.getName(), nextClass());

        // group buys and life goods
        View groups = section(1);
        clickRow(groups, 1);
        assertEquals(GroupBuyDetailActivity.class.getName(), nextClass());
        groups.findViewById(R.id.tv_message).performClick();
        assertEquals(GroupBuyListActivity.class.getName(), nextClass());
        View life = section(2);
        clickRow(life, 3);
        assertEquals(GroupBuyDetailActivity.class.getName(), nextClass());
        life.findViewById(R.id.tv_message).performClick();
        assertEquals(LifeActivity.class.getName(), nextClass());

        // a hot post opens with that post
        View hot = section(3);
        clickRow(hot, 1);
        Intent post = next();
        assertEquals(AttentionDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("急求一名钢琴教师,有工作经验的邻居联系我",
                ((SocialcircleAttentionBean) post.getSerializableExtra("content")).getTitle());
        Activity postScreen = Robolectric.buildActivity(AttentionDetailActivity.class, post).setup().get();
        assertFalse(postScreen.isFinishing());

        // the list's footer does not spin
        RecyclerView list = home.findViewById(R.id.home_recycleview);
        list.scrollToPosition(4);
        idle();
        TextView footer = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_loadmore);
        assertEquals("没有更多数据了", footer.getText().toString());
    }

    /** Taps a grid cell of the home tab. */
    private void tapService(int position) {
        GridView cells = section(0).findViewById(R.id.layout_gridview);
        shadowOf(cells).performItemClick(position);
        idle();
    }

    /** Opens the scanner the way it was started and holds a QR code of text before its camera. */
    private static CaptureActivity scan(Intent start, String text) throws Exception {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, start).setup().get();
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = x < code.getWidth() && y < code.getHeight() && code.get(x, y);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        return capture;
    }

    @Test
    public void openDoorWithCameraGranted() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openHome();
        tapService(0);
        Intent start = next();
        assertEquals(CaptureActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(0x12, start.getIntExtra("type", 0));
        CaptureActivity capture = scan(start, "door-3-1");
        assertTrue(capture.isFinishing());
        assertNull(next());
        shadowOf(main).receiveResult(start, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("门已开", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openDoorGrantedAtThePrompt() {
        openHome();
        tapService(0);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction()); // the prompt, no scanner yet
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent start = next();
        assertEquals(CaptureActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(0x12, start.getIntExtra("type", 0));
    }

    @Test
    public void openDoorDenied() {
        openHome();
        tapService(0);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(next());
        assertEquals("您已拒绝打开相机", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void charging() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openHome();
        tapService(2);
        Intent start = next();
        assertEquals(0x13, start.getIntExtra("type", 0));
        CaptureActivity capture = scan(start, "http://charge.example/pile?id=A0815");
        Intent shown = next();
        assertEquals(ScanResultActivity.class.getName(), shown.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(ScanResultActivity.class, shown).setup().get();
        assertEquals("A0815", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertTrue(capture.isFinishing());

        // the charging records: the add icon opens the charging form
        Activity records = Robolectric.buildActivity(BatteryListActivity.class,
                Screens.intentFor(BatteryListActivity.class)).setup().get();
        records.findViewById(R.id.image_right).performClick();
        assertEquals(BatteryActivity.class.getName(), nextClass());
    }

    private static String tickerText(TextSwitcher ticker) {
        return ((TextView) ticker.getCurrentView()).getText().toString();
    }
}
