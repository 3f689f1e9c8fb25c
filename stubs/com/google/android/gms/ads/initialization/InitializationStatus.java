package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation status; the stand-in has no adapters to
 * report.
 */
public class InitializationStatus {
}
