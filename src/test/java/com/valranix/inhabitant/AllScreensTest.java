/*
 * Robolectric smoke tests over the screens. everyActivityOpens reads the activities declared in
 * the manifest and skips one sample. It starts each of the others with the extras from
 * Screens.intentFor and drains the main looper. Every crash or empty content view is collected,
 * and all of them are reported in one assertion. everyTabOfMainOpens clicks MainActivity's four
 * bottom tabs and checks that the matching fragment is visible and has child views.
 */
package com.valranix.inhabitant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.valranix.inhabitant.factory.FragmentFactory;
import com.valranix.inhabitant.module.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity of the manifest opens with the extras its callers give and shows content. */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Test
    public void everyActivityOpens() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_ACTIVITIES).activities;
        // Failures are gathered instead of thrown, so one run lists every broken screen and not
        // just the first.
        List<String> broken = new ArrayList<>();
        for (ActivityInfo info : activities) {
            if (info.name.endsWith("mvp.ui.LoginActivity")) {
                continue; // the unused MVP sample: nothing starts it and it has no layout (getLayoutId() is 0)
            }
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = Screens.intentFor(cls);
            try {
                // setup() takes the activity through create, start, resume and visible. Any
                // exception on the way, including one from onCreate, lands in the catch below.
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                // Runs the work posted during startup, so content added by posted callbacks counts
                // as present.
                shadowOf(Looper.getMainLooper()).idle();
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content.getChildCount() == 0) {
                    broken.add(info.name + ": empty");
                }
            } catch (Throwable t) {
                t.printStackTrace();
                broken.add(info.name + ": " + t);
            }
        }
        // The failure message puts one broken activity per line.
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }

    @Test
    public void everyTabOfMainOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.rb_main_home, R.id.rb_main_linju, R.id.rb_main_shequan, R.id.rb_main_mine};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Index 3 maps to TAB_MINE, while 0 to 2 are passed on as they are. The visibility
            // check can only pass if create returns the fragment MainActivity attached, not a new
            // one.
            Fragment tab = FragmentFactory.create(i == 3 ? FragmentFactory.TAB_MINE : i);
            assertTrue(tab.isVisible());
            assertTrue(((ViewGroup) tab.getView()).getChildCount() > 0);
        }
    }
}
