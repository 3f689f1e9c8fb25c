package ads;

import android.content.DialogInterface;

public class DismissRetryListener implements DialogInterface.OnDismissListener {
    public final String pendingKey;
    public final AdManager activity;

    public DismissRetryListener(AdManager adManager, String key) {
        this.activity = adManager;
        this.pendingKey = key;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Notify and clear the one-shot callback before following the link.
        if (AdManager.adCallback != null) {
            AdManager.adCallback.onAdClosed();
            AdManager.adCallback = null;
        }
        // Set by the dialog buttons before dismiss. It is not reset here, so it keeps its value.
        if (AdManager.interstitialShown) {
            activity.openPlayStore(pendingKey, activity.context);
        }
    }
}
