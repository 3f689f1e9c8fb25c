/*
 * Drives AdManager through real screens built by AppTestBase. useSettings installs a settings
 * document and launch opens an activity. Helpers such as dialog, nextStarted, idle and
 * closeInterstitial read or act on what the engine shows. AdManager keeps static state such as
 * ids, lists and counters, so a test that relies on a value sets it before acting.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdManager;
import ads.AppItem;
import ads.GameItem;
import ads.ResponseCallback;

/** The app's ad engine as the screens call it, with the stand-ins of stubs/ failing every load. */
public class AdEngineTest extends AppTestBase {
    /**
     * Gets one "released" per caller() callback, so its size counts how many callers the engine
     * has let go.
     */
    public final List<String> calls = new ArrayList<>();

    /**
     * Each call makes a new callback, and all of them add to the same list.
     */
    public AdManager.AdCallback caller() {
        return () -> calls.add("released");
    }

    /** All texts shown in a view tree. */
    public static List<String> texts(View view) {
        // Searches depth first. A TextView adds its text, a group is searched child by child, and
        // any other leaf adds nothing.
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    public Activity screen() throws Exception {
        // Settings are installed before launch, so the screen's AdManager reads them.
        useSettings(settings());
        return launch(VideoCallDatingActivity.class);
    }

    @Test
    public void anInterstitialEndsInTheCustomAdAndItsCloseOnlyReleasesTheCaller() throws Exception {
        Activity screen = screen();
        AdManager.getInstance(screen).loadInterstitialAds(screen, AdManager.admobInterstitialId, AdManager.mopubInterstitialId);
        idle();
        // After idling no AdMob interstitial is held, so the click has to fall back to the custom
        // ad.
        assertNull(AdManager.getInstance(screen).admobInterstitial);

        screen.findViewById(R.id.strangervideocall).performClick();
        // The click shows the custom interstitial and holds back the next screen until the ad is
        // closed.
        assertTrue(dialog().isShowing());
        assertNull(nextStarted());
        closeInterstitial();
        assertFalse(dialog().isShowing());
        // Closing starts videocall_Username. The following null from nextStarted shows it was
        // started once only.
        assertEquals(videocall_Username.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void installOpensTheAppsStorePageAndPlayOpensTheGameInACustomTab() throws Exception {
        Activity screen = screen();
        // The third argument says whether ads may show without network, and the fourth is the
        // click interval. Interval 0 shows on every call, and the first show is an app entry.
        AdManager.getInstance(screen).showInterstitial(screen, caller(), false, 0);
        List<String> shown = texts(dialog().getWindow().getDecorView());
        installInterstitial();
        // Install releases the caller at once, before the store intent is checked.
        assertEquals(Arrays.asList("released"), calls);
        Intent store = nextStarted();
        // The shown app is found by matching its name among the dialog's texts, and its
        // packageName must end the store URL.
        AppItem app = AdManager.moreApps.stream().filter(item -> shown.contains(item.name)).findFirst().get();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.getDataString());

        // The second show presents a game instead. Its install opens game.url, and calls grows to
        // 2.
        AdManager.getInstance(screen).showInterstitial(screen, caller(), false, 0);
        List<String> shownGame = texts(dialog().getWindow().getDecorView());
        installInterstitial();
        assertEquals(2, calls.size());
        Intent tab = nextStarted();
        GameItem game = AdManager.games.stream().filter(item -> shownGame.contains(item.name)).findFirst().get();
        assertEquals(game.url, tab.getDataString());
        // This extra marks the intent as a custom-tab launch rather than a plain view intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void theClickIntervalShowsEveryNthAdAndAdsOffReleaseAtOnce() throws Exception {
        Activity screen = screen();
        AdManager ads = AdManager.getInstance(screen);
        // With interval 2, the first call shows an ad, and closing it adds release 1.
        ads.showInterstitial(screen, caller(), false, 2);
        Dialog first = dialog();
        closeInterstitial();
        // The second call shows nothing new, because dialog() still returns the first dialog, but
        // it releases the caller at once. That makes 2 releases: one from the close and one from
        // this skip.
        ads.showInterstitial(screen, caller(), false, 2);
        assertEquals(first, dialog());
        assertEquals(2, calls.size());
        // The third call shows a new dialog, and closing it makes release 3.
        ads.showInterstitial(screen, caller(), false, 2);
        assertTrue(dialog() != first && dialog().isShowing());
        closeInterstitial();

        // adShowStatus 0 turns ads off. The next call releases at once (release 4), and the latest
        // dialog, already closed, stays hidden.
        AdManager.adShowStatus = 0;
        ads.showInterstitial(screen, caller(), false, 0);
        assertEquals(4, calls.size());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void aCallerThatAllowsAdsWithoutNetworkIsReleasedWhenEveryPlatformFailsOnline() throws Exception {
        JSONObject document = settings();
        // The sequence now lists only Admob and MoPub. With the offline flag true, the caller must
        // still be released exactly once after both fail.
        document.getJSONObject("APP_SETTINGS").put("app_adPlatformSequence", "Admob,MoPub");
        useSettings(document);
        Activity screen = launch(VideoCallDatingActivity.class);
        AdManager.getInstance(screen).showInterstitial(screen, caller(), true, 0);
        idle();
        assertEquals(Arrays.asList("released"), calls);
    }

    @Test
    public void failedNativeAndBannerLoadsEndInTheCustomTemplates() throws Exception {
        // These flags turn on the bottom banner and the top native slot of VideoCallAdvise.
        flag("IS_BOTTOM_BANNER", true);
        flag("IS_NATIVE_TOP", true);
        useSettings(settings());
        Activity screen = launch(VideoCallAdvise.class);
        ViewGroup nativeView = screen.findViewById(R.id.Ad_view);
        ViewGroup banner = screen.findViewById(R.id.Ad_banner_view);
        ViewGroup secondNative = screen.findViewById(R.id.Ad_view1);
        // Waits until both slots have children, since failures and retries arrive asynchronously.
        waitFor(() -> nativeView.getChildCount() > 0 && banner.getChildCount() > 0);
        // These are the app names in the test settings, and either one may be picked for a slot.
        String[] names = {"Photo Frames Studio", "Voice Recorder Pro"};
        assertTrue(texts(nativeView).contains(names[0]) || texts(nativeView).contains(names[1]));
        assertTrue(texts(banner).contains(names[0]) || texts(banner).contains(names[1]));
        // The second native slot receives nothing in this setup.
        assertEquals(0, secondNative.getChildCount());
    }

    @Test
    public void rotationPutsTheRotatedPlatformFirstAndAnEmptyQueueShowsNothing() throws Exception {
        JSONObject document = settings();
        // app_howShowAd 1 makes the engine use the app_alernateAdShow order, with Custom at the
        // front.
        document.getJSONObject("APP_SETTINGS").put("app_howShowAd", 1).put("app_alernateAdShow", "Custom,Admob,MoPub");
        useSettings(document);
        Activity screen = launch(VideoCallDatingActivity.class);
        AdManager ads = AdManager.getInstance(screen);
        FrameLayout container = new FrameLayout(screen);
        ads.showNativeAd(container, AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        // After the first call the queue is Custom, Admob, MoPub, and Custom at the front fills
        // the container with one child.
        assertEquals(Arrays.asList("Admob", "MoPub"), ads.nativePlatformQueue.subList(1, 3));
        assertEquals("Custom", ads.nativePlatformQueue.get(0));
        assertEquals(1, container.getChildCount());
        ads.showNativeAd(new FrameLayout(screen), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        // The second call rotates the queue: Custom moves to the back, giving Admob, MoPub,
        // Custom.
        assertEquals(Arrays.asList("Admob", "MoPub", "Custom"), ads.nativePlatformQueue);

        // howShowAd 0 with an empty sequence leaves no platform at all. Even after idling, neither
        // the native nor the banner call adds a child.
        document.getJSONObject("APP_SETTINGS").put("app_howShowAd", 0).put("app_adPlatformSequence", "");
        useSettings(document);
        FrameLayout empty = new FrameLayout(screen);
        ads.showNativeAd(empty, AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        ads.showBannerAds(empty, AdManager.admobBannerId, AdManager.mopubBannerId, AdManager.unsetLayoutType);
        idle();
        assertEquals(0, empty.getChildCount());
    }

    @Test
    public void theAppOpenDialogCallsBackOnceWhenDismissed() throws Exception {
        Activity screen = screen();
        List<String> done = new ArrayList<>();
        // The app-open dialog is shown and the callback waits until the user is done with it.
        AdManager.getInstance(screen).showAdWithCallback(screen, () -> done.add("done"));
        Dialog appOpen = dialog();
        assertTrue(appOpen.isShowing());
        assertTrue(done.isEmpty());
        tapInDialog(R.id.lao_cl_Continue);
        appOpen.dismiss();
        // Tapping Continue and dismissing gives exactly one callback, and no activity is started.
        assertEquals(1, done.size());
        assertNull(nextStarted());

        // customShowAdStatus 0 skips the dialog. The callback runs at once, and dialog() still
        // returns the earlier dialog, so no new one was made.
        AdManager.customShowAdStatus = 0;
        AdManager.getInstance(screen).showAdWithCallback(screen, () -> done.add("done"));
        assertEquals(2, done.size());
        assertEquals(appOpen, dialog());
    }

    /** Records what getResponseFromPref decides. */
    public List<String> decide(JSONObject document, int versionCode) {
        List<String> outcome = new ArrayList<>();
        // Writes the document where getResponseFromPref reads it, as ADS_SplashActivity.onResponse
        // does.
        app.getSharedPreferences(PKG, 0).edit().putString("response", document.toString()).commit();
        // Each callback appends a line, so the list records what the engine decided in call order.
        AdManager.getInstance(app).getResponseFromPref(new ResponseCallback() {
            @Override
            public void onExtraData(JSONObject extraData) {
                outcome.add("extra " + extraData.length());
            }

            @Override
            public void onRedirect(String packageName) {
                outcome.add("redirect " + packageName);
            }

            @Override
            public void onUpdateAvailable(String storeLink) {
                outcome.add("update " + storeLink);
            }

            @Override
            public void onContinue() {
                outcome.add("continue");
            }
        }, versionCode);
        return outcome;
    }

    @Test
    public void theSettingsDecideRedirectUpdateOrContinue() throws Exception {
        JSONObject document = settings();
        // In the default settings EXTRA_DATA has 7 keys and nothing asks for an update or a
        // redirect, so version 1 continues.
        assertEquals(Arrays.asList("extra 7", "continue"), decide(document, 1));

        document.getJSONObject("APP_SETTINGS").put("app_updateAppDialogStatus", 1).put("app_versionCode", "5,6");
        // With the update dialog on and app_versionCode "5,6", version 6 is in the list and gets
        // the store link built from PKG. Version 7 is not in it and continues.
        assertEquals(Arrays.asList("extra 7", "update https://play.google.com/store/apps/details?id=" + PKG), decide(document, 6));
        assertEquals(Arrays.asList("extra 7", "continue"), decide(document, 7));

        document.getJSONObject("APP_SETTINGS").put("app_redirectOtherAppStatus", 1);
        // With the redirect status also on, version 6 is redirected instead of updated, so the
        // redirect wins.
        assertEquals(Arrays.asList("extra 7", "redirect com.videochat.example.next"), decide(document, 6));
    }

    @Test
    public void aMissingRequiredKeyStopsTheParseWhereItIs() throws Exception {
        JSONObject document = settings();
        // Removing Admob's Banner2 makes parsing stop at that key.
        document.getJSONObject("PLACEMENT").getJSONObject("Admob").remove("Banner2");
        AdManager.mopubBannerId = "before";
        AdManager.games = new ArrayList<>();
        // No extra data is reported, yet the decision is still "continue".
        assertEquals(Arrays.asList("continue"), decide(document, 1));
        // Values parsed before the missing key keep their new values, such as admobBannerId. Later
        // ones are untouched: mopubBannerId stays "before" and games stays empty.
        assertEquals("ca-app-pub-0000000000000000/1000000001", AdManager.admobBannerId);
        assertEquals("before", AdManager.mopubBannerId);
        assertTrue(AdManager.games.isEmpty());
    }
}
