/*
 * Animation listener that holds the views to reveal and an optional follow-up Animation. The first
 * three constructors are shorthands that all end in the last one, which sets both fields.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;

/**
 * One link of a custom interstitial's animation chain: when the listened animation ends, its views
 * are shown and the next animation, if any, starts on them.
 */
public class RevealNextListener implements Animation.AnimationListener {
    public final View[] views;
    public final Animation next;

    /**
     * With no next animation the views are only made visible, and the chain stops here.
     */
    public RevealNextListener(AdManager adManager, View... views) {
        this(adManager, null, views);
    }

    public RevealNextListener(AdManager adManager, View view, Animation next) {
        this(adManager, next, view);
    }

    public RevealNextListener(AdManager adManager, View first, View second, Animation next) {
        this(adManager, next, first, second);
    }

    /**
     * The AdManager argument is not used. The varargs array is kept as given, not copied.
     */
    public RevealNextListener(AdManager adManager, Animation next, View... views) {
        this.views = views;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each view becomes VISIBLE before its animation starts, so views hidden before the chain
        // appear as they animate. The same Animation object is started on every view in the list,
        // so they share its timing.
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            if (next != null) {
                view.startAnimation(next);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
