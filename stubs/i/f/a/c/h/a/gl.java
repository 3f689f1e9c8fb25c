package i.f.a.c.h.a;

import android.content.Context;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * factory that turns a request into the form the loader sends.
 */
public class gl {
    public static final gl a = new gl();

    public jo a(Context context, jo request) {
        return request;
    }
}
