/*
 * Shows foods in one of two modes picked by a fragment argument: recent foods taken from
 * getRecentFoods, or favorite foods fetched page by page through apiService. EventBus events on
 * the main thread drive the list. A meal type change reloads it, an add/remove event swaps in the
 * updated entry, a user-info event clears check marks or reloads favorites, and a selection event
 * records the chosen foods. The adapter holds foodList and asks for more pages through loadMore.
 * isLoading and isReloadPending let only one favorite request run at a time, so a reload made
 * during a request restarts from page 1.
 */
package ohc.app.bello.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpRecentFavoriteList;
import ohc.app.bello.databinding.FragmentRecentFavoriteBinding;
import ohc.app.bello.enumber.IntakeDescType;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.event.AddRemoveFoodEvent;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.IntakeChangeMealTypeEvent;
import ohc.app.bello.event.IntakeChangeSelectListEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.intake.FoodInfomation;
import ohc.app.bello.net.model.intake.ResponseFoodsFavorite;
import ohc.app.bello.ui.activity.ActEditIntakeIndividual;
import ohc.app.bello.ui.fragment.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentIntakeRecentFavorite extends BaseFragment {

    private final Logger logger = LoggerFactory.getLogger(FragmentIntakeRecentFavorite.class);

    private static final String ARG_TITLE = "title";
    private static final String ARG_FAVORITE = "favorite";
    private static final int REQUEST_CODE = 158;

    private Unbinder unbinder;

    private FragmentRecentFavoriteBinding binding;

    /**
     * Read from the arguments in initViews; until then the fragment acts in recent mode.
     */
    private boolean isFavorite = false;
    private AdpRecentFavoriteList adapter;
    /**
     * Shared by every path. reloadFoods and the favorite callback may swap the reference, so each
     * change is pushed to the adapter with replaceFoods.
     */
    private List<FoodInfomation> foodList = new ArrayList<>();

    /**
     * Used as the request page size and by loadMore to work out the next page number; a response
     * shorter than this marks the last page.
     */
    private int pageSize = 20;
    private boolean isLastPage = false;
    private FoodInfomation selectedFood = null;

    /**
     * True from enqueue until a callback clears it; while true, fetchFavoriteFoods does nothing.
     */
    boolean isLoading = false;
    /**
     * Set when a reload comes in during a running request, so that request's callback throws away
     * its result and fetches page 1 instead.
     */
    boolean isReloadPending = false;

    private String selectedFilter = "All";
    /**
     * Replaced as a whole by IntakeChangeSelectListEvent and used after each favorite page to put
     * chosen foods in place of list entries.
     */
    private List<FoodInfomation> selectedFoods = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent event) {
        if (event != null) {
            // "remove_food" must match exactly and unchecks every item; "refresh_favorite" below
            // ignores case and only acts in favorite mode.
            if (event.getRefresh().equals("remove_food")) {
                for (int i = 0 ; i < foodList.size() ; i++) {
                    foodList.get(i).setChecked(false);
                }

                if(adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
            }
            else if (event.getRefresh().equalsIgnoreCase("refresh_favorite") && isFavorite) {
                // The meal type is null here; only the recent path uses it.
                reloadFoods(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntakeChangeSelectListEvent event) {
        if (event != null) {
            selectedFoods = event.getFoodList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddRemoveFoodEvent event) {
        logger.debug("onEvent() called with: event = [" + event + "]");

        if (event != null) {
            FoodInfomation curFood = event.getFood();

            /* modify food info */
            if (isFavorite && curFood.getIntakeDescType() == IntakeDescType.FAVORITE) {
                for (int i = 0 ; i < foodList.size() ; i++) {
                    if (foodList.get(i).getFood_id() == curFood.getFood_id()) {
                        foodList.set(i, curFood);
                    }
                }
            }
            else if (!isFavorite && curFood.getIntakeDescType() == IntakeDescType.RECENT) {
                for (int i = 0 ; i < foodList.size() ; i++) {
                    if (foodList.get(i).getFood_id() == curFood.getFood_id()) {
                        foodList.set(i, curFood);
                    }
                }
            }

            // The adapter is refreshed only when the list has items.
            if (foodList != null && foodList.size() > 0) {

                if (adapter != null) {
                    adapter.replaceFoods(foodList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntakeChangeMealTypeEvent event) {
        logger.debug("onEvent() called with: event = [" + event + "]");

        if (event != null) {
            reloadFoods(event.getMealType());
        }
    }

    /**
     * Returns true only when serving id, food name (ignoring case) and food id all match, checked
     * in that order.
     */
    private boolean isSameFood(FoodInfomation newFood, FoodInfomation oldFood) {
        if (newFood.getServing_id() != oldFood.getServing_id()) {
            return false;
        }

        if (!newFood.getFood_name().equalsIgnoreCase(oldFood.getFood_name())) {
            return false;
        }

        if (newFood.getFood_id() != oldFood.getFood_id()) {
            return false;
        }

        logger.debug("is same food!!!");
        return true;
    }
    /*
        Load more functionality
     */
    private void loadMore() {
        if (!isFavorite || isLastPage) {
            return;
        }

        // With an empty list nothing is requested; page 1 comes from reloadFoods.
        if (foodList != null && foodList.size() > 0) {
            // Integer division over full pages: 40 items with pageSize 20 gives 40 / 20 + 1 = 3. A
            // short page has already set isLastPage, so the check above returns first.
            int nextPage = (foodList.size() / pageSize) + 1;
            fetchFavoriteFoods(nextPage);
        }
    }

    /**
     * The title and favorite flag go into the argument bundle; initViews reads the flag when the
     * view is built.
     */
    public static FragmentIntakeRecentFavorite newInstance(Context context, String title, boolean favorite) {

        FragmentIntakeRecentFavorite fragment = new FragmentIntakeRecentFavorite();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putBoolean(ARG_FAVORITE, favorite);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void reloadFoods(MealType nextMealType) {
        if (!isFavorite) {
            // Recent mode loads the list for the given meal type and reverses it in place before
            // it is shown.
            foodList = getRecentFoods(nextMealType);

            if (foodList != null && foodList.size() > 0) {
                Collections.reverse(foodList);
                showEmptyState(false);
                isLastPage = false;
            }
            else {
                showEmptyState(true);
            }

            if (adapter != null) {
                // If getRecentFoods gives null, the adapter keeps its old items but is still
                // notified and the empty state is shown.
                if (foodList != null) {
                    adapter.replaceFoods(foodList);
                }
                adapter.notifyDataSetChanged();
            }
        }
        else {
            // Favorite mode clears the list and marks more pages as available, then requests page
            // 1.
            foodList.clear();
            isLastPage = false;
            showLoadingDialog("");
            // If a request is already running, the fetchFavoriteFoods(1) call below returns at
            // once. The pending flag makes the running request's callback start page 1 instead.
            isReloadPending = isLoading;
            fetchFavoriteFoods(1);
        }
    }

    private void initViews() {
        memberInfo = getMemberInfo();

        isFavorite = getArguments().getBoolean(ARG_FAVORITE);

        if (isFavorite) {
            binding.textView2.setText(R.string.Mb);
            binding.textView1.setText(R.string.Lb);
        }

        // The adapter is given the current list and the page size.
        adapter = new AdpRecentFavoriteList(getActivity(), foodList, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void fetchFavoriteFoods(int page) {
        logger.debug("startGetFoodFavorite() called with: page = [" + page + "]");

        // A request that arrives while another is in flight is dropped here; a reload is marked
        // pending and started again from the callbacks. Both callbacks clear isLoading again.
        if (!isLoading) {
            isLoading = true;

            apiService.getFavoriteFoods(page, pageSize).enqueue(new Callback<ResponseFoodsFavorite>() {
                @Override
                public void onFailure(Call<ResponseFoodsFavorite> call, Throwable t) {
                    // Cleared first so that the pending reload below passes the isLoading guard.
                    isLoading = false;
                    if (isReloadPending) {
                        isReloadPending = false;
                        fetchFavoriteFoods(1);
                        return;
                    }
                    dismissLoadingDialog();

                    call.cancel();
                }

                @Override
                public void onResponse(Call<ResponseFoodsFavorite> call, Response<ResponseFoodsFavorite> response) {
                    // A reload came in while this request ran, so this response is dropped unread.
                    // The loading dialog stays up for the new page 1 request.
                    if (isReloadPending) {
                        isReloadPending = false;
                        isLoading = false;
                        fetchFavoriteFoods(1);
                        return;
                    }
                    dismissLoadingDialog();

                    // A missing body ends the request without changing the list or the empty
                    // state.
                    if (response.body() == null) {
                        isLoading = false;
                        return;
                    }

                    if (response.body().getResult_code() == 0) {
                        List<FoodInfomation> foods = response.body().getResult_list();
                        logger.debug("onResponse {}", foods);

                        // With pageSize 20, a response of 12 items marks this as the last page and
                        // loadMore stops asking.
                        if (foods.size() < pageSize) {
                            isLastPage = true;
                        }

                        for (int i = 0 ; i < foods.size() ; i++) {
                            // Tagging each item as FAVORITE lets add/remove events and the
                            // selection match below recognise them.
                            foods.get(i).setIntakeDescType(IntakeDescType.FAVORITE);
                        }

                        // The first page takes over the response list as it is; later pages are
                        // appended.
                        if (foodList.size() <= 0) {
                            foodList = foods;
                        }
                        else {
                            foodList.addAll(foods);
                        }

                        // find selected foods and replace
                        if (selectedFoods != null && selectedFoods.size() > 0) {
                            for (int i = 0 ; i < foodList.size() ; i++) {
                                FoodInfomation origin = foodList.get(i);
                                for(int j = 0 ; j < selectedFoods.size() ; j++) {
                                    FoodInfomation changed = selectedFoods.get(j);
                                    if (origin.getFood_id() == changed.getFood_id()
                                            && origin.getIntakeDescType().equals(changed.getIntakeDescType())) {
                                        foodList.set(i, changed);
                                        break;
                                    }
                                }
                            }
                        }

                        if (adapter != null) {
                            adapter.replaceFoods(foodList);
                            adapter.notifyDataSetChanged();
                        }

                        if (foodList != null && foodList.size() > 0) {
                            showEmptyState(false);
                        }
                        else {
                            showEmptyState(true);
                        }
                    }
                    else if ("No Data.".equals(response.body().getError_message())) {

                        isLastPage = true;
                        if (foodList.size() <= 0) {
                            if (adapter != null) {
                                adapter.resetFoods();
                            }
                            showEmptyState(true);
                        }
                    }
                    else {
                        // Any other result shows an alert and leaves isLastPage as it was, so a
                        // later scroll may request the same page again.
                        showResponseAlert(response.body(), null, "");
                    }
                    // The success and error paths clear isLoading here; the null-body path cleared
                    // it above.
                    isLoading = false;
                }
            });
        }
    }

    private void showEmptyState(boolean show) {
        // The empty layout and the list are always shown one at a time, never both.
        binding.linearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);

        // Favorite mode sets its own empty-state texts again each time.
        if (isFavorite) {
            binding.textView2.setText(R.string.Mb);
            binding.textView1.setText(R.string.Lb);
        }
    }

    private void setListeners() {

        // The page number the adapter passes is ignored; loadMore works out its own from the list
        // size.
        adapter.setLoadMoreListener(new AdpRecentFavoriteList.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                loadMore();
            }
        });

        adapter.setOnItemClickListener(new AdpRecentFavoriteList.OnItemClickListener() {
            @Override
            public void onItemClick(View v, FoodInfomation data, int position) {
                logger.info("onItemClick data : {}, position:{}", data, position);

                // Opening the editor pauses this fragment. Clearing the flag keeps the scroll
                // position for that one pause.
                shouldScrollToTop = false;
                ConfigManager.startEditIntakeIndividual(null, data, ActEditIntakeIndividual.FROM_INTAKE_PAGE.NONE);
            }
        });
    }

    /**
     * Read and reset in onPause. Example: a click sets it false, the next pause skips the scroll
     * and sets it true, and the pause after that scrolls to the top.
     */
    boolean shouldScrollToTop = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the whole fragment lifetime, so events can arrive while no view or
        // adapter exists; the adapter null checks cover that time.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecentFavoriteBinding.inflate(getLayoutInflater());
        // Views are bound before initViews and setListeners, which both use binding and the
        // adapter.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        initViews();
        setListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Scrolls to the top only while the list, not the empty state, is visible.
        if (binding.linearLayout.getVisibility() == View.GONE) {
            if (shouldScrollToTop) {
                shouldScrollToTop = false;
                scrollRecyclerViewToTop(binding.recyclerView);
            }
        }

        // Resets the flag after any pause so that only the pause right after an item click keeps
        // its position.
        if (!shouldScrollToTop) {
            shouldScrollToTop = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    @Override
    public void onStop() {
        super.onStop();
    }
}
