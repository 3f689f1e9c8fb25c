package i.i;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK's entry class (obfuscated name): log levels {@code g}
 * (logcat) and {@code f} (on screen), {@code e(Context)} initialise and {@code d(String)} the app
 * id. The stand-in has no push service; it keeps the settings and logs them.
 */
public abstract class e5 {
    public enum a {
        NONE, VERBOSE
    }

    public static a g = a.NONE;
    public static a f = a.NONE;
    public static Context context;
    public static String appId;

    public static void e(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void d(String id) {
        appId = id;
        if (g == a.VERBOSE) {
            Log.v("Push", "initialised with app id '" + id + "'");
        }
    }
}
