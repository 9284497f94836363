// Stand-in for gesture-recycler: a row that says whether it may be dragged or swiped.
package com.thesurix.gesturerecycler;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GestureViewHolder extends RecyclerView.ViewHolder {

    public GestureViewHolder(View itemView) {
        super(itemView);
    }

    public abstract boolean canDrag();

    public abstract boolean canSwipe();

    /** The handle that starts a drag when touched (manual drag), or null. */
    @Nullable
    public View getDraggableView() {
        return null;
    }

    /** The row was picked up for a drag or swipe. */
    public void onItemSelect() {
    }

    /** The row was let go. */
    public void onItemClear() {
    }
}
