/*
 * Shows a list of workout videos in a RecyclerView, one row per WorkoutVideoData, built with view
 * binding. The adapter holds the list it was given and grows it through addItems, which appends
 * and notifies only the inserted range. Once attached to a RecyclerView that has a
 * LinearLayoutManager, a scroll listener calls the OnLoadMoreListener whenever the last row is
 * visible. Clicks on a row's info area or whole row go to the OnItemClickListener with the item at
 * the holder's current adapter position.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowFavoriteWorkoutListItemBinding;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpFavoriteWorkoutList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Logger logger = LoggerFactory.getLogger(AdpFavoriteWorkoutList.class);

    /**
     * Replaced by the constructor with the caller's list, so addItems and replaceItems change that
     * same list object until clearItems swaps in a fresh one.
     */
    private List<WorkoutVideoData> workoutVideos = new ArrayList<>();
    private Context context;

    private int displayMode;

    private final int viewTypeItem = 0;
    private final int viewTypeProgress = 1;
    private final int viewTypeLoading = 2;

    private OnLoadMoreListener loadMoreListener = null;

    private OnItemClickListener itemClickListener;

    private boolean loading;

    public interface OnItemClickListener {
        void onItemClick(View view, WorkoutVideoData obj, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }

    /**
     * Keeps a reference to items rather than a copy; a null list would fail at the first
     * getItemCount call.
     */
    public AdpFavoriteWorkoutList(Context context, List<WorkoutVideoData> items, int displayMode) {
        this.workoutVideos = items;
        this.context = context;
        this.displayMode = displayMode;
    }

    private int findMax(int[] input) {
        int minValue = input[0];
        for (int anInput : input) {
            if (minValue < anInput) {
                minValue = anInput;
            }
        }
        return minValue;
    }

    /**
     * Only a LinearLayoutManager set before attachment gets the listener; with any other manager,
     * or none, onLoadMore is never called.
     */
    private void addLoadMoreScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // on bottom reached observers
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // This is the adapter position of the last visible row, not a page number, and
                    // it is what onLoadMore receives.
                    int current_page = layoutManager.findLastVisibleItemPosition();
                    // With 20 items the last position is 19, so scrolling that row into view calls
                    // onLoadMore(19). No loading flag is checked, so each onScrolled call while
                    // row 19 stays visible calls it again.
                    if ((current_page) == getItemCount() - 1) {
                        if (AdpFavoriteWorkoutList.this.loadMoreListener != null) {
                            AdpFavoriteWorkoutList.this.loadMoreListener.onLoadMore(current_page);
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RowFavoriteWorkoutListItemBinding binding = RowFavoriteWorkoutListItemBinding
                .inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        // viewType is not read, so every row gets a ListViewHolder.
        return new ListViewHolder(binding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The item is fetched before the holder type is checked, so position must be within
        // workoutVideos for every holder type.
        final WorkoutVideoData p = workoutVideos.get(position);
        if (holder instanceof ListViewHolder) {
            ListViewHolder vItem = (ListViewHolder) holder;

            vItem.binding.subtitleText.setText(p.getTitle());
            // The duration is printed as a plain decimal with %d, passed through
            // Utils.formatThousandsString, then a space and the duration_unit string are appended;
            // it goes into titleText while the title goes into subtitleText.
            vItem.binding.titleText.setText(Utils.formatThousandsString(String.format("%d", p.getExer_duration())) + " " + context.getString(R.string.duration_unit));
            vItem.binding.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // later inserts; NO_POSITION is skipped because it can't index the list.
                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, workoutVideos.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });
            vItem.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, workoutVideos.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });

            // The message string is concatenated on every bind, whatever the log level.
            logger.debug("onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], data=[" + p + "]");
            vItem.binding.checkBox.setChecked(p.is_favorite());
            // With an empty URL no load starts, so the image view is cleared instead.
            if (!Utils.isNullOrEmpty(p.getThumbnail_url())) {
                // The trailing 4 is passed through to Tools.loadImage unchanged.
                Tools.loadImage(context, vItem.binding.imageView, p.getThumbnail_url(), 4);
            } else {
                // Clearing the tag as well as the drawable keeps a recycled row from showing the
                // previous item's thumbnail.
                vItem.binding.imageView.setTag(null);
                vItem.binding.imageView.setImageDrawable(null);
            }
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return workoutVideos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the progress type, but onCreateViewHolder ignores it, so rows
        // still bind as ListViewHolder.
        return viewTypeProgress;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);

        }
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        RowFavoriteWorkoutListItemBinding binding;
        ListViewHolder(RowFavoriteWorkoutListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public void addItems(List<WorkoutVideoData> items) {
        // add load finish
        this.finishLoading();
        // Read before addAll so it is the first inserted index: 10 items plus 5 new gives
        // notifyItemRangeInserted(10, 5).
        int size_old = this.getItemCount();
        int size_new = items.size();
        this.workoutVideos.addAll(items);
        notifyItemRangeInserted(size_old, size_new);
    }

    public void clearItems() {
        // A new list detaches the adapter from the caller's list, which is left unchanged.
        this.workoutVideos = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void replaceItems(List<WorkoutVideoData> items) {
        // No change notification is sent, so the caller must notify. If items is this same list,
        // clear empties it first and nothing is added back.
        this.workoutVideos.clear();
        this.workoutVideos.addAll(items);
    }

    public void finishLoading() {
        this.loading = false;
    }

    public void release() {

    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The scroll listener is added on each attachment, so attaching the adapter again adds a
        // second one.
        addLoadMoreScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }
}
