package i.f.a.c.h.a;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * empty loader used when building a loader failed.
 */
public class wo {
}
