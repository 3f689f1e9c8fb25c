/*
 * AdCallback for the start screen that opens ActivityGameList once the ad flow reports it has
 * closed.
 */
package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.ActivityGameList;
import com.ralnelor.livevideocall.girlsvideocall.StartActivity;

import ads.AdManager;

public class GameListNavigator implements AdManager.AdCallback {
    public final StartActivity owner;

    public GameListNavigator(StartActivity activity) {
        owner = activity;
    }

    @Override
    public void onAdClosed() {
        owner.startActivity(new Intent(owner, ActivityGameList.class));
    }
}
