/*
 * Dismiss handler that runs and clears the shared pending ad callback, then, if the user accepted,
 * passes url to openPlayStore with the host's context.
 */
package ads;

import android.content.DialogInterface;

public class OpenUrlDismissListener implements DialogInterface.OnDismissListener {
    public final AdManager host;
    public final String url;

    public OpenUrlDismissListener(AdManager adManager, String url) {
        host = adManager;
        this.url = url;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        if (AdManager.adCallback != null) {
            AdManager.adCallback.onAdClosed();
            // Resetting to null makes the closing action run only once.
            AdManager.adCallback = null;
        }
        if (AdManager.interstitialShown) {
            host.openPlayStore(url, host.context);
        }
    }
}
