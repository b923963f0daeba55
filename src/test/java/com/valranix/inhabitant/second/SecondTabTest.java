/*
 * Checks the header of MainActivity's neighbours tab, its "+" popup and the camera-permission path
 * to the scanner. Before each test, openTab opens the whole tab (page 0) and keeps both the root
 * view and the activity. tapMenu opens the popup and clicks one of its rows; from the assertions,
 * row 0 is the group chat, row 1 is search and row 2 is scan. answerPrompt feeds a permission
 * result back through MainActivity. It reads the last permission request, so it only works after a
 * scan tap has asked for the camera.
 */
package com.valranix.inhabitant.second;

import static com.valranix.inhabitant.second.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.pagehome.CaptureActivity;
import com.valranix.inhabitant.module.pagesecond.MakeAGroupChatActivity;
import com.valranix.inhabitant.module.pagesecond.SearchPeopleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the neighbours tab, its "+" popup and the scanner. */
@RunWith(RobolectricTestRunner.class)
public class SecondTabTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View root;

    @Before
    public void openTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Page 0 returns the whole tab view, so the tab strip and the "+" button can be reached
        // from root.
        root = Ui.secondTab(controller, 0);
        main = controller.get();
    }

    private TextView tabTitle(int position) {
        // The TabLayout's first child is the strip holding one view per tab, and the code takes
        // child 1 of each as its title text.
        ViewGroup strip = (ViewGroup) ((ViewGroup) root.findViewById(R.id.second_tablayout)).getChildAt(0);
        return (TextView) ((ViewGroup) strip.getChildAt(position)).getChildAt(1);
    }

    /** Taps "+" and the popup row. */
    private void tapMenu(int row) {
        root.findViewById(R.id.iv_add).performClick();
        idle();
        // The popup's list is reached through the shadow's latest popup window, because the popup
        // is not part of root's tree.
        ListView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_listview);
        shadowOf(list).performItemClick(row);
        idle();
    }

    /** Answers the camera prompt the tab asked for, through MainActivity. */
    private void answerPrompt(int result) {
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // This keeps later started checks to the intents the app itself sends.
        shadowOf(app).clearNextStartedActivities(); // the system's prompt
        // The result goes back with the request code the tab used, as the system would hand it to
        // the activity.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{result});
        idle();
    }

    @Test
    public void tabsStyleTheSelectedTitleAndHideAddOnCommittee() {
        View add = root.findViewById(R.id.iv_add);
        assertEquals("业委会", tabTitle(0).getText().toString());
        // The selected committee tab shows a bold title and hides "+". Selecting the friends tab
        // recolours the titles and shows it again.
        assertEquals(Typeface.BOLD, tabTitle(0).getTypeface().getStyle());
        assertEquals(View.INVISIBLE, add.getVisibility());
        TabLayout tabs = root.findViewById(R.id.second_tablayout);
        tabs.getTabAt(2).select();
        idle();
        assertEquals("好友", tabTitle(2).getText().toString());
        assertEquals(main.getResources().getColor(R.color.themcolor), tabTitle(2).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.text_gray3), tabTitle(0).getCurrentTextColor());
        assertEquals(View.VISIBLE, add.getVisibility());
        tabs.getTabAt(0).select();
        idle();
        assertEquals(View.INVISIBLE, add.getVisibility());
    }

    @Test
    public void popupOpensGroupChatAndSearch() {
        tapMenu(0);
        started(MakeAGroupChatActivity.class);
        tapMenu(1);
        // Search opened from the popup also carries type 0.
        assertEquals(0, started(SearchPeopleActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void scanWithCameraGrantedAddsTheCode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tapMenu(2);
        // A cancelled scan shows no toast.
        shadowOf(main).receiveResult(started(CaptureActivity.class), Activity.RESULT_CANCELED, null); // backed out
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        tapMenu(2);
        shadowOf(main).receiveResult(started(CaptureActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("qr_scan_result", "uid=fwt123456"));
        idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanOpensWhenCameraGrantedAtThePrompt() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        tapMenu(2);
        // The grant is recorded before the answer, so a permission check made while handling the
        // result sees the camera as allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        answerPrompt(PackageManager.PERMISSION_GRANTED);
        started(CaptureActivity.class);
    }

    @Test
    public void scanRefusedWhenCameraDenied() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        tapMenu(2);
        answerPrompt(PackageManager.PERMISSION_DENIED);
        assertEquals("您已拒绝打开相机", ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and never starts the scanner.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
