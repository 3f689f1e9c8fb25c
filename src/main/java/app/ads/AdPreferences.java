package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    // Instance of sharedPreferences
    public final SharedPreferences preferences;
    // Singleton instance of AdPreferences
    public static AdPreferences instance;

    public AdPreferences(Context context) {
        // All flags live in one private preferences file named _Shared_preference.
        this.preferences = context.getSharedPreferences("_Shared_preference", Context.MODE_PRIVATE);
    }

    /**
     * This method is used for initializing AdPreferences class
     */
    public static synchronized void initialize(Context context) {
        // Only the first call creates the instance; contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new AdPreferences(context);
        }
    }

    /**
     * This method returns instance of AdPreferences
     */
    public static synchronized AdPreferences getInstance() {
        // initialize must run first; until then every call throws IllegalStateException.
        if (instance == null) {
            throw new IllegalStateException(AdPreferences.class.getSimpleName() +
                    " is not initialized, freecall initializeInstance(..) method first.");
        }
        return instance;
    }

    /**
     * This method is used for getting boolean
     */
    public boolean isBottomBanner() {
        // Each flag reads false when its key has never been written.
        return preferences.getBoolean("IS_BOTTOM_BANNER", false);
    }

    /**
     * This method is used for getting boolean
     */
    public boolean isNativeBottom() {
        return preferences.getBoolean("IS_NATIVE_BOTTOM", false);
    }


    public boolean isNativeTop() {
        return preferences.getBoolean("IS_NATIVE_TOP", false);
    }

    /**
     * @return whether back ads are enabled
     */
    public boolean isBackAds() {
        return preferences.getBoolean("IS_BACK_ADS", false);
    }

}
