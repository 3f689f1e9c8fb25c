/*
 * Shows three live-chat entries and chooses the screen's ad placements from the stored preferences
 * at creation: a bottom banner, a top native ad and a bottom native ad, each decided
 * independently. Tapping an entry requests an interstitial and opens that entry's own target
 * screen once the ad closes. Back presses either finish after an interstitial or go to the default
 * dispatcher, depending on the back-ads flag.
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

public class SexygirlActivitiy extends AppCompatActivity implements View.OnClickListener {
    /**
     * This flag and the two native-ad flags are set once in onCreate, so later preference changes
     * do not affect the current instance.
     */
    public boolean showBanner;
    public boolean showAdView;
    public boolean backAds;
    public boolean showSadView;
    public Activity activity;
    public LinearLayout live_chat;
    public LinearLayout vlive_chat;
    public LinearLayout vooglive;
    public AdPreferences backPreferences;

    @Override
    public void onBackPressed() {
        // Read fresh on every press, unlike the three display flags.
        backAds = backPreferences.isBackAds();
        if (backAds) {
            AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    // finish runs only from onAdClosed, so the screen stays open until that
                    // callback fires.
                    finish();
                }
            }, false, AdManager.mainClickCntSwAd);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    @Override
    public void onClick(View view) {
        // Each id maps to a different screen, and startActivity runs only inside onAdClosed, so
        // navigation waits for that callback.
        switch (view.getId()) {
            case R.id.livevideochatdd:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(SexygirlActivitiy.this, LivevideochatActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.vlivechatdd:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(SexygirlActivitiy.this, VliveActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.voovlivedd:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(SexygirlActivitiy.this, VoovActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sexygirl_activitiy);
        activity = this;
        AdPreferences.initialize(activity);
        // Must be assigned before the flag reads below, which all come from it, and before any
        // back press.
        backPreferences = AdPreferences.getInstance();
        showBanner = backPreferences.isBottomBanner();
        showAdView = backPreferences.isNativeTop();
        showSadView = backPreferences.isNativeBottom();
        // These are separate if statements rather than else-if, so any mix of placements can show;
        // for example, the banner and the bottom native ad can appear with the top one off.
        if (showBanner) {
            AdManager.getInstance(activity).showBannerAds(findViewById(R.id.Ad_banner_view), AdManager.admobBannerId, AdManager.mopubBannerId, AdManager.unsetLayoutType);
        } if (showAdView) {
            AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        } if (showSadView) {
            // Uses the same ad IDs as the top native ad but a separate container, Ad_view1.
            AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view1), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        }

        // The field names differ from the ids: live_chat, vlive_chat and vooglive hold
        // livevideochatdd, vlivechatdd and voovlivedd.
        live_chat = findViewById(R.id.livevideochatdd);
        vlive_chat = findViewById(R.id.vlivechatdd);
        vooglive = findViewById(R.id.voovlivedd);
        live_chat.setOnClickListener(this);
        vlive_chat.setOnClickListener(this);
        vooglive.setOnClickListener(this);

    }
}
