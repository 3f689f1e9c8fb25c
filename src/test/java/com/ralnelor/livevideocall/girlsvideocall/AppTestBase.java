/*
 * Base of the app's tests. Before each test it sets every static the app keeps between screens
 * back to one start value and restores the room URLs read at class load. After the test it tears
 * down each activity controller and HTTP server it registered and clears the settings URL
 * property. Tests must start servers through serveSettings or serveRooms and screens through
 * launch, or cleanup never reaches them. useSettings and flag write the shared preferences the
 * screens read, and idle, waitFor and the dialog helpers move the main looper and the latest
 * dialog along.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mopub.common.MoPub;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import ads.ResponseCallback;
import app.ads.AdPreferences;
import app.ads.data.RoomStore;
import app.ads.data.ServerConfig;
import servers.RoomServer;
import servers.SettingsServer;

/**
 * Shared set-up of the app's tests: a fresh app state per test (the app keeps its ad state in
 * statics), the stub servers of stubs/servers, the settings document they serve, and small helpers
 * to run the main looper, open the screen an intent names and tap through the ad dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String PKG = "com.ralnelor.livevideocall.girlsvideocall";
    public static final Path SETTINGS_DIR = Path.of("stubs/servers/settings");
    /**
     * Read once when the class loads, before any test reassigns ServerConfig, so freshAppState can
     * put the original URLs back.
     */
    public static final String ROOM_URL = ServerConfig.roomUrl;
    public static final String FALLBACK_ROOM_URL = ServerConfig.fallbackRoomUrl;

    public Application app;
    /**
     * Filled by serveSettings and serveRooms; every entry is stopped in stopAll.
     */
    public final List<HttpServer> servers = new ArrayList<>();
    /**
     * Filled by launch, so stopAll can take each screen down after the test.
     */
    public final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void freshAppState() {
        app = RuntimeEnvironment.getApplication();
        // These statics live as long as the class loader, so without this reset one test's ad
        // state, counters and singletons would carry into the next.
        AdManager.instance = null;
        AdManager.adCallback = null;
        AdManager.moreApps = new ArrayList<>();
        AdManager.games = new ArrayList<>();
        AdManager.adShowStatus = 1;
        AdManager.customShowAdStatus = 0;
        AdManager.admobAppOpenId = "";
        // Chained assignments set all rotation counters to -1 in one line.
        AdManager.interstitialRotation = AdManager.nativeRotation = AdManager.bannerRotation = -1;
        AdManager.interstitialAnimRotation = AdManager.appOpenRotation = AdManager.nativeAnimRotation = -1;
        AdManager.bannerCounter = AdManager.interstitialPlatformRotation = -1;
        AdPreferences.instance = null;
        AppOpenManager.isShowingAd = false;
        MoPub.sdkInitialized = false;
        RoomStore.instance = null;
        // Undoes a test's redirection of the room URLs, whether made through serveRooms or by
        // direct assignment as in CallFlowTest.
        ServerConfig.roomUrl = ROOM_URL;
        ServerConfig.fallbackRoomUrl = FALLBACK_ROOM_URL;
        // The loading screen's statics are reset too, since CallFlowTest asserts currentCode
        // becoming 2.
        videocall_DataloadingActivity.currentCode = 1;
        videocall_DataloadingActivity.returnResultPending = false;
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : controllers) {
            try {
                // A screen the test already finished can throw on these lifecycle steps; the
                // exception is dropped so the remaining controllers and servers are still cleaned
                // up.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        for (HttpServer server : servers) {
            // A delay of 0 closes each server without waiting for open exchanges.
            server.stop(0);
        }
        // Cleared so a later test is not sent to a settings server that was just stopped.
        System.clearProperty("videocall.settings.url");
    }

    /** The settings document the stub settings server serves for this app. */
    public static JSONObject settings() throws Exception {
        // The path is relative to the working directory and is the same file the settings server
        // started in AppStart reads.
        return new JSONObject(Files.readString(SETTINGS_DIR.resolve(PKG + ".json")));
    }

    /** Serves the given settings document on a free port and points the app at it. */
    public void serveSettings(JSONObject document) throws Exception {
        // A new temporary directory per call, so two documents served in one test never share a
        // file.
        Path dir = Files.createTempDirectory("settings");
        Files.writeString(dir.resolve(PKG + ".json"), document.toString());
        // Port 0 lets the system choose a free port, read back through getAddress.
        HttpServer server = SettingsServer.start(0, dir);
        servers.add(server);
        System.setProperty("videocall.settings.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/settings");
    }

    /** Starts the room server on a free port and points the app at it. */
    public void serveRooms() throws Exception {
        HttpServer server = RoomServer.start(0);
        servers.add(server);
        // Only the primary room URL changes; the fallback keeps its value unless the test sets it.
        ServerConfig.roomUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/roomId.php";
    }

    /** Stores a settings document as the splash does and lets the ad engine parse it. */
    public void useSettings(JSONObject document) {
        // commit writes synchronously, so the "response" entry is already stored when
        // getResponseFromPref reads it on the next line.
        app.getSharedPreferences(PKG, Context.MODE_PRIVATE).edit().putString("response", document.toString()).commit();
        // Every callback is empty: the test needs only what parsing leaves in AdManager's statics,
        // not where the app would go next.
        AdManager.getInstance(app).getResponseFromPref(new ResponseCallback() {
            @Override
            public void onExtraData(JSONObject extraData) {
            }

            @Override
            public void onRedirect(String packageName) {
            }

            @Override
            public void onUpdateAvailable(String storeLink) {
            }

            @Override
            public void onContinue() {
            }
        }, 1);
    }

    /** Sets one of the screen flags that the splash stores from EXTRA_DATA. */
    public void flag(String key, boolean value) {
        // commit writes synchronously, so a screen launched right after sees the flag.
        app.getSharedPreferences("_Shared_preference", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(app, screen));
    }

    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup runs the screen through resume; the controller is kept so stopAll can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        // Lets work the screen posted while starting finish before the test inspects it.
        idle();
        return controller.get();
    }

    /** Runs what is due on the main looper, a few times, so that posted work (ad stand-ins) ends. */
    public void idle() {
        // Five passes because work run in one pass can post more; idle runs only what is due now
        // and never advances the clock, so delayed tasks stay pending.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of a 10 ms sleep, about 10 s of real time; on timeout it returns
        // quietly and the caller's next assertion is what fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, or null when none is left;
        // each call consumes one.
        return shadowOf(app).getNextStartedActivity();
    }

    public Dialog dialog() {
        // The most recently created dialog, even if it has since been dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the first of the given views that the latest dialog holds. */
    public void tapInDialog(int... ids) {
        // Ids are tried in the given order and only the first one found is tapped.
        for (int id : ids) {
            View view = dialog().findViewById(id);
            if (view != null) {
                view.performClick();
                // Idles after the tap so the dismissal and any activity start it causes have run
                // when the caller checks nextStarted.
                idle();
                return;
            }
        }
        throw new AssertionError("no such view in " + dialog());
    }

    /** Closes the custom interstitial that the stand-ins' failures led to. */
    public void closeInterstitial() {
        // One close id per interstitial layout; whichever the dialog holds is tapped.
        tapInDialog(R.id.cio_img_Close, R.id.cis_img_Close, R.id.cigo_img_Close);
    }

    /** Taps the install / play control of the custom interstitial. */
    public void installInterstitial() {
        // Install and call-to-action ids of the interstitial layouts, tried in this order.
        tapInDialog(R.id.cio_btn_Install, R.id.cis_btn_Install, R.id.cigo_btn_CTA, R.id.cigs_btn_CTA);
    }
}
