/*
 * The SDK's native ad has getters such as getHeadline; this one has none.
 */
package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad and its loaded listener. The stand-in never
 * loads one.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
