/*
 * Robolectric tests cover the screens the home grid opens: bills, steward, life shops, the
 * neighbourhood committee, group buys and messages. Each test opens its screen with the Ui
 * helpers, taps rows or cells, and checks either the intent started next or the screen that intent
 * opens. Several screens share the lv_listview id, which LIST holds.
 */
package com.valranix.inhabitant.home;

import static com.valranix.inhabitant.home.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.support.design.widget.TabLayout;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.module.main.WebViewActivity;
import com.valranix.inhabitant.module.pagehome.*;
import com.valranix.inhabitant.module.pagesecond.ChatActivity;
import com.valranix.inhabitant.module.pagesecond.FriendDetailActivity;
import com.valranix.inhabitant.module.pagethird.SocialcircleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** The home grid's services: bills, steward, life, committee, group buys and messages. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private static final int LIST = R.id.lv_listview;

    @Test
    public void bills() {
        PayLifeActivity pay = open(PayLifeActivity.class);
        // Tab key 0 is the house bill fragment.
        View house = shown(pay, PaylifeFragment.class, 0);
        assertEquals("示例小区一期1-2-301", text(house, R.id.tv_houselocation));
        ListView items = house.findViewById(R.id.lv_listview);
        // populateItems makes the ListView create its child rows, so getChildAt can reach them.
        shadowOf(items).populateItems();
        items.getChildAt(0).findViewById(R.id.lt_payitem).performClick(); // 20
        items.getChildAt(3).findViewById(R.id.lt_payitem).performClick(); // 50
        // Item 0 (20) plus item 3 (50) gives 70. Tapping item 0 again deselects it and leaves 50.
        // Select-all totals every item at 650.
        assertEquals("￥70.00", text(house, R.id.tv_allmoney));
        items.getChildAt(0).findViewById(R.id.lt_payitem).performClick();
        assertEquals("￥50.00", text(house, R.id.tv_allmoney));
        house.findViewById(R.id.cb_all).performClick();
        assertEquals("￥650.00", text(house, R.id.tv_allmoney));
        // Grid cell 1 switches the bill type, and with it the usage label.
        shadowOf((GridView) house.findViewById(R.id.gv_gridview)).performItemClick(1); // 水费
        assertEquals("用量(吨)", text(house, R.id.tv_howmuch));
        ((TabLayout) pay.findViewById(R.id.tablayout)).getTabAt(1).select();
        idle();
        View parking = shown(pay, PaylifeFragment.class, 1);
        assertEquals("样板苑|12号", text(parking, R.id.tv_houselocation));
        assertTrue(texts(parking).contains("管理费|租金|"));

        // The right title opens the payment history. Its row 1 opens a detail checked through the
        // joined texts.
        pay.findViewById(R.id.title_right).performClick();
        tapRow(openNext(PaylistActivity.class), LIST, 1);
        String shown = texts(openNext(PayLifeDetailActivity.class));
        assertTrue(shown, shown.contains("缴费详情||水费|-69|"));
    }

    @Test
    public void steward() {
        SteWardListActivity steward = open(SteWardListActivity.class);
        // Row 2 opens the contact's detail page, which must offer the message button.
        tapRow(steward, LIST, 2);
        String shown = texts(openNext(FriendDetailActivity.class));
        assertTrue(shown, shown.contains("王大米(社区经理)|") && shown.contains("发消息|"));

        ((ListView) steward.findViewById(LIST)).getChildAt(0).findViewById(R.id.iv_sendmessage).performClick();
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("张小米(客服)", chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void life() {
        LifeActivity life = open(LifeActivity.class);
        // Row 3 must load its shop URL in the web view of the WebViewActivity it opens.
        tapRow(life, LIST, 3); // row 0 is a header
        WebViewActivity web = openNext(WebViewActivity.class);
        assertEquals("https://mada.tmall.com/shop/view_shop.htm?spm=a230r.7195193.1997079397.13.339d17f0mKh4Gb",
                shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        // Row 1 passes its shop link in the url extra.
        tapRow(life, LIST, 1);
        assertTrue(next().getStringExtra("url").startsWith("https://sanzhisongshu.tmall.com/"));
    }

    @Test
    public void neighbourhoodCommittee() {
        NeighborhoodActivity committee = open(NeighborhoodActivity.class);
        GridView grid = committee.findViewById(R.id.gv_gridview);
        shadowOf(grid).performItemClick(0);
        // Grid cell 0 passes its site in the url extra.
        assertEquals("http://www.hnzwfw.gov.cn/", next().getStringExtra("url"));
        TabLayout tabs = committee.findViewById(R.id.tablayout);
        assertEquals("居委活动|雷锋墙|社工银行|", texts(tabs));
        ViewGroup posts = shown(committee, SocialcircleFragment.class, 0).findViewById(R.id.group_recycleview);
        // The visible SocialcircleFragment for tab 0 must list some posts.
        assertTrue(posts.getChildCount() > 0);

        // Cell 8 starts a three-step form. Each step's commit is followed by idle() so the next
        // fragment is visible before shown() looks it up. The last step toasts and finishes.
        shadowOf(grid).performItemClick(8);
        ResidentActivity steps = openNext(ResidentActivity.class);
        shown(steps, ResidentOneFragment.class, 0).findViewById(R.id.bt_commit).performClick();
        idle();
        shown(steps, ResidentTwoFragment.class, 0).findViewById(R.id.bt_commit).performClick();
        idle();
        shown(steps, ResidentThirdFragment.class, 0).findViewById(R.id.bt_commit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(steps.isFinishing());
    }

    @Test
    public void groupBuys() {
        tapRow(open(GroupBuyListActivity.class), LIST, 2);
        GroupBuyDetailActivity buy = openNext(GroupBuyDetailActivity.class);
        View amount = buy.findViewById(R.id.amount_view);
        // Decreasing at 1 stays at 1. Sixty increases stop at 50.
        amount.findViewById(R.id.btn_decrease).performClick();
        assertEquals("1", text(amount, R.id.tv_amount));
        for (int i = 0; i < 60; i++) {
            amount.findViewById(R.id.btn_increase).performClick();
        }
        assertEquals("50", text(amount, R.id.tv_amount));
        // Confirming the order toasts and finishes the confirm screen.
        buy.findViewById(R.id.bt_commit).performClick();
        Activity order = openNext(GroupBuyConfirmActivity.class);
        order.findViewById(R.id.bt_commit).performClick();
        assertEquals("订单信息已提交,请等待", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void messages() {
        MessageActivity messages = open(MessageActivity.class);
        // Row 1 starts a chat with that contact. Row 2 opens a message detail titled with its
        // category.
        tapRow(messages, LIST, 1);
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("陈一鸣", chat.getStringExtra("userId"));
        tapRow(messages, LIST, 2);
        Activity shown = openNext(MessageDetailActivity.class);
        assertEquals("通知公告", text(shown, R.id.tv_title));
    }
}
