/*
 * Shows a list of foods in a RecyclerView. Each row has the name, the amount and serving text,
 * four nutrient numbers, a check box and dividers. The nutrient numbers come from the item's
 * serving data scaled by the entered amount, or from the item's own totals when serving data is
 * null. Checking the box writes the state into the item and posts an AddRemoveFoodEvent on the
 * default EventBus. Tapping the row goes to an optional OnItemClickListener. The list changes
 * through appendFoods, resetFoods and replaceFoods. A scroll listener, added on attach and removed
 * on detach, asks an optional OnLoadMoreListener for more when the last row is visible.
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
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowFoodIntakeItemBinding;
import ohc.app.bello.event.AddRemoveFoodEvent;
import ohc.app.bello.net.model.intake.FoodInfomation;
import ohc.app.bello.net.model.intake.ServingsData;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpRecentFavoriteList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor and resetFoods replace this list. appendFoods and replaceFoods change it in
     * place, so it must be a mutable list.
     */
    private List<FoodInfomation> foods = new ArrayList<>();
    private final Logger logger = LoggerFactory.getLogger(AdpRecentFavoriteList.class);

    private boolean loading;
    private final int viewTypeLoading = 0;
    private final int viewTypeItem = 1;
    private final int viewTypeEmpty = 2;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener = null;
    /**
     * Kept so that onDetachedFromRecyclerView can remove the same listener instance it added.
     */
    private RecyclerView.OnScrollListener loadMoreScrollListener;
    private int mode;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View view, FoodInfomation foodInfomation, int position);
    }

    /**
     * Stores the caller's list itself, so appendFoods and replaceFoods also change that list. The
     * context is used to read the label strings during binding.
     */
    public AdpRecentFavoriteList(Context context, List<FoodInfomation> foods, int mode) {
        this.foods = foods;
        this.context = context;
        this.mode = mode;
    }

    private String formatDecimalValue(float originTotal) {

        logger.debug("getDecimalFormatValue : {}", originTotal);

        String value = String.format(Locale.US,"%.2f", originTotal);
        String[] parseValue = value.split("\\.");
        if (parseValue != null && parseValue.length > 1) {
            if (Integer.parseInt(parseValue[1]) <= 0) {
                value = String.format(Locale.US,"%.0f", originTotal);
            } else if (Integer.parseInt(parseValue[1].substring(1,2)) == 0) {
                value = String.format(Locale.US,"%.1f", originTotal);
            } else {
                value = String.format(Locale.US,"%.2f", originTotal);
            }
        }

        return value;
    }

    private int findMax(int[] a) {
        int max = a[0];
        for (int i : a) {
            if (max < i) {
                max = i;
            }
        }
        return max;
    }

    @Override
    public int getItemCount () {
        return foods.size();
    }


    @Override
    public int getItemViewType (int position) {

        int type = viewTypeItem;
        return type;
    }

    /**
     * Adds at the end and notifies only the new range. With 10 items and 5 appended, positions 10
     * to 14 are inserted. start is read before addAll; read afterwards, the range would begin past
     * the new items.
     */
    public void appendFoods(List<FoodInfomation> foods) {

        finishLoading();
        int start =  this.getItemCount();
        int count = foods.size();
        this.foods.addAll(foods);
        notifyItemRangeInserted(start, count);
    }

    /**
     * Drops the reference rather than clearing the list, so a list the caller passed in keeps its
     * items. Every row is then rebound.
     */
    public void resetFoods() {
        this.foods = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the held list in place and sends no notification. The adapter has to be
     * notified before the rows change.
     */
    public void replaceFoods(List<FoodInfomation> foods) {

        this.foods.clear();
        this.foods.addAll(foods);
    }

    public void finishLoading() {
        loading = false;
    }

    public void onLoadFinished () {
    }

    public void setOnItemClickListener (OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        attachLoadMoreListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removing the stored listener and nulling the field means a later attach adds one fresh
        // listener rather than stacking a second one.
        if (loadMoreScrollListener != null) {
            recyclerView.removeOnScrollListener(loadMoreScrollListener);
            loadMoreScrollListener = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Nothing is added unless a LinearLayoutManager is already set when the adapter is attached.
     */
    private void attachLoadMoreListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            loadMoreScrollListener =
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            final int lastInOnSet = layoutManager.findLastVisibleItemPosition();
                            // For 20 foods this fires with 19, and again on each scroll event
                            // while row 19 stays visible. On an empty list both sides are -1
                            // (NO_POSITION), so a scroll callback would pass -1.
                            if (lastInOnSet == getItemCount() - 1) {
                                if (loadMoreListener != null) {
                                    loadMoreListener.onLoadMore(lastInOnSet);
                                }
                            }
                        }
                    };
            recyclerView.addOnScrollListener(loadMoreScrollListener);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is always below foods.size(), because that size is the item count.
        final FoodInfomation data = foods.get(position);
        logger.debug(
                "onBindViewHolder() called with: " +
                        "data = [" + data + "], " +
                        "position = [" + position + "]"
        );
        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            listViewHolder.binding.carbText.setText(data.getFood_name());
            // The amount is printed with no decimals using half-up rounding, so 1.5 shows as 2.
            // The serving text is printed as given.
            listViewHolder.binding.amountText.setText(
                    String.format(
                            Locale.US,
                            "%s: %.0f   %s: %s",
                            context.getString(R.string.be),
                            data.getAmount(),
                            context.getString(R.string.yj),
                            data.getServe_per()
                    )
            );

            if (data.getServingData() != null) {

                // Scale the per-unit nutrient values by the entered amount
                ServingsData servingsData = data.getServingData();
                float ratio_carb, ratio_prob, ratio_fat, ratio_calorie;
                float amountValue = data.getAmount();
                // Each nutrient is divided by the number of units, and the result is multiplied by
                // the amount. For example, 30 carbohydrate over 2 units with amount 3 gives 15 × 3
                // = 45, shown as "45".
                ratio_carb = servingsData.getCarbohydrate() / servingsData.getNumber_of_units();
                ratio_prob = servingsData.getProtein() / servingsData.getNumber_of_units();
                ratio_fat = servingsData.getFat() / servingsData.getNumber_of_units();
                ratio_calorie = servingsData.getCalories() / servingsData.getNumber_of_units();

                logger.debug("updateIntake serving data : {}", servingsData);

                logger.debug(
                        "updateIntake : amountValue : {}, " +
                                "ratio_carb : {} ratio_prob : {}, ratio_fat : {}, ratio_cal : {} ",
                        amountValue, ratio_carb, ratio_prob, ratio_fat, ratio_calorie
                );

                // Values go to these views as follows: carbohydrate to calorieText, protein to
                // fatText, fat to proteinText and calories to nameText. The else branch keeps the
                // same mapping, so both branches must change together.
                listViewHolder.binding.calorieText.setText(
                        Utils.formatThousandsString(
                                String.format(Locale.US,"%.0f", ratio_carb * amountValue)));
                listViewHolder.binding.fatText.setText(
                        Utils.formatThousandsString(
                                String.format(Locale.US,"%.0f", ratio_prob * amountValue)));
                listViewHolder.binding.proteinText.setText(
                        Utils.formatThousandsString(
                                String.format(Locale.US,"%.0f", ratio_fat * amountValue)));
                listViewHolder.binding.nameText.setText(
                        Utils.formatThousandsString(
                                String.format(Locale.US,"%.0f", ratio_calorie * amountValue)));
            } else {
                // Without serving data, the item's stored totals are shown unscaled, rounded to
                // whole numbers and passed through Utils.formatThousandsString.
                listViewHolder.binding.nameText.setText(String.format(
                        Locale.US,
                        "%s", Utils.formatThousandsString(
                                String.format("%.0f", data.getCalories()))));
                listViewHolder.binding.calorieText.setText(String.format(
                        Locale.US,
                        "%s", Utils.formatThousandsString(
                                String.format("%.0f", data.getCarbs()))));
                listViewHolder.binding.fatText.setText(String.format(
                        Locale.US,
                        "%s", Utils.formatThousandsString(
                                String.format("%.0f", data.getProtein()))));
                listViewHolder.binding.proteinText.setText(String.format(
                        Locale.US,
                        "%s", Utils.formatThousandsString(
                                String.format("%.0f", data.getFat()))));
            }

            // Set on every bind so that a recycled check box shows this item's state, not the
            // previous row's.
            listViewHolder.binding.checkBox.setChecked(data.isChecked());

            listViewHolder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder that is being removed has no position. Returning here avoids
                    // indexing foods with -1.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Uses the position at click time rather than the bound position, because rows
                    // may have moved since binding. The model is updated before the event is
                    // posted, so subscribers see the new state.
                    foods.get(holder.getAdapterPosition()).setChecked(
                            listViewHolder.binding.checkBox.isChecked()
                    );
                    EventBus.getDefault().post(
                            new AddRemoveFoodEvent(
                                    foods.get(holder.getAdapterPosition()))
                    );
                }
            });

            listViewHolder.binding.contentLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemClickListener != null) {
                                // Passes the item captured at bind time together with the current
                                // adapter position. That position can be NO_POSITION if the row is
                                // being removed.
                                itemClickListener.onItemClick(
                                        v, data, holder.getAdapterPosition()
                                );
                            }
                        }
                    }
            );

            // Only the last row shows the bottom divider; every other row shows the top one. This
            // is decided only when a row is bound.
            if (position == foods.size() - 1) {
                listViewHolder.binding.dividerTop.setVisibility(View.GONE);
                listViewHolder.binding.dividerBottom.setVisibility(View.VISIBLE);
            } else {
                listViewHolder.binding.dividerTop.setVisibility(View.VISIBLE);
                listViewHolder.binding.dividerBottom.setVisibility(View.GONE);
            }

        } else {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Inflates a food row whatever the viewType.
        return new ListViewHolder(RowFoodIntakeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int lastItemInDataSet);
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {
        RowFoodIntakeItemBinding binding;
        ListViewHolder(RowFoodIntakeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.Wf);
        }
    }
}
