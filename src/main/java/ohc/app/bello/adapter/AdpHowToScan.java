/*
 * Shows a list of how-to-scan steps in a RecyclerView, binding each HowToScanItem to one
 * ItemHowToScanBinding row. The caller supplies the starting list and can replace or extend it
 * through setItems and addItems. A scroll listener installed in onAttachedToRecyclerView calls an
 * optional load-more listener when the last row comes into view. Each row shows either a Lottie
 * animation or a static image, an optional titled step header, body text and a divider.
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
import ohc.app.bello.databinding.ItemHowToScanBinding;
import ohc.app.bello.model.HowToScanItem;
import ohc.app.bello.net.model.intake.ResponseIntakeCalendar;

public class AdpHowToScan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference from the constructor; setItems and addItems change it
     * in place, while clearItems swaps in a new empty list.
     */
    private List<HowToScanItem> items = new ArrayList<>();
    private Context context;

    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_PROGRESS = 2;

    public AdpHowToScan(Context context, List<HowToScanItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Returns the largest value by a linear scan seeded with the first element, so an empty array
     * throws ArrayIndexOutOfBoundsException; for {3, 9, 4} it returns 9.
     */
    private int findMax(int[] arr) {
        int max = arr[0];
        for (int k : arr) {
            if (max < k) {
                max = k;
            }
        }
        return max;
    }

    /**
     * The listener is installed only when a LinearLayoutManager, or a subclass such as
     * GridLayoutManager, is already set at attach time, so the layout manager must be assigned
     * before the adapter.
     */
    private void addLoadMoreScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Request more items once the last item becomes visible
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Fires on every scroll callback while the final row is visible, so the
                    // listener can be called repeatedly for the same end; the argument is the last
                    // visible position, e.g. 19 for a 20-row list.
                    if (lastVisibleItem == getItemCount() - 1 &&
                            loadMoreListener != null) {
                        loadMoreListener.onLoadMore(lastVisibleItem);
                    }
                }
            });
        }
    }

    public void addItems(List<HowToScanItem> items) {
        finishLoading();
        // The start index must be read before addAll: with 10 rows and 5 new ones, the insert is
        // reported at positions 10 to 14.
        int itemStart = getItemCount();
        int itemSize = items.size();

        this.items.addAll(items);
        notifyItemRangeInserted(itemStart, itemSize);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }


    static class ListViewHolder extends RecyclerView.ViewHolder {
        ItemHowToScanBinding binding;

        ListViewHolder(ItemHowToScanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progress);
        }
    }

    public void clearItems() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setItems(List<HowToScanItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void finishLoading() {}

    public void prepareAppend() {}

    public interface OnItemClickListener {
        void onItemClick(View view, ResponseIntakeCalendar.IntakeListData obj, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int currentPage);
    }

    private OnLoadMoreListener loadMoreListener = null;

    public void setOnLoadMoreListener(OnLoadMoreListener listener){
        this.loadMoreListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        addLoadMoreScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Each visibility below is set in both branches because recycled holders keep the state
        // left by the row they last showed.
        HowToScanItem item = items.get(position);

        if (viewHolder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;

            // A non-null Lottie resource takes precedence over the image resource; the image view
            // is hidden so only the animation takes space.
            if (item.getLottieResource() != null) {
                listViewHolder.binding.image.setVisibility(View.GONE);
                listViewHolder.binding.animation.setVisibility(View.VISIBLE);
                listViewHolder.binding.animation.setAnimation(item.getLottieResource());
            } else {
                listViewHolder.binding.image.setVisibility(View.VISIBLE);
                listViewHolder.binding.animation.setVisibility(View.GONE);
                listViewHolder.binding.image.setImageResource(item.getImgResource());
            }

            if (item.getTitleResource() == null) {
                listViewHolder.binding.container.setVisibility(View.GONE);
            } else {
                listViewHolder.binding.container.setVisibility(View.VISIBLE);

                // The step number is formatted into the localized step template; without one, the
                // label is blanked so recycled text does not show through.
                if (item.getStepIndex() != null)
                    listViewHolder.binding.textView2.setText(String.format(context.getString(R.string.how_to_scan_step_format), item.getStepIndex()));
                else
                    listViewHolder.binding.textView2.setText("");
                if (item.getTitleResource() != null)
                    listViewHolder.binding.textView3.setText(item.getTitleResource());
            }
            if (item.getContentResource() != null)
                listViewHolder.binding.textView1.setText(item.getContentResource());
            else
                listViewHolder.binding.textView1.setText("");

            // On the last row a hidden divider stays INVISIBLE and keeps its space, while other
            // rows collapse it with GONE.
            if (position == items.size() - 1) {
                listViewHolder.binding.divider.setVisibility(item.isStrokeYn() ? View.VISIBLE : View.INVISIBLE);
            } else {
                listViewHolder.binding.divider.setVisibility(item.isStrokeYn() ? View.VISIBLE : View.GONE);
            }
        } else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same row binding, not attached to the parent so
        // RecyclerView can add it itself.
        return new ListViewHolder(ItemHowToScanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
