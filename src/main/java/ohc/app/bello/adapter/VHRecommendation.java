/*
 * Row holder for a gesture-enabled RecyclerView that wraps the data-binding object of the
 * recommendation row layout. The binding's root view becomes itemView. Swipe and drag are both
 * always allowed, and getDraggableView returns null rather than a separate handle view.
 */
package ohc.app.bello.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.thesurix.gesturerecycler.GestureViewHolder;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowHighlightRecommendationBinding;

public class VHRecommendation extends GestureViewHolder {

    /**
     * Public so the adapter can fill the row's views through the binding; it is the same object
     * whose root the constructor hands to the superclass.
     */
    public RowHighlightRecommendationBinding recommendationBinding;

    public VHRecommendation(RowHighlightRecommendationBinding binding) {
        // The root goes to the superclass first, since itemView is the view RecyclerView lays out
        // and the gesture library moves during swipe and drag.
        super(binding.getRoot());
        recommendationBinding = binding;
    }

    @Override
    public boolean canSwipe() {
        return true;
    }

    /**
     * Always true, with no flag to change it, so every recommendation row can be dragged, unlike
     * VHHighlightItem.
     */
    @Override
    public boolean canDrag() {
        return true;
    }

    @Nullable
    @Override
    public View getDraggableView() {
        return null;
    }

    @Override
    public void onItemSelect() {

    }

    @Override
    public void onItemClear() {
        int textColor = itemView.getContext().getResources().getColor(android.R.color.white);
        int labelColor = itemView.getContext().getResources().getColor(R.color.m9);
        int startTextColor = itemView.getContext().getResources().getColor(R.color.m9);
        int startLabelColor = itemView.getContext().getResources().getColor(android.R.color.white);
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
