/*
 * Walks the Mine tab and the screens it opens under Robolectric, checking titles, list contents
 * and which activity each tap starts. Helpers wrap every interaction: open builds an activity
 * through setup() and drains the main looper, click and tap perform the view or item click and
 * drain it again, and next/openNext/assertNext take the next started intent recorded by the shadow
 * application so that screen can be checked or opened from that very intent. Pictures enter as PNG
 * files written to the cache dir and delivered as activity results for the album or camera
 * request, and waitForImage polls until the head image has a drawable. Some tests rebuild a screen
 * with recreate() between the camera launch and its result, and one holds back the area file read
 * until after a picker tap.
 */
package com.valranix.inhabitant.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.Screens;
import com.valranix.inhabitant.base.CommonActivity;
import com.valranix.inhabitant.factory.FragmentFactory;
import com.valranix.inhabitant.module.main.ImagePagerDeleteActivity;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.pagehome.BatteryListActivity;
import com.valranix.inhabitant.module.pagehome.GroupBuyDetailActivity;
import com.valranix.inhabitant.module.pagehome.MessageActivity;
import com.valranix.inhabitant.module.pagehome.MyRepairsActivity;
import com.valranix.inhabitant.module.pagemine.*;
import com.valranix.inhabitant.module.pagesecond.ComplaintListActivity;
import com.valranix.inhabitant.module.pagesecond.FriendDetailActivity;
import com.valranix.inhabitant.module.pagethird.ProductFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the Mine tab, run as a person runs them. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);

    /**
     * Work posted to the main looper runs only when it is idled, so every helper that acts calls
     * this afterwards; without it, clicks that post their effects would look as if they did
     * nothing.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before the test touches them.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // Uses the intent Screens.intentFor returns for cls, so the screen receives the extras it
        // is opened with in the app.
        return open(cls, Screens.intentFor(cls));
    }

    private static Intent next() {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call sees the next launch only once. It returns null when nothing was started, which
        // otherHouseRowsOnlyToastTheirAction relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started screen, checked to be cls and opened from its intent. */
    private static <T extends Activity> T openNext(Class<T> cls) {
        Intent intent = next();
        // When no screen was started, intent is null and getComponent throws, which fails the test
        // at this point.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static void assertNext(Class<?> cls) {
        assertEquals(cls.getName(), next().getComponent().getClassName());
    }

    private static void click(View root, int id) {
        // A view id that is missing from root makes findViewById return null, so the click throws
        // and the test fails here.
        root.findViewById(id).performClick();
        idle();
    }

    private static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String title(Activity a) {
        return text(a.getWindow().getDecorView(), R.id.title_middle);
    }

    private static AdapterView<?> list(Activity a, int id) {
        return (AdapterView<?>) a.findViewById(id);
    }

    /** Row position of the list as its adapter draws it. */
    private static View row(AdapterView<?> list, int position) {
        // Passing a null convertView makes the adapter inflate a new row that is not attached to
        // the list. Such a row is good for reading its texts and clicking its child views, but it
        // is not the row the list shows on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static void tap(AdapterView<?> list, int position) {
        // No row view is passed, and the position doubles as the item id. Only the list's
        // OnItemClickListener runs, and the looper is then drained.
        list.performItemClick(null, position, position);
        idle();
    }

    private static File png(String name) throws Exception {
        // A name reused by another test overwrites that file, since every file goes into the
        // shared cache dir.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    private static void waitForImage(ImageView view) throws InterruptedException {
        // Polls for up to 300 rounds of 10 ms, about three seconds. Sleeping gives background
        // loading time to progress, and idling runs whatever that loading posted back to the main
        // thread.
        for (int i = 0; i < 300 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // If three seconds pass without a drawable, this assertion fails the test.
        assertNotNull(view.getDrawable());
    }

    @Test
    public void minePageOpensItsScreens() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_main_mine);
        // The page is the view of the fragment FragmentFactory.create returns for TAB_MINE, read
        // after the tab click has shown it.
        View page = FragmentFactory.create(FragmentFactory.TAB_MINE).getView();
        // The four counters are joined into one string, so a single assertion checks all four at
        // once.
        assertEquals("452100520", text(page, R.id.tv_guanzhu) + text(page, R.id.tv_fensi)
                + text(page, R.id.tv_tiezi) + text(page, R.id.tv_collect));
        AdapterView<?> grid = (AdapterView<?>) page.findViewById(R.id.gv_gridview);
        // The array follows grid order: cell i must start cells[i], eleven screens in all.
        Class<?>[] cells = {MessageActivity.class, MyGroupBuyListActivity.class, BatteryListActivity.class,
                MyRepairsActivity.class, MyHouseListActivity.class, MyCarListActivity.class,
                BindHouseUserActivity.class, MoveHouseActivity.class, IComplaintActivity.class,
                ISuggestActivity.class, VisitorActivity.class};
        StringBuilder titles = new StringBuilder();
        assertEquals(cells.length, grid.getCount());
        for (int i = 0; i < cells.length; i++) {
            View cell = row(grid, i);
            titles.append(text(cell, R.id.home_four_title));
            // Only cell 0 may show its red point, and every other cell must hide it.
            assertEquals(i == 0, cell.findViewById(R.id.redpoint).getVisibility() == View.VISIBLE);
            tap(grid, i);
            // Each assertNext consumes its intent, so the next loop pass sees only the launch
            // caused by its own tap.
            assertNext(cells[i]);
        }
        assertEquals("消息团购充电报修房产车位成员搬家投诉建议访客", titles.toString());
        int[] rows = {R.id.lt_mine, R.id.lt_setting, R.id.lt_guanzhu, R.id.lt_fensi};
        Class<?>[] screens = {PersonActivity.class, SettingActivity.class, MyAttentionListActivity.class,
                MyFansListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(page, rows[i]);
            assertNext(screens[i]);
        }
        int[] postRows = {R.id.lt_tiezi, R.id.lt_collect};
        String[] postTitles = {"我的帖子", "我的收藏"};
        // Both post rows open CommonActivity, told apart only by their title, and each hosts a
        // ProductFragment in fl_common_content.
        for (int i = 0; i < postRows.length; i++) {
            click(page, postRows[i]);
            CommonActivity posts = openNext(CommonActivity.class);
            assertEquals(postTitles[i], title(posts));
            assertTrue(posts.getSupportFragmentManager().findFragmentById(R.id.fl_common_content)
                    instanceof ProductFragment);
        }
    }

    @Test
    public void pickedPictureBecomesTheHead() throws Exception {
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.lt_name);
        assertEquals("设置名字", title(openNext(EditorNameActivity.class)));
        click(person, R.id.lt_third);
        assertEquals("第三方绑定", title(openNext(ThirdBindActivity.class)));

        // Tapping the head row opens the picture dialog, and its album choice must start an
        // ACTION_GET_CONTENT request.
        click(person, R.id.lt_head);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_picture_album);
        Intent pick = next();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ImageView head = person.findViewById(R.id.iv_head);
        // The head starts with no drawable, so the drawable waitForImage finds can only have come
        // from the picked file.
        assertNull(head.getDrawable());
        // The result is delivered against the pick intent itself, so the activity matches it to
        // the request it made.
        shadowOf(person).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png("head.png"))));
        waitForImage(head);
    }

    /** 拍照 in the open picture dialog: the camera writes the photo where it is told. */
    private static Intent takePhoto(Activity a) throws Exception {
        // FileProvider keeps the folders of the first test that used it in a static cache
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
        // CAMERA is granted up front, after which the camera choice is expected to start the
        // capture intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_picture_camera);
        Intent capture = next();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output Uri is chosen by the app, and the test writes the PNG into it through the
        // content resolver, doing what the camera would do.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = a.getContentResolver().openOutputStream(output)) {
            out.write(PNG);
        }
        // The capture intent is returned so the caller can deliver RESULT_OK against the same
        // request.
        return capture;
    }

    @Test
    public void cameraPhotoBecomesTheHead() throws Exception {
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.lt_head);
        // The result carries no data intent, so the photo can be found only at the output location
        // the app chose before launching the camera.
        shadowOf(person).receiveResult(takePhoto(person), Activity.RESULT_OK, null);
        waitForImage((ImageView) person.findViewById(R.id.iv_head));
    }

    @Test
    public void photoTakenWhileThePhoneTurns() throws Exception {
        // The controller is kept so recreate() can be called on it; after recreate, get() returns
        // the rebuilt activity, not the first one.
        ActivityController<PersonActivity> person = Robolectric.buildActivity(PersonActivity.class).setup();
        click(person.get(), R.id.lt_head);
        Intent capture = takePhoto(person.get());
        // recreate() destroys the activity and builds a new one, and the result then arrives at
        // that new instance. Loading the head therefore depends on what the new instance restored
        // about the pending photo.
        person.recreate();
        shadowOf(person.get()).receiveResult(capture, Activity.RESULT_OK, null);
        waitForImage((ImageView) person.get().findViewById(R.id.iv_head));
        // The same rotation check runs on both forms: tapping grid cell 0 opens their picture
        // dialog, the photo is taken, and the form is rebuilt before the result comes back.
        for (Class<? extends Activity> cls : Arrays.asList(IComplaintActivity.class, ISuggestActivity.class)) {
            ActivityController<? extends Activity> form = Robolectric.buildActivity(cls).setup();
            tap(list(form.get(), R.id.gv_gridview), 0);
            capture = takePhoto(form.get());
            form.recreate();
            shadowOf(form.get()).receiveResult(capture, Activity.RESULT_OK, null);
            assertEquals(2, list(form.get(), R.id.gv_gridview).getCount()); // the photo and the add cell
        }
    }

    @Test
    public void addingAHouseEndsOnTheHouseList() throws Exception {
        MyHouseListActivity houses = open(MyHouseListActivity.class);
        AdapterView<?> list = list(houses, R.id.lv_listview);
        // Row 1 of the house list is read through a freshly inflated row view.
        assertEquals("金水世纪城", text(row(list, 1), R.id.tv_houserarea));
        // The detached row's reset button still runs its listener and starts ResetHouseActivity.
        row(list, 1).findViewById(R.id.tv_reset).performClick();
        ResetHouseActivity reset = openNext(ResetHouseActivity.class);
        // On the reset screen, the title's right button shows a popup window instead of starting a
        // screen.
        click(reset, R.id.title_right);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        click(houses, R.id.title_right);
        SelectHouseEstate2Activity estates = openNext(SelectHouseEstate2Activity.class);
        // Let the area file be read (the screen parses it on its own thread).
        Field parser = SelectHouseEstate2Activity.class.getDeclaredField("thread");
        parser.setAccessible(true);
        ((Thread) parser.get(estates)).join(5000);
        // Confirming the picker without changing anything gives the first choice of each column,
        // joined as "河南省-郑州市-金水区".
        assertEquals("河南省-郑州市-金水区", pickArea(estates));
        assertEquals("搜索", text(estates.getWindow().getDecorView(), R.id.title_right));
        click(estates, R.id.title_right);
        assertEquals("搜索小区", title(openNext(SearchActivity.class)));

        // Estate row 0 leads to the house picker, whose row 0 leads to the identity screen showing
        // the chosen house.
        tap(list(estates, R.id.lv_listview), 0);
        SelectHouse2Activity house = openNext(SelectHouse2Activity.class);
        assertEquals("选择房屋", title(house));
        tap(list(house, R.id.lv_listview), 0);
        SelectidentityActivity identity = openNext(SelectidentityActivity.class);
        assertEquals("普罗旺世一期香榭丽舍1-2-1026", text(identity.getWindow().getDecorView(), R.id.tv_content));
        // The three identity rows open three forms that differ in visible fields. 租户 shows the id
        // card row, 成员 hides it but shows the name, and 业主 hides all five listed views.
        click(identity, R.id.lt_zuhu);
        assertEquals(View.VISIBLE, openNext(FillZuhuActivity.class).findViewById(R.id.lt_idcard).getVisibility());
        click(identity, R.id.lt_chengyuan);
        FillChengyuanActivity member = openNext(FillChengyuanActivity.class);
        assertEquals(View.GONE, member.findViewById(R.id.lt_idcard).getVisibility());
        assertEquals(View.VISIBLE, member.findViewById(R.id.lt_name).getVisibility());
        click(identity, R.id.lt_yezhu);
        FillYezhuActivity owner = openNext(FillYezhuActivity.class);
        for (int id : new int[]{R.id.tv_grxx, R.id.lt_name, R.id.lt_phone, R.id.tv_yzxx, R.id.lt_idcard}) {
            assertEquals(View.GONE, owner.findViewById(id).getVisibility());
        }
        // Committing the owner form starts the house list again and finishes the form.
        click(owner, R.id.bt_commit);
        assertNext(MyHouseListActivity.class);
        assertTrue(owner.isFinishing());
    }

    /** Taps the area name and confirms the picker's first choice. */
    private static String pickArea(Activity estates) {
        // The tap opens the area picker dialog, which is then taken as the latest dialog shown.
        click(estates, R.id.tv_areaname);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Walks from the dialog's content frame to the first child of its inflated layout; the
        // second child of that layout's first child is the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick(); // 确定
        idle();
        // After the click and idle, the chosen area text is read back from the screen's
        // tv_areaname.
        return text(estates.getWindow().getDecorView(), R.id.tv_areaname);
    }

    /** The estate screen on a slow phone: its area file is read only once let. */
    public static class SlowEstates extends SelectHouseEstate2Activity {
        final CountDownLatch read = new CountDownLatch(1);

        @Override
        public AssetManager getAssets() {
            // Calls from the main thread pass straight through, since blocking there would freeze
            // the test itself. Any other thread waits until read is released.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                try {
                    read.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            return super.getAssets();
        }
    }

    @Test
    public void areaPickedWhileTheAreaFileIsRead() {
        final SlowEstates estates = open(SlowEstates.class, new Intent());
        // The release comes from a separate thread two seconds later, while pickArea taps and
        // confirms on the main thread in the meantime. The assertion requires the same full area
        // text as when the file was already read.
        new Thread(() -> {
            try {
                Thread.sleep(2000); // the file is read two seconds after the tap
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            estates.read.countDown();
        }).start();
        assertEquals("河南省-郑州市-金水区", pickArea(estates));
    }

    @Test
    public void otherHouseRowsOnlyToastTheirAction() {
        AdapterView<?> list = list(open(MyHouseListActivity.class), R.id.lv_listview);
        // Row 2's reset control only shows the toast "取消", and no screen is started, so next()
        // returns null.
        row(list, 2).findViewById(R.id.tv_reset).performClick();
        idle();
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void addingAParkingSpacePicksASpace() {
        MyCarListActivity cars = open(MyCarListActivity.class);
        assertEquals("98号", text(row(list(cars, R.id.lv_listview), 1), R.id.tv_buildarea));
        click(cars, R.id.title_right);
        SelectHouseEstate2Activity estates = openNext(SelectHouseEstate2Activity.class);
        // Estate row 2, reached from the car list, opens the same picker in parking mode with the
        // title "选择车位". Its row 0 passes "普罗旺世二期温莎城堡96号" to the identity screen as the "content"
        // extra.
        tap(list(estates, R.id.lv_listview), 2);
        SelectHouse2Activity spaces = openNext(SelectHouse2Activity.class);
        assertEquals("选择车位", title(spaces));
        tap(list(spaces, R.id.lv_listview), 0);
        assertEquals("普罗旺世二期温莎城堡96号", openNext(SelectidentityActivity.class).getIntent().getStringExtra("content"));
    }

    @Test
    public void membersOpenAddingAndDoorPassword() {
        BindHouseUserActivity members = open(BindHouseUserActivity.class);
        View first = row(list(members, R.id.lv_listview), 0);
        assertEquals("李明明(家庭成员)", text(first, R.id.tv_name));
        click(members, R.id.lt_add);
        assertEquals("添加成员", title(openNext(AddHouseUserActivity.class)));
        // first is a detached row from row(), yet its password control still starts
        // ResetPasswordActivity.
        click(first, R.id.lt_password);
        assertEquals("设置开门密码", title(openNext(ResetPasswordActivity.class)));
    }

    @Test
    public void movingRecordsFromTheTitleBar() {
        MoveHouseActivity move = open(MoveHouseActivity.class);
        assertEquals("搬家记录", text(move.getWindow().getDecorView(), R.id.title_right));
        // The title's right button shows "搬家记录" and opens the moving records list, which has the
        // same title.
        click(move, R.id.title_right);
        assertEquals("搬家记录", title(openNext(MovehouseListActivity.class)));
    }

    @Test
    public void complaintTakesTextAndPicturesAndSubmits() throws Exception {
        IComplaintActivity complaint = open(IComplaintActivity.class);
        ((EditText) complaint.findViewById(R.id.et_content)).setText("楼道灯坏了");
        AdapterView<?> grid = list(complaint, R.id.gv_gridview);
        tap(grid, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_picture_album);
        Intent pick = next();
        // The complaint form asks the album for several pictures at once through
        // EXTRA_ALLOW_MULTIPLE.
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent picked = new Intent();
        // Three picked files come back as ClipData items: the first is given to newRawUri with an
        // empty label, and the other two are added after it.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(png("a.png")));
        clip.addItem(new ClipData.Item(Uri.fromFile(png("b.png"))));
        clip.addItem(new ClipData.Item(Uri.fromFile(png("c.png"))));
        picked.setClipData(clip);
        shadowOf(complaint).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(3, grid.getCount()); // three pictures, no add cell

        // Tapping picture 1 opens the delete preview, built here from the very intent the form
        // started.
        tap(grid, 1);
        Intent browse = next();
        ImagePagerDeleteActivity preview = open(ImagePagerDeleteActivity.class, browse);
        click(preview, R.id.title_right); // 删除 b.png
        click(preview, R.id.image_back);
        // The preview's result code and intent are handed back to the form against the browse
        // request, as the system would do.
        shadowOf(complaint).receiveResult(browse, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(3, grid.getCount());
        // After b.png is deleted, c.png moves into slot 1 and slot 2 holds the empty string the
        // grid uses as its add cell.
        assertTrue(((String) grid.getAdapter().getItem(1)).endsWith("c.png"));
        assertEquals("", grid.getAdapter().getItem(2)); // the add cell is back

        // Both the complaint and the suggestion forms show a title icon that opens
        // ComplaintListActivity.
        View icon = complaint.findViewById(R.id.image_right);
        assertEquals(View.VISIBLE, icon.getVisibility());
        click(complaint, R.id.image_right);
        assertNext(ComplaintListActivity.class);
        ISuggestActivity suggest = open(ISuggestActivity.class);
        assertEquals(View.VISIBLE, suggest.findViewById(R.id.image_right).getVisibility());
        click(suggest, R.id.image_right);
        assertNext(ComplaintListActivity.class);

        // Committing shows a confirm dialog titled "提交成功", and its OK button finishes the form.
        click(complaint, R.id.bt_commit);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("提交成功", text(dialog, R.id.tv_confirm_title));
        click(dialog, R.id.tv_confirm_ok);
        assertTrue(complaint.isFinishing());
    }

    @Test
    public void visitorsInviteAndShowTheCode() {
        VisitorActivity visitors = open(VisitorActivity.class);
        AdapterView<?> list = list(visitors, R.id.lv_listview);
        assertEquals("李晓雯", text(row(list, 2), R.id.tv_name));
        // A visitor row opens the code screen; the title icon opens the invite form, and
        // committing that form opens the code screen as well.
        tap(list, 1);
        assertEquals("访客码", title(openNext(VisitorQrcodeActivity.class)));
        click(visitors, R.id.image_right);
        InviteVisitorActivity invite = openNext(InviteVisitorActivity.class);
        click(invite, R.id.bt_commit);
        assertNext(VisitorQrcodeActivity.class);
    }

    @Test
    public void followedAndFansOpenThatPerson() {
        // Both people lists lead from row 2 to the same friend profile: nickname "途牛牛", titled
        // "详细资料".
        Class<?>[] lists = {MyAttentionListActivity.class, MyFansListActivity.class};
        for (Class<?> cls : lists) {
            Activity people = open(cls.asSubclass(Activity.class));
            tap(list(people, R.id.lv_listview), 2);
            FriendDetailActivity friend = openNext(FriendDetailActivity.class);
            assertEquals("途牛牛", text(friend.getWindow().getDecorView(), R.id.tv_nickname));
            assertEquals("详细资料", title(friend));
        }
    }

    @Test
    public void groupBuyRowsOpenTheDetail() {
        MyGroupBuyListActivity buys = open(MyGroupBuyListActivity.class);
        // Group buy row 1 opens the detail screen titled "团购".
        tap(list(buys, R.id.lv_listview), 1);
        assertEquals("团购", title(openNext(GroupBuyDetailActivity.class)));
    }

    @Test
    public void settingsOpenTitled() {
        assertEquals("设置", title(open(SettingActivity.class)));
    }
}
