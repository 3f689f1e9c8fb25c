package i.f.a.c.a;

import i.f.a.c.h.a.io;
import i.f.a.c.h.a.jo;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (obfuscated name) and its builder {@link a}.
 */
public class f_2 {
    public final jo b;

    public f_2(a builder) {
        this.b = new jo(builder.a);
    }

    public static class a {
        public final io a = new io();
    }
}
