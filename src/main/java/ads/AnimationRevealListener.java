/*
 * At the end of an animation, swaps the constraint layout for the image view and enables the
 * button, so the button stays unusable until the animation has finished.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AnimationRevealListener implements Animation.AnimationListener {
    public final Button button;
    public final ImageView imageView;
    public final ConstraintLayout layout;
    public final Context context;

    /**
     * The AdManager argument is ignored; the context is kept only to resolve the button's text
     * color.
     */
    public AnimationRevealListener(AdManager adManager, ConstraintLayout layout, ImageView imageView, Button button, Context context) {
        this.layout = layout;
        this.imageView = imageView;
        this.button = button;
        this.context = context;
    }

    public void onAnimationEnd(Animation animation) {
        layout.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // Enabling and recoloring happen together here, with the color read from R.color.black
        // through the stored context's resources.
        button.setEnabled(true);
        button.setTextColor(context.getResources().getColor(R.color.black));
    }    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

}
