package com.zennerel.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: `mvn -q test -Dtest=AppHost` (surefire runs it
 * only when asked). It does the host's part: starts the backend stand-in and points the app at it,
 * launches the manifest's launcher activity as Android would, follows the activities the app starts
 * until the tab screen shows, then prints the texts on screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void start() throws Exception {
        // Started before the first screen, so every request the app makes goes to the test
        // backend.
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // This is the manifest's launcher activity, started as the launcher would start it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = launch(intent);
        // Thirty seconds of real time for the screens before the tab screen to hand over.
        long end = System.currentTimeMillis() + 30_000;
        // The class is matched by simple name only.
        while (!current.getClass().getSimpleName().equals("TabAty")) {
            idle();
            // Only started activities are followed. current stays the last screen launched.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                current = launch(next);
            } else if (System.currentTimeMillis() > end) {
                fail("the tab screen did not show; last screen: " + current.getClass().getName());
            }
        }
        // Let the home page's requests come back before the screen is read.
        for (long stop = System.currentTimeMillis() + 3_000; System.currentTimeMillis() < stop; ) {
            idle();
        }
        View root = current.getWindow().getDecorView();
        System.out.println("== " + current.getClass().getName());
        printTexts(root);
        // The config's 360 × 640 dp at xhdpi (2×) gives a 720 × 1280 px screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper for 20 ms of real time, its clock moving with it, as a device's would. */
    private static void idle() throws InterruptedException {
        // The sleep lets background threads, such as network replies, post their work. The looper
        // then moves the same 20 ms, keeping its clock with real time.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, as Android would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A hidden view is skipped along with everything under it.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are not printed.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
