package ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

// Hides the image view once the resource is ready.
public class HideImageListenerF implements i.c.a.f0.f_2 {
    public final ImageView imageView;

    public HideImageListenerF(AdManager adManager, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean a(Object resource, Object model, i.c.a.f0.l.g_2 target, i.c.a.b0.a dataSource, boolean isFirstResource) {
        // The resource must be a Drawable, or the cast throws ClassCastException before the view
        // is hidden.
        Drawable drawable = (Drawable) resource;
        imageView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(i.c.a.b0.q.q0 error, Object model, i.c.a.f0.l.g_2 target, boolean isFirstResource) {
        return false;
    }
}
