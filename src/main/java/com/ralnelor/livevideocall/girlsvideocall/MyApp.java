package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Application;

import i.i.e5;

public class MyApp extends Application {
    public String appId = "";

    //AppOpenManager
    public AppOpenManager appOpenManager;

    /**
     * Returns null until onCreate has run.
     */
    public AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        e5.a logLevel = e5.a.VERBOSE;
        e5.a visualLogLevel = e5.a.NONE;

        e5.g = logLevel;
        e5.f = visualLogLevel;

        e5.e(this);

        e5.d(appId);



        // Created last in onCreate, after the e5 setup calls.
        appOpenManager = new AppOpenManager(this);
    }


}
