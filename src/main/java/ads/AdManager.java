/*
 * Loads a JSON configuration cached in SharedPreferences under "response" into static settings, ad
 * unit ids and two lists of promoted apps and games. It then serves banner, native, interstitial
 * and app-open placements from AdMob, MoPub or those custom lists. Each show call reads the mode
 * keys back from prefs and builds a queue of platform names ("Admob", "MoPub", "Custom"). It tries
 * the head of that queue; a platform that cannot be used is removed and the next one is tried
 * until the queue is empty. Custom placements pick a random list entry, inflate a layout or a
 * full-screen Dialog, and alternate between apps and games through platformOrder and per-format
 * rotation counters. Settings, lists and counters are static and shared by every caller, while
 * queues and SDK objects belong to the singleton from getInstance, so an instance must be built
 * (which sets prefs) before getResponseFromPref or any show method runs.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Helper class for managing and displaying various types of advertisements
 * including banner, interstitial, and native ads from multiple networks.
 */
public class AdManager {
    /**
     * Fields down to interstitialPlatforms mirror the APP_SETTINGS object of the cached response.
     * The constructor and getResponseFromPref overwrite them, and until one of them parses
     * successfully they keep these defaults.
     */
    public static String privacyPolicyLink = "";
    public static int needInternet;
    public static int updateAppDialogStatus;
    public static String versionCode = "";
    /**
     * When 1, getResponseFromPref calls onRedirect with the stored package name instead of running
     * the update check and onContinue.
     */
    public static int redirectOtherAppStatus;
    public static String newPackageName = "";
    /**
     * When 1, showInterstitialAd opens a progress dialog and hands over to a countdown timer
     * instead of showing a ready AdMob or MoPub interstitial directly.
     */
    public static int dialogBeforeAdShow;
    // APP SETTINGS
    public static int adShowStatus = 1;
    /**
     * Mode 0 tries platforms in adPlatformSequence order. Mode 1 puts one platform, chosen by a
     * rotation counter from alternateAdShow, first and appends the sequence after it as fallbacks.
     * The show methods read these values back from prefs rather than from the fields.
     */
    public static int howShowAd;
    public static String adPlatformSequence = "";
    public static String alternateAdShow = "";
    public static int mainClickCntSwAd;
    public static int innerClickCntSwAd;
    /**
     * Parsed with getInt and widened to long; prefs stores it with putLong under app_amDelay.
     */
    public static long amDelay;
    /**
     * When 1, each format uses its own howShowAd and platforms pair below instead of the global
     * pair above; the show methods read this from prefs.
     */
    public static int showAdLevel;
    // Native Setting
    public static int nativeHowShowAd;
    /**
     * Read only when showAdLevel is 1. With that format's howShowAd at 0 the platforms string is
     * treated as a sequence; any other mode treats it as the alternate list.
     */
    public static String nativePlatforms = "";
    // Banner Setting
    public static int bannerHowShowAd;
    public static String bannerPlatforms = "";
    // Interstitial Setting
    public static int interstitialHowShowAd;
    public static String interstitialPlatforms = "";
    // ADMOB PLACEMENTS
    public static String admobInterstitialId = "";
    /**
     * Response unit ids. showNativeAd falls back to the native ids when the caller passes both ids
     * empty, and initMoPub passes the two interstitial ids to loadInterstitialAds.
     */
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    /**
     * Set only when the AdMob placement has an AppOpen1 key; otherwise it keeps its earlier value.
     */
    public static String admobAppOpenId = "";
    /**
     * A platform is attempted only when its status is exactly 1; any other value makes the
     * dispatch methods skip to the next queued platform.
     */
    public static int admobShowAdStatus;
    //MO PUB PLACEMENTS
    public static String mopubInterstitialId = "";
    /**
     * Also serves as the unit id that initMoPub hands to the MoPub SDK configuration.
     */
    public static String mopubBannerId = "";
    public static String mopubNativeId = "";
    public static int mopubShowAdStatus;
    // Custom PLACEMENTS
    public static int customShowAdStatus;
    //Custom LIST
    public static ArrayList<AppItem> moreApps = new ArrayList<>(); // for custom
    /**
     * Both lists are replaced by new lists only when a non-empty MORE_APP or GAMES array is
     * parsed; an empty or absent array leaves the previous contents. Every custom template picks
     * an index into them with randomInt.
     */
    public static ArrayList<GameItem> games = new ArrayList<>(); // for custom
    /**
     * -1 means no layout was requested. When nativeLayoutType or bannerLayoutType equals
     * unsetLayoutType, the custom template is drawn at random; otherwise the caller's layType
     * selects it.
     */
    public static int unsetLayoutType = -1, nativeLayoutType = -1, bannerLayoutType = -1;
    /**
     * Reset to false whenever a custom interstitial dialog or the app-open app dialog is built.
     */
    public static boolean interstitialShown = false;
    // Rotation
    public static int bannerRotation = -1;
    /**
     * Rotation counters start at -1, so the first increment yields 0. Taken modulo a list length
     * they cycle: bannerRotation 0, 1, 2, 3 with two alternate platforms picks index 0, 1, 0, 1.
     */
    public static int nativeRotation = -1;
    public static int interstitialRotation = -1;
    public static int interstitialAnimRotation = -1;
    public static int appOpenRotation = -1;
    public static int nativeAnimRotation = -1;
    public static int bannerCounter = -1;
    public static int interstitialPlatformRotation = -1;
    /**
     * Singleton built by getInstance; later getInstance calls only swap its context.
     */
    public static AdManager instance;
    /**
     * Static caller waiting for an interstitial to finish. Each release path calls onAdClosed and
     * then sets it to null, so a second release finds null and does nothing.
     */
    public static AdCallback adCallback;
    /**
     * A counter modulo this length picks an entry, so when both custom lists are non-empty, custom
     * placements alternate Apps, Games, Apps.
     */
    public String[] platformOrder = {"Apps", "Games"};
    public boolean appOpenFlag = false;
    /**
     * Template index 0 to 4 for custom natives. nativeBannerIndex plays the same role for custom
     * banners with 0 or 1.
     */
    public int nativeLayoutChoice = 0;
    public int nativeBannerIndex = 0;
    /**
     * Many methods cast this to Activity, so it must be an Activity when they run; getInstance
     * replaces it on each call.
     */
    public Context context;
    public InterstitialAd admobInterstitial;
    public String admobBannerUnitId;
    public String admobNativeUnitId;
    public boolean canShowWithoutNetwork;
    /**
     * Each queue is rebuilt by its show call. The head is the platform being tried, and the retry
     * methods remove the head before trying the new one.
     */
    public ArrayList<String> bannerPlatformQueue = new ArrayList<>();
    public ArrayList<String> nativePlatformQueue = new ArrayList<>();
    public ArrayList<String> interstitialPlatformQueue = new ArrayList<>();
    /**
     * MO PUB
     **/
    public MoPubInterstitial mopubInterstitial;
    public String bannerMopubId = "";
    public String nativeMopubId = "";
    public MoPubView mopubBannerView;
    public MoPubNative mopubNative;
    public AdView admobBannerView;
    /**
     * Static and assigned only in the constructor, so getResponseFromPref and the show methods
     * need an instance to exist first.
     */
    public static SharedPreferences prefs;
    public boolean nativeFlag = false;
    public AdapterHelper mopubAdapterHelper;
    /**
     * Recreated by every showInterstitialAd call but shown only on the dialogBeforeAdShow path.
     */
    public Dialog loadingDialog;

    /**
     * Parses the cached response synchronously. The steps match getResponseFromPref, except that
     * no callback is called and no redirect or update decision is taken.
     */
    public AdManager(Context context) {
        this.context = context;
        // The prefs file is named after the app's package; it holds both the raw "response" string
        // and the app_* copies written below.
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Parse the cached response
        String cachedResponse = prefs.getString("response", "");
        // With nothing cached, every static keeps its current value and only the log line runs.
        if (!cachedResponse.isEmpty()) {
            // All sections share one try block. The first missing required key throws, which stops
            // parsing there and leaves earlier sections assigned. For example, a response without
            // a MoPub object keeps the new AdMob ids but leaves the MoPub ids, the custom status
            // and both lists as they were.
            try {
                JSONObject response = new JSONObject(cachedResponse);

                // ---------------- APP SETTINGS ----------------
                JSONObject appSettings = response.getJSONObject("APP_SETTINGS");
                privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
                needInternet = appSettings.getInt("app_needInternet");
                updateAppDialogStatus = appSettings.getInt("app_updateAppDialogStatus");
                versionCode = appSettings.getString("app_versionCode");
                redirectOtherAppStatus = appSettings.getInt("app_redirectOtherAppStatus");
                newPackageName = appSettings.getString("app_newPackageName");
                dialogBeforeAdShow = appSettings.getInt("app_dialogBeforeAdShow");
                adShowStatus = appSettings.getInt("app_adShowStatus");
                howShowAd = appSettings.getInt("app_howShowAd");
                adPlatformSequence = appSettings.getString("app_adPlatformSequence");
                // The JSON key and the prefs key are both spelled app_alernateAdShow, and
                // showNativeAd, showInterstitial and showBannerAds read that same string.
                alternateAdShow = appSettings.getString("app_alernateAdShow");
                mainClickCntSwAd = appSettings.getInt("app_mainClickCntSwAd");
                innerClickCntSwAd = appSettings.getInt("app_innerClickCntSwAd");
                amDelay = appSettings.getInt("app_amDelay");
                showAdLevel = appSettings.getInt("app_showAdLevel");
                nativeHowShowAd = appSettings.getInt("app_nativehowShowAd");
                nativePlatforms = appSettings.getString("app_nativePlatforms");
                bannerHowShowAd = appSettings.getInt("app_bannerhowShowAd");
                bannerPlatforms = appSettings.getString("app_bannerPlatforms");
                interstitialHowShowAd = appSettings.getInt("app_interstitialhowShowAd");
                interstitialPlatforms = appSettings.getString("app_interstitialPlatforms");

                // Save app settings into SharedPreferences
                SharedPreferences.Editor editor = prefs.edit();
                // The show methods read mode and platform values from prefs, not from the static
                // fields, so these keys must be written for a new response to take effect there.
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", needInternet);
                editor.putInt("app_updateAppDialogStatus", updateAppDialogStatus);
                editor.putString("app_versionCode", versionCode);
                editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor.putString("app_newPackageName", newPackageName);
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", howShowAd);
                editor.putString("app_adPlatformSequence", adPlatformSequence);
                editor.putString("app_alernateAdShow", alternateAdShow);
                editor.putInt("app_mainClickCntSwAd", mainClickCntSwAd);
                editor.putInt("app_innerClickCntSwAd", innerClickCntSwAd);
                editor.putLong("app_amDelay", amDelay);
                editor.putInt("app_showAdLevel", showAdLevel);
                editor.putInt("app_nativehowShowAd", nativeHowShowAd);
                editor.putString("app_nativePlatforms", nativePlatforms);
                editor.putInt("app_bannerhowShowAd", bannerHowShowAd);
                editor.putString("app_bannerPlatforms", bannerPlatforms);
                editor.putInt("app_interstitialhowShowAd", interstitialHowShowAd);
                editor.putString("app_interstitialPlatforms", interstitialPlatforms);
                // commit writes synchronously, so the prefs reads in showNativeAd,
                // showInterstitial and showBannerAds see these values as soon as this returns.
                editor.commit();

                // ---------------- ADMOB PLACEMENT ----------------
                JSONObject admob = response.getJSONObject("PLACEMENT").getJSONObject("Admob");
                // getJSONObject throws when PLACEMENT or Admob is missing, which ends parsing
                // before the MoPub, custom and list sections.
                admobShowAdStatus = admob.getInt("ad_showAdStatus");
                // The returned value is discarded, but getString still throws when the key is
                // absent, so AppID, Banner2, Interstitial2 and Native2 must exist for parsing to
                // continue.
                admob.getString("AppID");
                admobBannerId = admob.getString("Banner1");
                admob.getString("Banner2");
                admobInterstitialId = admob.getString("Interstitial1");
                admob.getString("Interstitial2");
                admobNativeId = admob.getString("Native1");
                admob.getString("Native2");
                // Optional keys are found by walking the key set, so a missing AppOpen1, Native3
                // or RewardedVideo1 does not throw; only AppOpen1 is kept.
                Iterator keys = admob.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (key.equalsIgnoreCase("Native3")) {
                        admob.getString("Native3");
                    } else if (key.equalsIgnoreCase("AppOpen1")) {
                        admobAppOpenId = admob.getString("AppOpen1");
                    } else if (key.equalsIgnoreCase("RewardedVideo1")) {
                        admob.getString("RewardedVideo1");
                    }
                }

                // ---------------- MOPUB PLACEMENT ----------------
                JSONObject mopub = response.getJSONObject("PLACEMENT").getJSONObject("MoPub");
                // The same rule as for AdMob applies: every key read directly must exist, while
                // Native3 and the NativeBanner keys are optional and their values are not kept.
                mopub.getString("AppID");
                mopubShowAdStatus = mopub.getInt("ad_showAdStatus");
                mopubBannerId = mopub.getString("Banner1");
                mopub.getString("Banner2");
                mopubInterstitialId = mopub.getString("Interstitial1");
                mopub.getString("Interstitial2");
                mopubNativeId = mopub.getString("Native1");
                mopub.getString("Native2");
                Iterator mopubKeys = mopub.keys();
                while (mopubKeys.hasNext()) {
                    String key = mopubKeys.next().toString();
                    if (key.equalsIgnoreCase("Native3")) {
                        mopub.getString("Native3");
                    } else if (key.equalsIgnoreCase("NativeBanner1")) {
                        mopub.getString("NativeBanner1");
                    } else if (key.equalsIgnoreCase("NativeBanner2")) {
                        mopub.getString("NativeBanner2");
                    }
                }

                // ---------------- CUSTOM PLACEMENT ----------------
                JSONObject placement = response.getJSONObject("PLACEMENT");
                // Custom is optional. The key walk reads it only when present, and then its
                // ad_showAdStatus is required; without it customShowAdStatus keeps its value, 0 by
                // default, which keeps every Custom branch off.
                if (placement != null) {
                    Iterator placementKeys = placement.keys();
                    while (placementKeys.hasNext()) {
                        String key = placementKeys.next().toString();
                        if (key.equalsIgnoreCase("Custom")) {
                            Log.e("Ads", "getResponseFromPref: Custom");
                            JSONObject customPlacement = response.getJSONObject("PLACEMENT").getJSONObject("Custom");
                            customShowAdStatus = customPlacement.getInt("ad_showAdStatus");
                        }
                    }
                }


                // ---------------- MORE APPS ----------------
                Iterator iterator = response.keys();
                // Walking the top-level keys makes MORE_APP and GAMES optional; whichever is
                // present is parsed independently of the other.
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (key.equalsIgnoreCase("MORE_APP")) {
                        Log.e("Ads", "getResponseFromPref: More Apps");
                        JSONArray moreAppArray = response.getJSONArray("MORE_APP");
                        // An empty array leaves the previous list in place rather than clearing
                        // it.
                        if (moreAppArray != null && moreAppArray.length() != 0) {
                            // The new list is assigned before the loop. An entry missing one of
                            // its eight keys therefore throws midway, leaving moreApps with only
                            // the entries before it and skipping the rest of the parsing.
                            moreApps = new ArrayList<>();
                            for (int i = 0; i < moreAppArray.length(); i++) {
                                JSONObject specific = moreAppArray.getJSONObject(i);
                                AppItem item = new AppItem(
                                        specific.getString("app_id"),
                                        specific.getString("app_name"),
                                        specific.getString("app_packageName"),
                                        specific.getString("app_logo"),
                                        specific.getString("app_status"),
                                        specific.getString("ads_logo"),
                                        specific.getString("ads_cover"),
                                        specific.getString("ads_summary")
                                );
                                moreApps.add(item);
                            }
                        }
                    }
                    // ---------------- GAMES ----------------
                    if (key.equalsIgnoreCase("GAMES")) {
                        Log.e("Ads", "getResponseFromPref: More Apps");
                        JSONArray gamesArray = response.getJSONArray("GAMES");
                        if (gamesArray != null && gamesArray.length() != 0) {
                            // Same as moreApps: the new list is assigned first, so a bad entry
                            // leaves games partly filled.
                            games = new ArrayList<>();
                            for (int i = 0; i < gamesArray.length(); i++) {
                                JSONObject specific = gamesArray.getJSONObject(i);
                                GameItem item = new GameItem(
                                        specific.getString("id"),
                                        specific.getString("name"),
                                        specific.getString("summary"),
                                        specific.getString("url"),
                                        specific.getString("logo"),
                                        specific.getString("banner"),
                                        specific.getString("native"),
                                        specific.getString("full_screen"),
                                        specific.getString("cta")

                                );
                                games.add(item);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Errors are only logged, so construction never fails because of bad JSON.
                Log.e("rrrrr", e.getMessage() + "");
            }
        } else {
            Log.e("Ads", "getResponseFromPref: Empty");
        }
    }

    /**
     * Static entry point that drops the banner platform at the head of the queue and tries the
     * next one for the same container.
     */
    public static void retryBanner(AdManager adManager, ViewGroup bannerContainer) {
        adManager.removeBannerAndRetry(bannerContainer);
    }

    /**
     * Static counterpart for native placements; the queue handling is in removeNativeAndRetry.
     */
    public static void retryNative(AdManager adManager, ViewGroup nativeContainer) {
        adManager.removeNativeAndRetry(nativeContainer);
    }

    /**
     * Returns the singleton instance of AdManager.
     * Initializes it with the given context if not already created.
     *
     * @param context Activity or application context.
     * @return Singleton AdManager instance.
     */
    public static AdManager getInstance(Context context) {
        // Only the first call parses prefs. Later calls keep the parsed statics and just replace
        // the context, so getResponseFromPref is the way to refresh after a new response is saved.
        if (instance == null) {
            instance = new AdManager(context);
        } else {
            // Reuse the instance with the given context
            instance.context = context;
        }
        return instance;
    }

    /**
     * Checks if the device has an active internet connection.
     *
     * @param context Context used to access the connectivity service.
     * @return true if internet is available; false otherwise.
     */
    public static boolean isNetworkAvailable(Context context) {
        // Looks only at the active network; no active network, or one that is not connected, gives
        // false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Custom app banner: picks a random entry from moreApps, fills the banner template and adds it
     * only into an empty container. A second call while a view is attached builds a view that is
     * never shown. Nothing happens when moreApps is empty.
     */
    public final void showCustomBannerApp(final ViewGroup nativeContainer) {
        if (moreApps == null || moreApps.size() == 0) {
            return;
        }
        // randomInt includes both ends, so with three apps this draws 0, 1 or 2.
        int position = randomInt(0, moreApps.size() - 1);
        AppItem appItem = moreApps.get(position);


        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_banner_app_template, null, false);


        ImageView imgAppLogo = adView.findViewById(R.id.lcba_img_Logo);
        TextView tvAppName = adView.findViewById(R.id.lcba_tv_AppName);
        TextView tvInstall = adView.findViewById(R.id.lcba_tv_InstallNow);
        TextView tvDescription = adView.findViewById(R.id.lcba_tv_Description);
        tvDescription.setText(appItem.summary);
        tvAppName.setText(appItem.name);
        // The cast needs an Activity context. While the Activity is finishing, the logo load is
        // skipped, but the view is still added.
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgAppLogo);
        }

        // The click handler is bound to this manager and the chosen app entry.
        tvInstall.setOnClickListener(new ItemClickListenerC(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * Second app banner design: shows name, logo and a rating from generateRandomRating(4, 5)
     * instead of the summary. The same empty-list and empty-container rules apply.
     */
    public final void showCustomBannerApp1(final ViewGroup nativeContainer) {
        if (moreApps == null || moreApps.size() == 0) {
            return;
        }
        int position = randomInt(0, moreApps.size() - 1);
        AppItem appItem = moreApps.get(position);


        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_banner_app_template1, null, false);
        ImageView imgAppLogo = adView.findViewById(R.id.lcba1_img_Logo);

        TextView tvAppName = adView.findViewById(R.id.lcba1_tv_AppName);
        TextView tvInstall = adView.findViewById(R.id.lcba1_tv_InstallNow);
        RatingBar ratingBar = adView.findViewById(R.id.lecna1_tv_Rate);

        tvAppName.setText(appItem.name);
        // The rating is drawn at random for each view, 4.0 or 5.0; it is not taken from the app
        // entry.
        ratingBar.setRating(generateRandomRating(4, 5));
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgAppLogo);
        }
        tvInstall.setOnClickListener(new ItemClickListener(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * nextInt's bound is exclusive, so adding one makes max inclusive: randomInt(0, 4) is
     * nextInt(5) + 0, giving 0 to 4. If max is below min the bound is not positive and nextInt
     * throws; callers check for empty lists first, so max is at least min.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt((max - min) + 1) + min;
    }

    /**
     * Draws a whole number between min and max inclusive and converts it to float, so (4, 5)
     * yields 4.0 or 5.0 and never a fraction.
     */
    public static float generateRandomRating(int min, int max) {
        Random random = new Random();
        int intNumber = random.nextInt(max - min + 1) + min;
        float floatNumber = intNumber / 1f;
        Log.e("Ads", "generateRandomRatting: " + floatNumber);
        return floatNumber;
    }

    /**
     * Drops the platform that just failed and tries the next one. Once the queue is empty, the
     * caller is released, whether or not it allowed showing without network.
     */
    public final void loadNextInterstitial(Context context) {
        // An empty queue at entry also releases the caller, so reaching here without a queue still
        // ends the wait.
        if (interstitialPlatformQueue.size() != 0) {
            interstitialPlatformQueue.remove(0);
            if (interstitialPlatformQueue.size() != 0) {
                String platformName = interstitialPlatformQueue.get(0);
                // showInterstitialAd calls back here on each failure, so the chain walks the
                // queue. With [Admob, MoPub, Custom] and no AdMob ad loaded, Admob is removed and
                // MoPub is tried next.
                showInterstitialAd(platformName, context);
            } else {
                invokeCallback();
            }
        } else {
            invokeCallback();
        }


    }

    /**
     * Native app template 2, with cover image, logo and a random rating. An app without a cover
     * gets the error template instead.
     */
    public final void showCustomNativeApp2(final ViewGroup nativeContainer) {


        if (moreApps == null || moreApps.size() == 0) {
            return;
        }
        int position = randomInt(0, moreApps.size() - 1);
        final AppItem appItem = moreApps.get(position);


        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template2, null, false);
        ImageView imgNativeCover1 = adView.findViewById(R.id.lcna2_img_Cover);
        ImageView imgAppLogo = adView.findViewById(R.id.lcna2_img_Logo);
        TextView tvAppName = adView.findViewById(R.id.lcna2_tv_AppName);
        TextView tvInstall = adView.findViewById(R.id.lcna2_tv_InstallNow);
        ImageView imgLoader = adView.findViewById(R.id.lcna2_img_loader);
        RatingBar ratingBar = adView.findViewById(R.id.lcna2_tv_Rate);

        ratingBar.setRating(generateRandomRating(4, 5));

        Log.e("Ads", "showCustomNativeApp4: " + appItem.cover);
        // Checked before any text is set; the inflated template is discarded and
        // showErrorNativeApp adds its own view.
        if (appItem.cover == null || appItem.cover.isEmpty()) {
            showErrorNativeApp(nativeContainer, appItem);
            return;
        }
        tvAppName.setText(appItem.name);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgAppLogo);
            // The loader animation goes into its own ImageView, and the cover request's listener
            // receives that view.
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);

            // Cover URLs on googleusercontent get the =h220 size suffix appended; URLs on any
            // other host are loaded as given.
            if (appItem.cover.contains("googleusercontent")) {
                Glide.with(context).load(appItem.cover + "=h220").listener(new ImageHideListener(this, imgLoader)).into(imgNativeCover1);
            } else {
                Glide.with(context).load(appItem.cover).listener(new ImageHideListenerTwo(this, imgLoader)).into(imgNativeCover1);
            }

        }

        // The install click handler receives the chosen app entry.
        tvInstall.setOnClickListener(new UrlButtonClickListener(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * Template 3 adds the summary to the name, logo and cover. A missing cover falls back to the
     * error template, as in template 2.
     */
    public final void showCustomNativeApp3(final ViewGroup nativeContainer) {

        if (moreApps == null || moreApps.size() == 0) {
            return;
        }
        int position = randomInt(0, moreApps.size() - 1);
        final AppItem appItem = moreApps.get(position);

        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template3, null, false);
        ImageView imgNativeCover1 = adView.findViewById(R.id.lcna3_img_Cover);
        ImageView imgAppLogo = adView.findViewById(R.id.lcna3_img_Logo);
        TextView tvAppName = adView.findViewById(R.id.lcna3_tv_AppName);
        TextView tvInstall = adView.findViewById(R.id.lcna3_tv_InstallNow);
        TextView tvDescription = adView.findViewById(R.id.lcna3_tv_Description);

        Log.e("Ads", "showCustomNativeApp4: " + appItem.cover);
        ImageView imgLoader = adView.findViewById(R.id.lcna3_img_loader);
        if (appItem.cover == null || appItem.cover.isEmpty()) {
            showErrorNativeApp(nativeContainer, appItem);
            return;
        }

        tvAppName.setText(appItem.name);
        tvDescription.setText(appItem.summary);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgAppLogo);
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
            if (appItem.cover.contains("googleusercontent")) {
                Glide.with(context).load(appItem.cover + "=h220").listener(new HideImageListener(this, imgLoader)).into(imgNativeCover1);
            } else {
                Glide.with(context).load(appItem.cover).listener(new HideImageListenerB(this, imgLoader)).into(imgNativeCover1);
            }

        }

        tvInstall.setOnClickListener(new BannerRefreshOnClick(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * Template 4 fills the same fields as template 3, into its own layout ids.
     */
    public final void showCustomNativeApp4(final ViewGroup nativeContainer) {
        if (moreApps == null || moreApps.size() == 0) {
            return;
        }
        int position = randomInt(0, moreApps.size() - 1);
        AppItem appItem = moreApps.get(position);

        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template4, null, false);

        ImageView imgNativeCover = adView.findViewById(R.id.lcna4_img_Cover);
        ImageView imgAdLogo = adView.findViewById(R.id.lcna4_img_Logo);
        TextView tvTitle = adView.findViewById(R.id.lcna4_tv_AppName);
        TextView tvInstall = adView.findViewById(R.id.lcna4_tv_InstallNow);
        TextView tvDescription = adView.findViewById(R.id.lcna4_tv_Description);
        ImageView imgLoader = adView.findViewById(R.id.lcna4_img_loader);

        Log.e("Ads", "showCustomNativeApp4: " + appItem.cover);
        if (appItem.cover == null || appItem.cover.isEmpty()) {
            showErrorNativeApp(nativeContainer, appItem);
            return;
        }

        tvTitle.setText(appItem.name);
        tvDescription.setText(appItem.summary);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgAdLogo);
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
            if (appItem.cover.contains("googleusercontent")) {
                Glide.with(context).load(appItem.cover + "=h220").listener(new HideImageListenerC(this, imgLoader)).into(imgNativeCover);
            } else {
                Glide.with(context).load(appItem.cover).listener(new HideImageListenerD(this, imgLoader)).into(imgNativeCover);
            }

        }

        tvInstall.setOnClickListener(new ItemClickListenerB(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * Game native: reuses the plain app native layout, writes the game's cta text and the
     * bg_btn_play background into the button, and loads nativeImage as the cover. There is no
     * error-template check for games.
     */
    public final void showCustomNativeGame2(final ViewGroup nativeContainer) {
        if (games == null || games.size() == 0) {
            return;
        }
        int position = randomInt(0, games.size() - 1);
        GameItem appItem = games.get(position);

        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template, null, false);

        ImageView imgCover = adView.findViewById(R.id.lcna_img_Cover);
        ImageView imgLogo = adView.findViewById(R.id.lcna_img_Logo);
        TextView tvTitle = adView.findViewById(R.id.lcna_tv_AppName);
        TextView tvDescription = adView.findViewById(R.id.lcna_tv_Description);
        ConstraintLayout clMainLayout = adView.findViewById(R.id.lcna_cl_MainLayout);
        TextView tvCTA = adView.findViewById(R.id.lcna_tv_InstallNow);
        ImageView imgLoader = adView.findViewById(R.id.lcna_img_loader);

        tvDescription.setText(appItem.summary);
        tvTitle.setText(appItem.name);
        tvCTA.setText(appItem.cta);
        tvCTA.setBackgroundResource(R.drawable.bg_btn_play);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgLogo);
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
            Glide.with(context).load(appItem.nativeImage).listener(new HideImageListenerF(this, imgLoader)).into(imgCover);
        }
        tvCTA.setOnClickListener(new IndicatorClickListener(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * Same as showCustomNativeGame2, but in app template 3.
     */
    public final void showCustomNativeGame3(final ViewGroup nativeContainer) {
        if (games == null || games.size() == 0) {
            return;
        }
        int position = randomInt(0, games.size() - 1);
        GameItem appItem = games.get(position);

        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template3, null, false);

        ImageView imgCover = adView.findViewById(R.id.lcna3_img_Cover);
        ImageView imgLogo = adView.findViewById(R.id.lcna3_img_Logo);
        TextView tvTitle = adView.findViewById(R.id.lcna3_tv_AppName);
        TextView tvDescription = adView.findViewById(R.id.lcna3_tv_Description);
        ConstraintLayout clMainLayout = adView.findViewById(R.id.lcna3_cl_MainLayout);
        TextView tvCTA = adView.findViewById(R.id.lcna3_tv_InstallNow);
        ImageView imgLoader = adView.findViewById(R.id.lcna3_img_loader);

        tvDescription.setText(appItem.summary);
        tvTitle.setText(appItem.name);
        tvCTA.setText(appItem.cta);
        tvCTA.setBackgroundResource(R.drawable.bg_btn_play);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgLogo);
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
            Glide.with(context).load(appItem.nativeImage).listener(new HideImageListenerB(this, imgLoader)).into(imgCover);
        }
        tvCTA.setOnClickListener(new IndicatorClickListener(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * Same again, in app template 4.
     */
    public final void showCustomNativeGame4(final ViewGroup nativeContainer) {
        if (games == null || games.size() == 0) {
            return;
        }
        int position = randomInt(0, games.size() - 1);
        GameItem appItem = games.get(position);

        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template4, null, false);

        ImageView imgCover = adView.findViewById(R.id.lcna4_img_Cover);
        ImageView imgLogo = adView.findViewById(R.id.lcna4_img_Logo);
        TextView tvTitle = adView.findViewById(R.id.lcna4_tv_AppName);
        TextView tvDescription = adView.findViewById(R.id.lcna4_tv_Description);
        ConstraintLayout clMainLayout = adView.findViewById(R.id.lcna4_cl_MainLayout);
        TextView tvCTA = adView.findViewById(R.id.lcna4_tv_InstallNow);
        ImageView imgLoader = adView.findViewById(R.id.lcna4_img_loader);

        tvDescription.setText(appItem.summary);
        tvTitle.setText(appItem.name);
        tvCTA.setText(appItem.cta);
        tvCTA.setBackgroundResource(R.drawable.bg_btn_play);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgLogo);
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
            Glide.with(context).load(appItem.nativeImage).listener(new HideImageListenerC(this, imgLoader)).into(imgCover);
        }
        tvCTA.setOnClickListener(new IndicatorClickListener(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * Fallback for apps without a cover: loads the logo into the cover slot. Unlike the other
     * templates, it adds to the container even when the container already has children.
     */
    public final void showErrorNativeApp(final ViewGroup nativeContainer, final AppItem appItem) {
        if (appItem == null) return;
        View adView = LayoutInflater.from(context).inflate(R.layout.layout_error_custom_native_app_template, null, false);
        ImageView imgNativeCover1 = adView.findViewById(R.id.lecna_img_Cover);
        TextView tvAppName1 = adView.findViewById(R.id.lecna_tv_AppName);
        TextView tvInstall1 = adView.findViewById(R.id.lecna_tv_InstallNow);
        RatingBar ratingBar = adView.findViewById(R.id.lecna_tv_Rate);

        ratingBar.setRating(generateRandomRating(4, 5));

        ImageView imgLoader1 = adView.findViewById(R.id.lecna_img_loader);

        tvAppName1.setText(appItem.name);

        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader1);
            Glide.with(context).load(appItem.logo).listener(new HideImageListenerE(this, imgLoader1)).into(imgNativeCover1);
        }
        tvInstall1.setOnClickListener(new ItemClickListenerB(this, appItem));
        if (nativeContainer != null) {
            nativeContainer.addView(adView);
        }
    }

    public final void showInterstitialAd(String interstitialPlatform, Context context) {
        // A new progress dialog is built on every call, even though it is shown only on the
        // dialogBeforeAdShow path.
        loadingDialog = new Dialog(context);
        View progressView = LayoutInflater.from(context).inflate(R.layout.ad_progress_dialog, null);
        loadingDialog.setContentView(progressView);
        loadingDialog.setCancelable(false);

        Log.e("Ads", "showInterstitialAd: " + admobInterstitial);

        // Each branch needs both the platform name and that platform's status of 1; otherwise the
        // last else moves on to the next platform.
        if (interstitialPlatform.equals("Admob") && admobShowAdStatus == 1) {

            // A null admobInterstitial means nothing has been assigned to it yet, and that counts
            // as a failure.
            if (admobInterstitial != null) {
                // The dialog path is taken only when an ad object exists; with the setting off,
                // the ad is shown directly on the field context cast to Activity.
                if (dialogBeforeAdShow == 1) {
                    loadingDialog.show();
                    CircularProgressIndicator progressIndicator = progressView.findViewById(R.id.circular_progress);
                    progressIndicator.setProgress(0.0, 100.0);
                    // The progress indicator starts at 0 of 100 and is handed to a 2000 ms timer
                    // ticking every 10 ms. On this path the ad is not shown by this method itself.
                    new ProgressCountdownTimer(this, 2000, 10L, progressIndicator).start();

                } else admobInterstitial.show((Activity) this.context);


            } else loadNextInterstitial(context);

        } else if (interstitialPlatform.equals("MoPub") && mopubShowAdStatus == 1) {

            if (mopubInterstitial != null) {
                // A MoPub interstitial that is not ready starts a new load for a later call, and
                // the queue moves on at once.
                if (mopubInterstitial.isReady()) {
                    if (dialogBeforeAdShow == 1) {
                        loadingDialog.show();
                        CircularProgressIndicator progressIndicator = progressView.findViewById(R.id.circular_progress);
                        progressIndicator.setProgress(0.0, 100.0);
                        new IndicatorCountdownTimer(this, 2000, 10L, progressIndicator).start();
                    } else
                        mopubInterstitial.show();
                } else {
                    Log.e("Ads", "showInterstitialAd: Not Ready");
                    mopubInterstitial.load();
                    loadNextInterstitial(context);
                }


            } else loadNextInterstitial(context);

        } else if (interstitialPlatform.equals("Custom") && customShowAdStatus == 1) {
            // Advanced before any check, so that when both lists exist, successive custom
            // interstitials alternate apps and games. animPosition 1 or 2 picks one of two dialog
            // designs at random.
            interstitialAnimRotation++;
            int animPosition = randomInt(1, 2);
            Log.e("Ads", "showInterstitialAd: Animation " + animPosition);
            // With no custom content, the callback is released directly and the rest of the queue
            // is not tried.
            if ((moreApps == null || moreApps.size() == 0) && (games == null || games.size() == 0)) {
                if (adCallback != null) {
                    adCallback.onAdClosed();
                    adCallback = null;

                }
                return;
            } else if ((moreApps != null && moreApps.size() != 0) && (games != null && games.size() != 0)) {
                String platform = "";
                // Equivalent to platformOrder[rotation % 2]: counter values 0, 1, 2 choose Apps,
                // Games, Apps.
                for (int i = 0; i < platformOrder.length; i++) {
                    if (interstitialAnimRotation % platformOrder.length == i) {
                        platform = platformOrder[i];
                        break;
                    }
                }
                // If the counter has wrapped negative, the modulo is negative, no index matches,
                // and the method returns without showing anything or releasing the callback.
                if (platform == null || platform.isEmpty()) return;
                if (platform.equalsIgnoreCase("Apps")) {
                    if (moreApps != null) {
                        if (animPosition == 1) {
                            showInterstitialAppOne(this.context);
                        } else if (animPosition == 2) {
                            showInterstitialAppSecond(this.context);
                        }
                    }

                } else if (platform.equalsIgnoreCase("Games")) {
                    if (games != null && games.size() != 0) {
                        if (animPosition == 1) {
                            showInterstitialGameOne(this.context);
                        } else if (animPosition == 2) {
                            showInterstitialGameSecond(this.context);
                        }
                    }

                }
            } else if (moreApps != null && moreApps.size() != 0) {
                // Only apps exist: one of the two app designs is shown, whatever the rotation.
                if (animPosition == 1) {
                    showInterstitialAppOne(this.context);
                } else if (animPosition == 2) {
                    showInterstitialAppSecond(this.context);
                }

            } else if (games != null && games.size() != 0) {
                // Only games exist: one of the two game designs is shown the same way.
                if (animPosition == 2){
                showInterstitialGameSecond(this.context);}
                else if (animPosition == 1){
                    showInterstitialGameOne(this.context);}
            } else {
                loadNextInterstitial(context);
            }

        } else {
            loadNextInterstitial(context);
        }
    }

    /**
     * Template 1: name, logo and cover, with the same cover fallback and googleusercontent sizing
     * as the other app natives.
     */
    public final void showCustomNativeApp0(final ViewGroup nativeContainer) {


        if (moreApps == null || moreApps.size() == 0) {
            return;
        }
        int position = randomInt(0, moreApps.size() - 1);
        final AppItem appItem = moreApps.get(position);


        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template1, null, false);
        ImageView imgNativeCover1 = adView.findViewById(R.id.lcna1_img_Cover);
        ImageView imgAppLogo = adView.findViewById(R.id.lcna1_img_Logo);
        TextView tvAppName = adView.findViewById(R.id.lcna1_tv_AppName);
        TextView tvInstall = adView.findViewById(R.id.lcna1_tv_InstallNow);
        ImageView imgLoader = adView.findViewById(R.id.lcna1_img_loader);

        Log.e("Ads", "showCustomNativeApp4: " + appItem.cover);
        if (appItem.cover == null || appItem.cover.isEmpty()) {
            showErrorNativeApp(nativeContainer, appItem);
            return;
        }
        tvAppName.setText(appItem.name);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(appItem.logo).into(imgAppLogo);
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
            // Play Store image links get a fixed height
            if (appItem.cover.contains("googleusercontent")) {
                Glide.with(context).load(appItem.cover + "=h220").listener(new ImageHideListener(this, imgLoader)).into(imgNativeCover1);

            } else {
                Glide.with(context).load(appItem.cover).listener(new ImageHideListenerTwo(this, imgLoader)).into(imgNativeCover1);
            }


        }

        tvInstall.setOnClickListener(new UrlClickListener(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * The plain app template with summary; showNativeByPlatform maps layout index 0 to it.
     */
    public final void showCustomNativeApp1(final ViewGroup nativeContainer) {



        if (moreApps == null || moreApps.size() == 0) {
            return;
        }
        int position = randomInt(0, moreApps.size() - 1);
        final AppItem appItem = moreApps.get(position);

        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template, null, false);
        ImageView imgNativeCover1 = adView.findViewById(R.id.lcna_img_Cover);
        ImageView imgAppLogo = adView.findViewById(R.id.lcna_img_Logo);
        TextView tvAppName = adView.findViewById(R.id.lcna_tv_AppName);
        TextView tvInstall = adView.findViewById(R.id.lcna_tv_InstallNow);
        TextView tvDescription = adView.findViewById(R.id.lcna_tv_Description);
        ImageView imgLoader = adView.findViewById(R.id.lcna_img_loader);


        if (appItem.cover == null || appItem.cover.isEmpty()) {
            showErrorNativeApp(nativeContainer, appItem);
            return;
        }
        tvDescription.setText(appItem.summary);
        tvAppName.setText(appItem.name);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
            Glide.with(context).load(appItem.logo).into(imgAppLogo);
            // Play Store image links get a fixed height
            if (appItem.cover.contains("googleusercontent")) {
                Glide.with(context).load(appItem.cover + "=h220").listener(new ImageHideListenerThree(this, imgLoader)).into(imgNativeCover1);

            } else {
                Glide.with(context).load(appItem.cover).listener(new HideImageListener(this, imgLoader)).into(imgNativeCover1);
            }

        }

        tvInstall.setOnClickListener(new ItemClickListener(this, appItem));
        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * AdCustomBanner - game
     **/


    public final void showCustomBannerGame(final ViewGroup nativeContainer) {
        // Game banner: shows only the banner image, which is also the click target. Nothing
        // happens when games is empty.
        if (games == null || games.size() == 0) {
            return;
        }
        int position = randomInt(0, games.size() - 1);
        GameItem gameItem = games.get(position);

        View adView = LayoutInflater.from(context).inflate(R.layout.layout_custom_banner_game_template, null, false);
        ImageView img_BannerGame = adView.findViewById(R.id.lcbg_img_BannerGame);
        Log.e("Ads", "showCustomBannerGame: " + gameItem.banner);
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(gameItem.banner).into(img_BannerGame);

        }
        img_BannerGame.setOnClickListener(new IndicatorClickListener(this, gameItem));

        if (nativeContainer != null) {
            if (nativeContainer.getChildCount() == 0) {
                nativeContainer.addView(adView);
            }
        }
    }

    /**
     * Interstitial - Game
     **/

    public final void showInterstitialGameSecond(final Context context) {
        // Full-screen game interstitial, design 2. setCancelable(false) blocks back-press
        // dismissal, so only the listeners wired below close the dialog, and its dismiss listener
        // then receives the game url.
        interstitialShown = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.cust_interstitial_game_second);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before its content is filled. With an empty games list it stays
        // blank and url stays empty.
        dialog.show();
        String url = "";

        GameItem gameItem = null;
        if (games != null && games.size() != 0) {
            int position = randomInt(0, games.size() - 1);
            gameItem = games.get(position);
            url = gameItem.url;
        }

        ConstraintLayout clAnimLayout = dialog.findViewById(R.id.cigs_cl_AnimLayout);
        ImageView imgNative = dialog.findViewById(R.id.cigs_img_Native);
        ImageView imgLogo = dialog.findViewById(R.id.aigo_img_Logo);
        TextView tvGameName = dialog.findViewById(R.id.cigs_tv_GameName);
        TextView tvDescription = dialog.findViewById(R.id.cigs_tv_Summary);
        TextView tvDescription1 = dialog.findViewById(R.id.cigs_tv_Summary1);
        Button btnCTA = dialog.findViewById(R.id.cigs_btn_CTA);
        Button btnCTA1 = dialog.findViewById(R.id.cigs_btn_CTA1);
        ImageView imgClose = dialog.findViewById(R.id.cis_img_Close);
        ConstraintLayout clMainLayout = dialog.findViewById(R.id.cigs_cl_MainLayout);
        ImageView imgLoader = dialog.findViewById(R.id.cigs_img_loader);


        // Every view write below depends on a game having been picked.
        if (gameItem != null) {

            Log.e("Ads", "displayInterstitialGameCust2: " + gameItem.nativeImage);
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
                Glide.with(context).load(gameItem.logo).into(imgLogo);
                Glide.with(context).load(gameItem.nativeImage).listener(new HideImageListenerE(this, imgLoader)).into(imgNative);
            }
            tvGameName.setText(gameItem.name);
            btnCTA.setText(gameItem.cta);
            btnCTA1.setText(gameItem.cta);
            // A JSON null read with getString arrives as the text "null", so that value is treated
            // like an empty summary.
            if (gameItem.summary == null || gameItem.summary.isEmpty() || gameItem.summary.equalsIgnoreCase("null")) {
                tvDescription.setText("");
                tvDescription1.setText("");
            } else {
                tvDescription.setText(gameItem.summary);
                tvDescription1.setText(gameItem.summary);
            }
        }
        String finalUrl = url;
        imgClose.setOnClickListener(new DialogCloseBlockOnClickB(this, dialog));
        Animation animationFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        // The reveal is chained: the slide-up on the animated layout has a listener holding both
        // CTA buttons and the fade-in, and the fade-in's listener holds the close image.
        animationFadeIn.setAnimationListener(new RevealNextListener(this, imgClose));
        Animation animationSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        clAnimLayout.startAnimation(animationSlideUp);
        animationSlideUp.setAnimationListener(new RevealNextListener(this, btnCTA, btnCTA1, animationFadeIn));
        // The image and both CTA buttons share one click-handler type bound to the dialog.
        imgNative.setOnClickListener(new DialogConfirmOnClickB(this, dialog));
        btnCTA.setOnClickListener(new DialogConfirmOnClickB(this, dialog));
        btnCTA1.setOnClickListener(new DialogConfirmOnClickB(this, dialog));


        // Dismissal, whichever control caused it, goes through this listener with the url and
        // context.
        dialog.setOnDismissListener(new ConditionalCallDismissListener(this, finalUrl, context));
    }

    /**
     * Re-parses the cached response like the constructor and passes EXTRA_DATA to the callback. It
     * then chooses one outcome: redirect, update prompt, or continue followed by AdMob
     * initialisation and release of any waiting interstitial caller.
     */
    public void getResponseFromPref(ResponseCallback callback, int currentVersionCode) {
        String cachedResponse = prefs.getString("response", "");
        // Nothing cached means no callback method is called at all, so the caller must handle the
        // missing response itself.
        if (cachedResponse.isEmpty()) {
            return;
        }
        try {
            JSONObject response = new JSONObject(cachedResponse);

            // ---------------- APP SETTINGS ----------------
            JSONObject appSettings = response.getJSONObject("APP_SETTINGS");
            privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
            needInternet = appSettings.getInt("app_needInternet");
            updateAppDialogStatus = appSettings.getInt("app_updateAppDialogStatus");
            versionCode = appSettings.getString("app_versionCode");
            redirectOtherAppStatus = appSettings.getInt("app_redirectOtherAppStatus");
            newPackageName = appSettings.getString("app_newPackageName");
            dialogBeforeAdShow = appSettings.getInt("app_dialogBeforeAdShow");
            adShowStatus = appSettings.getInt("app_adShowStatus");
            howShowAd = appSettings.getInt("app_howShowAd");
            adPlatformSequence = appSettings.getString("app_adPlatformSequence");
            alternateAdShow = appSettings.getString("app_alernateAdShow");
            mainClickCntSwAd = appSettings.getInt("app_mainClickCntSwAd");
            innerClickCntSwAd = appSettings.getInt("app_innerClickCntSwAd");
            amDelay = appSettings.getInt("app_amDelay");
            showAdLevel = appSettings.getInt("app_showAdLevel");
            nativeHowShowAd = appSettings.getInt("app_nativehowShowAd");
            nativePlatforms = appSettings.getString("app_nativePlatforms");
            bannerHowShowAd = appSettings.getInt("app_bannerhowShowAd");
            bannerPlatforms = appSettings.getString("app_bannerPlatforms");
            interstitialHowShowAd = appSettings.getInt("app_interstitialhowShowAd");
            interstitialPlatforms = appSettings.getString("app_interstitialPlatforms");
            Log.e("Ads", "getResponseFromPref: app_showAdLevel " + showAdLevel);

            // Save app settings into SharedPreferences
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("app_privacyPolicyLink", privacyPolicyLink);
            editor.putInt("app_needInternet", needInternet);
            editor.putInt("app_updateAppDialogStatus", updateAppDialogStatus);
            editor.putString("app_versionCode", versionCode);
            editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
            editor.putString("app_newPackageName", newPackageName);
            editor.putInt("app_adShowStatus", adShowStatus);
            editor.putInt("app_howShowAd", howShowAd);
            editor.putString("app_adPlatformSequence", adPlatformSequence);
            editor.putString("app_alernateAdShow", alternateAdShow);
            editor.putInt("app_mainClickCntSwAd", mainClickCntSwAd);
            editor.putInt("app_innerClickCntSwAd", innerClickCntSwAd);
            editor.putLong("app_amDelay", amDelay);
            editor.putInt("app_showAdLevel", showAdLevel);
            editor.putInt("app_nativehowShowAd", nativeHowShowAd);
            editor.putString("app_nativePlatforms", nativePlatforms);
            editor.putInt("app_bannerhowShowAd", bannerHowShowAd);
            editor.putString("app_bannerPlatforms", bannerPlatforms);
            editor.putInt("app_interstitialhowShowAd", interstitialHowShowAd);
            editor.putString("app_interstitialPlatforms", interstitialPlatforms);
            editor.commit();

            // ---------------- ADMOB PLACEMENT ----------------
            JSONObject admob = response.getJSONObject("PLACEMENT").getJSONObject("Admob");
            admobShowAdStatus = admob.getInt("ad_showAdStatus");
            admob.getString("AppID");
            admobBannerId = admob.getString("Banner1");
            admob.getString("Banner2");
            admobInterstitialId = admob.getString("Interstitial1");
            admob.getString("Interstitial2");
            admobNativeId = admob.getString("Native1");
            admob.getString("Native2");
            Iterator keys = admob.keys();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                if (key.equalsIgnoreCase("Native3")) {
                    admob.getString("Native3");
                } else if (key.equalsIgnoreCase("AppOpen1")) {
                    admobAppOpenId = admob.getString("AppOpen1");
                } else if (key.equalsIgnoreCase("RewardedVideo1")) {
                    admob.getString("RewardedVideo1");
                }
            }

            // ---------------- MOPUB PLACEMENT ----------------
            JSONObject mopub = response.getJSONObject("PLACEMENT").getJSONObject("MoPub");
            mopub.getString("AppID");
            mopubShowAdStatus = mopub.getInt("ad_showAdStatus");
            mopubBannerId = mopub.getString("Banner1");
            mopub.getString("Banner2");
            mopubInterstitialId = mopub.getString("Interstitial1");
            mopub.getString("Interstitial2");
            mopubNativeId = mopub.getString("Native1");
            mopub.getString("Native2");
            mopub.keys();
            Iterator mopubKeys = mopub.keys();
            while (mopubKeys.hasNext()) {
                String key = mopubKeys.next().toString();
                if (key.equalsIgnoreCase("Native3")) {
                    mopub.getString("Native3");
                    Log.e("Ads", "getResponseFromPref: Value");
                } else if (key.equalsIgnoreCase("NativeBanner1")) {
                    mopub.getString("NativeBanner1");
                } else if (key.equalsIgnoreCase("NativeBanner2")) {
                    mopub.getString("NativeBanner2");
                }
            }

            // ---------------- CUSTOM PLACEMENT ----------------
            JSONObject placement = response.getJSONObject("PLACEMENT");
            if (placement != null) {
                Iterator placementKeys = placement.keys();
                while (placementKeys.hasNext()) {
                    String key = placementKeys.next().toString();
                    if (key.equalsIgnoreCase("Custom")) {
                        Log.e("Ads", "getResponseFromPref: Custom");
                        customShowAdStatus = response.getJSONObject("PLACEMENT").getJSONObject("Custom")
                                .getInt("ad_showAdStatus");
                    }
                }
            }

            // ---------------- MORE APPS ----------------
            Iterator iterator = response.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                if (key.equalsIgnoreCase("MORE_APP")) {
                    Log.e("Ads", "getResponseFromPref: More Apps");
                    JSONArray moreAppArray = response.getJSONArray("MORE_APP");
                    if (moreAppArray != null && moreAppArray.length() != 0) {
                        moreApps = new ArrayList<>();
                        for (int i = 0; i < moreAppArray.length(); i++) {
                            JSONObject specific = moreAppArray.getJSONObject(i);
                            moreApps.add(new AppItem(
                                    specific.getString("app_id"),
                                    specific.getString("app_name"),
                                    specific.getString("app_packageName"),
                                    specific.getString("app_logo"),
                                    specific.getString("app_status"),
                                    specific.getString("ads_logo"),
                                    specific.getString("ads_cover"),
                                    specific.getString("ads_summary")));
                        }
                    }
                } else if (key.equalsIgnoreCase("GAMES")) {
                    // ---------------- GAMES ----------------
                    Log.e("Ads", "getResponseFromPref: More Apps");
                    JSONArray gamesArray = response.getJSONArray("GAMES");
                    if (gamesArray != null && gamesArray.length() != 0) {
                        games = new ArrayList<>();
                        for (int i = 0; i < gamesArray.length(); i++) {
                            JSONObject specific = gamesArray.getJSONObject(i);
                            games.add(new GameItem(
                                    specific.getString("id"),
                                    specific.getString("name"),
                                    specific.getString("summary"),
                                    specific.getString("url"),
                                    specific.getString("logo"),
                                    specific.getString("banner"),
                                    specific.getString("native"),
                                    specific.getString("full_screen"),
                                    specific.getString("cta")));
                        }
                    }
                }
            }
            // EXTRA_DATA is required. If it is absent, the exception is logged and onExtraData is
            // skipped, but all earlier fields are already set and the decision below still runs.
            callback.onExtraData(response.getJSONObject("EXTRA_DATA"));
        } catch (Exception e) {
            // Parse failures don't stop the method; the redirect, update or continue decision uses
            // whatever values the statics hold at that point.
            Log.e("Ads", "getResponseFromPref: Exception: " + e.getMessage() + " " + e.toString());
        }

        // Redirect takes precedence and reads the package name from the prefs copy committed
        // above. Neither onContinue nor MobileAds initialisation runs on this path.
        if (redirectOtherAppStatus == 1) {
            callback.onRedirect(prefs.getString("app_newPackageName", ""));
        } else {
            if (updateAppDialogStatus == 1) {
                boolean updateAvailable = false;
                // The prefs copy must also hold 1, which it does whenever the APP_SETTINGS parse
                // above reached the commit.
                if (prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
                    String versionCodes = prefs.getString("app_versionCode", "");
                    Log.e("Ads", "checkUpdate: " + versionCodes);
                    // app_versionCode is a comma-separated list of build numbers that should be
                    // prompted. With "12,13" and currentVersionCode 13, the list contains "13" and
                    // the update path is taken. Matching is exact text, so "12, 13" with a space
                    // would not match 13.
                    String[] codes = versionCodes.split(",");
                    if (codes != null) {
                        Log.e("Ads", "checkUpdate: " + codes[0] + " " + currentVersionCode);
                    }
                    try {
                        if (Arrays.asList(codes).contains("" + currentVersionCode)) {
                            updateAvailable = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (updateAvailable) {
                    // The store link is built from this app's own package. The method returns
                    // here, so onContinue, AdMob initialisation and the callback release below are
                    // skipped.
                    callback.onUpdateAvailable("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    return;
                }
            }
            // Continue path: the caller proceeds, AdMob is initialised only when its status is 1,
            // and any interstitial caller still waiting is released.
            callback.onContinue();
            if (admobShowAdStatus == 1) {
                MobileAds.initialize(context, new AdmobInitListener());
            }
            if (adCallback != null) {
                adCallback.onAdClosed();
                adCallback = null;
            }
        }
    }

    public final void showInterstitialGameOne(final Context context) {
        // Full-screen game interstitial, design 1, built around the game's full-screen image. It
        // uses the same non-cancelable dialog and the same url handoff on dismiss as design 2.
        interstitialShown = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.cust_interstitial_game_one);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        String url = "";

        GameItem gameItem = null;
        if (games != null && games.size() != 0) {
            int position = randomInt(0, games.size() - 1);
            gameItem = games.get(position);
            url = gameItem.url;
        }

        ImageView imgInterstitial = dialog.findViewById(R.id.aigo_img_Interstitial);
        ConstraintLayout clDescription = dialog.findViewById(R.id.cigo_cl_Description);
        ImageView imgLogo = dialog.findViewById(R.id.aigo_img_Logo);
        TextView tvGameName = dialog.findViewById(R.id.cigo_tv_GameName);
        TextView tvDescription = dialog.findViewById(R.id.cigo_tv_Summary);
        Button btnCTA = dialog.findViewById(R.id.cigo_btn_CTA);
        ImageView imgClose = dialog.findViewById(R.id.cigo_img_Close);
        ConstraintLayout clMainLayout = dialog.findViewById(R.id.cigo_cl_MainLayout);
        ImageView imgLoader = dialog.findViewById(R.id.aigo_img_loader);
        ImageView imgBackground = dialog.findViewById(R.id.aigo_img_Background);

        if (gameItem != null) {
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
                // Blurred copy of the full screen image as background
                Glide.with(context).load(gameItem.fullScreen).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE)
                        .transform(new BlurTransformation(50, 4)).into(imgBackground);
                // The same image goes into the foreground view unblurred, with
                // RoundedCornersTransformation(20, 5) giving a 20 px corner radius and a 5 px
                // margin. Both requests use IMMEDIATE priority and DiskCacheStrategy.ALL.
                Glide.with(context).load(gameItem.fullScreen).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundedCornersTransformation(20, 5)).listener(new HideImageListenerD(this, imgLoader))
                        .into(imgInterstitial);
                Log.e("Ads", "displayInterstitialGameCust1: " + gameItem.fullScreen);
                Glide.with(context).load(gameItem.logo).into(imgLogo);
            }
            tvGameName.setText(gameItem.name);
            if (gameItem.summary == null || gameItem.summary.isEmpty() || gameItem.summary.equalsIgnoreCase("null")) {
                tvDescription.setText("");
            } else {
                tvDescription.setText(gameItem.summary);
            }
            btnCTA.setText(gameItem.cta);
        }
        imgClose.setOnClickListener(new DialogCloseBlockOnClick(this, dialog));
        // The slide-up on the image has a listener holding the description block and the
        // slide-down; the slide-down's listener holds the close image.
        Animation animationSlideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        Animation animationSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        animationSlideDown.setAnimationListener(new RevealNextListener(this, imgClose));
        animationSlideUp.setAnimationListener(new RevealNextListener(this, clDescription, animationSlideDown));
        imgInterstitial.startAnimation(animationSlideUp);
        // The button and the image both use the same confirm click-handler type.
        btnCTA.setOnClickListener(new DialogConfirmOnClick(this, dialog));
        imgInterstitial.setOnClickListener(new DialogConfirmOnClick(this, dialog));
        dialog.setOnDismissListener(new ConditionalCallDismissListener(this, url, context));
    }

    /**
     * Sets the per-call ids and layout type, builds nativePlatformQueue from the prefs mode, and
     * starts the first platform; retries go through removeNativeAndRetry. Unlike banners, there is
     * no network check here.
     */
    public void showNativeAd(ViewGroup nativeContainer, String nativeAdmobId, String nativeMopubUnitId, int layType) {
        this.admobNativeUnitId = nativeAdmobId;
        this.nativeMopubId = nativeMopubUnitId;
        // Stored even when ads are off, because it is assigned before the status check.
        nativeLayoutType = layType;
        Log.e("ADS", "show_NATIVE: Lay Type " + nativeLayoutType);
        // adShowStatus 0 disables every format; it stays 1 until a response sets it.
        if (adShowStatus == 0) return;
        // The response ids are used only when both caller ids are empty. A single empty id stays
        // empty, and that platform is skipped when its turn comes.
        if (admobNativeUnitId.isEmpty() && nativeMopubId.isEmpty()) {
            admobNativeUnitId = admobNativeId;
            nativeMopubId = mopubNativeId;
        }
        // Advanced only on calls with ads enabled; in alternate mode it picks the head platform.
        nativeRotation++;
        // get from prefs
        int showAdLevel = prefs.getInt("app_showAdLevel", 0);
        // With per-format settings, mode 1 leaves the sequence empty. Splitting "" yields one
        // empty name, which is appended after the head; showNativeByPlatform sends it to its last
        // else, where it is removed.
        int howShowAdVal;
        String alternateAdShowVal = "";
        String adPlatformSequenceVal;

        if (showAdLevel == 1) {
            howShowAdVal = prefs.getInt("app_nativehowShowAd", 0);
            if (howShowAdVal == 0) {
                adPlatformSequenceVal = prefs.getString("app_nativePlatforms", "");
            } else {
                alternateAdShowVal = prefs.getString("app_nativePlatforms", "");
                adPlatformSequenceVal = "";
            }
        } else {
            howShowAdVal = prefs.getInt("app_howShowAd", 0);
            adPlatformSequenceVal = prefs.getString("app_adPlatformSequence", "");
            alternateAdShowVal = prefs.getString("app_alernateAdShow", "");
        }
        Log.e("Ads", "show_NATIVE: " + adPlatformSequenceVal);
        Log.e("Ads", "show_NATIVE: " + alternateAdShowVal);

        // A new queue replaces the old one, so a failure from an earlier request that arrives
        // later removes the head of this new queue.
        nativePlatformQueue = new ArrayList<>();
        // Sequence mode: "Admob,MoPub,Custom" becomes the queue Admob, MoPub, Custom in that
        // order.
        if (howShowAdVal == 0 && !adPlatformSequenceVal.isEmpty()) {
            String[] platforms = adPlatformSequenceVal.split(",");
            for (int i = 0; i < platforms.length; i++) {
                nativePlatformQueue.add(platforms[i]);
            }
        } else if (howShowAdVal == 1 && !alternateAdShowVal.isEmpty()) {
            String[] platforms = alternateAdShowVal.split(",");
            // Adds platforms[nativeRotation % length]; the loop bound lets only indexes 0 to 10
            // through. With "Admob,Custom" and rotation 3, this adds Custom.
            for (int i = 0; i <= 10; i++) {
                if (nativeRotation % platforms.length == i) {
                    nativePlatformQueue.add(platforms[i]);
                }
            }

            // The sequence is appended as fallbacks, skipping entries equal to the head: head
            // Custom with sequence Admob,MoPub,Custom gives Custom, Admob, MoPub.
            String[] platformSequences = adPlatformSequenceVal.split(",");
            for (int i = 0; i < platformSequences.length; i++) {
                if (nativePlatformQueue.size() != 0) {
                    if (!nativePlatformQueue.get(0).equals(platformSequences[i])) {
                        nativePlatformQueue.add(platformSequences[i]);
                    }
                }
            }
        }

        // Unity has no native ads here
        for (int i = 0; i < nativePlatformQueue.size(); i++) {
            if (nativePlatformQueue.get(i).equalsIgnoreCase("Unity")) {
                nativePlatformQueue.remove(i);
            }
        }

        // An empty queue means nothing is requested and nothing is reported back.
        if (nativePlatformQueue.size() != 0) {
            Log.e("Ads", "show_NATIVE: " + nativePlatformQueue.get(0));
            showNativeByPlatform(nativePlatformQueue.get(0), nativeContainer);
        }
    }

    /**
     * The rotation counter advances on every call, even when nothing is shown. When nothing is
     * shown the callback's callbackCall fires at once; when a dialog opens, the callback goes to its
     * dismiss listener.
     */
    public void showAdWithCallback(Context context, AppOpenCallback appOpenCallback) {
        // Advanced before any check, so even calls that show nothing move the apps/games
        // alternation.
        appOpenRotation++;
        // Requires ads on, custom placements on and a non-null context; otherwise the callback
        // runs at once.
        if (adShowStatus != 0 && customShowAdStatus != 0 && context != null) {
            if ((moreApps != null && moreApps.size() != 0) && (games != null && games.size() != 0)) {
                String platform = "";
                for (int i = 0; i < platformOrder.length; i++) {
                    // appOpenRotation 0, 1, 2 chooses Apps, Games, Apps when both lists are
                    // non-empty.
                    if (appOpenRotation % platformOrder.length == i) {
                        platform = platformOrder[i];
                        break;
                    }
                }
                // A wrapped negative counter matches no index, so the method returns without
                // calling the callback.
                if (platform == null || platform.isEmpty()) return;
                if (platform.equalsIgnoreCase("Apps")) {
                    if (moreApps != null && moreApps.size() != 0) {
                        showAppOpenApp(context, appOpenCallback);
                    }
                } else if (platform.equalsIgnoreCase("Games")) {
                    if (games != null && games.size() != 0) {
                        showAppOpenGame(context, appOpenCallback);
                    }
                }
            } else if (moreApps != null && moreApps.size() != 0) {
                showAppOpenApp(context, appOpenCallback);
            } else if (games != null && games.size() != 0) {
                showAppOpenGame(context, appOpenCallback);
            } else if (appOpenCallback != null) {
                appOpenCallback.callbackCall();
            }
            return;
        }
        if (appOpenCallback != null) {
            appOpenCallback.callbackCall();
        }
    }

    /**
     * Requests one native ad from the named platform. Every unusable case calls
     * removeNativeAndRetry so the next queued platform gets its turn; results of real requests
     * arrive in the listener objects.
     */
    public final void showNativeByPlatform(String nativePlatform, final ViewGroup nativeContainer) {
        Log.e("Ads", "showNative: " + nativePlatform);
        if (nativePlatform.equals("Admob") && admobShowAdStatus == 1) {
            // An empty native unit id counts as a failure.
            if (!admobNativeUnitId.isEmpty() && admobShowAdStatus != 0) {
                // The AdLoader delivers the ad to NativeAdLoadedListener and failures to
                // NativeAdFailListener, each bound to this manager and the container.
                AdLoader adLoader = new AdLoader.Builder(context, admobNativeUnitId)
                        .forNativeAd(new NativeAdLoadedListener(this, nativeContainer))
                        .withAdListener(new NativeAdFailListener(this, nativeContainer))
                        .withAdListener(new NativeAdFailListener(this, nativeContainer))
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                removeNativeAndRetry(nativeContainer);
            }
        } else if (nativePlatform.equals("MoPub") && mopubShowAdStatus == 1) {
            Log.e("Ads", "showMoPubNative: " + nativeMopubId);
            if (!nativeMopubId.isEmpty() && mopubShowAdStatus != 0) {
                // The helper and the MoPubNative object are kept in fields; each request replaces
                // the previous ones.
                mopubAdapterHelper = new AdapterHelper(context, 0, 2);
                NativeAdListener nativeListener = new NativeAdListener(this, nativeContainer);
                mopubNative = new MoPubNative(context, nativeMopubId, nativeListener);
                // Binds MoPub's title, text, main image and icon to views in the ads_native_mopub
                // layout. The renderer is registered before makeRequest.
                ViewBinder viewBinder = new ViewBinder.Builder(R.layout.ads_native_mopub)
                        .mainImageId(R.id.native_ad_main_image)
                        .iconImageId(R.id.native_ad_icon_image)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_text)
                        .build();
                MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(viewBinder);
                mopubNative.registerAdRenderer(renderer);
                // The requested assets include the call-to-action text and star rating, although
                // the binder maps only four views.
                EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                        RequestParameters.NativeAdAsset.TITLE,
                        RequestParameters.NativeAdAsset.TEXT,
                        RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                        RequestParameters.NativeAdAsset.MAIN_IMAGE,
                        RequestParameters.NativeAdAsset.ICON_IMAGE,
                        RequestParameters.NativeAdAsset.STAR_RATING);
                RequestParameters requestParameters = new RequestParameters.Builder().desiredAssets(desiredAssets).build();
                mopubNative.makeRequest(requestParameters);
            } else {
                removeNativeAndRetry(nativeContainer);
            }
        } else if (nativePlatform.equals("Custom") && customShowAdStatus == 1) {
            Log.e("Ads", "showNative: Custom " + nativeLayoutType);
            // Advanced for custom natives only; with both lists present it alternates apps and
            // games.
            nativeAnimRotation++;
            if ((moreApps != null && moreApps.size() != 0) && (games != null && games.size() != 0)) {
                String platform = "";
                for (int i = 0; i < platformOrder.length; i++) {
                    if (nativeAnimRotation % platformOrder.length == i) {
                        platform = platformOrder[i];
                        break;
                    }
                }
                if (platform == null || platform.isEmpty()) return;
                if (platform.equalsIgnoreCase("Apps")) {
                    if (moreApps != null) {
                        // The caller's layType selects the template, and -1 draws one from 0 to 4.
                        // For apps, 0 is the plain template, 1 is template 1, 2 is template 2, 3
                        // is template 3 and 4 is template 4; any other value shows nothing and
                        // does not retry.
                        if (nativeLayoutType == unsetLayoutType) {
                            nativeLayoutChoice = randomInt(0, 4);
                        } else {
                            nativeLayoutChoice = nativeLayoutType;
                        }
                        if (nativeLayoutChoice == 0) showCustomNativeApp1(nativeContainer);
                        else if (nativeLayoutChoice == 1) showCustomNativeApp0(nativeContainer);
                        else if (nativeLayoutChoice == 2) showCustomNativeApp2(nativeContainer);
                        else if (nativeLayoutChoice == 3) showCustomNativeApp3(nativeContainer);
                        else if (nativeLayoutChoice == 4) showCustomNativeApp4(nativeContainer);
                    }
                } else if (platform.equalsIgnoreCase("Games")) {
                    if (games != null && games.size() != 0) {
                        // Games have three templates: 3 and 4 pick templates 3 and 4, and every
                        // other value, including 0, 1 and 2, falls to the plain layout.
                        if (nativeLayoutType == unsetLayoutType) {
                            nativeLayoutChoice = randomInt(0, 4);
                        } else {
                            nativeLayoutChoice = nativeLayoutType;
                        }
                        if (nativeLayoutChoice == 0) showCustomNativeGame2(nativeContainer);
                        else if (nativeLayoutChoice == 3) showCustomNativeGame3(nativeContainer);
                        else if (nativeLayoutChoice == 4) showCustomNativeGame4(nativeContainer);
                        else showCustomNativeGame2(nativeContainer);
                    }
                }
            } else if (moreApps != null && moreApps.size() != 0) {
                if (nativeLayoutType == unsetLayoutType) {
                    nativeLayoutChoice = randomInt(0, 4);
                } else {
                    nativeLayoutChoice = nativeLayoutType;
                }
                if (nativeLayoutChoice == 0) showCustomNativeApp1(nativeContainer);
                else if (nativeLayoutChoice == 1) showCustomNativeApp0(nativeContainer);
                else if (nativeLayoutChoice == 2) showCustomNativeApp2(nativeContainer);
                else if (nativeLayoutChoice == 3) showCustomNativeApp3(nativeContainer);
                else if (nativeLayoutChoice == 4) showCustomNativeApp4(nativeContainer);
            } else if (games != null && games.size() != 0) {
                if (nativeLayoutType == unsetLayoutType) {
                    nativeLayoutChoice = randomInt(0, 4);
                } else {
                    nativeLayoutChoice = nativeLayoutType;
                }
                if (nativeLayoutChoice == 0) showCustomNativeGame2(nativeContainer);
                else if (nativeLayoutChoice == 3) showCustomNativeGame3(nativeContainer);
                else if (nativeLayoutChoice == 4) showCustomNativeGame4(nativeContainer);
                else showCustomNativeGame2(nativeContainer);
            } else {
                // Custom is enabled but both lists are empty, so the next platform is tried.
                removeNativeAndRetry(nativeContainer);
            }
        } else {
            removeNativeAndRetry(nativeContainer);
        }
    }

    /**
     * Opens the url in a custom tab, in Chrome when it is installed.
     **/
    public static void openCustomTab(String url, Context context) {
        // Every path builds the same custom-tab intent; the only difference is whether it is
        // pinned to Chrome.
        try {
            PackageManager packageManager = context.getPackageManager();
            boolean chromeInstalled = false;
            try {
                // getPackageInfo throws NameNotFoundException when Chrome is absent, which leaves
                // chromeInstalled false.
                packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                chromeInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Chrome is not installed
            }
            if (chromeInstalled) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                // The custom tabs session extra is present with a null binder, the marker the
                // custom tabs protocol uses to recognise a custom tab request. These extras are
                // then copied onto the builder's intent.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        context.getResources().getColor(R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // Only the extras of the helper intent are copied; its action and data are not.
                customTabsIntent.intent.putExtras(intent);
                // Pins the intent to Chrome; the other branch leaves the choice of handler to the
                // system.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // launchUrl is given the application context, which is not an Activity, so
                // NEW_TASK is required. setFlags replaces any flags already on the intent.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context.getApplicationContext(), Uri.parse(url));
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        context.getResources().getColor(R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.intent.putExtras(intent);
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context.getApplicationContext(), Uri.parse(url));
            }
        } catch (Exception e) {
            // Any failure, for example no app able to open the URL, is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Requests interstitials from each enabled platform with a non-empty id; showInterstitialAd
     * later uses admobInterstitial and mopubInterstitial.
     */
    public void loadInterstitialAds(Activity activity, String interstitialAdmobId, String interstitialMopubId) {
        if (adShowStatus == 0) {
            Log.e("Ads", "loadintertialads: " + adShowStatus);
            return;
        }
        if (admobShowAdStatus == 1 && !interstitialAdmobId.isEmpty()) {
            Log.e("Ads", "loadintertialads: Inter Loads");
            loadAdmobInterstitial(activity, interstitialAdmobId);
        }
        if (mopubShowAdStatus == 1 && !interstitialMopubId.isEmpty()) {
            // Each call replaces the previous MoPub interstitial object with a new one and starts
            // loading it.
            mopubInterstitial = new MoPubInterstitial(activity, interstitialMopubId);
            mopubInterstitial.setInterstitialAdListener(new MoPubInterstitialListener(this));
            mopubInterstitial.load();
        }
    }

    /**
     * Sets the global MobileAds request configuration before loading; the loaded ad or the failure
     * goes to AdLoadCallback.
     */
    public final void loadAdmobInterstitial(Activity activity, String unitId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("FDBB2115E2E230C40ABEB22837CCA007")).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        InterstitialAd.load(activity, unitId, adRequest, new AdLoadCallback(this));
    }

    /**
     * Entry point for interstitials. It stores the callback so every exit path can release it,
     * gates by ad status and click interval, builds interstitialPlatformQueue and tries its head.
     */
    public void showInterstitial(Context context, AdCallback callback, boolean canShowWithoutNetwork, int clickInterval) {
        adCallback = callback;
        this.canShowWithoutNetwork = canShowWithoutNetwork;
        // Advanced on every call, even with ads off, so the click interval counts all calls.
        interstitialRotation++;
        if (adShowStatus == 0) {
            if (adCallback != null) {
                adCallback.onAdClosed();
                adCallback = null;
            }
            return;
        }
        // Only every clickInterval-th call shows an ad
        if (clickInterval != 0 && interstitialRotation % clickInterval != 0) {
            // With clickInterval 3, the counter reads 0, 1, 2, 3 and so on, so the 1st, 4th and
            // 7th calls go on and the others release at once. 0 turns the gate off.
            if (adCallback != null) {
                adCallback.onAdClosed();
                adCallback = null;
            }
            return;
        }
        // Advanced only on calls that pass the gate, so the alternate head rotates per attempted
        // ad, not per call.
        interstitialPlatformRotation++;
        // get from prefs
        int showAdLevel = prefs.getInt("app_showAdLevel", 0);
        int howShowAdVal;
        String alternateAdShowVal = "";
        String adPlatformSequenceVal;

        if (showAdLevel == 1) {
            howShowAdVal = prefs.getInt("app_interstitialhowShowAd", 0);
            if (howShowAdVal == 0) {
                adPlatformSequenceVal = prefs.getString("app_interstitialPlatforms", "");
            } else {
                alternateAdShowVal = prefs.getString("app_interstitialPlatforms", "");
                adPlatformSequenceVal = "";
            }
        } else {
            howShowAdVal = prefs.getInt("app_howShowAd", 0);
            adPlatformSequenceVal = prefs.getString("app_adPlatformSequence", "");
            alternateAdShowVal = prefs.getString("app_alernateAdShow", "");
        }

        // Replaced per call; loadNextInterstitial works on whichever queue is current.
        interstitialPlatformQueue = new ArrayList<>();
        // Same queue rules as showNativeAd: sequence mode copies the list, and alternate mode puts
        // platforms[rotation % length] first and appends the differing sequence entries.
        if (howShowAdVal == 0 && !adPlatformSequenceVal.isEmpty()) {
            String[] platforms = adPlatformSequenceVal.split(",");
            for (int i = 0; i < platforms.length; i++) {
                interstitialPlatformQueue.add(platforms[i]);
            }
        } else if (howShowAdVal == 1 && !alternateAdShowVal.isEmpty()) {
            String[] platforms = alternateAdShowVal.split(",");
            for (int i = 0; i <= 10; i++) {
                if (interstitialPlatformRotation % platforms.length == i) {
                    interstitialPlatformQueue.add(platforms[i]);
                }
            }

            String[] platformSequences = adPlatformSequenceVal.split(",");
            for (int i = 0; i < platformSequences.length; i++) {
                if (interstitialPlatformQueue.size() != 0) {
                    if (!interstitialPlatformQueue.get(0).equals(platformSequences[i])) {
                        interstitialPlatformQueue.add(platformSequences[i]);
                    }
                }
            }
        } else {
            // No usable mode or an empty list: the caller is released and the queue stays empty,
            // so nothing is shown.
            if (adCallback != null) {
                adCallback.onAdClosed();
                adCallback = null;
            }
        }

        if (interstitialPlatformQueue.size() != 0) {
            Log.e("Ads", "displayInterstitial: " + interstitialPlatformQueue.get(0));
            showInterstitialAd(interstitialPlatformQueue.get(0), context);
        }
    }

    /**
     * Drops the platform that just failed and asks the next one. When the queue runs out, the
     * container is left as it is and nothing is reported.
     */
    public final void removeNativeAndRetry(final ViewGroup nativeContainer) {
        if (nativePlatformQueue.size() != 0) {
            nativePlatformQueue.remove(0);
            if (nativePlatformQueue.size() != 0) {
                showNativeByPlatform(nativePlatformQueue.get(0), nativeContainer);
            }
        }
    }

    /**
     * Interstitial - App
     **/

    public final void showInterstitialAppSecond(final Context context) {
        // Full-screen app interstitial, design 2: a random app with a rating, revealed by a chain
        // of animations. The package name goes to the dismiss listener.
        interstitialShown = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.cust_interstitial_app_second);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        String packageName = "";
        AppItem appItem = null;

        if (moreApps != null && moreApps.size() != 0) {
            int position = randomInt(0, moreApps.size() - 1);
            appItem = moreApps.get(position);
            packageName = appItem.packageName;
        }

        ConstraintLayout mainBackGround = dialog.findViewById(R.id.cis_cv_MainBackground);
        TextView tvAppName = dialog.findViewById(R.id.cis_tv_AppName);
        TextView tvDescription = dialog.findViewById(R.id.cis_tv_Description);
        LinearLayout llInfo = dialog.findViewById(R.id.cis_ll_Info);
        ConstraintLayout clCount = dialog.findViewById(R.id.cis_cl_Count);
        TextView tvCount = dialog.findViewById(R.id.cis_tv_Count);
        ImageView imgLogo = dialog.findViewById(R.id.cis_img_Logo);
        LinearLayout llPlayStore = dialog.findViewById(R.id.cis_ll_PlayStore);
        RatingBar ratingBar = dialog.findViewById(R.id.cis_tv_Rate);
        LinearLayout llSupport = dialog.findViewById(R.id.cias_ll_Support);
        Button btnInstall = dialog.findViewById(R.id.cis_btn_Install);
        Button btnCloseTemp = dialog.findViewById(R.id.cis_btn_Close);
        // Starts disabled; a disabled button ignores clicks. It is handed to the scale-down
        // listener below.
        btnCloseTemp.setEnabled(false);
        ImageView imgClose = dialog.findViewById(R.id.cis_img_Close);

        if (appItem != null) {
            tvAppName.setText(appItem.name);
            tvDescription.setText(appItem.summary);
            ratingBar.setRating(generateRandomRating(4, 5));
            if (!((Activity) context).isFinishing()) Glide.with(context).load(appItem.logo).into(imgLogo);
        }

        //Animation
        Animation animationSlideUp = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slide_up);
        // Some animations load from the application context, the fade-in from the given context;
        // all run on views in this dialog.
        Animation animationSlideUpLogo = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slide_up_logo);
        Animation animationScaleDown = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.scale_down);
        Animation animationFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);

        // Chain wiring: the slide-up on the background has a listener holding the logo, the logo
        // slide-up and the info views. The logo slide-up's listener holds the support row and the
        // scale-down, and the scale-down's listener holds the count view, the close image and the
        // disabled button.
        animationSlideUpLogo.setAnimationListener(new AnimationChainListener(this, llSupport, imgLogo, animationScaleDown));
        animationScaleDown.setAnimationListener(new AnimationRevealListener(this, clCount, imgClose, btnCloseTemp, context));
        animationFadeIn.setAnimationListener(new RevealNextListener(this));
        mainBackGround.startAnimation(animationSlideUp);
        animationSlideUp.setAnimationListener(new AnimationChain(this, imgLogo, animationSlideUpLogo, tvAppName, llInfo, btnInstall, btnCloseTemp, llPlayStore, animationFadeIn));

        String finalPackageName = packageName;
        imgClose.setOnClickListener(new DialogCloseAllowOnClick(this, dialog));
        // The dismiss listener receives the app's package name, or "" when moreApps was empty.
        dialog.setOnDismissListener(new OpenUrlDismissListener(this, finalPackageName));
        btnInstall.setOnClickListener(new ApproveDialogClick(this, dialog));
        btnCloseTemp.setOnClickListener(new DialogCloseAllowOnClick(this, dialog));


    }

    /**
     * Releases the waiting interstitial caller once; later calls do nothing until showInterstitial
     * stores a new callback.
     */
    public void invokeCallback() {
        if (adCallback != null) {
            adCallback.onAdClosed();
            adCallback = null;
        }
    }

    /**
     * Builds the banner queue like showNativeAd but returns silently when offline; retries go
     * through removeBannerAndRetry.
     */
    public void showBannerAds(final ViewGroup bannerContainer, final String bannerAdmobId, String bannerMopubId, final int layType) {
        this.admobBannerUnitId = bannerAdmobId;
        this.bannerMopubId = bannerMopubId;
        bannerLayoutType = layType;
        // Without a network there is no queue, no rotation advance and no retry.
        if (!isNetworkAvailable(context)) return;
        if (adShowStatus == 0) return;
        bannerRotation++;
        // get from prefs
        int showAdLevel = prefs.getInt("app_showAdLevel", 0);
        int howShowAdVal = 0;
        String alternateAdShowVal = "";
        String adPlatformSequenceVal = "";

        // With per-format settings, mode 1 leaves the sequence empty. The empty fallback name then
        // reaches the last else of showBannerByPlatform, which removes it.
        if (showAdLevel == 1) {
            howShowAdVal = prefs.getInt("app_bannerhowShowAd", 0);
            if (howShowAdVal == 0) {
                adPlatformSequenceVal = prefs.getString("app_bannerPlatforms", "");
            } else {
                alternateAdShowVal = prefs.getString("app_bannerPlatforms", "");
            }
        } else {
            howShowAdVal = prefs.getInt("app_howShowAd", 0);
            adPlatformSequenceVal = prefs.getString("app_adPlatformSequence", "");
            alternateAdShowVal = prefs.getString("app_alernateAdShow", "");
        }

        // A new queue replaces the old one, so a late failure from an earlier banner removes the
        // head of this queue.
        bannerPlatformQueue = new ArrayList<>();
        if (howShowAdVal == 0 && !adPlatformSequenceVal.isEmpty()) {
            String[] platforms = adPlatformSequenceVal.split(",");
            for (int i = 0; i < platforms.length; i++) {
                bannerPlatformQueue.add(platforms[i]);
            }
        } else if (howShowAdVal == 1 && !alternateAdShowVal.isEmpty()) {
            String[] platforms = alternateAdShowVal.split(",");
            // The head is platforms[bannerRotation % length]: "Admob,MoPub" with rotation 2 gives
            // Admob.
            for (int i = 0; i <= 10; i++) {
                if (bannerRotation % platforms.length == i) {
                    bannerPlatformQueue.add(platforms[i]);
                }
            }

            String[] platformSequences = adPlatformSequenceVal.split(",");
            for (int i = 0; i < platformSequences.length; i++) {
                if (bannerPlatformQueue.size() != 0) {
                    if (!bannerPlatformQueue.get(0).equals(platformSequences[i])) {
                        bannerPlatformQueue.add(platformSequences[i]);
                    }
                }
            }
        }

        if (bannerPlatformQueue.size() != 0) {
            String platformName = bannerPlatformQueue.get(0);
            showBannerByPlatform(platformName, bannerContainer);
        }
    }

    /**
     * App-open dialog for a random game. The callback is not called here; it goes to the dismiss
     * listener with the game url, so it depends on the dialog being dismissed.
     */
    public final void showAppOpenGame(Context context, AppOpenCallback appOpenCallback) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_app_open_game);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        String url = "";

        GameItem gameItem = null;
        if (games != null && games.size() != 0) {
            int position = randomInt(0, games.size() - 1);
            gameItem = games.get(position);
            url = gameItem.url;
        }

        ImageView imgNative = dialog.findViewById(R.id.laog_img_Native);
        ImageView imgLogo = dialog.findViewById(R.id.laog_img_Logo);
        TextView tvGameName = dialog.findViewById(R.id.laog_tv_GameName);
        TextView tvDescription = dialog.findViewById(R.id.laog_tv_Summary);
        ConstraintLayout clContinue = dialog.findViewById(R.id.laog_cl_Continue);
        Button btnCTA1 = dialog.findViewById(R.id.laog_btn_CTA1);
        ImageView imgLoader = dialog.findViewById(R.id.laog_img_loader);


        if (gameItem != null) {

            Log.e("Ads", "displayInterstitialGameCust2: " + gameItem.nativeImage);
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(gameItem.logo).into(imgLogo);
                Glide.with(context).load(Integer.valueOf(R.drawable.anim_loader)).into(imgLoader);
                Glide.with(context).load(gameItem.nativeImage).listener(new HideImageListenerF(this, imgLoader)).into(imgNative);
            }
            tvGameName.setText(gameItem.name);
            btnCTA1.setText(gameItem.cta);
            if (gameItem.summary == null || gameItem.summary.isEmpty() || gameItem.summary.equalsIgnoreCase("null")) {
                tvDescription.setText("");
            } else {
                tvDescription.setText(gameItem.summary);
            }
        }
        String finalUrl = url;

        // The continue area and the game image with its CTA use different click-handler types on
        // the same dialog.
        clContinue.setOnClickListener(new DeclineDialogClick(this, dialog));
        imgNative.setOnClickListener(new DialogCloseAllowOnClickB(this, dialog));
        btnCTA1.setOnClickListener(new DialogCloseAllowOnClickB(this, dialog));


        dialog.setOnDismissListener(new DismissCallbackListener(this, appOpenCallback, finalUrl, context));
    }

    /**
     * Requests one banner from the named platform. Unknown names, disabled platforms and empty ids
     * all call removeBannerAndRetry.
     */
    public void showBannerByPlatform(String bannerPlatform, final ViewGroup bannerContainer) {
        if (bannerPlatform.equals("Admob")) {
            if (admobShowAdStatus == 1) {
                Log.e("Ads", "showBanner: AdMob");
                if (admobBannerUnitId.isEmpty() || admobShowAdStatus == 0) {
                    removeBannerAndRetry(bannerContainer);
                } else {
                    // A new AdView is created per request and is not attached here; its listener
                    // receives the container.
                    admobBannerView = new AdView(context);
                    admobBannerView.setAdUnitId(admobBannerUnitId);
                    admobBannerView.setAdListener(new AdmobBannerListener(this, bannerContainer));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Reading the display needs the context to be an Activity.
                    Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;
                    // The adaptive banner width is in dp: 1080 px at density 2.75 gives 392 dp
                    // after truncation.
                    int adWidth = (int) (widthPixels / density);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
                    admobBannerView.setAdSize(adSize);
                    admobBannerView.loadAd(adRequest);
                }
            } else removeBannerAndRetry(bannerContainer);
        } else if (bannerPlatform.equals("MoPub")) {
            if (mopubShowAdStatus == 1) {
                Log.e("Ads", "showBanner: Mopub");
                if (bannerMopubId.isEmpty() || mopubShowAdStatus == 0) {
                    removeBannerAndRetry(bannerContainer);
                } else {
                    mopubBannerView = new MoPubView(context);
                    mopubBannerView.setAdUnitId(bannerMopubId);
                    // MATCH_VIEW sizes the ad to the view it is placed in.
                    mopubBannerView.setAdSize(MoPubView.MoPubAdSize.MATCH_VIEW);
                    mopubBannerView.setBannerAdListener(new BannerAdListener(this, bannerContainer));
                    mopubBannerView.loadAd();
                }
            } else removeBannerAndRetry(bannerContainer);
        } else if (bannerPlatform.equals("Custom")) {
            if (customShowAdStatus == 1) {
                Log.e("Ads", "showBanner: Custom");
                // Counts custom banners only; with both lists present it alternates apps and
                // games.
                bannerCounter++;
                if ((moreApps != null && moreApps.size() != 0) && (games != null && games.size() != 0)) {
                    String platform = "";
                    for (int i = 0; i < platformOrder.length; i++) {
                        if (bannerCounter % platformOrder.length == i) {
                            platform = platformOrder[i];
                            break;
                        }
                    }
                    if (platform == null || platform.isEmpty()) return;
                    if (platform.equalsIgnoreCase("Apps")) {
                        if (moreApps != null) {
                            // For app banners, layType 0 picks the first design and any other
                            // value the second; -1 draws 0 or 1.
                            if (bannerLayoutType == unsetLayoutType) {
                                this.nativeBannerIndex = randomInt(0, 1);
                            } else {
                                nativeBannerIndex = bannerLayoutType;
                            }
                            if (nativeBannerIndex == 0) showCustomBannerApp(bannerContainer);
                            else showCustomBannerApp1(bannerContainer);
                        }

                    } else if (platform.equalsIgnoreCase("Games")) {
                        if (games != null && games.size() != 0) {
                            showCustomBannerGame(bannerContainer);
                        }

                    }
                } else if (moreApps != null && moreApps.size() != 0) {
                    if (bannerLayoutType == unsetLayoutType) {
                        nativeBannerIndex = randomInt(0, 1);
                    } else {
                        nativeBannerIndex = bannerLayoutType;
                    }
                    if (nativeBannerIndex == 0) showCustomBannerApp(bannerContainer);
                    else showCustomBannerApp1(bannerContainer);
                } else if (games != null && games.size() != 0) {
                    showCustomBannerGame(bannerContainer);
                } else {
                    // Custom is enabled but there is no content, so the next platform is tried.
                    removeBannerAndRetry(bannerContainer);
                }
            } else removeBannerAndRetry(bannerContainer);
        } else removeBannerAndRetry(bannerContainer);

    }


    /**
     * Banner counterpart of removeNativeAndRetry: when the queue empties, the container is left
     * unchanged.
     */
    public final void removeBannerAndRetry(final ViewGroup bannerContainer) {
        if (bannerPlatformQueue.size() != 0) {
            bannerPlatformQueue.remove(0);
            if (bannerPlatformQueue.size() != 0) {
                String platformName = bannerPlatformQueue.get(0);
                showBannerByPlatform(platformName, bannerContainer);
            }
        }
    }

    /**
     * Initialize the MoPub SDK
     **/
    public static void initMoPub(Activity activity, final MoPubInitCallback callback) {
        // Interstitials are loaded with the response ids before onInitialized is called.
        if (MoPub.isSdkInitialized()) {
            // getInstance builds the manager from the activity if needed, so the cached response
            // is parsed before loading. The ids come from the response, not from the caller.
            getInstance(activity).loadInterstitialAds(activity, admobInterstitialId, mopubInterstitialId);
            callback.onInitialized();
        } else {
            // When the SDK is not yet initialised, the response's banner id goes into
            // SdkConfiguration, and SdkInitListener receives the activity and the callback.
            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(mopubBannerId).build();
            MoPub.initializeSdk(activity, sdkConfiguration, new SdkInitListener(activity, callback));
        }
    }

    /**
     * Interstitial - App
     **/

    public final void showInterstitialAppOne(final Context context) {
        // Full-screen app interstitial, design 1: a random app's logo, name and summary revealed
        // one after another, with close and install handlers on the dialog. The package name goes
        // to the dismiss listener.
        interstitialShown = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.cust_interstitial_app_one);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        String packageName = "";
        AppItem appItem = null;

        if (moreApps != null && moreApps.size() != 0) {
            int position = randomInt(0, moreApps.size() - 1);
            appItem = moreApps.get(position);
            packageName = appItem.packageName;
        }

        ImageView imgLogo = dialog.findViewById(R.id.cio_img_app_logo);
        ImageView imgClose = dialog.findViewById(R.id.cio_img_Close);
        Button btnInstall = dialog.findViewById(R.id.cio_btn_Install);
        TextView tvAppName = dialog.findViewById(R.id.cio_tv_AppName);
        TextView tvAppDescription = dialog.findViewById(R.id.cio_tv_AppDescription);
        LinearLayout llPlayStore = dialog.findViewById(R.id.cio_ll_PlayStore);
        ConstraintLayout clCount = dialog.findViewById(R.id.ciao_cl_Count);
        TextView tvAppCount = dialog.findViewById(R.id.ciao_tv_Count);


        // Close is wired before content is filled; with setCancelable(false), back press does not
        // dismiss.
        imgClose.setOnClickListener(new DeclineDialogClick(this, dialog));
        if (appItem != null) {
            tvAppName.setText(appItem.name);
            tvAppDescription.setText(appItem.summary);
            if (!((Activity) context).isFinishing()) Glide.with(context).load(appItem.logo).into(imgLogo);
        }
        dialog.setOnShowListener(new AppOneShowListener(this));
        Animation animationFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        Animation animationFadeIn1 = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        Animation animationFadeIn2 = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        Animation animationFadeIn3 = AnimationUtils.loadAnimation(context, R.anim.fade_in);

        // Reveal order through the listeners: the logo slide-up holds the name and the first fade.
        // After that come the description, the Play Store row, the install button and finally the
        // close image.
        animationFadeIn.setAnimationListener(new RevealNextListener(this, tvAppDescription, animationFadeIn1));
        animationFadeIn1.setAnimationListener(new RevealNextListener(this, llPlayStore, animationFadeIn3));
        animationFadeIn3.setAnimationListener(new RevealNextListener(this, btnInstall, animationFadeIn2));
        animationFadeIn2.setAnimationListener(new RevealNextListener(this, imgClose));
        Animation animationSlideUp = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slide_up);
        imgLogo.startAnimation(animationSlideUp);
        animationSlideUp.setAnimationListener(new RevealNextListener(this, tvAppName, animationFadeIn));
        btnInstall.setOnClickListener(new AcceptDialogClick(this, dialog));
        dialog.setOnDismissListener(new DismissRetryListener(this, packageName));

    }

    /**
     * App-open dialog for a random app, with a rating and the logo in two views. The
     * AppOpenCallback goes only to the dismiss listener, together with the package name.
     */
    public final void showAppOpenApp(final Context context, AppOpenCallback appOpenCallback) {
        interstitialShown = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_app_open_app);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        String packageName = "";
        AppItem appItem = null;

        if (moreApps != null && moreApps.size() != 0) {
            int position = randomInt(0, moreApps.size() - 1);
            appItem = moreApps.get(position);
            packageName = appItem.packageName;
        }

        ImageView imgLogo = dialog.findViewById(R.id.lao_img_app_logo);
        ImageView imgAppLogo = dialog.findViewById(R.id.lao_img_Logo);
        ConstraintLayout clContinue = dialog.findViewById(R.id.lao_cl_Continue);
        Button btnInstall = dialog.findViewById(R.id.lao_btn_Install);
        TextView tvAppName = dialog.findViewById(R.id.lao_tv_AppName);
        TextView tvAppDescription = dialog.findViewById(R.id.lao_tv_AppDescription);
        RatingBar ratingBar = dialog.findViewById(R.id.lao_tv_Rate);

        clContinue.setOnClickListener(new DeclineDialogClick(this, dialog));
        if (appItem != null) {
            tvAppName.setText(appItem.name);
            tvAppDescription.setText(appItem.summary);
            ratingBar.setRating(generateRandomRating(4, 5));
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(appItem.logo).into(imgLogo);
                Glide.with(context).load(appItem.logo).into(imgAppLogo);
            }
        }

        btnInstall.setOnClickListener(new AcceptDialogClick(this, dialog));
        dialog.setOnDismissListener(new CallbackDismissListener(this, appOpenCallback, packageName));

    }

    /**
     * Opens the Play Store web details URL for the given package through ACTION_VIEW; the context
     * must be an Activity for the cast. If no app handles it, a toast is shown instead.
     */
    public final void openPlayStore(String newPackageName, Context ctx) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + newPackageName);
        Intent urlIntent = new Intent(Intent.ACTION_VIEW,
                uri);
        try {
            ((Activity) ctx).startActivity(urlIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ctx, " unable to find market app", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Implemented by callers of showInterstitial. The skip, no-content and exhausted-queue paths
     * here call onAdClosed, so it is the caller's signal to continue.
     */
    public interface AdCallback {
        void onAdClosed();
    }
}
