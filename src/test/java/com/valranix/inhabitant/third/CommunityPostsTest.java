/*
 * Exercises the community tab (ThirdFragment), reached by tapping MainActivity's community button,
 * and the screens it opens. These are its two post lists, with refresh and load-more, a post's
 * detail with follow, favourite, share, comments and pictures, a new post with category, pictures
 * and submit, the search, and the my-posts screen. idle advances the main looper by one virtual
 * second, so callbacks delayed up to that long also run. nextStarted pops recorded start intents
 * in order, and detail builds a post's detail screen from a hand-made bean. ShadowView's
 * draw-traversal switch is static, so the test that turns it on restores it in a finally block.
 */
package com.valranix.inhabitant.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.Screens;
import com.valranix.inhabitant.base.CommonActivity;
import com.valranix.inhabitant.bean.SocialcircleAttentionBean;
import com.valranix.inhabitant.factory.FragmentFactory;
import com.valranix.inhabitant.module.fragment.ThirdFragment;
import com.valranix.inhabitant.module.main.ImagePagerActivity;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.pagethird.AttentionDetailActivity;
import com.valranix.inhabitant.module.pagethird.PostActivity;
import com.valranix.inhabitant.module.pagethird.SearchAttentionActivity;
import com.valranix.inhabitant.view.PictureSelectDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** The community tab: its two lists, a post's detail, a new post, the search and my posts. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostsTest {

    private static void idle() {
        // Unlike a plain idle, this also runs tasks posted with delays of up to one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** ThirdFragment as a tap on the community button of MainActivity shows it. */
    private static ThirdFragment communityTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_shequan).performClick();
        idle();
        // The cast relies on FragmentFactory returning the instance the tap just showed.
        return (ThirdFragment) FragmentFactory.create(FragmentFactory.TAB_GWC);
    }

    /** A finger pulling the view down from its top. */
    private static void pullDown(View v) {
        // The timestamps grow with the distance (t + y), so the gesture moves at a steady speed.
        // There are fifteen MOVEs of 40 pixels from y=40 to y=600, then an UP at 600.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 600; y += 40) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 600, 0));
        idle();
    }

    private static int color(int id) {
        // This resolves a color resource to the ARGB int that getCurrentTextColor returns, so the
        // two can be compared.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the refresh ends when the spinner's animation is drawn
    public void bothListsRefreshLoadMoreAndOpenAPost() {
        // The switch is global to Robolectric's view shadow, so the finally block below turns it
        // off again for other tests.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            ThirdFragment third = communityTab();
            TabLayout tabs = third.getView().findViewById(R.id.third_tablayout);
            for (int page = 0; page < 2; page++) {
                tabs.getTabAt(page).select();
                idle();
                // The child fragment at index page is taken as the list behind that tab.
                View list = third.getChildFragmentManager().getFragments().get(page).getView();
                SwipeRefreshLayout swipe = list.findViewById(R.id.swiprefresh);
                RecyclerView rv = list.findViewById(R.id.group_recycleview);

                // Clearing toasts makes the toast read after the pull belong to this page and not
                // the previous one.
                ShadowToast.reset();
                pullDown(swipe);
                assertEquals("当前已为最新数据", ShadowToast.getTextOfLatestToast());
                assertFalse(swipe.isRefreshing());

                int last = rv.getAdapter().getItemCount() - 1;
                // Last index 5 means six items. The last position holds the load-more row, which
                // reports that there is no more data.
                assertEquals(5, last);
                rv.scrollToPosition(last);
                idle();
                assertEquals("没有更多数据了", text(rv.findViewHolderForAdapterPosition(last).itemView, R.id.tv_loadmore));

                // Scrolling back makes sure row 1 is bound, since findViewHolderForAdapterPosition
                // returns null for a position with no bound holder.
                rv.scrollToPosition(0);
                idle();
                View row = rv.findViewHolderForAdapterPosition(1).itemView;
                row.performClick();
                Intent started = nextStarted();
                assertEquals(AttentionDetailActivity.class.getName(), started.getComponent().getClassName());
                SocialcircleAttentionBean post = (SocialcircleAttentionBean) started.getSerializableExtra("content");
                // The two lists send different beans. Page 0 is checked by title, and page 1 by
                // content plus a three-picture list.
                if (page == 0) {
                    assertEquals(text(row, R.id.tv_grouptitle), post.getTitle());
                } else {
                    assertEquals(text(row, R.id.tv_content), post.getContent());
                    assertEquals(3, post.getImages().size());
                }
            }
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    /** The detail of a followed post with three pictures, as SocialcircleFragment starts it. */
    private static AttentionDetailActivity detail() {
        SocialcircleAttentionBean post = new SocialcircleAttentionBean();
        post.setNickname("一直迷路的咪咪鼠");
        post.setContent("社区举办第二届非物质文化遗产宣传活动");
        post.setTime("09-25 13:00");
        post.setHeadimagid(R.mipmap.attention_head2);
        // Three resource ids stand for the three pictures, which the picture test later expects as
        // android.resource URIs.
        post.setImages(new ArrayList<>(Arrays.asList(R.mipmap.attention_image1, R.mipmap.attention_image2,
                R.mipmap.attention_image3)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionDetailActivity.class);
        intent.putExtra("content", post);
        AttentionDetailActivity detail = Robolectric.buildActivity(AttentionDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    private static View row(Activity detail, int position) {
        RecyclerView rv = detail.findViewById(R.id.recycleview);
        rv.scrollToPosition(position);
        idle();
        // The scroll and idle come first so that the holder at position exists and this does not
        // return null.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void detailFollowFavouriteCommentAndShare() {
        AttentionDetailActivity detail = detail();
        View head = row(detail, 0);
        assertEquals("一直迷路的咪咪鼠", text(head, R.id.tv_name));
        assertEquals("社区举办第二届非物质文化遗产宣传活动", text(head, R.id.tv_content));

        TextView follow = head.findViewById(R.id.tv_add);
        follow.performClick();
        // Follow toggles: the first tap relabels it as followed, and the second restores the plain
        // label.
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        assertEquals("关注", follow.getText().toString());

        CheckBox favourite = detail.findViewById(R.id.image_checkbox);
        // The favourite checkbox toasts on each change, once for added and once for removed.
        favourite.performClick();
        idle();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        favourite.performClick();
        idle();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());

        View share = detail.findViewById(R.id.image_share);
        assertTrue(share.isShown());
        share.performClick();
        idle();
        assertEquals("分享", ShadowToast.getTextOfLatestToast());

        // Tapping the inline box opens a popup with its own EditText and send button. The rest of
        // the test works on those.
        detail.findViewById(R.id.et_edittext).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        EditText comment = popup.getContentView().findViewById(R.id.et_edittext);
        TextView send = popup.getContentView().findViewById(R.id.tv_send);
        assertEquals("写评论", comment.getHint().toString());
        comment.setText("说得好");
        // Send takes the theme colour only when the comment has non-blank text. The two-space text
        // turns it back to gray.
        assertEquals(color(R.color.themcolor), send.getCurrentTextColor());
        comment.setText("  ");
        assertEquals(color(R.color.text_gray9), send.getCurrentTextColor());
        comment.setText("说得好");
        send.performClick();
        idle();
        // Sending dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void replyToACommentNamesItsAuthor() {
        AttentionDetailActivity detail = detail();
        // Row 2 is a comment, and its reply icon opens the same popup with a hint that names that
        // comment's author.
        row(detail, 2).findViewById(R.id.iv_evaluate).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("回复:那个夏天", ((EditText) popup.getContentView().findViewById(R.id.et_edittext)).getHint());
    }

    @Test
    public void tappedPictureShowsInThePager() {
        ListView pictures = row(detail(), 0).findViewById(R.id.lv_listview);
        assertEquals(3, pictures.getChildCount());
        // Position 2 is the third of the three pictures.
        pictures.performItemClick(pictures.getChildAt(2), 2, 2);
        Intent started = nextStarted();
        assertEquals(ImagePagerActivity.class.getName(), started.getComponent().getClassName());
        // Each picture is passed as an android.resource URI: the package name, then the resource
        // id.
        assertEquals("android.resource://com.valranix.inhabitant/" + R.mipmap.attention_image3,
                started.getStringArrayListExtra("image_urls").get(2));
        Activity pager = Robolectric.buildActivity(ImagePagerActivity.class, started).setup().get();
        // The title is position + 1 over the count, so index 2 of 3 shows "3/3".
        assertEquals("3/3", text(pager.getWindow().getDecorView(), R.id.title_middle));
        ViewPager vp = pager.findViewById(R.id.vp_image);
        assertEquals(2, vp.getCurrentItem());
        ImageView shown = null;
        for (int i = 0; i < vp.getChildCount(); i++) {
            // The pager's children are not kept in page order. The page on screen is the child
            // whose left edge equals the pager's scrollX.
            if (vp.getChildAt(i).getLeft() == vp.getScrollX()) {
                shown = (ImageView) vp.getChildAt(i);
            }
        }
        // Glide decodes on its own threads
        for (long end = System.currentTimeMillis() + 30000; shown.getDrawable() == null
                && System.currentTimeMillis() < end; ) {
            SystemClock.sleep(100);
            idle();
        }
        assertNotNull(shown.getDrawable());
    }

    @Test
    public void newPostFromTheTabSetsCategoryOffersPicturesAndSubmits() {
        // The post button on the tab starts PostActivity, and that intent builds the screen.
        communityTab().getView().findViewById(R.id.iv_post).performClick();
        Intent started = nextStarted();
        assertEquals(PostActivity.class.getName(), started.getComponent().getClassName());
        PostActivity post = Robolectric.buildActivity(PostActivity.class, started).setup().get();

        post.findViewById(R.id.lt_fenlei).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView categories = popup.getContentView().findViewById(R.id.lv_listview);
        idle();
        assertEquals(6, categories.getAdapter().getCount());
        // There are six categories. Picking index 3 writes its name into the category field and
        // closes the popup.
        categories.performItemClick(categories.getChildAt(3), 3, 3);
        idle();
        assertEquals("家有宠物", text(post.getWindow().getDecorView(), R.id.tv_fenlei));
        assertFalse(popup.isShowing());

        GridView grid = post.findViewById(R.id.gv_gridview);
        // The first grid cell's image opens a PictureSelectDialog, and its cancel dismisses it.
        grid.getChildAt(0).findViewById(R.id.iv_image).performClick();
        idle();
        Dialog pictureDialog = ShadowDialog.getLatestDialog();
        assertTrue(pictureDialog instanceof PictureSelectDialog);
        assertTrue(pictureDialog.isShowing());
        pictureDialog.findViewById(R.id.tv_picture_cancel).performClick();
        assertFalse(pictureDialog.isShowing());

        post.findViewById(R.id.bt_commit).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Submitting shows a confirm dialog titled with the success text. Its OK both dismisses it
        // and finishes the post screen.
        assertEquals("提交成功", text(confirm.getWindow().getDecorView(), R.id.tv_confirm_title));
        confirm.findViewById(R.id.tv_confirm_ok).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(post.isFinishing());
    }

    @Test
    public void cancellingTheSubmitKeepsThePost() {
        PostActivity post = Robolectric.buildActivity(PostActivity.class, Screens.intentFor(PostActivity.class)).setup().get();
        post.findViewById(R.id.bt_commit).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel only dismisses the dialog, and the post screen stays open.
        confirm.findViewById(R.id.tv_confirm_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(post.isFinishing());
    }

    @Test
    public void searchOpensFromTheTabAndCancelCloses() {
        // The tab's search field starts SearchAttentionActivity, and cancel finishes it.
        communityTab().getView().findViewById(R.id.tv_search).performClick();
        Intent started = nextStarted();
        assertEquals(SearchAttentionActivity.class.getName(), started.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchAttentionActivity.class, started).setup().get();
        search.findViewById(R.id.tv_cancle).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void myPostsShowSixCategoryTabs() {
        // CommonActivity started from Screens.intentFor shows the my-posts screen.
        Activity mine = Robolectric.buildActivity(CommonActivity.class, Screens.intentFor(CommonActivity.class))
                .setup().get();
        idle();
        assertEquals("我的帖子", text(mine.getWindow().getDecorView(), R.id.title_middle));
        TabLayout tabs = mine.findViewById(R.id.tablayout);
        String[] titles = {"全部", "兼职", "二手", "家有宠物", "组团", "社区"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        RecyclerView posts = mine.findViewById(R.id.group_recycleview);
        // Six category tabs in a fixed order, and the list holds six posts.
        assertEquals(6, posts.getAdapter().getItemCount());
    }
}
