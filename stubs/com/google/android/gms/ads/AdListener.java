package com.google.android.gms.ads;

import i.f.a.c.a.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener (banner and native loads).
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(j_2 loadAdError) {
    }
}
