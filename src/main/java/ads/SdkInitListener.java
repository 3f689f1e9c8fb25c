package ads;

import android.util.Log;

import com.mopub.common.SdkInitializationListener;
import com.ralnelor.livevideocall.girlsvideocall.StartActivity$AdsInitCallback;

// Loads the interstitial ads once the MoPub SDK is ready, then continues the start flow.
public class SdkInitListener implements SdkInitializationListener {
    public final StartCallback startCallback;

    public SdkInitListener(StartCallback callback) {
        this.startCallback = callback;
    }

    @Override
    public void onInitializationFinished() {
        Log.e("Ads", "onInitializationFinished: ");
        // Throws ClassCastException if startCallback is any other StartCallback implementation.
        StartActivity$AdsInitCallback callback = (StartActivity$AdsInitCallback) startCallback;
        // Interstitial loading is requested before the start flow continues through onInitialized.
        AdManager.getInstance(callback.this$0.context)
                .loadInterstitialAds(callback.this$0.context,
                        AdManager.admobInterstitialId, AdManager.mopubInterstitialId);
        callback.onInitialized();
    }
}
