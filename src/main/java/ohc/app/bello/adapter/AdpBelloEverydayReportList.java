/*
 * Shows measurement reports in a RecyclerView, one row per MeasureReportData. Each row holds the
 * report's date text and its value with two decimals. Every position uses one layout and
 * ListViewHolder. Once attached, the adapter adds a scroll listener that calls the
 * OnLoadMoreListener when the last row is visible, and further reports are appended with addItems.
 * clearItems and setItems replace or refill the list.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.net.model.report.ResponseMeasureReport;

public class AdpBelloEverydayReportList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String logTag = "AdpBodyInfoList";
    /**
     * The constructor replaces this with the caller's list, so addItems and setItems modify the
     * caller's list. clearItems assigns a new empty list instead.
     */
    private List<ResponseMeasureReport.MeasureReportData> items = new ArrayList<>();
    private final int viewTypeEmpty = 0;
    private final int viewTypeItem = 1;
    private final int viewTypeProgress = 2;
    private boolean loading;
    private OnLoadMoreListener loadMoreListener = null;
    private OnItemClickListener itemClickListener;

    private Context context;
    private int extra;

    public AdpBelloEverydayReportList(Context context, List<ResponseMeasureReport.MeasureReportData> items, int extra) {
        this.items = items;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Linear scan from the first element that keeps the largest value; {3, 9, 4} returns 9. An
     * empty array throws at items[0].
     */
    private int findMax(int[] items) {
         int max = items[0];
        for (int item : items) {
            if (max < item) {
                max = item;
            }
        }
        return max;
    }

    private void attachScrollListener(RecyclerView listView) {

        // Only a LinearLayoutManager or one of its subclasses gets the load-more listener.
        if (listView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int lastVisible = layoutManager.findLastVisibleItemPosition();

                    // This check runs on each scroll event. While the last row is visible, the
                    // listener may be called repeatedly with the same index; with 20 rows it
                    // receives 19.
                    if (lastVisible == getItemCount() - 1) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(lastVisible);
                        }
                    }
                }
            });

        }
    }

    //##########################################
    // ADAPTER 데이터변경 관련 함수입니다.
    //##########################################
    public void addItems(List<ResponseMeasureReport.MeasureReportData> items) {
        resetLoading();
        // The size is taken before adding, so the inserted range starts at the old end. With 8
        // rows and 4 added, positions 8 to 11 are announced.
        int curSize = getItemCount();
        int size = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(curSize, size);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        return viewTypeItem;
    }

    public void clearItems() {
        // This detaches from the caller's list instead of emptying it, then redraws all rows.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the list in place. No notify call is made here.
     */
    public void setItems(List<ResponseMeasureReport.MeasureReportData> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void resetLoading(){
        loading = false;
    }

    public void release() {

    }

    //##########################################
    // OnClick Listener 설정
    //##########################################
    public interface OnItemClickListener {
        void onItemClick(View view, ResponseMeasureReport.MeasureReportData item, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    //##########################################
    // 데이터 추가시에 로딩 Listener 고리
    //##########################################
    public interface OnLoadMoreListener {
        /**
         * Receives the last visible adapter position.
         */
        void onLoadMore(int nextIndex);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each attach to a RecyclerView registers one more scroll listener on it.
        attachScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(@NonNull View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.Wf);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The item is fetched before the holder type check. An out-of-range position throws
        // IndexOutOfBoundsException.
        final ResponseMeasureReport.MeasureReportData data = items.get(position);
        if (holder instanceof ListViewHolder) {
            ListViewHolder vHolder = (ListViewHolder) holder;
            vHolder.txtDate.setText(data.getMeasure_dt());
            // Locale.US fixes the dot as the decimal separator and %.2f keeps two decimals.
            // 3.14159 shows as "3.14" and 7 as "7.00".
            vHolder.txtValue.setText(String.format(Locale.US,"%.2f",data.getBello_value()));
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: all rows use the same layout and a ListViewHolder.
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.F3, parent, false);
        return new ListViewHolder(view);
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.zl)
        TextView txtDate;
        @BindView(R.id.jp)
        TextView txtValue;
        @BindView(R.id.Na)
        LinearLayout lyDivider;
        @BindView(R.id.Jb)
        LinearLayout lyParent;

        ListViewHolder(@NonNull View view) {
            super(view);
            // ButterKnife.bind assigns the four annotated fields from view through the matching
            // ViewBinding class.
            ButterKnife.bind(this, view);
        }

    }
}
