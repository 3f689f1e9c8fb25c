package i.f.a.c.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import i.f.a.c.a.j_2;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * native ad loader. It has no ad network: every load reports "no fill" to the ad listener on the
 * main thread.
 */
public class vo {
    public final j20 loadedListener;
    public final zk adListener;

    public vo(j20 loadedListener, zk adListener) {
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public vo(wo emptyLoader) {
        this(null, null);
    }

    public void a(jo request) throws RemoteException {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.listener.onAdFailedToLoad(j_2.noFill()));
        }
    }
}
