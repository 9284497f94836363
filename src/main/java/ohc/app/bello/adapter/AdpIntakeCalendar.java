/*
 * Renders intake calendar cells, one per IntakeListData entry, each showing a day number, a
 * taken/not-taken checkbox and an optional expanded card. Binding reads the entry's date text,
 * date type, intake flag and clicked flag to choose label style, colors, enabled state and whether
 * a tap reaches the item click listener. A scroll listener installed on attach reports the last
 * visible position to an optional load-more listener. addItems appends a page with a range-insert
 * notification.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowIntakeCalendarItemBinding;
import ohc.app.bello.net.model.intake.ResponseIntakeCalendar;
import ohc.app.bello.utils.Utils;

public class AdpIntakeCalendar extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference from the constructor; addItems and setItems change it in place, and
     * clearItems replaces it with a new empty list.
     */
    private List<ResponseIntakeCalendar.IntakeListData> items = new ArrayList<>();
    private Context context;

    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_PROGRESS = 2;
    private boolean loading;

    public AdpIntakeCalendar(Context context, List<ResponseIntakeCalendar.IntakeListData> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Linear scan seeded with the first element, so it needs a non-empty array; for {2, 8, 5} it
     * returns 8.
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
     * Runs only when a LinearLayoutManager or subclass is already set at attach time; the
     * load-more listener is called again on each scroll event while the last row stays visible,
     * with the last visible position as argument.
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

    public void addItems(List<ResponseIntakeCalendar.IntakeListData> items) {
        resetLoading();
        // Read before addAll so the insert starts at the old end: 28 rows plus 7 new ones reports
        // positions 28 to 34.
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
        RowIntakeCalendarItemBinding binding;

        ListViewHolder(RowIntakeCalendarItemBinding binding) {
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

    /**
     * Refills the list in place with no change notification, so rows update only after the caller
     * notifies the adapter.
     */
    public void setItems(List<ResponseIntakeCalendar.IntakeListData> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void resetLoading() {
        loading = false;
    }

    public void prepareRefresh() {
    }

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


    private int pageIndex = 0;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        addLoadMoreScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ResponseIntakeCalendar.IntakeListData item = items.get(position);

        if (viewHolder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;

            // An entry with no date keeps its cell INVISIBLE rather than GONE, so it still holds a
            // slot in the layout.
            if (Utils.isNullOrEmpty(item.getIntake_date())) {
                listViewHolder.binding.container.setVisibility(View.INVISIBLE);
            } else {
                listViewHolder.binding.container.setVisibility(View.VISIBLE);
                String intakeDate = item.getIntake_date();

                // The day is the last '-' separated part of the date
                String[] arrays = intakeDate.split("-");

                // Re-enabled first because a recycled holder may have been disabled while showing
                // an earlier type-2 entry.
                listViewHolder.binding.checkBox.setEnabled(true);
                try {
                    // Only the text after the last '-' is parsed, and parseInt drops leading
                    // zeros, so a trailing part "07" shows as "7"; text without '-' is parsed
                    // whole, and a non-numeric part blanks the label in the catch.
                    String strLabel = String.format(Locale.US, "%d", Integer.parseInt(arrays[arrays.length - 1]));
                    SpannableString content = new SpannableString(strLabel);
                    // Date type 1 draws the day underlined and bold; type 2 uses the disabled
                    // color and disables the checkbox; other types use a plain style.
                    if (item.getDateType() == 1) {
                        content.setSpan(new UnderlineSpan(), 0, strLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        content.setSpan(new StyleSpan(Typeface.BOLD), 0, strLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        listViewHolder.binding.labelView.setText(content);
                    } else {
                        content.setSpan(new StyleSpan(Typeface.NORMAL), 0, strLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        listViewHolder.binding.labelView.setText(content);

                        if (item.getDateType() == 2) {
                            listViewHolder.binding.checkBox.setEnabled(false);
                            listViewHolder.binding.labelView.setTextColor(context.getResources().getColor(R.color.intake_date_disabled, null));
                        }
                    }
                } catch (NumberFormatException e) {
                    listViewHolder.binding.labelView.setText("");
                    e.printStackTrace();
                }

                // For types other than 2 this sets the check state and overrides the label color,
                // while type 2 keeps the disabled color; intake_yn must be non-null here since
                // equals is called on it, and only "Y" counts as taken.
                if (item.getDateType() != 2) {
                    if (item.getIntake_yn().equals("Y")) {
                        listViewHolder.binding.checkBox.setChecked(true);
                        listViewHolder.binding.labelView.setTextColor(context.getResources().getColor(R.color.intake_date_taken, null));
                    } else {
                        listViewHolder.binding.checkBox.setChecked(false);
                        listViewHolder.binding.labelView.setTextColor(context.getResources().getColor(R.color.intake_date_not_taken, null));
                    }
                }

                // The card shows while the entry's clicked flag is set, read from the model on
                // every bind.
                if (item.isClicked()) {
                    listViewHolder.binding.cardView.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.binding.cardView.setVisibility(View.GONE);
                }

                // The entry is kept as the view's tag; taps are wired only for date types below 2,
                // and the listener is cleared otherwise so a recycled holder drops its old
                // handler.
                listViewHolder.binding.contentLayout.setTag(item);
                if(item.getDateType() < 2) {
                    listViewHolder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                // The position is read at tap time so it matches the current list
                                // even after rows were inserted since binding.
                                onItemClickListener.onItemClick(v, item, viewHolder.getAdapterPosition());
                            }
                        }
                    });
                } else {
                    listViewHolder.binding.contentLayout.setOnClickListener(null);
                }
            }
        } else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(RowIntakeCalendarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
