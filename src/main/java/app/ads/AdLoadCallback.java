/*
 * Resumes the splash after AdManager invokes callbackCall. It clears the static
 * AppOpenManager.isShowingAd flag, then asks the SplashLauncher to launch the next screen after
 * its delay.
 */
package app.ads;

import android.util.Log;

import com.ralnelor.livevideocall.girlsvideocall.AppOpenManager;

import ads.AppOpenCallback;

public class AdLoadCallback implements AppOpenCallback {
        public final SplashLauncher nextScreen;

        public AdLoadCallback(AppOpenManager appManager, SplashLauncher launcher) {
            this.nextScreen = launcher;
        }

        @Override
        public void callbackCall() {
            AppOpenManager.isShowingAd = false;
            Log.e(AppOpenManager.TAG, "callbackCall:---- OnSucess");
            nextScreen.launchAfterDelay();
        }
    }
