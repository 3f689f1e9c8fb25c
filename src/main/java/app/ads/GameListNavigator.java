package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.ActivityGameList;
import com.ralnelor.livevideocall.girlsvideocall.StartActivity$c;

import ads.AdManager;

public class GameListNavigator implements AdManager.AdCallback {
    public final StartActivity$c owner;

    public GameListNavigator(StartActivity$c logicClass) {
        owner = logicClass;
    }

    @Override
    public void invokeCallback() {
        Activity homeActivity = owner.outer;
        homeActivity.startActivity(new Intent(homeActivity, ActivityGameList.class));
    }
}
