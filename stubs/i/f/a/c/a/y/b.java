package i.f.a.c.a.y;

import i.f.a.c.a.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial load callback (obfuscated name):
 * {@code a(Object)} loaded, {@code a(j_2)} failed.
 */
public abstract class b {
    public void a(Object interstitialAd) {
    }

    public void a(j_2 loadAdError) {
    }
}
