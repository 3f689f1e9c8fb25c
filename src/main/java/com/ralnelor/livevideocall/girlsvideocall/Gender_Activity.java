/*
 * Gender-choice screen. It shows a banner and lets the user mark male or female by tapping either
 * the tick or the picture. Tapping start shows an interstitial, and RoomNavigationListener is
 * handed this activity. When back ads are enabled, Back shows an interstitial and finishes the
 * activity once it closes.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.ads.AdPreferences;
import app.ads.RoomNavigationListener;

public class Gender_Activity extends AppCompatActivity {
    public TextView startText;
    public ImageView maleTick, femaleTick, maleImage, femaleImage;
    public Boolean genderSelected = false;

    public Activity activity;

    public boolean showExitAd;
    public boolean bannerEnabled;
    public AdPreferences configHelper;

    @Override
    public void onBackPressed() {
        // The setting is read on each press, so a change in AdPreferences applies without
        // recreating the screen.
        showExitAd = configHelper.isBackAds();
        if (showExitAd) {
            AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    // The activity finishes only after the interstitial closes, so the ad is not
                    // torn down with it.
                    finish();
                }
            }, false, AdManager.mainClickCntSwAd);
        }
        else {
            // With back ads off, the default back handling runs.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_);

        activity = this;
        // initialize must run before getInstance on the next line.
        AdPreferences.initialize(activity);

        configHelper = AdPreferences.getInstance();
        bannerEnabled = configHelper.isBottomBanner();


        Log.e("boot_bann", bannerEnabled + "");
        // The banner request is made into Ad_banner_view whatever bannerEnabled holds.
        AdManager.getInstance(activity).showBannerAds((ViewGroup)  findViewById(R.id.Ad_banner_view),
                AdManager.admobBannerId,
                AdManager.mopubBannerId,
                AdManager.unsetLayoutType);

        startText = findViewById(R.id.lettogo);
        maleTick = findViewById(R.id.round_tikmale);
        femaleTick = findViewById(R.id.round_tikfemale);

        maleImage = findViewById(R.id.male_img);
        femaleImage = findViewById(R.id.female_img);



        // Female is preselected and genderSelected starts true, so start works without a tap.
        femaleTick.setImageResource(R.drawable.round_1);
        genderSelected = true;

        // Each tap sets round_1 on the chosen side and round_2 on the other. The tick and image
        // listeners for a gender do the same thing.
        maleTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleTick.setImageResource(R.drawable.round_1);
                femaleTick.setImageResource(R.drawable.round_2);
                genderSelected = true;
            }
        });

        femaleTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                femaleTick.setImageResource(R.drawable.round_1);
                maleTick.setImageResource(R.drawable.round_2);
                genderSelected = true;
            }
        });


        maleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleTick.setImageResource(R.drawable.round_1);
                femaleTick.setImageResource(R.drawable.round_2);
                genderSelected = true;
            }
        });

        femaleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                femaleTick.setImageResource(R.drawable.round_1);
                maleTick.setImageResource(R.drawable.round_2);
                genderSelected = true;
            }
        });


        startText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                if (genderSelected)
                {
                    // Navigation happens through RoomNavigationListener after the interstitial.
                    AdManager.getInstance(Gender_Activity.this).showInterstitial(Gender_Activity.this, new RoomNavigationListener(Gender_Activity.this), false, AdManager.mainClickCntSwAd);
                }
                else {

                    // This branch runs only while genderSelected is false.
                    Toast.makeText(Gender_Activity.this, "Select Gender", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
