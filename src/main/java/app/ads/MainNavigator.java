/*
 * AdCallback for the start screen that launches MainActivity when the ad flow closes; the start
 * activity is not finished here.
 */
package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.MainActivity;
import com.ralnelor.livevideocall.girlsvideocall.StartActivity;

import ads.AdManager;

public class MainNavigator implements AdManager.AdCallback {
    public final StartActivity owner;

    public MainNavigator(StartActivity activity) {
        owner = activity;
    }

    @Override
    public void onAdClosed() {
        owner.startActivity(new Intent(owner, MainActivity.class));
    }
}
