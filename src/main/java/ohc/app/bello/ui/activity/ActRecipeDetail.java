/*
 * Shows one recipe's details loaded from the server and lets the user log a chosen number of
 * servings as an intake or toggle the recipe as a favorite. onCreate inflates the binding and
 * calls initApi, which wires the controls and starts loadRecipe. A successful fetch stores
 * recipeDetail and calls bindRecipeDetail, which fills the header and then runs updateTabContent,
 * updateServingInfo and updateNutrition. The serving text, selectedDate and mealType are shared
 * state that the add-intake button reads when it posts. Failed fetches are retried silently until
 * the third failure, when an error dialog is shown whose confirm button closes the screen.
 */
package ohc.app.bello.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpDirectionsList;
import ohc.app.bello.adapter.AdpIngredientsList;
import ohc.app.bello.databinding.ActivityRecipeDetailBinding;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.intake.ResponseRecipeInfo;
import ohc.app.bello.net.model.intake.ServingsData;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.customview.DetailTab;
import ohc.app.bello.ui.widget.customview.DietInfoView;
import ohc.app.bello.ui.widget.customview.ServingView;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.NumberDecimalInputFilter;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActRecipeDetail extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the RecipeInfo as a Parcelable; loadRecipe
     * reads it and fetches details only when its rec_id is non-null.
     */
    public static final @NotNull String RECIPE_EXTRA = "recipe";

    public ActivityRecipeDetailBinding binding;
    /**
     * Set to true in bindRecipeDetail only when the recipe has at least one image; it decides
     * whether the app bar offset listener is installed.
     */
    private boolean hasRecipeImages = false;
    /**
     * True shows the ingredients tab, false the directions tab; changed only through
     * setIngredientsTab so that updateTabContent always runs afterwards.
     */
    private boolean showIngredients = true;
    /**
     * Counts failed fetches across retries; onFailure retries while it is at most 2, so the third
     * failure shows the error dialog.
     */
    private int loadRetryCount = 0;

    /**
     * Null until the first successful fetch; every update method checks it before reading it, so
     * they can run before the data arrives.
     */
    private @Nullable ResponseRecipeInfo.RecipeDetail recipeDetail = null;
    private @Nullable RecipeInfo recipeInfo = null;

    /**
     * Starts at today and is replaced by the date picker callback; it is the date passed with the
     * intake request.
     */
    private Calendar selectedDate = DateUtil.toCalendar(DateUtil.getToday());

    /**
     * Filled once from R.array.meal_types in initApi; an index in this list is what
     * mealTypeFromPosition turns into a MealType.
     */
    private final @NotNull ArrayList<String> mealTypeLabels = new ArrayList<>();
    /**
     * Defaults to BKFT, matching the first label that initApi shows in mealTypeText.
     */
    private @NotNull MealType mealType = MealType.BKFT;

    /**
     * Holds the open meal type sheet so its save callback can dismiss it; a new dialog is assigned
     * each time the sheet opens.
     */
    private @Nullable BottomSheetDialog mealSheet = null;

    /**
     * Per-serving values copied from the first ServingsData entry during the initial load only;
     * retried loads pass withLoading false and skip this copy.
     */
    private float calories = 0.0f;
    private float carbohydrates = 0.0f;
    private float protein = 0.0f;
    private float fat = 0.0f;

    /**
     * Tri-state: null until a response carries an is_favorite value.
     */
    private @Nullable Boolean isFavorite = null;

    private Logger logger = LoggerFactory.getLogger(ActRecipeDetail.class);

    /**
     * Maps an index in mealTypeLabels to a MealType: 1, 2 and 3 give LNCH, DNNR and SNCK, and
     * every other value, including 0 and negative numbers, falls to the default branch and gives
     * BKFT.
     */
    private MealType mealTypeFromPosition(final int position) {
        MealType mealType = switch (position) {
            default -> {
                yield MealType.BKFT;
            }
            case 1 -> {
                yield MealType.LNCH;
            }
            case 2 -> {
                yield MealType.DNNR;
            }
            case 3 -> {
                yield MealType.SNCK;
            }
        };
        Log.d("TAG1201", "pos : " + position
                        + ", type : " + mealType.name()
                        + ", ordinal : " + mealType.ordinal());
        return mealType;
    }

    /**
     * Formats as month.day.year in the US locale; Calendar.MONTH is zero-based, hence the +1, so
     * MONTH 0 with DATE 7 becomes "01.07." followed by the full year.
     */
    private String formatDate(final Calendar calendar) {
        return String.format(Locale.US,"%02d.%02d.%d",
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.YEAR));
    }

    /**
     * Opens the picker on the given calendar's day; the calendar passed as maxDate becomes the
     * earliest selectable day, while the latest is the current moment.
     */
    private void showDatePicker(final Calendar calendar, final Calendar maxDate,
                                final DatePickerDialog.OnDateSetListener callback) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(callback, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.setThemeDark(false);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.date_picker_accent, null));
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setMinDate(maxDate);
        // The listeners are attached after show(); both cancel and dismiss reset the date arrow to
        // point down, so it resets however the picker closes.
        datePickerDialog.show(getSupportFragmentManager(), "Expiration Date");
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                binding.dateArrow.setImageResource(R.drawable.ic_arrow_down);
            }
        });
        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.dateArrow.setImageResource(R.drawable.ic_arrow_down);
            }
        });
    }

    /**
     * Opens a single-choice sheet of meal labels with the current text preselected; the chosen
     * value is matched back to its index to update both the label and mealType.
     */
    private void showMealSheet() {
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        mealSheet = BottomSheetManager.getInstance()
                .createSingleTextPickerDialog(this, mBehavior, mealTypeLabels,
                        binding.mealTypeText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                    @Override
                    public void onSaved(View view, String value) {
                        // A null or empty value leaves the current selection as it is; matching
                        // ignores case, and with duplicate labels the first match wins because of
                        // the break.
                        if (!Utils.isNullOrEmpty(value)) {
                            for (int i = 0, size = mealTypeLabels.size(); i < size; i++) {
                                if (mealTypeLabels.get(i).equalsIgnoreCase(value)) {
                                    binding.mealTypeText.setText(mealTypeLabels.get(i));
                                    mealType = mealTypeFromPosition(i);
                                    break;
                                }
                            }
                        }

                        // Dismissal runs whether or not a label matched, so the sheet always
                        // closes on save.
                        if (mealSheet != null) {
                            mealSheet.dismiss();
                        }
                    }
                });
        // Cancel and dismiss both restore the down arrow that the meal type click set to up.
        mealSheet.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                binding.mealTypeArrow.setImageResource(R.drawable.ic_arrow_down);
            }
        });
        mealSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.mealTypeArrow.setImageResource(R.drawable.ic_arrow_down);
            }
        });
        mealSheet.show();
    }

    /**
     * Recomputes the macro split and calories from the serving count times the first servings
     * entry; text that does not parse counts as 0 servings.
     */
    private void updateNutrition() {
        float servingS = 0.0f;
        try {
            servingS = Float.parseFloat(binding.servingInput.getText().toString());
        } catch (Exception ignore) {
            // nop
        }

        // Needs a non-empty servings list with a non-null first entry; otherwise the views keep
        // their previous values.
        if (recipeDetail != null && recipeDetail.getServings() != null &&
                !recipeDetail.getServings().isEmpty() &&
                recipeDetail.getServings().get(0) != null) {
            ServingsData servingsData = recipeDetail.getServings().get(0);
            // The total is the sum of the three macros scaled by servings, used by each
            // DietInfoView as the share base. For 1.5 servings with carbs 20, protein 10, fat 5
            // the total is 52.5 and carbs are passed as 30.
            float totalNutrition = servingS * (servingsData.getCarbohydrate()
                    + servingsData.getProtein() + servingsData.getFat());
            binding.carbsInfo.setValues(DietInfoView.Type.CARBS,
                    servingS * servingsData.getCarbohydrate(), totalNutrition, true);
            binding.proteinInfo.setValues(DietInfoView.Type.PROTEIN,
                    servingS * servingsData.getProtein(), totalNutrition, true);
            binding.fatInfo.setValues(DietInfoView.Type.FAT,
                    servingS * servingsData.getFat(), totalNutrition, true);

            // Calories are truncated to an int before grouping, so 1234.7 shows as 1,234 with the
            // default locale's grouping symbol.
            DecimalFormat formatter = new DecimalFormat("#,###");
            String str = formatter.format((int)(servingS * servingsData.getCalories()));
            binding.caloriesText.setText(str);
        }
    }

    /**
     * Shows the servings, preparation and cooking row; each time view and its divider are shown
     * only when its minutes are above zero.
     */
    private void updateServingInfo() {
        if (recipeDetail != null) {
            final int numOfServings = recipeDetail.getNumber_of_servings();
            final int preparationT = recipeDetail.getPreparation_time_min();
            final int cookingT = recipeDetail.getCooking_time_min();

            // The row is hidden when servings are 0 or the three values sum to 0 or less; e.g.
            // servings 2, prep 0, cook 15 keeps it visible with the ready time hidden and cooking
            // time shown.
            binding.servingInfoLayout.setVisibility((numOfServings == 0 ||
                    numOfServings + preparationT + cookingT <= 0) ? View.GONE : View.VISIBLE);

            // Child views are only updated when servings are positive.
            if (numOfServings > 0) {
                binding.servingView.setTypeAndValue(ServingView.Type.SERVING, numOfServings);
                if (preparationT > 0) {
                    binding.readyTimeView.setVisibility(View.VISIBLE);
                    binding.readyTimeDivider.setVisibility(View.VISIBLE);
                    binding.readyTimeView.setTypeAndValue(ServingView.Type.READY_TIME, preparationT);
                } else {
                    binding.readyTimeView.setVisibility(View.GONE);
                    binding.readyTimeDivider.setVisibility(View.GONE);
                }

                if (cookingT > 0) {
                    binding.cookingTimeView.setVisibility(View.VISIBLE);
                    binding.cookingTimeDivider.setVisibility(View.VISIBLE);
                    binding.cookingTimeView.setTypeAndValue(ServingView.Type.COOKING_TIME, cookingT);
                } else {
                    binding.cookingTimeView.setVisibility(View.GONE);
                    binding.cookingTimeDivider.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Syncs tab check states and which list is visible from showIngredients, then rebuilds both
     * adapters from recipeDetail; the adapters are recreated on every call, including each tab
     * click.
     */
    private void updateTabContent() {
        binding.ingredientsTab.setChecked(isIngredientsTab());
        binding.directionsTab.setChecked(!isIngredientsTab());
        binding.ingredientsLayout.setVisibility(isIngredientsTab() ? View.VISIBLE: View.GONE);
        binding.directionsList.setVisibility(!isIngredientsTab() ? View.VISIBLE: View.GONE);

        if (recipeDetail != null) {
            binding.directionsList.setLayoutManager(new LinearLayoutManager(this));
            binding.directionsList.setAdapter(
                    new AdpDirectionsList(recipeDetail.getDirections()));
            binding.ingredientsServingsText.setText(getString(R.string.ingredients_servings,
                    recipeDetail.getNumber_of_servings()));
            binding.ingredientsList.setLayoutManager(new LinearLayoutManager(this));
            binding.ingredientsList.setAdapter(
                    new AdpIngredientsList(recipeDetail.getIngredients()));
        }
    }

    /**
     * Fills the header, image and favorite icon from recipeDetail, then runs the three update
     * methods; it does nothing while recipeDetail is null.
     */
    private void bindRecipeDetail() {
        if (recipeDetail != null) {
            binding.toolbarTitle.setText(recipeDetail.getRecipe_name());

            if (recipeDetail.getRecipe_images() != null &&
                    recipeDetail.getRecipe_images().size() > 0) {
                hasRecipeImages = true;
                binding.recipeImage.setVisibility(View.VISIBLE);
                // With an image the status bar is made transparent with light icons off so the
                // image shows behind it; this undoes the settings applied in onCreate.
                Tools.setLightStatusBar(this, false);
                Tools.setStatusBarColor(this, android.R.color.transparent);
                Tools.loadImage(this, binding.recipeImage,
                        recipeDetail.getRecipe_images().get(0));
            } else {
                binding.recipeImage.setVisibility(View.GONE);
                // Without an image the collapsing area shrinks to its content height so no empty
                // header space remains.
                ViewGroup.LayoutParams layoutParams = binding.collapsingLayout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.collapsingLayout.setLayoutParams(layoutParams);
            }

            if (recipeDetail.getIs_favorite() != null) {
                binding.favoriteButton.setImageResource(recipeDetail.getIs_favorite() ?
                        R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
            }

            if (hasRecipeImages) {
                // Installed only when there is an image, since switching between the image and the
                // plain toolbar matters only then.
                binding.appBar.addOnOffsetChangedListener(new AppBarLayout
                        .OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout layout, int offset) {
                        if (layout != null) {
                            // fully collapsed: hide the image and show the plain toolbar
                            if (layout.getTotalScrollRange() <= offset * -1) {
                                binding.recipeImage.setVisibility(View.INVISIBLE);
                                binding.backButton.setColorFilter(
                                        getResources().getColor(R.color.toolbar_icon, null));
                                binding.favoriteButton.setColorFilter(
                                        getResources().getColor(R.color.toolbar_icon, null));
                                binding.toolbarTitle.setVisibility(View.VISIBLE);
                                binding.toolbarDivider.setVisibility(View.VISIBLE);
                                Tools.setStatusBarColor(ActRecipeDetail.this, R.color.status_bar);
                                Tools.setLightStatusBar(ActRecipeDetail.this, true);
                            } else {
                                // Any other offset restores the image layout: icons untinted,
                                // title hidden, transparent status bar.
                                binding.recipeImage.setVisibility(View.VISIBLE);
                                binding.backButton.clearColorFilter();
                                binding.favoriteButton.clearColorFilter();
                                binding.toolbarTitle.setVisibility(View.GONE);
                                binding.toolbarDivider.setVisibility(View.GONE);
                                Tools.setStatusBarColor(ActRecipeDetail.this, android.R.color.transparent);
                                Tools.setLightStatusBar(ActRecipeDetail.this, false);
                            }
                        }
                    }
                });
            }

            binding.recipeName.setText(recipeDetail.getRecipe_name());
            binding.recipeDescription.setText(recipeDetail.getRecipe_description());

            // Runs last so the tab lists, serving row and nutrition all read the detail that was
            // just stored.
            updateTabContent();
            updateServingInfo();
            updateNutrition();
        }
    }

    // Moves the top bar below the status bar, which the recipe image is drawn behind.
    private void initTopBar(View topBar) {
        // setPadding replaces all four paddings, leaving only the status bar height at the top.
        topBar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
    }

    /**
     * Sets up every control's initial state and listener and starts the first fetch; it must run
     * after binding is set, because every step here uses it.
     */
    private void initApi() {
        mealTypeLabels.addAll(Arrays
                .asList(getResources().getStringArray(R.array.meal_types)));

        binding.dateArrow.setImageResource(R.drawable.ic_arrow_down);
        binding.mealTypeArrow.setImageResource(R.drawable.ic_arrow_down);
        // Relies on R.array.meal_types being non-empty; index 0 matches the BKFT default of
        // mealType.
        binding.mealTypeText.setText(mealTypeLabels.get(0));

        binding.backButton.setColorFilter(getResources().getColor(R.color.toolbar_icon, null));

        binding.servingInput.setFilters(new NumberDecimalInputFilter[]{ new NumberDecimalInputFilter(0.99, 9999.99, 2)});
        binding.servingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count,
                                          int after) {
                // nop
            }

            @Override
            public void onTextChanged(@Nullable CharSequence sequence, int start, int before,
                                      int count) {
                // The button is disabled first and enabled again only when the text parses to a
                // number above zero, so empty or non-numeric text leaves it off.
                binding.addIntakeButton.setEnabled(false);
                try {
                    float serving = Float.parseFloat(binding.servingInput.getText().toString());
                    if (serving > 0) {
                        binding.addIntakeButton.setEnabled(true);
                    }
                } catch (NumberFormatException ignore) {
                    // nop
                }
                // Nutrition is recomputed on every edit, even when the text did not parse.
                updateNutrition();
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // nop
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.favoriteButton.setImageResource(R.drawable.ic_favorite_off);
        binding.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View favoriteView) {
                favoriteView.setEnabled(false);

                // The current state is captured at click time. The request sends its negation, and
                // on a successful response the icon and the stored flag are both flipped.
                final Boolean isFavorite = (recipeDetail != null && recipeDetail.getIs_favorite() != null) ?
                        recipeDetail.getIs_favorite().booleanValue() : false;

                logger.debug("mina ### targetRecipe : " + recipeInfo
                        + "\ntargetRecipeDetail : " + recipeDetail
                        + "\nis_favorite : " + isFavorite);

                // No request is sent until both the passed recipe and the fetched detail exist.
                if (recipeInfo != null
                        && recipeDetail != null) {
                    final CommonAPICall api = CommonAPICall.getInstance(ActRecipeDetail.this);
                    // Sends the negated flag along with the recipe, its detail and the recipe's
                    // intake language.
                    api.postRecipeIntake(recipeInfo, recipeDetail, !isFavorite,
                            recipeInfo.getIntake_lang(), new Callback<ResBaseItem>() {
                        @Override
                        public void onResponse(@NotNull Call<ResBaseItem> call,
                                      @NotNull Response<ResBaseItem> response) {
                            // A non-successful response leaves the icon and stored flag unchanged;
                            // the button is re-enabled in every callback.
                            if (response.isSuccessful()) {
                                binding.favoriteButton.setImageResource(!isFavorite ?
                                        R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
                                recipeDetail.setIs_favorite(!isFavorite);
                            }
                            favoriteView.setEnabled(true);
                        }

                        @Override
                        public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                            favoriteView.setEnabled(true);
                        }
                    });
                }
            }
        });
        binding.favoriteButton.setColorFilter(getResources().getColor(R.color.toolbar_icon, null));

        // The fetch is asynchronous, so the listeners registered below are in place before its
        // result is bound.
        loadRecipe(true);

        initTopBar(binding.topBar);

        binding.ingredientsTab.setOnTabClickListener(new DetailTab.OnTabClickListener() {
            @Override
            public void onTabClick(@NotNull View view) {
                setIngredientsTab(true);
            }
        });

        binding.directionsTab.setOnTabClickListener(new DetailTab.OnTabClickListener() {
            @Override
            public void onTabClick(@NotNull View view) {
                setIngredientsTab(false);
            }
        });

        binding.dateText.setText(formatDate(selectedDate));

        binding.dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View dateView) {
                binding.dateArrow.setImageResource(R.drawable.ic_arrow_up);
                // The member's insert date from getMemberInfo2 becomes the earliest pickable day.
                Calendar calendar = DateUtil.toCalendar(getMemberInfo2().getUserDetail()
                        .getInsert_date());
                showDatePicker(selectedDate, calendar, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(@Nullable DatePickerDialog view, int year, int month,
                                  int day) {
                        // Starts from the current instant, so the time-of-day fields keep their
                        // current values; the picker's month is zero-based like Calendar's and is
                        // set as is.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DATE, day);
                        DateUtil.toCalendar(DateUtil.getToday());
                        selectedDate = calendar;
                        String str = formatDate(selectedDate);
                        binding.dateText.setText(str);
                        binding.dateArrow.setImageResource(R.drawable.ic_arrow_down);
                    }
                });
            }
        });

        binding.mealTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mealTypeArrow.setImageResource(R.drawable.ic_arrow_up);
                showMealSheet();
            }
        });

        // Posts the servings, meal type and selected date for the loaded recipe and reports the
        // result in a snackbar.
        binding.addIntakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.debug("mina ### onClick :: getIntakeLang: ["
                        + recipeInfo.getIntake_lang() + "]");
                // Nothing is posted unless the loaded detail has at least one servings entry.
                if ((recipeDetail != null && recipeDetail.getServings() != null &&
                    recipeDetail.getServings().size() > 0)) {
                    final CommonAPICall api = CommonAPICall.getInstance(ActRecipeDetail.this);
                    // Parsing relies on the button being enabled only when the text watcher saw a
                    // positive number.
                    final float servingS = Float.parseFloat(binding.servingInput.getText().toString());
                    api.postRecipeIntakeForDate(servingS, mealType, selectedDate,
                            recipeDetail, recipeInfo.getIntake_lang(), new Callback<ResBaseItem>() {
                        @Override
                        public void onResponse(Call<ResBaseItem> call,
                                      Response<ResBaseItem> response) {
                            // A successful response shows the saved message; any other status code
                            // or a network failure shows the save-failed message, each with the
                            // same 34 dp value.
                            if (response.isSuccessful()) {
                                showSnackbar(binding.getRoot(), getString(R.string.intake_saved),
                                        getDrawable(R.drawable.ic_snackbar_success),
                                        Tools.dpToPx(ActRecipeDetail.this, 34));
                            } else {
                                showSnackbar(binding.getRoot(), getString(R.string.intake_save_failed),
                                        getDrawable(R.drawable.ic_snackbar_error),
                                        Tools.dpToPx(ActRecipeDetail.this, 34));
                            }
                        }

                        @Override
                        public void onFailure(Call<ResBaseItem> call, Throwable t) {
                            showSnackbar(binding.getRoot(), getString(R.string.intake_save_failed),
                                    getDrawable(R.drawable.ic_snackbar_error),
                                    Tools.dpToPx(ActRecipeDetail.this, 34));
                        }
                    });
                }
            }
        });

        // Tapping anywhere on the serving row focuses the input, moves the cursor to the end of
        // its text and asks for the soft keyboard.
        binding.servingInput.setFocusableInTouchMode(true);
        binding.servingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View servingView) {
                binding.servingInput.requestFocus();
                binding.servingInput.setSelection(binding.servingInput.length());
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(binding.servingInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Fetches details for the recipe passed in the intent; withLoading is true for the first call
     * and false for retries, so the progress indicator is shown and dismissed only once.
     */
    public void loadRecipe(final boolean withLoading) {
        if (withLoading) {
            showProgress("");
        }
        if (getIntent() != null &&
                getIntent().getParcelableExtra(RECIPE_EXTRA) != null) {
            recipeInfo = getIntent().getParcelableExtra(RECIPE_EXTRA);
            logger.debug("mina ### getRecipeInfo :: id: {}", recipeInfo.getRec_id());
            if (recipeInfo.getRec_id() != null) {
                final CommonAPICall api = CommonAPICall.getInstance(this);
                api.fetchRecipeInfo(recipeInfo.getRec_id(),
                        new Callback<ResponseRecipeInfo>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseRecipeInfo> call,
                                  @NotNull Response<ResponseRecipeInfo> response) {
                        ResponseRecipeInfo resBase = response.body();
                        ResponseRecipeInfo.RecipeDetail recipeDetail =
                                (resBase != null) ? resBase.getResult_data() : null;
                        // A response with no body or no result data leaves the stored detail
                        // unchanged and does not trigger a retry.
                        if (recipeDetail != null) {
                            ActRecipeDetail.this.recipeDetail = recipeDetail;
                            ServingsData servingsData = (recipeDetail.getServings() != null
                                    && !recipeDetail.getServings().isEmpty())
                                    ? recipeDetail.getServings().get(0) : null;
                            if (withLoading && servingsData != null) {
                                calories = servingsData.getCalories();
                                carbohydrates = servingsData.getCarbohydrate();
                                protein = servingsData.getProtein();
                                fat = servingsData.getFat();
                            }

                            // The favorite icon is updated only when the server sends a non-null
                            // flag.
                            if (recipeDetail.getIs_favorite() != null) {
                                isFavorite = recipeDetail.getIs_favorite();
                                binding.favoriteButton.setImageResource(isFavorite ?
                                        R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
                            }

                            bindRecipeDetail();
                        }
                        if (withLoading) {
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseRecipeInfo> call,
                                  @NotNull Throwable t) {
                        // Each failure increments loadRetryCount: the first and second failures
                        // retry at once without the progress indicator, and the third shows an
                        // error dialog that finishes the activity.
                        if (withLoading) {
                            dismissProgress();
                        }
                        loadRetryCount++;
                        if (loadRetryCount > 2) {
                            showTitledMessageDialog(getString(R.string.load_error_title),
                                    getString(R.string.load_error_message),
                                    new View.OnClickListener() {
                                @Override
                                public void onClick(View confirmView) {
                                    finish();
                                }
                            });
                        } else {
                            // recall !!
                            loadRecipe(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Read by updateTabContent to decide which tab is checked and which list is visible.
     */
    public boolean isIngredientsTab() {
        return showIngredients;
    }

    /**
     * Stores the chosen tab and immediately refreshes the tab views and lists.
     */
    public void setIngredientsTab(final boolean isIngredients) {
        this.showIngredients = isIngredients;
        updateTabContent();
    }

    /**
     * Inflates the binding before setContentView and initApi, both of which use it; the status bar
     * starts in its light, no-image style until bindRecipeDetail finds an image.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecipeDetailBinding.inflate(getLayoutInflater());

        Tools.setStatusBarColor(this, R.color.status_bar);
        Tools.setLightStatusBar(this, true);

        setContentView(binding.getRoot());

        initApi();
    }
}
