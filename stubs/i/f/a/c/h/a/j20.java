package i.f.a.c.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * wrapper of a native-ad-loaded listener.
 */
public class j20 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public j20(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
