/*
 * Posts SplashNavigationRunnable after 2000 ms; the no-argument Handler uses the calling thread's
 * looper.
 */
package app.ads;

import android.os.Handler;

import com.ralnelor.livevideocall.girlsvideocall.Splshscreen;

public class SplashLauncher {
    public final Splshscreen splashScreen;

    public SplashLauncher(Splshscreen activity) {
        splashScreen = activity;
    }

    public void launchAfterDelay() {
        new Handler().postDelayed(new SplashNavigationRunnable(this), 2000);
    }
}
