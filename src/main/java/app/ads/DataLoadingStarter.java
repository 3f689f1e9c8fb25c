/*
 * Runs once an ad closes on the data loading screen: it shows and plays the loading animation,
 * marks the activity busy, sets gender to "male" and starts a 5-second countdown with one-second
 * ticks.
 */
package app.ads;

import android.view.View;
import android.widget.TextView;

import com.ralnelor.livevideocall.girlsvideocall.R;
import com.ralnelor.livevideocall.girlsvideocall.videocall_DataloadingActivity;

import ads.AdManager;

public class DataLoadingStarter implements AdManager.AdCallback {
    public final videocall_DataloadingActivity activity;

    public DataLoadingStarter(videocall_DataloadingActivity dataloadingActivity) {
        activity = dataloadingActivity;
    }

    @Override
    public void onAdClosed() {
        activity.loadingAnimation.setVisibility(View.VISIBLE);
        activity.loadingAnimation.playAnimation();
        activity.isBusy = true;
        // titleView must be found before the timer starts, because LoadingCountdownTimer writes to
        // it on every tick.
        activity.titleView = activity.findViewById(R.id.timetowaiting);
        activity.gender = "male";
        activity.countDownTimer = new LoadingCountdownTimer(activity, 5000, 1000);
        activity.countDownTimer.start();
    }
}
