/*
 * On dialog dismissal, fires the pending shared AdManager.adCallback once, and opens url in a
 * custom tab only if the user accepted.
 */
package ads;

import android.content.Context;
import android.content.DialogInterface;

public class ConditionalCallDismissListener implements DialogInterface.OnDismissListener {
    public final String url;
    public final Context context;

    public ConditionalCallDismissListener(AdManager adManager, String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (AdManager.adCallback != null) {
            AdManager.adCallback.onAdClosed();
            // Clearing the static callback keeps a later dismissal from running the same closing
            // action a second time.
            AdManager.adCallback = null;
        }
        if (AdManager.interstitialShown) {
            AdManager.openCustomTab(url, context);
        }
    }
}
