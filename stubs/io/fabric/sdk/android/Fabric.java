package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the crash reporter's entry class: {@link #with} starts the given kits. The
 * stand-in sends no reports; it keeps the kits it was given.
 */
public abstract class Fabric {
    public static Object[] kits = new Object[0];

    public static void with(Context context, Object... startedKits) {
        // Real Fabric initializes these kits; here they are only kept.
        kits = startedKits;
    }
}
