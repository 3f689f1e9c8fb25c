/*
 * Shows an exit screen. After loading its layout it reads two flags from the shared ad
 * preferences, and for each flag that is true it fills the matching container with a native or
 * banner ad. Pressing back closes the whole task.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.ads.AdPreferences;

public class videocall_Thankyouactivity extends AppCompatActivity  {
    public AdPreferences prefsHelper;
    public Activity activity;
    public boolean bannerExitEnabled;
    public boolean nativeExitEnabled;



    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the same task, so
        // back leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }



    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall__thankyouactivity);
        activity=this;
        AdPreferences.initialize(this);
        prefsHelper = AdPreferences.getInstance();
        // Both flags default to false, so a missing key shows no ad.
        nativeExitEnabled = prefsHelper.preferences.getBoolean("IS_EXIT_NATIVE", false);
        if (nativeExitEnabled) {
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        }
        bannerExitEnabled=prefsHelper.preferences.getBoolean("IS_EXIT_BANNER", false);
        if (bannerExitEnabled) {

            AdManager.getInstance(this).showBannerAds(findViewById(R.id.Ad_banner_view),AdManager.admobBannerId,AdManager.mopubBannerId, AdManager.unsetLayoutType);
        }

    }



}
