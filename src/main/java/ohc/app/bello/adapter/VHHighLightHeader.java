/*
 * Wraps a header View as a gesturerecycler row and binds its ButterKnife members; the library
 * never drags or swipes it.
 */
package ohc.app.bello.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.thesurix.gesturerecycler.GestureViewHolder;

/**
 * Header row holder. canDrag() and canSwipe() both return false.
 */
public class VHHighLightHeader extends GestureViewHolder {
    public VHHighLightHeader(final View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public boolean canDrag() {
        return false;
    }

    @Override
    public boolean canSwipe() {
        return false;
    }
}
