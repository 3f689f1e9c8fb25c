package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import i.f.a.c.a.f_2;
import i.f.a.c.a.g_2;
import i.f.a.c.a.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view. It has no ad network: {@code a(request)}
 * reports "no fill" to the listener on the main thread.
 */
public class AdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public g_2 adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(j_2.noFill()));
        }
    }
}
