/*
 * Replaces the measured height with the width scaled by the drawable's aspect ratio, and leaves
 * every other case to normal image view measuring.
 */
package ohc.app.bello.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fills its width with the image and takes the height that keeps the image's
 * proportions.
 */
public class ImageScaleView extends AppCompatImageView {

    public ImageScaleView(Context context) {
        super(context);
    }

    public ImageScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Without a drawable of positive intrinsic size, or with no width limit, there is nothing
        // to scale from.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 1080 and a 400 by 300 image give 810, and resolveSize then applies
        // the height spec.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }
}
