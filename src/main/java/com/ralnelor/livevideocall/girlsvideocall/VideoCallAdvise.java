/*
 * Six-tile menu whose optional ads depend on flags the splash stored in AdPreferences: the bottom
 * banner, top native and bottom native ads each appear only when their flag is true. The back-ads
 * flag is read on every back press, not in onCreate. Two tiles, goapp1 and gotoapp2, lead to the
 * same videocall_Username screen.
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

/**
 * Menu screen. Every tile shows an interstitial and navigates only from onAdClosed.
 */
public class VideoCallAdvise extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout sexyGirlsLayout, videoChatLayout, liveGirlLayout, insideLiveLayout, goApp1Layout, goApp2Layout;
    public Activity activity;
    /**
     * The banner and native flags are filled once in onCreate; exitAdsEnabled is refreshed in
     * onBackPressed.
     */
    public boolean bannerEnabled, exitAdsEnabled, nativeTopEnabled, nativeBottomEnabled;
    public AdPreferences appPrefs;

    @Override
    public void onBackPressed() {
        // When back ads are on, the activity finishes only from onAdClosed; otherwise the
        // dispatcher handles the back press as usual.
        exitAdsEnabled = appPrefs.isBackAds();
        if (exitAdsEnabled) {
            AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    VideoCallAdvise.this.finish();
                }
            }, false, AdManager.mainClickCntSwAd);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_advise);
        activity = this;

        AdPreferences.initialize(activity);
        appPrefs = AdPreferences.getInstance();

        // Flags are read once here, so ads on this screen follow the values stored when it opened.
        bannerEnabled = appPrefs.isBottomBanner();
        nativeTopEnabled = appPrefs.isNativeTop();
        nativeBottomEnabled = appPrefs.isNativeBottom();

        if (bannerEnabled) {
            // Each ad call finds its own container by id; a flag left false leaves that container
            // unfilled.
            AdManager.getInstance(activity).showBannerAds(findViewById(R.id.Ad_banner_view), AdManager.admobBannerId, AdManager.mopubBannerId, AdManager.unsetLayoutType);
        }
        if (nativeTopEnabled) {
            AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        }
        if (nativeBottomEnabled) {
            AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view1), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        }
        sexyGirlsLayout = findViewById(R.id.sexygirls);
        videoChatLayout = findViewById(R.id.videochat);
        liveGirlLayout = findViewById(R.id.livegirl);
        insideLiveLayout = findViewById(R.id.insidelive);
        goApp1Layout = findViewById(R.id.goapp1);
        goApp2Layout = findViewById(R.id.gotoapp2);

        sexyGirlsLayout.setOnClickListener(this);
        videoChatLayout.setOnClickListener(this);
        liveGirlLayout.setOnClickListener(this);
        insideLiveLayout.setOnClickListener(this);
        goApp1Layout.setOnClickListener(this);
        goApp2Layout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every case passes false and mainClickCntSwAd to showInterstitial. For example, a tap on
        // gotoapp2 shows the interstitial and, once it closes, opens videocall_Username, the same
        // as goapp1.
        switch (v.getId()) {
            case R.id.goapp1:

                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // The new screen opens on top of this menu without finishing it, so back
                        // returns here.
                        startActivity(new Intent(VideoCallAdvise.this, videocall_Username.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.gotoapp2:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VideoCallAdvise.this, videocall_Username.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.sexygirls:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VideoCallAdvise.this, SexygirlActivitiy.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.videochat:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VideoCallAdvise.this, LivevideochatActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.livegirl:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VideoCallAdvise.this, LiveGirlsActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.insidelive:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VideoCallAdvise.this, InsideirlsActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
        }
    }
}
