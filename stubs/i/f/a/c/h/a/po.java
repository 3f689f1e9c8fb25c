package i.f.a.c.h.a;

import i.f.a.c.a.n_2;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * SDK-wide settings holder.
 */
public class po {
    public static final po instance = new po();
    public n_2 requestConfiguration;

    public static po c() {
        return instance;
    }

    public void a(n_2 configuration) {
        requestConfiguration = configuration;
    }
}
