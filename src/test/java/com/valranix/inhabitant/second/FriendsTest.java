/*
 * Drives the contacts page of MainActivity's second tab and the screens it leads to under
 * Robolectric: search, a person's details, a personal homepage, chat and the group-chat picker.
 * Each step taps a view and then pops the next recorded start intent with Ui.next or Ui.started,
 * which checks its target class. These intents queue in the order the taps produced them, so a
 * test must read them in that same order. The pull helper fakes a swipe-down gesture and finishes
 * the spinner animation by hand, so the refresh listener runs.
 */
package com.valranix.inhabitant.second;

import static com.valranix.inhabitant.second.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.Screens;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.pagesecond.*;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 7: contacts, a person's details, the group-chat picker and the people search. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /**
     * The shadow of this application records every started intent, and the null assertions read
     * that queue to prove that a tap opened nothing.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Pulls the list down and lets the spinner settle. */
    private static void pull(SwipeRefreshLayout view, View list) throws Exception {
        // Every event shares one timestamp. The DOWN lands at y=10, and nineteen MOVEs in 50-pixel
        // steps carry the finger to y=1000. That is a 990-pixel drag, which the assertion after
        // the UP needs to have started a refresh.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1000; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
        assertTrue(view.isRefreshing());
        // Running the main looper for one virtual second plays the spinner's animation and any
        // posted refresh work before the listener call below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric runs the spinner's animation but skips View.onAnimationEnd, which the layout
        // waits for before it calls the app's listener: called here as a drawn frame would.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // The layout holds the list and its spinner view as its first two children. Whichever one
        // is not the list is the spinner, so the call works in either order.
        end.invoke(view.getChildAt(view.getChildAt(0) == list ? 1 : 0));
    }

    @Test
    public void contactsListRefreshesSearchesAndOpensDetails() throws Exception {
        // Pager index 2 of the tab is the contacts list.
        View page = Ui.secondTab(Robolectric.buildActivity(MainActivity.class), 2);
        RecyclerView rows = page.findViewById(R.id.rv_view);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("王小雨", text(rows.getChildAt(1), R.id.tv_name));
        SwipeRefreshLayout refresh = page.findViewById(R.id.sw_view);
        pull(refresh, rows);
        // Once the pull has ended, the refresh flag is off again and the row count is still 4, so
        // a refresh neither adds nor drops rows.
        assertFalse(refresh.isRefreshing());
        assertEquals(4, rows.getAdapter().getItemCount());

        page.findViewById(R.id.lt_search).performClick();
        SearchPeopleActivity search = next(SearchPeopleActivity.class);
        // Search opened from contacts carries type 0. The group search test passes 1 instead.
        assertEquals(0, search.getIntent().getIntExtra("type", -1));
        click(search, R.id.tv_cancle);
        assertTrue(search.isFinishing());

        rows.getChildAt(1).performClick();
        FriendDetailActivity detail = next(FriendDetailActivity.class);
        assertEquals("详细资料", text(detail, R.id.title_middle));
        assertEquals("王小雨", text(detail, R.id.tv_nickname));
        click(detail, R.id.lt_friendcircle);
        // Friend circle opens the homepage with the same name the detail screen shows.
        assertEquals("王小雨", text(next(PersonalHomepageActivity.class), R.id.tv_name));
        // For a contact already in the list, this button goes straight to chat and closes the
        // detail screen. Contrast the search test, where the first tap adds the person instead.
        click(detail, R.id.bt_addfriend);
        started(ChatActivity.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void searchListsPeopleAndAddsThem() {
        // This is built straight from Screens.intentFor, with no type extra, so it shows the
        // people list.
        SearchPeopleActivity search = open(SearchPeopleActivity.class, Screens.intentFor(SearchPeopleActivity.class));
        RecyclerView rows = search.findViewById(R.id.search_recycleview);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("周晓明", text(rows.getChildAt(2), R.id.tv_name));

        rows.getChildAt(2).performClick();
        FriendDetailActivity detail = next(FriendDetailActivity.class);
        assertEquals("周晓明", text(detail, R.id.tv_nickname));
        // The label shows that this person is not yet a contact, so the first tap only adds them.
        assertEquals("添加到通讯录", text(detail, R.id.bt_addfriend));
        click(detail, R.id.bt_addfriend);
        assertEquals("已加为好友", ShadowToast.getTextOfLatestToast());
        assertEquals("发消息", text(detail, R.id.bt_addfriend));
        // The add step shows a toast, relabels the button and starts nothing. Only the second tap
        // opens a chat.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(detail, R.id.bt_addfriend);
        started(ChatActivity.class);

        // The add view on a search row skips the detail screen. It starts a chat with a userId
        // extra and closes the search screen.
        rows.getChildAt(1).findViewById(R.id.tv_add).performClick();
        assertEquals("王健林", started(ChatActivity.class).getStringExtra("userId"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void groupSearchOpensAGroupChat() {
        // Type 1 switches the search to groups.
        SearchPeopleActivity search = open(SearchPeopleActivity.class, Screens.intentFor(SearchPeopleActivity.class).putExtra("type", 1));
        RecyclerView rows = search.findViewById(R.id.search_recycleview);
        assertEquals("宝妈群", text(rows.getChildAt(0), R.id.tv_name));
        rows.getChildAt(0).findViewById(R.id.tv_add).performClick();
        Intent chat = started(ChatActivity.class);
        assertEquals("宝妈群", chat.getStringExtra("userId"));
        // A group chat is marked with chatType 2. The userId extra holds the group's name as the
        // row shows it.
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void groupChatPickerCountsTicksAndNeedsOne() {
        MakeAGroupChatActivity picker = open(MakeAGroupChatActivity.class, Screens.intentFor(MakeAGroupChatActivity.class));
        RecyclerView rows = picker.findViewById(R.id.rv_view);
        // With nothing ticked, confirm does nothing: no screen starts and the picker stays open.
        click(picker, R.id.title_right);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(picker.isFinishing());

        rows.getChildAt(0).performClick();
        rows.getChildAt(2).performClick();
        idle();
        // The confirm title counts the ticked rows. Rows 0 and 2 give 2, and tapping row 0 again
        // unticks it, which gives 1. Idling lets the title update before it is read.
        assertEquals("确定(2)", text(picker, R.id.title_right));
        rows.getChildAt(0).performClick();
        idle();
        assertEquals("确定(1)", text(picker, R.id.title_right));
        click(picker, R.id.title_right);
        started(ChatActivity.class);
        assertTrue(picker.isFinishing());
    }
}
