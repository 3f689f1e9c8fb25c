package app.ads;

import android.os.Handler;

import com.ralnelor.livevideocall.girlsvideocall.Splshscreen$a;

public class SplashLauncher {
    public final Splshscreen$a widget;

    public SplashLauncher(Splshscreen$a logicClass) {
        widget = logicClass;
    }

    public void launchAfterDelay() {
        new Handler().postDelayed(new SplashNavigationRunnable(this), 2000);
    }
}
