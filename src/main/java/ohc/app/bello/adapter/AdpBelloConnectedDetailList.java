/*
 * Shows a list of ResponseBelloDetails.Details entries in a RecyclerView, choosing a header, item
 * or tail row from each entry's section type. Only item rows are filled here: they show the user
 * alias, the first-connected date, a status icon chosen by user type and a marker for the current
 * user. Swipe and the delete button depend on the swipeable and deletable flags and on whether the
 * row is the current user. A scroll listener asks OnLoadMoreListener for more when the last row is
 * visible, and the loading flag holds further requests until appendItems or finishLoading clears
 * it. Delete taps and swipe actions are passed on to the two click listeners.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowConnectedDeviceDetailHeaderBinding;
import ohc.app.bello.databinding.RowConnectedDeviceDetailTailBinding;
import ohc.app.bello.net.model.device.ResponseBelloDetails;
import ohc.app.bello.ui.widget.swipelayout.SwipeLayout;
import ohc.app.bello.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

public class AdpBelloConnectedDetailList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AdpBelloConnectedDetail";

    /**
     * Holds the list passed to the constructor itself, so setItems and appendItems change the
     * caller's list until resetItems swaps in a new one.
     */
    private List<ResponseBelloDetails.Details> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    private OnSwipeItemClickListener swipeItemClickListener;

    private Context context;
    private int type;

    /**
     * Set when onLoadMore is requested and cleared by finishLoading, which appendItems calls
     * first; while it is set, reaching the end requests nothing more.
     */
    private boolean loading;
    private OnLoadMoreListener loadMoreListener = null;

    /**
     * View type codes matched against each entry's section type in onCreateViewHolder.
     */
    private final int typeHeader = 0;
    private final int typeItem   = 1;
    private final int typeTail   = 2;

    /**
     * Together with deletable, these decide for each row whether swipe and the delete button are
     * on; both start off, and they are read only when a row is bound, so a change reaches rows on
     * their next bind.
     */
    private boolean swipeable = false;
    private boolean deletable = false;

    private String deviceId;

    public AdpBelloConnectedDetailList(Context context, List<ResponseBelloDetails.Details> items,int type,String Id) {
        this.items = items;
        this.context = context;
        this.type=type;
        this.deviceId = Id;
    }


    /**
     * Returns the largest element by a linear scan, e.g. {3, 7, 5} gives 7; an empty array throws
     * at arr[0].
     */
    private int findMax(int[] arr) {
        int max = arr[0];
        for (int anArr : arr) {
            if (max < anArr) {
                max = anArr;
            }
        }
        return max;
    }

    private void addScrollListener(RecyclerView recyclerView) {
        // Load-more needs a LinearLayoutManager, whose last-visible position the end check uses;
        // any other layout manager gets no listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView0, int dx, int dy) {
                    super.onScrolled(recyclerView0, dx, dy);
                    // This runs on every scroll callback; the loading flag holds back further
                    // onLoadMore calls until finishLoading is called. With an empty list
                    // both sides are -1, so a request with position -1 is possible.
                    int CurrentLastItem = layoutManager.findLastVisibleItemPosition();

                    // Last item visible: ask for more
                    if (CurrentLastItem == getItemCount() - 1) {
                        if (loadMoreListener != null && !loading) {
                            loading = true;
                            loadMoreListener.onLoadMore(CurrentLastItem);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The entry's section type becomes the view type, so the data decides each position's
        // layout: 0 header, 1 item, anything else tail.
        return items.get(position).getSection_type();
    }

    public boolean isDeletable() {
        return deletable;
    }



    /**
     * Clears loading before inserting so the next scroll to the end can request again. The start
     * position is taken before addAll: with 10 rows and 5 new ones it notifies an insert of 5 at
     * position 10.
     */
    public void appendItems(List<ResponseBelloDetails.Details> newItems) {
        finishLoading();
        int originPos = getItemCount();
        int itemCount = newItems.size();
        items.addAll(newItems);
        notifyItemRangeInserted(originPos, itemCount);
    }

    /**
     * Replaces the list rather than clearing it, so the list the constructor received is left as
     * it was.
     */
    public void resetItems() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    /**
     * Empties and refills the current list in place and calls no notify method, so the
     * RecyclerView is not told of the change here.
     */
    public void setItems(List<ResponseBelloDetails.Details> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Installs the load-more scroll listener each time the adapter is attached to a
        // RecyclerView.
        addScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        final ResponseBelloDetails.Details item = items.get(position);

        // Header and tail holders pass through untouched; only item rows get data here.
        if (holder instanceof ListViewHolder) {
            final ListViewHolder holderList = (ListViewHolder) holder;
            holderList.txtUserAilas.setText(item.getUser_alias());
            // Any exception from the date formatting or the format string falls back to the plain
            // label.
            try{holderList.txtFirstConnected.setText(String.format(context.getString(R.string.jg), DateUtil.formatDate(item.getInsert_dt())));}
            catch (Exception e){holderList.txtFirstConnected.setText("First Connected :");}

            // The constant comes first so that a null user type picks the second icon instead of
            // throwing.
            if("M".equals(item.getUser_type())){
                holderList.imgStatus.setImageResource(R.drawable.v7);
            }else{
                holderList.imgStatus.setImageResource(R.drawable.x7);
            }
            // Swipe is on for every row when swipeable is set, otherwise only for the current
            // user's row.
            if (swipeable) {
                holderList.swipeLayout.setSwipeEnabled(true);
            }else{
                holderList.swipeLayout.setSwipeEnabled(false);
                if(item.is_me()){
                    holderList.swipeLayout.setSwipeEnabled(true);
                }
            }

            if (item.is_me()) {
                holderList.txtMe.setVisibility(View.VISIBLE);
            } else {
                holderList.txtMe.setVisibility(View.GONE);
            }

            // Delete shows when deletable is set and either swipeable is set or the row is the
            // current user. For example, deletable true with swipeable false shows it only on the
            // is_me row, and deletable false hides it everywhere.
            if (deletable) {
                if (swipeable) {
                    holderList.btnDelete.setVisibility(View.VISIBLE);
                } else {
                    holderList.btnDelete.setVisibility(View.GONE);
                    if(item.is_me()){
                        holderList.btnDelete.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holderList.btnDelete.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, replacing the ones from the holder's previous
            // row; the item is captured now, but the position is read at click time.
            holderList.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
                    }
                }
            });

            holderList.swipeLayout.setOnSwipeItemClickListener(new SwipeLayout.OnSwipeItemClickListener() {
                @Override
                public void onSwipeItemClick(boolean left, int su, boolean adpTypeItem) {

                    if (swipeItemClickListener != null) {
                        // Position is read when the swipe fires, not at bind, so moved rows report
                        // where they are now; NO_POSITION means the row is leaving the list, and
                        // the event is dropped.
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Looks up the item by that current position rather than using the one
                        // captured at bind.
                        swipeItemClickListener.onSwipeItemClick(items.get(pos),left, pos,adpTypeItem);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than header or item, including unknown section types, gets the tail
        // layout.
        if (viewType == typeHeader) {
            RowConnectedDeviceDetailHeaderBinding binding = RowConnectedDeviceDetailHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VHDeviceHeader(parent.getContext(), binding);
        } else if(viewType == typeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.I3, parent, false);
            return new ListViewHolder(view);
        }else{
            RowConnectedDeviceDetailTailBinding binding = RowConnectedDeviceDetailTailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VHDeviceTail(parent.getContext(), binding);
        }
    }


    /**
     * Clears the loading flag; until it is called after a load-more request, the scroll listener
     * requests nothing further.
     */
    public void finishLoading() {
        loading = false;
    }

    public void emptyHook() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener swipeItemClickListener) {
        this.swipeItemClickListener = swipeItemClickListener;
    }

    /**
     * Row holder for item entries; ButterKnife.bind fills the annotated fields from the inflated
     * view by their ids.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hp)
        TextView txtUserAilas;
        @BindView(R.id.pn)
        TextView txtMe;
        @BindView(R.id.sm)
        TextView txtFirstConnected;
        @BindView(R.id.Jb)
        LinearLayout lyParent;
        @BindView(R.id.W7)
        ImageView imgStatus;
        @BindView(R.id.y1)
        ImageButton btnDelete;
        @BindView(R.id.lj)
        SwipeLayout swipeLayout;

        ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View view) {
            super(view);

            progressBar = view.findViewById(R.id.Wf);
        }
    }

    /**
     * Header holder that keeps its data-binding object and the parent's context for callers;
     * onBindViewHolder binds no data to it.
     */
    public class VHDeviceHeader extends RecyclerView.ViewHolder {
        @NotNull
        private RowConnectedDeviceDetailHeaderBinding binding;

        private Context context;

        public VHDeviceHeader(@NotNull Context context, @NotNull RowConnectedDeviceDetailHeaderBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        public RowConnectedDeviceDetailHeaderBinding getBinding() {
            return binding;
        }

        @NotNull
        public Context getContext() {
            return context;
        }
    }


    /**
     * Tail counterpart of VHDeviceHeader, which onBindViewHolder likewise leaves unfilled.
     */
    public class VHDeviceTail extends RecyclerView.ViewHolder {
        @NotNull
        private RowConnectedDeviceDetailTailBinding binding;

        private Context context;

        public VHDeviceTail(@NotNull Context context, @NotNull RowConnectedDeviceDetailTailBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        public RowConnectedDeviceDetailTailBinding getBinding() {
            return binding;
        }

        @NotNull
        public Context getContext() {
            return context;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View v, ResponseBelloDetails.Details item, int pos);
    }

    public interface OnLoadMoreListener {
        /**
         * Receives the last visible position at the moment the end was reached.
         */
        void onLoadMore(int position);
    }

    public interface OnSwipeItemClickListener {
        /**
         * left comes straight from SwipeLayout, with the item and position resolved at swipe time.
         */
        void onSwipeItemClick(ResponseBelloDetails.Details item,boolean left, int pos, boolean adpTypeItem);
    }
}
