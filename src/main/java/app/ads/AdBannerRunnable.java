/*
 * Runnable that asks the AdManager singleton, obtained with the start activity's activity field,
 * to show a native ad in the Ad_view container using the shared ad IDs and unsetLayoutType.
 */
package app.ads;

import android.view.ViewGroup;

import com.ralnelor.livevideocall.girlsvideocall.R;
import com.ralnelor.livevideocall.girlsvideocall.StartActivity;

import ads.AdManager;

public class AdBannerRunnable implements Runnable {
    public final StartActivity owner;

    public AdBannerRunnable(StartActivity activity) {
        owner = activity;
    }

    public void run() {
        AdManager.getInstance(owner.activity).showNativeAd(owner.findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);
    }
}
