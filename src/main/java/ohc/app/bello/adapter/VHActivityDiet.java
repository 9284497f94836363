/*
 * Wraps a RowHighlightActivityDietBinding row as a gesturerecycler GestureViewHolder. The binding
 * field is public so the owning adapter can fill the row directly. The gesture library asks
 * canDrag and canSwipe whether a row may be moved or swiped, and calls onItemSelect and
 * onItemClear when a gesture starts and ends on this row. getColor(int) without a theme resolves
 * colors from the item view's context resources.
 */
package ohc.app.bello.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.thesurix.gesturerecycler.GestureViewHolder;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowHighlightActivityDietBinding;

/**
 * Row holder for the gesture list. canDrag() and canSwipe() both return true here.
 */
public class VHActivityDiet extends GestureViewHolder {
    private static final int ANIMATION_DURATION = 250;
    public RowHighlightActivityDietBinding binding;

    public VHActivityDiet(RowHighlightActivityDietBinding bd) {
        // The binding's root becomes itemView, which onItemClear uses to reach the context and
        // resources.
        super(bd.getRoot());
        this.binding = bd;
    }

    private ValueAnimator.AnimatorUpdateListener createHighlightListener(final TextView textView,
                                                                         final ValueAnimator animator) {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        };
    }

    private ValueAnimator.AnimatorUpdateListener createFadeListener(final TextView textView,
                                                                    final ValueAnimator animator) {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        };
    }

    @Override
    public boolean canDrag() {
        return true;
    }

    @Override
    public boolean canSwipe() {
        return true;
    }

    @Nullable
    @Override
    public View getDraggableView() {
        // Returns no view, so callers of getDraggableView() must handle null.
        return null;
    }

    @Override
    public void onItemSelect() {

    }

    @Override
    public void onItemClear() {
        int start = itemView.getContext().getResources().getColor(android.R.color.white);
        int end = itemView.getContext().getResources().getColor(R.color.m9);
        int startBk = itemView.getContext().getResources().getColor(R.color.m9);
        int endBk = itemView.getContext().getResources().getColor(android.R.color.white);
    }
}
