/*
 * Shows a room picker. On creation it loads the ad preferences, requests a native ad for Ad_view
 * and connects four room layouts to a single click handler. Tapping any room requests an
 * interstitial, and only once it closes does the same data-loading screen open, so the chosen room
 * is not passed on. Back presses follow the back-ads flag as read at the moment of the press.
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

public class Room_Activity extends AppCompatActivity implements View.OnClickListener {
    public Activity activity;
    public LinearLayout room1;
    public LinearLayout room2;
    public LinearLayout room3;
    public LinearLayout room4;
    public AdPreferences backPreferences;
    public boolean backAds;

    @Override
    public void onBackPressed() {
        // Re-read on every press. When true, the activity finishes only from onAdClosed; otherwise
        // the standard dispatcher handles Back.
        backAds = backPreferences.isBackAds();
        if (backAds) {
            AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            }, false, AdManager.mainClickCntSwAd);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // The four cases differ only in their id. Each one starts videocall_DataloadingActivity
        // with no extras, so the screen that opens cannot tell which room was chosen.
        switch (view.getId()){
            case R.id.room1:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // startActivity runs only inside onAdClosed, so navigation waits for that
                        // callback.
                        startActivity(new Intent(Room_Activity.this, videocall_DataloadingActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.room2:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Room_Activity.this, videocall_DataloadingActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.room3:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Room_Activity.this, videocall_DataloadingActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.room4:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Room_Activity.this, videocall_DataloadingActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_);
        activity = this;
        // initialize runs before getInstance, and backPreferences must be set here because
        // onBackPressed dereferences it.
        AdPreferences.initialize(activity);
        backPreferences = AdPreferences.getInstance();
        AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view),
                AdManager.admobNativeId, AdManager.mopubNativeId,
                AdManager.unsetLayoutType);
        // findViewById returns null when the id is absent from activity_room_, and the
        // setOnClickListener calls below would then throw.
        room1=findViewById(R.id.room1);
        room2=findViewById(R.id.room2);
        room3=findViewById(R.id.room3);
        room4=findViewById(R.id.room4);


        // All four rooms share this activity's onClick, which routes by view id.
        room1.setOnClickListener(this);
        room2.setOnClickListener(this);
        room3.setOnClickListener(this);
        room4.setOnClickListener(this);
    }
}
