package i.f.a.c.h.a;

import android.app.Activity;

import i.f.a.c.a.i_2;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * app-open ad implementation, whose {@code b.f} is the full-screen content callback. The stand-in
 * never loads one; showing one reports a failure to show.
 */
public class wf extends i.f.a.c.a.s.a {
    public final Holder b = new Holder();

    public static class Holder {
        public i_2 f;
    }

    @Override
    public void a(Activity activity) {
        if (b.f != null) {
            b.f.a(new i.f.a.c.a.a(0, "The ad stand-in has nothing to show."));
        }
    }
}
