/*
 * Continues the gender screen once AdManager reports its interstitial step closed. It starts
 * videocall_DataloadingActivity from the activity held by the GenderNextClickListener that created
 * this callback.
 */
package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.videocall_DataloadingActivity;

import ads.AdManager;

public class GenderNavigationListener implements AdManager.AdCallback {
        public final GenderNextClickListener listener;
        public GenderNavigationListener(GenderNextClickListener genderNextClickListener) {
            this.listener = genderNextClickListener;
        }
        @Override
        public void onAdClosed() {
            listener.activity.startActivity(new Intent(listener.activity.context, videocall_DataloadingActivity.class));
        }
    }
