// Stand-in for Android-Image-Cropper: an ImageView showing the picked image with its crop area outlined.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.widget.ImageView;

/**
 * The crop area is centred, at the requested aspect. Also the crop result and option types.
 */
public class CropImageView extends ImageView {

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        OVAL
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped image, a file in the app's cache directory; null on failure. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF crop = new RectF();
    private float aspect;
    private CropShape shape;
    private Guidelines guidelines;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    /** aspect = width / height of the crop area, 0 for the whole image. */
    void setCropArea(float aspect, CropShape shape, Guidelines guidelines) {
        this.aspect = aspect;
        this.shape = shape;
        this.guidelines = guidelines;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(image);
        image.offset(getPaddingLeft(), getPaddingTop());
        centred(image, aspect, crop);
        if (shape == CropShape.OVAL) {
            canvas.drawOval(crop, paint);
        } else {
            canvas.drawRect(crop, paint);
        }
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = crop.left + crop.width() * i / 3;
                float y = crop.top + crop.height() * i / 3;
                canvas.drawLine(x, crop.top, x, crop.bottom, paint);
                canvas.drawLine(crop.left, y, crop.right, y, paint);
            }
        }
    }

    /** The largest rectangle of the given aspect centred in bounds (all of bounds for aspect 0). */
    static void centred(RectF bounds, float aspect, RectF out) {
        out.set(bounds);
        if (aspect <= 0) {
            return;
        }
        if (bounds.width() / bounds.height() > aspect) {
            float w = bounds.height() * aspect;
            out.left = bounds.centerX() - w / 2;
            out.right = out.left + w;
        } else {
            float h = bounds.width() / aspect;
            out.top = bounds.centerY() - h / 2;
            out.bottom = out.top + h;
        }
    }
}
