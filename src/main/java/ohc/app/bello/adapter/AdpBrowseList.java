/*
 * Shows browse menu entries in one of three row styles: a Bello row, a Piglet grid cell or a
 * Piglet list row, chosen by the device status and the list-mode flag. Every position returns the
 * same view type, the status ordinal, and onCreateViewHolder picks the layout from the fields
 * rather than from the type. A tap on a row goes to the item-click listener with the row's current
 * adapter position. When the adapter is attached to a RecyclerView whose layout manager is a
 * LinearLayoutManager, bringing the last item into view calls the load-more listener. The last row
 * can show an extra image, depending on stored member info.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowBrowseItemBinding;
import ohc.app.bello.databinding.RowPigletBrowseGridItemBinding;
import ohc.app.bello.databinding.RowPigletBrowseListItemBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.model.BrowseItem;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

public class AdpBrowseList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BrowseItem> items = new ArrayList<>();
    /**
     * Defaults to BELLO, but both constructors overwrite it.
     */
    private DeviceStatus deviceStatus = DeviceStatus.BELLO;
    private OnLoadMoreListener loadMoreListener = null;
    private boolean loadingMore;
    private Context context;
    /**
     * Consulted only for PIGLET. The three-argument constructor leaves it false, which produces
     * grid cells.
     */
    private boolean isListMode = false;

    private OnItemClickListener itemClickListener;

    public AdpBrowseList(Context context, List<BrowseItem> items, DeviceStatus deviceStatus, boolean isListMode) {
        // The caller's list is stored by reference, so appendItems and replaceItems also change
        // the caller's list until clearItems swaps in a new one.
        this.items = items;
        this.context = context;
        this.deviceStatus = deviceStatus;
        this.isListMode = isListMode;
    }

    public AdpBrowseList(Context context, List<BrowseItem> items, DeviceStatus deviceStatus) {
        this.items = items;
        this.context = context;
        this.deviceStatus = deviceStatus;
    }

    /**
     * Returns the largest value, so [3, 7, 5] gives 7. The array needs at least one element, or
     * index 0 throws.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void attachScrollListener(RecyclerView recyclerView) {
        // GridLayoutManager extends LinearLayoutManager, so grid mode also passes this check.
        // Other layout managers get no scroll listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager reallayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int lastVisibleItem = reallayoutManager.findLastVisibleItemPosition();
                    // This fires on every scroll callback while the last item is visible, not once
                    // per page. With 20 items, every scroll event with last visible position 19
                    // calls onLoadMore(19).
                    if (lastVisibleItem == getItemCount() - 1) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(lastVisibleItem);
                        }
                    }

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.Wf);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets this same value, so the type does not vary per item.
        return deviceStatus.ordinal();
    }

    public void appendItems(List<BrowseItem> items) {
        // startIndex is read before the append so that exactly the new range is announced. For
        // example, 10 existing items plus 5 new ones notifies an insert at positions 10 through
        // 14.
        resetLoadingState();
        int startIndex = getItemCount();
        int itemCountReturned = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(startIndex, itemCountReturned);

    }

    public void clearItems() {
        // A fresh list replaces the reference, so the list handed to the constructor is no longer
        // changed by this adapter.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void replaceItems(List<BrowseItem> items) {
        // No change is notified here, so the RecyclerView shows the new contents only after a
        // notify call made elsewhere.
        this.items.clear();
        this.items.addAll(items);
    }

    public void resetLoadingState() {
        loadingMore = false;
    }

    public void onLoadComplete() {
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int lastVisiblePosition);
    }


    public interface OnItemClickListener {
        void onItemClick(View itemView, BrowseItem item, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Adds a scroll listener every time this adapter is attached to a RecyclerView.
        attachScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        BrowseItem item = items.get(position);
        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            listViewHolder.binding.firstImage.setImageResource(item.getImgResource());
            listViewHolder.binding.titleText.setText(item.getLabelResource());
            listViewHolder.binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is re-read at click time because the holder may have moved
                    // since binding. NO_POSITION means the row is not currently tied to an item.
                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });

            // Only the last row can show the second image. It needs stored member info saying the
            // firmware update was cancelled and a status other than BELLO. These rows are created
            // only for BELLO, so here the image is set to GONE whenever info is non-null.
            if (holder.getAdapterPosition() == items.size() - 1) {
                //show only if firmwareUpdateCancled
                BelloMemberInfo info = Utils.loadMemberInfo(context);
                if (listViewHolder.binding.secondImage != null && info != null) {
                    listViewHolder.binding.secondImage.setVisibility(info.isFirmwareUpdateCancled() && deviceStatus != DeviceStatus.BELLO ? View.VISIBLE : View.GONE);
                }
            } else {
                // Other rows reset the image to GONE because recycled holders may still carry the
                // last row's visibility.
                listViewHolder.binding.secondImage.setVisibility(View.GONE);
            }

        } else if (holder instanceof PigletGridViewHolder) {
            PigletGridViewHolder viewHolder = (PigletGridViewHolder) holder;
            viewHolder.binding.thumbnail.setImageResource(item.getImgResource());
            viewHolder.binding.title.setText(item.getLabelResource());
            viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });

        } else if (holder instanceof PigletListViewHolder) {

            PigletListViewHolder viewHolder = (PigletListViewHolder) holder;
            viewHolder.binding.title.setText(item.getLabelResource());
            viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });

            // Applies the same last-row rule as the Bello row, here to the Piglet list row's
            // thumbnail.
            if (holder.getAdapterPosition() == items.size() - 1) {
                //show only if firmwareUpdateCancled
                BelloMemberInfo info = Utils.loadMemberInfo(context);
                if (viewHolder.binding.thumbnail != null && info != null) {
                    viewHolder.binding.thumbnail.setVisibility(info.isFirmwareUpdateCancled() && deviceStatus != DeviceStatus.BELLO ? View.VISIBLE : View.GONE);
                }
            } else {
                // Resets the thumbnail on recycled holders that previously showed the last row.
                viewHolder.binding.thumbnail.setVisibility(View.GONE);
            }

        } else {
            ProgressViewHolder vh = (ProgressViewHolder) holder;
            vh.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For a status other than BELLO or PIGLET, no branch matches and null is returned.
        RecyclerView.ViewHolder viewHolder = null;
        if (deviceStatus == DeviceStatus.BELLO) {
            RowBrowseItemBinding rowBrowseItemBinding = RowBrowseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ListViewHolder(rowBrowseItemBinding);
        } else {
            if (deviceStatus == DeviceStatus.PIGLET && isListMode == false) {
                RowPigletBrowseGridItemBinding rowPigletBrowseGridItemBinding = RowPigletBrowseGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new PigletGridViewHolder(rowPigletBrowseGridItemBinding);
            } else if (deviceStatus == DeviceStatus.PIGLET && isListMode == true) {
                RowPigletBrowseListItemBinding rowPigletBrowseListItemBinding = RowPigletBrowseListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new PigletListViewHolder(rowPigletBrowseListItemBinding);
            }
        }

        return viewHolder;
    }


    static class PigletGridViewHolder extends RecyclerView.ViewHolder {
        RowPigletBrowseGridItemBinding binding;

        PigletGridViewHolder(@NonNull RowPigletBrowseGridItemBinding rowPigletBrowseGridItemBinding) {
            super(rowPigletBrowseGridItemBinding.getRoot());
            this.binding = rowPigletBrowseGridItemBinding;
        }
    }

    static class PigletListViewHolder extends RecyclerView.ViewHolder {
        RowPigletBrowseListItemBinding binding;

        PigletListViewHolder(@NonNull RowPigletBrowseListItemBinding rowPigletBrowseListItemBinding) {
            super(rowPigletBrowseListItemBinding.getRoot());
            this.binding = rowPigletBrowseListItemBinding;
        }
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        RowBrowseItemBinding binding;

        ListViewHolder(@NonNull RowBrowseItemBinding rowBrowseItemBinding) {
            super(rowBrowseItemBinding.getRoot());
            this.binding = rowBrowseItemBinding;
        }
    }


}
