/*
 * Shows a list of VideoListData items as rows with a thumbnail, title and favorite checkbox,
 * binding row views through Butter Knife. New pages arrive through addItems, which appends and
 * notifies only the inserted range and resets the loading flag. A scroll listener, added on attach
 * and removed on detach, calls the OnLoadMoreListener when the last row becomes visible and sets
 * loading so later scroll events don't call it again until finishLoading or addItems runs. Clicks
 * on the favorite button or thumbnail go to the OnItemClickListener.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.net.model.video.VideoListData;
import ohc.app.bello.utils.Tools;

public class AdpFoodActivityList  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so addItems and replaceItems change
     * the caller's list until clearItems swaps in a new one.
     */
    private List<VideoListData> videos = new ArrayList<>();
    private Context context;

    private int displayMode;

    private final int viewTypeItem = 0;
    private final int viewTypeProgress = 1;
    private final int viewTypeLoading = 2;

    private OnLoadMoreListener loadMoreListener = null;

    private OnItemClickListener itemClickListener;

    /**
     * Set when onLoadMore is called and cleared by finishLoading; while set, scrolling to the
     * bottom calls nothing.
     */
    private boolean loading;

    /**
     * Kept so onDetachedFromRecyclerView can remove exactly the listener that was added; it stays
     * null when the layout manager is not a LinearLayoutManager.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public interface OnItemClickListener {
        void onItemClick(View view, VideoListData obj, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }

    /**
     * Stores the list reference itself, not a copy.
     */
    public AdpFoodActivityList(Context context, List<VideoListData> items, int displayMode) {
        this.videos = items;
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

    private void addLoadMoreScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // on bottom reached observers
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // This is an adapter position, not a page number; onLoadMore receives it as
                    // its page argument.
                    int current_page = layoutManager.findLastVisibleItemPosition();
                    // Checked on every scroll event; the loading flag holds back further
                    // onLoadMore calls until finishLoading runs.
                    if (!loading && (current_page) == getItemCount() - 1) {
                        if (AdpFoodActivityList.this.loadMoreListener != null) {
                            // The flag is set before the callback so that a finishLoading call
                            // made inside onLoadMore, or an addItems that runs synchronously,
                            // still leaves it cleared afterwards.
                            loading = true;
                            AdpFoodActivityList.this.loadMoreListener.onLoadMore(current_page);
                        }
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v;
        // Only the default case exists, so every viewType inflates a list row.
        switch (viewType) {
            default:
                // create a new view
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_food_activity_list_item, parent, false);
                return new ListViewHolder(v);
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The item is fetched before the holder type is checked, so position must be a valid index
        // into videos.
        final VideoListData p = videos.get(position);
        if (holder instanceof ListViewHolder) {
            ListViewHolder vItem = (ListViewHolder) holder;
            vItem.txtTitle.setText(p.getTitle());
            vItem.lyBtnFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, so a click reports whatever
                    // item sits at that index then, even after inserts above it without a rebind.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, videos.get(position), position);
                    }
                }
            });
            vItem.imgThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, videos.get(position), position);
                    }
                }
            });
            vItem.chkFavorite.setChecked(p.is_favorite());
            // The thumbnail URL is passed to Tools.loadImage with no empty check.
            Tools.loadImage(context, vItem.imgThumbnail, p.getThumbnail_url());
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return videos.size();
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

        @BindView(R.id.txt_title) TextView txtTitle;
        @BindView(R.id.ly_btn_play) LinearLayout lyBtnPlay;

        @BindView(R.id.img_thumbnail) ImageView imgThumbnail;
        @BindView(R.id.chk_favorite) CheckBox chkFavorite;
        @BindView(R.id.ly_btn_favorite) LinearLayout lyBtnFavorite;

        ListViewHolder(View itemView) {
            super(itemView);
            // Finds the matching ListViewHolder_ViewBinding class and fills the annotated fields
            // from itemView; it throws if a required id is missing from the row layout.
            ButterKnife.bind(this, itemView);

        }
    }

    public void addItems(List<VideoListData> items) {
        // add load finish
        this.finishLoading();
        // Taken before addAll, so with 8 items and 4 new it calls notifyItemRangeInserted(8, 4).
        int size_old = this.getItemCount();
        int size_new = items.size();
        this.videos.addAll(items);
        notifyItemRangeInserted(size_old, size_new);
    }

    public void clearItems() {
        // Assigning a new list leaves the caller's list untouched and sends a full change
        // notification.
        this.videos = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void replaceItems(List<VideoListData> items) {
        // No notification follows, so the caller must notify; passing this same list empties it,
        // because clear runs before addAll.
        this.videos.clear();
        this.videos.addAll(items);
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
        addLoadMoreScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The listener is removed and forgotten here so a later attach adds just one new listener.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
