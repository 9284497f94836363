/*
 * Shows a list of ReportData rows. Each row has a date, three formatted measurement values, a
 * delete button, a swipe layout and an arrow. The OverallPage and useMeasureDate given to the
 * constructor choose which date and which three values a row shows, and whether the row can be
 * swiped or tapped. Once attached to a RecyclerView with a LinearLayoutManager, a scroll listener
 * asks OnLoadMoreListener for more whenever the last row is visible. The loadingMore flag blocks
 * repeat requests until appendReports or resetLoadingState clears it. Taps on a row, its delete
 * button or its swipe menu go to the registered listeners, with the row's current adapter position
 * and its report.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import ohc.app.bello.R;
import ohc.app.bello.enumber.OverallPage;
import ohc.app.bello.net.model.report.ReportData;
import ohc.app.bello.ui.widget.swipelayout.SwipeLayout;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpBelloIndexOverall extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Logger logger = LoggerFactory.getLogger(AdpBelloIndexOverall.class);

    /**
     * The constructor replaces this with the caller's own list object, so appendReports and
     * replaceReports also change that list. clearReports installs a fresh list and ends the
     * sharing.
     */
    private List<ReportData> reports = new ArrayList<>();
    private Context context;
    private int viewMode;
    private final int viewTypeItem = 0, viewTypeProgress = 1, viewTypeLoading = 2;
    /**
     * Set to true just before onLoadMore is called and back to false only by resetLoadingState.
     * While it is true, the scroll listener sends no further requests.
     */
    private boolean loadingMore;
    private OnLoadMoreListener loadMoreListener = null;
    private OnItemClickListener itemClickListener;
    private OnSwipeItemClickListener swipeItemClickListener;
    private OverallPage page;
    /**
     * Read on every bind. When true, rows show measure_date with the tfp/vf/belly_fat values; when
     * false, report_date with the vis_fat_lvl/sq_fat_lvl/bello_fat values.
     */
    private boolean useMeasureDate;

    public interface OnItemClickListener {
        void onItemClick(View view, ReportData reportData, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int current_page);
    }

    public interface OnSwipeItemClickListener {
        /**
         * In this adapter, isDeleteButton is filled from SwipeLayout's isFinalStatus argument, and
         * the swipe menuId is not passed on.
         */
        void onSwipeItemClick(ReportData reportData, boolean isLeft, int position, boolean isDeleteButton);
    }

    /**
     * Its fields are assigned by ButterKnife.bind through
     * AdpBelloIndexOverall$ListViewHolder_ViewBinding, so they must stay non-private for that
     * class to write them.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date_time)
        TextView txtDateTime;

        @BindView(R.id.txt_value_one)
        TextView txtValueOne;

        @BindView(R.id.txt_value_two)
        TextView txtValueTwo;

        @BindView(R.id.txt_value_three)
        TextView txtValueThree;

        @BindView(R.id.btn_delete)
        ImageButton btnDelete;

        @BindView(R.id.ly_parent)
        LinearLayout lyParent;

        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        @BindView(R.id.img_arrow)
        ImageView imgArrow;

        ListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            // findViewById returns null when the inflated view has no progress_bar child.
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Keeps the largest value seen while walking the array, e.g. {3, 9, 4} gives 9. It starts from
     * element 0, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    private int maxOf(int[] values) {
        int max = values[0];
        for (int v : values) if (max < v) max = v;
        return max;
    }

    public AdpBelloIndexOverall(Context context, List<ReportData> reports, int viewMode, OverallPage page, boolean useMeasureDate) {
        this.reports = reports;
        this.context = context;
        this.viewMode = viewMode;
        this.page = page;
        this.useMeasureDate = useMeasureDate;
    }

    /**
     * Only layouts whose manager is a LinearLayoutManager, including its subclasses, get load-more
     * behaviour. The manager is captured once here, so replacing it later leaves the listener
     * querying the old one.
     */
    private void addLoadMoreScroll(RecyclerView recyclerView) {

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // onScrolled fires on every scroll step, so loadingMore holds further calls
                    // until appendReports takes the page. The argument is the last visible
                    // position, not a page number.
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    // 마지막 항목이 보이면 다음 데이터를 요청
                    if (!loadingMore && lastVisibleItemPosition == getItemCount() - 1) {
                        // With 20 reports this is reached when position 19 becomes visible. With
                        // an empty list, findLastVisibleItemPosition returns NO_POSITION (-1),
                        // which equals 0 - 1, so a scroll event can still request a load. When no
                        // listener is set, the flag stays false.
                        if (loadMoreListener != null) {
                            // The flag is set before the call so that a listener that appends
                            // synchronously clears it through appendReports. Setting it afterwards
                            // would overwrite that reset and block every later load.
                            loadingMore = true;
                            loadMoreListener.onLoadMore(lastVisibleItemPosition);
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // No extra footer or progress row is counted; the count is exactly the list size.
        return reports.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1, and onCreateViewHolder ignores the type it receives.
        return viewTypeProgress;
    }


    /**
     * The start index is read before addAll, so the new range begins at the old size: 20 existing
     * plus 10 new gives notifyItemRangeInserted(20, 10). An empty page still clears the loading
     * flag, and a null list throws at size().
     */
    public void appendReports(List<ReportData> myPets) {
        resetLoadingState();

        int previousPosition = getItemCount();
        int addedItemCount = myPets.size();
        this.reports.addAll(myPets);
        notifyItemRangeInserted(previousPosition, addedItemCount);
    }

    /**
     * Assigns a new list rather than clearing the old one, so a list shared with the caller keeps
     * its contents, then redraws everything.
     */
    public void clearReports() {
        this.reports = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Empties and refills the current list in place, which also changes a list shared with the
     * caller, and sends no notify call of its own. If the argument is that same list object,
     * clear() empties it before addAll, so the result is empty.
     */
    public void replaceReports(List<ReportData> reports) {
        this.reports.clear();
        this.reports.addAll(reports);
    }

    /**
     * appendReports calls this. A load that ends without appending has to call it too, or the
     * scroll listener will not request again.
     */
    public void resetLoadingState() {
        this.loadingMore = false;
    }

    public void release() {
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The scroll listener is added on every attach, so attaching to two RecyclerViews gives
        // each one its own listener.
        addLoadMoreScroll(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The report is read before the holder type is checked, so a position outside the list
        // throws even before the ProgressViewHolder branch.
        ReportData data = reports.get(position);
        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            logger.debug("onBindViewHolder list data {} page Type : {}", data.toString(), page);
            // Visibility is set in both branches because holders are reused, and a recycled row
            // would otherwise keep the previous report's state.
            if(data.isMinusEnable()) {
                listViewHolder.btnDelete.setVisibility(View.VISIBLE);
            }else {
                listViewHolder.btnDelete.setVisibility(View.GONE);
            }
            // Both preview pages turn swiping off; every other page turns it back on for the
            // reused holder.
            if(page == OverallPage.PREVIEW || page == OverallPage.PREVIEW_DETAIL) {
                listViewHolder.swipeLayout.setSwipeEnabled(false);
            } else {
                listViewHolder.swipeLayout.setSwipeEnabled(true);
            }
            if(page == OverallPage.ALL_RECORDED_DATA) {

                if(useMeasureDate) {
                    listViewHolder.txtDateTime.setText(DateUtil.formatDate(data.getMeasure_date()));
                } else {
                    listViewHolder.txtDateTime.setText(DateUtil.formatDate(data.getReport_date()));
                }

                // Only reports with more than one measurement show the arrow and react to a row
                // tap. The else branch removes any tap handler left from an earlier bind of this
                // holder.
                if(data.getMeasure_count() > 1) {
                    listViewHolder.imgArrow.setVisibility(View.VISIBLE);
                    listViewHolder.swipeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is resolved when the tap happens, not when the row was
                            // bound, so later inserts do not misdirect the tap. It is NO_POSITION
                            // while the row is being removed, and then the tap is ignored.
                            if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                itemClickListener.onItemClick(v, reports.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                            }
                        }
                    });
                } else {
                    listViewHolder.swipeLayout.setOnClickListener(null);
                    listViewHolder.imgArrow.setVisibility(View.INVISIBLE);
                }


            } else if(page == OverallPage.DETAIL) {

                // Detail rows show date and time from insert_time instead of a date only, and
                // never show the arrow.
                listViewHolder.txtDateTime.setText(DateUtil.formatDateTime(data.getInsert_time()));
                listViewHolder.imgArrow.setVisibility(View.INVISIBLE);

            } else if (page == OverallPage.PREVIEW) {

                if(useMeasureDate) {
                    listViewHolder.txtDateTime.setText(DateUtil.formatDate(data.getMeasure_date()));
                } else {
                    listViewHolder.txtDateTime.setText(DateUtil.formatDate(data.getReport_date()));
                }


                // This arrow check is repeated by the next block, which sets the same visibility
                // again.
                if(data.getMeasure_count() > 1) {
                    listViewHolder.imgArrow.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.imgArrow.setVisibility(View.INVISIBLE);
                }

                if(data.getMeasure_count() > 1) {
                    listViewHolder.imgArrow.setVisibility(View.VISIBLE);

                    // Stores the bound report as the swipe layout's tag for anyone reading the
                    // view later.
                    listViewHolder.swipeLayout.setTag(data);

                    listViewHolder.swipeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                itemClickListener.onItemClick(v, reports.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                            }
                        }
                    });
                } else {
                    listViewHolder.swipeLayout.setOnClickListener(null);
                    listViewHolder.imgArrow.setVisibility(View.INVISIBLE);
                }


            } else if (page == OverallPage.PREVIEW_DETAIL) {
                listViewHolder.txtDateTime.setText(DateUtil.formatDateTime(data.getInsert_time()));
                listViewHolder.imgArrow.setVisibility(View.INVISIBLE);

            }


            // Both branches use an 84 dp minimum width for the date. The measure-date set shows 1,
            // 2 and 1 decimals, and the other set shows 2, 2 and 1.
            if (useMeasureDate == true) {
                listViewHolder.txtDateTime.setMinWidth(Tools.dpToPx(context, 84));
                listViewHolder.txtValueOne.setText(String.format("%s", Utils.formatDecimal(data.getTfp_value(), 1)));
                listViewHolder.txtValueTwo.setText(String.format("%s", Utils.formatDecimal(data.getVf_score(), 2)));
                listViewHolder.txtValueThree.setText(String.format("%s", Utils.formatDecimal(data.getBelly_fat(), 1)));
            } else {
                listViewHolder.txtDateTime.setMinWidth(Tools.dpToPx(context, 84));
                listViewHolder.txtValueOne.setText(String.format("%s", Utils.formatDecimal(data.getVis_fat_lvl(), 2)));
                listViewHolder.txtValueTwo.setText(String.format("%s", Utils.formatDecimal(data.getSq_fat_lvl(), 2)));
                listViewHolder.txtValueThree.setText(String.format("%s", Utils.formatDecimal(data.getBello_fat(), 1)));
            }



            // The delete button reports to the same OnItemClickListener as a row tap, so the
            // receiver has to tell them apart by the View it is given.
            listViewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, reports.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });
            // Rebound on every bind, so the swipe callback always resolves the report through the
            // holder's current adapter position.
            listViewHolder.swipeLayout.setOnSwipeItemClickListener(new SwipeLayout.OnSwipeItemClickListener() {
                @Override
                public void onSwipeItemClick(boolean isLeft, int menuId, boolean isFinalStatus) {
                    if (swipeItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        swipeItemClickListener.onSwipeItemClick(reports.get(holder.getAdapterPosition()), isLeft, holder.getAdapterPosition(), isFinalStatus);
                    }
                }
            });
        } else {
            // This cast throws ClassCastException for any holder that is neither a ListViewHolder
            // nor a ProgressViewHolder.
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the row's layout params resolve.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bello_index_overall, parent, false);

        // Every view type gets a list row, which is why the ListViewHolder branch of
        // onBindViewHolder is the one taken.
        return new ListViewHolder(v);
    }

    /**
     * Passing null turns load-more off; the scroll check then skips the call and leaves
     * loadingMore unchanged.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


    public void setOnSwipeItemClickListener(OnSwipeItemClickListener swipeItemClickListener) {
        this.swipeItemClickListener = swipeItemClickListener;
    }


}
