package i.f.a.c.h.a;

import android.util.Log;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * SDK's logger.
 */
public abstract class xp {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
