/*
 * A screen with a bottom banner and an image button that opens VliveActivity after an
 * interstitial. When back ads are enabled, Back shows an interstitial and finishes the activity
 * once it closes.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;

import ads.AdManager;
import app.ads.AdPreferences;

public class LiveChatActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView vliveButton;

    public Activity activity;

    public boolean showExitAd;
    public AdPreferences configHelper;

    @Override
    public void onBackPressed() {
        // Checked on each back press, so the latest preference applies.
        showExitAd = configHelper.isBackAds();
        if (showExitAd) {
            AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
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
        setContentView(R.layout.activity_live_chat);

        activity = this;
        // initialize has to run before getInstance below.
        AdPreferences.initialize(activity);

        configHelper = AdPreferences.getInstance();

        // The banner goes into banner_container with no preference check, unlike the other
        // screens.
        AdManager.getInstance(activity).showBannerAds(findViewById(R.id.banner_container),
                AdManager.admobBannerId,
                AdManager.mopubBannerId,
                AdManager.unsetLayoutType);

        TemplateView template = findViewById(R.id.my_template);


        vliveButton = findViewById(R.id.vlive);
        vliveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vlive) {
            // VliveActivity starts from onAdClosed, after the interstitial has closed.
            AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(LiveChatActivity.this, VliveActivity.class));
                }
            }, false, AdManager.mainClickCntSwAd);
        }
    }
}
