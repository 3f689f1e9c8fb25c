/*
 * A full-screen exit screen with three image buttons. Home opens videocall_mainActivity and leaves
 * this screen on the back stack. Exit opens videocall_Thankyouactivity and finishes this screen.
 * The third button opens a store page through a VIEW intent.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class videocall_ExitActivity extends AppCompatActivity {
    public ImageView homeButton;
    public ImageView exitButton;
    public ImageView adsButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit_actyvity);
        this.adsButton = findViewById(R.id.ads);
        this.homeButton = findViewById(R.id.home);
        this.exitButton = findViewById(R.id.exit);
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so pressing back on the main screen returns to
                // it.
                videocall_ExitActivity.this.startActivity(new Intent(videocall_ExitActivity.this, videocall_mainActivity.class));
            }
        });
        this.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videocall_ExitActivity.this.startActivity(new Intent(videocall_ExitActivity.this, videocall_Thankyouactivity.class));
                // Finishing right after the start removes this screen, so pressing back from the
                // next screen does not return here.
                videocall_ExitActivity.this.finish();
            }
        });
        this.adsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An implicit VIEW intent is used. If no installed app can open the link, the
                // ActivityNotFoundException is caught and the tap does nothing.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.mx.video.mxtech.hdvideoplayer"));
                try {
                    videocall_ExitActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the store link.
                }
            }
        });
    }
}
