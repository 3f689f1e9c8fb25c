package ads;

import android.util.Log;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.ADS_SplashActivity$ErrorListener;

// Re-checks the connection every second until it is back, then resumes loading.
public class SplashNetworkRetry implements Runnable {
    public final ADS_SplashActivity$ErrorListener splashCallback;

    public SplashNetworkRetry(ADS_SplashActivity$ErrorListener callback) {
        this.splashCallback = callback;
    }

    @Override
    public void run() {
        if (ADS_SplashActivity.isNetworkAvailable(splashCallback.this$0)) {
            Log.e(ADS_SplashActivity.TAG, "run: onErrorResponse: Network available");
            splashCallback.this$0.networkAvailable = true;
            // Cancels any pending networkCheck posting before loading resumes.
            splashCallback.this$0.handler.removeCallbacks(splashCallback.this$0.networkCheck);
            splashCallback.val$g.onSuccess();
        } else {
            splashCallback.this$0.networkDialog.show();
            splashCallback.this$0.networkAvailable = false;
            // Reposts itself every 1000 ms while offline, and shows the dialog again on each
            // check.
            splashCallback.this$0.handler.postDelayed(this, 1000L);
        }
    }
}
