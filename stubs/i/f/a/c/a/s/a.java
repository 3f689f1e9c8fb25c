package i.f.a.c.a.s;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i.f.a.c.a.f_2;
import i.f.a.c.a.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad (obfuscated name). It has no ad network:
 * every load reports "no fill" to its callback on the main thread.
 */
public abstract class a {
    public abstract void a(Activity activity);

    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(j_2.noFill()));
    }

    /** The load callback: {@code a(Object)} loaded, {@code a(j_2)} failed. */
    public abstract static class a_2 {
        public void a(Object appOpenAd) {
        }

        public void a(j_2 loadAdError) {
        }
    }
}
