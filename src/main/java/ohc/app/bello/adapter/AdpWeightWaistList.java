/*
 * Lists ResponseBodyInfo.UserBodyInfo entries as rows. Each row shows a formatted timestamp, the
 * value with its unit, and a change indicator compared with the entry that follows it. The adapter
 * wraps the caller's list. In collapsed mode it counts at most five rows. appendItems adds a page
 * and notifies only the newly counted range. A scroll listener added on attach calls
 * OnLoadMoreListener when the last counted row is visible.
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
import ohc.app.bello.databinding.RowBodyInfoListItemBinding;
import ohc.app.bello.net.model.user.ResponseBodyInfo;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpWeightWaistList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Logger logger = LoggerFactory.getLogger(AdpWeightWaistList.class);

    /**
     * Replaced by the constructor's list (kept by reference). clearItems swaps in a new empty
     * list, after which the caller's list is no longer touched.
     */
    private List<ResponseBodyInfo.UserBodyInfo> items = new ArrayList<>();
    private Context context;
    /**
     * Returned for every position, so all rows share one view type.
     */
    private final int viewType = 1;

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.Wf);
        }
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {
        RowBodyInfoListItemBinding binding;

        ListViewHolder(RowBodyInfoListItemBinding v) {
            super(v.getRoot());
            this.binding = v;
        }
    }


    /**
     * Set only by the first constructor; the collapsed constructor leaves it at 0.
     */
    private int mode;
    /**
     * Rows fill in their value text only when this is 0 or 1.
     */
    private int unit;

    public void appendItems(List<ResponseBodyInfo.UserBodyInfo> list) {
        // Example: with 3 items, appending 4 notifies range (3, 4). When collapsed, the count goes
        // from 3 to 5, so only (3, 2) is notified.
        this.clearLoading();
        int pos = this.getItemCount();
        this.items.addAll(list);
        int count = this.getItemCount() - pos;
        this.notifyItemRangeInserted(pos, count);
    }
    private int maxOf(int[] arr) {
        // Reads arr[0] first, so an empty array throws ArrayIndexOutOfBoundsException.
        int max = arr[0];
        for(int i : arr) {
            if (max < i) max = i;
        }
        return max;
    }

    public AdpWeightWaistList(Context context,
                              List<ResponseBodyInfo.UserBodyInfo> objects, int mode, int unit) {
        this.items = objects;
        this.context = context;
        this.mode = mode;
        this.unit = unit;
    }
    private boolean collapsed = false;
    /**
     * Leaves mode at 0. When collapsed is true, at most five rows are counted.
     */
    public AdpWeightWaistList(Context context,
                              List<ResponseBodyInfo.UserBodyInfo> objects, int unit, boolean collapsed) {
        this.items = objects;
        this.context = context;
        this.unit = unit;
        this.collapsed = collapsed;
    }
    @Override
    public int getItemCount() {
        // Example: 8 items give 5 rows when collapsed and 8 when not; 3 items give 3 either way.
        return collapsed == true && this.items.size() > 5 ? 5 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }
    public void clearItems() {
        // The new list is not shared with the caller, and the full notify makes RecyclerView
        // rebind everything.
        items = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    private boolean hideLastDivider = false;
    public void setHideLastDivider(boolean hide) {
        hideLastDivider = hide;
    }

    public void replaceItems(List<ResponseBodyInfo.UserBodyInfo> items) {
        // Sends no notify call, so the caller must notify afterwards. Passing this adapter's own
        // list empties it, because clear() runs first.
        this.items.clear();
        this.items.addAll(items);
    }
    public void reset() {

    }
    public void clearLoading() {
        this.loading = false;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ResponseBodyInfo.UserBodyInfo item, int position);
    }

    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener = null;
    private boolean loading;

    public void setOnItemClickListener(final OnItemClickListener item) {
        this.itemClickListener = item;
    }
    public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * The listener is not stored, so it stays on the RecyclerView after detach, and each attach
     * adds one more. It is added only when the layout manager is a LinearLayoutManager.
     */
    private void attachLoadMore(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Compares against the counted rows: when collapsed with 8 items, it fires
                    // once position 4 is the last visible row.
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    if (lastItem == getItemCount() - 1) {
                        if(loadMoreListener != null)
                            loadMoreListener.onLoadMore(lastItem);
                    }
                }
            });
        }
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.attachLoadMore(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ResponseBodyInfo.UserBodyInfo data = items.get(position);
        if (viewHolder instanceof ListViewHolder) {
            ResponseBodyInfo.UserBodyInfo next = null;
            final ListViewHolder item = (ListViewHolder)viewHolder;
            // The next entry comes from the full list, not the counted rows, so when collapsed the
            // fifth row still compares with the sixth item. The last item has no next entry.
            if(position < items.size() - 1) {
                next = items.get(position + 1);
            }
            item.binding.firstText.setText(DateUtil.formatTimestamp(data.getInsert_ts()));
            if( unit == 0 || unit == 1) {
                boolean hasValue = !Utils.isNullOrEmpty(data.getBody_value());
                // hasValue rules out only null or empty values; a non-numeric value makes
                // Float.parseFloat throw NumberFormatException.
                item.binding.thirdText.setText(hasValue ? String.format("%s %s", Utils.formatDecimal(Float.parseFloat(data.getBody_value()), 1), data.getBody_unit()) : "");
                // The indicator is shown only when both this entry and the next have values.
                // Otherwise hideLastDivider makes firstLayout INVISIBLE, which keeps its space;
                // without it, the row's visibility stays as it was.
                if (hasValue && next != null && !Utils.isNullOrEmpty(next.getBody_value())) {
                    item.binding.firstLayout.setVisibility(View.VISIBLE);
                    Utils.setDifferenceIndicator(context, item.binding.icon, item.binding.secondText,
                            Float.parseFloat(data.getBody_value()), Float.parseFloat(next.getBody_value()), 2);
                } else if(hideLastDivider) {
                    item.binding.firstLayout.setVisibility(View.INVISIBLE);
                }
            }


        } else {
            ProgressViewHolder horizontalProgressViewHolder = (ProgressViewHolder) viewHolder;
            horizontalProgressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every view type gets the list row layout, inflated with attachToParent false.
        return new ListViewHolder(RowBodyInfoListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static interface OnLoadMoreListener {
        void onLoadMore(int lastPos);
    }
}
