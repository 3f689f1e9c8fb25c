package i.f.a.c.h.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * native ad loader builder. As in the SDK, a later ad listener replaces an earlier one.
 */
public class rm {
    public final Context context;
    public final String adUnitId;
    public j20 loadedListener;
    public zk adListener;

    public rm(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(j20 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void a(zk listener) throws RemoteException {
        adListener = listener;
    }

    public vo m() throws RemoteException {
        return new vo(loadedListener, adListener);
    }
}
