package i.f.a.c.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i.f.a.c.a.f_2;
import i.f.a.c.a.i_2;
import i.f.a.c.a.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (obfuscated name). It has no ad network:
 * every load reports "no fill" to its callback on the main thread.
 */
public abstract class a {
    public abstract void a(Activity activity);

    public abstract void a(i_2 fullScreenContentCallback);

    public static void a(Context context, String adUnitId, f_2 request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(j_2.noFill()));
    }
}
