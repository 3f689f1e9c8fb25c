package com.mopub.nativeads;

/**
 * Stand-in for the MoPub SDK's native ad; the stand-in never loads one.
 */
public class NativeAd {
}
