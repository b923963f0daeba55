/*
 * Robolectric tests cover the repair screens: the my-repairs list with its status tabs and
 * per-status buttons, and the repair request form with its category popup, time picker, submit
 * dialog, picture grid and voice note. Each screen is opened through the Ui helpers, and popups
 * and dialogs are read back from Robolectric shadows. Time moves only through idle and pass, so
 * recording lengths and playback progress come out the same on every run. The record helper binds
 * RecordingService, grants the needed permissions, holds the record button for a given time, and
 * registers the recorded file's length with ShadowMediaPlayer so playback can be checked
 * afterwards.
 */
package com.valranix.inhabitant.home;

import static com.valranix.inhabitant.home.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.view.*;
import android.widget.*;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.Screens;
import com.valranix.inhabitant.module.main.ImagePagerDeleteActivity;
import com.valranix.inhabitant.module.pagehome.*;
import com.valranix.inhabitant.service.RecordingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** My repairs (the status tabs and their actions) and the repair request form. */
@RunWith(RobolectricTestRunner.class)
public class RepairsTest {
    /**
     * Popups, permissions and the service binding are all read or set through this application's
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static View list(MyRepairsActivity repairs, int tab) {
        // The list belongs to the visible RepairFragment whose "key" argument equals the tab
        // index.
        return shown(repairs, RepairFragment.class, tab).findViewById(R.id.group_recycleview);
    }

    @Test
    public void myRepairs() {
        MyRepairsActivity repairs = open(MyRepairsActivity.class);
        View all = list(repairs, 0);
        // The i-th entry of each array is the status and main button text expected on row i of the
        // all tab.
        String[] statuses = {"待处理", "处理中", "已完成", "报修关闭"};
        String[] buttons = {"取消", "取消", "评价", "删除"};
        for (int i = 0; i < 4; i++) {
            assertEquals(statuses[i], text(row(all, i), R.id.tv_stasus));
            assertEquals(buttons[i], text(row(all, i), R.id.tv_button));
        }
        // Cancelling shows a toast and changes the row's own button text to the same word.
        row(all, 0).findViewById(R.id.tv_button).performClick();
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", text(row(all, 0), R.id.tv_button));
        // Only the in-progress row is checked for the second, urge button, and it must be visible.
        View urge = row(all, 1).findViewById(R.id.tv_button1);
        assertEquals(View.VISIBLE, urge.getVisibility());
        urge.performClick();
        assertEquals("已催单", ShadowToast.getTextOfLatestToast());
        assertEquals("已催单", text(row(all, 1), R.id.tv_button1));
        // A completed row's button opens the evaluation screen. The closed row's delete button
        // only shows a toast.
        row(all, 2).findViewById(R.id.tv_button).performClick();
        assertOpened(EvaluateRepairActivity.class);
        row(all, 3).findViewById(R.id.tv_button).performClick();
        assertEquals("删除", ShadowToast.getTextOfLatestToast());

        // A tapped row opens its detail. The "|" suffixes match whole texts, as Ui.texts joins
        // them.
        row(all, 1).performClick();
        String shown = texts(openNext(RepairDetailActivity.class));
        assertTrue(shown, shown.contains("【电】3-1-1306报修|") && shown.contains("处理中|"));

        ((TabLayout) repairs.findViewById(R.id.tablayout)).getTabAt(3).select();
        // idle() lets the selected tab's fragment become visible before shown() looks for it.
        idle();
        // Tab 3 is expected to list the completed item at row 0 and the closed one at row 3.
        assertEquals("已完成", text(row(list(repairs, 3), 0), R.id.tv_stasus));
        assertEquals("报修关闭", text(row(list(repairs, 3), 3), R.id.tv_stasus));

        // The right title image opens the request form.
        repairs.findViewById(R.id.image_right).performClick();
        assertOpened(RepairsActivity.class);
    }

    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    private static NumberPicker wheel(View picker) {
        // The picker view's first child is taken to be its NumberPicker.
        return (NumberPicker) ((ViewGroup) picker).getChildAt(0);
    }

    @Test
    public void repairFormPickersAndSubmit() {
        RepairsActivity form = open(RepairsActivity.class);
        form.findViewById(R.id.lt_leibie).performClick();
        // The gas button in the category popup fills the category field.
        popup().getContentView().findViewById(R.id.btn_gas).performClick();
        assertEquals("煤气", text(form, R.id.tv_leibie));

        // the time picker: the day wheel turned to tomorrow offers every slot
        form.findViewById(R.id.lt_time).performClick();
        View times = popup().getContentView();
        // The wheel is looked up under picker_year as the layout names it. Value 1 is the day
        // after the first.
        NumberPicker day = wheel(times.findViewById(R.id.picker_year));
        day.setValue(1);
        // setValue does not reach scroll listeners. onScrollStateChange only notifies when the
        // state changes, so it is driven from touch-scroll back to idle, the transition on which
        // the form is expected to rebuild the slot wheel.
        for (int state : new int[]{NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL,
                NumberPicker.OnScrollListener.SCROLL_STATE_IDLE}) {
            ReflectionHelpers.callInstanceMethod(day, "onScrollStateChange", ClassParameter.from(int.class, state));
        }
        NumberPicker slot = wheel(times.findViewById(R.id.picker_month));
        // A max value of 4 gives five slots (0 to 4). Slot 1 is the 10:00-12:00 one.
        assertEquals(4, slot.getMaxValue());
        slot.setValue(1);
        times.findViewById(R.id.tv_complete).performClick();
        String chosen = text(form, R.id.tv_time);
        // Only the ending is checked, since the text begins with a date that depends on the clock.
        assertTrue(chosen, chosen.endsWith(" 明天10:00-12:00"));

        // Submitting shows a confirm dialog. Its OK button dismisses it and finishes the form.
        form.findViewById(R.id.bt_commit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", text(dialog.getWindow().getDecorView(), R.id.tv_confirm_title));
        dialog.findViewById(R.id.tv_confirm_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(form.isFinishing());
    }

    @Test
    public void repairPictures() {
        // FileProvider keeps the folders of the first test that used it in a static cache
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
        RepairsActivity form = open(RepairsActivity.class);
        GridView grid = form.findViewById(R.id.gv_gridview);
        // Cell 0 is where pictures are added. It opens the source dialog, and the album option
        // starts a content pick.
        shadowOf(grid).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture_album).performClick();
        Intent pick = next();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Two URIs in ClipData stand for a multi-select result.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/a.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/b.jpg")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        // The count is one more than the two pictures. The adapter holds each file URI's path
        // without its scheme, so item 1 is the second file.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("/sdcard/b.jpg", grid.getAdapter().getItem(1));

        // the preview deletes the picture shown and hands back the rest
        shadowOf(grid).performItemClick(1);
        ImagePagerDeleteActivity pager = openNext(ImagePagerDeleteActivity.class);
        // The preview's intent is kept so its result can be routed back to the form.
        Intent preview = pager.getIntent();
        // Deleting removes the picture on show (b). Back then sets the remaining list as the
        // result.
        pager.findViewById(R.id.title_right).performClick();
        pager.findViewById(R.id.title_back).performClick();
        shadowOf(form).receiveResult(preview, shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        // After the result only a remains, and the count drops by one to 2.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("/sdcard/a.jpg", grid.getAdapter().getItem(0));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With a now the only picture, position 1 is the cell after it, which opens the same
        // source dialog.
        shadowOf(grid).performItemClick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture_camera).performClick();
        Intent camera = next();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes to the EXTRA_OUTPUT URI, so an empty result intent is enough. The form
        // adds that URI's text at position 1.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString(), grid.getAdapter().getItem(1));
    }

    /** RecordingService answers the form's bind. */
    private void serve() {
        // The service is set up, and its binder is registered for the component, so the form's
        // bindService connects to this instance.
        RecordingService service = Robolectric.setupService(RecordingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RecordingService.class), service.onBind(null));
    }

    /** Holds the record button for millis (RecordingService connects); the note then plays 3 s. */
    private void record(RepairsActivity form, int millis) {
        serve();
        // Both permissions are granted up front, so no prompt comes between the tap and the
        // recorder popup.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.iv_speak).performClick();
        PopupWindow recorder = popup();
        View button = recorder.getContentView().findViewById(R.id.record_audio_fab_record);
        // The record button responds to touch, not clicks: down starts recording, and idle() runs
        // the posted start and its toast.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
        assertEquals("开始录音...", ShadowToast.getTextOfLatestToast());
        // Recording lasts as long as the looper clock advances.
        pass(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        assertFalse(recorder.isShowing());
        // The file the form recorded to is read from its private filePath field.
        String path = ReflectionHelpers.getField(form, "filePath");
        // MediaInfo(3000, 0) gives that file a 3000 ms duration and no preparation delay, so
        // playback has a length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private static String progress(Activity form) {
        return text(form, R.id.current_progress_text_view);
    }

    @Test
    public void voiceNoteRecordedAndPlayedBack() {
        // A controller is kept so the test can pause and resume the activity later.
        ActivityController<RepairsActivity> controller =
                Robolectric.buildActivity(RepairsActivity.class, Screens.intentFor(RepairsActivity.class)).setup();
        RepairsActivity form = controller.get();
        // 3000 ms of recording is shown as 00:03.
        record(form, 3000);
        assertEquals(View.VISIBLE, form.findViewById(R.id.lt_play).getVisibility());
        assertEquals("00:03", text(form, R.id.file_length_text_view));
        CheckBox play = form.findViewById(R.id.cb_play);
        // At 1500 ms into playback the progress reads 00:02. At 3500 ms the 3000 ms note has
        // ended, the checkbox is cleared and the progress reads 00:03.
        play.performClick();
        pass(1500);
        assertEquals("00:02", progress(form));
        pass(2000);
        assertFalse(play.isChecked());
        assertEquals("00:03", progress(form));

        // paused, then the screen left and come back to: it plays again, from the top
        play.performClick();
        play.performClick();
        controller.pause().resume();
        play.performClick();
        pass(2000);
        // 2000 ms after resuming play, the note is still playing at 00:02. It plays from the top,
        // not from the pause point.
        assertTrue(play.isChecked());
        assertEquals("00:02", progress(form));
    }

    /** First use: the microphone and then storage are asked for; a tap let go at once records nothing. */
    @Test
    public void firstVoiceNote() {
        RepairsActivity form = open(RepairsActivity.class);
        // No permissions are granted here, so the tap asks for them one at a time.
        serve();
        form.findViewById(R.id.iv_speak).performClick();
        // Each request shows up as a started permission activity. It is granted in the shadow and
        // answered with the framework's names and results extras, microphone first and storage
        // second.
        for (String permission : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
            assertEquals(permission, asked.requestedPermissions[0]);
            shadowOf(app).grantPermissions(permission);
            shadowOf(form).receiveResult(next(), Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        }
        // Down and up come with no time between them, so nothing is recorded. The popup still
        // closes, and no play area appears.
        View button = popup().getContentView().findViewById(R.id.record_audio_fab_record);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        assertFalse(popup().isShowing());
        assertEquals(View.GONE, form.findViewById(R.id.lt_play).getVisibility());
    }

    @Test
    public void tooShortVoiceNoteIsRefused() {
        RepairsActivity form = open(RepairsActivity.class);
        // A 5 ms hold is rejected with a toast, and the play area stays hidden.
        record(form, 5);
        assertEquals("录音时间太短,请重新录音", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.lt_play).getVisibility());
    }
}
