package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the MoPub SDK's native ad view helper. The stand-in loads no native ad, so it has
 * no ad view to build: it hands back the view it is given.
 */
public class AdapterHelper {
    public final Context context;

    /**
     * start and interval go unused here, unlike the SDK's helper.
     */
    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        return convertView != null ? convertView : parent;
    }
}
