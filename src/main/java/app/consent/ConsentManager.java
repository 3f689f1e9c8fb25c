/*
 * Wraps the Google consent SDK. checkConsent asks for the status of publisherId and goes on to
 * showForm only when the status is UNKNOWN. showForm loads and shows the form at privacyLink. Each
 * branch ends in a call to ConsentCallback.onResult. The static ProgressHolder dialog must be set
 * before checkConsent runs, because it is shown there and nothing in this class dismisses it.
 */
package app.consent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Asks the ad-consent service whether this user must give consent and, when the status is unknown,
 * shows its consent form. The callback is always reached, with whether the user prefers an ad-free
 * app (false when no form could be shown).
 */
public class ConsentManager {
    public final Activity activity;
    public final String publisherId;
    public final String privacyLink;

    public ConsentManager(Activity activity, String publisherId, String privacyLink) {
        this.activity = activity;
        this.publisherId = publisherId;
        this.privacyLink = privacyLink;
    }

    /**
     * Static and separate from the status check. It is true when the SDK places the request in the
     * EEA or cannot tell the location.
     */
    public static boolean isConsentRequired(Context context) {
        return ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown();
    }

    public void checkConsent(ConsentCallback callback) {
        // Shown before the request goes out. If ProgressHolder.progressDialog is still null, this
        // line throws.
        ProgressHolder.progressDialog.show();
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(new String[]{publisherId},
                new ConsentInformation.ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentInformation.ConsentStatus consentStatus) {
                        // Only UNKNOWN leads to the form. A known status is reported at once as
                        // not preferring ad-free.
                        if (consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                            showForm(callback);
                        } else {
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String reason) {
                        // A failed lookup gets the same answer as a known status: no form and
                        // false.
                        callback.onResult(false);
                    }
                });
    }

    public void showForm(ConsentCallback callback) {
        URL url;
        try {
            // A malformed privacy link ends the flow with false before any form is created.
            url = new URL(privacyLink);
        } catch (MalformedURLException e) {
            callback.onResult(false);
            return;
        }
        // A one-element array lets the anonymous listener reach the form it belongs to. A local
        // captured by the listener must be effectively final, and the form is not yet assigned
        // while its own constructor runs.
        ConsentForm[] form = new ConsentForm[1];
        form[0] = new ConsentForm(activity, url, new ConsentForm.ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                // The form can be shown only after load() has fetched it, which is why load()
                // follows construction.
                form[0].show();
            }

            @Override
            public void onConsentFormClosed(ConsentInformation.ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // userPrefersAdFree is a Boolean that may be null. Comparing with TRUE maps null
                // to false instead of failing on unboxing.
                callback.onResult(Boolean.TRUE.equals(userPrefersAdFree));
            }

            @Override
            public void onConsentFormError(String reason) {
                callback.onResult(false);
            }
        });
        // Starts the asynchronous fetch. Nothing appears until onConsentFormLoaded runs.
        form[0].load();
    }

    /** The waiting dialog, shown while the service answers and dismissed by the caller's callback. */
    public static class ProgressHolder {
        public static ProgressDialog progressDialog;
    }

    public interface ConsentCallback {
        void onResult(boolean userPrefersAdFree);
    }
}
