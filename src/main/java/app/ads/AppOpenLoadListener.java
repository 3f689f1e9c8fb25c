package app.ads;

import android.util.Log;

import com.ralnelor.livevideocall.girlsvideocall.AppOpenManager;

import i.f.a.c.a.j_2;
import i.f.a.c.a.s.a;
import ads.AdManager;

import java.util.Date;

/**
     * Used to handle the app open ad load events.
     */
    public class AppOpenLoadListener extends a.a_2 {
        public final AppOpenManager appManager;
        public final SplashLauncher nextScreen;

        public AppOpenLoadListener(AppOpenManager manager, SplashLauncher launcher) {
            appManager = manager;
            nextScreen = launcher;
        }

        @Override
        public void a(Object objAppOpenid) {
            // Stores the loaded ad and its load time on the manager before showAdThen is called
            // with the next screen.
            a appOpenAd = (a) objAppOpenid;
            appManager.appOpenAd = appOpenAd;
            appManager.loadTime = new Date().getTime();
            appManager.showAdThen(nextScreen);
            Log.e("AppOpenManager", "onAppOpenAdLoaded: Load For Splash" );
        }

        @Override
        public void a(j_2 loadAdError) {
            // Handle the error.
            Log.e("AppOpenManager", "onAppOpenAdFailedToLoad: "+loadAdError );
            // On load failure, a fallback ad is shown only when both AdManager status flags equal
            // 1; otherwise the splash goes straight to the next screen.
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
