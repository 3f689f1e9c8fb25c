/*
 * Dialog show hook that only logs. The AdManager given to the constructor is not kept, so the
 * listener holds no state.
 */
package ads;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Logs that the first custom app interstitial is on screen.
 */
public class AppOneShowListener implements DialogInterface.OnShowListener {
    public AppOneShowListener(AdManager adManager) {
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Log.e("Ads", "showInterstitialAppOne: shown");
    }
}
