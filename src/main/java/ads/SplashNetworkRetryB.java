package ads;

import android.util.Log;

import com.pesonal.adsdk.ADS_SplashActivity;

// Re-checks the connection every second until it is back, then resumes loading.
public class SplashNetworkRetryB implements Runnable {
    public final ADS_SplashActivity.RetryErrorListener splashCallback;

    public SplashNetworkRetryB(ADS_SplashActivity.RetryErrorListener callback) {
        this.splashCallback = callback;
    }

    @Override
    public void run() {
        if (ADS_SplashActivity.isNetworkAvailable(splashCallback.activity)) {
            Log.e(ADS_SplashActivity.TAG, "run: onErrorResponse: Network available");
            splashCallback.activity.networkAvailable = true;
            // Cancels any pending networkCheck posting before loading resumes through callback.
            splashCallback.activity.handler.removeCallbacks(splashCallback.activity.networkCheck);
            splashCallback.callback.onSuccess();
        } else {
            splashCallback.activity.networkDialog.show();
            splashCallback.activity.networkAvailable = false;
            // Reposts itself every 1000 ms while offline, and shows the dialog again on each
            // check.
            splashCallback.activity.handler.postDelayed(this, 1000L);
        }
    }
}
