/*
 * Tests the app's launch path under Robolectric, driving the manifest's launcher entry and a local
 * settings server. Each test sets what the server answers (a document, an empty server, or a
 * stopped one) before the splash starts, because the splash begins loading settings as soon as it
 * launches. The loaded settings land in AdManager statics and shared preferences, and then the
 * splash either shows a dialog (app-open, install, update, offline) or starts StartActivity.
 * Main-looper time is advanced by hand to pass the delays the splash waits for, and nextStarted()
 * reports where control went. The last test skips the splash and instead checks the app-open
 * dialog shown on return from the background.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.time.Duration;

import ads.AdManager;
import app.ads.AdPreferences;
import servers.SettingsServer;

/** The app's start: MyApp and the launcher Splshscreen from the manifest, settings from the stub server. */
public class SplashTest extends AppTestBase {

    /** Starts the app the way the launcher does: MyApp is the manifest's application. */
    public Splshscreen startApp() {
        assertTrue(app instanceof MyApp);
        // Checking the launcher component first means every test enters through the manifest's
        // real entry point rather than a class it chose.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(PKG);
        assertEquals(Splshscreen.class.getName(), launcher.getComponent().getClassName());
        return launch(Splshscreen.class, launcher);
    }

    /**
     * Edits the document that settings() returns; getJSONObject throws JSONException if the
     * section is absent. For example, ("APP_SETTINGS", "app_redirectOtherAppStatus", 1) is what
     * brings up the install dialog in the redirect test.
     */
    public static JSONObject settingsWith(String section, String key, Object value) throws Exception {
        JSONObject document = settings();
        document.getJSONObject(section).put(key, value);
        return document;
    }

    public void assertStarted(Class<?> screen) {
        // nextStarted() gives null when nothing was started, so a missing start fails here with a
        // NullPointerException, not an assertion message.
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void continueStoresSettingsShowsCustomAppOpenAdThenStart() throws Exception {
        // The document must be served before startApp, because the splash requests it while
        // launching.
        serveSettings(settings());
        Splshscreen splash = startApp();
        // The app-open dialog appears only once the settings are stored, so the AdManager checks
        // below read loaded values.
        waitFor(() -> dialog() != null);

        // This 1 matches the Custom placement's ad_showAdStatus; the next test sets that to 0, and
        // then no dialog shows.
        assertEquals(1, AdManager.customShowAdStatus);
        assertEquals("Admob,MoPub,Custom", AdManager.interstitialPlatforms);
        assertEquals(2, AdManager.moreApps.size());
        assertEquals("Car Racer", AdManager.games.get(1).name);
        AdPreferences flags = AdPreferences.getInstance();
        assertTrue(flags.isBottomBanner() && flags.isNativeTop() && flags.isNativeBottom() && flags.isBackAds());
        assertEquals("https://games.videochat.example/", flags.preferences.getString("IS_GAMEURL", ""));

        // The AdMob app-open stand-in found no ad, so the app's own app-open dialog shows.
        assertTrue(dialog().isShowing());
        // Nothing has started yet: leaving the splash waits for the Continue tap.
        assertNull(nextStarted());
        // Both Continue ids are passed because the dialog carries one or the other, as the last
        // test also allows.
        tapInDialog(R.id.lao_cl_Continue, R.id.laog_cl_Continue);
        // Two seconds of looper time let the start that follows the tap run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStarted(StartActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutCustomAdsTheSplashGoesStraightOn() throws Exception {
        JSONObject document = settings();
        // With the Custom placement off, the splash goes on by itself with no dialog in between.
        document.getJSONObject("PLACEMENT").getJSONObject("Custom").put("ad_showAdStatus", 0);
        serveSettings(document);
        startApp();
        // Waits until the settings are stored (ad status 1 and a non-empty AdMob app-open id),
        // then lets three seconds pass before checking where the splash went.
        waitFor(() -> AdManager.adShowStatus == 1 && AdManager.admobAppOpenId.length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(dialog());
        assertStarted(StartActivity.class);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void aTapOnTheSplashOpensStartAtOnce() throws Exception {
        serveSettings(settings());
        Splshscreen splash = startApp();
        // A tap skips the wait for settings and dialogs: StartActivity starts at once and the
        // splash finishes.
        splash.startLayout.performClick();
        assertStarted(StartActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void redirectShowsTheInstallDialogWithTheNewAppsStoreLink() throws Exception {
        serveSettings(settingsWith("APP_SETTINGS", "app_redirectOtherAppStatus", 1));
        startApp();
        waitFor(() -> dialog() != null);
        Dialog install = dialog();
        assertEquals("Install our new app now and enjoy", ((TextView) install.findViewById(R.id.txt_title)).getText().toString());
        install.findViewById(R.id.update).performClick();
        // The link names the package given in the settings, not this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=com.videochat.example.next", nextStarted().getDataString());
        // The install dialog stays up after the tap, so the splash does not move on.
        assertTrue(install.isShowing());
    }

    @Test
    public void updateShowsTheUpdateDialogWithTheAppsStoreLink() throws Exception {
        JSONObject document = settingsWith("APP_SETTINGS", "app_updateAppDialogStatus", 1);
        // With the update flag on and app_versionCode set to "7,1", the update dialog shows
        // instead of the splash going on.
        document.getJSONObject("APP_SETTINGS").put("app_versionCode", "7,1");
        serveSettings(document);
        startApp();
        waitFor(() -> dialog() != null);
        assertEquals("Update our new app now and enjoy", ((TextView) dialog().findViewById(R.id.txt_title)).getText().toString());
        dialog().findViewById(R.id.update).performClick();
        // Unlike the redirect, the update link names this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, nextStarted().getDataString());
    }

    @Test
    public void extraDataMissingAKeyStoresAllFlagsOff() throws Exception {
        // Every flag starts out true, so the checks prove the load wrote false rather than leaving
        // old values in place.
        for (String key : new String[]{"IS_BOTTOM_BANNER", "IS_EXIT_NATIVE", "IS_BACK_ADS", "IS_EXIT_BANNER", "IS_NATIVE_TOP", "IS_NATIVE_BOTTOM"}) {
            flag(key, true);
        }
        JSONObject document = settings();
        // Dropping only back_ads makes the load store all six flags as false, not just
        // IS_BACK_ADS.
        document.getJSONObject("EXTRA_DATA").remove("back_ads");
        serveSettings(document);
        startApp();
        waitFor(() -> dialog() != null);
        for (String key : new String[]{"IS_BOTTOM_BANNER", "IS_EXIT_NATIVE", "IS_BACK_ADS", "IS_EXIT_BANNER", "IS_NATIVE_TOP", "IS_NATIVE_BOTTOM"}) {
            // The default of true also makes a key that was never written fail the check.
            assertFalse(key, app.getSharedPreferences("_Shared_preference", Context.MODE_PRIVATE).getBoolean(key, true));
        }
    }

    /** Waits for the settings load of the given splash to fail, then for the relaunch a second later. */
    public void assertRelaunchedAfterAPause(Splshscreen splash) throws Exception {
        // The splash logs an entry starting with "onError" under ADS_SplashActivity.TAG once the
        // settings load fails.
        waitFor(() -> ShadowLog.getLogsForTag(ADS_SplashActivity.TAG).stream().anyMatch(log -> log.msg.startsWith("onError")));
        // Clearing the log lets a second call in the same test wait for a new error instead of
        // matching the first one.
        ShadowLog.reset();
        // Right after the error the splash neither finishes nor starts anything; the relaunch
        // comes only after another second.
        assertFalse(splash.isFinishing());
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        assertStarted(Splshscreen.class);
    }

    @Test
    public void anUnknownPackageOrAServerThatIsDownRelaunchesTheSplash() throws Exception {
        // Port 0 takes any free port, and the empty directory gives the server no document for
        // this package.
        servers.add(SettingsServer.start(0, Files.createTempDirectory("empty")));
        // The app reads the settings address from this system property; the chosen port is read
        // back from the server.
        System.setProperty("videocall.settings.url", "http://127.0.0.1:" + servers.get(0).getAddress().getPort() + "/settings");
        assertRelaunchedAfterAPause(startApp());

        // With the server stopped, the next load cannot connect at all, which takes the second
        // failure path.
        servers.get(0).stop(0);
        assertRelaunchedAfterAPause(launch(Splshscreen.class));
    }

    @Test
    public void offlineTheNetworkDialogShowsAndTheLoadResumesOnceOnline() throws Exception {
        serveSettings(settings());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same connected network can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Making a disconnected Wi-Fi network the active one leaves the splash with no connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Splshscreen splash = startApp();
        // The offline dialog is already showing when launch returns, before any looper time
        // passes.
        AlertDialog offline = (AlertDialog) dialog();
        assertTrue(offline.isShowing());
        // Three seconds later it is still up: the splash keeps waiting rather than giving up or
        // moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(offline.isShowing());
        assertFalse(splash.networkAvailable);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // One second after the network comes back the dialog is gone, so the splash rechecks the
        // connection by itself within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(offline.isShowing());
        // The next dialog, the app-open one, comes only after the load has resumed and finished.
        waitFor(() -> dialog() != offline);
        assertTrue(splash.networkAvailable);
        // Two games show that the document was loaded after reconnecting.
        assertEquals(2, AdManager.games.size());
    }

    @Test
    public void backToTheForegroundShowsTheCustomAppOpenAd() throws Exception {
        useSettings(settings());
        // Clearing AppInitializer's singleton lets the provider below run the androidx startup
        // initializers again, and those set up ProcessLifecycleOwner for this app.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class, PKG + ".androidx-startup");
        ActivityController<VliveActivity> screen = Robolectric.buildActivity(VliveActivity.class).setup();
        controllers.add(screen);
        idle();
        Dialog first = dialog();
        // A dialog from the first start is dismissed, so that a dialog showing after the return
        // must be a new one.
        if (first != null) {
            first.dismiss();
        }
        screen.pause().stop();
        // ProcessLifecycleOwner reports the app as stopped only after a short delay, so two
        // seconds pass before the state check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // CREATED means the process now counts as being in the background.
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        screen.start().resume();
        idle();
        assertTrue(dialog() != first && dialog().isShowing());
        assertTrue(dialog().findViewById(R.id.lao_cl_Continue) != null || dialog().findViewById(R.id.laog_cl_Continue) != null);
    }
}
