/*
 * Shows RecipeInfo rows with a name, rounded calories, favorite state and a thumbnail, and reports
 * taps on the left or content area with the recipe at the tapped position. Every row is bound as a
 * recipe row, because onCreateViewHolder always builds the list holder. A scroll listener added on
 * attach calls the load-more listener on each scroll event while the last row is visible, and it
 * does not check the loading flag. The constructor keeps the caller's list by reference, and
 * appendItems and replaceItems change it until resetItems swaps in a new list.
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
import ohc.app.bello.databinding.RowFavoriteRecipesListItemBinding;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpFavoriteRecipesList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Logger logger = LoggerFactory.getLogger(AdpFavoriteRecipesList.class);

    /**
     * Shared with the caller through the constructor until resetItems replaces it.
     */
    private List<RecipeInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Cleared by appendItems and markNotLoading; nothing in this adapter sets it.
     */
    private boolean loading;
    /**
     * Passed to Tools.loadImage for each thumbnail.
     */
    private Context context;
    /**
     * getItemViewType returns only viewTypeProgress, and onCreateViewHolder ignores the type.
     */
    private final int viewTypeList = 0;
    private final int viewTypeProgress = 1;
    private final int viewTypeFooter = 2;
    private OnLoadMoreListener loadMoreListener = null;
    private int spanCount;

    /**
     * Receives the tapped view, the recipe at the tap-time position and that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecipeInfo obj, int position);
    }

    public interface OnLoadMoreListener {
        /**
         * The argument is the adapter position of the last visible row.
         */
        void onLoadMore(int current_page);
    }

    public AdpFavoriteRecipesList(Context context, List<RecipeInfo> items, int spanCount) {
        this.items = items;
        this.context = context;
        this.spanCount = spanCount;
    }

    private int max(int[] num) {
        int maxnum = num[0];
        for (int i : num) {
            if (maxnum < i) {
                maxnum = i;
            }
        }
        return maxnum;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        }
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        RowFavoriteRecipesListItemBinding binding;

        ListViewHolder(RowFavoriteRecipesListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private void attachLoadMoreListener(RecyclerView recyclerView) {
        // Only linear layout managers get the listener; with any other layout manager, load-more
        // never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int last_visible_item = linearLayoutManager.findLastVisibleItemPosition();
                    // With no rows, both sides are -1, so the callback runs with -1.
                    if (last_visible_item == getItemCount() - 1) {
                        // ready to load more
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(last_visible_item);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows share one pool of recycled holders.
        return viewTypeProgress;
    }

    public void appendItems(List<RecipeInfo> users) {
        markNotLoading();
        // The old size is the start: with 20 rows and 10 appended, rows 20 to 29 are announced;
        // the second argument is the count of new rows.
        int startIndex = getItemCount();
        int endIndex = users.size();
        this.items.addAll(users);
        notifyItemRangeInserted(startIndex, endIndex);
    }

    public void resetItems() {
        // Swaps in a new empty list, leaving the caller's original list untouched.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void replaceItems(List<RecipeInfo> users) {
        // Changes the current list in place and makes no notify call.
        this.items.clear();
        this.items.addAll(users);
    }

    public void markNotLoading() {
        loading = false;
    }

    public void release() {
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        onItemClickListener = mItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        attachLoadMoreListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecipeInfo data = this.items.get(position);

        if (holder instanceof ListViewHolder) {
            final ListViewHolder viewHolder = (ListViewHolder) holder;

            viewHolder.binding.subtitleText.setText(data.getRec_name());
            // Calories are rounded to a whole number before Utils.formatThousandsString, e.g.
            // 349.5 gives "350" first.
            viewHolder.binding.titleText.setText(Utils.formatThousandsString(String.format("%.0f", data.getRec_calories())));

            viewHolder.binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked against NO_POSITION so a tap during removal does not index the list
                    // with -1; the recipe is looked up at tap time, so it matches the row's
                    // current position.
                    if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(view, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });

            viewHolder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same lookup and position check as the left area.
                    if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(view, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });

            logger.debug("onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], data=[" + data + "]");

            // The box only mirrors the recipe's favorite flag; no listener is attached here.
            viewHolder.binding.favoriteCheckBox.setChecked(data.is_favorite());
            // A null or empty recipe name or rec_image shows the placeholder instead of loading
            // rec_image.
            if (Utils.isNullOrEmpty(data.getRec_name()) || Utils.isNullOrEmpty(data.getRec_image())) {
                // Clears any tag the recycled image view carries before it shows the placeholder
                // drawable.
                viewHolder.binding.thumbnailImage.setTag(null);
                Tools.loadImage(context, viewHolder.binding.thumbnailImage, R.drawable.img_recipe_placeholder);
            } else {
                Tools.loadImage(context, viewHolder.binding.thumbnailImage, data.getRec_image(), 8);
            }
        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    // create and initialize viewHolder, load view of each data
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the recipe row for every view type; it is inflated against the parent but not
        // attached, because RecyclerView attaches it.
        return new ListViewHolder(RowFavoriteRecipesListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
