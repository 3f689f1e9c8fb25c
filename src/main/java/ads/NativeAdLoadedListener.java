/*
 * Wraps each loaded AdMob native ad in a new TemplateView, built on the manager's context, and
 * makes that view the container's only child.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded AdMob native ad is shown in a template view in the container.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager host;
    public final ViewGroup nativeContainer;

    public NativeAdLoadedListener(AdManager adManager, ViewGroup container) {
        host = adManager;
        nativeContainer = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView template = new TemplateView(host.context);
        template.setNativeAd(nativeAd);
        // Removing first means a later load replaces the earlier ad or placeholder instead of
        // stacking on top of it.
        nativeContainer.removeAllViews();
        nativeContainer.addView(template);
    }
}
