/*
 * Screen where the user enters a name before going on. It loads a full-screen layout, sets up the
 * ad preferences and the Audience Network SDK, and fills the ad slot with a native ad. It then
 * passes this activity to UsernameHandler and gives the go button a UsernameClickListener built
 * from the same instance. Back either shows an interstitial first or goes back directly, depending
 * on a preference.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

import ads.AdManager;
import app.ads.AdPreferences;
import app.ads.UsernameClickListener;
import app.ads.UsernameHandler;

public class videocall_Username extends AppCompatActivity {

    public EditText editText;
    public Context context;
    public ImageView star;

    public boolean backAdsEnabled;
    public Activity activity;




    public AdPreferences adPreferences;

    @Override
    public void onBackPressed() {

        // The back-ads flag is read again on every press, so a changed preference takes effect
        // without recreating the screen. adPreferences and activity are both assigned in onCreate,
        // which runs before any back press can arrive.
        backAdsEnabled = adPreferences.isBackAds();
        if (backAdsEnabled) {
            AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {

                    // finish is called from the ad's close callback, so the screen stays open
                    // while the interstitial is on screen.
                    finish();


                }
            }, false, AdManager.mainClickCntSwAd);
        } else

            getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display on for as long as this window is visible, on top of the full-screen
        // flags set above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.videocall_activity_username);
        activity=this;
        AdPreferences.initialize(this);
        adPreferences = AdPreferences.getInstance();
        AudienceNetworkAds.initialize(this);
        AdManager.getInstance(this).showNativeAd(findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        context = this;
        new UsernameHandler(this);
        editText = findViewById(R.id.username);
        star = findViewById(R.id.lettogo);
        star.setOnClickListener(new UsernameClickListener(this));





    }

    @Override
    public void onResume() {
        super.onResume();





    }



}
