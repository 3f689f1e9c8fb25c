package ads;

import android.util.Log;

/**
 * Full-screen events of a loaded AdMob interstitial: once closed the caller is released; if it
 * cannot show, the next platform in the queue is tried.
 */
public class InterstitialContentCallback extends i.f.a.c.a.i_2 {
    public final AdLoadCallback loadCallback;

    public InterstitialContentCallback(AdLoadCallback adLoadCallback) {
        loadCallback = adLoadCallback;
    }

    @Override
    public void a() {
        loadCallback.host.admobInterstitial = null;
        loadCallback.host.invokeCallback();
    }

    @Override
    public void a(i.f.a.c.a.a adError) {
        Log.e("Ads", "onAdFailedToShowFullScreenContent: " + adError);
        loadCallback.host.admobInterstitial = null;
        loadCallback.host.loadNextInterstitial(loadCallback.host.context);
    }
}
