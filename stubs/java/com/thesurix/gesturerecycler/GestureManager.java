// Stand-in for gesture-recycler: drag to reorder and swipe to remove on a GestureAdapter's RecyclerView.
package com.thesurix.gesturerecycler;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Works through ItemTouchHelper; the holders say what may move.
 */
public class GestureManager {

    private final RecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;
    private boolean swipeEnabled;
    private boolean longPressDragEnabled;
    private boolean manualDragEnabled;
    private int swipeFlags;
    private int dragFlags;
    private int dragFrom = -1;
    private int dragTo = -1;

    private GestureManager(Builder builder) {
        recyclerView = builder.recyclerView;
        swipeEnabled = builder.swipeEnabled;
        longPressDragEnabled = builder.longPressDragEnabled;
        manualDragEnabled = builder.manualDragEnabled;
        swipeFlags = builder.swipeFlags;
        dragFlags = builder.dragFlags;
        touchHelper = new ItemTouchHelper(new Callback());
        touchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof GestureViewHolder && ((GestureViewHolder) holder).getDraggableView() != null) {
                    ((GestureViewHolder) holder).getDraggableView().setOnTouchListener(new HandleTouch(holder));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public GestureManager setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        return this;
    }

    private GestureAdapter<?, ?> adapter() {
        return (GestureAdapter<?, ?>) recyclerView.getAdapter();
    }

    private class HandleTouch implements View.OnTouchListener {
        private final RecyclerView.ViewHolder holder;

        HandleTouch(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (manualDragEnabled && event.getActionMasked() == MotionEvent.ACTION_DOWN && ((GestureViewHolder) holder).canDrag()) {
                touchHelper.startDrag(holder);
                return true;
            }
            return false;
        }
    }

    private class Callback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder holder) {
            GestureViewHolder h = (GestureViewHolder) holder;
            return makeMovementFlags(h.canDrag() ? dragFlags : 0, h.canSwipe() ? swipeFlags : 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipeEnabled;
        }

        @Override
        public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            if (!((GestureViewHolder) to).canDrag()) {
                return false;
            }
            if (dragFrom == -1) {
                dragFrom = from.getAdapterPosition();
            }
            dragTo = to.getAdapterPosition();
            adapter().moveItem(from.getAdapterPosition(), dragTo);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            adapter().removeItem(holder.getAdapterPosition());
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
            super.onSelectedChanged(holder, actionState);
            if (holder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                ((GestureViewHolder) holder).onItemSelect();
            }
        }

        @Override
        public void clearView(RecyclerView rv, RecyclerView.ViewHolder holder) {
            super.clearView(rv, holder);
            ((GestureViewHolder) holder).onItemClear();
            if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
                adapter().itemReordered(dragFrom, dragTo);
            }
            dragFrom = -1;
            dragTo = -1;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private boolean swipeEnabled;
        private boolean longPressDragEnabled;
        private boolean manualDragEnabled;
        private int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        private int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder setSwipeEnabled(boolean enabled) {
            swipeEnabled = enabled;
            return this;
        }

        public Builder setLongPressDragEnabled(boolean enabled) {
            longPressDragEnabled = enabled;
            return this;
        }

        /** Dragging by the holder's draggable view. */
        public Builder setManualDragEnabled(boolean enabled) {
            manualDragEnabled = enabled;
            return this;
        }

        public Builder setGestureFlags(int swipeFlags, int dragFlags) {
            this.swipeFlags = swipeFlags;
            this.dragFlags = dragFlags;
            return this;
        }

        public GestureManager build() {
            return new GestureManager(this);
        }
    }
}
