/*
 * Lets a pinch zoom the image between 1x and 4x of its fitted size and a one-finger drag pan it.
 * One Matrix holds the transform: fitImage resets it to a centered fit when the size or drawable
 * changes, the scale listener and the move handler post onto it, and applyMatrix pulls it back so
 * no gap opens at an edge the image overhangs. The scale field counts zoom relative to the fit,
 * not the matrix's absolute scale.
 */
package ohc.app.bello.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with a pinch (1x to 4x) and pans a zoomed image with a drag. At 1x the
 * image fits the view centered.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped through the total: at scale 3.5 a factor of 1.5 would give
                // 5.25, so newScale is 4 and the applied factor becomes 4 / 3.5, about 1.14.
                float factor = detector.getScaleFactor();
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Whether the zoomed image can move further in a horizontal direction, as
     * {@link #canScrollHorizontally(int)}: negative for toward its left edge, positive for its
     * right edge.
     */
    public boolean canScrollImage(int direction) {
        RectF bounds = getImageBounds();
        if (bounds == null) {
            return false;
        }
        if (direction < 0) {
            return bounds.left < -1f;
        }
        return bounds.right > getWidth() + 1f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Only a zoomed image keeps the parent from taking over the drag; at 1x the parent
                // can still scroll it.
                getParent().requestDisallowInterceptTouchEvent(scale > 1f);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                // The last position is updated even when no pan happened, so the first move after
                // a pinch does not jump by the distance the fingers travelled.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // If the pointer at index 0 lifts, the other one is at index 1, otherwise index 0
                // remains; tracking switches to it so the pan does not jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    /**
     * Back to 1x, fitted and centered in the view.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // matrix is checked because the superclass constructor can call setImageDrawable before
        // this class's field initialisers run; a zero size means no layout yet, and onSizeChanged
        // fits later.
        if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        scale = 1f;
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    /**
     * Keeps the image covering the view where it is larger than the view, and centered where it
     * is smaller, then shows it.
     */
    private void applyMatrix() {
        RectF bounds = getImageBounds();
        if (bounds != null) {
            matrix.postTranslate(correction(bounds.left, bounds.right, getWidth()),
                    correction(bounds.top, bounds.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    private static float correction(float start, float end, int viewSize) {
        if (end - start <= viewSize) {
            // An image no larger than the view is centered: with viewSize 400 and an image from 50
            // to 250, it moves by 50 to span 100 to 300.
            return (viewSize - (end - start)) / 2f - start;
        }
        // A larger image moves only to close a gap at one edge, so it keeps covering the view.
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }

    private RectF getImageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        return bounds;
    }
}
