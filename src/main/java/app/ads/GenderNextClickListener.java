/*
 * Handles the gender screen's next button by asking AdManager to show an interstitial, passing
 * AdManager.mainClickCntSwAd as the last argument. Navigation waits for AdManager to call
 * GenderNavigationListener's onAdClosed.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralnelor.livevideocall.girlsvideocall.videocall_GenderActivity;

import ads.AdManager;

public class GenderNextClickListener implements View.OnClickListener {
        public final videocall_GenderActivity activity;
        public GenderNextClickListener(videocall_GenderActivity activity) {
            this.activity = activity;
        }
        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(activity, new GenderNavigationListener(this), false, AdManager.mainClickCntSwAd);
        }
    }
