// Stand-in for gesture-recycler: an adapter over a list that rows can be moved in and swiped out of.
package com.thesurix.gesturerecycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GestureAdapter<T, VH extends GestureViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnDataChangeListener<T> {
        void onItemReorder(T item, int fromPosition, int toPosition);

        void onItemRemoved(T item, int position);
    }

    private List<T> data = new ArrayList<>();
    private OnDataChangeListener<T> dataChangeListener;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setDataChangeListener(OnDataChangeListener<T> listener) {
        this.dataChangeListener = listener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** One step of a drag: the item moves from one position to the next. */
    void moveItem(int from, int to) {
        data.add(to, data.remove(from));
        notifyItemMoved(from, to);
    }

    /** The drag ended: listeners hear of the whole move. */
    void itemReordered(int from, int to) {
        if (dataChangeListener != null) {
            dataChangeListener.onItemReorder(data.get(to), from, to);
        }
    }

    void removeItem(int position) {
        T item = data.remove(position);
        notifyItemRemoved(position);
        if (dataChangeListener != null) {
            dataChangeListener.onItemRemoved(item, position);
        }
    }
}
