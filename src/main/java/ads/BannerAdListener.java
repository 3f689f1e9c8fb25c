/*
 * Handles banner load results for one container. A loaded banner replaces whatever the container
 * holds. A failed load empties the container and asks AdManager to retry. Click, expand and
 * collapse events are ignored.
 */
package ads;

import android.util.Log;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class BannerAdListener implements MoPubView.BannerAdListener {
    public final AdManager activity;
    public final ViewGroup bannerContainer;

    public BannerAdListener(AdManager adManager, ViewGroup container) {
        this.activity = adManager;
        this.bannerContainer = container;
    }

    @Override
    public void onBannerLoaded(MoPubView view) {
        Log.e("Ads", "onBannerLoaded: Loaded");
        // The banner added is the manager's shared mopubBannerView, not the view argument, so
        // clearing first leaves exactly one child here.
        bannerContainer.removeAllViews();
        // Detach the banner from any previous parent before adding it here.
        if (activity.mopubBannerView.getParent() != null) {
            ((ViewGroup) activity.mopubBannerView.getParent()).removeView(activity.mopubBannerView);
        }
        bannerContainer.addView(activity.mopubBannerView);
    }

    @Override
    public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
        Log.e("Ads", "onBannerFailed: Failled " + errorCode.toString());
        // Clearing before the retry leaves no stale banner on screen while the next attempt runs.
        bannerContainer.removeAllViews();
        AdManager.retryBanner(activity, bannerContainer);
    }

    @Override
    public void onBannerClicked(MoPubView view) {
    }

    @Override
    public void onBannerExpanded(MoPubView view) {
    }

    @Override
    public void onBannerCollapsed(MoPubView view) {
    }
}
