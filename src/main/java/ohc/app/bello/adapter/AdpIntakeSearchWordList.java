/*
 * Lists search words as text rows. Depending on the highlightEnabled flag, each row either
 * highlights the current keyword inside the word, or shows the word as a recent entry with a
 * delete button. Both the keyword and the flag are read only while binding, so changing them
 * affects rows as they are next bound. Taps on the row or its delete button go to one item click
 * listener with the tapped view, word and position. A scroll listener reports the last visible
 * position to an optional load-more listener.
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
import ohc.app.bello.databinding.RowIntakeSearchWordListItemBinding;
import ohc.app.bello.utils.TextViewUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpIntakeSearchWordList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Logger logger = LoggerFactory.getLogger(AdpIntakeSearchWordList.class);
    /**
     * Held by reference from the constructor; addItems and setItems change it in place, and
     * clearItems installs a new empty list.
     */
    private List<String> items = new ArrayList<>();
    private Context context;

    private final int VIEW_TYPE_ITEM = 1;
    private boolean loading;
    private String keyword;
    private boolean highlightEnabled;

    public AdpIntakeSearchWordList(Context context, List<String> items) {
        this.items = items;
        this.context = context;
        keyword = "";
        highlightEnabled = false;
    }

    /**
     * Installed only if a LinearLayoutManager or subclass is set before attach; while the last row
     * stays visible, each scroll callback calls the load-more listener again with that position,
     * e.g. 9 for ten words.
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
                    if (lastVisibleItem == getItemCount() - 1 &&
                            loadMoreListener != null) {
                        loadMoreListener.onLoadMore(lastVisibleItem);
                    }
                }
            });
        }
    }

    public void addItems(List<String> items) {
        resetLoading();
        // Start index taken before addAll: with 4 words and 3 added, the insert covers positions 4
        // to 6.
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

    public static class ListViewHolder extends RecyclerView.ViewHolder {
        RowIntakeSearchWordListItemBinding binding;

        ListViewHolder(RowIntakeSearchWordListItemBinding binding) {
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Refills the list in place with no change notification, so rows update only after the caller
     * notifies the adapter.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void resetLoading() {
        loading = false;
    }

    public void prepareRefresh() {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String obj, int position);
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

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        addLoadMoreScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        String strLabel = items.get(position);

        logger.debug("### onBindViewHolder strLabel : {}", strLabel);

        if (viewHolder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;

            // With the flag false, TextViewUtils colors the keyword occurrences inside the word,
            // and the row uses the search background with no delete button; with it true, the
            // whole word is colored, the delete button shows and the recent-word background is
            // used.
            if(!highlightEnabled) {
                TextViewUtils.highlightWords(listViewHolder.binding.labelView, strLabel, keyword, context.getColor(R.color.search_word_highlight));
                listViewHolder.binding.deleteView.setVisibility(View.GONE);
                listViewHolder.binding.rowView.setBackgroundResource(R.drawable.bg_search_word_row);
            } else {
                listViewHolder.binding.labelView.setText(strLabel);
                listViewHolder.binding.labelView.setTextColor(context.getColor(R.color.search_word_highlight));

                listViewHolder.binding.deleteView.setVisibility(View.VISIBLE);
                listViewHolder.binding.rowView.setBackgroundResource(R.drawable.bg_recent_word_row);
            }
            // The delete button and the row share one listener, so the receiver tells a delete
            // from a selection by the view passed; the word is captured at bind time and the
            // position is read at tap time.
            listViewHolder.binding.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, strLabel, listViewHolder.getAdapterPosition());
                    }
                }
            });

            listViewHolder.binding.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, strLabel, viewHolder.getAdapterPosition());
                    }
                }
            });

            // The last row hides its separator and shows the bottom view, and other rows set both
            // back because holders are recycled.
            if (position == items.size() - 1) {
                listViewHolder.binding.separator.setVisibility(View.GONE);
                listViewHolder.binding.bottomView.setVisibility(View.VISIBLE);
            } else {
                listViewHolder.binding.separator.setVisibility(View.VISIBLE);
                listViewHolder.binding.bottomView.setVisibility(View.GONE);
            }
        } else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates this one row binding.
        return new ListViewHolder(RowIntakeSearchWordListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
