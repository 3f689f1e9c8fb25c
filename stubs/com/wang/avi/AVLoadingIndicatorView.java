package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small replacement for the unserved loading-indicator view library: three dots whose sizes cycle
 * while the view is shown.
 */
public class AVLoadingIndicatorView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int step;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed and the attributes are ignored here, unlike the library's view,
        // which reads its indicator and colour from them.
        paint.setColor(Color.rgb(33, 150, 243));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 3f;
        for (int i = 0; i < 3; i++) {
            float radius = cell / 2f * (i == step % 3 ? 0.9f : 0.5f);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
        if (getVisibility() == VISIBLE) {
            step++;
            postInvalidateDelayed(150);
        }
    }
}
