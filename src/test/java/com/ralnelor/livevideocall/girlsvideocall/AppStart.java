/*
 * Drives a full app start under Robolectric's native graphics. It starts the settings and room
 * HTTP servers, runs the androidx startup provider and opens the launcher screen, then steps the
 * main looper in fixed slices. On each slice it polls for a new dialog and for an activity the app
 * started. bringToFront runs each started activity through its lifecycle, and draw renders a view
 * to a PNG. Files are numbered by the shared shot counter, so they sort in the order they were
 * taken.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;

import servers.RoomServer;
import servers.SettingsServer;

/**
 * Starts the app as Android does, for a person to watch (README: the start command; not part of
 * the test run): the stub settings and room servers on their default ports, MyApp from the
 * manifest, the launcher activity, then the main looper for the splash's delays. Each activity
 * that comes to the front is printed and drawn to target/screens/*.png; an ad dialog is drawn,
 * then its continue control is tapped, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Relative to the working directory; start creates it before the first draw.
     */
    public final File screens = new File("target/screens");
    /**
     * Count of screenshots taken so far; draw pre-increments it, so the first file is numbered 01.
     */
    public int shot;

    @Test
    public void start() throws Exception {
        // Fixed ports, unlike AppTestBase, which asks for port 0; no settings property or
        // ServerConfig URL is changed here.
        HttpServer settings = SettingsServer.start(18765, Path.of("stubs/servers/settings"));
        HttpServer rooms = RoomServer.start(18766);
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // Runs the androidx startup provider by hand under its usual authority, so its
        // initializers run before the first activity, as at a real process start.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Activity front = bringToFront(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog seen = null;
        // 200 steps of 100 ms of looper time give 20 s of simulated time; the 20 ms real sleep per
        // step lets background threads post their answers before the next slice.
        for (int step = 0; step < 200; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The identity check against seen keeps a dialog that stays the latest from being
            // drawn and tapped on every step; isShowing skips one already dismissed.
            if (dialog != null && dialog != seen && dialog.isShowing()) {
                seen = dialog;
                draw(dialog.getWindow().getDecorView(), front.getClass().getSimpleName() + "-dialog");
                // Both continue ids are tried and each one present is tapped; a dialog with
                // neither is only drawn.
                for (int id : new int[]{R.id.lao_cl_Continue, R.id.laog_cl_Continue}) {
                    if (dialog.findViewById(id) != null) {
                        System.out.println("tap: continue");
                        dialog.findViewById(id).performClick();
                    }
                }
            }
            // getNextStartedActivity removes the intent it returns, so each start is brought to
            // front once; several starts in one slice are taken on later steps, and intents
            // without a component are ignored.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                front = bringToFront(next);
            }
        }
        // The last screen brought to front is drawn once more after all 200 steps.
        draw(front.getWindow().getDecorView(), front.getClass().getSimpleName() + "-end");
        settings.stop(0);
        rooms.stop(0);
    }

    @SuppressWarnings("unchecked")
    public Activity bringToFront(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, resume and visible, so the window has a decor view before it
        // is drawn.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("front: " + screen.getSimpleName());
        // 300 ms of looper time lets work posted during start-up run before the shot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        draw(activity.getWindow().getDecorView(), screen.getSimpleName());
        return activity;
    }

    public void draw(View view, String name) throws Exception {
        // A view not laid out yet has zero size, which createBitmap rejects; it is skipped without
        // using a shot number.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // %02d pads to two digits, e.g. shot 3 of MainActivity gives 03-MainActivity.png; past 99
        // the number simply grows wider.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
