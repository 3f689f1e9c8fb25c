/*
 * Chains two view animations. When the animation this listener is attached to starts, the image
 * view begins fading in. When that animation ends, five hidden views are made visible and slide in
 * together. All views and both animations are fixed at construction, and the repeat callback does
 * nothing.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// Starts the image animation first, then reveals and animates the remaining views.
public class AnimationChain implements Animation.AnimationListener {
    public final Animation fadeInAnimation;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final LinearLayout footerLayout;
    /**
     * One Animation instance is shared by all five views, so they run in step from the same start
     * time.
     */
    public final Animation slideAnimation;
    public final ImageView imageView;

    public AnimationChain(AdManager adManager, ImageView imageView, Animation fadeInAnimation,
                         TextView titleView, LinearLayout contentLayout, Button primaryButton,
                         Button secondaryButton, LinearLayout footerLayout, Animation slideAnimation) {
        this.imageView = imageView;
        this.fadeInAnimation = fadeInAnimation;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.slideAnimation = slideAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility is set before the slide starts so the views are drawn while they animate; a
        // view still hidden would not show the motion.
        titleView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
        footerLayout.setVisibility(View.VISIBLE);

        titleView.startAnimation(slideAnimation);
        contentLayout.startAnimation(slideAnimation);
        primaryButton.startAnimation(slideAnimation);
        secondaryButton.startAnimation(slideAnimation);
        footerLayout.startAnimation(slideAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The fade-in runs alongside the animation this listener watches, beginning when that one
        // begins rather than after it ends.
        imageView.startAnimation(fadeInAnimation);
    }
}
