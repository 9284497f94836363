/*
 * Shows the user's favorite recipes as a paged list, lets a row's favorite state be toggled, and
 * opens a row in ActRecipeDetail. Pages from apiService.getFavoriteRecipes are appended to the
 * recipes list that the adapter displays. The adapter's load-more callback asks for the next page,
 * while pull-to-refresh and every onResume clear the list and start again at page 1. The loading
 * and endReached flags keep one page request in flight and stop paging after a short page or a "No
 * Data." reply.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpFavoriteRecipesList;
import ohc.app.bello.databinding.ActivityFavoriteRecipesBinding;
import ohc.app.bello.enumber.IntakeType;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.intake.ResponseFavoriteRecipes;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActFavoriteRecipes extends BaseActivity {

    private ActivityFavoriteRecipesBinding binding;
    private final Logger logger = LoggerFactory.getLogger(ActFavoriteRecipes.class);

    private AdpFavoriteRecipesList adapter;

    /**
     * This list is given to the adapter at construction, but loadFavorites may replace the field
     * with the response list. After that the adapter is handed the current list through
     * replaceItems.
     */
    private List<RecipeInfo> recipes = new ArrayList<>();
    private int pageSize = 20;
    /**
     * Set once a page comes back shorter than pageSize or the server answers "No Data.";
     * loadNextPage then does nothing until reloadFavorites clears it.
     */
    private boolean endReached = false;
    /**
     * True while a getFavoriteRecipes request is in flight. loadFavorites ignores any call made
     * meanwhile, so overlapping scroll and refresh triggers do not send two requests.
     */
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteRecipesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife.bind runs the generated ActFavoriteRecipes_ViewBinding, which searches the
        // window for q1, so it has to come after setContentView.
        ButterKnife.bind(this);

        // initRecyclerView creates the adapter that initApi then attaches listeners to, so this
        // order is required.
        initRecyclerView();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, because onResume follows onCreate; coming back from
        // another screen, such as ActRecipeDetail, refetches from page 1 as well.
        reloadFavorites();
    }

    private void loadNextPage() {
        if (endReached) return;

        // next page number follows from the count already loaded
        if (recipes != null && recipes.size() > 0) {
            // With 20 items loaded this asks for page 2, and with 40 for page 3. Integer division
            // assumes the earlier pages were full, which holds because a short page sets
            // endReached and stops paging. An empty list requests nothing.
            loadFavorites(recipes.size() / pageSize + 1);
        }
    }

    private void refreshList() {
        setRefreshing(true);
        reloadFavorites();
    }

    private void reloadFavorites() {
        // Clearing first makes the response land in the empty-list branch of loadFavorites, so
        // page 1 replaces the rows rather than appending to them.
        recipes.clear();
        endReached = false;

        showProgress("");
        loadFavorites(1);
    }

    private void initRecyclerView() {
        Tools.applyStatusBarStyle(this);
        binding.toolbar.titleText.setText(getString(R.string.he));
        adapter = new AdpFavoriteRecipesList(this, recipes, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Calls postIntakeItem when the row is not yet a favorite and removeRecipeIntake when it is,
     * and both report to one shared callback. The local flag changes only when result_code is 0,
     * so a failed call leaves the row as it was.
     */
    private void toggleFavorite(RecipeInfo recipeInfo, int position) {
        Callback<ResBaseItem> callback = new Callback<ResBaseItem>() {
            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();

                if (response.body() == null) {
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    logger.debug("onResponse() called with: call = [" + call + "], response = [" + response + "]");
                    // position indexes recipes, and the new value is the inverse of the flag the
                    // clicked item had when toggleFavorite was called.
                    recipes.get(position).set_favorite(!recipeInfo.is_favorite());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }

            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }
        };

        if (!recipeInfo.is_favorite()) {
            CommonAPICall.getInstance(this).postIntakeItem(recipeInfo.getAmount().intValue(), recipeInfo.getRec_calories(),
                    recipeInfo.getRec_carb(), recipeInfo.getRec_protein(), recipeInfo.getRec_fat(),
                    recipeInfo.getRec_id(), IntakeType.RECP.name(), recipeInfo.getRec_name(),
                    "Y", recipeInfo.getRec_desc(), 0, recipeInfo.getIntake_lang(), callback);
        } else {
            apiService.deleteFoodFavorite(recipeInfo.getRec_id(), IntakeType.RECP.name());
            CommonAPICall.getInstance(this).removeRecipeIntake(recipeInfo.getRec_id(), IntakeType.RECP.name(), callback);
        }
    }

    private void loadFavorites(int page) {
        logger.debug("startGetFoodFavorite() called with: page = [" + page + "]");

        if (!loading) {
            loading = true;
            apiService.getFavoriteRecipes(page, pageSize).enqueue(new Callback<ResponseFavoriteRecipes>() {
                @Override
                public void onResponse(Call<ResponseFavoriteRecipes> call, Response<ResponseFavoriteRecipes> response) {
                    dismissProgress();
                    setRefreshing(false);

                    // A missing body still clears loading, so a later scroll or refresh can try
                    // again.
                    if (response.body() == null) {
                        loading = false;
                        return;
                    }
                    if (response.body().getResult_code() == 0) {
                        List<RecipeInfo> result = response.body().getResult_list();
                        logger.debug("onResponse {}", result);

                        // A page with fewer than pageSize items, including an empty one, is taken
                        // as the last page.
                        if (result.size() < pageSize) {
                            endReached = true;
                        }

                        // Each returned item is marked favorite before display, which is the state
                        // toggleFavorite later inverts.
                        for (int i = 0; i < result.size(); i++) {
                            result.get(i).set_favorite(true);
                        }

                        if (recipes.size() <= 0) {
                            recipes = result;
                        } else {
                            recipes.addAll(result);
                        }
                        if (adapter != null) {
                            adapter.replaceItems(recipes);
                            adapter.notifyDataSetChanged();
                        }
                        setEmptyVisible(recipes.size() > 0 ? false : true);
                    } else if ("No Data.".equals(response.body().getError_message())) {
                        endReached = true;
                        if (recipes.size() <= 0) {
                            if (adapter != null) {
                                adapter.resetItems();
                            }
                            setEmptyVisible(true);
                        }
                    } else {
                        showResponseAlert(response.body(), null, "");
                    }
                    loading = false;
                }

                @Override
                public void onFailure(Call<ResponseFavoriteRecipes> call, Throwable t) {
                    loading = false;
                    dismissProgress();
                    setRefreshing(false);
                    call.cancel();
                }
            });
        }
    }

    // stopping always applies; starting only while the indicator isn't shown
    private void setRefreshing(boolean status) {
        if ((!status && binding.swipeRefreshLayout != null)
                || (binding.swipeRefreshLayout != null && !binding.swipeRefreshLayout.isShown())) {
            binding.swipeRefreshLayout.setRefreshing(status);
        }
    }

    private void setEmptyVisible(boolean visibleStatus) {
        binding.linearLayout.setVisibility(visibleStatus ? View.VISIBLE : View.GONE);
    }

    private void initApi() {
        // Row clicks are told apart by the clicked child's id. A9 toggles the favorite state, and
        // Gh opens ActRecipeDetail with the item under the "recipe" extra. Any other id does
        // nothing.
        adapter.setOnItemClickListener(new AdpFavoriteRecipesList.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecipeInfo recipeInfo, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.A9 :
                        toggleFavorite(recipeInfo, position);
                        break;
                    case R.id.Gh :
                        logger.debug("jdoe ### onItemClick :: recipeInfo: [" + recipeInfo.toString() + "]");
                        Intent intent = new Intent(ActFavoriteRecipes.this, ActRecipeDetail.class);
                        intent.putExtra("recipe", recipeInfo);
                        startActivity(intent);
                        break;
                }
            }
        });
        // The adapter's page number is not used; loadNextPage works out its own from the list
        // size.
        adapter.setOnLoadMoreListener(new AdpFavoriteRecipesList.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                loadNextPage();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
    }

    /**
     * The generated binding calls this for clicks on q1, which close the screen.
     */
    @OnClick({R.id.q1})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1 :
                finish();
                break;
        }
    }

}
