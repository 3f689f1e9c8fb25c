package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK entry point. The app only initialises it; the
 * stand-in records that and serves no ads.
 */
public abstract class AudienceNetworkAds {
    public static boolean initialized;

    /**
     * Unlike the SDK, nothing starts; only the flag is set.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
