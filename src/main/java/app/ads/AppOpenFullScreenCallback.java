/*
 * Reacts to the full-screen life of a shown app open ad and decides when the splash moves on.
 * Showing the ad sets the static AppOpenManager.isShowingAd flag. Dismissal clears the stored ad
 * and the flag, starts a new fetch, then launches the next screen. A failure to show hands off to
 * AdManager's own ad when both of its status fields equal 1, and AppOpenShowCallback continues
 * afterwards. Otherwise the next screen launches directly.
 */
package app.ads;

import android.util.Log;

import com.ralnelor.livevideocall.girlsvideocall.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import ads.AdManager;

/**
     * FullScreenContentCallback to handle ad close events.
     */
    public class AppOpenFullScreenCallback extends FullScreenContentCallback {
        public final AppOpenManager appManager;
        public final SplashLauncher nextScreen;

        public AppOpenFullScreenCallback(AppOpenManager appManager, SplashLauncher launcher) {
           this.appManager = appManager;
           this.nextScreen = launcher;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Set the reference to null.
            appManager.appOpenAd = null;
            AppOpenManager.isShowingAd = false;
            // Starts the next fetch before navigating, so a new ad can begin loading while the
            // next screen opens.
            appManager.fetchAd();
            Log.e(AppOpenManager.TAG, "onAdDismissedFullScreenContent: "+"OnSucess" );
            nextScreen.launchAfterDelay();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Sets the shared flag to true; onAdDismissedFullScreenContent clears it again on dismissal.
            AppOpenManager.isShowingAd = true;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
            Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: "+adError );
            Log.e(AppOpenManager.TAG, "onAdFailedToLoad:---------------------" + "> AppOpen Called");
            if (AdManager.adShowStatus == 1 && AdManager.customShowAdStatus == 1) {
                // The flag stays true while the fallback ad runs, and AppOpenShowCallback clears
                // it when AdManager calls back.
                AppOpenManager.isShowingAd = true;
                Log.e(AppOpenManager.TAG, "onAdFailedToLoad:----> " + "AppOpen Called");
                AdManager.getInstance(appManager.currentActivity).showAdWithCallback(appManager.currentActivity, new AppOpenShowCallback(this));
            } else {
                nextScreen.launchAfterDelay();
            }
        }
    }
