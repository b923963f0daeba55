/*
 * Static steps the second-area tests share. Most helpers idle the main looper after acting, so
 * posted UI work is done before anything is asserted. started pops the next recorded start intent
 * and checks its class, and next feeds that same intent to open, so the new screen gets the extras
 * the tapping screen set. secondTab walks MainActivity to the neighbours tab and one of its pager
 * pages, and find runs a depth-first search of a view tree.
 */
package com.valranix.inhabitant.second;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.factory.FragmentFactory;
import com.valranix.inhabitant.module.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps shared by this area's tests. */
final class Ui {
    private Ui() {
    }

    static void idle() {
        // This runs only tasks already due on the main looper and does not advance the clock, so
        // delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist when it is
        // returned.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The next started intent, checked to be for cls. */
    static Intent started(Class<?> cls) {
        // Each call removes one intent from the queue. If nothing was started, the intent is null
        // and reading its component throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** That screen, opened with the recorded intent. */
    static <T extends Activity> T next(Class<T> cls) {
        return open(cls, started(cls));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** MainActivity's 邻居 tab on page: the page's view (0: the whole tab). */
    static View secondTab(ActivityController<MainActivity> main, int page) {
        // The tab is shown by tapping its bottom button, as a user would.
        main.setup().get().findViewById(R.id.rb_main_linju).performClick();
        idle();
        // The view is read from the fragment FragmentFactory returns, so that must be the instance
        // MainActivity has attached.
        View tab = FragmentFactory.create(FragmentFactory.TAB_FENLEI).getView();
        ((TabLayout) tab.findViewById(R.id.second_tablayout)).getTabAt(page).select();
        idle();
        ViewPager pager = tab.findViewById(R.id.second_viewpager);
        // Page 0 returns the tab's own view, including its header. Any other index returns the
        // view of the adapter's fragment at that index.
        return page == 0 ? tab : ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    /** The first view of class cls in the tree. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> cls) {
        // The check runs in preorder: a view that matches is returned before its children are
        // searched. The result is null when nothing in the tree matches.
        if (cls.isInstance(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
