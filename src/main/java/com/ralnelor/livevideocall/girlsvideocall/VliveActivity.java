/*
 * Screen with one tile that opens VoovActivity after an interstitial. The banner follows the
 * stored bottom-banner flag, while both native slots are filled on every creation without checking
 * any flag.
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

public class VliveActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout voovLayout;
    public boolean bannerEnabled;
    public AdPreferences appPrefs;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vlive);

        activity = this;
        AdPreferences.initialize(activity);
        appPrefs = AdPreferences.getInstance();

        bannerEnabled = appPrefs.isBottomBanner();
        if (bannerEnabled) {
            AdManager.getInstance(activity).showBannerAds(findViewById(R.id.Ad_banner_view), AdManager.admobBannerId, AdManager.mopubBannerId, AdManager.unsetLayoutType);
        }

        // Unlike VideoCallAdvise, no native flag is checked here, so Ad_view and Ad_view1 are both
        // requested every time.
        AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view1), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);

        voovLayout=findViewById(R.id.voovvideodd);

        voovLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The switch has a single case; the listener is only attached to voovLayout.
        switch (v.getId()){
            case R.id.voovvideodd:
                // VoovActivity opens only from onAdClosed, and this activity stays underneath.
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(VliveActivity.this, VoovActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
        }
    }
}
