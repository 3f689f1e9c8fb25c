/*
 * Feeds AdMob banner results for one container back to the shared AdManager. A load moves the
 * manager's single banner view into this container. A failure empties the container and hands both
 * to AdManager.retryBanner.
 */
package ads;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob banner events: a loaded banner goes into the container, a failed one moves on to the next
 * banner platform.
 */
public class AdmobBannerListener extends AdListener {
    public final AdManager host;
    public final ViewGroup bannerContainer;

    public AdmobBannerListener(AdManager adManager, ViewGroup container) {
        host = adManager;
        bannerContainer = container;
    }

    @Override
    public void onAdLoaded() {
        bannerContainer.removeAllViews();
        // The banner view belongs to the manager and may still sit in a container from an earlier
        // load. Android refuses to add a view that already has a parent, so it is detached first.
        if (host.admobBannerView.getParent() != null) {
            ((ViewGroup) host.admobBannerView.getParent()).removeView(host.admobBannerView);
        }
        bannerContainer.addView(host.admobBannerView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Ads", "onAdFailedToLoad: " + loadAdError);
        // Emptying the container first means no earlier banner stays on screen while the retry
        // runs.
        bannerContainer.removeAllViews();
        AdManager.retryBanner(host, bannerContainer);
    }
}
