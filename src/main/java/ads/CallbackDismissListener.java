/*
 * Dismiss handler that first notifies the optional AppOpenCallback, then opens the store page for
 * packageName only when interstitialShown was set by an accept or approve click.
 */
package ads;

import android.content.DialogInterface;

public class CallbackDismissListener implements DialogInterface.OnDismissListener {
    public final AppOpenCallback callback;
    public final AdManager host;
    public final String packageName;

    public CallbackDismissListener(AdManager adManager, AppOpenCallback appOpenCallback, String packageName) {
        host = adManager;
        callback = appOpenCallback;
        this.packageName = packageName;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        // A null callback is allowed and simply skipped.
        if (callback != null) {
            callback.callbackCall();
        }
        if (AdManager.interstitialShown) {
            host.openPlayStore(packageName, host.context);
        }
    }
}
