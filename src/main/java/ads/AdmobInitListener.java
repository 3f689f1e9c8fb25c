/*
 * Listener handed to the AdMob SDK's initialisation. It only writes one error-level log line under
 * the "Ads" tag and never reads the status it receives.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Logs the end of the AdMob SDK's initialisation.
 */
public class AdmobInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.e("Ads", "onInitializationComplete");
    }
}
