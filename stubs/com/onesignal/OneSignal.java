package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK's entry class: log levels (logcat and on screen),
 * {@link #initWithContext} and {@link #setAppId}. The stand-in has no push service; it keeps the
 * settings and logs them.
 */
public abstract class OneSignal {
    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public static LOG_LEVEL logCatLevel = LOG_LEVEL.NONE;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Context context;
    public static String appId;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        logCatLevel = logLevel;
        visualLogLevel = visualLevel;
    }

    public static void initWithContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * Only stores and logs the id, unlike the real SDK, which starts push registration with it.
     */
    public static void setAppId(String id) {
        appId = id;
        if (logCatLevel == LOG_LEVEL.VERBOSE) {
            Log.v("Push", "initialised with app id '" + id + "'");
        }
    }
}
