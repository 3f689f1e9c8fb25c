package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the MoPub SDK's banner view. It has no ad network: {@link #loadAd()} reports
 * {@link MoPubErrorCode#NO_FILL} to the listener on the main thread.
 */
public class MoPubView extends FrameLayout {
    public String adUnitId;
    public MoPubAdSize adSize;
    public BannerAdListener bannerAdListener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }

    /**
     * Unlike the SDK, no banner is requested: only onBannerFailed is ever called, and only if a
     * listener is set.
     */
    public void loadAd() {
        if (bannerAdListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> bannerAdListener.onBannerFailed(this, MoPubErrorCode.NO_FILL));
        }
    }

    public enum MoPubAdSize {
        MATCH_VIEW
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
