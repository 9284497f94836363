/*
 * Shows a paged list of workout videos fetched from the server by category and search filter,
 * together with a personalized video list for the member's device status. The paging state is kept
 * in the activity in isLoading, isLastPage and requestGeneration. The adapter asks for more rows
 * through loadMore, refreshList starts over at page 0, and callbacks from before a restart are
 * dropped by their generation. The adapter calls back through OnHeaderListener to change the
 * category, open the filter sheet, or read the goal and personalization flags. Sticky EventBus
 * events set the goal flag and copy favourite changes into both lists.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpWorkoutHolderList;
import ohc.app.bello.databinding.ActivityWorkoutBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.event.WorkoutFavoriteEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.exercise.ResponseWorkoutList;
import ohc.app.bello.net.model.exercise.WorkoutSearchReqJ;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.net.model.report.ResponsePigletStatus;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.vo.BelloMemberInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActWorkout extends BaseActivity implements AdpWorkoutHolderList.OnHeaderListener {
    private final Logger logger = LoggerFactory.getLogger(ActWorkout.class);

    public ActivityWorkoutBinding binding;
    public AdpWorkoutHolderList adapter;

    /**
     * Personalized videos, read in setupViews for the member's device status and saved again when
     * a favourite changes. The whole list is passed to ActPersonalizedWorkout.
     */
    private ArrayList<WorkoutVideoData> videoList = new ArrayList<>();
    /**
     * Search results shown by the adapter. Once any page has loaded, index 0 holds a placeholder
     * header row, so a size of 1 means there are no results.
     */
    private List<WorkoutVideoData> workoutList = new ArrayList<>();

    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Raw category label; loadWorkoutList upper-cases it and turns spaces into underscores before
     * sending it.
     */
    private String category = "RECENT";
    /**
     * Null until a metabolic result with a goal status arrives; after that it is true only when
     * setting_yn is "Y".
     */
    private Boolean goalSetting;
    private WorkoutSearchReqJ searchRequest = new WorkoutSearchReqJ();

    private boolean pigletGoalReached;

    /**
     * Guards against overlapping page requests. It is cleared when a response or failure comes
     * back, or when the list restarts.
     */
    private boolean isLoading;
    /**
     * Incremented by refreshList. Each request records the value when it is sent, and its callback
     * returns early if the value no longer matches. For example, a refresh during a page-2 load
     * moves the value from 3 to 4, so the page-2 reply tagged 3 is dropped.
     */
    private int requestGeneration;
    private boolean isLastPage = false;
    private static final int PAGE_SIZE = 20;

    /**
     * Sticky, so the last posted result is delivered as soon as onCreate registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MetabolicResultDataChangedEvent event) {
        goalSetting = null;
        if (null != event && null != event.getMetabolicResult() && null != event.getMetabolicResult().getGoal_status()) {
            goalSetting = "Y".equals(event.getMetabolicResult().getGoal_status().setting_yn);
        }
    }

    /**
     * Replaces the first entry with the same video number in each list, saves the personalized
     * list for the current device status, and redraws. It reads memberInfo, which setupViews sets
     * before onCreate registers for events.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WorkoutFavoriteEvent event) {
        logger.debug("onEvent() called with: event = [" + event + "]");

        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getVideo_no() == event.getExerciseData().getVideo_no()) {
                videoList.set(i, event.getExerciseData());
                break;
            }
        }
        savePersonalizedExerciseList(videoList, memberInfo.getTermsInfo().getDevice_status());

        for (int i = 0; i < workoutList.size(); i++) {
            if (workoutList.get(i).getVideo_no() == event.getExerciseData().getVideo_no()) {
                workoutList.set(i, event.getExerciseData());
                break;
            }
        }

        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadPigletStatus() {
        // Only members with the PIGLET device status query the report; for others
        // pigletGoalReached stays false.
        if (memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET) {
            apiService.getPigletReportStatus().enqueue(new Callback<ResponsePigletStatus>() {
                @Override
                public void onFailure(Call<ResponsePigletStatus> call, Throwable t) {
                    pigletGoalReached = false;
                    if (null != binding.recyclerView.getAdapter()) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }

                @Override
                public void onResponse(Call<ResponsePigletStatus> call, Response<ResponsePigletStatus> response) {
                    pigletGoalReached = false;

                    // The goal counts as reached only when the body has result code 0 and carries
                    // a goal index; in every other case the flag stays false.
                    if (response.body() != null &&
                            response.body().result_code == 0 &&
                            response.body().result_data != null &&
                            response.body().result_data.getGoal_index() != null) {
                        pigletGoalReached = true;

                        if (null != binding.recyclerView.getAdapter()) {
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    private void toggleListEmpty(boolean _visible) {
        logger.debug("toggleListEmpty() called with: _visible = [" + _visible + "]");
        binding.linearContainer.setVisibility(_visible ? View.VISIBLE : View.GONE);
    }

    private void initApi() {
        loadPigletStatus();
        refreshList();
    }

    private void loadMore() {
        // Stops once a short page has been seen.
        if (isLastPage) return;

        if (null != workoutList && workoutList.size() > 0) {
            // The page index comes from the rows loaded, not counting the header. With the header
            // plus 20 items, (21 - 1) / 20 = 1 asks for the second page; with the header plus 40,
            // it gives 2. Nothing is requested before the first page has added the header.
            loadWorkoutList((workoutList.size() - 1) / PAGE_SIZE, category);
        }
    }

    /**
     * Starts over at page 0 under the current category and filter. A request that is still running
     * is ignored when it returns.
     */
    private void refreshList() {
        logger.debug("refreshList() called");
        workoutList.clear();
        isLastPage = false;
        requestGeneration++;
        // Cleared here because a stale callback returns early without clearing it, which would
        // otherwise block the new page-0 request.
        isLoading = false;
        showProgress("");
        loadWorkoutList(0, category);
    }

    @Override
    public void onSeeAllClick() {
        ConfigManager.startBelloStatus();
        GAUtils.logEvent(firebaseAnalytics, "workout_9blocksetting");
    }

    @NonNull
    @Override
    public BelloMemberInfo getMemberInfo() {
        return memberInfo;
    }

    @Override
    public void onDetailClick() {
        GAUtils.logEvent(firebaseAnalytics, "workout_recomlist");

        Intent intent = new Intent(this, ActPersonalizedWorkout.class);
        intent.putParcelableArrayListExtra("personalizedList", videoList);
        startActivity(intent);
    }

    /**
     * With forceRefresh the list starts over at page 0 under the new category. Otherwise the next
     * page is loaded under the new category and added after the rows already shown.
     */
    @Override
    public void reloadWorkouts(@NonNull String category, boolean forceRefresh) {
        this.category = category;

        if (forceRefresh) {
            refreshList();
        } else {
            loadMore();
        }
    }

    @Nullable
    @Override
    public Boolean getSubscribed() {
        return goalSetting;
    }

    @Override
    public boolean isPersonalized() {
        return pigletGoalReached;
    }

    @NonNull
    @Override
    public ArrayList<WorkoutVideoData> getVideos() {
        return videoList;
    }

    /**
     * Opens the exercise filter bottom sheet filled with the current searchRequest; a changed
     * filter replaces searchRequest and restarts the list.
     */
    @Override
    public void showFilter(@NonNull BottomSheetManager.OnExerciseFilterChangeListener listener2) {
        scrollRecyclerToTop(binding.recyclerView);

        BottomSheetManager.getInstance().createExercisesFilterDialog(
            this,
            bottomSheetBehavior,
            searchRequest,
            new BottomSheetManager.OnExerciseFilterChangeListener() {

                @Override
                public void onFilterChanged(WorkoutSearchReqJ request) {
                    logger.debug("### JUNO onFilterChanged() called with: request = [" + request + "]");
                    searchRequest = request;
                    refreshList();
                }
            }
        ).show();
    }

    /**
     * Stores the request without reloading; the next refreshList or page load uses it.
     */
    @Override
    public void updateSearchRequest(@NotNull WorkoutSearchReqJ request) {
        this.searchRequest = request;
    }

    private void setupViews() {
        Tools.applyStatusBarStyle(this);

        // Must run before the personalized list is read and before onCreate registers for events,
        // since both use memberInfo.
        memberInfo = getMemberInfo2();

        binding.toolbar.titleText.setText(R.string.G7);
        binding.toolbar.actionButton.setVisibility(View.VISIBLE);
        binding.toolbar.actionButton.setImageResource(R.drawable.t6);
        binding.toolbar.actionContainer.setVisibility(View.GONE);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.frameContainer);

        if (null != videoList) {
            videoList.clear();

            ArrayList<WorkoutVideoData> personalizedList = getPersonalizedExerciseList(
                memberInfo.getTermsInfo().getDevice_status()
            );

            if (null != personalizedList) {
                videoList.addAll(personalizedList);
            }
        }

        // The adapter is given workoutList, which loadWorkoutList and the favourite handler change
        // before calling notifyDataSetChanged.
        adapter = new AdpWorkoutHolderList(workoutList, this, true);
        adapter.setLoadMoreListener(new AdpWorkoutHolderList.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                loadMore();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadWorkoutList(int page, @NotNull String category) {
        // For example, "full body" becomes "FULL_BODY".
        String ret = category.toUpperCase().replace(" ", "_");

        // Drops the call while another request is still outstanding, so repeated load-more
        // triggers send only one request.
        if (isLoading) return;
        isLoading = true;
        final int generation = requestGeneration;

        CommonAPICall.getInstance(this).searchWorkouts(
            page,
            PAGE_SIZE,
            ret,
            searchRequest,
            new Callback<ResponseWorkoutList>() {
                @Override
                public void onFailure(Call<ResponseWorkoutList> call, Throwable t) {
                    // The empty view is shown when nothing is loaded, and isLoading is cleared so a
                    // later load can retry.
                    if (generation != requestGeneration) return;
                    dismissProgress();
                    toggleListEmpty(workoutList.size() <= 1);
                    isLoading = false;
                }

                @Override
                public void onResponse(Call<ResponseWorkoutList> call, Response<ResponseWorkoutList> response) {
                    // A reply from before the latest refreshList is ignored, so it cannot add old
                    // rows to the restarted list.
                    if (generation != requestGeneration) return;
                    dismissProgress();

                    if (null != response.body()) {
                        List<WorkoutVideoData> result_list = response.body().getResult_list();
                        logger.debug("onResponse {}", result_list);

                        // A null or short page, for example 12 of 20 items, marks the end, so
                        // loadMore stops.
                        if (result_list == null || result_list.size() < PAGE_SIZE) {
                            isLastPage = true;
                        }

                        // The first item stands in for the list header
                        if (workoutList.size() <= 0) {
                            // Added only when the list is empty, so there is at most one header at
                            // index 0 however many pages load.
                            workoutList.add(new WorkoutVideoData(-1L, "", "", "", null, null, 1));
                        }

                        if (result_list != null) {
                            workoutList.addAll(result_list);
                        }

                        if (adapter != null) {
                            adapter.setSearchRequest(searchRequest);
                            adapter.notifyDataSetChanged();
                        }

                        logger.debug("onResponse {}", workoutList.size());
                        // Shows the empty view when only the header is present.
                        toggleListEmpty(workoutList.size() > 1 ? false : true);
                    }

                    // Cleared even when the body is null, so later loads are not blocked.
                    isLoading = false;
                }
            }
        );
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorkoutBinding.inflate(super.getLayoutInflater());

        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setupViews();

        // Registering after setupViews and initApi means sticky events arrive only once the
        // adapter and memberInfo exist.
        initApi();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        GAUtils.logEvent(firebaseAnalytics, "workout_end");
    }

    /**
     * Handles the two click targets wired in ActWorkout_ViewBinding: one calls onBackPressed and
     * the other calls ConfigManager.startFavoriteWorkout.
     */
    @OnClick({R.id.q1, R.id.c2})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                onBackPressed();
                break;

            case R.id.c2:
                ConfigManager.startFavoriteWorkout();
                break;
        }
    }
}
