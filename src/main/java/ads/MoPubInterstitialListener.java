/*
 * Bridges MoPub interstitial events to the shared AdManager. Load success and load failure are
 * only logged, and a dismissal releases the waiting caller through invokeCallback.
 */
package ads;

import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Load and close events of the MoPub interstitial; a closed one releases the caller.
 */
public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    /**
     * Shared manager whose invokeCallback releases whoever asked for the interstitial.
     */
    public final AdManager host;

    public MoPubInterstitialListener(AdManager adManager) {
        host = adManager;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.e("Ads", "onInterstitialLoaded");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // A load failure neither releases the caller nor tries another platform from here.
        Log.e("Ads", "onInterstitialFailed: " + errorCode);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        host.invokeCallback();
    }
}
