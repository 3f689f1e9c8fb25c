package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.MainActivity;
import com.ralnelor.livevideocall.girlsvideocall.StartActivity$b;

import ads.AdManager;

public class MainNavigator implements AdManager.AdCallback {
    public final StartActivity$b owner;

    public MainNavigator(StartActivity$b logicClass) {
        owner = logicClass;
    }

    @Override
    public void invokeCallback() {
        Activity homeActivity = owner.outer;
        homeActivity.startActivity(new Intent(homeActivity, MainActivity.class));
    }
}
