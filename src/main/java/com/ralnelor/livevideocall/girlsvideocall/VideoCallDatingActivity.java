/*
 * Second menu with four tiles. Advice and random call both open VideoCallAdvise after an
 * interstitial, stranger call opens videocall_Username the same way, and fake call only shows a
 * toast. Only the bottom banner is driven by a stored flag; this screen loads no native ads.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.ads.AdPreferences;

public class VideoCallDatingActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout adviceLayout, randomCallLayout, fakeCallLayout, strangerCallLayout;
    public Activity activity;
    public boolean bannerEnabled;
    public AdPreferences appPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_dating);

        activity=this;

        AdPreferences.initialize(activity);
        appPrefs = AdPreferences.getInstance();

        // Read once in onCreate; a false value leaves Ad_banner_view empty.
        bannerEnabled=appPrefs.isBottomBanner();

        if (bannerEnabled) {
            AdManager.getInstance(activity).showBannerAds(findViewById(R.id.Ad_banner_view), AdManager.admobBannerId, AdManager.mopubBannerId, AdManager.unsetLayoutType);
        }

        adviceLayout = findViewById(R.id.videocalladviceandguide);
        randomCallLayout = findViewById(R.id.randomvideocall);
        fakeCallLayout = findViewById(R.id.fakevideocall);
        strangerCallLayout = findViewById(R.id.strangervideocall);

        adviceLayout.setOnClickListener(this);
        randomCallLayout.setOnClickListener(this);
        fakeCallLayout.setOnClickListener(this);
        strangerCallLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.videocalladviceandguide:

                // Navigation waits for onAdClosed, and this screen stays on the back stack
                // underneath.
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VideoCallDatingActivity.this, VideoCallAdvise.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.fakevideocall:
                // No ad and no navigation on this tile, only a long toast.
                Toast.makeText(this, "Comming Soon", Toast.LENGTH_LONG).show();
                break;
            // Leads to the same screen as the advice tile.
            case R.id.randomvideocall:

                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VideoCallDatingActivity.this, VideoCallAdvise.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.strangervideocall:

                // The only tile here that opens videocall_Username.
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VideoCallDatingActivity.this, videocall_Username.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
        }
    }
}
