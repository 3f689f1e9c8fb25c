/*
 * Continues the splash when AdManager invokes callbackCall. The static AppOpenManager.isShowingAd
 * flag is cleared first, then the SplashLauncher launches the next screen after its delay.
 */
package app.ads;

import android.util.Log;

import com.ralnelor.livevideocall.girlsvideocall.AppOpenManager;

import ads.AppOpenCallback;

public class SplashLoadCallback implements AppOpenCallback {
        public final SplashLauncher nextScreen;
        public SplashLoadCallback(AppOpenManager appManager, SplashLauncher launcher){
            this.nextScreen = launcher;

        }

        @Override
        public void callbackCall() {
            AppOpenManager.isShowingAd = false;
            Log.e(AppOpenManager.TAG, "callbackCall:---- OnSucess");
            nextScreen.launchAfterDelay();
        }
    }
