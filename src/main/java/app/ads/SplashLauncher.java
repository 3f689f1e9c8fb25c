package app.ads;

import android.os.Handler;

import com.ralnelor.livevideocall.girlsvideocall.Splshscreen;

public class SplashLauncher {
    public final Splshscreen splashScreen;

    public SplashLauncher(Splshscreen logicClass) {
        splashScreen = logicClass;
    }

    public void launchAfterDelay() {
        new Handler().postDelayed(new SplashNavigationRunnable(this), 2000);
    }
}
