/*
 * Runs MainActivity under Robolectric with native graphics as a standalone program. main passes
 * this class to runAndExit, which runs it through JUnitCore, prints each failure trace and a
 * result line, and exits with status 0 or 1. The single test starts Backend, launches the
 * activity, and pumps the main looper for about three seconds so that asynchronous results can
 * land. It then prints every non-empty TextView in the window tree and writes a PNG of the window.
 */
package com.torlanex.jlongg;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.torlanex.jlongg.main.MainActivity;

/** The app launcher: main() starts the backend stand-in and runs this Robolectric class through JUnitCore (not picked up by surefire: no *Test suffix). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    public static void main(String[] args) {
        runAndExit(LaunchApp.class, "LAUNCH");
    }

    /** Runs the Robolectric class through JUnitCore, prints "what OK" or "what FAILED" and exits 0 or 1. */
    public static void runAndExit(Class<?> robolectricClass, String what) {
        // Robolectric reads this property when it builds its sandbox, so it must be set before
        // runClasses.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(robolectricClass);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println(what + (r.wasSuccessful() ? " OK" : " FAILED"));
        // Robolectric ("SDK 35 Main Thread"), ARouter's pool and QueuedWork leave non-daemon threads:
        // exit explicitly, otherwise exec:java (and a plain java launch) never returns.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Backend.start();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The month's statistics arrive from the backend on the io thread, then post to the main looper.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = a.getWindow().getDecorView();
        dump(root, "");
        // The bitmap takes its size from the laid-out decor view, and createBitmap throws if the
        // width or height is zero.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative to the working directory, so the target directory must already
        // exist or the stream cannot be opened.
        try (FileOutputStream o = new FileOutputStream("target/launch.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("screenshot: target/launch.png");
    }

    private static void dump(View v, String indent) {
        // The walk is depth-first and adds one space of indent per level, and only TextViews with
        // non-empty text are printed.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
    }
}
