/*
 * Row holder for a gesture-enabled RecyclerView whose three child views are filled by ButterKnife
 * through VHHighlightItem_ViewBinding when the constructor runs. Swiping is always allowed.
 * Dragging depends on the expanded flag, which callers change through setExpanded. When dragging
 * is allowed, the gesture library is given the imgDrag view as the handle.
 */
package ohc.app.bello.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thesurix.gesturerecycler.GestureViewHolder;

import ohc.app.bello.R;

public class VHHighlightItem extends GestureViewHolder {
    private static final int ANIMATION_DURATION_MS = 250;

    /**
     * Bound fields are package-private, not private, because VHHighlightItem_ViewBinding assigns
     * them directly; each id must exist in the row layout or binding throws.
     */
    @BindView(R.id.l7)
    ImageView imgDrag;

    @BindView(R.id.e2)
    ImageButton btnPlusMinus;

    @BindView(R.id.Vm)
    TextView txtLabel;

    /**
     * Starts true, so canDrag() reports true until setExpanded(false) is called.
     */
    boolean expanded = true;

    public VHHighlightItem(final View itemView) {
        super(itemView);
        // Must run before any bound field is read; until then imgDrag, btnPlusMinus and txtLabel
        // are null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public boolean canSwipe() {
        return true;
    }

    @Override
    public boolean canDrag() {
        return expanded;
    }

    /**
     * Only changes what canDrag returns the next time the gesture library asks; nothing is redrawn
     * here.
     */
    public void setExpanded(boolean expand) {
        expanded = expand;
    }

    @Nullable
    @Override
    public View getDraggableView() {
        return imgDrag;
    }

    @Override
    public void onItemSelect() {

    }

    @Override
    public void onItemClear() {

    }

    private ValueAnimator.AnimatorUpdateListener createTextAnimationListener(
            final TextView textView, final ValueAnimator alphaAnimator) {

        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

            }
        };
    }

    private ValueAnimator.AnimatorUpdateListener createLabelAnimationListener(
            final TextView textView, final ValueAnimator valueAnimator) {

        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

            }
        };
    }
}
