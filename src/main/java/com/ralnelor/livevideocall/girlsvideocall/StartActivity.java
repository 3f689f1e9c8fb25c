/*
 * Landing screen after the splash. It shows native ads, a terms and privacy line with tappable
 * links, and two buttons that each show an interstitial through AdManager before a navigator
 * object moves on. The ad SDK is initialized first; once it is ready, a native ad is loaded and a
 * banner runnable is posted two seconds later. Back opens an exit dialog with its own native ad,
 * where home only closes the dialog and Exit goes through an interstitial to ThankYouNavigator.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import ads.MoPubInitCallback;
import app.ads.AdBannerRunnable;
import app.ads.AdPreferences;
import app.ads.MainNavigator;
import app.ads.GameListNavigator;
import app.ads.ThankYouNavigator;

public class StartActivity extends AppCompatActivity {
    public Activity activity;
    public RelativeLayout getStartLayout, gamesLayout;
    public TextView privacyPolicyText;
    public String termsOfUseUrl, privacyPolicyUrl;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so a back press alone does not close this activity;
        // it only shows this dialog.
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        View back_dialogue = LayoutInflater.from(this).inflate(R.layout.exitdialog, null);
        dialog.setView(back_dialogue);
        final android.app.AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Relies on activity being set in onCreate; the native ad is placed in the dialog's own
        // container before the dialog is shown.
        AdManager.getInstance(activity).showNativeAd(back_dialogue.findViewById(R.id.native_ad_lay), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        TextView home = back_dialogue.findViewById(R.id.home);
        TextView Exit = back_dialogue.findViewById(R.id.exit);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ThankYouNavigator gets the activity and the dialog to close.
                AdManager.getInstance(activity).showInterstitial(activity, new ThankYouNavigator(StartActivity.this, alertDialog), false, AdManager.mainClickCntSwAd);
            }
        });
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        activity = this;

        // This callback loads a native ad into Ad_view again, in addition to the immediate call
        // below, so that slot can be requested twice.
        AdManager.initMoPub(activity, new MoPubInitCallback() {
            @Override
            public void onInitialized() {
                AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);

                Handler handler = new Handler();
                // The banner runnable runs 2000 ms after initialization, on a Handler tied to the
                // looper of the thread that runs this callback.
                handler.postDelayed(new AdBannerRunnable(StartActivity.this), 2000);
            }
        });


        AdPreferences.initialize(activity);
        AdPreferences.getInstance();

        termsOfUseUrl = "https://terms.videochat.example/terms-of-use.html";
        privacyPolicyUrl = "https://privacy.videochat.example/home";

        getStartLayout = findViewById(R.id.getstart);
        gamesLayout = findViewById(R.id.games);
        privacyPolicyText = findViewById(R.id.privacypolicy);

        // Html.fromHtml turns the two anchors into link spans, and LinkMovementMethod makes them
        // open on tap.
        String text = "By using Live Video Call - Girls Random Video Chat app you agree to our<a href=" + termsOfUseUrl + "> Terms of Use</a> and <a href=" + privacyPolicyUrl + "> Privacy Policy</a>";
        privacyPolicyText.setText(Html.fromHtml(text));
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());

        AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
        getStartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons pass innerClickCntSwAd, while the exit dialog passes
                // mainClickCntSwAd.
                AdManager.getInstance(StartActivity.this).showInterstitial(StartActivity.this, new MainNavigator(StartActivity.this), false, AdManager.innerClickCntSwAd);
            }
        });
        gamesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(StartActivity.this).showInterstitial(StartActivity.this, new GameListNavigator(StartActivity.this), false, AdManager.innerClickCntSwAd);
            }
        });
    }
}
