/*
 * Failure side of an AdMob native request. It logs the error and passes the manager and the target
 * container on to AdManager.retryNative.
 */
package ads;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * A failed AdMob native load moves on to the next native platform.
 */
public class NativeAdFailListener extends AdListener {
    public final AdManager host;
    /**
     * Kept so that the retry fills the same slot the failed ad was meant for.
     */
    public final ViewGroup nativeContainer;

    public NativeAdFailListener(AdManager adManager, ViewGroup container) {
        host = adManager;
        nativeContainer = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Ads", "onNativeAdFailedToLoad: " + loadAdError);
        AdManager.retryNative(host, nativeContainer);
    }
}
