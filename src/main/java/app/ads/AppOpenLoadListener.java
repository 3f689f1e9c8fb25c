/*
 * Receives the result of loading an app open ad for the splash. On success it stores the ad and
 * its load time in AppOpenManager and asks it to show the ad before the next screen. On failure it
 * offers AdManager's own ad when both status fields equal 1, and an AppOpenCallback built on this
 * listener continues the flow. Otherwise it clears the showing flag and launches the next screen.
 */
package app.ads;

import android.util.Log;

import com.ralnelor.livevideocall.girlsvideocall.AppOpenManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import ads.AdManager;

import java.util.Date;

/**
     * Used to handle the app open ad load events.
     */
    public class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
        public final AppOpenManager appManager;
        public final SplashLauncher nextScreen;

        public AppOpenLoadListener(AppOpenManager manager, SplashLauncher launcher) {
            appManager = manager;
            nextScreen = launcher;
        }

        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            appManager.appOpenAd = appOpenAd;
            // Load time is recorded in milliseconds since the epoch, at the same moment the ad is
            // stored.
            appManager.loadTime = new Date().getTime();
            appManager.showAdThen(nextScreen);
            Log.e("AppOpenManager", "onAppOpenAdLoaded: Load For Splash" );
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Handle the error.
            Log.e("AppOpenManager", "onAppOpenAdFailedToLoad: "+loadAdError );
            AppOpenManager.isShowingAd = true;
            Log.e(AppOpenManager.TAG, "onAdFailedToLoad:-----------" + " AppOpen Called");
            if (AdManager.adShowStatus == 1 && AdManager.customShowAdStatus == 1) {
                AppOpenManager.isShowingAd = true;
                Log.e(AppOpenManager.TAG, "onAdFailedToLoad:----> " + "AppOpen Called");
                AdManager.getInstance(appManager.currentActivity).showAdWithCallback(appManager.currentActivity, new AppOpenCallback(this));
            } else {
                AppOpenManager.isShowingAd = false;
                nextScreen.launchAfterDelay();
            }
        }
    }
