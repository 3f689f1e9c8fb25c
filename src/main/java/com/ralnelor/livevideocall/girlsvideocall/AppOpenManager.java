/*
 * Shows an app-open ad each time the process returns to the foreground, and runs a splash variant
 * that continues into a SplashLauncher once an ad has been shown or skipped. The constructor
 * registers this object for activity callbacks and for process lifecycle events, so
 * currentActivity follows the latest started or resumed activity and onStart runs on each
 * foreground. The state shared by every path is appOpenAd, loadTime and the static isShowingAd.
 * showAdIfAvailable shows a cached ad. If no ad is cached and both AdManager flags are 1, it shows
 * AdManager's custom ad instead; otherwise it calls fetchAd to load an ad for the next time.
 * fetchAdThen and showAdThen follow the same order for the splash screen, passing the launcher to
 * listener classes that receive this manager.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import ads.AdManager;
import ads.AppOpenCallback;
import app.ads.AdLoadCallback;
import app.ads.AppOpenFullScreenCallback;
import app.ads.AppOpenLoadListener;
import app.ads.SplashLauncher;
import app.ads.SplashLoadCallback;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so the flag is shared across instances. It keeps onStart from starting a second ad
     * while one is up. It is set when an ad shows or the custom ad starts, and cleared on dismiss
     * or in the custom ad's callback.
     */
    public static boolean isShowingAd = false;
    public static String TAG = AppOpenManager.class.getSimpleName();
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public final MyApp application;
    /**
     * Wall-clock milliseconds when appOpenAd was loaded. It stays 0 until the first load, so
     * isAdAvailable compares against the epoch until then.
     */
    public long loadTime=0;

    public AppOpenManager(MyApp application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // A loaded ad is only used within four hours of loading.
    public boolean isAdAvailable() {
        // 1000*60*60*4 = 14,400,000 ms, which fits in an int. For an ad loaded at time t, a check
        // at t+3h gives 10,800,000, which is below the limit, so the ad is available; a check at
        // t+5h gives 18,000,000, so it is not.
        boolean dateDifference = (new Date().getTime() - this.loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && dateDifference;
    }

    public void showAdIfAvailable() {
        // A cached, fresh ad comes first. The custom AdManager ad is used only when both of its
        // flags are 1, and any other case just starts a load.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // appOpenAd must be nulled before fetchAd. fetchAd returns early while
                    // isAdAvailable is true, so otherwise the ad that was just shown would block a
                    // new load.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(currentActivity);
        }
        else if(AdManager.adShowStatus==1 && AdManager.customShowAdStatus==1){
            Log.d("AppOpenManager", "Can not show ad.Load Ads");
            // Set before the custom ad is shown, so a foreground event during it does not trigger
            // another ad; callbackCall clears it.
            isShowingAd = true;
            Log.e(TAG, "onAdFailedToLoad:----> AppOpen Called");
            AdManager.getInstance(currentActivity).showAdWithCallback(currentActivity,new AppOpenCallback() {
                @Override
                public void callbackCall() {
                    isShowingAd = false;
                    Log.e(TAG, "callbackCall:---- OnSucess");
                    fetchAd();
                }
            });
        }

        else {
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity is the host passed to show(), so it tracks the latest started or resumed
        // activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not current. onStart then
        // does nothing until another activity starts.
        currentActivity=null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(currentActivity!=null) {
            // No ad is shown over Splshscreen from this foreground hook.
            if(!(currentActivity instanceof Splshscreen)) {
                Log.d("AppOpenManager", "onStart" + currentActivity);
                if (!isShowingAd) {
                    showAdIfAvailable();
                }
            }
        }
    }

    public void fetchAd() {
        // An adShowStatus of 0 stops every load here, before the id is checked.
        if (AdManager.adShowStatus == 0){
            return;}
        // Loading requires a non-empty AdMob app-open id and both adShowStatus and
        // admobShowAdStatus equal to 1.
        if (AdManager.admobAppOpenId != null && !AdManager.admobAppOpenId.isEmpty()&& AdManager.adShowStatus==1 && AdManager.admobShowAdStatus==1) {

           // Keeps a still-valid cached ad instead of replacing it.
           if (isAdAvailable()) {
                Log.e("AppOpenManager","fetchAd: Available");
                return;
            }

            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                           appOpenAd = ad;
                            // Starts the four-hour window that isAdAvailable checks.
                            loadTime = (new Date()).getTime();
                            Log.e("AppOpenManager","onAppOpenAdLoaded: Load for all");
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("AppOpenManager", "onAppOpenAdFailedToLoad: "+loadAdError);
                        }
                    };
            int MAX_RESPONSE_TIME_LIMIT = 10000; //milliseconds
            // The ad request gives up after 10 seconds of HTTP wait.
            AdRequest request = new AdRequest.Builder().setHttpTimeoutMillis(MAX_RESPONSE_TIME_LIMIT).build();
            Log.e("AppOpenManager","fetchAd: "+AdManager.admobAppOpenId);
            AppOpenAd.load(application, AdManager.admobAppOpenId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        }
    }

    /**
     * Same decision order as showAdIfAvailable, but the final fallback hands control to
     * splashLauncher.launchAfterDelay, so the splash screen always moves on.
     */
    public final void showAdThen(SplashLauncher splashLauncher) {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(AppOpenManager.this, splashLauncher);
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(currentActivity);
        } else if (AdManager.adShowStatus == 1 && AdManager.customShowAdStatus == 1) {
            isShowingAd = true;
            Log.e(TAG, "onAdFailedToLoad:----> AppOpen Called");
            AdManager.getInstance(currentActivity).showAdWithCallback(currentActivity, new AdLoadCallback(this, splashLauncher));

        } else {
            splashLauncher.launchAfterDelay();
        }
    }


    public void fetchAdThen(SplashLauncher splashLauncher) {
        // There is no separate adShowStatus==0 return here. A status of 0 fails both conditions
        // and falls through to launchAfterDelay.
        if (AdManager.admobAppOpenId != null && !AdManager.admobAppOpenId.isEmpty()&& AdManager.adShowStatus==1 && AdManager.admobShowAdStatus==1)  {
            if (isAdAvailable()) {
                Log.e("AppOpenManager","fetchAd: Available");
                // A cached ad is shown at once, with no new load.
                showAdThen(splashLauncher);
                return;
            }
            // The loaded ad reaches this manager through AppOpenLoadListener, which is given both
            // this manager and the launcher.
            loadCallback = new AppOpenLoadListener(this, splashLauncher);
            AdRequest request = new AdRequest.Builder().setHttpTimeoutMillis(10_000).build();
            Log.e("AppOpenManager", "fetchAd: " + AdManager.admobAppOpenId);
            AppOpenAd.load(application, AdManager.admobAppOpenId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
        else if(AdManager.adShowStatus==1 && AdManager.customShowAdStatus==1){
            // As in showAdThen, the flag is raised before the custom ad; SplashLoadCallback
            // receives this manager to finish the hand-off.
            isShowingAd = true;
            Log.e(TAG, "onAdFailedToLoad:----> AppOpen Called");
            AdManager.getInstance(currentActivity).showAdWithCallback(currentActivity,new SplashLoadCallback(this,splashLauncher));
        } else {
            splashLauncher.launchAfterDelay();
        }
    }
}
