package com.crashlytics.android;

/**
 * Stand-in for the crash reporter's crash-report kit.
 */
public class Crashlytics {
}
