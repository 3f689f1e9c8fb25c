package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's load error. The stand-ins load no ad, so every load
 * ends with {@link #noFill()}.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: the ad stand-in has no ad network.");
    }
}
