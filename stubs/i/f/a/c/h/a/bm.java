package i.f.a.c.h.a;

import android.content.Context;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * client factory whose {@code f.b.a(...)} starts a native ad loader builder.
 */
public class bm {
    public static final bm f = new bm();
    public final a b = new a();

    public static class a {
        public rm a(Context context, String adUnitId, pz adapterCreator) {
            return new rm(context, adUnitId);
        }
    }
}
