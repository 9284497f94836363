/*
 * Feeds a RecyclerView with one cell per day of a daily point calendar. Every position uses the
 * same layout and ListViewHolder. onBindViewHolder reads the measure date, date type, scan flag
 * and clicked flag of each PointListData, then sets the day number and its style, the check box,
 * the card and the tap handling. Once attached, a scroll listener tells the OnLoadMoreListener
 * when the last item is in view, and new rows are appended through addItems. Taps on tappable days
 * go to the OnItemClickListener with the item and its current adapter position.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.net.model.point.ResponseDailyPoint;
import ohc.app.bello.utils.Utils;

public class AdpBelloEveryDayCalendar extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so addItems and setItems change that
     * same list in place. clearItems swaps in a new empty list instead.
     */
    private List<ResponseDailyPoint.PointListData> items = new ArrayList<>();
    private final int viewTypeEmpty = 0;
    private final int viewTypeItem = 1;
    private final int viewTypeProgress = 2;
    private boolean loading;
    private OnLoadMoreListener loadMoreListener = null;
    private OnItemClickListener itemClickListener;

    private Context context;
    private int extra;

    public AdpBelloEveryDayCalendar(Context context, List<ResponseDailyPoint.PointListData> items, int extra) {
        this.items = items;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Scans the array and keeps the largest value seen, starting from the first element; {3, 9, 4}
     * gives 9. An empty array throws ArrayIndexOutOfBoundsException at items[0].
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

        // Only a LinearLayoutManager or a subclass of it, such as GridLayoutManager, gets the
        // listener. With any other layout manager there is no load-more callback.
        if (listView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int lastVisible = layoutManager.findLastVisibleItemPosition();

                    // This check runs on every onScrolled call. While the last row stays in view,
                    // the listener can receive the same index many times; with 31 items it
                    // receives 30.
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
    public void addItems(List<ResponseDailyPoint.PointListData> items) {
        resetLoading();
        // curSize is read before addAll, so it is the first new position. With 10 rows and 5
        // added, positions 10 to 14 are reported as inserted.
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
        // This drops the reference to the caller's list rather than emptying it, then redraws
        // every row.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Empties and refills the current list in place. It sends no change notification of its own.
     */
    public void setItems(List<ResponseDailyPoint.PointListData> items) {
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
        void onItemClick(View view, ResponseDailyPoint.PointListData item, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    //##########################################
    // 데이터 추가시에 로딩 Listener 고리
    //##########################################
    public interface OnLoadMoreListener {
        /**
         * nextIndex receives the last visible adapter position, not the count of items.
         */
        void onLoadMore(int nextIndex);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each attach adds one more scroll listener to that RecyclerView.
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is read before the holder type is checked. A position past the end of items
        // throws IndexOutOfBoundsException.
        final ResponseDailyPoint.PointListData point = items.get(position);

        if (holder instanceof ListViewHolder) {
            ListViewHolder vHolder = (ListViewHolder) holder;

            // When the measure date is reported empty, the whole body is hidden with INVISIBLE.
            // Unlike GONE, INVISIBLE keeps the cell's space.
            if (Utils.isNullOrEmpty(point.getMeasure_date())) {
                vHolder.rootBody.setVisibility(View.INVISIBLE);
            } else {
                vHolder.rootBody.setVisibility(View.VISIBLE);

                // The day number is the last dash-separated piece. A value ending in "-07" parses
                // to 7 and is shown as "7", without the leading zero.
                String[] temp = point.getMeasure_date().split("-");

                // Enabled state, visibility and text color are reset before the date type is
                // checked. This is needed because a recycled holder may still carry the disabled
                // look of a type 2 day.
                vHolder.chkScan.setEnabled(true);
                try {
                    String day = String.format(Locale.US,"%d", Integer.parseInt(temp[temp.length - 1]));
                    SpannableString spn = new SpannableString(day);
                    vHolder.chkScan.setVisibility(View.VISIBLE);
                    vHolder.txtDay.setTextColor(this.context.getColor(R.color.X0));

                    // Date type 1 is underlined and bold. Type 2 gets another color and a hidden,
                    // disabled check box. Other types keep the plain style.
                    if (point.getDateType() == 1) {
                        spn.setSpan(new UnderlineSpan(), 0, day.length(), 33);
                        spn.setSpan(new StyleSpan(Typeface.BOLD), 0, day.length(), 33);
                        vHolder.txtDay.setText(spn);
                    } else {
                        spn.setSpan(new StyleSpan(Typeface.NORMAL), 0, day.length(), 33);
                        vHolder.txtDay.setText(spn);

                        if (point.getDateType() == 2) {
                            vHolder.txtDay.setTextColor(this.context.getColor(R.color.w1));
                            vHolder.chkScan.setEnabled(false);
                            vHolder.chkScan.setVisibility(View.INVISIBLE);
                        }
                    }

                } catch (NumberFormatException e) {
                    vHolder.txtDay.setText("");
                    e.printStackTrace();
                }

                // Only the exact string "Y" checks the box; any other value unchecks it. Both
                // branches set the state, so a recycled holder never keeps an old tick.
                if (point.getScan_yn().equals("Y")) {
                    vHolder.chkScan.setChecked(true);
                } else {
                    vHolder.chkScan.setChecked(false);
                }

                // The card is shown only for items whose clicked flag is set. GONE removes the
                // card from the layout.
                if(point.isClicked()){
                    vHolder.cardView.setVisibility(View.VISIBLE);
                }else{
                    vHolder.cardView.setVisibility(View.GONE);
                }

                vHolder.lyDayBody.setTag(point);

                // Days with a type below 2 are tappable. For all others the listener is cleared,
                // so a recycled holder does not keep a previous day's listener.
                if (point.getDateType() < 2) {
                    vHolder.lyDayBody.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                // The position is read at tap time, so it follows insertions made
                                // before this row. It can be RecyclerView.NO_POSITION (-1) once
                                // the row has been removed.
                                itemClickListener.onItemClick(view, point, holder.getAdapterPosition());
                            }
                        }
                    });
                } else {
                    vHolder.lyDayBody.setOnClickListener(null);
                }
            }

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted: every row is inflated from the same layout into a
        // ListViewHolder.
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.E3, parent, false);
        return new ListViewHolder(view);
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Gh)
        LinearLayout rootBody;
        @BindView(R.id.Cl)
        TextView txtDay;
        @BindView(R.id.r3)
        CheckBox chkScan;
        @BindView(R.id.ya)
        LinearLayout lyDayBody;
        @BindView(R.id.P2)
        CardView cardView;

        ListViewHolder(@NonNull View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields from the inflated view through the
            // matching ViewBinding class.
            ButterKnife.bind(this, view);
        }

    }
}
