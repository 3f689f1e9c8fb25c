package com.mopub.nativeads;

/**
 * Stand-in for the MoPub SDK's native ad renderer: the view binder it renders with.
 */
public class MoPubStaticNativeAdRenderer {
    public final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
