package ads;

import android.content.DialogInterface;

public class CallbackDismissListener implements DialogInterface.OnDismissListener {
    public final AppOpenCallback callback;
    public final AdManager host;
    public final String str;

    public CallbackDismissListener(AdManager adManager, AppOpenCallback appOpenCallback, String str2) {
        host = adManager;
        callback = appOpenCallback;
        str = str2;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        AppOpenCallback currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.callbackCall();
        }
        if (AdManager.interstitialShown) {
            host.openPlayStore(str, host.context);
        }
    }
}
