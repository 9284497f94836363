/*
 * Shows the user's favorite workout videos as a paged list, lets a row's favorite state be
 * toggled, and opens a video in ActVidePlayWebView. Pages from CommonAPICall.fetchWorkoutList are
 * appended to the workouts list that the adapter displays. The adapter's load-more callback
 * requests further pages, and pull-to-refresh clears the list and starts again from page 0. A
 * successful toggle flips the row locally and posts a WorkoutFavoriteEvent on the default
 * EventBus.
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
import ohc.app.bello.adapter.AdpFavoriteWorkoutList;
import ohc.app.bello.databinding.ActivityFavoriteWorkoutBinding;
import ohc.app.bello.event.WorkoutFavoriteEvent;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.exercise.ResponseWorkoutList;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActFavoriteWorkout extends BaseActivity {

    private ActivityFavoriteWorkoutBinding binding;
    private final Logger logger = LoggerFactory.getLogger(ActFavoriteWorkout.class);

    private AdpFavoriteWorkoutList adapter;

    /**
     * This list is given to the adapter at construction, but loadFavorites may swap in the
     * response list, which is why it is passed back through replaceItems.
     */
    private List<WorkoutVideoData> workouts = new ArrayList<>();
    private int pageSize = 20;
    /**
     * Set only when a page returns fewer than pageSize items; a "No Data." reply leaves it
     * unchanged.
     */
    private boolean endReached = false;
    /**
     * Guards loadFavorites, so a trigger that arrives while a request is in flight is dropped, not
     * queued.
     */
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteWorkoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        initRecyclerView();
        // initApi also starts the first load once its listeners are set, so the list is fetched
        // once per creation, apart from refreshes and paging.
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadNextPage() {
        if (endReached) return;

        // next page number follows from the count already loaded
        if (workouts != null && workouts.size() > 0) {
            // The page is size / pageSize + 1: 20 loaded items request page 2 and 40 request page
            // 3. Nothing is requested while the list is empty.
            loadFavorites(workouts.size() / pageSize + 1);
        }
    }

    private void refreshList() {
        setRefreshing(true);
        reloadFavorites();
    }

    private void reloadFavorites() {
        // Clearing first sends the response into the replace branch of loadFavorites; this first
        // request asks for page 0.
        workouts.clear();
        endReached = false;

        showProgress("");
        loadFavorites(0);
    }

    private void initRecyclerView() {
        Tools.applyStatusBarStyle(this);
        binding.toolbar.titleText.setText(getString(R.string.Me));
        adapter = new AdpFavoriteWorkoutList(this, workouts, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Makes one updateExerciseFavoriteVideo call with the row's video number, whatever its current
     * state. The local flag changes only when result_code is 0.
     */
    private void toggleFavorite(WorkoutVideoData recipeInfo, int position) {
        Callback<ResBaseItem> callback = new Callback<ResBaseItem>() {
            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();

                if (response.body() == null) {
                    return;
                }

                if (response.body().getResult_code() == 0) {
                    logger.debug("onResponse() called with: call = [" + call + "], response = [" + response + "]");
                    // The new value is true only when the prior flag was false; a prior flag of
                    // true or null gives false.
                    workouts.get(position).set_favorite(recipeInfo.is_favorite() != null && !recipeInfo.is_favorite());
                    // Subscribers on the default bus receive the item object that was clicked.
                    EventBus.getDefault().post(new WorkoutFavoriteEvent(recipeInfo));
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

        CommonAPICall.getInstance(ActFavoriteWorkout.this).updateExerciseFavoriteVideo(recipeInfo.getVideo_no(), callback);
    }

    private void loadFavorites(int page) {
        logger.debug("startGetFoodFavorite() called with: page = [" + page + "]");

        if (!loading) {
            loading = true;
            CommonAPICall.getInstance(ActFavoriteWorkout.this).fetchWorkoutList(page, pageSize, new Callback<ResponseWorkoutList>() {
                @Override
                public void onResponse(Call<ResponseWorkoutList> call, Response<ResponseWorkoutList> response) {
                    dismissProgress();
                    setRefreshing(false);

                    // A missing body releases loading so a later trigger can try again.
                    if (response.body() == null) {
                        loading = false;
                        return;
                    }

                    if (response.body().getResult_code() == 0) {
                        List<WorkoutVideoData> result = response.body().getResult_list();
                        logger.debug("onResponse {}", result);

                        // A short or empty page marks the end of paging.
                        if (result.size() < pageSize) {
                            endReached = true;
                        }

                        // Each fetched item is marked favorite, the state toggleFavorite later
                        // inverts.
                        for (int i = 0; i < result.size(); i++) {
                            result.get(i).set_favorite(true);
                        }

                        if (workouts.size() <= 0) {
                            workouts = result;
                        } else {
                            workouts.addAll(result);
                        }
                        if (adapter != null) {
                            adapter.replaceItems(workouts);
                            adapter.notifyDataSetChanged();
                        }
                        setEmptyVisible(workouts.size() > 0 ? false : true);
                    } else if ("No Data.".equals(response.body().getError_message())) {
                        if (workouts.size() <= 0) {
                            if (adapter != null) {
                                adapter.clearItems();
                            }
                            setEmptyVisible(true);
                        }
                    } else {
                        showResponseAlert(response.body(), null, "");
                    }
                    loading = false;
                }

                @Override
                public void onFailure(Call<ResponseWorkoutList> call, Throwable t) {
                    // loading is cleared first so a later scroll or refresh can try again.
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
        // Clicks are dispatched by the child view's id. A9 toggles the favorite, and Gh starts
        // ActVidePlayWebView with the item's getId() under the "Bello.Play.Video.Id" extra.
        adapter.setOnItemClickListener(new AdpFavoriteWorkoutList.OnItemClickListener() {
            @Override
            public void onItemClick(View view, WorkoutVideoData recipeInfo, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.A9 :
                        toggleFavorite(recipeInfo, position);
                        break;
                    case R.id.Gh :
                        Intent intent = new Intent(ActFavoriteWorkout.this, ActVidePlayWebView.class);
                        intent.putExtra("Bello.Play.Video.Id", recipeInfo.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        // The adapter's currentPage is not used; loadNextPage works out the page itself.
        adapter.setOnLoadMoreListener(new AdpFavoriteWorkoutList.OnLoadMoreListener() {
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

        // The initial load starts here and shows the progress indicator until the first response
        // arrives.
        reloadFavorites();
    }

    /**
     * The generated binding calls this for q1 clicks; it closes the screen.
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
