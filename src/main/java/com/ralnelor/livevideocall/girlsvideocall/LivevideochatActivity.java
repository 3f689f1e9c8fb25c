/*
 * A screen with a banner, two native ad slots and a button that opens VliveActivity after an
 * interstitial. Each ad slot is shown only when its AdPreferences flag is set. When back ads are
 * enabled, Back shows an interstitial and finishes the activity once it closes.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.ads.AdPreferences;

public class LivevideochatActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout vlivedButton;

    public Activity activity;

    public boolean bannerAdEnabled;
    public boolean nativeAdEnabled;
    public boolean secondAdEnabled;
    public boolean showExitAd;

    public AdPreferences configHelper;

    @Override
    public void onBackPressed() {
        // Read again on each back press rather than once in onCreate.
        showExitAd = configHelper.isBackAds();
        if (showExitAd) {
            AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    // finish is deferred to onAdClosed so the ad completes before the activity
                    // ends.
                    finish();
                }
            }, false, AdManager.mainClickCntSwAd);
        }
        else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livevideochat);

        activity = this;
        // AdPreferences.initialize has to run before getInstance is called.
        AdPreferences.initialize(activity);

        configHelper = AdPreferences.getInstance();
        bannerAdEnabled = configHelper.isBottomBanner();
        nativeAdEnabled = configHelper.isNativeTop();
        secondAdEnabled = configHelper.isNativeBottom();

        if (bannerAdEnabled) {
            AdManager.getInstance(activity).showBannerAds(findViewById(R.id.Ad_banner_view),
                    AdManager.admobBannerId,
                    AdManager.mopubBannerId,
                    AdManager.unsetLayoutType);
        }
        if (nativeAdEnabled) {
            AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view),
                    AdManager.admobNativeId,
                    AdManager.mopubNativeId,
                    AdManager.unsetLayoutType);
        }
        // The second native slot requests the same ids as the first, into Ad_view1.
        if (secondAdEnabled) {
            AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view1),
                    AdManager.admobNativeId,
                    AdManager.mopubNativeId,
                    AdManager.unsetLayoutType);
        }

        vlivedButton = findViewById(R.id.vlivedd);
        vlivedButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vlivedd) {
            // VliveActivity is started from onAdClosed, so navigation waits for the interstitial
            // to close.
            AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(LivevideochatActivity.this, VliveActivity.class));
                }
            }, false, AdManager.mainClickCntSwAd);
        }
    }
}
