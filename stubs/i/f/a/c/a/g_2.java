package i.f.a.c.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's banner ad size (obfuscated name).
 */
public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size for the given width in dp. */
    public static g_2 a(Context context, int width) {
        return new g_2(width, Math.max(50, Math.min(90, width / 8)));
    }
}
