/*
 * Lets the user edit a logged meal intake, or set the amount and serving of a food being added,
 * and shows carbs, protein, fat and calories scaled to the typed amount. onCreate reads a Meal
 * (edit mode) or a FoodInfomation (add flow) from the intent and fills the fields. It then asks
 * the server for the food's servings, or for a recipe's first serving when an edited intake is not
 * a food; the food path may go on to fetch the intake detail. Those responses fill the parallel
 * lists servings and servingTexts and choose selectedServing, the state that every nutrient
 * calculation divides by number_of_units and multiplies by the amount. Edits pass through a
 * TextWatcher and two bottom-sheet pickers into updateNutritionSummary and updateSaveButton. The
 * click handler then updates or deletes the intake on the server, toggles a favorite, or returns
 * the food through an EventBus AddRemoveFoodEvent and finishes.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityIntakeIndividualEditBinding;
import ohc.app.bello.enumber.IntakeType;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.event.AddRemoveFoodEvent;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.intake.FoodInfomation;
import ohc.app.bello.net.model.intake.IntakeDetail;
import ohc.app.bello.net.model.intake.Meal;
import ohc.app.bello.net.model.intake.ResponseFoodsInfo;
import ohc.app.bello.net.model.intake.ResponseIntakeDetail;
import ohc.app.bello.net.model.intake.ResponseRecipeInfo;
import ohc.app.bello.net.model.intake.ServingsData;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.customview.DietInfoView;
import ohc.app.bello.utils.NumberDecimalInputFilter;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActEditIntakeIndividual extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActEditIntakeIndividual.class);
    /**
     * Kept parallel to servings: entry i here is the description of servings entry i, which
     * showServingSheet, fetchIntakeDetail and applyFoodInfo rely on when they take servings.get(i)
     * after a match in this list. This list is only appended to.
     */
    private List<String> servingTexts = new ArrayList<>();
    /**
     * Replaced by the server's list in applyFoodInfo, with entries lacking a description removed
     * so it lines up with servingTexts; fetchIntakeDetail and applyFoodInfo append a built serving
     * when the stored one has no match.
     */
    private List<ServingsData> servings = new ArrayList<>();
    private List<String> mealTypeNames = new ArrayList<>();
    private int selectedIndex = 0;
    /**
     * Non-null only in edit mode; set from the intent extra in initViews and used as the baseline
     * that updateSaveButton compares against.
     */
    private Meal meal;
    /**
     * The food being added, from the intent; when meal is null it drives the add flow and is
     * handed back, updated, through AddRemoveFoodEvent.
     */
    private FoodInfomation foodInfo;
    /**
     * Current meal type: copied from meal in initApi and changed by the meal-type picker;
     * updateIntake and toggleFavorite send its name.
     */
    private MealType mealType;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Holds the most recently created picker so its save callback can dismiss it.
     */
    private BottomSheetDialog bottomSheetDialog;
    private ActivityIntakeIndividualEditBinding binding;
    private boolean isEditMode = false;
    /**
     * Mirrors the server's favorite flag from applyFoodInfo and flips after a successful toggle;
     * it decides whether toggleFavorite adds or removes.
     */
    private boolean isFavorite = false;
    /**
     * Language code sent with the food lookup and the favorite post; filled from meal or foodInfo
     * before fetchFoodInfo runs.
     */
    private String intakeLang = "";
    private FROM_INTAKE_PAGE fromPage = FROM_INTAKE_PAGE.NONE;
    /**
     * The serving all nutrient figures are computed from; null until a server response or picker
     * choice sets it, and updateNutritionSummary does nothing while it is null.
     */
    private ServingsData selectedServing = null;

    /**
     * Reads the intent extras and sets up the toolbar, picker labels and amount field; it must run
     * before initApi, which indexes mealTypeNames and relies on the TextWatcher added here.
     */
    private void initViews() {
        Tools.applyStatusBarStyle(this);
        memberInfo = getMemberInfo2();
        binding.toolbarBinding.titleText.setText(R.string.ec);
        Intent intent = getIntent();
        meal = (Meal) intent.getSerializableExtra("Bello.Edit.Intake.Individual.Item");
        fromPage = (FROM_INTAKE_PAGE) intent.getSerializableExtra("Bello.Edit.Intake.From.Page");

        foodInfo = (FoodInfomation) intent.getSerializableExtra("Bello.Edit.Intake.Food.Item");
        // Edit mode depends only on the Meal extra being present; a FoodInfomation alone means the
        // add flow.
        if (meal != null) {
            isEditMode = true;
        }
        logger.debug("BADA meals : {}", meal);

        binding.toolbarBinding.actionButton.setVisibility(View.VISIBLE);
        binding.toolbarBinding.actionButton.setImageResource(R.drawable.q7);

        // The favorite action is hidden in edit mode; the add flow keeps it visible with the q7
        // image until applyFoodInfo sets the server's state.
        if (isEditMode) {
            binding.toolbarBinding.actionButton.setVisibility(View.INVISIBLE);
        }

        // The behavior is attached to binding.frameLayout and passed to each picker the sheet
        // methods create.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);
        // Picker labels in array order; initApi and updateSaveButton index this list by MealType
        // ordinal, and mealTypeAt maps a position in it back to a type.
        mealTypeNames = Arrays.asList(getResources().getStringArray(R.array.l));

        binding.firstEditText.setFilters(new InputFilter[]{new NumberDecimalInputFilter(0.5, 9999.99, 2)});
        // The listener also fires for setText calls made by this class, so filling the amount in
        // code recalculates the summary and the button state as well.
        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty amount disables binding.secondaryButton without recalculating.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        updateNutritionSummary();
                        updateSaveButton();
                    } catch (NumberFormatException e) {
                        // The exception message is shown as a toast instead of escaping the
                        // listener.
                        showToast("error:" + e.getMessage());
                    }
                } else {
                    binding.secondaryButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Decides whether binding.secondaryButton is enabled. For an existing meal it is enabled only when the
     * amount text, serving text or meal type text differs from the stored meal, and an empty
     * amount is compared as "1". For a new food it is enabled while the food is not yet checked.
     */
    private void updateSaveButton() {
        if (meal != null) {
            //Amount 또는 Serving type, Meal type 을 변경 했는지 확인 후 변경을 한경우만 Save Button Enable
            if (!formatAmount(meal.getAmount()).equals(!TextUtils.isEmpty(binding.firstEditText.getText()) ? binding.firstEditText.getText().toString() : "1")) {
                binding.secondaryButton.setEnabled(true);
                return;
            }

            String servingText = binding.thirdEditText.getText().toString();
            // An empty serving field is never treated as a change.
            if (!Utils.isNullOrEmpty(servingText) && !servingText.equals(meal.getServing_description())) {
                binding.secondaryButton.setEnabled(true);
                return;
            }

            String mealTypeText = binding.secondEditText.getText().toString();
            // The stored type's label is looked up by ordinal, so mealTypeNames needs an entry for
            // every MealType ordinal or get throws.
            if (!Utils.isNullOrEmpty(mealTypeText) && !mealTypeText.equals(mealTypeNames.get(meal.getMealType().ordinal()))) {
                binding.secondaryButton.setEnabled(true);
                return;
            }
            binding.secondaryButton.setEnabled(false);
        } else {
            if (foodInfo != null) {
                String fromAmount = formatAmount(foodInfo.getAmount());
                String toAmount = "1";

                if (!TextUtils.isEmpty(binding.firstEditText.getText())) {
                    toAmount = binding.firstEditText.getText().toString();
                }

                // A food not yet checked can always be submitted, whatever the fields hold.
                if (foodInfo.isChecked() == false) {
                    binding.secondaryButton.setEnabled(true);
                    return;
                } else {
                    if (!fromAmount.equals(toAmount)) {
                        binding.secondaryButton.setEnabled(true);
                        return;
                    }

                    if (!Utils.isNullOrEmpty(toAmount)) {
                        binding.secondaryButton.setEnabled(true);
                        return;
                    }

                    String servingText = binding.thirdEditText.getText().toString();
                    if (!Utils.isNullOrEmpty(servingText) && !servingText.equals(foodInfo.getServe_per())) {
                        binding.secondaryButton.setEnabled(true);
                        return;
                    }

                    binding.secondaryButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Formats with at most two decimals and drops trailing zeros: 2.0 gives "2", 1.5 gives "1.5",
     * 1.25 gives "1.25", and 1.05 stays "1.05". The value is rounded to two places first, so 0.999
     * gives "1". updateSaveButton compares the result as text with binding.firstEditText, so a typed "1.50"
     * counts as different from a stored 1.5.
     */
    private String formatAmount(float value) {
        logger.debug("getDecimalFormatValue : {}", value);
        // Locale.US keeps the separator a '.', which the split on "[.]" below depends on.
        String resultValue = String.format(Locale.US, "%.2f", value);

        String[] resultValueArray = resultValue.split("[.]");
        if (resultValueArray != null && resultValueArray.length > 1) {
            // The two decimals parse as one integer, so "00" gives 0 and the value is printed with
            // no decimals.
            if (Integer.parseInt(resultValueArray[1]) <= 0) {
                resultValue = String.format(Locale.US, "%.0f", value);
            } else {
                // Otherwise the second decimal digit is checked on its own; when it is '0' only
                // one decimal is printed.
                if (Integer.parseInt(resultValueArray[1].substring(1, 2)) == 0) {
                    resultValue = String.format(Locale.US, "%.1f", value);
                } else {
                    resultValue = String.format(Locale.US, "%.2f", value);
                }
            }
        }

        return resultValue;
    }

    /**
     * Checks amount, serving and meal type in that order and stops at the first empty one with a
     * toast; only the amount field also takes focus. Only updateIntake calls it, so the add flow's
     * save skips these checks.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.firstEditText.getText())) {
            showToast("Amount is empty. It must be required");
            binding.firstEditText.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.thirdEditText.getText())) {
            showToast("serving type is empty. It must be required");
            return false;
        }

        if (TextUtils.isEmpty(binding.secondEditText.getText())) {
            showToast("meal type is empty. It must be required");
            return false;
        }

        return true;
    }

    /**
     * Maps a picker position to a type: 1, 2 and 3 give LNCH, DNNR and SNCK, and 0 or any other
     * value gives BKFT.
     */
    private MealType mealTypeAt(int i) {
        MealType result;
        switch (i) {
            case 1:
                result = MealType.LNCH;
                break;
            case 2:
                result = MealType.DNNR;
                break;
            case 3:
                result = MealType.SNCK;
                break;
            case 0:
            default:
                result = MealType.BKFT;
                break;
        }
        return result;
    }

    /**
     * Opens a single-choice picker over mealTypeNames and passes in the current label. On save, a
     * matching label is copied into the field and sets mealType, and the button state is
     * re-evaluated. The dialog is dismissed on every save, including an empty selection.
     */
    private void showMealTypeSheet() {
        bottomSheetDialog = BottomSheetManager.getInstance().createSingleTextPickerDialog(this, bottomSheetBehavior, mealTypeNames, binding.secondEditText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
            @Override
            public void onSaved(View view, String selectedItem) {
                if (!Utils.isNullOrEmpty(selectedItem)) {
                    int i = 0;
                    // Matching is case-insensitive, and i counts positions so mealTypeAt gets the
                    // index of the match. When nothing matches, binding.secondEditText and mealType stay as
                    // they were.
                    for (String item : mealTypeNames) {
                        if (item.equalsIgnoreCase(selectedItem)) {
                            binding.secondEditText.setText(selectedItem);
                            mealType = mealTypeAt(i);
                            break;
                        }
                        i++;
                    }
                    updateSaveButton();
                }
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Does nothing while servingTexts is empty, and it stays empty in the recipe path because only
     * the food lookup fills it.
     */
    private void showServingSheet() {
        if (servingTexts != null && servingTexts.size() > 0) {
            bottomSheetDialog = BottomSheetManager.getInstance().createSingleTextPickerDialog(this, bottomSheetBehavior, servingTexts, binding.thirdEditText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                @Override
                public void onSaved(View view, String selectedItem) {
                    logger.debug("onSaveClick() called with: view = [" + view + "], selected = [" + selectedItem + "]");
                    if (!Utils.isNullOrEmpty(selectedItem)) {
                        // The choice is looked up in servings rather than servingTexts, comparing
                        // each description without regard to case; when nothing matches,
                        // selectedServing and both fields stay unchanged.
                        for (int i = 0; i < servings.size(); i++) {
                            ServingsData item = servings.get(i);

                            if (selectedItem.equalsIgnoreCase(item.getMeasurement_description())) {
                                // selectedServing is set before binding.firstEditText changes, so the
                                // TextWatcher recalculates with the new serving. The amount is
                                // reset to the serving's own number of units.
                                selectedServing = item;
                                binding.firstEditText.setText(formatAmount(item.getNumber_of_units()));
                                binding.thirdEditText.setText(selectedItem);
                                updateNutritionSummary();
                                break;
                            }
                        }
                        // Runs whether or not a serving matched.
                        updateSaveButton();
                    }
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        }
    }

    /**
     * Deletes the given intake ids through CommonAPICall. Result code 0 posts a "refresh_intake"
     * GetBelloUserInfoEvent and closes the screen; a null body, another code or a transport
     * failure shows the error snackbar and leaves the screen open.
     */
    private void deleteIntake(List<Integer> ids) {
        CommonAPICall.getInstance(this).deleteIntakeList(ids, new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                dismissProgress();
                call.cancel();
                logger.debug("BADA onFailure {}, t:{}", call, t.getMessage());
                showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                logger.debug("BADA startIntakeDelete onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.body() != null && response.body().getResult_code() == 0) {
                    EventBus.getDefault().post(new GetBelloUserInfoEvent("refresh_intake"));
                    finish();
                } else {
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                }
            }
        });
    }

    /**
     * Looks up foods by id in intakeLang and hands only the first result to applyFoodInfo, which
     * continues the setup. An empty result list stops here, so no serving gets selected; a null
     * list shows a toast with the result code; other failures show the snackbar.
     */
    private void fetchFoodInfo(List<Integer> foodSeqList) {
        apiService.getFoodsInfo(foodSeqList, intakeLang).enqueue(new Callback<ResponseFoodsInfo>() {
            @Override
            public void onFailure(Call<ResponseFoodsInfo> call, Throwable t) {
                dismissProgress();
                call.cancel();
                showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                logger.debug("BADA onFailure {}, t:{}", call, t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseFoodsInfo> call, Response<ResponseFoodsInfo> response) {
                dismissProgress();
                logger.debug("BADA startGetFood onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.body() != null && response.body().getResult_code() == 0) {
                    logger.debug("food response list : {}", response.body().getResult_list());
                    if (response.body().getResult_list() != null) {
                        if (response.body().getResult_list().size() > 0) {
                            applyFoodInfo(response.body().getResult_list().get(0));
                        }
                    } else {
                        showToast("Server Response Error. response : [" + response.body().getResult_code() + "]");
                    }
                } else {
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                }
            }
        });
    }

    /**
     * Called from applyFoodInfo when the stored meal has serving_id -1. The response's calories,
     * fat, protein, carbs, amount and serving id feed a new serving when the stored description
     * has no weight-unit match among servingTexts.
     */
    private void fetchIntakeDetail(int intakeSeq) {
        apiService.getIntakeDetail(intakeSeq).enqueue(new Callback<ResponseIntakeDetail>() {
            @Override
            public void onFailure(Call<ResponseIntakeDetail> call, Throwable t) {
                dismissProgress();
                call.cancel();
                logger.debug("BADA onFailure {}, t:{}", call, t.getMessage());
                showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
            }

            @Override
            public void onResponse(Call<ResponseIntakeDetail> call, Response<ResponseIntakeDetail> response) {
                dismissProgress();
                logger.debug("BADA startGetRecipeDetail onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.body() != null && response.body().getResult_code() == 0) {
                    IntakeDetail result_data = response.body().getResult_data();

                    // The stored serving description is split by Utils helpers into a unit part
                    // and a digit part; the unit decides whether to look for a matching weight
                    // serving.
                    String intakeUnit = Utils.removeDigitsAndSeparator(meal.getServing_description());
                    String intakeAmount = Utils.extractDigits(meal.getServing_description());

                    boolean isWeightUnit = false;
                    // Only g, ml and oz, in any case, count as weight units.
                    if (intakeUnit.equalsIgnoreCase("g") || intakeUnit.equalsIgnoreCase("ml") || intakeUnit.equalsIgnoreCase("oz")) {
                        isWeightUnit = true;
                    }

                    if (result_data != null) {
                        boolean matchedWeightUnit = false;
                        if (isWeightUnit) {
                            for (int i = 0; i < servingTexts.size(); i++) {
                                String servingText = servingTexts.get(i);

                                // This comparison is exact and case-sensitive, unlike the matching
                                // in applyFoodInfo.
                                if (servingText.equals(intakeUnit)) {
                                    binding.thirdEditText.setText(servingText);
                                    binding.firstEditText.setText(intakeAmount);

                                    // servings.size() > servingTexts.size() - 1 means servings has
                                    // at least as many entries as servingTexts, so index i, taken
                                    // from servingTexts, is in range for servings. Example: three
                                    // texts and three servings give 3 > 2.
                                    if (servings != null && servings.size() > servingTexts.size() - 1) {
                                        ServingsData servingData = servings.get(i);
                                        selectedServing = servingData;
                                    }
                                    matchedWeightUnit = true;
                                    break;
                                }
                            }
                        }

                        //intake 되어 있지만 servings 에 맞는 Unit 데이터가 없으므로 servings 에 추가해야 함.
                        if (meal != null && !matchedWeightUnit) {
                            // The new serving carries the detail's figures with number_of_units
                            // set to the detail amount, so per-unit values are those figures
                            // divided by it: 300 calories over an amount of 150 give 2 per unit,
                            // and typing 150 shows 300 again.
                            ServingsData servingData = new ServingsData();
                            servingData.setCalories(result_data.getCalories());
                            servingData.setFat(result_data.getFat());
                            servingData.setProtein(result_data.getProtein());
                            servingData.setCarbohydrate(result_data.getCarbs());
                            servingData.setMeasurement_description(meal.getServing_description());
                            servingData.setNumber_of_units(result_data.getAmount());
                            servingData.setServing_id(result_data.getServing_id());

                            if (servings != null) {
                                // Appending to both lists together keeps them aligned and lets the
                                // serving picker offer the stored description.
                                servings.add(servingData);
                            }

                            if (servingTexts != null) {
                                servingTexts.add(meal.getServing_description());
                            }

                            selectedServing = servingData;
                        }

                        updateNutritionSummary();
                    } else {
                        showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                    }
                } else {
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                }
            }
        });
    }

    /**
     * Used for an edited intake whose type is not FOOD. Only the recipe's first serving is used;
     * the serving field shows its serving_size and is disabled, so the serving cannot be changed
     * here.
     */
    private void fetchRecipeDetail(int recipeId) {
        apiService.getRecipeDetail(recipeId).enqueue(new Callback<ResponseRecipeInfo>() {
            @Override
            public void onFailure(Call<ResponseRecipeInfo> call, Throwable t) {
                dismissProgress();
                call.cancel();
                logger.debug("BADA onFailure {}, t:{}", call, t.getMessage());
                showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
            }

            @Override
            public void onResponse(Call<ResponseRecipeInfo> call, Response<ResponseRecipeInfo> response) {
                dismissProgress();
                logger.debug("BADA startGetRecipeDetail onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.body() != null && response.body().getResult_code() == 0) {
                    if (response.body().getResult_data() != null) {
                        ResponseRecipeInfo.RecipeDetail result_data_detail = response.body().getResult_data();

                        if (result_data_detail != null) {
                            List<ServingsData> servingsData = result_data_detail.servings;
                            ServingsData sdata = new ServingsData();
                            if (servingsData != null && servingsData.size() > 0) {
                                ServingsData servingItemData = servingsData.get(0);
                                if (servingItemData != null) {
                                    if (Utils.isNullOrEmpty(response.body().result_data.recipe_name)) {
                                        binding.secondTextView.setVisibility(View.GONE);
                                    } else {
                                        binding.secondTextView.setText(response.body().result_data.recipe_name);
                                        binding.secondTextView.setVisibility(View.VISIBLE);
                                    }

                                    binding.thirdEditText.setText(servingItemData.getServing_size());
                                    binding.thirdEditText.setEnabled(false);
                                    binding.imageView.setVisibility(View.INVISIBLE);

                                    sdata.setCalories(servingItemData.getCalories());
                                    sdata.setFat(servingItemData.getFat());
                                    sdata.setProtein(servingItemData.getProtein());
                                    sdata.setCarbohydrate(servingItemData.getCarbohydrate());
                                    // The description comes from the meal, not from the recipe
                                    // serving.
                                    sdata.setMeasurement_description(meal.getServing_description());
                                    // With one unit, per-unit values are the serving's own
                                    // figures, so an amount of 2 on a 250-calorie serving shows
                                    // 500.
                                    sdata.setNumber_of_units(1);
                                    sdata.setServing_id(-1);
                                }
                            }

                            // sdata is selected even when the servings list was empty or its first
                            // entry null; it then holds only what ServingsData starts with, since
                            // none of its setters ran.
                            selectedServing = sdata;
                            updateNutritionSummary();
                        }
                    } else {
                        showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                    }
                } else {
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                }
            }
        });
    }

    /**
     * Fills the form from meal or foodInfo and starts the server lookup that ends in a serving
     * being selected. With neither extra present it fills, fetches and shows nothing.
     */
    private void initApi() {
        if (meal != null) {
            logger.debug("meal type ordinal: {}", meal.getMealType().ordinal());
            // These setText calls fire the TextWatcher, but selectedServing is still null, so the
            // summary stays empty until a response arrives.
            binding.firstEditText.setText(formatAmount(meal.getAmount()));
            binding.thirdEditText.setText(meal.getServing_description());
            binding.secondEditText.setText(mealTypeNames.get(meal.getMealType().ordinal()));

            mealType = meal.getMealType();
            updateSaveButton();

            // intakeLang has to be set before fetchFoodInfo, which sends it.
            intakeLang = meal.getIntake_lang();

            //media 정보 조회 : 서빙 정보 포함
            if (meal.getIntake_type() == IntakeType.FOOD) {
                List<Integer> ids = new ArrayList<>();
                // fs_id is sent to the food lookup for FOOD intakes and to the recipe lookup
                // otherwise.
                ids.add(meal.getFs_id());
                fetchFoodInfo(ids);
            } else {
                fetchRecipeDetail(meal.getFs_id());
            }
        } else {
            if (foodInfo != null) {
                binding.firstEditText.setText(formatAmount(foodInfo.getAmount()));
                binding.thirdEditText.setText(foodInfo.getServe_per());
                List<Integer> ids = new ArrayList<>();
                ids.add(foodInfo.getFood_id());
                // A null language from foodInfo becomes an empty string here.
                intakeLang = foodInfo.getIntake_lang() == null ? "" : foodInfo.getIntake_lang();
                fetchFoodInfo(ids);
            }
        }

        // Edit mode shows binding.linearLayout and binding.view; the add flow with a food hides
        // them along with binding.primaryButton.
        if (isEditMode) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);
        } else {
            // In the add flow binding.secondaryButton is enabled from the start, before any edit.
            if (foodInfo != null) {
                binding.linearLayout.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.secondaryButton.setEnabled(true);
                binding.primaryButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the current item to favorites when isFavorite is false, posting the amount, scaled
     * nutrients and selected serving, and removes it by fs_id with type FOOD when true. Nothing
     * happens unless meal or foodInfo is set.
     */
    private void toggleFavorite(boolean isFavorite) {
        if (meal != null || foodInfo != null) {
            float amount = 0.0f;
            float carb = 0.0f;
            float protein = 0.0f;
            float fat = 0.0f;
            float calories = 0.0f;
            String serving_description = "";
            int serving_id = -1;
            String original_cal = "Y";
            String intake_type = "";
            String name = "";
            int fs_id = -1;

            // An empty amount leaves 0, so every scaled nutrient sent is 0.
            if (!TextUtils.isEmpty(binding.firstEditText.getText())) {
                amount = Float.parseFloat(binding.firstEditText.getText().toString());
            }

            // Identity fields come from meal when present, otherwise from foodInfo; either way
            // intakeLang is overwritten with that source's language.
            if (meal != null) {
                original_cal = meal.getOriginal_cal();
                intake_type = mealType.name();
                name = meal.getName();
                fs_id = meal.getFs_id();
                intakeLang = meal.getIntake_lang();
            } else if (foodInfo != null) {
                original_cal = foodInfo.getOriginal_cal();
                intake_type = foodInfo.getIntakeType().name();
                name = foodInfo.getFood_name();
                fs_id = foodInfo.getFood_id();
                intakeLang = foodInfo.getIntake_lang();
            }

            // Same scaling as updateNutritionSummary; without a selected serving the nutrients
            // stay 0, the description empty and serving_id -1.
            if (selectedServing != null) {
                float carbOff = selectedServing.getCarbohydrate() / selectedServing.getNumber_of_units();
                float proteinOff = selectedServing.getProtein() / selectedServing.getNumber_of_units();
                float fatOff = selectedServing.getFat() / selectedServing.getNumber_of_units();
                float caloriesOff = selectedServing.getCalories() / selectedServing.getNumber_of_units();

                carb = carbOff * amount;
                protein = proteinOff * amount;
                fat = fatOff * amount;
                calories = caloriesOff * amount;

                serving_description = selectedServing.getMeasurement_description();
                serving_id = selectedServing.getServing_id();
            }

            logger.debug("startUpdateFoodFavorite() called with: _isFavorite = [" + isFavorite + "]");
            logger.debug("startUpdateFoodFavorite() original_cal : {}, intake_type: {}, name:{}, amount:{}, carb : {}, protein:{}, fat:{}, calories:{}, serve_description:{}, serving_id:{}", original_cal, intake_type, name, amount, carb, protein, fat, calories, serving_description, serving_id);

            Callback mCallback = new Callback<ResBaseItem>() {
                @Override
                public void onFailure(Call<ResBaseItem> call, Throwable t) {
                    dismissProgress();
                    call.cancel();
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                }

                @Override
                public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                    dismissProgress();
                    if (response.body() != null && response.body().getResult_code() == 0) {
                        logger.debug("onResponse() called with: call = [" + call + "], response = [" + response + "]");
                        //즐겨찾기 즉시 반영
                        if (ActEditIntakeIndividual.this.isFavorite) {
                            ActEditIntakeIndividual.this.isFavorite = false;
                            binding.toolbarBinding.actionButton.setImageResource(R.drawable.q7);
                        } else {
                            ActEditIntakeIndividual.this.isFavorite = true;
                            binding.toolbarBinding.actionButton.setImageResource(R.drawable.p7);
                        }
                        // Posted sticky, so a subscriber registered later still receives the
                        // event.
                        EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_favorite"));
                    } else {
                        showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                    }
                }
            };
            // The parameter, passed from the field by the click handler, picks the call; the same
            // callback serves both.
            if (!isFavorite) {
                CommonAPICall.getInstance(this).postIntakeItem(amount, calories, carb, protein, fat, fs_id, intake_type, name, original_cal, serving_description, serving_id, intakeLang, mCallback);
            } else {
                CommonAPICall.getInstance(this).removeRecipeIntake(fs_id, IntakeType.FOOD.name(), mCallback);
            }
        }
    }

    /**
     * Saves the edited intake: validates the three fields, then sends the amount, scaled
     * nutrients, meal type, serving id and the meal's intake_seq and language. Does nothing when
     * meal is null. Success posts "refresh_intake" and finishes; anything else shows the snackbar.
     */
    private void updateIntake() {
        if (!validateInput()) {
            return;
        }

        if (meal != null) {
            float amount = 0.0f;
            float carb = 0.0f;
            float protein = 0.0f;
            float fat = 0.0f;
            float calories = 0.0f;
            // Without a selected serving it sends serving_id 0 and original_cal "Y" with zero
            // nutrients.
            int serving_id = 0;
            String original_cal = "Y";

            if (!TextUtils.isEmpty(binding.firstEditText.getText())) {
                amount = Float.parseFloat(binding.firstEditText.getText().toString());
            }

            if (selectedServing != null) {
                float carbOff = selectedServing.getCarbohydrate() / selectedServing.getNumber_of_units();
                float proteinOff = selectedServing.getProtein() / selectedServing.getNumber_of_units();
                float fatOff = selectedServing.getFat() / selectedServing.getNumber_of_units();
                float caloriesOff = selectedServing.getCalories() / selectedServing.getNumber_of_units();

                carb = carbOff * amount;
                protein = proteinOff * amount;
                fat = fatOff * amount;
                calories = caloriesOff * amount;

                serving_id = selectedServing.getServing_id();
                original_cal = selectedServing.getOriginal_cal();
            }

            // The serving description sent is the text shown in binding.thirdEditText, not selectedServing's
            // description.
            CommonAPICall.getInstance(this).updateIntake(amount, calories, carb, fat, meal.getIntake_seq(), mealType.name(), original_cal, protein, binding.thirdEditText.getText().toString(), serving_id, meal.getIntake_lang(), new Callback<ResBaseItem>() {
                @Override
                public void onFailure(Call<ResBaseItem> call, Throwable t) {
                    dismissProgress();
                    call.cancel();
                    logger.debug("BADA onFailure {}, t:{}", call, t.getMessage());
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                }

                @Override
                public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                    dismissProgress();
                    logger.debug("BADA startUpdateIntake onResponse() called with: call = [" + call + "], response = [" + response + "]");
                    if (response.body() != null && response.body().getResult_code() == 0) {
                        EventBus.getDefault().post(new GetBelloUserInfoEvent("refresh_intake"));
                        finish();
                    } else {
                        showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                    }
                }
            });
        }
    }

    /**
     * Recomputes the nutrition display from selectedServing and the amount in binding.firstEditText. Does
     * nothing while no serving is selected.
     */
    private void updateNutritionSummary() {

        if (selectedServing == null) {
            return;
        }

        float amount = 0.0f;
        float carb = 0.0f;
        float protein = 0.0f;
        float fat = 0.0f;
        float calories = 0.0f;

        // A parse failure of the amount is swallowed and leaves the previous figures on screen.
        try {
            if (!TextUtils.isEmpty(binding.firstEditText.getText())) {
                amount = Float.parseFloat(binding.firstEditText.getText().toString());
            }
            // Per-unit figures times the amount: a serving of 2 units with 40 g carbs, 10 g
            // protein, 6 g fat and 280 calories, at an amount of 3, gives 60, 15, 9 and 420. Float
            // division by a number_of_units of 0 gives Infinity or NaN rather than an exception.
            float carbOff = selectedServing.getCarbohydrate() / selectedServing.getNumber_of_units();
            float proteinOff = selectedServing.getProtein() / selectedServing.getNumber_of_units();
            float fatOff = selectedServing.getFat() / selectedServing.getNumber_of_units();
            float caloriesOff = selectedServing.getCalories() / selectedServing.getNumber_of_units();

            carb = carbOff * amount;
            protein = proteinOff * amount;
            fat = fatOff * amount;
            calories = caloriesOff * amount;

            // Each macro view receives its own grams and the sum of the three; calories are not
            // part of the sum, so the example above passes 84.
            float total = carb + protein + fat;
            binding.firstDietInfoView.setValues(DietInfoView.Type.CARBS, carb, total, true);
            binding.thirdDietInfoView.setValues(DietInfoView.Type.PROTEIN, protein, total, true);
            binding.secondDietInfoView.setValues(DietInfoView.Type.FAT, fat, total, true);
            // Calories are rounded to no decimals before thousands formatting.
            binding.firstTextView.setText(Utils.formatThousandsString(String.format("%.0f", calories)));
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Takes the first food from fetchFoodInfo, shows its name and loads its servings and favorite
     * state, then picks the serving to use. An edited meal with serving_id -1 defers to
     * fetchIntakeDetail, a food with serving_id -1 uses weight-unit matching or a built serving,
     * and otherwise the description match in the loop decides.
     */
    private void applyFoodInfo(ResponseFoodsInfo.IntakeData intakeData) {
        if (intakeData != null) {
            if (Utils.isNullOrEmpty(intakeData.getFood_name())) {
                binding.secondTextView.setVisibility(View.GONE);
            } else {
                binding.secondTextView.setText(intakeData.getFood_name());
                binding.secondTextView.setVisibility(View.VISIBLE);
            }

            if (intakeData.getServings() != null && intakeData.getServings().size() > 0) {
                // servings becomes the response's list, while servingTexts is appended to rather
                // than cleared.
                servings = intakeData.getServings();
                for (int i = 0; i < servings.size(); i++) {
                    ServingsData servingData = intakeData.getServings().get(i);

                    // A described serving is listed and, when its description equals the meal's or
                    // foodInfo's stored one ignoring case, selected; a later match replaces an
                    // earlier one.
                    if (!Utils.isNullOrEmpty(servingData.getMeasurement_description())) {
                        servingTexts.add(servingData.getMeasurement_description());

                        //기존 선택한 음식
                        if (meal != null && meal.getServing_description().equalsIgnoreCase(servingData.getMeasurement_description())) {
                            selectedServing = servingData;
                        } else if (foodInfo != null && foodInfo.getServe_per().equalsIgnoreCase(servingData.getMeasurement_description())) {
                            selectedServing = servingData;
                        }
                    } else {
                        // Stepping i back makes the entry that shifted into slot i get checked
                        // too; this keeps servings and servingTexts the same length and order.
                        // Example: descriptions "cup", "", "slice" leave two servings and the
                        // texts "cup" and "slice".
                        servings.remove(i);
                        i--;
                    }
                }

                // The favorite flag and icon are set only when the response has servings.
                isFavorite = intakeData.is_favorite();
                if (intakeData.is_favorite()) {
                    //즐겨찾기 되어 있음 : 즐겨찾기 제거 버튼으로 활성화
                    binding.toolbarBinding.actionButton.setImageResource(R.drawable.p7);
                } else {
                    //즐겨찾기 되지 않음 : 즐겨찾기 추가 버튼으로 활성화
                    binding.toolbarBinding.actionButton.setImageResource(R.drawable.q7);
                }

                logger.debug("mServingsTextList : {}", servingTexts);
            }
        }

        // An edited meal with serving_id -1 hands the choice to fetchIntakeDetail; otherwise a
        // food with serving_id -1 runs the matching below.
        if (meal != null && meal.getServing_id() == -1) {
            //serving_id 가 -1 이면 intake_seq 로 상세 정보를 조회한다.
            fetchIntakeDetail(meal.getIntake_seq());
        } else if (foodInfo != null && foodInfo.getServing_id() == -1) {
            // Same unit test as fetchIntakeDetail: g, ml or oz in any case.
            String intakeUnit = Utils.removeDigitsAndSeparator(foodInfo.getServe_per());
            boolean isWeightUnit = false;
            if (intakeUnit.equalsIgnoreCase("g") || intakeUnit.equalsIgnoreCase("ml") || intakeUnit.equalsIgnoreCase("oz")) {
                isWeightUnit = true;
            }

            boolean matchedWeightUnit = false;
            if (servingTexts != null && servingTexts.size() > 0) {
                String intakeAmount = Utils.extractDigits(foodInfo.getServe_per());
                // A checked food with a weight unit looks for a serving text equal to the bare
                // unit and puts the digits from serve_per into binding.firstEditText. An unchecked food falls
                // back to the first serving.
                if (foodInfo.isChecked() && !Utils.isNullOrEmpty(foodInfo.getServe_per())) {
                    if (isWeightUnit) {
                        for (int i = 0; i < servingTexts.size(); i++) {
                            String servingText = servingTexts.get(i);

                            if (servingText.equals(intakeUnit)) {
                                binding.thirdEditText.setText(servingText);
                                binding.firstEditText.setText(intakeAmount);

                                // Same length guard as in fetchIntakeDetail, keeping i in range.
                                if (servings != null && servings.size() > servingTexts.size() - 1) {
                                    ServingsData servingData = intakeData.getServings().get(i);
                                    selectedServing = servingData;
                                }
                                matchedWeightUnit = true;
                                break;
                            }
                        }
                    }
                } else {
                    // The unchecked case shows the first serving text and selects the first
                    // serving.
                    binding.thirdEditText.setText(servingTexts.get(0));

                    if (servings != null && servings.size() > 0) {
                        ServingsData servingData = intakeData.getServings().get(0);
                        selectedServing = servingData;
                    }
                }
            }

            //intake 되어 있지만 servings 에 맞는 Unit 데이터가 없으므로 servings 에 추가해야 함.
            if (!matchedWeightUnit && !isWeightUnit) {
                ServingsData servingData = new ServingsData();
                servingData.setCalories(foodInfo.getCalories());
                servingData.setFat(foodInfo.getFat());
                servingData.setProtein(foodInfo.getProtein());
                servingData.setCarbohydrate(foodInfo.getCarbs());
                servingData.setMeasurement_description(foodInfo.getServe_per());
                servingData.setNumber_of_units(foodInfo.getAmount());
                servingData.setServing_id(foodInfo.getServing_id());

                if (servings != null) {
                    servings.add(servingData);
                }

                if (servingTexts != null) {
                    servingTexts.add(foodInfo.getServe_per());
                }

                // The built serving is selected and shown only for a checked food; an unchecked
                // one keeps the first server serving chosen above, if there was one.
                if (foodInfo.isChecked()) {
                    selectedServing = servingData;
                    binding.thirdEditText.setText(foodInfo.getServe_per());
                    binding.firstEditText.setText(formatAmount(servingData.getNumber_of_units()));
                }
            }

            // Unless a weight match already put the digits from serve_per in the field, the amount
            // is reset to the selected serving's number of units.
            if (selectedServing != null) {
                if (!matchedWeightUnit) {
                    binding.firstEditText.setText(formatAmount(selectedServing.getNumber_of_units()));
                }
            }
        }
        // This runs even when binding.firstEditText did not change, because selectedServing may have.
        updateNutritionSummary();
    }

    /**
     * Handles the ButterKnife-bound clicks: q1 goes back, h5 and o5 open the meal-type and serving
     * pickers, y1 deletes or removes, c2 toggles the favorite and q2 saves.
     */
    @OnClick({R.id.q1, R.id.q2, R.id.h5, R.id.o5, R.id.y1, R.id.c2})
    public void OnClickButton(View v) {
        switch (v.getId()) {
            case R.id.q1:
                onBackPressed();
                break;
            case R.id.h5:
                showMealTypeSheet();
                break;
            case R.id.o5:
                showServingSheet();
                break;
            case R.id.y1:
                // In edit mode y1 deletes the intake on the server; in the add flow it unchecks
                // the food and returns it through AddRemoveFoodEvent without a server call.
                if (isEditMode) {
                    if (meal != null) {
                        List<Integer> ids = new ArrayList<>();
                        ids.add(meal.getIntake_seq());
                        deleteIntake(ids);
                    }
                } else {
                    if (foodInfo != null) {
                        foodInfo.setChecked(false);
                        EventBus.getDefault().post(new AddRemoveFoodEvent(foodInfo));
                        finish();
                    }
                }
                break;

            case R.id.c2:
                //즐겨찾기를 추가 또는 제거한다
                toggleFavorite(isFavorite);
                break;
            case R.id.q2:
                if (isEditMode) {
                    //메타 정보를 업데이트한다.
                    updateIntake();
                } else {
                    if (foodInfo != null) {
                        // The add flow's save needs only a selected serving; validateInput is not
                        // run here.
                        if (selectedServing == null) {
                            showToast("serving type is empty. It must be required");
                            break;
                        }
                        // setChecked runs before the try, so the food is marked checked even when
                        // parsing the amount throws; then the later fields in the block keep their
                        // previous values and the event is still posted.
                        foodInfo.setChecked(true);

                        try {
                            foodInfo.setAmount(Float.parseFloat(binding.firstEditText.getText().toString()));
                            foodInfo.setServing_id(selectedServing.getServing_id());
                            foodInfo.setServe_per(binding.thirdEditText.getText().toString());
                            foodInfo.setServingData(selectedServing);

                            // The serving's own nutrient figures are stored, not ones scaled by
                            // the amount; the amount and serving data are stored alongside them.
                            foodInfo.setCarbs(selectedServing.getCarbohydrate());
                            foodInfo.setCalories(selectedServing.getCalories());
                            foodInfo.setProtein(selectedServing.getProtein());
                            foodInfo.setFat(selectedServing.getFat());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        EventBus.getDefault().post(new AddRemoveFoodEvent(foodInfo));
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIntakeIndividualEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initApi();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Values carried by the "Bello.Edit.Intake.From.Page" extra; fromPage starts as NONE, but
     * initViews replaces it with the extra, which is null when the extra is absent.
     */
    public enum FROM_INTAKE_PAGE {
        RECIPES,
        SEARCH,
        NONE;
    }
}
