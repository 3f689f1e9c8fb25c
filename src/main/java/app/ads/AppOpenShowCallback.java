package app.ads;

import android.util.Log;

import com.ralnelor.livevideocall.girlsvideocall.AppOpenManager;

import ads.AppOpenCallback;

/**
     * Used to continue after the ad shown when the app open ad failed to show.
     */
    public class AppOpenShowCallback implements AppOpenCallback {
        public final AppOpenFullScreenCallback callback;
        public AppOpenShowCallback(AppOpenFullScreenCallback callback) {
            this.callback = callback;

        }

        @Override
        public void callbackCall() {
            // Runs after the fallback ad for a failed show; resets the flag and continues with the
            // failed callback's next screen.
            AppOpenManager.isShowingAd = false;
            Log.e(AppOpenManager.TAG, "callbackCall:---- OnSucess");
            callback.nextScreen.launchAfterDelay();
        }
    }
