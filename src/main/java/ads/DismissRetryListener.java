/*
 * On dialog dismissal, closes out the shared ad callback. When AdManager.interstitialShown is
 * true, it also opens the store page for packageName.
 */
package ads;

import android.content.DialogInterface;

public class DismissRetryListener implements DialogInterface.OnDismissListener {
    public final String packageName;
    public final AdManager activity;

    public DismissRetryListener(AdManager adManager, String packageName) {
        this.activity = adManager;
        this.packageName = packageName;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Notify and clear the one-shot callback before following the link.
        if (AdManager.adCallback != null) {
            AdManager.adCallback.onAdClosed();
            AdManager.adCallback = null;
        }
        // The flag is a static shared across the manager, so its value here is whatever was last
        // written to it before this dismissal.
        if (AdManager.interstitialShown) {
            activity.openPlayStore(packageName, activity.context);
        }
    }
}
