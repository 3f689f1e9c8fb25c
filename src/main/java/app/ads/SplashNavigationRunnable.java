package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.StartActivity;

public class SplashNavigationRunnable implements Runnable {
        public final SplashLauncher nextScreen;

        public SplashNavigationRunnable(SplashLauncher launcher) {
            this.nextScreen = launcher;
        }

        @Override
        public void run() {
            // Opens StartActivity from the splash and finishes it, so back does not
            // return to the splash.
            Intent intent = new Intent(nextScreen.splashScreen, StartActivity.class);
            nextScreen.splashScreen.startActivity(intent);
            nextScreen.splashScreen.finish();
        }
    };
