package i.f.a.c.a;

import android.content.Context;

import i.f.a.c.h.a.gl;
import i.f.a.c.h.a.vo;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader (obfuscated name).
 */
public class e_2 {
    public final gl a;
    public final Context b_3;
    public final vo c;

    public e_2(Context context, vo loader, gl requestFactory) {
        this.b_3 = context;
        this.c = loader;
        this.a = requestFactory;
    }
}
