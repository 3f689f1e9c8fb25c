/*
 * Gets the AdManager for the given activity and starts interstitial loading, using the ids held in
 * AdManager's static fields.
 */
package app.ads.helper;

import android.app.Activity;

import ads.AdManager;

/**
 * Readies the ads of a screen: the ad engine and the interstitials of the settings.
 */
public class AdHelper {
    public void init(Activity activity) {
        AdManager.getInstance(activity).loadInterstitialAds(activity, AdManager.admobInterstitialId, AdManager.mopubInterstitialId);
    }
}
