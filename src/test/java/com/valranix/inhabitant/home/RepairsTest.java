package com.valranix.inhabitant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.Screens;
import com.valranix.inhabitant.bean.RepairBean;
import com.valranix.inhabitant.module.main.ImagePagerDeleteActivity;
import com.valranix.inhabitant.module.pagehome.EvaluateRepairActivity;
import com.valranix.inhabitant.module.pagehome.MyRepairsActivity;
import com.valranix.inhabitant.module.pagehome.RepairDetailActivity;
import com.valranix.inhabitant.module.pagehome.RepairFragment;
import com.valranix.inhabitant.module.pagehome.RepairsActivity;
import com.valranix.inhabitant.service.RecordingService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** My repairs (the status tabs and their actions) and the repair request form. */
@RunWith(RobolectricTestRunner.class)
public class RepairsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, Screens.intentFor(cls)).setup().get();
        idle();
        return activity;
    }

    /** The rows of the repair tab shown now. */
    private static RecyclerView shownList(FragmentActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("key") == tab) {
                return f.getView().findViewById(R.id.group_recycleview);
            }
        }
        throw new AssertionError("tab " + tab + " not shown");
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView rowText(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    @Test
    public void myRepairs() {
        MyRepairsActivity repairs = open(MyRepairsActivity.class);
        TabLayout tabs = repairs.findViewById(R.id.tablayout);
        assertEquals("已完成", tabs.getTabAt(3).getText().toString());
        RecyclerView all = shownList(repairs, 0);
        String[] statuses = {"待处理", "处理中", "已完成", "报修关闭"};
        String[] buttons = {"取消", "取消", "评价", "删除"};
        for (int i = 0; i < 4; i++) {
            assertEquals(statuses[i], rowText(all, i, R.id.tv_stasus).getText().toString());
            assertEquals(buttons[i], rowText(all, i, R.id.tv_button).getText().toString());
        }
        // pending: cancel
        rowText(all, 0, R.id.tv_button).performClick();
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", rowText(all, 0, R.id.tv_button).getText().toString());
        // in progress: 催单
        TextView urge = rowText(all, 1, R.id.tv_button1);
        assertEquals(View.VISIBLE, urge.getVisibility());
        urge.performClick();
        assertEquals("已催单", ShadowToast.getTextOfLatestToast());
        assertEquals("已催单", urge.getText().toString());
        // done: 评价
        rowText(all, 2, R.id.tv_button).performClick();
        assertEquals(EvaluateRepairActivity.class.getName(), next().getComponent().getClassName());
        // closed: 删除
        rowText(all, 3, R.id.tv_button).performClick();
        assertEquals("删除", ShadowToast.getTextOfLatestToast());
        // a row opens its repair
        row(all, 1).performClick();
        Intent detail = next();
        assertEquals(2, ((RepairBean) detail.getSerializableExtra("data")).getStatus());
        Activity shown = Robolectric.buildActivity(RepairDetailActivity.class, detail).setup().get();
        assertEquals("处理中", ((TextView) shown.findViewById(R.id.tv_stasus)).getText().toString());
        assertEquals("【电】3-1-1306报修", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());

        // the other tabs list by status
        tabs.getTabAt(3).select();
        idle();
        RecyclerView done = shownList(repairs, 3);
        assertEquals("已完成", rowText(done, 0, R.id.tv_stasus).getText().toString());
        assertEquals("报修关闭", rowText(done, 3, R.id.tv_stasus).getText().toString());
        tabs.getTabAt(1).select();
        idle();
        assertEquals("待处理", rowText(shownList(repairs, 1), 3, R.id.tv_stasus).getText().toString());

        // the add icon opens the form
        repairs.findViewById(R.id.image_right).performClick();
        assertEquals(RepairsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void repairFormPickersAndSubmit() {
        RepairsActivity form = open(RepairsActivity.class);
        // the class picker
        form.findViewById(R.id.lt_leibie).performClick();
        PopupWindow classes = shadowOf(app).getLatestPopupWindow();
        assertEquals(0.7f, form.getWindow().getAttributes().alpha, 0.001f);
        classes.getContentView().findViewById(R.id.btn_gas).performClick();
        assertFalse(classes.isShowing());
        assertEquals(1f, form.getWindow().getAttributes().alpha, 0.001f);
        assertEquals("煤气", ((TextView) form.findViewById(R.id.tv_leibie)).getText().toString());

        // the time picker: tomorrow offers every slot
        form.findViewById(R.id.lt_time).performClick();
        View times = shadowOf(app).getLatestPopupWindow().getContentView();
        NumberPicker day = (NumberPicker) ((ViewGroup) times.findViewById(R.id.picker_year)).getChildAt(0);
        NumberPicker slot = (NumberPicker) ((ViewGroup) times.findViewById(R.id.picker_month)).getChildAt(0);
        day.setValue(1);
        ReflectionHelpers.callInstanceMethod(day, "onScrollStateChange",
                ClassParameter.from(int.class, NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL));
        ReflectionHelpers.callInstanceMethod(day, "onScrollStateChange",
                ClassParameter.from(int.class, NumberPicker.OnScrollListener.SCROLL_STATE_IDLE));
        assertEquals(4, slot.getMaxValue());
        slot.setValue(1);
        times.findViewById(R.id.tv_complete).performClick();
        String chosen = ((TextView) form.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(chosen, chosen.endsWith(" 明天10:00-12:00"));

        // submit
        form.findViewById(R.id.bt_commit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) dialog.findViewById(R.id.tv_confirm_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(form.isFinishing());
    }

    @Test
    public void repairPictures() throws Exception {
        RepairsActivity form = open(RepairsActivity.class);
        GridView grid = form.findViewById(R.id.gv_gridview);
        // the add tile: album
        shadowOf(grid).performItemClick(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_picture_album).performClick();
        Intent pick = next();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/a.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/b.jpg")));
        picked.setClipData(clip);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("/sdcard/b.jpg", grid.getAdapter().getItem(1));

        // the preview deletes the picture shown and hands back the rest
        shadowOf(grid).performItemClick(1);
        Intent preview = next();
        assertEquals(ImagePagerDeleteActivity.class.getName(), preview.getComponent().getClassName());
        ImagePagerDeleteActivity pager = Robolectric.buildActivity(ImagePagerDeleteActivity.class, preview).setup().get();
        pager.findViewById(R.id.title_right).performClick();
        pager.findViewById(R.id.title_back).performClick();
        assertTrue(pager.isFinishing());
        shadowOf(form).receiveResult(preview, shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        idle();
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("/sdcard/a.jpg", grid.getAdapter().getItem(0));
        assertEquals("", grid.getAdapter().getItem(1));

        // the add tile: camera
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(grid).performItemClick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture_camera).performClick();
        Intent camera = next();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString(), grid.getAdapter().getItem(1));
    }

    /** Opens the record popup of a form whose voice note records through a connected RecordingService. */
    private PopupWindow openRecorder(RepairsActivity form) {
        RecordingService service = Robolectric.setupService(RecordingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RecordingService.class), service.onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.iv_speak).performClick();
        return shadowOf(app).getLatestPopupWindow();
    }

    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        idle();
    }

    @Test
    public void voiceNoteRecordedAndPlayedBack() {
        RepairsActivity form = open(RepairsActivity.class);
        PopupWindow recorder = openRecorder(form);
        assertTrue(recorder.isShowing());
        View record = recorder.getContentView().findViewById(R.id.record_audio_fab_record);
        touch(record, MotionEvent.ACTION_DOWN);
        assertEquals("开始录音...", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(record, MotionEvent.ACTION_UP);
        assertFalse(recorder.isShowing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.lt_play).getVisibility());
        assertEquals("00:03", ((TextView) form.findViewById(R.id.file_length_text_view)).getText().toString());

        // played back
        String path = ReflectionHelpers.getField(form, "filePath");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        form.findViewById(R.id.cb_play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:02", ((TextView) form.findViewById(R.id.current_progress_text_view)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(((CheckBox) form.findViewById(R.id.cb_play)).isChecked());
        assertEquals("00:03", ((TextView) form.findViewById(R.id.current_progress_text_view)).getText().toString());
    }

    @Test
    public void pausedVoiceNotePlaysAgainAfterLeavingTheScreen() {
        ActivityController<RepairsActivity> controller =
                Robolectric.buildActivity(RepairsActivity.class, Screens.intentFor(RepairsActivity.class)).setup();
        RepairsActivity form = controller.get();
        View record = openRecorder(form).getContentView().findViewById(R.id.record_audio_fab_record);
        touch(record, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(record, MotionEvent.ACTION_UP);
        String path = ReflectionHelpers.getField(form, "filePath");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        CheckBox play = form.findViewById(R.id.cb_play);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        play.performClick(); // pause
        assertFalse(play.isChecked());
        controller.pause().resume();
        play.performClick(); // from the top: leaving stopped the player
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(play.isChecked());
        assertEquals("00:02", ((TextView) form.findViewById(R.id.current_progress_text_view)).getText().toString());
    }

    @Test
    public void tooShortVoiceNoteIsRefused() {
        RepairsActivity form = open(RepairsActivity.class);
        View record = openRecorder(form).getContentView().findViewById(R.id.record_audio_fab_record);
        touch(record, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        touch(record, MotionEvent.ACTION_UP);
        assertEquals("录音时间太短,请重新录音", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.lt_play).getVisibility());
    }
}
