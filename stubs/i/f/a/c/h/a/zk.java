package i.f.a.c.h.a;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * wrapper of an ad listener.
 */
public class zk {
    public final AdListener listener;

    public zk(AdListener listener) {
        this.listener = listener;
    }
}
