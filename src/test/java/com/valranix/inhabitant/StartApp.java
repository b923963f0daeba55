/*
 * Resolves the launch intent and its activity from the package manager and dumps that screen
 * through show. It then polls the main looper in fake time until that activity starts another,
 * which it builds and dumps too. At most two screens are captured. show renders the decor view
 * into a bitmap and writes it out, while collect walks the view tree for visible text.
 */
package com.valranix.inhabitant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app in its host. Launches the manifest's launcher activity, lets the
 * splash run out, and for each screen reached prints the activity and its texts and writes a PNG under
 * target/screens/. Not part of the test run; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(launch.getComponent(), 0);
        // Built with the launch intent itself, so the activity sees the same action and categories
        // as a real start.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
        show(activity);
        Intent next = null;
        // the splash waits for the version check (no server here) and then its delay
        for (int i = 0; i < 100 && next == null; i++) {
            // The real sleep lets work on other threads progress before fake time moves on. 100
            // rounds of 100 ms real time and 500 ms looper time bound the wait at about 10 s real
            // and 50 s virtual.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Returns null until the app has called startActivity; the first non-null result ends
            // the loop.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If nothing was started within the bound, only the first screen is reported.
        if (next == null) {
            System.out.println("no screen followed " + activity.getClass().getName());
            return;
        }
        // The next screen is built from the recorded intent's class name, and that intent goes
        // with it, so its extras arrive.
        Activity second = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        show(second);
    }

    static void show(Activity activity) throws Exception {
        // Drains posted work first, so the texts and image show the settled UI.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getName() + ":" + texts);
        // Falls back to 1080x1920 when the decor view reports zero size, for example when it was
        // never laid out.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. mkdirs does nothing if the folder exists,
        // and each run overwrites the PNG named after the activity.
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible hides its whole subtree, so the method returns before
        // visiting its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons and edit fields included; views with empty text
        // are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
