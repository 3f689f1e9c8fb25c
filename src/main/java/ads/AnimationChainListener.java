/*
 * Chains two animations: when the watched animation ends, the layout is hidden with GONE and the
 * follow-up animation starts on the image view.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AnimationChainListener implements Animation.AnimationListener {
    public final Animation nextAnimation;
    public final ImageView imageView;
    public final LinearLayout layout;

    /**
     * The AdManager argument is not stored; only the layout, the image view and the follow-up
     * animation are kept.
     */
    public AnimationChainListener(AdManager adManager, LinearLayout layout, ImageView imageView, Animation nextAnimation) {
        this.layout = layout;
        this.imageView = imageView;
        this.nextAnimation = nextAnimation;
    }

    public void onAnimationEnd(Animation animation) {
        layout.setVisibility(View.GONE);
        imageView.startAnimation(nextAnimation);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

}
