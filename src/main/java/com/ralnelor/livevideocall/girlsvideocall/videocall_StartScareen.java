/*
 * A splash screen. It sets up Fabric with Crashlytics, initialises the Mobile Ads SDK and passes
 * this activity to a SplashHandler. The next button opens MainActivity and finishes the splash, so
 * pressing back does not return to it.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;

import app.ads.SplashHandler;

import io.fabric.sdk.android.Fabric;

public class videocall_StartScareen extends AppCompatActivity {
    public Button nextButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.videocall_splash_scareen);
        Fabric.with(this, new Crashlytics());
        // The completion callback is empty, so nothing here waits for the SDK to finish starting.
        MobileAds.initialize(this, status -> {});
        new SplashHandler(this);
        this.nextButton = findViewById(R.id.next);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videocall_StartScareen.this.startActivity(new Intent(videocall_StartScareen.this, MainActivity.class));
                videocall_StartScareen.this.finish();
            }
        });
    }
}
