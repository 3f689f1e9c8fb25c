package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Stand-in for the ad-consent SDK's consent form. The form is a page of the consent service, which
 * the stand-in cannot reach: {@link #load()} reports an error to the listener on the main thread.
 */
public class ConsentForm {
    public final Context context;
    public final URL privacyUrl;
    public final ConsentFormListener listener;

    public ConsentForm(Context context, URL privacyUrl, ConsentFormListener listener) {
        this.context = context;
        this.privacyUrl = privacyUrl;
        this.listener = listener;
    }

    /**
     * Unlike the SDK, nothing is fetched: every load posts an error, and show is empty.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormError("The consent service cannot be reached."));
    }

    public void show() {
    }

    public interface ConsentFormListener {
        void onConsentFormLoaded();

        void onConsentFormClosed(ConsentInformation.ConsentStatus consentStatus, Boolean userPrefersAdFree);

        void onConsentFormError(String reason);
    }
}
