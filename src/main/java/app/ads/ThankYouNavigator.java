package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.StartActivity;
import com.ralnelor.livevideocall.girlsvideocall.StartActivity$e;
import com.ralnelor.livevideocall.girlsvideocall.videocall_Thankyouactivity;

import ads.AdManager;

public class ThankYouNavigator implements AdManager.AdCallback {
    public final StartActivity$e owner;

    public ThankYouNavigator(StartActivity$e logicClass) {
        owner = logicClass;
    }

    @Override
    public void invokeCallback() {
        owner.dialog.dismiss();
        StartActivity innerImpl = owner.outer;
        innerImpl.startActivity(new Intent(innerImpl.activity, videocall_Thankyouactivity.class));
        owner.outer.finish();
    }
}
