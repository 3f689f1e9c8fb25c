/*
 * Adapts ads.AppOpenCallback for the splash flow: when called it clears
 * AppOpenManager.isShowingAd, logs, and has the holder's nextScreen launcher continue after its
 * delay.
 */
package app.ads;

import android.util.Log;

import com.ralnelor.livevideocall.girlsvideocall.AppOpenManager;

public class AppOpenCallback implements ads.AppOpenCallback {
    public final AppOpenLoadListener holder;

    public AppOpenCallback(AppOpenLoadListener appOpenLoadListener) {
        holder = appOpenLoadListener;
    }

    @Override
    public void callbackCall() {
        AppOpenManager.isShowingAd = false;
        Log.e(AppOpenManager.TAG, "callbackCall:---- OnSucess");
        holder.nextScreen.launchAfterDelay();
    }
}
