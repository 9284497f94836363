package ohc.app.bello.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that scales its drawable to fill the view and anchors it at the bottom edge, so any
 * overflow is cut from the top.
 */
public class BottomCropImage extends AppCompatImageView {

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public BottomCropImage(Context context) {
        super(context);
        setupScaleType();
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public BottomCropImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScaleType();
    }

    /**
     * Perform inflation from XML and apply a class-specific base style.
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     *                 will be applied (beyond what is included in the theme). This may
     *                 either be an attribute resource, whose value will be retrieved
     *                 from the current theme, or an explicit style resource.
     */
    public BottomCropImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupScaleType();
    }

    /**
     * MATRIX scale type is required for the matrix set in setFrame to take effect.
     */
    private void setupScaleType() {
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * Update the position of the image in the ImageView so that its bottom part is shown
     */
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {

        // A drawable must be set before layout; getDrawable() is dereferenced without a check.
        Matrix matrix = getImageMatrix();
        int viewWidth = (r - l) - getPaddingLeft() - getPaddingRight();
        int viewHeight = (b - t) - getPaddingTop() - getPaddingBottom();
        int drawableWidth = getDrawable().getIntrinsicWidth();
        int drawableHeight = getDrawable().getIntrinsicHeight();

        // Picks the scale from the drawable and view proportions. For a 100x300 drawable in a
        // 100x100 view, 100*100 is not greater than 300*100, so the ratio is 100/100 = 1.0.
        float widthRatio = (drawableWidth * viewHeight > drawableHeight * viewWidth) ?
                (float) viewHeight / drawableHeight :
                (float) viewWidth / drawableWidth;

        // Source is the centred viewWidth/widthRatio columns and the bottom viewHeight/widthRatio
        // rows. With the numbers above, that is rows 200 to 300, shown 1:1.
        RectF sourceRect = new RectF(
                (drawableWidth - (viewWidth / widthRatio)) / 2,
                drawableHeight - (viewHeight / widthRatio),
                (drawableWidth + (viewWidth / widthRatio)) / 2,
                drawableHeight
        );

        RectF destinationRect = new RectF(0, 0, viewWidth, viewHeight);

        matrix.setRectToRect(sourceRect, destinationRect, Matrix.ScaleToFit.FILL);

        setImageMatrix(matrix);

        // The matrix is set before the frame is applied, so the new frame draws with it.
        return super.setFrame(l, t, r, b);
    }

}
