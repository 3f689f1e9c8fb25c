/*
 * Opens every screen outside the call and follows its controls. open parses the stub settings
 * before launch. tapThroughAd covers the usual pattern: tap, close the interstitial that comes
 * before navigation, and read which screen was started. Tests set flags or preferences before
 * launch to pick a branch. Robolectric shadows stand in for connectivity, permission requests,
 * package-manager resolution and toasts.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import app.consent.ConsentManager;

/** Every screen, opened from the screen that leads to it, with the stub settings loaded. */
public class ScreensTest extends AppTestBase {

    public <T extends Activity> T open(Class<T> screen) throws Exception {
        useSettings(settings());
        return launch(screen);
    }

    /** Taps a control that sits behind an interstitial, closes the custom ad, returns the screen it opens. */
    public String tapThroughAd(Activity screen, int id) {
        screen.findViewById(id).performClick();
        closeInterstitial();
        // closeInterstitial has already idled, so the start is queued; the short class name is
        // relative to the package, e.g. ".MainActivity", and null means nothing started.
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void startScreenLinksTilesAndExitDialog() throws Exception {
        StartActivity start = open(StartActivity.class);
        Spanned policy = (Spanned) start.privacyPolicyText.getText();
        // The policy text holds two links, the second being privacyPolicyUrl.
        URLSpan[] links = policy.getSpans(0, policy.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertEquals(start.privacyPolicyUrl, links[1].getURL());
        // A non-empty Ad_view shows an ad was placed when the screen started.
        assertTrue(((ViewGroup) start.findViewById(R.id.Ad_view)).getChildCount() > 0);

        // Each call consumes its own started intent, so the two taps are checked apart.
        assertEquals(".MainActivity", tapThroughAd(start, R.id.getstart));
        assertEquals(".ActivityGameList", tapThroughAd(start, R.id.games));

        start.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // Lets the native ad be added to the exit dialog before its container is checked.
        idle();
        assertTrue(((ViewGroup) exit.findViewById(R.id.native_ad_lay)).getChildCount() > 0);
        // Home only dismisses the dialog; a second back opens a new one, whose exit goes through
        // the interstitial to the thank-you screen and finishes the start screen.
        exit.findViewById(R.id.home).performClick();
        assertFalse(exit.isShowing());

        start.onBackPressed();
        AlertDialog exitAgain = ShadowAlertDialog.getLatestAlertDialog();
        exitAgain.findViewById(R.id.exit).performClick();
        closeInterstitial();
        assertEquals(videocall_Thankyouactivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(exitAgain.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void gameListRowsOpenTheStoredGamesPageBehindTheAd() throws Exception {
        // The games page comes from IS_GAMEURL in the shared preferences the splash fills.
        app.getSharedPreferences("_Shared_preference", Context.MODE_PRIVATE).edit().putString("IS_GAMEURL", "https://games.videochat.example/").commit();
        ActivityGameList games = open(ActivityGameList.class);
        // Five rows; the first shows the first entry of game_names.
        assertEquals(5, games.recyclerView.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = games.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(app.getResources().getStringArray(R.array.game_names)[0],
                ((TextView) row.itemView.findViewById(R.id.ig_tv_GameName)).getText().toString());
        row.itemView.performClick();
        // Nothing starts until the ad is closed.
        assertNull(nextStarted());
        closeInterstitial();
        Intent tab = nextStarted();
        assertEquals("https://games.videochat.example/", tab.getDataString());
        // The session extra marks the intent as a Custom Tabs launch rather than a plain view
        // intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void mainScreenOfflineShowsTheNetworkDialogWhoseOkCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow connectivity manager reports a disconnected Wi-Fi network, which makes the
        // screen show its network dialog.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity main = open(MainActivity.class);
        assertTrue(main.networkDialog.isShowing());
        main.networkDialog.findViewById(R.id.ok).performClick();
        // OK finishes the whole screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainScreenAsksConsentThenPermissionsAndThePolicyNeedsBothBoxes() throws Exception {
        MainActivity main = open(MainActivity.class);
        // With the stub settings, consent completes at once, its progress dialog is hidden and the
        // camera permission is the first requested.
        assertTrue(main.isConsentDone());
        assertFalse(ConsentManager.ProgressHolder.progressDialog.isShowing());
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        // Accept with one box ticked leaves the policy dialog open; only both boxes close it.
        CheckBox first = policy.findViewById(R.id.check_1);
        first.setChecked(true);
        policy.findViewById(R.id.accept).performClick();
        assertTrue(policy.isShowing());
        ((CheckBox) policy.findViewById(R.id.check_2)).setChecked(true);
        policy.findViewById(R.id.accept).performClick();
        assertFalse(policy.isShowing());
    }

    @Test
    public void theNoticeShowsUntilAcceptedOnce() throws Exception {
        MainActivity main = open(MainActivity.class);
        assertTrue(main.noticeDialog.isShowing());
        main.noticeDialog.findViewById(R.id.accept).performClick();
        assertFalse(main.noticeDialog.isShowing());
        // Preferences persist within the test, so a second launch after accepting builds no notice
        // dialog.
        MainActivity again = launch(MainActivity.class);
        assertNull(again.noticeDialog);
    }

    @Test
    public void backShowsTheAdFirstOnlyWhenBackAdsAreOn() throws Exception {
        // With IS_BACK_ADS on, back waits for the interstitial to close before finishing; with it
        // off, back finishes at once.
        flag("IS_BACK_ADS", true);
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        closeInterstitial();
        assertTrue(main.isFinishing());

        flag("IS_BACK_ADS", false);
        Room_Activity rooms = launch(Room_Activity.class);
        rooms.onBackPressed();
        assertTrue(rooms.isFinishing());
        SexygirlActivitiy girls = launch(SexygirlActivitiy.class);
        girls.onBackPressed();
        assertTrue(girls.isFinishing());
    }

    @Test
    public void everyTileOpensItsScreenBehindTheAd() throws Exception {
        // Each row: the screen, the control on it, and the short class name the tap must start.
        Object[][] tiles = {
                {MainActivity.class, R.id.videocalladvise, ".VideoCallAdvise"},
                {MainActivity.class, R.id.videocalldating, ".VideoCallDatingActivity"},
                {MainActivity.class, R.id.goapp, ".videocall_Username"},
                {VideoCallAdvise.class, R.id.sexygirls, ".SexygirlActivitiy"},
                {VideoCallAdvise.class, R.id.videochat, ".LivevideochatActivity"},
                {VideoCallAdvise.class, R.id.livegirl, ".LiveGirlsActivity"},
                {VideoCallAdvise.class, R.id.insidelive, ".InsideirlsActivity"},
                {VideoCallAdvise.class, R.id.goapp1, ".videocall_Username"},
                {VideoCallAdvise.class, R.id.gotoapp2, ".videocall_Username"},
                {VideoCallDatingActivity.class, R.id.videocalladviceandguide, ".VideoCallAdvise"},
                {VideoCallDatingActivity.class, R.id.randomvideocall, ".VideoCallAdvise"},
                {VideoCallDatingActivity.class, R.id.strangervideocall, ".videocall_Username"},
                {SexygirlActivitiy.class, R.id.livevideochatdd, ".LivevideochatActivity"},
                {SexygirlActivitiy.class, R.id.vlivechatdd, ".VliveActivity"},
                {SexygirlActivitiy.class, R.id.voovlivedd, ".VoovActivity"},
                {LivevideochatActivity.class, R.id.vlivedd, ".VliveActivity"},
                {LiveGirlsActivity.class, R.id.livevoov, ".VoovActivity"},
                {InsideirlsActivity.class, R.id.voovvideo, ".VoovActivity"},
                {LiveChatActivity.class, R.id.vlive, ".VliveActivity"},
                {VliveActivity.class, R.id.voovvideodd, ".VoovActivity"},
        };
        // Settings are parsed once; each row launches a fresh screen, and the message names both
        // screen and target.
        useSettings(settings());
        for (Object[] tile : tiles) {
            @SuppressWarnings("unchecked")
            Activity screen = launch((Class<Activity>) tile[0]);
            assertEquals(tile[0] + " " + tile[2], tile[2], tapThroughAd(screen, (Integer) tile[1]));
        }
    }

    @Test
    public void screenFlagsDecideTheAdContainersAndTheFakeCallIsComingSoon() throws Exception {
        // With IS_NATIVE_BOTTOM on, the native ad goes only into Ad_view1; waitFor is needed
        // because it arrives later.
        flag("IS_NATIVE_BOTTOM", true);
        VideoCallAdvise advise = open(VideoCallAdvise.class);
        waitFor(() -> ((ViewGroup) advise.findViewById(R.id.Ad_view1)).getChildCount() > 0);
        assertEquals(0, ((ViewGroup) advise.findViewById(R.id.Ad_view)).getChildCount());
        assertEquals(0, ((ViewGroup) advise.findViewById(R.id.Ad_banner_view)).getChildCount());

        VideoCallDatingActivity dating = launch(VideoCallDatingActivity.class);
        // The fake call shows only a toast, spelled as the app spells it, with no ad and no
        // screen.
        dating.findViewById(R.id.fakevideocall).performClick();
        assertEquals("Comming Soon", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        assertNull(nextStarted());
    }

    @Test
    public void voovListsThirteenRoomsWithCountsAndATapOpensTheLoadingScreen() throws Exception {
        VoovActivity voov = open(VoovActivity.class);
        // 13 rooms, each count in [0, 6000); the first row shows its own count.
        assertEquals(13, voov.recyclerView.getAdapter().getItemCount());
        for (int count : voov.randomNumbers) {
            assertTrue(count >= 0 && count < 6000);
        }
        RecyclerView.ViewHolder row = voov.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(String.valueOf(voov.randomNumbers.get(0)), ((TextView) row.itemView.findViewById(R.id.number)).getText().toString());
        // The row's background view takes the tap, which goes through the ad to the loading
        // screen.
        row.itemView.findViewById(R.id.mainbackground).performClick();
        closeInterstitial();
        assertEquals(videocall_DataloadingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theVideocallStartMainExitAndThankYouScreens() throws Exception {
        videocall_StartScareen splash = open(videocall_StartScareen.class);
        // Next opens the main screen without an ad and finishes the splash.
        splash.nextButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        videocall_mainActivity main = launch(videocall_mainActivity.class);
        main.share.performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the app's store details id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PKG));
        main.rate.performClick();
        // The first rate tap opens the market URI.
        assertEquals("market://details?id=" + PKG, nextStarted().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PKG));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With a browser registered only for the web URL and activity checks on, the market intent
        // has no handler, so the second rate tap opens the web page.
        shadowOf(app).checkActivities(true);
        main.rate.performClick();
        assertEquals(web.getDataString(), nextStarted().getDataString());
        // Checks are turned off again so later starts are not checked for a handler.
        shadowOf(app).checkActivities(false);
        main.start.performClick();
        assertEquals(videocall_Username.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());

        videocall_ExitActivity exit = launch(videocall_ExitActivity.class);
        // Home returns to videocall_mainActivity, the ads button opens a store page and exit
        // starts the thank-you screen and finishes.
        exit.homeButton.performClick();
        assertEquals(videocall_mainActivity.class.getName(), nextStarted().getComponent().getClassName());
        exit.adsButton.performClick();
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        exit.exitButton.performClick();
        assertEquals(videocall_Thankyouactivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // With IS_EXIT_NATIVE on, the native ad fills native_container and the banner stays empty;
        // back finishes the screen.
        flag("IS_EXIT_NATIVE", true);
        videocall_Thankyouactivity thanks = launch(videocall_Thankyouactivity.class);
        waitFor(() -> ((ViewGroup) thanks.findViewById(R.id.native_container)).getChildCount() > 0);
        assertEquals(0, ((ViewGroup) thanks.findViewById(R.id.Ad_banner_view)).getChildCount());
        thanks.onBackPressed();
        assertTrue(thanks.isFinishing());
    }
}
