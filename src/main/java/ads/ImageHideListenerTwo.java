/*
 * Glide request listener that hides the stored image view once the requested drawable has loaded;
 * failed loads change nothing.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageHideListenerTwo implements RequestListener<Drawable> {
    public final ImageView imageView;

    public ImageHideListenerTwo(AdManager adManager, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Not consuming the failure lets Glide apply any error placeholder to the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setVisibility(View.GONE);
        // Not consuming the resource lets Glide set the drawable on the target as usual.
        return false;
    }
}
