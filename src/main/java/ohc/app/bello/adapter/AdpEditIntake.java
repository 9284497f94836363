/*
 * Shows meal sections as cards and rebuilds each card's inner layout on bind, with one checkable
 * sub-row per Meal; a tap on a sub-row reports that Meal. The section label, and the MealType
 * written into each Meal, come from the adapter position, 0 to 3. A scroll listener is added when
 * the adapter attaches to a RecyclerView; at the last row it sets the loading flag and calls the
 * load-more listener, and appendItems or markNotLoading clears the flag again. The constructor
 * keeps the caller's list by reference, so appendItems and replaceItems change that list until
 * resetItems swaps in a new one.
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
import ohc.app.bello.databinding.RowEditIntakeBinding;
import ohc.app.bello.databinding.RowEditIntakeSubBinding;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.net.model.intake.Meal;
import ohc.app.bello.vo.IntakeDetailInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpEditIntake extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Logger logger = LoggerFactory.getLogger(AdpEditIntake.class);

    /**
     * Rows shown; each element's section type is its view type, and its meal info supplies the
     * sub-rows.
     */
    private List<IntakeDetailInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Set by the scroll listener when it asks for more rows and cleared by markNotLoading, so only
     * one request is open at a time.
     */
    private boolean loading;
    /**
     * Supplies the layout inflater for sub-rows and the strings used in their value text.
     */
    private Activity activity;
    private final int defaultType = 0;
    /**
     * While this is null, reaching the last row does nothing and the loading flag stays clear.
     */
    private OnLoadMoreListener loadMoreListener = null;

    /**
     * Receives the tapped sub-row view, its Meal and the row's adapter position at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Meal obj, int position);
    }

    public interface OnLoadMoreListener {
        /**
         * The argument is the adapter position of the last visible row when the end was reached,
         * e.g. 9 for a ten-row list.
         */
        void onLoadMore(int current_page);
    }

    public AdpEditIntake(Activity activity, List<IntakeDetailInfo> items) {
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

    /**
     * Expects a view that contains a progress_bar; bound for any holder that is not a
     * ListViewHolder.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Keeps the generated binding, so a bind reaches the label, content layout and divider without
     * lookups.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        RowEditIntakeBinding binding;

        ListViewHolder(RowEditIntakeBinding itemView) {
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

                    // Fires once when the last row is visible, then waits until appendItems or
                    // markNotLoading clears the loading flag. The value passed is the adapter
                    // position of the last visible row. With no rows both sides are -1, and -1 is
                    // passed.
                    int last_visible_item = linearLayoutManager.findLastVisibleItemPosition();
                    if (!loading && last_visible_item == getItemCount() - 1) {
                        // ready to load more
                        if (loadMoreListener != null) {
                            // Set before the callback so scroll events that arrive while the
                            // request runs do not call it again.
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
        // Taken before addAll, so it holds the old size. With 10 rows and 5 appended, rows 10 to
        // 14 are announced as inserted; the second argument is the number of new rows.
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
        // The view type is the item's section type, but onCreateViewHolder here builds the same
        // holder for every type.
        return this.items.get(position).getSectionType();
    }

    public void resetItems() {
        // Replaces the list reference instead of clearing it, so the caller's original list keeps
        // its contents and later appends go to the new list.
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
        attachLoadMoreListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final IntakeDetailInfo info = this.items.get(position);

        logger.debug("### IntakeDetailInfo : {}  position : {} ###", info.toString(), position);

        if (holder instanceof ListViewHolder) {
            final ListViewHolder viewHolder = (ListViewHolder) holder;

            // Holders are recycled, so the sub-rows from an earlier bind are removed before new
            // ones are added; without this they would pile up.
            viewHolder.binding.contentLayout.removeAllViews();
            // The meal info must not be null here; only the meal list inside it may be.
            List<Meal> meals = info.getMealInfo().getMeals();

            // rows are ordered breakfast, lunch, dinner, snack
            if (position == 0) {
                // A position above 3 sets no label, so the text stays as the layout or an earlier
                // bind left it.
                viewHolder.binding.labelText.setText(R.string.breakfast);
            } else if (position == 1) {
                viewHolder.binding.labelText.setText(R.string.lunch);
            } else if (position == 2) {
                viewHolder.binding.labelText.setText(R.string.dinner);
            } else if (position == 3) {
                viewHolder.binding.labelText.setText(R.string.snack);
            }

            if (meals != null) {
                for (int i = 0; i < meals.size(); i++) {
                    RowEditIntakeSubBinding subBinding = RowEditIntakeSubBinding.inflate(activity.getLayoutInflater());

                    Meal meal = meals.get(i);

                    if (position == 0) {
                        // The type is written into the Meal itself on every bind, so a Meal passed
                        // to the click listener carries its section's type.
                        meal.setMealType(MealType.BKFT);
                    } else if (position == 1) {
                        meal.setMealType(MealType.LNCH);
                    } else if (position == 2) {
                        meal.setMealType(MealType.DNNR);
                    } else if (position == 3) {
                        meal.setMealType(MealType.SNCK);
                    }

                    // The box only mirrors the Meal's flag; nothing here writes a toggle back to
                    // the Meal.
                    subBinding.checkBox.setChecked(meal.isChecked());
                    subBinding.subtitleText.setText(meal.getName());
                    // %.0f rounds the amount, so 150.6 shows as 151; the serving description is
                    // inserted as text.
                    subBinding.valueText.setText(String.format("%s: %.0f   %s: %s", activity.getString(R.string.amount), meal.getAmount(), activity.getString(R.string.serving), meal.getServing_description()));
                    subBinding.titleText.setText(String.format("%.0f", meal.getCalories()));

                    if (i == meals.size() - 1) {
                        // The last sub-row hides its divider but keeps its space; each sub-row is
                        // newly inflated, so no other row needs its divider reset.
                        subBinding.dividerView.setVisibility(View.INVISIBLE);
                    }

                    // The tag carries the Meal to the click handler, which reads it back from the
                    // view and skips a view with no tag.
                    subBinding.contentLayout.setTag(meal);
                    subBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Meal m1 = (Meal) view.getTag();
                            if (onItemClickListener != null && m1 != null) {
                                // The position is read at tap time, so it follows moves made after
                                // binding; it is NO_POSITION while the row is being removed.
                                onItemClickListener.onItemClick(view, m1, holder.getAdapterPosition());
                            }
                        }
                    });

                    viewHolder.binding.contentLayout.addView(subBinding.getRoot());
                }
                // The section divider shows only when at least one sub-row was added; an empty or
                // null meal list hides it with GONE.
                if (meals.size() > 0) {
                    viewHolder.binding.dividerView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.dividerView.setVisibility(View.GONE);
                }
            } else {
                viewHolder.binding.dividerView.setVisibility(View.GONE);
            }
        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    // create and initialize viewHolder, load view of each data
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same edit-intake row; it is inflated against the parent but not
        // attached, because RecyclerView attaches it itself.
        return new ListViewHolder(RowEditIntakeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
