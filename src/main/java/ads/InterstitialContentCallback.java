/*
 * Reacts to a shown AdMob interstitial through the AdManager reached as loadCallback.host. Both
 * events clear the manager's admobInterstitial, since an AdMob interstitial object serves a single
 * showing.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of a loaded AdMob interstitial: once closed the caller is released; if it
 * cannot show, the next platform in the queue is tried.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;

    public InterstitialContentCallback(AdLoadCallback adLoadCallback) {
        loadCallback = adLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.host.admobInterstitial = null;
        // Only a real dismissal releases the waiting caller.
        loadCallback.host.invokeCallback();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("Ads", "onAdFailedToShowFullScreenContent: " + adError);
        loadCallback.host.admobInterstitial = null;
        // On a show failure the caller is not released here. Release is left to whatever
        // loadNextInterstitial leads to, and it runs with the host's context.
        loadCallback.host.loadNextInterstitial(loadCallback.host.context);
    }
}
