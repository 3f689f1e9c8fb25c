package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. It has no ad network: every load
 * reports "no fill" to its callback on the main thread.
 */
public abstract class InterstitialAd {
    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Unlike the SDK, nothing is fetched, so callers never get an ad to show.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
