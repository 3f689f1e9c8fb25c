/*
 * Receives MoPub native ad results for one container. A loaded ad is inflated from the
 * ads_native_mopub layout, rendered through the manager's adapter helper, and added if the
 * container is empty. A failure is logged and handed to AdManager.retryNative.
 */
package ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class NativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
    public final AdManager activity;
    public final ViewGroup nativeContainer;

    public NativeAdListener(AdManager adManager, ViewGroup container) {
        this.activity = adManager;
        this.nativeContainer = container;
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        Log.e("Ads", "onNativeLoad: " + errorCode.toString());
        AdManager.retryNative(activity, nativeContainer);
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        Log.e("Ads", "onNativeLoad: Loaded");
        // The layout is inflated with no parent, so its root's layout attributes are not applied.
        ViewGroup inflatedView = (ViewGroup) ((LayoutInflater) activity.context
                .getApplicationContext().getSystemService("layout_inflater"))
                .inflate(R.layout.ads_native_mopub, null);

        // No recycled view is passed, the inflated group serves as the parent argument, and the
        // binder is built with layout id 0.
        View nativeAdView = activity.mopubAdapterHelper.getAdView(null, inflatedView,
                nativeAd, new ViewBinder.Builder(0).build());

        // Only add the ad if the container is still empty.
        if (nativeContainer.getChildCount() == 0) {
            nativeContainer.addView(nativeAdView);
        } else {
            Log.e("Native---", "onNativeLoad: Child found");
        }
    }
}
