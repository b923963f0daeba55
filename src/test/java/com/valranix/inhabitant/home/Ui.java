package com.valranix.inhabitant.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.valranix.inhabitant.Screens;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a person does and reads: tap, let time pass, read the next screen and the texts. */
final class Ui {
    private Ui() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pass(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen started, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpened(Class<?> cls) {
        assertEquals(cls.getName(), next().getComponent().getClassName());
    }

    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, Screens.intentFor(cls));
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Every text the view shows, each followed by "|". */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Row position of a RecyclerView, scrolled into sight. */
    static View row(View list, int position) {
        RecyclerView rows = (RecyclerView) list;
        rows.scrollToPosition(position);
        idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the next screen started, of class cls. */
    static <T extends Activity> T openNext(Class<T> cls) {
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /** Taps row position of the screen's list view. */
    static void tapRow(Activity activity, int id, int position) {
        shadowOf((ListView) activity.findViewById(id)).performItemClick(position);
    }

    /** The view of the fragment of that class (and "key") the activity shows. */
    static View shown(FragmentActivity activity, Class<? extends Fragment> cls, int key) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible() && (f.getArguments() == null || f.getArguments().getInt("key") == key)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " " + key + " not shown");
    }
}
