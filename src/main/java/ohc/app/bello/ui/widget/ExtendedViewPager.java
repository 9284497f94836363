package ohc.app.bello.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that leaves horizontal drags to a TouchImageView while that image can still scroll.
 */
public class ExtendedViewPager extends ViewPager {
    /**
     * Instantiates a new extended view pager.
     *
     * @param context the context
     */
    public ExtendedViewPager(Context context) {
        super(context);
    }

    /**
     * Instantiates a new extended view pager.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*
     * Lets a TouchImageView decide whether it can still scroll horizontally.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true makes the pager leave the gesture to the image. The dx sign is flipped
        // before it is passed to canScrollImage.
        if (v instanceof TouchImageView) {
            return ((TouchImageView) v).canScrollImage(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
