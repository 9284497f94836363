/*
 * Wraps a plain View as a gesturerecycler GestureViewHolder row. ButterKnife binds this holder's
 * annotated members to that view on construction. Because both gesture checks return false, the
 * library never picks this row up for dragging and never swipes it away, although other rows may
 * still move around it. The remaining callbacks follow the same shape as the diet row holder.
 */
package ohc.app.bello.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.thesurix.gesturerecycler.GestureViewHolder;

import ohc.app.bello.R;

/**
 * Placeholder row. Shaped like VHActivityDiet, but canDrag() and canSwipe() both return false.
 */
public class VHEmpty extends GestureViewHolder {

    public VHEmpty(View v) {
        super(v);
        // Runs after super so itemView is set; ButterKnife looks up this holder's annotated
        // members inside v.
        ButterKnife.bind(this, v);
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
        return false;
    }

    @Override
    public boolean canSwipe() {
        return false;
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
