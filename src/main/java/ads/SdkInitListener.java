/*
 * Relies on AdManager's static admobInterstitialId and mopubInterstitialId, so both must be set
 * before SDK initialization finishes.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.mopub.common.SdkInitializationListener;

// Loads the interstitial ads once the MoPub SDK is ready, then continues the start flow.
public class SdkInitListener implements SdkInitializationListener {
    public final Activity activity;
    public final MoPubInitCallback startCallback;

    public SdkInitListener(Activity activity, MoPubInitCallback callback) {
        this.activity = activity;
        this.startCallback = callback;
    }

    @Override
    public void onInitializationFinished() {
        Log.e("Ads", "onInitializationFinished: ");
        AdManager.getInstance(activity)
                .loadInterstitialAds(activity,
                        AdManager.admobInterstitialId, AdManager.mopubInterstitialId);
        // startCallback runs only after the load request has been issued, and it must be non-null.
        startCallback.onInitialized();
    }
}
