/*
 * On dialog dismissal, runs the optional callback first. Then it opens url in a custom tab with
 * the stored context, but only if AdManager.interstitialShown was left true.
 */
package ads;

import android.content.Context;
import android.content.DialogInterface;

public class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final String url;
    public final Context context;
    public final AppOpenCallback callback;

    public DismissCallbackListener(AdManager adManager, AppOpenCallback appOpenCallback,
                                    String url, Context context) {
        this.callback = appOpenCallback;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null callback is allowed and is simply skipped.
        if (callback != null) {
            callback.callbackCall();
        }
        if (AdManager.interstitialShown) {
            AdManager.openCustomTab(url, context);
        }
    }
}
