/*
 * Covers the 邻居 page's conversation list and the chat screen it opens. Each test seeds
 * conversations through ChatStore before building MainActivity, so the list built afterwards
 * includes them. row() finds a conversation by its id, because earlier tests leave their
 * conversations in the list, and scrolls it on screen before the row's views are read or clicked.
 * The chat test follows one conversation from a list tap, to a sent message, back to the refreshed
 * list, then to the group details and the sender's profile.
 */
package com.valranix.inhabitant.second;

import static com.hyphenate.chat.EMConversation.EMConversationType.Chat;
import static com.hyphenate.chat.EMConversation.EMConversationType.ChatRoom;
import static com.hyphenate.chat.EMConversation.EMConversationType.GroupChat;
import static com.valranix.inhabitant.second.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatStore;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.valranix.inhabitant.R;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.pagesecond.*;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6: the neighbours' conversations and the chat, on the stand-in's local store. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Kept as a field so the chat test can later pause and resume the same MainActivity whose list
     * it holds.
     */
    private ActivityController<MainActivity> main;

    /** The 邻居 page's conversation list. */
    private ListView conversations() {
        main = Robolectric.buildActivity(MainActivity.class);
        return find(Ui.secondTab(main, 1), ListView.class);
    }

    /** Child i of a row (conversation: 0 peer, 1 last text). */
    private static String cell(View row, int i) {
        // Works only when child i is a TextView, which both conversation rows and the title bar
        // are expected to have at these indexes.
        return ((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString();
    }

    /** The row of peer's conversation, scrolled into view (the store outlives tests). */
    private static View row(ListView list, String peer) {
        int i = 0;
        // A linear search over adapter items, comparing each conversation's id with peer.
        while (!peer.equals(((EMConversation) list.getItemAtPosition(i)).conversationId())) {
            i++;
        }
        list.setSelection(i);
        // After setSelection, the list needs a layout pass; running the looper for 100 ms lets
        // that happen before the children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // List children cover only visible rows, so the index is the position minus the first
        // visible one; for example, position 7 with first visible 5 is child 2.
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    @Test
    public void conversationTapOpensItsChatAndLongPressSaysDelete() {
        // Seeded before conversations() builds the list, so "明天开会" appears as this conversation's
        // last text.
        ChatStore.getConversation("王小雨", Chat).appendMessage(new EMMessage("王小雨", "明天开会"));
        ListView list = conversations();
        View row = row(list, "王小雨");
        assertEquals("明天开会", cell(row, 1));
        shadowOf(list).performItemClick(list.getPositionForView(row));
        assertEquals("王小雨", started(ChatActivity.class).getStringExtra("userId"));

        // A long press is faked: DOWN at the row's vertical centre, the looper run for twice the
        // long-press timeout so the long-click fires, then UP with the same down time.
        long down = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * ViewConfiguration.getLongPressTimeout()));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, y, 0));
        idle();
        // A long press only shows the toast "长按删除", and no chat screen is started.
        assertEquals("长按删除", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void groupAndChatRoomConversationsOpenAsTheirType() {
        ChatStore.getConversation("宝妈群", GroupChat).appendMessage(new EMMessage("王小雨", "周末聚会"));
        ChatStore.getConversation("业主大厅", ChatRoom).appendMessage(new EMMessage("阿甘", "欢迎"));
        ListView list = conversations();
        shadowOf(list).performItemClick(list.getPositionForView(row(list, "宝妈群")));
        // A group conversation opens the chat with chatType 2, and a chat room with 3.
        assertEquals(2, started(ChatActivity.class).getIntExtra("chatType", 0));
        shadowOf(list).performItemClick(list.getPositionForView(row(list, "业主大厅")));
        assertEquals(3, started(ChatActivity.class).getIntExtra("chatType", 0));
    }

    @Test
    public void chatSendsTextAndOpensGroupDetailsAndSenderDetails() {
        ChatStore.getConversation("阿甘", Chat).appendMessage(new EMMessage("阿甘", "在吗"));
        ListView list = conversations();
        shadowOf(list).performItemClick(list.getPositionForView(row(list, "阿甘")));
        View screen = next(ChatActivity.class).getWindow().getDecorView();
        EaseTitleBar bar = find(screen, EaseTitleBar.class);
        assertEquals("阿甘", cell(bar, 0));
        ListView messages = find(screen, ListView.class);
        // The message count before sending, so the new message can be checked as exactly one more.
        int shown = messages.getCount();
        find(screen, EditText.class).setText("在的");
        find(screen, Button.class).performClick();
        idle();
        assertEquals(shown + 1, messages.getCount());
        // The newest message is the last child; its child 1 holds the bubble, whose child 1 is the
        // text.
        View mine = messages.getChildAt(messages.getChildCount() - 1);
        assertEquals("在的", cell(((ViewGroup) mine).getChildAt(1), 1));
        // Pausing and resuming MainActivity stands for coming back to the list, which must then
        // show the sent text as the last message.
        main.pause().resume(); // back on the list
        idle();
        assertEquals("在的", cell(row(list, "阿甘"), 1));

        // The title bar's child 1 opens the group details, titled with a member count of 6.
        bar.getChildAt(1).performClick();
        QunDetailActiovity group = next(QunDetailActiovity.class);
        assertEquals("阿甘", group.getIntent().getStringExtra("username"));
        assertEquals("聊天信息(6)", text(group, R.id.title_middle));

        // The second-to-last message is the peer's, and tapping its avatar opens the sender's
        // profile without the add-friend button.
        find(messages.getChildAt(messages.getChildCount() - 2), ImageView.class).performClick();
        FriendDetailActivity sender = next(FriendDetailActivity.class);
        assertEquals("阿甘", text(sender, R.id.tv_nickname));
        assertEquals("设置", text(sender, R.id.title_middle));
        assertEquals(View.GONE, sender.findViewById(R.id.bt_addfriend).getVisibility());
    }
}
