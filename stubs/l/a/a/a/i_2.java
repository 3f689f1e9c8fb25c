package l.a.a.a;

import android.content.Context;

/**
 * Stand-in for the crash reporter's entry class (obfuscated name): {@code a(Context, kits...)}
 * starts the given kits. The stand-in sends no reports; it keeps the kits it was given.
 */
public abstract class i_2 {
    public static Object[] kits = new Object[0];

    public static void a(Context context, Object... startedKits) {
        kits = startedKits;
    }
}
