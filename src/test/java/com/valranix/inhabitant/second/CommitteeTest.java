/*
 * Covers the committee page of the second tab and the screens it opens: election sign-up, ranking
 * tabs, complaints and committee members. Local helpers pick from the position popup, submit a
 * form through its confirmation dialog, check rank place labels, and type into fields. Each test
 * opens a screen, acts on it, and asserts titles, list rows and the next screen started.
 */
package com.valranix.inhabitant.second;

import static com.valranix.inhabitant.second.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.Screens;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.pagesecond.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-4: the committee page, election and ranking, complaints, members. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeTest {

    /** Picks a row of the position popup; returns the rows offered. */
    private static String pickPosition(Activity activity, int row) {
        // The tap shows a popup window whose list is read from the shadow application's latest
        // popup.
        click(activity, R.id.lt_zhiwu);
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_listview);
        String rows = "";
        // Collects the texts of the visible rows, each followed by a space, so three rows give "主任
        // 副主任 委员 " before the trim.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += text(list.getChildAt(i), R.id.textview) + " ";
        }
        // The item click picks the row by position, and the idle lets the chosen text reach
        // tv_zhiwu.
        shadowOf(list).performItemClick(row);
        idle();
        return rows.trim();
    }

    /** Taps commit, checks the dialog's message and confirms it: the screen closes. */
    private static void submit(Activity activity, String message) {
        click(activity, R.id.bt_commit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's title text carries the outcome, such as "提交成功" or "添加成功".
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_confirm_title));
        dialog.findViewById(R.id.tv_confirm_ok).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** Places 1-3 show only a medal, later ones only their number. */
    private static void assertPlaces(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The place is the adapter position, not the child index; after scrolling, child 0 may
            // be place 5, for example.
            int place = list.getFirstVisiblePosition() + i;
            TextView level = list.getChildAt(i).findViewById(R.id.tv_level);
            // Places 0 to 2 show an empty label with a left drawable and no left padding; place 3
            // shows "4" with no drawable and non-zero padding.
            assertEquals(place < 3 ? "" : String.valueOf(place + 1), level.getText().toString());
            assertEquals(place < 3, level.getCompoundDrawables()[0] != null);
            assertEquals(place < 3, level.getPaddingLeft() == 0);
        }
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void committeeRowsOpenTheirScreens() {
        View page = Ui.secondTab(Robolectric.buildActivity(MainActivity.class), 0);
        int[] rows = {R.id.lt_xuanju, R.id.lt_tousu, R.id.lt_chengyuan, R.id.lt_qun};
        Class<?>[] screens = {ElectionActivity.class, ComplaintListActivity.class, YwhPeopleActivity.class, GroupActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Each committee row, clicked on the tab 0 page, must start its matching screen in
            // array order.
            page.findViewById(rows[i]).performClick();
            started(screens[i]);
        }
    }

    @Test
    public void electionRefusesEmptyFieldsThenSubmits() {
        ElectionActivity election = open(ElectionActivity.class, Screens.intentFor(ElectionActivity.class));
        type(election, R.id.et_name, "王小雨");
        // A phone made only of spaces counts as empty: the toast "所填内容不能为空" appears and no dialog
        // opens.
        type(election, R.id.et_phone, "  ");
        type(election, R.id.et_home, "3-2-201");
        click(election, R.id.bt_commit);
        assertEquals("所填内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Picking popup row 1 puts "副主任" into tv_zhiwu; with the phone then filled in, the form
        // submits.
        assertEquals("主任 副主任 委员", pickPosition(election, 1));
        assertEquals("副主任", text(election, R.id.tv_zhiwu));
        type(election, R.id.et_phone, "13800000000");
        submit(election, "提交成功");
    }

    @Test
    public void rankTabsMarkTheUsersOwnRow() {
        click(open(ElectionActivity.class, Screens.intentFor(ElectionActivity.class)), R.id.image_right);
        RankActivity rank = next(RankActivity.class);
        TabLayout tabs = rank.findViewById(R.id.tablayout);
        ViewPager pager = rank.findViewById(R.id.viewpager);
        // Every one of the three tabs lists 6 people, with row 1 being the user's own, marked by a
        // visible tv_self, while row 0 stays unmarked.
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            idle();
            ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.lv_listview);
            assertEquals(6, list.getCount());
            assertEquals("汪涵", text(list.getChildAt(1), R.id.tv_name));
            assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_self).getVisibility());
            assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_self).getVisibility());
        }
    }

    @Test
    public void rankRowsKeepTheirOwnPlaceWhenScrolled() {
        click(open(ElectionActivity.class, Screens.intentFor(ElectionActivity.class)), R.id.image_right);
        ViewPager pager = next(RankActivity.class).findViewById(R.id.viewpager);
        ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.lv_listview);
        // Scrolling a full screen down and back makes the list reuse row views, so each row must
        // reset its label, drawable and padding for its own place.
        list.scrollListBy(list.getHeight());
        idle();
        assertPlaces(list);
        list.scrollListBy(-list.getHeight());
        idle();
        assertPlaces(list);
    }

    @Test
    public void complaintRowOpensDetailsAndIconOpensTheForm() {
        ComplaintListActivity list = open(ComplaintListActivity.class, Screens.intentFor(ComplaintListActivity.class));
        // Complaint row 1 opens details whose title, content and time come from that row.
        shadowOf((ListView) list.findViewById(R.id.lv_listview)).performItemClick(1);
        ComplaintDetailActivity detail = next(ComplaintDetailActivity.class);
        assertTrue(text(detail, R.id.tv_title).startsWith("小区卫生整治总是不干净"));
        assertTrue(text(detail, R.id.tv_content).startsWith("最近小区卫生总是被耽搁"));
        assertEquals("投诉时间:  10-15 13:00", text(detail, R.id.tv_time));

        // The title icon opens the complaint form, which submits with only a title typed.
        click(list, R.id.image_right);
        ComplaintActivity form = next(ComplaintActivity.class);
        type(form, R.id.et_title, "噪音");
        submit(form, "提交成功");
    }

    @Test
    public void membersListOpensDetailsChatAndTheHeaderScreens() {
        YwhPeopleActivity members = open(YwhPeopleActivity.class, Screens.intentFor(YwhPeopleActivity.class));
        ListView rows = members.findViewById(R.id.lv_listview);
        // Six member rows, with row 1 showing "王健林" as "副主任".
        assertEquals(6, rows.getCount());
        assertEquals("王健林", text(rows.getChildAt(1), R.id.tv_name));
        assertEquals("副主任", text(rows.getChildAt(1), R.id.tv_number));

        shadowOf(rows).performItemClick(1);
        assertEquals("王健林", text(next(FriendDetailActivity.class), R.id.tv_nickname));
        // The message icon on row 2 opens a chat whose userId is "张三".
        rows.getChildAt(2).findViewById(R.id.iv_sendmessage).performClick();
        assertEquals("张三", started(ChatActivity.class).getStringExtra("userId"));

        click(members, R.id.image1);
        started(GiveAnotherPeopleActivity.class);
        click(members, R.id.image2);
        AddElectPeopleActivity add = next(AddElectPeopleActivity.class);
        // On the add screen, popup row 2 picks "委员", and submitting reports "添加成功".
        assertEquals("主任 副主任 委员", pickPosition(add, 2));
        assertEquals("委员", text(add, R.id.tv_zhiwu));
        submit(add, "添加成功");
    }
}
