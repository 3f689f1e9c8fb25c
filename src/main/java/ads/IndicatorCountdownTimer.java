/*
 * A CountDownTimer that drives a circular progress indicator, with its total time and tick
 * interval supplied by the caller.
 */
package ads;

import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

// Shows the countdown on the indicator, then closes the loading dialog and shows the interstitial.
public class IndicatorCountdownTimer extends CountDownTimer {
    public final CircularProgressIndicator progressIndicator;
    public final AdManager activity;

    public IndicatorCountdownTimer(AdManager adManager, long totalTime,
                                   long interval, CircularProgressIndicator indicator) {
        super(totalTime, interval);
        this.activity = adManager;
        this.progressIndicator = indicator;
    }

    @Override
    public void onFinish() {
        activity.loadingDialog.dismiss();
        activity.mopubInterstitial.show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division happens before the conversion to double. 2000 ms left gives 2000/10/2 =
        // 100, which is full on a scale of 100; 1000 ms gives 50, and 15 ms gives 0.
        double progress = millisUntilFinished / 10L / 2;
        progressIndicator.setProgress(progress, 100.0D);
    }
}
