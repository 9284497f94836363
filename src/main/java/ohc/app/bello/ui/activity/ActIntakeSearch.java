/*
 * Lets the user search foods, tick some of them, pick a meal type and send the ticked foods as one
 * intake for the date given in the intent. Typing only stores the query; a search starts when a
 * "selected_message" MessageSendEvent arrives, and pages of 20 results are then appended to
 * foodList as the list scrolls. Ticks arrive as AddRemoveFoodEvent and are kept in selectedList,
 * which is mirrored into the result rows and broadcast after each change. A single loading flag is
 * shared by the search and submit requests, and searchPending queues one first-page search until
 * the request in flight ends. A successful submit saves the foods as recent and closes the screen.
 */
package ohc.app.bello.ui.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpPagerSections;
import ohc.app.bello.adapter.AdpRecentFavoriteList;
import ohc.app.bello.databinding.ActivityIntakeSearchBinding;
import ohc.app.bello.enumber.IntakeDescType;
import ohc.app.bello.enumber.IntakeType;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.event.AddRemoveFoodEvent;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.IntakeChangeMealTypeEvent;
import ohc.app.bello.event.IntakeChangeSelectListEvent;
import ohc.app.bello.event.MessageSendEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.intake.FoodInfomation;
import ohc.app.bello.net.model.intake.ResponseFoodsFavorite;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.fragment.FragmentIntakeRecentFavorite;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives EventBus events only between the register call in onCreate and the unregister call in
 * onDestroy.
 */
public class ActIntakeSearch extends BaseActivity  {
    
    private final Logger log3 = LoggerFactory.getLogger(ActIntakeSearch.class);
    /**
     * Created in initViews with a page size of 20 and sharing foodList; the null checks elsewhere
     * cover calls made before that point.
     */
    private AdpRecentFavoriteList                   recentFavoriteAdapter     = null;
    private ActivityIntakeSearchBinding             binding;
    /**
     * Meal type picker dialog
     */
    private BottomSheetDialog                       bottomSheetDialog         = null;
    /**
     * Behavior of the bottom sheet used by the meal type picker
     */
    private BottomSheetBehavior<View>               bottomSheetBehavior       = null;
    
    
    /**
     * Read from the intent and replaced by the meal type picker; its name() is the meal type sent
     * by submitIntake.
     */
    private MealType                                mealType                  = null;
    /**
     * getStringExtra gives null when the extra is absent, and that null is then sent with the
     * intake.
     */
    private String                                  date                      = "";
    /**
     * Holds at most one entry per pair of food id and IntakeDescType; a new tick for a pair
     * already held replaces that entry.
     */
    private List<FoodInfomation>                    selectedList              = new ArrayList<>();
    /**
     * Search results gathered page by page; its size divided by 20 gives the next page number.
     */
    private List<FoodInfomation>                    foodList                  = new ArrayList<>();
    /**
     * Set when a page brings fewer than 20 items or the server answers "No Data."; cleared by
     * resetSearch and on leaving search mode.
     */
    private boolean                                 endReached                = false;
    /**
     * True while either a search or a submit request is in flight, so a submit is ignored during a
     * search, and a first-page search during a submit becomes pending.
     */
    boolean loading                    = false;
    /**
     * Set when a first page is asked for while another request is in flight. It runs once that
     * request ends.
     */
    private boolean                                 searchPending             = false;
    /**
     * Latest text of the search field, kept up to date by the TextWatcher and used as the query of
     * every page request.
     */
    private String                                  searchText                = "";
    
    
    @OnClick( {R.id.q1, R.id.m5, R.id.o1, R.id.pb, R.id.d2} )
    public void OnClickButton(View view) {
        // q1 acts like back, o1 clears the field and leaves search mode, m5 opens the search word
        // list, pb opens the meal type picker and d2 submits the ticked foods.
        switch (view.getId()) {
            case R.id.q1:
                onBackPressed();
                break;
            case R.id.o1:
                binding.editText.setText("");
                setSearchMode(false);
                break;
            case R.id.m5:
                // An empty field is passed on as an empty string.
                ConfigManager.startIntakeSearchWordList(this, TextUtils.isEmpty(binding.editText.getText()) ? "" : binding.editText.getText().toString(), true);
                break;
            case R.id.pb:
                // Picking another meal type drops every tick, so the user confirms first; action 0
                // opens the picker after that confirmation.
                if (hasSelectedFoods()) {
                    showExitDialog(0);
                } else {
                    showMealTypePicker();
                }
                break;
            case R.id.d2:
                submitIntake();
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back steps out in order: first it clears search text, then it asks before dropping
        // ticked foods (action 1 finishes), and only then does it leave the screen.
        if (!TextUtils.isEmpty(binding.editText.getText())) {
            binding.editText.setText("");
            setSearchMode(false);
        } else if (hasSelectedFoods()) {
            showExitDialog(1);
        } else {
            super.onBackPressed();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddRemoveFoodEvent event) {
        log3.debug("onEvent() called with: event = [" + event + "]");
        
        if (event != null) {
            FoodInfomation foodInfo = event.getFood();
            if (foodInfo.isChecked()) {
                boolean isDuplicated = false;
                for (int i = 0; i < selectedList.size(); i++) {
                    FoodInfomation selectedItem = selectedList.get(i);
                    if (foodInfo.getFood_id() == selectedItem.getFood_id() && foodInfo.getIntakeDescType().equals((selectedItem.getIntakeDescType()))) {
                        isDuplicated = true;
                        // Replacing in place keeps the newest amount and serving while the entry
                        // keeps its position.
                        selectedList.set(i, foodInfo);
                        break;
                    }
                }
                if (!isDuplicated) {
                    selectedList.add(foodInfo);
                }
            } else {
                for (int i = 0; i < selectedList.size(); i++) {
                    FoodInfomation selectedItem = selectedList.get(i);
                    if (foodInfo.getFood_id() == selectedItem.getFood_id() && foodInfo.getIntakeDescType().equals((selectedItem.getIntakeDescType()))) {
                        selectedList.remove(i);
                        break;
                    }
                }
            }
            // Refreshes the button count and broadcasts the new list before the search rows are
            // updated.
            updateSelectionUi();
            
            // Only ticks coming from search rows are copied into foodList, and every row with that
            // food id is replaced, since the loop has no break.
            if (foodInfo.getIntakeDescType() == IntakeDescType.SEARCH) {
                for (int i = 0; i < foodList.size(); i++) {
                    if (foodList.get(i).getFood_id() == foodInfo.getFood_id()) {
                        foodList.set(i, foodInfo);
                    }
                }
                if (recentFavoriteAdapter != null) {
                    recentFavoriteAdapter.replaceFoods(foodList);
                    recentFavoriteAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageSendEvent event) {
        if (event != null) {
            // Only "selected_message" events with a non-empty message start a search.
            if (event.getMessageType() != null && event.getMessageType().equalsIgnoreCase("selected_message")) {
                if (!Utils.isNullOrEmpty(event.getMessage())) {
                    // setText runs the TextWatcher at once, so searchText already holds the new
                    // query when resetSearch reads it.
                    binding.editText.setText(event.getMessage());
                    setSearchMode(true);
                    resetSearch();
                }
            }
        }
    }
    
    /**
     * Builds a JSON array string with one object per selected food, or returns null when nothing
     * is selected; if put throws, the array keeps the objects added so far.
     */
    private String getSelectedIntakeJson() {
        String json = null;
        if (selectedList != null && selectedList.size() > 0) {
            JSONArray sObject = new JSONArray();
            log3.debug("sObject mSelectedListData : {}", selectedList);
            try {
                for (int i = 0; i < selectedList.size(); i++) {
                    FoodInfomation foodInfo = selectedList.get(i);
                    JSONObject eachObject = new JSONObject();
                    
                    eachObject.put("name", foodInfo.getFood_name());
                    eachObject.put("id", foodInfo.getFood_id());
                    
                    float amount = foodInfo.getAmount();
                    float cal    = foodInfo.getCalories();
                    float carb   = foodInfo.getCarbs();
                    float fat    = foodInfo.getFat();
                    float protein    = foodInfo.getProtein();
                    int servingId    = foodInfo.getServing_id();
                    // original_cal falls back to "Y" when the food has none.
                    String originalCal = (foodInfo.getOriginal_cal() != null)? foodInfo.getOriginal_cal() : "Y";
                    String measureDescription = foodInfo.getServe_per();
                    
                    // Nutrients of the chosen serving are scaled per unit to the selected amount
                    if (foodInfo.getServingData() != null) {
                        // Worked example: a serving of 2 units with 300 calories gives 150 per
                        // unit, so an amount of 3 sends 450 calories; carbs, protein and fat scale
                        // the same way.
                        float numberOfUnit   = foodInfo.getServingData().getNumber_of_units();
                        float carboPerUnit   = foodInfo.getServingData().getCarbohydrate() / numberOfUnit;
                        float proteinPerUnit = foodInfo.getServingData().getProtein() / numberOfUnit;
                        float fatPerUnit     = foodInfo.getServingData().getFat() / numberOfUnit;
                        float calPerUnit     = foodInfo.getServingData().getCalories() / numberOfUnit;
                        
                        carb         = carboPerUnit * amount;
                        protein      = proteinPerUnit * amount;
                        fat          = fatPerUnit * amount;
                        cal          = calPerUnit * amount;
                        // The serving's measurement description wins; an empty one falls back to
                        // the food's serve_per.
                        measureDescription    = (!Utils.isNullOrEmpty(foodInfo.getServingData().getMeasurement_description())) ? foodInfo.getServingData().getMeasurement_description() : foodInfo.getServe_per();
                        servingId    = foodInfo.getServingData().getServing_id();
                        // The serving's original_cal overrides the food's only when it is not
                        // null.
                        originalCal = (foodInfo.getServingData().getOriginal_cal() != null)? foodInfo.getServingData().getOriginal_cal() : originalCal;
                    }
                    
                    eachObject.put("calories", cal);
                    eachObject.put("carbs", carb);
                    eachObject.put("protein", protein);
                    eachObject.put("fat", fat);
                    eachObject.put("amount", amount);
                    eachObject.put("serve_description", measureDescription);
                    eachObject.put("original_cal", originalCal);
                    eachObject.put("serving_id", servingId);
                    log3.debug("alex ### getIntakeInfoFromSelected :: intake: {}", foodInfo.getIntake_lang());
                    eachObject.put("intake_lang", foodInfo.getIntake_lang());

                    sObject.put(eachObject);
                    log3.debug("sObject : {}", sObject);
                }
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
            log3.debug("getIntakeInfoFromSelected :{}", sObject.toString());
            json = sObject.toString();
        }
        return json;
    }
    
    /**
     * Stores the selection as recent foods under the current meal type; only called after a
     * successful submit.
     */
    private void saveSelectedFoods() {
        if (selectedList != null && selectedList.size() > 0) {
            saveRecentFoodList(selectedList, mealType);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set before ButterKnife binds and events arrive, and
        // initViews must run before initApi, which uses the adapter.
        binding = ActivityIntakeSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
        initApi();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    private void initViews() {
        Tools.applyStatusBarStyle(this);
        // Either extra may be missing. A missing meal type is taken as a snack, as its label
        // shows, and the date is passed to addIntake as it is.
        mealType = (MealType) getIntent().getSerializableExtra("Bello.Intake.Search.Meal.Type");
        // Any meal type missing from the intent is treated as a snack, which matches the label
        // shown for it.
        if (mealType == null) {
            mealType = MealType.SNCK;
        }
        date = getIntent().getStringExtra("Bello.Intake.Date");
        // This behavior is handed to the meal type picker each time it opens.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.firstFrameLayout);
        setupPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The adapter is given the same list object and page size 20 that loadNextPage and
        // fetchFavoriteFoods use.
        recentFavoriteAdapter = new AdpRecentFavoriteList(this, foodList, 20);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(recentFavoriteAdapter);
    }
    
    private void initApi() {
        updateMealTypeLabel();
        updateSelectionUi();
        // The meal type event is posted from the main looper after a 100 ms delay, once onCreate
        // has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new IntakeChangeMealTypeEvent(mealType));
            }
        }, 100);
        // Scrolling to the end asks for the next page; the page number passed in is ignored and
        // recomputed from foodList.
        recentFavoriteAdapter.setLoadMoreListener(new AdpRecentFavoriteList.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int nextPage) {
                loadNextPage();
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) { }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search icon turns active for any text, and the clear button shows only after
                // more than 2 characters; it is hidden again only when the field is empty.
                if (s != null) {
                    try {
                        if (!Utils.isNullOrEmpty(s.toString())) {
                            if (s.length() > 2) {
                                binding.firstImageButton.setVisibility(View.VISIBLE);
                            }
                            binding.imageView.setColorFilter(getResources().getColor(R.color.search_icon_active, null), android.graphics.PorterDuff.Mode.SRC_IN);
                        } else {
                            binding.firstImageButton.setVisibility(View.GONE);
                            binding.imageView.setColorFilter(getResources().getColor(R.color.search_icon_inactive, null), android.graphics.PorterDuff.Mode.SRC_IN);
                        }
                        // Typing only stores the query; no request is sent from here.
                        searchText = s.toString();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast("error:" + e.getMessage());
                    }
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) { }
        });
        // The pager and the two radio buttons are kept in step through selectTab; setChecked on a
        // button already in that state fires no listener.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        binding.firstRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) selectTab(0);
            }
        });
        binding.secondRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) selectTab(1);
            }
        });
        // Tapping a row opens the single-food edit screen for that food, marked as coming from
        // search.
        recentFavoriteAdapter.setOnItemClickListener(new AdpRecentFavoriteList.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final FoodInfomation foodInfo, final int position) {
                log3.debug("alex ### onItemClick :: foodInfo: {}", foodInfo.toString());
                ConfigManager.startEditIntakeIndividual(null, foodInfo, ActEditIntakeIndividual.FROM_INTAKE_PAGE.SEARCH);
            }
        });
    }
    
    private boolean hasSelectedFoods() {
        return selectedList != null && selectedList.size() > 0;
    }
    
    /**
     * The flag is cleared before fetching so this call is not queued again; a pending search is
     * always a first page.
     */
    private void runPendingSearch() {
        if (searchPending) {
            searchPending = false;
            fetchFavoriteFoods(0);
        }
    }
    
    /**
     * confirmAction 0 opens the meal type picker after confirmation; any other value closes the
     * screen.
     */
    private void showExitDialog(final int confirmAction) {
        String title = getString(R.string.intake_exit_confirm_message);
        alertDialog = createConfirmDialog("", title, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (confirmAction == 0) {
                    showMealTypePicker();
                } else {
                    finish();
                }
            }
        }, getString(R.string.dialog_positive), getString(R.string.dialog_negative));
        alertDialog.show();
    }
    
    private void showMealTypePicker() {
        // Choosing a different meal type drops all ticks, unticks every search row and posts
        // "remove_food"; choosing the same one keeps them. Either way the new type is broadcast
        // and shown before the sheet closes.
        bottomSheetDialog = BottomSheetManager.getInstance().createMealTypeDialog(this, bottomSheetBehavior, mealType, new BottomSheetManager.OnMealTypeItemClickListener() {
            @Override
            public void onMealTypeClicked(MealType selectedMealType) {
                if (!selectedMealType.equals(mealType)) {
                    selectedList.clear();
                    for (int i = 0; i < foodList.size(); i++) {
                        FoodInfomation selectedItem = foodList.get(i);
                        selectedItem.setChecked(false);
                    }
                    if (recentFavoriteAdapter != null) {
                        recentFavoriteAdapter.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new GetBelloUserInfoEvent("remove_food"));
                    updateSelectionUi();
                }
                mealType = selectedMealType;
                EventBus.getDefault().post(new IntakeChangeMealTypeEvent(mealType));
                updateMealTypeLabel();
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }
    
    private void loadNextPage() {
        // Pages are zero-based, so 40 rows loaded give page 2. Nothing is loaded while the list is
        // empty, so the first page comes only from resetSearch.
        if (!endReached && foodList != null && foodList.size() > 0) {
            int page = (foodList.size() / 20);
            fetchFavoriteFoods(page);
        }
    }
    
    private void refreshSearch() {
        resetSearch();
    }
    
    /**
     * Starts a search over from page 0 with a progress indicator; if a request is in flight, the
     * fetch becomes pending instead.
     */
    private void resetSearch() {
        foodList.clear();
        endReached = false;
        showProgress("");
        fetchFavoriteFoods(0);
    }
    
    private void setEmptyVisible(boolean value) {
        // Shows the empty-result layout.
        binding.secondLinearLayout.setVisibility(value ? View.VISIBLE : View.GONE);
    }
    
    private void setupPager(ViewPager viewPager) {
        AdpPagerSections adapter = new AdpPagerSections(getSupportFragmentManager());
        // Both pages use the same fragment, one for "recent" and one for "favorite" with the flag
        // set.
        adapter.addSection(FragmentIntakeRecentFavorite.newInstance(this, "recent", false), "Recent");
        adapter.addSection(FragmentIntakeRecentFavorite.newInstance(this, "favorite", true), "Favorite");
        viewPager.setAdapter(adapter);
    }
    
    private void selectTab(int position) {
        // Positions other than 0 and 1 change nothing.
        if (position == 0) {
            binding.firstRadioButton.setChecked(true);
            binding.secondRadioButton.setChecked(false);
            binding.viewPager.setCurrentItem(0);
        } else if (position == 1) {
            binding.secondRadioButton.setChecked(true);
            binding.firstRadioButton.setChecked(false);
            binding.viewPager.setCurrentItem(1);
        }
    }
    
    private void setSearchMode(boolean value) {
        // Leaving search mode clears the adapter's rows and endReached, but foodList itself is
        // cleared only when the next search begins.
        binding.thirdLinearLayout.setVisibility(value ? View.VISIBLE : View.GONE);
        if (!value) {
            endReached = false;
            if (recentFavoriteAdapter != null)
                recentFavoriteAdapter.resetFoods();
        }
    }
    
    private void updateSelectionUi() {
        // The add button shows the selection count and is disabled at zero; the list itself, not a
        // copy, is broadcast to subscribers.
        if (selectedList != null && selectedList.size() > 0) {
            binding.button.setText(String.format("%s (%d)", getStringSafe(R.string.intake_add_button), selectedList.size()));
            binding.button.setEnabled(true);
        } else {
            binding.button.setText(String.format("%s (0)", getStringSafe(R.string.intake_add_button)));
            binding.button.setEnabled(false);
        }
        EventBus.getDefault().post(new IntakeChangeSelectListEvent(selectedList));
    }
    
    private void updateMealTypeLabel() {
        // Any meal type other than breakfast, lunch or dinner is labelled as a snack.
        if (mealType == MealType.BKFT) {
            binding.thirdTextView.setText(getString(R.string.meal_breakfast));
        } else if (mealType == MealType.LNCH) {
            binding.thirdTextView.setText(getString(R.string.meal_lunch));
        } else if (mealType == MealType.DNNR) {
            binding.thirdTextView.setText(getString(R.string.meal_dinner));
        } else {
            binding.thirdTextView.setText(getString(R.string.meal_snack));
        }
    }
    
    /**
     * Gets Recent Favorite foods Information from the server.
     */
    private void fetchFavoriteFoods(int page) {
        log3.debug("startGetFoodFavorite() called with: page = [" + page + "]");
        // Only one request runs at a time. While one is in flight, a first-page request is
        // remembered through searchPending and later pages are dropped.
        if (!loading) {
            loading = true;
            Call<ResponseFoodsFavorite> call = apiService.searchFoods(page, 20, searchText);
            call.enqueue(new Callback<ResponseFoodsFavorite>() {
                @Override
                public void onResponse(Call<ResponseFoodsFavorite> call, Response<ResponseFoodsFavorite> response) {
                    // A newer first-page search was asked for during this request, so this result
                    // is thrown away and the new search runs; the progress indicator stays up for
                    // it.
                    if (searchPending) {
                        loading = false;
                        runPendingSearch();
                        return;
                    }
                    dismissProgress();
                    // Failed or empty responses only clear loading, and endReached stays
                    // unchanged, so scrolling can retry.
                    if (!response.isSuccessful() || response.body() == null) {
                        loading = false;
                        return;
                    }
                    int resultCode = response.body().getResult_code();
                    if (resultCode == 0) {
                        List<FoodInfomation> result_list = response.body().getResult_list();
                        log3.debug("onResponse {}", result_list);
                        // A short page ends paging, for example 13 items means no further pages
                        // are asked for.
                        if (result_list.size() < 20)
                            endReached = true;
                        for (int i = 0; i < result_list.size(); i++) {
                            // Tagging rows as SEARCH lets them match ticks in selectedList and in
                            // the AddRemoveFoodEvent handler.
                            result_list.get(i).setIntakeDescType(IntakeDescType.SEARCH);
                        }
                        // The query is saved as a recent search word only when it found something.
                        if (result_list.size() > 0) {
                            List<String> searchWord = updateRecentSearchList(searchText, IntakeType.FOOD);
                            saveRecentSearchList(searchWord, IntakeType.FOOD);
                        }
                        // A first page takes the response list as foodList; later pages are
                        // appended to it.
                        if (foodList.size() <= 0) {
                            foodList = result_list;
                        } else {
                            foodList.addAll(result_list);
                        }
                        if (selectedList != null) {
                            // Selected entries replace matching rows, so ticks and chosen amounts
                            // survive paging and new searches.
                            for (int i = 0; i < selectedList.size(); i++) {
                                FoodInfomation selectedItem = selectedList.get(i);
                                for (int j = 0; j < foodList.size(); j++) {
                                    if ((selectedItem.getFood_id() == foodList.get(j).getFood_id()) && (selectedItem.getIntakeDescType() == foodList.get(j).getIntakeDescType())) {
                                        foodList.set(j, selectedItem);
                                    }
                                }
                            }
                        }
                        if (recentFavoriteAdapter != null) {
                            recentFavoriteAdapter.replaceFoods(foodList);
                            recentFavoriteAdapter.notifyDataSetChanged();
                        }
                        setEmptyVisible(foodList.size() > 0 ? false : true);
                    } else if ("No Data.".equals(response.body().getError_message())) {
                        endReached = true;
                        if (foodList.size() <= 0) {
                            if (recentFavoriteAdapter != null)
                                recentFavoriteAdapter.resetFoods();
                            setEmptyVisible(true);
                        }
                    } else {
                        // Other result codes show the server's alert and leave endReached as it
                        // was.
                        showResponseAlert(response.body(), null, ""); 
                    }
                    loading = false;
                }
                
                @Override
                public void onFailure(Call<ResponseFoodsFavorite> call, Throwable t) {
                    // A failure clears loading and the progress indicator, then runs any queued
                    // first-page search.
                    loading = false;
                    dismissProgress();
                    call.cancel();
                    runPendingSearch();
                }
            });
        } else if (page == 0) {
            // Only first-page requests are queued; a page above 0 asked for during loading is
            // dropped.
            searchPending = true;
        }
    }

    private void submitIntake() {
        // Ignored while any request is in flight. It sends the date, the FOOD type, the JSON of
        // the selected foods and the meal type name.
        if (!loading) {
            loading = true;
            String items = getSelectedIntakeJson();
            Call<ResBaseItem> call = apiService.updateIntakeMultiple(date, IntakeType.FOOD.name(), items, mealType.name());
            call.enqueue(new Callback<ResBaseItem>() {
                @Override
                public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                    dismissProgress();
                    // Only result code 0 counts as success: it posts "add_intake", saves the foods
                    // as recent and closes the screen; otherwise a failure snackbar is shown.
                    if (response.body() != null && response.body().getResult_code() == 0) {
                        EventBus.getDefault().post(new GetBelloUserInfoEvent("add_intake"));
                        saveSelectedFoods();
                        finish();
                    } else {
                        showSnackbar(binding.getRoot(), getString(R.string.intake_add_failed), getDrawable(R.drawable.ic_snackbar_error), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                    }
                    loading = false;
                    // A search asked for during the submit runs once it ends.
                    runPendingSearch();
                }
                
                @Override
                public void onFailure(Call<ResBaseItem> call, Throwable t) {
                    loading = false;
                    showSnackbar(binding.getRoot(), getString(R.string.intake_add_failed), getDrawable(R.drawable.ic_snackbar_error), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                    dismissProgress();
                    call.cancel();
                    runPendingSearch();
                }
            });
        }
    }
    
    
    /**
     * Two foods count as the same only when serving id, food id and name, ignoring case, all
     * match.
     */
    private boolean isSameFood(FoodInfomation a, FoodInfomation b) {
        if (a.getServing_id() != b.getServing_id()) {
            return false;
        }
        
        if (!a.getFood_name().equalsIgnoreCase(b.getFood_name())) {
            return false;
        }
        
        if (a.getFood_id() != b.getFood_id()) {
            return false;
        }
        
        return true;
    }
    
    
}
