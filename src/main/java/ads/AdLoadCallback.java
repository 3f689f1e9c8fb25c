/*
 * Receives the result of an interstitial load and stores it on the owning AdManager, so
 * admobInterstitial ends up as either a ready ad or null after a failure.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager host;

    public AdLoadCallback(AdManager adManager) {
        host = adManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("Ads", error.getMessage());
        host.admobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        host.admobInterstitial = interstitialAd;
        Log.e("Ads", "onAdLoaded");
        // A content callback is attached on every successful load, so full-screen events for this
        // particular ad reach InterstitialContentCallback.
        host.admobInterstitial.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }
}
