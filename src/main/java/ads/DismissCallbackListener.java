package ads;

import android.content.Context;
import android.content.DialogInterface;

public class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final String pendingKey;
    public final Context context;
    public final AppOpenCallback callback;

    public DismissCallbackListener(AdManager adManager, AppOpenCallback appOpenCallback,
                                    String key, Context context) {
        this.callback = appOpenCallback;
        this.pendingKey = key;
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback may be null. Closing is reported before any tab opens.
        if (callback != null) {
            callback.callbackCall();
        }
        // Opens the link only while interstitialShown is true.
        if (AdManager.interstitialShown) {
            AdManager.openCustomTab(pendingKey, context);
        }
    }
}
