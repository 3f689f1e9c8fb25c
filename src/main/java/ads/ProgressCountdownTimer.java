/*
 * Countdown shown inside a loading dialog: each tick updates a circular progress indicator, and at
 * the end the dialog closes and the host's loaded interstitial is shown.
 */
package ads;

import android.app.Activity;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class ProgressCountdownTimer extends CountDownTimer {
    public final AdManager host;
    public final CircularProgressIndicator progressIndicator;

    public ProgressCountdownTimer(AdManager adManager, long millisInFuture, long countDownInterval, CircularProgressIndicator progress) {
        super(millisInFuture, countDownInterval);
        host = adManager;
        progressIndicator = progress;
    }

    @Override
    public void onFinish() {
        host.loadingDialog.dismiss();
        // Requires host.context to be an Activity and admobInterstitial to be non-null by now.
        host.admobInterstitial.show((Activity) host.context);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Progress is milliseconds left divided by 20 out of 100, e.g. 1200 ms left gives 60.
        progressIndicator.setProgress(millisUntilFinished/10/2, 100);
    }
}
