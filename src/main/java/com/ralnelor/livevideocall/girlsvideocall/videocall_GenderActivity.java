/*
 * A full-screen gender selection screen that keeps the display on. It initialises the Audience
 * Network SDK and asks AdManager to show a banner in banner_container, using the ids held as
 * static fields on AdManager. The male, female and lets-go images each get a click listener built
 * with this activity. Those listener classes handle the selection and the move to the next step.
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
import app.ads.GenderNextClickListener;
import app.ads.GenderRingClickListener;
import app.ads.GenderSelectListener;

public class videocall_GenderActivity extends AppCompatActivity {
    public Activity activity;
    public Context context;
    public ImageView maleButton;
    public ImageView femaleButton;
    public ImageView maleTickView;
    public ImageView femaleTickView;
    public ImageView letsGoButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.videocall_activity_set_gender);
        // The ads SDK is initialised before AdManager is asked for a banner on this screen.
        AudienceNetworkAds.initialize(this);
        this.activity = this;
        AdManager.getInstance(this.activity).showBannerAds(findViewById(R.id.banner_container), AdManager.admobBannerId, AdManager.mopubBannerId, AdManager.unsetLayoutType);
        this.context = this;
        this.maleButton = findViewById(R.id.mainmale);
        this.femaleButton = findViewById(R.id.mainfemale);
        EditText editText = findViewById(R.id.username);
        this.letsGoButton = findViewById(R.id.lettogo);
        this.maleTickView = findViewById(R.id.round_tikmale);
        this.femaleTickView = findViewById(R.id.round_tikfemale);
        // Each listener receives the activity, and through it can reach the public button and tick
        // view fields assigned above.
        this.maleButton.setOnClickListener(new GenderSelectListener(this));
        this.femaleButton.setOnClickListener(new GenderRingClickListener(this));
        this.letsGoButton.setOnClickListener(new GenderNextClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
