/*
 * onRedirect receives a bare package name, which the splash turns into a store URL before passing
 * it on.
 */
package ads;

import org.json.JSONObject;

/**
 * The outcome of {@link AdManager#getResponseFromPref}: redirect, update or continue, plus the
 * settings' EXTRA_DATA.
 */
public interface ResponseCallback {
    void onExtraData(JSONObject extraData);

    void onRedirect(String packageName);

    void onUpdateAvailable(String storeLink);

    void onContinue();
}
