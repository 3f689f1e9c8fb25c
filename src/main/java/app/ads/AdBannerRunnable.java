package app.ads;

import android.view.ViewGroup;

import com.ralnelor.livevideocall.girlsvideocall.R;
import com.ralnelor.livevideocall.girlsvideocall.StartActivity$a;

import ads.AdManager;

public class AdBannerRunnable implements Runnable {
    public final StartActivity$a owner;

    public AdBannerRunnable(StartActivity$a logicClass) {
        owner = logicClass;
    }

    public void run() {
        AdManager.getInstance(owner.outer.activity).showNativeAd((ViewGroup) owner.outer.findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
    }
}
