package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad-consent SDK's consent information service. It has no consent server: the
 * user's location stays unknown (so consent counts as required) and every status update reports
 * the status as unknown, on the main thread.
 */
public class ConsentInformation {
    public static ConsentInformation instance;

    public static ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /**
     * Always true, where the SDK answers by location.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Ignores the publisher ids and always reports UNKNOWN.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN));
    }

    public enum ConsentStatus {
        UNKNOWN, NON_PERSONALIZED, PERSONALIZED
    }

    public interface ConsentInfoUpdateListener {
        void onConsentInfoUpdated(ConsentStatus consentStatus);

        void onFailedToUpdateConsentInfo(String reason);
    }
}
