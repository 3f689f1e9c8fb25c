package f.d0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK's entry class (obfuscated name): {@code a(Context, listener)}
 * initialises (the stand-in reports "initialised" on the main thread) and {@code a(Object, Object)}
 * is its not-null check.
 */
public abstract class b {
    public static void a(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
