package ohc.app.bello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowMembershipListItemBinding;
import ohc.app.bello.databinding.RowTotalPointsHistoryBinding;
import ohc.app.bello.enumber.PointType;
import ohc.app.bello.net.model.point.TotalPointHistory;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpMembershipList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Logger logger = LoggerFactory.getLogger(AdpMembershipList.class);

    private List<TotalPointHistory> items = new ArrayList<>();

    private Context context;

    private final int viewTypeList = 0;
    private final int viewTypeTotal = 1;
    private final int viewTypeProgress = 2;

    private OnLoadMoreListener loadMoreListener = null;
    private boolean loading;
    private int initialCount = 0;

    /**
     * A null point type throws from the switch, and unmapped types return 0.
     */
    private int getIconRes(PointType pointType) {
        switch (pointType) {
            case SCAN:
            case SCAN_PIGLET: return R.drawable.M8;

            case FIRST_SCAN:
            case FIRST_WST:
            case FIRST_WGT:
            case EXIST_USER_POINT: return R.drawable.K8;

            case WGT:
            case WGT_PIGLET: return R.drawable.O8;

            case WST:
            case WST_PIGLET: return R.drawable.P8;

            case SCAN_WEEK_BENEFIT:
            case FIRST_2D_SCAN:
            case FIRST_7D_SCAN:
            case TOTAL_10_SCAN:
            case TOTAL_30_SCAN:
            case TOTAL_50_SCAN:
            case TOTAL_100_SCAN:
            case WST_WEEK_BENEFIT:
            case WGT_WEEK_BENEFIT: return R.drawable.L8;

            case EXCELLENT_MONTH: return R.drawable.N8;
        }

        return 0;
    }

    private int getTitleRes(PointType pointType) {
        switch (pointType) {
            case SCAN:
            case SCAN_PIGLET: return R.string.Le;
            case FIRST_SCAN: return R.string.Ni;
            case WGT:
            case WGT_PIGLET: return R.string.Ti;
            case WST:
            case WST_PIGLET: return R.string.Si;
            case FIRST_WST: return R.string.Oi;
            case FIRST_WGT: return R.string.Pi;
            case EXIST_USER_POINT: return R.string.Ui;
            case SCAN_WEEK_BENEFIT: return R.string.Hi;
            case FIRST_2D_SCAN: return R.string.Qi;
            case FIRST_7D_SCAN: return R.string.Ki;
            case TOTAL_10_SCAN: return R.string.Gi;
            case TOTAL_30_SCAN: return R.string.Ii;
            case TOTAL_50_SCAN: return R.string.Ji;
            case TOTAL_100_SCAN: return R.string.Fi;
            case WST_WEEK_BENEFIT: return R.string.Li;
            case WGT_WEEK_BENEFIT: return R.string.Mi;
            case EXCELLENT_MONTH: return R.string.l9;
        }

        return 0;
    }

    /**
     * The array must have at least one element, or a[0] throws.
     */
    private int findMax(int[] a) {
        int max = a[0];
        for (int i : a)
            if (max < i)
                max = i;
        return max;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }

    private int scrollPosition = 0;

    private void attachScrollListener(RecyclerView recyclerView) {
        // Only a LinearLayoutManager or a subclass gets the listener; with any other layout
        // manager, onLoadMore is never called.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                    // request more items once the last row becomes visible
                    if(lastVisiblePosition == (getItemCount() - 1) && loadMoreListener != null) {
                        loadMoreListener.onLoadMore(lastVisiblePosition);
                    }
                }
            });
        }
    }

    public enum VIEW_TYPE {
        TOTAL_POINT,
        HISTORY
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned int must line up with VIEW_TYPE ordinals, because onCreateViewHolder picks
        // the holder by comparing against VIEW_TYPE.TOTAL_POINT.ordinal().
        return items.get(position).getView_type().ordinal();
    }

    public void addItems(List<TotalPointHistory> items) {
        resetLoading();
        // The start is read before addAll so the range begins at the old size, e.g. 10 rows plus 5
        // new gives notifyItemRangeInserted(10, 5).
        int posStart = getItemCount();
        int itemCount = items.size();

        this.items.addAll(items);

        notifyItemRangeInserted(posStart, itemCount);
    }

    public void clearItems() {
        items = new ArrayList<>();

        notifyDataSetChanged();
    }
    /**
     * This sends no notify call, so the caller has to notify the adapter after replacing.
     */
    public void replaceItems(List<TotalPointHistory> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void resetLoading() {
        loading = false;
    }

    public void doNothing() {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    private AdpMembershipList.OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, TotalPointHistory item, int position);
    }

    // constructor
    public AdpMembershipList(Context ctx, List<TotalPointHistory> historyInfos, int count) {
        // The caller's list is kept by reference, so addItems and replaceItems also change that
        // list, while clearItems swaps in a fresh one and detaches from it.
        this.items = historyInfos;
        this.context = ctx;
        this.initialCount = count;
    }

    public static class ListViewHolder extends  RecyclerView.ViewHolder {
        RowMembershipListItemBinding binding;

        ListViewHolder(RowMembershipListItemBinding v) {
            super(v.getRoot());

            binding = v;
        }
    }

    public static class TotalViewHolder extends RecyclerView.ViewHolder {
        RowTotalPointsHistoryBinding binding;

        TotalViewHolder(final RowTotalPointsHistoryBinding v) {
            super(v.getRoot());

            binding = v;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.Wf);
        }
    }

    public void setOnItemClickListener(final AdpMembershipList.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        attachScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        TotalPointHistory historyInfo = items.get(v.getAdapterPosition());
        this.logger.debug("##BADA##onBindViewHolder() position:{}, itemsSize : {}, historyInfo : {}", position, items.size(), historyInfo);
        if (v instanceof ListViewHolder) {
            ListViewHolder viewHolder = (ListViewHolder) v;
            viewHolder.binding.tvDate.setText(DateUtil.formatDate(historyInfo.getPoint_date()));
            // Only positive values get a sign added, since negatives already carry "-": 50 gives
            // "+50", -20 gives "-20" and 0 gives "0".
            String point = String.format("%s%s", historyInfo.getPoint() > 0 ? "+" : "" ,historyInfo.getPoint());
            viewHolder.binding.tvPoint.setText(point);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewHolder.binding.divider.getLayoutParams();

            // The last row's divider has no start margin so it spans the full width, and the other
            // rows are inset by 16dp.
            if (position == items.size() - 1) {
                param.setMarginStart(0);
            } else {
                param.setMarginStart((int) Tools.dpToPx(v.itemView.getContext(), 16));
            }

            viewHolder.binding.divider.setLayoutParams(param);

            int iconResId = getIconRes(historyInfo.getPoint_type());
            int titleResId = getTitleRes(historyInfo.getPoint_type());

            // A 0 resource means no mapping, so the view keeps whatever icon it already had.
            if (iconResId != 0) {
                viewHolder.binding.ivIcon.setImageResource(iconResId);
            }

            if (titleResId != 0) {
                viewHolder.binding.tvTitle.setText(titleResId);
            }
        }
        else if (v instanceof TotalViewHolder) {
            TotalViewHolder viewHolder = (TotalViewHolder) v;

            // Totals above 9999 are capped for display as the formatted 9999 with "+", while
            // exactly 9999 is shown as is.
            if (historyInfo.getPoint() > 9999) {
                viewHolder.binding.thirdText.setText(Utils.formatThousandsString("9999") + "+");
            } else {
                viewHolder.binding.thirdText.setText(Utils.formatNumber(historyInfo.getPoint()));
            }

            viewHolder.binding.firstText.setText(Utils.formatNumber(historyInfo.getBadge_count()));

            // The badge and its count appear enabled only for a count above zero.
            viewHolder.binding.firstImage.setEnabled(historyInfo.getBadge_count() > 0);
            viewHolder.binding.firstText.setEnabled(historyInfo.getBadge_count() > 0);

            // A level not listed here leaves the previous text and image in place, and a null
            // level throws.
            switch (historyInfo.getUser_level()) {
                case WHITE:
                    viewHolder.binding.secondText.setText(R.string.q3);
                    viewHolder.binding.secondImage.setImageResource(R.drawable.M6);
                    break;
                case YELLOW:
                    viewHolder.binding.secondText.setText(R.string.p3);
                    viewHolder.binding.secondImage.setImageResource(R.drawable.N6);
                    break;
                case BRONZE:
                    viewHolder.binding.secondText.setText(R.string.r3);
                    viewHolder.binding.secondImage.setImageResource(R.drawable.I6);
                    break;
                case SILVER:
                    viewHolder.binding.secondText.setText(R.string.E9);
                    viewHolder.binding.secondImage.setImageResource(R.drawable.L6);
                    break;
                case GOLD:
                    viewHolder.binding.secondText.setText(R.string.D9);
                    viewHolder.binding.secondImage.setImageResource(R.drawable.K6);
                    break;
                case DIAMOND:
                    viewHolder.binding.secondText.setText(R.string.F9);
                    viewHolder.binding.secondImage.setImageResource(R.drawable.J6);
                    break;
            }

            viewHolder.binding.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener must be set before a total row is clicked. The position is read
                    // at click time, so it reflects inserts made after binding.
                    itemClickListener.onItemClick(view, historyInfo, v.getAdapterPosition());
                }
            });
        } else {
            ((ProgressViewHolder) v).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only the TOTAL_POINT ordinal gets a total row; every other view type, the progress
        // ordinal included, gets a list row.
        if (viewType == VIEW_TYPE.TOTAL_POINT.ordinal()) {
            // RecyclerView adds the row itself, so it is not attached to the parent here.
            RowTotalPointsHistoryBinding binding = RowTotalPointsHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new TotalViewHolder(binding);
        } else {
            holder = new ListViewHolder(RowMembershipListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return holder;
    }
}
