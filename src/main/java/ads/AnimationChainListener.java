package ads;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AnimationChainListener implements Animation.AnimationListener {
    public final Animation animation;
    public final ImageView imageView;
    public final LinearLayout layout;

    public AnimationChainListener(AdManager adManager, LinearLayout linearLayout, ImageView imageView2, Animation animation2) {
        layout = linearLayout;
        imageView = imageView2;
        animation = animation2;
    }

    public void onAnimationEnd(Animation animation2) {
        layout.setVisibility(8);
        imageView.startAnimation(animation);
    }    public void onAnimationRepeat(Animation animation2) {
    }

    public void onAnimationStart(Animation animation2) {
    }

}
