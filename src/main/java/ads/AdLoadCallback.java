package ads;

import android.util.Log;

public class AdLoadCallback extends i.f.a.c.a.y.b {
    public final AdManager host;

    public AdLoadCallback(AdManager adManager) {
        host = adManager;
    }

    @Override
    public void a(i.f.a.c.a.j_2 error) {
        Log.e("Ads", error.b);
        host.admobInterstitial = null;
    }

    @Override
    public void a(Object obj) {
        i.f.a.c.a.y.a interstitialAd = (i.f.a.c.a.y.a) obj;
        host.admobInterstitial = interstitialAd;
        Log.e("Ads", "onAdLoaded");
        host.admobInterstitial.a(new InterstitialContentCallback(this));
    }
}
