package i.f.a.c.h.a;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * mediation adapter creator. The stand-in has no adapters.
 */
public class pz {
}
