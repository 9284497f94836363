/*
 * Pages through a server recipe search into a list whose first row is a header, and gives the
 * adapter the header's data through the listener methods this class implements. refreshList clears
 * the list and asks for page 0. The adapter's load-more callback and sortRecipes ask for later
 * pages through loadNextPage. Every request goes through fetchRecipes, which appends results,
 * records when the results end and ignores replies sent before the latest refresh. Two sticky bus
 * events set the search box text and the goal-setting flag, and a separate status request sets the
 * flag read by isPersonalizedDiet.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.adapter.AdpRecipesHolderList;
import ohc.app.bello.databinding.ActivityFindYourRecipesBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.event.MessageSendEvent;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.intake.ResponseRecipeSearch;
import ohc.app.bello.net.model.report.ResponsePigletStatus;
import ohc.app.bello.net.request.RecipeSearchFilterRequest;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.vo.BelloMemberInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActFindYourRecipes extends BaseActivity implements AdpRecipesHolderList.OnHeaderListener {

    private final Logger logger = LoggerFactory.getLogger(ActFindYourRecipes.class);
    /**
     * Only one search request runs at a time. A page fetch asked for while one is pending is
     * dropped, not queued; a refresh supersedes the pending one.
     */
    private boolean searching;
    /** Bumped by refreshList so responses to earlier requests are ignored. */
    private int searchGeneration;
    public AdpRecipesHolderList recipesAdapter;
    public ActivityFindYourRecipesBinding binding;

    /**
     * Recommended meals from getPersonalizedDietList, loaded in setupViews. They are returned by
     * getRecommendedMeals and passed whole to the next screen by onMealsClick, apart from the
     * paged search results in recipeList.
     */
    ArrayList<RecipeInfo> recipes = new ArrayList<>();
    /**
     * True only after the status request in setupViews answers with result_code 0 and a goal
     * index. It stays false for other device statuses, for failures and for other codes.
     */
    private boolean hasGoalIndex;

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Null until a metabolic event with a goal status arrives, then true only when setting_yn is
     * exactly "Y", so readers of getPersonalized must handle all three states.
     */
    @Nullable
    private Boolean goalSettingEnabled;

    /**
     * Handed to the adapter when it is built. refreshList and fetchRecipes change this instance in
     * place and then only notify the adapter, so the list is mutated rather than reassigned.
     */
    @NotNull
    private List<RecipeInfo> recipeList = new ArrayList<>();
    /**
     * Sort label sent with every fetch; fetchRecipes upper-cases it and turns spaces into
     * underscores.
     */
    @NotNull
    private String sortOrder = "RECENT";
    /**
     * Filter sent with every fetch. applyFilter only replaces it, so a new filter takes effect on
     * the next request.
     */
    @NotNull
    private RecipeSearchFilterRequest filterRequest = new RecipeSearchFilterRequest();


    /**
     * Set once a page returns fewer than 20 recipes. Only refreshList clears it, so no further
     * page loads until the list is refreshed.
     */
    private boolean reachedEnd = false;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MetabolicResultDataChangedEvent event) {
        // Reset first, so an event that lacks a metabolic result or a goal status clears any value
        // left by an earlier event.
        goalSettingEnabled = null;
        if (event != null && event.getMetabolicResult() != null && event.getMetabolicResult().getGoal_status() != null) {
            goalSettingEnabled = "Y".equals(event.getMetabolicResult().getGoal_status().setting_yn);
        }
    }

    /**
     * Sticky and touches binding, so registration must come after the binding is inflated. The
     * text falls back to the default string unless the type matches case-insensitively, when it
     * shows the message.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageSendEvent event) {
        binding.textView.setText(getString(ohc.app.bello.R.string.je));
        if (event != null && event.getMessageType() != null) {
            if ("selected_message".equalsIgnoreCase(event.getMessageType())) {
                binding.textView.setText(event.getMessage());
            }
        }
    }

    @NonNull
    @Override
    public BelloMemberInfo getMemberInfo() {
        return memberInfo;
    }

    private void initApi() {
        refreshList();
    }

    /**
     * The page number comes from the row count minus the header row, at 20 per page: header plus
     * 20 recipes gives (21 - 1) / 20 = 1, and header plus 40 gives 2. Nothing is requested before
     * the first reply has added the header, or after a short page has set reachedEnd.
     */
    private void loadNextPage() {
        if (!reachedEnd && recipeList != null && recipeList.size() > 0) {
            fetchRecipes((recipeList.size() - 1) / 20, sortOrder);
        }
    }

    private void refreshList() {
        logger.debug("refreshList() called");
        recipeList.clear();
        reachedEnd = false;
        // Bumping the generation makes the callbacks of any request still in flight return early.
        // Clearing searching lets the new page-0 request start instead of being dropped.
        searchGeneration++;
        searching = false;
        // Only a callback of the current generation dismisses this progress.
        showProgress("");
        fetchRecipes(0, sortOrder);
    }

    /**
     * Runs before initApi and before bus registration: it sets memberInfo, which getMemberInfo
     * returns, and creates the adapter that fetch callbacks notify.
     */
    private void setupViews() {
        memberInfo = getMemberInfo2();
        if (getPersonalizedDietList(memberInfo.termsInfo.device_status) != null) {
            recipes.addAll(getPersonalizedDietList(memberInfo.termsInfo.device_status));
        }
        Tools.applyStatusBarStyle(this);
        binding.toolbar.titleText.setText(ohc.app.bello.R.string.E7);

        binding.toolbar.actionButton.setVisibility(View.VISIBLE);
        binding.toolbar.actionButton.setImageResource(ohc.app.bello.R.drawable.t6);

        binding.toolbar.actionContainer.setVisibility(View.GONE);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);
        // The status request is only sent for the PIGLET device status, so other statuses keep
        // hasGoalIndex false. The adapter is redrawn when the answer arrives because
        // isPersonalizedDiet reads the flag.
        if (getMemberInfo().getTermsInfo().getDevice_status() == DeviceStatus.PIGLET) {
            apiService.getPigletReportStatus().enqueue(new Callback<ResponsePigletStatus>() {
                @Override
                public void onFailure(Call<ResponsePigletStatus> call, Throwable error) {
                    hasGoalIndex = false;
                    if (binding.recyclerView.getAdapter() != null) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }

                @Override
                public void onResponse(Call<ResponsePigletStatus> call, Response<ResponsePigletStatus> response) {
                    hasGoalIndex = false;
                    if (response.body() != null && response.body().result_code == 0) {
                        if (response.body().result_data != null && response.body().result_data.getGoal_index() != null) {
                            hasGoalIndex = true;
                            if (binding.recyclerView.getAdapter() != null) {
                                binding.recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        }

        // The adapter gets this activity as its header listener, so the overridden methods below
        // are its data and click sources.
        recipesAdapter = new AdpRecipesHolderList(recipeList, this, true, bottomSheetBehavior);

        // The item count passed in is not used; loadNextPage works out the page from recipeList
        // itself.
        recipesAdapter.setLoadMoreListener(new AdpRecipesHolderList.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int totoalItemCount) {
                loadNextPage();
            }
        });

        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's current text, which a MessageSendEvent may have set, becomes the
                // starting keyword of the search word screen.
                String keyword = binding.textView.getText().toString();

                ConfigManager.startIntakeSearchWordList(ActFindYourRecipes.this, keyword, false);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(recipesAdapter);
    }

    /**
     * Shows or hides the empty-state layout, which a failed fetch also shows.
     */
    private void toggleListEmpty(boolean _visible) {
        logger.debug("toggleListEmpty() called with: _visible = [" + _visible + "]");
        binding.linearLayout.setVisibility(_visible ? View.VISIBLE : View.GONE);
    }

    /**
     * q1 leaves the screen through onBackPressed; c2 opens the favourite recipes screen.
     */
    @OnClick({ohc.app.bello.R.id.q1, ohc.app.bello.R.id.c2})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case ohc.app.bello.R.id.q1:
                onBackPressed();
                break;
            case ohc.app.bello.R.id.c2:
                ConfigManager.startFavoriteRecipes();
                break;
        }
    }

    @Override
    public void onHeaderClick() {
        GAUtils.logEvent(firebaseAnalytics, "recipe_9blocksetting");
        ConfigManager.startBelloStatus();
    }

    @Override
    public void onMealsClick() {
        GAUtils.logEvent(firebaseAnalytics, "recipe_recomlist");
        Intent intent = new Intent(ActFindYourRecipes.this, ActPersonalizedDiet.class);
        intent.putParcelableArrayListExtra("personalDiet", recipes);
        startActivity(intent);
    }

    /**
     * With requestFirst the list restarts from page 0 under the new order. Otherwise only the
     * following pages use it, appended after rows already loaded under the earlier order.
     */
    @Override
    public void sortRecipes(@NonNull String order, boolean requestFirst) {
        this.sortOrder = order;
        if (requestFirst) {
            refreshList();
        } else {
            loadNextPage();
        }
    }

    @Override
    public void applyFilter(@NonNull RecipeSearchFilterRequest filterRequest) {
        this.filterRequest = filterRequest;
    }

    /**
     * The sheet receives the current filterRequest to display.
     */
    @Override
    public void showFilterSheet(@NonNull BottomSheetManager.OnRecipeFilterChangeListener onFilterChangeListener) {
        BottomSheetManager.getInstance().createRecipeFilterDialog(ActFindYourRecipes.this, bottomSheetBehavior, filterRequest, onFilterChangeListener).show();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindYourRecipesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // The binding must be inflated before setupViews reads its views, and initApi needs the
        // adapter that setupViews creates.
        setupViews();
        initApi();
        // Registration comes last because any pending sticky events are delivered at once here,
        // and the message handler writes to binding.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, no sticky or later event reaches this finished screen.
        EventBus.getDefault().unregister(this);

        GAUtils.logEvent(firebaseAnalytics, "recipe_end");
    }

    @Override
    public Boolean getPersonalized() {
        return goalSettingEnabled;
    }

    @Override
    public boolean isPersonalizedDiet() {
        return hasGoalIndex;
    }

    @Override
    public @NonNull
    ArrayList<RecipeInfo> getRecommendedMeals() {
        return recipes;
    }

    /**
     * Sends one request for 20 recipes of the given zero-based page, or drops the call while
     * searching is true. Whichever callback of the current generation runs clears the flag again.
     */
    public final void fetchRecipes(int page, @NotNull String sort) {
        // For example "recent" becomes "RECENT" and "most popular" becomes "MOST_POPULAR".
        String sortCode = sort.toUpperCase().replace(" ", "_");
        if (!searching) {
            searching = true;
            // Captured so each callback can tell whether refreshList has run since this request
            // was sent.
            final int generation = searchGeneration;
            CommonAPICall.getInstance(ActFindYourRecipes.this).searchRecipes(page, 20, sortCode, filterRequest, new Callback<ResponseRecipeSearch>() {
                @Override
                public void onFailure(Call<ResponseRecipeSearch> call, Throwable t) {
                    // A stale failure must not touch searching, which now belongs to the newer
                    // request, and must not dismiss that request's progress.
                    if (generation != searchGeneration) return;
                    dismissProgress();
                    // A failure shows the empty-state layout but leaves any rows already loaded in
                    // place.
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    searching = false;
                }

                @Override
                public void onResponse(Call<ResponseRecipeSearch> call, Response<ResponseRecipeSearch> response) {
                    if (generation != searchGeneration) return;
                    dismissProgress();
                    if (response.body() != null) {
                        List<RecipeInfo> recipes = response.body().getResult_list();
                        logger.debug("onResponse {}", recipes);
                        // Fewer than 20 rows marks the last page: a reply of 7 sets reachedEnd and
                        // stops loadNextPage. A null result list does not set it.
                        if (recipes != null && recipes.size() < 20) {
                            reachedEnd = true;
                        }
                        // the first row of the list is the header item
                        if (recipeList.size() <= 0) {
                            // Added before the results, so a page-0 reply leaves the header in row
                            // 0 even when it holds no recipes.
                            recipeList.add(new RecipeInfo(null, null, null, null, null,
                                    null, null, null, null, false, 1, ""));
                        }
                        if (recipes != null)
                            recipeList.addAll(recipes);
                        if (recipesAdapter != null) {
                            recipesAdapter.notifyDataSetChanged();
                        }
                        logger.debug("onResponse {}", recipeList.size());

                        // A list holding only the header row has no recipes, so the empty view
                        // shows. A response without a body skips this and leaves the view as it
                        // was.
                        toggleListEmpty(recipeList.size() <= 1);
                    }
                    // Also reached for a null body, so an empty response still frees the next
                    // request.
                    searching = false;
                }
            });
        }

    }
}
