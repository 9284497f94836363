package ohc.app.bello.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.thesurix.gesturerecycler.GestureViewHolder;

import ohc.app.bello.R;

/**
 * Placeholder row. Shaped like VHActivityDiet, but a() and b() both return false.
 */
public class VHEmpty extends GestureViewHolder {

    public VHEmpty(View v) {
        super(v);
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

    /**
     * Both listener factories return listeners that do nothing on update.
     */
    private ValueAnimator.AnimatorUpdateListener createFadeListener(final TextView textView,
                                                                    final ValueAnimator animator) {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        };
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Nullable
    @Override
    public View c() {
        // Returns no view, so callers of c() must handle null.
        return null;
    }

    @Override
    public void e() {

    }

    @Override
    public void f() {
        int start = itemView.getContext().getResources().getColor(android.R.color.white);
        int end = itemView.getContext().getResources().getColor(R.color.m9);
        int startBk = itemView.getContext().getResources().getColor(R.color.m9);
        int endBk = itemView.getContext().getResources().getColor(android.R.color.white);
    }
}
