package i.f.a.c.a;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback (obfuscated name):
 * {@code a()} dismissed, {@code a(a)} failed to show, {@code c()} shown.
 */
public abstract class i_2 {
    public void a() {
    }

    public void a(a adError) {
    }

    public void c() {
    }
}
