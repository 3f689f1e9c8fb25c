/*
 * Sets up OneSignal logging and initialization each time the application process starts, then
 * creates the AppOpenManager that getAppOpenManager returns.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApp extends Application {
    public String appId = "";

    //AppOpenManager
    public AppOpenManager appOpenManager;

    /**
     * Returns null if called before onCreate has run.
     */
    public AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        // VERBOSE applies to logcat output and NONE to on-screen alert logs.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);

        OneSignal.setAppId(appId);



        // Created last in onCreate, after the push setup calls.
        appOpenManager = new AppOpenManager(this);
    }


}
