/*
 * Lists intake sections either as a collapsed row or as an expanded row. The collapsed row shows a
 * meal icon, a label and a calorie total; the expanded row adds carbs, protein and fat, plus one
 * sub-row per Meal. The item's section type picks the layout: 0 gives the collapsed row and any
 * other value gives the expanded one. A tap on a row's container or content layout goes to the
 * item click listener with the whole IntakeDetailInfo, while a tap on a Meal sub-row opens the
 * edit screen through ConfigManager. A scroll listener added on attach sets the loading flag and
 * calls the load-more listener at the last row; appendItems or markNotLoading clears the flag.
 */
package ohc.app.bello.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import ohc.app.bello.databinding.RowIntakeDetailBinding;
import ohc.app.bello.databinding.RowIntakeDetailExpandBinding;
import ohc.app.bello.databinding.RowIntakeDetailExpanedSubBinding;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.intake.Meal;
import ohc.app.bello.ui.activity.ActEditIntakeIndividual;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.IntakeDetailInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpExpandableIntakeDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Logger logger = LoggerFactory.getLogger(AdpExpandableIntakeDetail.class);

    /**
     * Kept by reference from the constructor, so appendItems and replaceItems change the caller's
     * list until resetItems replaces it.
     */
    private List<IntakeDetailInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Open-request flag, set by the scroll listener and cleared by markNotLoading.
     */
    private boolean loading;
    /**
     * Used to inflate Meal sub-rows and to read the nutrient unit, amount and serving strings.
     */
    private Activity activity;
    private final int defaultType = 0;
    private OnLoadMoreListener loadMoreListener = null;
    private boolean ready = false;

    public interface OnItemClickListener {
        /**
         * Receives the tapped view, the whole section item and an adapter position.
         */
        void onItemClick(View view, IntakeDetailInfo obj, int position);
    }

    public interface OnLoadMoreListener {
        /**
         * The argument is the adapter position of the last visible row, e.g. 3 when four sections
         * are shown.
         */
        void onLoadMore(int current_page);
    }

    public AdpExpandableIntakeDetail(Activity activity, List<IntakeDetailInfo> items) {
        this.items = items;
        this.activity = activity;
    }

    private int max(int[] num) {
        int maxnum = num[0];
        for (int i : num) {
            if (maxnum < i) {
                maxnum = i;
            }
        }
        return maxnum;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Holder for section type 0, the collapsed row.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        RowIntakeDetailBinding binding;

        ListViewHolder(RowIntakeDetailBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Holder for every other section type: the expanded row with nutrient values and a meal list.
     */
    static class ExpandListViewHolder extends RecyclerView.ViewHolder {
        RowIntakeDetailExpandBinding binding;

        ExpandListViewHolder(RowIntakeDetailExpandBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private void attachLoadMoreListener(RecyclerView recyclerView) {
        // Only linear layout managers get the listener; with any other layout manager, load-more
        // never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Fires when the last row is visible, then not again until appendItems or
                    // markNotLoading clears the loading flag. The value passed is the adapter
                    // position of the last visible row. With no rows both sides are -1, and -1 is
                    // passed.
                    int last_visible_item = linearLayoutManager.findLastVisibleItemPosition();
                    if (last_visible_item == getItemCount() - 1) {
                        // ready to load more
                        if (!loading && loadMoreListener != null) {
                            // Set before the callback so further scroll events during the request
                            // do not call it again.
                            loading = true;
                            loadMoreListener.onLoadMore(last_visible_item);
                        }
                    }
                }
            });
        }
    }

    public void appendItems(List<IntakeDetailInfo> users) {
        // Clearing the flag first lets the next scroll to the end ask for another batch.
        markNotLoading();
        // The old size becomes the start: with 4 rows and 2 appended, rows 4 and 5 are announced;
        // the second argument is the count of new rows.
        int startIndex = getItemCount();
        int endIndex = users.size();
        this.items.addAll(users);
        notifyItemRangeInserted(startIndex, endIndex);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder maps this value: 0 to the collapsed holder, anything else to the
        // expanded one.
        return this.items.get(position).getSectionType();
    }

    public void resetItems() {
        // Swaps in a new empty list, leaving the caller's original list untouched; later appends
        // go to the new list.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void replaceItems(List<IntakeDetailInfo> users) {
        // Changes the current list in place and makes no notify call.
        this.items.clear();
        this.items.addAll(users);
    }

    public void markNotLoading() {
        loading = false;
    }

    public void release() {
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        onItemClickListener = mItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each attach adds a scroll listener to the RecyclerView it is attached to.
        attachLoadMoreListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final IntakeDetailInfo info = this.items.get(position);

        logger.debug("### IntakeDetailInfo : {}  position : {} ###", info.toString(), position);

        if (holder instanceof ListViewHolder) {
            final ListViewHolder viewHolder = (ListViewHolder) holder;

            // Icon and label follow the item's own meal type; a type outside these four leaves
            // them as an earlier bind set them.
            if (info.getMealType() == MealType.BKFT) {
                viewHolder.binding.thumbView.setImageResource(R.drawable.ic_breakfast);
                viewHolder.binding.subtitleView.setText(R.string.breakfast);
            } else if (info.getMealType() == MealType.LNCH) {
                viewHolder.binding.thumbView.setImageResource(R.drawable.ic_lunch);
                viewHolder.binding.subtitleView.setText(R.string.lunch);
            } else if (info.getMealType() == MealType.DNNR) {
                viewHolder.binding.thumbView.setImageResource(R.drawable.ic_dinner);
                viewHolder.binding.subtitleView.setText(R.string.dinner);
            } else if (info.getMealType() == MealType.SNCK) {
                viewHolder.binding.thumbView.setImageResource(R.drawable.ic_snack);
                viewHolder.binding.subtitleView.setText(R.string.snack);
            }

            // A null meal info shows 0 calories instead of failing.
            float calories = 0;
            if (info.getMealInfo() != null) {
                calories = info.getMealInfo().getCalories();
            }

            // Calories are rounded to a whole number before Utils.formatThousandsString, e.g.
            // 1234.6 becomes "1235" first.
            viewHolder.binding.titleView.setText(Utils.formatThousandsString(String.format("%.0f", calories)));

            // Reads the adapter position at tap time, so it follows rows that moved after binding.
            viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, info, holder.getAdapterPosition());
                    }
                }
            });

            // This handler passes the position captured at bind time, while the container handler
            // reads it at tap time; the two differ once rows move without a rebind.
            viewHolder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, info, position);
                    }
                }
            });

        } else if (holder instanceof ExpandListViewHolder) {
            final ExpandListViewHolder viewHolder = (ExpandListViewHolder) holder;
            if (info.getMealType() == MealType.BKFT) {
                viewHolder.binding.thumbView.setImageResource(R.drawable.ic_breakfast);
                viewHolder.binding.subtitleView.setText(R.string.breakfast);
            } else if (info.getMealType() == MealType.LNCH) {
                viewHolder.binding.thumbView.setImageResource(R.drawable.ic_lunch);
                viewHolder.binding.subtitleView.setText(R.string.lunch);
            } else if (info.getMealType() == MealType.DNNR) {
                viewHolder.binding.thumbView.setImageResource(R.drawable.ic_dinner);
                viewHolder.binding.subtitleView.setText(R.string.dinner);
            } else if (info.getMealType() == MealType.SNCK) {
                viewHolder.binding.thumbView.setImageResource(R.drawable.ic_snack);
                viewHolder.binding.subtitleView.setText(R.string.snack);
            }

            // Expanded rows need a non-null meal info, because carbs, protein and fat read it with
            // no null check. Each value is rounded, formatted and followed by the nutrient unit
            // string, e.g. 12.7 gives "13" plus the unit.
            viewHolder.binding.carbsView.setText(String.format("%s%s", Utils.formatThousandsString(String.format("%.0f", info.getMealInfo().getCarbs())), activity.getString(R.string.nutrient_unit)));
            viewHolder.binding.proteinView.setText(String.format("%s%s", Utils.formatThousandsString(String.format("%.0f", info.getMealInfo().getProtein())), activity.getString(R.string.nutrient_unit)));
            viewHolder.binding.fatView.setText(String.format("%s%s", Utils.formatThousandsString(String.format("%.0f", info.getMealInfo().getFat())), activity.getString(R.string.nutrient_unit)));

            float calories = 0;
            if (info.getMealInfo() != null) {
                calories = info.getMealInfo().getCalories();
            }
            viewHolder.binding.titleView.setText(Utils.formatThousandsString(String.format("%.0f", calories)));

            // Recycled holders still hold the old sub-rows, so they are removed before the new
            // ones are added.
            viewHolder.binding.mealsLayout.removeAllViews();
            // A null meal list leaves the meals layout empty.
            final List<Meal> meals = info.getMealInfo().getMeals();

            if (meals != null) {
                for (int i = 0; i < meals.size(); i++) {
                    RowIntakeDetailExpanedSubBinding subBinding = RowIntakeDetailExpanedSubBinding.inflate(activity.getLayoutInflater());

                    final Meal meal = meals.get(i);

                    logger.debug("meal info : {} ", meal);

                    // rows are ordered breakfast, lunch, dinner, snack
                    if (position == 0) {
                        // The Meal's type is set from the adapter position on every bind, not from
                        // the section's meal type.
                        meal.setMealType(MealType.BKFT);
                    } else if (position == 1) {
                        meal.setMealType(MealType.LNCH);
                    } else if (position == 2) {
                        meal.setMealType(MealType.DNNR);
                    } else if (position == 3) {
                        meal.setMealType(MealType.SNCK);
                    }

                    subBinding.subtitleText.setText(meal.getName());
                    subBinding.valueText.setText(String.format("%s: %.0f   %s: %s", activity.getString(R.string.amount), meal.getAmount(), activity.getString(R.string.serving), meal.getServing_description()));
                    // Meal calories are rounded before formatting, e.g. 87.5 gives "88".
                    subBinding.titleText.setText(Utils.formatThousandsString(String.format("%.0f", meal.getCalories())));

                    if (i == meals.size() - 1) {
                        // The last sub-row hides its divider but keeps its space; other sub-rows
                        // are fresh, so no reset is needed.
                        subBinding.dividerView.setVisibility(View.INVISIBLE);
                    }

                    // The tag is set, but the click handler uses the captured meal directly.
                    subBinding.contentLayout.setTag(meal);
                    // A sub-row tap does not reach onItemClickListener; it opens the edit screen
                    // for this Meal, with null as the second argument and the NONE origin.
                    subBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // open modify page
                            ConfigManager.startEditIntakeIndividual(meal, null, ActEditIntakeIndividual.FROM_INTAKE_PAGE.NONE);
                        }
                    });

                    viewHolder.binding.mealsLayout.addView(subBinding.getRoot());
                }
            }

            // Both container and content taps report the adapter position at tap time.
            viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, info, holder.getAdapterPosition());
                    }
                }
            });

            viewHolder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, info, holder.getAdapterPosition());
                    }
                }
            });

        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    // create and initialize viewHolder, load view of each data
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Section type 0 inflates the collapsed row; 1 or any other value inflates the expanded
        // row, so a new type value falls into the expanded layout.
        if (viewType == 0) {
            return new ListViewHolder(RowIntakeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ExpandListViewHolder(RowIntakeDetailExpandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
