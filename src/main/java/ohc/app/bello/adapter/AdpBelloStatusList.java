/*
 * Shows BelloStatusItem rows through RowBelloStatusItemBinding. Each bind first resets the row to
 * a plain title and then adds layers on top. A "my status" item gets a profile image and subtitle,
 * goal items get extra layouts, and in edit mode the row is styled by whether it can be selected
 * and whether it is selected. editMode is fixed in the constructor and decides both the styling
 * and whether taps are delivered. Taps reach OnItemClickListener only for selectable items in edit
 * mode. When the list is attached with a LinearLayoutManager, a scroll listener calls
 * OnLoadMoreListener whenever the last row is visible.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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
import ohc.app.bello.databinding.RowBelloStatusItemBinding;
import ohc.app.bello.model.BelloStatusItem;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpBelloStatusList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Logger logger = LoggerFactory.getLogger(AdpBelloStatusList.class);

    /**
     * The constructor stores the caller's own list, so appendItems and replaceItems change that
     * list too, while clearItems swaps in a fresh one.
     */
    private List<BelloStatusItem> items = new ArrayList<>();
    private Context context;
    /**
     * Returned for every position, so each row uses the one layout that onCreateViewHolder
     * inflates.
     */
    private final int viewTypeItem = 1;
    private boolean loadingMore;
    private OnLoadMoreListener loadMoreListener = null;
    private OnItemClickListener itemClickListener;

    /**
     * Assigned only in the constructor and read on every bind. It switches between the display
     * styling and the select/deselect styling.
     */
    private boolean editMode;

    public interface OnItemClickListener {
        void onItemClick(View view, BelloStatusItem belloStatusItem, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int current_page);
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the binding, so onBindViewHolder reaches every child view without
         * per-bind lookups.
         */
        RowBelloStatusItemBinding binding;

        ListViewHolder(RowBelloStatusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Tracks the largest value starting from element 0, e.g. {2, 7, 5} gives 7. An empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    private int maxOf(int[] values) {
        int max = values[0];
        for (int v : values) if (max < v) max = v;
        return max;
    }

    public AdpBelloStatusList(Context context, List<BelloStatusItem> items, boolean isEditMode) {
        this.items = items;
        this.context = context;
        this.editMode = isEditMode;
    }

    /**
     * Only a LinearLayoutManager or a subclass of it enables loading; the manager is captured
     * once, when the adapter is attached.
     */
    private void addLoadMoreScroll(RecyclerView recyclerView) {

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    // 마지막 항목이 보이면 다음 데이터를 요청
                    if (lastVisibleItemPosition == getItemCount() - 1) {
                        // There is no in-flight flag here, so every onScrolled event while the
                        // last row is visible calls the listener again, e.g. several times with
                        // position 14 for 15 items. An empty list matches too, because NO_POSITION
                        // (-1) equals 0 - 1.
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(lastVisibleItemPosition);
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
        return viewTypeItem;
    }


    /**
     * Reads the old size before addAll so the insert range starts there: 8 items plus 4 gives
     * notifyItemRangeInserted(8, 4). A null list throws at size().
     */
    public void appendItems(List<BelloStatusItem> items) {
        resetLoadingState();

        int previousPosition = getItemCount();
        int addedItemCount = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(previousPosition, addedItemCount);
    }

    /**
     * A new list leaves any list shared with the caller untouched, and notifyDataSetChanged
     * redraws all rows.
     */
    public void clearItems() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Clears and refills in place without notifying RecyclerView. If the argument is the adapter's
     * own list, clear() empties it first, so the result is empty.
     */
    public void replaceItems(List<BelloStatusItem> reports) {
        this.items.clear();
        this.items.addAll(reports);
    }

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
        // Each attach adds another scroll listener to that RecyclerView.
        addLoadMoreScroll(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Reads the item by the holder's adapter position rather than the position argument. If
        // that is NO_POSITION (-1), items.get throws IndexOutOfBoundsException.
        BelloStatusItem statusItem = items.get(holder.getAdapterPosition());

        logger.debug("###JUNO## 리스트 BelloStatusItem : {}  position : {} ###", statusItem.toString(), holder.getAdapterPosition());

        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;

            // Holders are reused, so each bind first restores the default look: title only, the
            // three optional layouts hidden, the plain background. The later branches then change
            // only what differs.
            listViewHolder.binding.titleText.setText(statusItem.getLabelResource());
            // Typeface.create with NORMAL undoes a bold title left by an earlier bind of a
            // selected item.
            listViewHolder.binding.titleText.setTypeface(Typeface.create(listViewHolder.binding.titleText.getTypeface(), Typeface.NORMAL));
            listViewHolder.binding.firstLayout.setVisibility(View.GONE);
            listViewHolder.binding.thirdLayout.setVisibility(View.GONE);
            listViewHolder.binding.titleText.setVisibility(View.VISIBLE);
            listViewHolder.binding.secondLayout.setVisibility(View.GONE);
            listViewHolder.binding.relativeLayout.setBackgroundResource(R.drawable.bg_status_item);

            if (statusItem.isMyBelloStatus()) {//my bello status인 경우
                logger.debug("##JUNO## 리스트 My Bello Status {} isEditMode:{}", statusItem.isMyBelloStatus(), editMode);
                // A "my status" item replaces the plain title with firstLayout, which holds the
                // icon and a bold subtitle carrying the same label.
                listViewHolder.binding.titleText.setVisibility(View.GONE);
                listViewHolder.binding.firstLayout.setVisibility(View.VISIBLE);

                // The highlighted "my" background is used only outside edit mode; in edit mode the
                // selection block below decides the background.
                if (!editMode) {
                    listViewHolder.binding.relativeLayout.setBackgroundResource(R.drawable.bg_status_item_my);
                }

                // The image source is chosen in order: the item's own bitmap, then the stored
                // user's sex, where "M" in any letter case gives the male picture and any other
                // value the female one.
                if (statusItem.getBitmap() != null) {
                    Tools.loadImage(context, listViewHolder.binding.iconView, statusItem.getBitmap());

                } else if (Utils.loadMemberInfo(context).getUserDetail().getUser_sex().equalsIgnoreCase("M")) {
                    Tools.loadImage(context, listViewHolder.binding.iconView, R.drawable.img_profile_male);
                } else {
                    Tools.loadImage(context, listViewHolder.binding.iconView, R.drawable.img_profile_female);
                }

                listViewHolder.binding.subtitleText.setText(statusItem.getLabelResource());
                listViewHolder.binding.subtitleText.setTypeface(listViewHolder.binding.subtitleText.getTypeface(), Typeface.BOLD);

                // Only a "my status" item that is also a goal shows secondLayout, and only outside
                // edit mode. The detail text colour follows isSelected in both modes.
                if (statusItem.isYourGoal()) {//my bello status인 경우 your goal만 서브 레이아웃이 존재
                    logger.debug("##JUNO## 리스트 statusItem.isYourGoal():{}, isEditMode:{}, statusItem.isSelected():{}", statusItem.isYourGoal(), editMode, statusItem.isSelected());
                    if (!editMode) {
                        listViewHolder.binding.secondLayout.setVisibility(View.VISIBLE);
                    }

                    if (statusItem.isSelected()) {
                        listViewHolder.binding.detailText.setTextColor(context.getResources().getColor(R.color.status_selected, null));
                    } else {
                        listViewHolder.binding.detailText.setTextColor(context.getResources().getColor(R.color.status_default, null));
                    }

                } else {
                    logger.debug("##JUNO## 리스트 onBindViewHolder isYourGal이 아닐 경우,");
                    // Hidden again explicitly because a reused holder may have shown it for a goal
                    // item.
                    listViewHolder.binding.secondLayout.setVisibility(View.GONE);
                    listViewHolder.binding.detailText.setTextColor(context.getResources().getColor(R.color.status_default, null));
                }

            } else {
                logger.debug("##JUNO## 리스트 My Bello Status가 false인 경우, isEditMode : {}, statusItem.isYourGoal():{}", editMode, statusItem.isYourGoal());

                // Outside edit mode a goal row is disabled and shows thirdLayout, while other rows
                // are re-enabled. In edit mode this block changes nothing, and the edit-mode block
                // below sets enabled.
                if (!editMode) {
                    if (statusItem.isYourGoal()) {
                        listViewHolder.binding.relativeLayout.setEnabled(false); // your goal인 경우 선택되지 않도록 비활성화
                        listViewHolder.binding.thirdLayout.setVisibility(View.VISIBLE);
                    } else {
                        listViewHolder.binding.relativeLayout.setEnabled(true);
                    }

                }
            }

            // my goal 해제 가능 목록 상태
            if (editMode && statusItem.isCanSelected()) {

                logger.debug("##JUNO## 리스트 편집 모드  statusItem.isCanSelected():{}, statusItem.isMyBelloStatus():{}, statusItem.isSelected():{}", statusItem.isCanSelected(), statusItem.isMyBelloStatus(), statusItem.isSelected());

                // Selectable rows are enabled and get a new click listener on every bind. The
                // listener keeps this bind's statusItem but reads the position when the tap
                // happens.
                listViewHolder.binding.relativeLayout.setEnabled(true);
                listViewHolder.binding.relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // The position is passed as is, so it can be NO_POSITION (-1) if the
                            // row was removed before the tap.
                            itemClickListener.onItemClick(v, statusItem, holder.getAdapterPosition());
                        }
                    }
                });

                // Selection changes three things: the row background, the tint of fourthLayout's
                // background through an SRC_ATOP colour filter, and the colour of the subtitle or
                // title text, depending on whether this is the "my status" item.
                if (statusItem.isSelected()) {
                    listViewHolder.binding.relativeLayout.setBackgroundResource(R.drawable.bg_status_item_selected);
                    listViewHolder.binding.fourthLayout.getBackground().setColorFilter(context.getResources().getColor(R.color.status_indicator_selected, null), PorterDuff.Mode.SRC_ATOP);

                    if (statusItem.isMyBelloStatus()) {//my bello status인 경우
                        listViewHolder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.status_selected, null));
                        listViewHolder.binding.subtitleText.setTypeface(listViewHolder.binding.subtitleText.getTypeface(), Typeface.BOLD);

                    } else {
                        listViewHolder.binding.titleText.setTextColor(context.getResources().getColor(R.color.status_selected, null));
                        listViewHolder.binding.titleText.setTypeface(listViewHolder.binding.subtitleText.getTypeface(), Typeface.BOLD);
                    }
                } else {
                    // The unselected style is applied explicitly, because a reused holder may
                    // still carry the selected colours.
                    listViewHolder.binding.relativeLayout.setBackgroundResource(R.drawable.bg_status_item_unselected);
                    listViewHolder.binding.fourthLayout.getBackground().setColorFilter(context.getResources().getColor(R.color.status_default, null), PorterDuff.Mode.SRC_ATOP);
                    if (statusItem.isMyBelloStatus()) {//my bello status인 경우
                        listViewHolder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.status_default, null));
                        listViewHolder.binding.subtitleText.setTypeface(listViewHolder.binding.subtitleText.getTypeface(), Typeface.BOLD);
                    } else {
                        listViewHolder.binding.titleText.setTextColor(context.getResources().getColor(R.color.status_default, null));
                    }
                }

            } else if (editMode && !statusItem.isCanSelected()) { // 선택할 수 없는 항목은 회색 처리
                logger.debug("##JUNO## 리스트 편집모드 2 statusItem.isCanSelected():{}", statusItem.isCanSelected());
                // Rows that cannot be selected are disabled and greyed: background, both text
                // colours and the indicator tint.
                listViewHolder.binding.relativeLayout.setEnabled(false);
                listViewHolder.binding.relativeLayout.setBackgroundResource(R.drawable.bg_status_item_disabled);
                listViewHolder.binding.titleText.setTextColor(context.getResources().getColor(R.color.status_disabled_text, null));
                listViewHolder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.status_disabled_text, null));
                listViewHolder.binding.subtitleText.setTypeface(listViewHolder.binding.subtitleText.getTypeface(), Typeface.BOLD);
                listViewHolder.binding.fourthLayout.getBackground().setColorFilter(context.getResources().getColor(R.color.status_indicator_disabled, null), PorterDuff.Mode.SRC_ATOP);
            }


        } else {
            // This cast throws ClassCastException for any holder that is neither a ListViewHolder
            // nor a ProgressViewHolder.
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself. A
        // ListViewHolder is returned for every viewType.
        return new ListViewHolder(RowBelloStatusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Passing null stops load requests, because the scroll listener checks for a listener before
     * calling it.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


}
