/*
 * Shows recipes in a RecyclerView using one of three row layouts. When the personalized flag is
 * set, section type 1 gets a header with filter, sort and recommended-meal controls, and every
 * other type gets a compact card; when the flag is off, every row gets the full recipe card. The
 * header passes its actions to an OnHeaderListener supplied by the host. The adapter keeps the
 * current filter request and sort key, so each later header bind reflects them. A scroll listener
 * added on attach calls an OnLoadMoreListener when the last item is visible, and replaceRecipes
 * changes the content of the same list object the constructor received.
 */
package ohc.app.bello.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ItemRecipeBinding;
import ohc.app.bello.databinding.ItemRecipeSmallBinding;
import ohc.app.bello.databinding.ViewPersonalizedDietBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.request.RecipeSearchFilterRequest;
import ohc.app.bello.ui.activity.ActRecipeDetail;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpRecipesHolderList extends RecyclerView.Adapter {
    /**
     * The caller's list, kept by reference; getItemCount, getItemViewType and each bind read it
     * directly.
     */
    private List<RecipeInfo> recipes;
    /**
     * Starts as a fresh RecipeSearchFilterRequest; the header toggle is shown checked exactly when
     * this filter is not isDefault().
     */
    private RecipeSearchFilterRequest filterRequest;

    /**
     * Fixed at construction; onCreateViewHolder reads it to choose between the header/compact
     * layouts and the full card layout.
     */
    private boolean personalized;
    /**
     * Passed through unchanged to BottomSheetManager.createRecipesSortDialog when the sort button
     * is tapped.
     */
    private BottomSheetBehavior bottomSheet;
    /**
     * Holds the tag of the chosen sort option, not its label, and is sent to sortRecipes after
     * every filter or sort change.
     */
    private String sortKey = "RECENT";

    private OnHeaderListener headerListener;

    /**
     * May stay null; the scroll callback then does nothing when the end of the list is reached.
     */
    private @Nullable
    OnLoadMoreListener loadMoreListener;

    /**
     * Kept so onDetachedFromRecyclerView can remove exactly the listener that attach added; it
     * stays null if the layout manager was not a LinearLayoutManager at attach time.
     */
    private @Nullable
    RecyclerView.OnScrollListener scrollListener;

    /**
     * The list is stored, not copied, so later changes the caller makes to it show up at the next
     * notify. The sort key is reset to "RECENT" here as well.
     */
    public AdpRecipesHolderList(@NotNull List<RecipeInfo> sportList, OnHeaderListener headerListener, boolean personalized, BottomSheetBehavior bottomSheet) {
        this.recipes = sportList;
        this.headerListener = headerListener;
        this.filterRequest = new RecipeSearchFilterRequest();
        this.sortKey = "RECENT";
        this.personalized = personalized;
        this.bottomSheet = bottomSheet;
    }

    /**
     * Works only with a LinearLayoutManager or one of its subclasses. The listener checks on every
     * scroll callback, so it can call onLoadMore many times while the last row stays visible, and
     * the host has to ignore repeats.
     */
    private void attachScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Example: with 20 recipes and position 19 visible, 19 equals getItemCount() -
                    // 1, so onLoadMore(19) runs. With an empty list, findLastVisibleItemPosition
                    // gives RecyclerView.NO_POSITION (-1), which also equals 0 - 1, so the
                    // listener can be called with -1.
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    if (lastItem == getItemCount() - 1) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(lastItem);
                        }
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /* Public APIs */

    public List<RecipeInfo> getRecipes() {
        // Returns the live list; changes made through it bypass the adapter's notify calls.
        return recipes;
    }

    public RecipeSearchFilterRequest getFilterRequest() {
        return filterRequest;
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecipeInfo's section type becomes the view type. In personalized mode, 1 selects the
        // header layout and any other value selects the compact card.
        return recipes.get(position).getSectionType();
    }

    public String getSortKey() {
        return sortKey;
    }

    public OnHeaderListener getHeaderListener() {
        return this.headerListener;
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return this.loadMoreListener;
    }

    public void setFilterRequest(RecipeSearchFilterRequest filterRequest) {
        // Does not rebind anything. The header toggle picks up the new filter only at its next
        // bind or through onFilterChanged.
        this.filterRequest = filterRequest;
    }

    public void setSortKey(String key) {
        this.sortKey = key;
    }

    public void setHeaderListener(OnHeaderListener listener) {
        this.headerListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * The layout manager must be set on the RecyclerView before this adapter, or the instanceof
     * check fails and load-more never fires. Each attach adds a scroll listener that detach
     * removes.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Adds the load-more listener before letting the base class handle the attach.
        this.attachScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The null check covers an attach that added no listener, and clearing the field
        // afterwards stops a second detach from removing it again.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        if (viewHolder instanceof VHPersonalizeDiet) {
            VHPersonalizeDiet personalizeHolder = (VHPersonalizeDiet)viewHolder;
            // Header branch: the listeners are wired again on every bind, so each one closes over
            // the holder currently being bound.
            TextViewUtils.applyLinkStyle(personalizeHolder.binding.firstText);
            personalizeHolder.binding.firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getHeaderListener().onHeaderClick();
                }
            });
            // Reflects the filter as it was at bind time.
            personalizeHolder.binding.toggleButton.setChecked(!getFilterRequest().isDefault());
            personalizeHolder.binding.toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is flipped back before the sheet opens. The final checked state is
                    // set from the chosen filter in onFilterChanged, so it follows isDefault()
                    // rather than the number of taps.
                    personalizeHolder.binding.toggleButton.toggle();
                    getHeaderListener().showFilterSheet(new BottomSheetManager.OnRecipeFilterChangeListener() {
                        @Override
                        public void onFilterChanged(@NotNull RecipeSearchFilterRequest filter) {
                            personalizeHolder.binding.toggleButton.setChecked(!filter.isDefault());
                            // The filter is stored before applyFilter reads it back through
                            // getFilterRequest. sortRecipes then runs with the unchanged sort key,
                            // so changing the filter also re-sorts the list.
                            setFilterRequest(filter);
                            getHeaderListener().applyFilter(getFilterRequest());
                            getHeaderListener().sortRecipes(getSortKey(), true);
                        }
                    });
                }
            });
            personalizeHolder.binding.firstText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getHeaderListener().onMealsClick();
                }
            });
            // A vertical layout is set first. The personalized branch below replaces it with a
            // horizontal one when its condition holds.
            personalizeHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                    personalizeHolder.binding.recyclerView.getContext()));
            personalizeHolder.binding.secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires the holder's context, taken from the parent at creation,
                    // to be an Activity; any other context throws ClassCastException. The button's
                    // current label is passed as the current selection.
                    BottomSheetManager.getInstance().createRecipesSortDialog((Activity)personalizeHolder.getContext(),bottomSheet,
                            personalizeHolder.binding.secondButton.getText().toString(), new BottomSheetManager.OnSortSelectListener() {
                        @Override
                        public void onSortSelected(View v, String key) {
                            // The button shows the chosen label, while the sort key comes from the
                            // tag of the tapped view. The label is compared case-insensitively
                            // with string resources Ib and de: a match gets drawable n9 on the
                            // left, anything else gets k5.
                            personalizeHolder.binding.secondButton.setText(key);
                            personalizeHolder.binding.secondButton.setTag((String) v.getTag());
                            if(personalizeHolder.getContext().getString(R.string.Ib).equalsIgnoreCase(key) ||
                                    personalizeHolder.getContext().getString(R.string.de).equalsIgnoreCase(key)) {
                                Drawable img = personalizeHolder.getContext().getResources().getDrawable(R.drawable.n9, null);
                                personalizeHolder.binding.secondButton.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

                            } else {
                                Drawable img = personalizeHolder.getContext().getResources().getDrawable(R.drawable.k5, null);
                                personalizeHolder.binding.secondButton.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                            }
                            setSortKey((String) v.getTag());
                            getHeaderListener().sortRecipes(getSortKey(), true);
                        }
                    }).show();
                }
            });

            // By default the container is shown and firstText is hidden; the branch below may swap
            // both.
            DeviceStatus status = getHeaderListener().getMemberInfo().getTermsInfo().getDevice_status();
            personalizeHolder.binding.container.setVisibility(View.VISIBLE);
            personalizeHolder.binding.firstText.setVisibility(View.GONE);
            if (headerListener != null) {
                // A null Boolean from getPersonalized counts as false.
                boolean personalized = headerListener.getPersonalized() != null ? headerListener.getPersonalized() : false;
                // Applies when the device status is BELLO, or when both isPersonalizedDiet() and
                // getPersonalized() are true. In that case the container hides and firstText
                // appears only for more than five recommended meals: 6 shows it, 5 hides it.
                if(status == DeviceStatus.BELLO || (headerListener.isPersonalizedDiet() && personalized)) {
                    personalizeHolder.binding.container.setVisibility(View.GONE);
                    personalizeHolder.binding.firstText.setVisibility(headerListener.getRecommendedMeals().size() > 5 ? View.VISIBLE : View.GONE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(personalizeHolder.getContext());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    personalizeHolder.binding.recyclerView.setLayoutManager(layoutManager);
                    // A new AdpPersonalDietList is built on every bind of the header.
                    personalizeHolder.binding.recyclerView.setAdapter(new AdpPersonalDietList(headerListener.getRecommendedMeals(), true));
                }
            }
        } else if (viewHolder instanceof VHRecipe) {
            VHRecipe vh = (VHRecipe)viewHolder;
            RecipeInfo recipe = getRecipes().get(pos);
            // An empty recipe name or rec_image selects placeholder e9 instead of loading
            // rec_image.
            if (Utils.isNullOrEmpty(recipe.getRec_name()) || Utils.isNullOrEmpty(recipe.getRec_image())) {
                vh.binding.image.setTag(null);
                Tools.loadImage(vh.getContext(), vh.binding.image, R.drawable.e9);
            } else {
                Tools.loadImage(vh.getContext(), vh.binding.image, recipe.getRec_image());
            }
            vh.binding.button.setVisibility(View.GONE);

            // %.0f rounds the calories to a whole number in the default locale; for example 249.6
            // gives "250" followed by the W0 string.
            String subtitle = String.format("%.0f %s", recipe.getRec_calories(), vh.getContext().getString(R.string.W0));
            vh.binding.subtitle.setText(subtitle);
            vh.binding.title.setText(recipe.getRec_name());
            vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAUtils.logEvent(FirebaseAnalytics.getInstance(vh.getContext()),
                            "recipe_recomlist_recom");
                    Intent intent = new Intent(vh.getContext(), ActRecipeDetail.class);
                    intent.putExtra("recipe", recipe);
                    vh.getContext().startActivity(intent);
                }
            });
        } else if (viewHolder instanceof VHRecipeSmall) {
            VHRecipeSmall vh = (VHRecipeSmall)viewHolder;
            RecipeInfo recipe = getRecipes().get(pos);
            // Compact card, bound like the full card except for placeholder f9, the extra argument
            // 8 to loadImage, and the analytics event "recipe_list".
            if (Utils.isNullOrEmpty(recipe.getRec_name()) || Utils.isNullOrEmpty(recipe.getRec_image())) {
                vh.binding.image.setTag(null);
                Tools.loadImage(vh.getContext(), vh.binding.image, R.drawable.f9, 8);
            } else {
                Tools.loadImage(vh.getContext(), vh.binding.image, recipe.getRec_image(), 8);
            }
            vh.binding.button.setVisibility(View.GONE);

            String subtitle = String.format("%.0f %s", recipe.getRec_calories(), vh.getContext().getString(R.string.W0));
            vh.binding.subtitle.setText(subtitle);
            vh.binding.title.setText(recipe.getRec_name());
            vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAUtils.logEvent(FirebaseAnalytics.getInstance(vh.getContext()),
                            "recipe_list");
                    Intent intent = new Intent(vh.getContext(), ActRecipeDetail.class);
                    intent.putExtra("recipe", recipe);
                    vh.getContext().startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Both branches build a fresh binding inflated with attachToParent false, as RecyclerView
        // requires.
        if (personalized) {
            switch (viewType) {
                case 1: // personalized diet header
                    ViewPersonalizedDietBinding vb1 = ViewPersonalizedDietBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new VHPersonalizeDiet(viewGroup.getContext(), vb1);
                default:
                    ItemRecipeSmallBinding vb = ItemRecipeSmallBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new VHRecipeSmall(viewGroup.getContext(), vb);
            }
        }
        // Outside personalized mode every view type, including 1, gets the full card, so no header
        // is created.
        ItemRecipeBinding vb = ItemRecipeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new VHRecipe(viewGroup.getContext(), vb);
    }

    /**
     * Receives the adapter position of the last visible row, which equals getItemCount() - 1 when
     * it is called.
     */
    public static interface OnLoadMoreListener {
        void onLoadMore(int lastPos);
    }

    /**
     * Host side of the header. getMemberInfo and getRecommendedMeals are marked NotNull because
     * the header bind dereferences their results without checks.
     */
    public static interface OnHeaderListener {
        @NotNull
        BelloMemberInfo getMemberInfo();
        @NotNull
        ArrayList getRecommendedMeals();
        @Nullable
        Boolean getPersonalized();
        boolean isPersonalizedDiet();
        void showFilterSheet(@NotNull BottomSheetManager.OnRecipeFilterChangeListener listener);
        void onHeaderClick();
        void onMealsClick();
        void applyFilter(@NotNull RecipeSearchFilterRequest filter);
        void sortRecipes(@NotNull String key, boolean animate);
    }

    Logger logger = LoggerFactory.getLogger(AdpRecipesHolderList.class);

    public void replaceRecipes(List<RecipeInfo> recipes) {
        // Clearing and refilling the same list sends no notify call, so the caller must notify
        // afterwards. Passing the adapter's own list (getRecipes()) leaves it empty, because
        // clear() runs before addAll.
        this.recipes.clear();
        this.recipes.addAll(recipes);
    }

    /**
     * Header holder. It keeps the context of the parent view it was created in; the outer adapter
     * reads that context and the binding field directly.
     */
    public class VHPersonalizeDiet extends RecyclerView.ViewHolder {
        private Context context;
        private @NotNull
        ViewPersonalizedDietBinding binding;

        public VHPersonalizeDiet(@NotNull Context context, @NotNull ViewPersonalizedDietBinding bd) {
            super(bd.getRoot());
            this.context = context;
            this.binding = bd;
        }

        public ViewPersonalizedDietBinding getBinding() {
            return binding;
        }
        public @NotNull
        Context getContext() {
            return context;
        }
    }

    /**
     * Full recipe card holder: its binding plus the context of the parent view it was created in.
     */
    public class VHRecipe extends RecyclerView.ViewHolder {
        private Context context;
        private ItemRecipeBinding binding;

        public VHRecipe(@NotNull Context context, @NotNull ItemRecipeBinding bd) {
            super(bd.getRoot());
            this.context = context;
            this.binding = bd;
        }

        public @NotNull
        ItemRecipeBinding getBinding() {
            return binding;
        }
        public @NotNull
        Context getContext() {
            return context;
        }
    }

    /**
     * Compact recipe card holder, shaped like VHRecipe but wrapping the small item binding.
     */
    public class VHRecipeSmall extends RecyclerView.ViewHolder {
        private Context context;
        private ItemRecipeSmallBinding binding;

        public VHRecipeSmall(@NotNull Context context, @NotNull ItemRecipeSmallBinding bd) {
            super(bd.getRoot());
            this.context = context;
            this.binding = bd;
        }

        public @NotNull
        ItemRecipeSmallBinding getBinding() {
            return binding;
        }
        public @NotNull
        Context getContext() {
            return context;
        }
    }
}
