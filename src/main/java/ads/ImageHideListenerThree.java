package ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageHideListenerThree implements i.c.a.f0.f_2<Drawable> {
    public final ImageView imageView;

    public ImageHideListenerThree(AdManager adManager, ImageView imageView2) {
        imageView = imageView2;
    }

    @Override
    public boolean a(i.c.a.b0.q.q0 exception, Object model, i.c.a.f0.l.g_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Drawable drawable, Object model, i.c.a.f0.l.g_2 target, i.c.a.b0.a dataSource, boolean isFirstResource) {
        imageView.setVisibility(8);
        return false;
    }
}
