/*
 * Checks that MainActivity opens on the home tab, that home's more-topics link switches to the
 * community tab, and how the app's push receiver reacts to two broadcasts. A received custom
 * message starts nothing. An opened notification starts MainActivity with the alert text passed
 * on. withText finds a view by its exact text, and shown asks FragmentFactory for a tab's
 * fragment, relying on it to return the instance MainActivity shows.
 */
package com.valranix.inhabitant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.factory.FragmentFactory;
import com.valranix.inhabitant.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main tabs and the push receiver. */
@RunWith(RobolectricTestRunner.class)
public class MainAndPushTest {

    private static View withText(View view, String text) {
        // Text is compared exactly and in preorder, so the first matching TextView found
        // depth-first wins. The result is null if none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shown(int tab) {
        return FragmentFactory.create(tab).isVisible();
    }

    @Test
    public void homeFirstAndMoreTopicsShowsTheCommunityTab() {
        // each button's tab: AllScreensTest.everyTabOfMainOpens
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(FragmentFactory.TAB_HOMEPAGE));

        // home's 更多热议话题 switches to the community tab
        RecyclerView list = FragmentFactory.create(FragmentFactory.TAB_HOMEPAGE).getView().findViewById(R.id.home_recycleview);
        // Scrolling to position 3 lets the recycler bind and lay out the row holding the link
        // before the tree is searched.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        withText(list, "更多热议话题").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(FragmentFactory.TAB_GWC));
    }

    @Test
    public void openedNotificationStartsMainWithThePushExtras() {
        // After the message broadcast is handled, no activity has started.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "停水通知"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_ALERT, "明日停水"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver's start intent names MainActivity and copies over the EXTRA_ALERT value the
        // broadcast carried.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("明日停水", started.getStringExtra(JPushInterface.EXTRA_ALERT));
    }
}
