/*
 * Lets the user set a daily calorie goal and carbohydrate, protein and fat percentages for a cell
 * picked from a 3×3 grid, then sends them to the server. onCreate inflates the binding and reads
 * the intent extras. initApi then attaches text and focus listeners and, if a status object came
 * with the intent, enters edit mode and fills the screen. Otherwise the sticky
 * PigletStatusDataEvent, delivered after EventBus registration, fills it. updateUi derives the
 * recommended calories and macro split from the user's own cell and the selected cell, and every
 * edit runs updateMacroViews to refresh grams, error marks and the Next button. submitReport posts
 * the values and, when the result code is 0, restarts the home screen as a new task.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.databinding.Activity9BlockStepTwoBinding;
import ohc.app.bello.enumber.MacronutrientType;
import ohc.app.bello.event.PigletStatusDataEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.report.ResponsePigletStatus;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.ValidationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * memberInfo, apiService, firebaseAnalytics and the progress, toast, snackbar and tooltip helpers
 * used below are inherited from BaseActivity.
 */
public class ActSet9BlockStepTwo extends BaseActivity {

    private final Logger logger = LoggerFactory.getLogger(ActSet9BlockStepTwo.class);

    private Activity9BlockStepTwoBinding binding;

    /**
     * Index 0–8 of the grid cell chosen on the previous screen. readIntentExtras overwrites it,
     * leaving -1 when the extra is absent.
     */
    private int mSelectedPosition = 0;
    /**
     * Index of the user's current cell, derived in updateUi from the status measure index. It must
     * be set before calculateRecommendedCalories runs, because that method compares it with
     * mSelectedPosition.
     */
    private int mMyPosition = 0;
    // 블록 이름
    private String mBlockName = "";
    // BMR
    private float mBmr = 0F;
    // 에너지 권장 섭취 칼로리 타입
    MacronutrientType macronutrientType = MacronutrientType.DOWN_0_1;

    /**
     * Status data from the intent or the sticky event. It is null until one of them supplies it,
     * and updateUi does nothing beyond the block name while it is null.
     */
    ResponsePigletStatus.PigletStatusData pigletStatus = null;

    /**
     * Set only when the status arrives through the intent. In that case the stored goal and ratios
     * replace the computed recommendations, and later sticky events are ignored.
     */
    private boolean editMode = false;


    /**
     * The three ratio fields, whose backgrounds updateMacroViews switches together because the sum
     * rule covers all of them at once.
     */
    private ArrayList<EditText> editTexts = new ArrayList<>();

    // 칼로리 - 권장칼로리 계산 로직
    private float calculateRecommendedCalories(float bmr) {
        // 계산할 필요 없는 경우
        if(mMyPosition == mSelectedPosition) return bmr;
        // Together with the check above, only a selected index lower than the user's own index
        // leads to a reduced value. Equal or higher indexes keep the full BMR.
        if(mMyPosition < mSelectedPosition) return bmr;

        float grams = 0.0F;
        // Cells 2, 5 and 8 moving to cells 1, 4 and 7 get 70% of BMR. Every other downward move
        // gets 80%, so a move from 5 to 4 gives 0.7·1500 = 1050, while a move from 5 to 3 gives
        // 0.8·1500 = 1200.
        if ((mMyPosition == 2 || mMyPosition == 5 || mMyPosition == 8)
                && (mSelectedPosition == 1 || mSelectedPosition == 4 || mSelectedPosition == 7)) {
            grams = 0.7F * bmr;
            logger.info("### calories recommendation High->Avg my position : {}, selected position : {}", mMyPosition, mSelectedPosition);
        }
        else {
            grams = 0.8F * bmr;
            logger.info("### calories recommendation Avg->Low my position : {}, selected position : {}", mMyPosition, mSelectedPosition);
        }

        // 최소값: bmr - 1000
        float min = bmr - 1000F;
        // The floor only matters for large BMRs. With BMR 4000, 0.7·4000 = 2800 is below 4000 −
        // 1000 = 3000, so 3000 is returned. For the 70% case the floor applies above a BMR of
        // about 3333, and for the 80% case above 5000.
        if (grams < min) {
            grams = min;
        }

        return grams;
    }

    /**
     * 칼로리 비율을 무게 비율로 변환
     * @param calories 권장 칼로리
     * @param ratio 비율
     * @param type 타입 0 : 4 Kcal, 그 외 : 9 Kcal
     * @return 무게 비율
     */
    private String caloriesToGrams(float calories, float ratio, int type) {
        float grams = 0.0F;
        // A zero or negative calorie value or ratio returns "0" without logging. This happens
        // while the goal field is empty or a ratio field is empty or set to 0.
        if (calories > 0 && ratio > 0) {
            if (type == 0) {
                // Carbohydrate and protein use 4 kcal per gram. For example, 50% of 1800 kcal is
                // 900 kcal, and 900 / 4 gives 225 g.
                grams = (ratio / 100) * calories / 4.0F;
            } else {
                // Fat uses 9 kcal per gram. For example, 25% of 1800 kcal is 450 kcal, and 450 / 9
                // gives 50 g.
                grams = (ratio / 100) * calories / 9.0F;
            }
            logger.warn("### getCaloriesToGram calories : [{}], percent : [{}], type: [{}], result:[{}]", calories, ratio, type, grams);
            // Rounds to a whole number with ASCII digits and no grouping, so submitReport can read
            // the label back with Float.parseFloat.
            return String.format(Locale.US, "%.0f", grams);
        } else {
            return "0";
        }
    }

    /**
     * Encodes the cell index as two digits: position / 3, then position % 3. Index 4 becomes
     * "1,1". Any index other than 0–7, including -1 and 8, falls through to "2,2".
     */
    private String positionToRatio(int position) {
        String ratio = "";
        if (position == 0) {
            ratio = "0,0";
        } else if (position == 1) {
            ratio = "0,1";
        } else if (position == 2) {
            ratio = "0,2";
        } else if (position == 3) {
            ratio = "1,0";
        } else if (position == 4) {
            ratio = "1,1";
        } else if (position == 5) {
            ratio = "1,2";
        } else if (position == 6) {
            ratio = "2,0";
        } else if (position == 7) {
            ratio = "2,1";
        } else {
            ratio = "2,2";
        }
        return ratio;
    }

    /**
     * Inverse of positionToRatio. Every string that matches none of the first eight codes,
     * including "2,2", yields 8, so the initial -1 is never returned. A null argument throws
     * NullPointerException from ratio.equals.
     */
    private int ratioToPosition(String ratio) {
        int position = -1;
        if (ratio.equals("0,0")) {
            position = 0;
        } else if (ratio.equals("0,1")) {
            position = 1;
        } else if (ratio.equals("0,2")) {
            position = 2;
        } else if (ratio.equals("1,0")) {
            position = 3;
        } else if (ratio.equals("1,1")) {
            position = 4;
        } else if (ratio.equals("1,2")) {
            position = 5;
        } else if (ratio.equals("2,0")) {
            position = 6;
        } else if (ratio.equals("2,1")) {
            position = 7;
        } else {
            position = 8;
        }
        return position;
    }

    // Activity
    private void navigateHome() {
        // CLEAR_TASK together with NEW_TASK makes the home screen the root of a fresh task,
        // dropping this screen and everything under it from the back stack.
        final Intent intent = new Intent(this, ActBelloHome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Besides reading the extras, this applies the status bar style and loads memberInfo, which
     * the success path of submitReport later reads. A missing selected index only shows a toast;
     * the screen still continues with -1.
     */
    private void readIntentExtras() {
        Tools.applyStatusBarStyle(this);
        memberInfo = getMemberInfo2();
        Intent intent = getIntent();
        mSelectedPosition = intent.getIntExtra("Bello.Selected.Nine.Block", -1);
        mBlockName = intent.getStringExtra("Bello.Selected.Nine.Block.Name");
        pigletStatus = intent.getParcelableExtra("Bello.Selected.Nine.Block.Status.Instance");

        if (mSelectedPosition == -1) {
            showToast(getString(R.string.Kh));
        }
    }

    /**
     * Reads the request values back from the screen: gram labels written by updateMacroViews and
     * the ratio fields. Any empty view counts as 0.
     */
    private void submitReport() {
        final String ratio = positionToRatio(mSelectedPosition);
        float carb_gram = !TextUtils.isEmpty(binding.tvCarbsGram.getText()) ? Float.parseFloat(binding.tvCarbsGram.getText().toString()) : 0;
        int carb_ratio = !TextUtils.isEmpty(binding.etCarbsRatio.getText()) ? Integer.parseInt(binding.etCarbsRatio.getText().toString()) : 0;
        float protein_gram = !TextUtils.isEmpty(binding.tvProteinGram.getText()) ? Float.parseFloat(binding.tvProteinGram.getText().toString()) : 0;
        int protein_ratio = !TextUtils.isEmpty(binding.etProteinRatio.getText()) ? Integer.parseInt(binding.etProteinRatio.getText().toString()) : 0;
        float fat_gram = !TextUtils.isEmpty(binding.tvFatGram.getText()) ? Float.parseFloat(binding.tvFatGram.getText().toString()) : 0;
        int fat_ratio = !TextUtils.isEmpty(binding.etFatRatio.getText()) ? Integer.parseInt(binding.etFatRatio.getText().toString()) : 0;

        // The goal field may hold thousands separators added by the focus listener or updateUi, so
        // commas are stripped before parsing.
        float goal_calories = !TextUtils.isEmpty(binding.etGoalCalories.getText()) ? Float.parseFloat(binding.etGoalCalories.getText().toString().replace(",", "")): 0;

        // The service argument order is carb, fat, goal, ratio code, protein, which differs from
        // the order the values are read above.
        apiService.updatePigletReportStatus(carb_gram, carb_ratio, fat_gram, fat_ratio, goal_calories, ratio, protein_gram, protein_ratio).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                dismissProgress();
                // Cancels the call after the failure has been reported, then shows the same
                // snackbar used for a rejected response.
                call.cancel();
                showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 79));
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                ResBaseItem body = response.body();
                logger.debug("### startSetPigletReportStatus ### response : {}", body);
                // Only a non-null body with result code 0 counts as success. Success resets the
                // exercise list time with the member's device status and then leaves for the home
                // screen.
                if (body != null && body.getResult_code() == 0) {
                    ValidationUtils.resetExerciseListTime(ActSet9BlockStepTwo.this, memberInfo.getTermsInfo().device_status);
                    navigateHome();
                } else {
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 79));
                }
            }
        });
    }

    /**
     * Runs after every edit of the goal or a ratio field. It recomputes all three gram labels,
     * enables or disables Next, and refreshes the error display only for the field passed in.
     */
    private void updateMacroViews(EditText editText) {
        float goal_calorie = 0;
        if (!TextUtils.isEmpty(binding.etGoalCalories.getText())) {
            goal_calorie = Float.parseFloat(binding.etGoalCalories.getText().toString().replace(",", ""));
        }
        // Min and max are read back from the labels that updateUi fills. Before that both are 0,
        // so any positive goal fails the range check.
        float min_calorie = !TextUtils.isEmpty(binding.tvMinCalories.getText()) ? Float.parseFloat(binding.tvMinCalories.getText().toString().replace(",", "")) : 0;
        // Like the minimum, the maximum is parsed from its label after removing the commas that
        // formatThousandsString added.
        float max_calorie = !TextUtils.isEmpty(binding.tvMaxCalories.getText()) ? Float.parseFloat(binding.tvMaxCalories.getText().toString().replace(",", "")) : 0;

        float carb_ratio = !TextUtils.isEmpty(binding.etCarbsRatio.getText()) ? Float.parseFloat(binding.etCarbsRatio.getText().toString()) : 0F;

        float protein_ratio = !TextUtils.isEmpty(binding.etProteinRatio.getText()) ? Float.parseFloat(binding.etProteinRatio.getText().toString()) : 0F;
        float fat_ratio = !TextUtils.isEmpty(binding.etFatRatio.getText()) ? Float.parseFloat(binding.etFatRatio.getText().toString()) : 0F;

        // Carbohydrate and protein are converted with type 0 (4 kcal/g) and fat with type 1 (9
        // kcal/g). For example, 1800 kcal split 50/20/30 gives 225, 90 and 60 g.
        binding.tvCarbsGram.setText(caloriesToGrams(goal_calorie, carb_ratio, 0));
        binding.tvProteinGram.setText(caloriesToGrams(goal_calorie, protein_ratio, 0));
        binding.tvFatGram.setText(caloriesToGrams(goal_calorie, fat_ratio, 1));

        float total_ratio = carb_ratio + protein_ratio + fat_ratio;

        // 에러가 없으면 true, 있으면 false
        boolean goalCheckResult = true;
        if (goal_calorie > max_calorie || goal_calorie < min_calorie) {
            goalCheckResult = false;
        }

        // Next depends only on the ratios summing to exactly 100 and a positive goal. The min/max
        // result above affects only the goal field's background.
        binding.btnNext.setEnabled(total_ratio == 100 && goal_calorie > 0);

        // The view id decides which error display is refreshed. The three grouped ids share the
        // ratio error and the background of every ratio field. The remaining id colours only the
        // goal field.
        switch (editText.getId()) {
            case R.id.a5:
            case R.id.c5:
            case R.id.l5:
                // A wrong sum marks all three fields, because the error belongs to their
                // combination and not to a single entry.
                if (total_ratio != 100) {
                    binding.tvRatioError.setVisibility(View.VISIBLE);
                    for (EditText et : editTexts) {
                        et.setBackgroundResource(R.drawable.Ce);
                    }
                } else {
                    binding.tvRatioError.setVisibility(View.GONE);
                    for (EditText et : editTexts) {
                        et.setBackgroundResource(R.drawable.Be);
                    }
                }

                break;
            case R.id.g5:
                if (goalCheckResult) {
                    binding.etGoalCalories.setBackgroundResource(R.drawable.Be);
                } else {
                    binding.etGoalCalories.setBackgroundResource(R.drawable.Ce);
                }
                break;
            default:
                break;
        }
    }

    private void updateUi(ResponsePigletStatus.PigletStatusData pigletStatus) {
        // Called from initApi in edit mode or from onEvent otherwise. In both cases the text
        // watchers are already attached, so the delayed setText calls below trigger them.
        logger.debug("##BADA##updateUi() called with: pigletStatus = [" + pigletStatus + "], _editMode = [" + editMode + "]");
        if (!Utils.isNullOrEmpty(mBlockName)) {
            binding.tvBlockName.setText(mBlockName);
        }
        if (pigletStatus != null) {
            // mMyPosition must be assigned before calculateRecommendedCalories, which compares it
            // with the selected index.
            mMyPosition = ratioToPosition(pigletStatus.getMeasure_index());
            float result = calculateRecommendedCalories(pigletStatus.getBmr());
            // In edit mode the stored goal replaces the recommendation in the field and its hint.
            // tvRecommendedCalories below still shows the computed value.
            if (editMode) {
                result = pigletStatus.getGoal_calories();
            }
            final float recommended_calories = result;
            // The hint shows the same number that the delayed setText will write, formatted with
            // thousands separators.
            binding.etGoalCalories.setHint(Utils.formatThousandsString(String.format(Locale.US, "%.0f", recommended_calories)));

            // 딜레이 후 값 설정
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Posted 100 ms later on the thread's looper. The setText fires the goal
                    // watcher, which moves the calorie cursor and recomputes grams and the Next
                    // state.
                    binding.etGoalCalories.setText(Utils.formatThousandsString(String.format(Locale.US, "%.0f", recommended_calories)));
                }
            }, 100);
            binding.tvBmr.setText(Utils.formatThousandsString(String.format(Locale.US, "%.0f", pigletStatus.getBmr())));
            binding.tvRecommendedCalories.setText(Utils.formatThousandsString(String.format(Locale.US, "%.0f", calculateRecommendedCalories(pigletStatus.getBmr()))));
            // These labels set the bar range from BMR − 1000 to BMR, and updateMacroViews later
            // parses them back for its range check.
            binding.tvMinCalories.setText(Utils.formatThousandsString(String.format(Locale.US, "%.0f", pigletStatus.getBmr() - 1000F)));
            binding.tvMaxCalories.setText(Utils.formatThousandsString(String.format(Locale.US, "%.0f", pigletStatus.getBmr())));


            // 프로그래스바
            binding.relativeLayout1.setTag("show");
            // Widths are zero until layout, so positioning happens in a pre-draw callback.
            // Changing the tag from "show" to "showing" limits the work to one run per updateUi
            // call, and returning true lets the frame draw.
            binding.relativeLayout1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    String tag = (String) binding.relativeLayout1.getTag();
                    float recommended_calories = calculateRecommendedCalories(pigletStatus.getBmr());
                    if ("show".equalsIgnoreCase(tag)) {
                        binding.relativeLayout1.setTag("showing");
                        // The min label is centred where the left gap ends and the max label at
                        // the right end of the centre body. The centre body therefore represents
                        // the 1000 kcal range.
                        binding.tvMinCalories.setX(binding.lyLeftGapBody.getWidth() - binding.tvMinCalories.getWidth() / 2);
                        binding.tvMaxCalories.setX(binding.lyCenterBody.getX() + binding.lyCenterBody.getWidth() - binding.tvMaxCalories.getWidth() / 2);

                        // In this branch calculateRecommendedCalories returns BMR exactly, so the
                        // test below is always true. The max label is hidden and the marker sits
                        // on the max position.
                        if (mMyPosition == mSelectedPosition || mMyPosition < mSelectedPosition) {
                            if (recommended_calories == pigletStatus.getBmr()) {
                                binding.tvMaxCalories.setVisibility(View.GONE);
                            }
                            // 그대로
                            binding.recommendedCaloriesMarker.setX(binding.lyCenterBody.getX() + binding.lyCenterBody.getWidth() - binding.recommendedCaloriesMarker.getWidth() / 2);
                        } else  {
                            // 기호에 맞게 텍스트 움직이도록
                            if (recommended_calories == pigletStatus.getBmr() - 1000F) {
                                // 좌측 맨끝 붙임
                                binding.recommendedCaloriesMarker.setX(binding.lyLeftGapBody.getWidth() - binding.recommendedCaloriesMarker.getWidth() / 2);
                                // When the recommendation equals the floor, the marker takes the
                                // min label's spot, so the label is hidden.
                                binding.tvMinCalories.setVisibility(View.GONE);
                            } else {
                                // Linear placement across the 1000 kcal body. With body x 40,
                                // width 600, BMR 1500 and a recommendation of 1050, the marker
                                // centre is 40 + 0.6·(1050 − 500) = 370.
                                binding.recommendedCaloriesMarker.setX(binding.lyCenterBody.getX() + binding.lyCenterBody.getWidth() / 1000F * (recommended_calories - (pigletStatus.getBmr() - 1000F)) - binding.recommendedCaloriesMarker.getWidth() / 2);
                            }

                        }

                    }
                    return true;
                }
            });

            // 메크로 아이템 계산
            if (mMyPosition >= 0 && mMyPosition < 3 && mSelectedPosition > 2 && mSelectedPosition < 6) {
                // User in cells 0–2 with a selected cell in 3–5. The other downward case below
                // covers user cells 3–5 with a selected cell in 6–8, and every other pair keeps
                // the split.
                macronutrientType = MacronutrientType.DOWN_0_1;
                logger.debug("### macronutrients down type 3->2");
            } else if (mMyPosition > 2 && mMyPosition < 6 && mSelectedPosition > 5 && mSelectedPosition < 9) {
                macronutrientType = MacronutrientType.DOWN_1_2;
                logger.debug("### macronutrients down type 2->1");
            } else {
                macronutrientType = MacronutrientType.DOWN_KEEP;
                logger.debug("### macronutrients down type keep");
            }
            logger.info("### macronutrients mMyPosition : {} mSelectedPosition : {}", mMyPosition, mSelectedPosition);

            // The percentages come from the chosen type. In edit mode the stored ratios override
            // them for the fields, but the recommended labels and bar markers below still use the
            // type.
            int carbsPercent = macronutrientType.getCarbs();
            int proteinPercent = macronutrientType.getProtein();
            int fatPercent = macronutrientType.getFat();

            if (editMode) {
                carbsPercent = pigletStatus.getCarb_ratio();
                proteinPercent = pigletStatus.getProtein_ratio();
                fatPercent = pigletStatus.getFat_ratio();
            }

            binding.etCarbsRatio.setHint(String.format(Locale.US, "%d", carbsPercent));
            binding.etProteinRatio.setHint(String.format(Locale.US, "%d", proteinPercent));
            binding.etFatRatio.setHint(String.format(Locale.US, "%d", fatPercent));

            // Copied into finals so the delayed runnable can capture them.
            final int carbs = carbsPercent;
            final int protein = proteinPercent;
            final int fat = fatPercent;

            // 딜레이 후 값 설정
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each setText fires that field's watcher. Only after the third one do all
                    // three ratios hold their new values, so the ratio error and the Next state
                    // settle after the fat field is set.
                    binding.etCarbsRatio.setText(String.format(Locale.US, "%d", carbs));
                    binding.etProteinRatio.setText(String.format(Locale.US, "%d", protein));
                    binding.etFatRatio.setText(String.format(Locale.US, "%d", fat));
                }
            }, 100);

            binding.tvCarbsRecommended.setText(String.format(Locale.US, "%d", macronutrientType.getCarbs()));
            binding.tvProteinRecommended.setText(String.format(Locale.US, "%d", macronutrientType.getProtein()));
            binding.tvFatRecommended.setText(String.format(Locale.US, "%d", macronutrientType.getFat()));


            // 프로그레스바 아래 프라미스바 만들기
            binding.carbsBar.setTag("show");
            // The carbohydrate bar spans its full width at 1% per 1/100 of the width, with no
            // inset. The fixed labels 45 and 65 mark the range, and the min label is hidden when
            // the marker sits on 45.
            binding.carbsBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if ("show".equalsIgnoreCase((String) binding.carbsBar.getTag())) {
                        int carbsPercent = macronutrientType.getCarbs();
                        binding.carbsBar.setTag("showing");
                        if (carbsPercent == 45) {
                            binding.tvCarbsMin.setVisibility(View.GONE);
                        } else {
                            binding.tvCarbsMin.setVisibility(View.VISIBLE);
                        }
                        // For example, a 400 px bar gives 4 px per percent, so the 45 label is
                        // centred at 180 px and the 65 label at 260 px.
                        float onePercent = binding.carbsBar.getWidth() / 100F;
                        binding.tvCarbsMin.setText("45");
                        binding.tvCarbsMax.setText("65");

                        binding.tvCarbsMin.setX(45F * onePercent - binding.tvCarbsMin.getWidth() / 2);
                        binding.tvCarbsMax.setX(65F * onePercent - binding.tvCarbsMax.getWidth() / 2);
                        binding.carbsMarker.setX(carbsPercent * onePercent - binding.carbsMarker.getWidth() / 2);
                    }
                    return true;
                }
            });

            binding.proteinBar.setTag("show");
            binding.proteinBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if ("show".equalsIgnoreCase((String) binding.proteinBar.getTag())) {
                        int proteinPercent = macronutrientType.getProtein();

                        binding.proteinBar.setTag("showing");

                        // The min label is hidden when the marker sits exactly on 10, so the two
                        // do not overlap.
                        if (proteinPercent == 10) {
                            binding.tvProteinMin.setVisibility(View.GONE);
                        } else {
                            binding.tvProteinMin.setVisibility(View.VISIBLE);
                        }

                        binding.tvProteinMin.setText("10");
                        binding.tvProteinMax.setText("35");

                        // Unlike the carbohydrate bar, the usable width excludes 16 dp. If that
                        // inset converts to 32 px on a 332 px bar, each percent is 3 px.
                        float unitWidth = (binding.proteinBar.getWidth() - Tools.dpToPx(ActSet9BlockStepTwo.this, 16F)) / 100F;

                        binding.tvProteinMin.setX(10F * unitWidth - binding.tvProteinMin.getWidth() / 2);
                        binding.tvProteinMax.setX(35F * unitWidth - binding.tvProteinMax.getWidth() / 2);
                        // The marker is shifted by the 8 dp half-inset. With 3 px per percent and
                        // an 8 dp offset of 16 px, 35% puts its centre at 16 + 105 = 121 px.
                        binding.proteinMarker.setX(Tools.dpToPx(ActSet9BlockStepTwo.this, 8F) + proteinPercent * unitWidth - binding.proteinMarker.getWidth() / 2);
                    }
                    return true;
                }
            });

            binding.fatBar.setTag("show");
            binding.fatBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if ("show".equalsIgnoreCase((String) binding.fatBar.getTag())) {
                        binding.fatBar.setTag("showing");
                        int fatPercent = macronutrientType.getFat();

                        // Same inset scale as the protein bar. Fat never hides its min label, and
                        // its fixed range is 20–35.
                        float unitWidth = (binding.fatBar.getWidth() - Tools.dpToPx(ActSet9BlockStepTwo.this, 16F)) / 100F;

                        binding.tvFatMin.setText("20");
                        binding.tvFatMax.setText("35");

                        binding.tvFatMin.setX(20F * unitWidth - binding.tvFatMin.getWidth() / 2);
                        binding.tvFatMax.setX(35F * unitWidth - binding.tvFatMax.getWidth() / 2);

                        binding.fatMarker.setX(Tools.dpToPx(ActSet9BlockStepTwo.this, 8F) + fatPercent * unitWidth - binding.fatMarker.getWidth() / 2);
                    }
                    return true;
                }
            });
        }

    }

    /**
     * Sets up the title and the ratio field list, attaches every text and focus listener, and
     * finally starts edit mode when the intent supplied a status.
     */
    private void initApi() {
        binding.titleBar.titleText.setText(getStringSafe(R.string.Ah));
        // The guard prevents duplicate entries if this runs again, since updateMacroViews loops
        // over the list.
        if (editTexts.isEmpty()) {
            editTexts.add(binding.etCarbsRatio);
            editTexts.add(binding.etProteinRatio);
            editTexts.add(binding.etFatRatio);
        }

        binding.etGoalCalories.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    try {
                        if (!Utils.isNullOrEmpty(s.toString())) {
                            logger.info("### mBmr : {} 입력된 숫자값 : {} ###", mBmr, s.toString());

                            // Commas are removed because the field may hold formatted text. A
                            // leftover non-numeric value throws and is caught below.
                            float calorie_value = Float.parseFloat(s.toString().replace(",", ""));
                            // Uses mBmr rather than the labels. Before any status arrives mBmr is
                            // 0, so min is -1000 and any positive entry takes the above-maximum
                            // branch.
                            float min = mBmr - 1000;
                            logger.info("### value : {}, min : {}", calorie_value, min);

                            // 최소값: bmr - 1000
                            if (calorie_value < min) {
                                // min값 이하로 설정 불가
                                if (binding.calorieCursor.getX() > 0F) {
                                    // Below the minimum, the cursor slides back to the left edge
                                    // unless it is already there.
                                    Tools.animateTranslationX(binding.calorieCursor, 10, 0F);
                                }
                                binding.tvCalorieError.setVisibility(View.VISIBLE);
                                binding.tvCalorieError.setText(R.string.Y);
                            } else if (calorie_value > mBmr) {
                                // max값 이상으로 설정 불가
                                binding.tvCalorieError.setVisibility(View.VISIBLE);
                                binding.tvCalorieError.setText(R.string.a0);
                                // Above the maximum, the cursor is pinned to the right end of
                                // relativeLayout1.
                                Tools.animateTranslationX(binding.calorieCursor, 10, binding.relativeLayout1.getWidth() - binding.calorieCursor.getWidth());
                            } else {
                                // In range, the cursor is placed linearly over the 1000 kcal body.
                                // With a 40 px gap, a 600 px body, BMR 1500 and an entry of 1200,
                                // it moves to 40 + 0.6·700 = 460 minus half its width.
                                binding.tvCalorieError.setVisibility(View.GONE);

                                // 전체 에너지
                                float moveTo = binding.lyLeftGapBody.getWidth() + (binding.lyCenterBody.getWidth() / 1000F * (calorie_value - min) - binding.calorieCursor.getWidth() / 2);
                                logger.warn("### binding.lyLeftGapBody.getWidth() : {}, binding.lyCenterBody.getWidth() : {}, moveX : {}",
                                        binding.lyLeftGapBody.getWidth(), binding.lyCenterBody.getWidth(), moveTo);
                                // A non-positive target, which can occur before layout gives the
                                // views a width, leaves the cursor where it is.
                                if (moveTo > 0F) {
                                    Tools.animateTranslationX(binding.calorieCursor, 10, moveTo);
                                }
                            }

                        }
                        // Runs even for empty text, so an emptied goal zeroes all gram labels and
                        // disables Next.
                        updateMacroViews(binding.etGoalCalories);
                    } catch (NumberFormatException e) {
                        // updateMacroViews parses the other fields inside this same try, so a bad
                        // value in any of them also shows this toast.
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etCarbsRatio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    try {
                        if (!Utils.isNullOrEmpty(s.toString())) {
                            // Uses the same 16 dp inset scale as the protein and fat bars, so the
                            // cursor lines up with the 8 dp marker offset used in updateUi.
                            float width = ((binding.carbsBar.getWidth() - Tools.dpToPx(ActSet9BlockStepTwo.this, 16F)) / 100F);

                            float value = 0F;
                            float moveTo = 0F;
                            // 탄수화물
                            value = Float.parseFloat(s.toString());
                            // Values above 100 are clamped only for the cursor position. The field
                            // itself keeps the typed number, which still counts in the ratio sum.
                            if (value > 100F) {

                                value = 100F;
                            }
                            moveTo = Tools.dpToPx(ActSet9BlockStepTwo.this, 8F) + width * value - binding.carbsCursor.getWidth() / 2;

                            // Keeps the cursor from leaving the bar on the left when the value is
                            // near 0 and the cursor is wider than the offset.
                            if (moveTo < 0F) {
                                moveTo = 0F;
                            }

                            Tools.animateTranslationX(binding.carbsCursor, 100, moveTo);

                        } else {
                            Tools.animateTranslationX(binding.carbsCursor, 100, 0F);
                            // updateMacroViews right after writes the same "0", because an empty
                            // ratio parses to 0.
                            binding.tvCarbsGram.setText("0");
                        }
                        updateMacroViews(binding.etCarbsRatio);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etProteinRatio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    try {
                        if (!Utils.isNullOrEmpty(s.toString())) {
                            float width = ((binding.proteinBar.getWidth() - Tools.dpToPx(ActSet9BlockStepTwo.this, 16F)) / 100F);

                            float value = 0F;
                            float moveTo = 0F;

                            // Same clamping and positioning as the carbohydrate watcher, applied
                            // to the protein cursor.
                            value = Float.parseFloat(s.toString());
                            if (value > 100F) {
                                value = 100F;
                            }
                            moveTo = Tools.dpToPx(ActSet9BlockStepTwo.this, 8F) + width * value - binding.proteinCursor.getWidth() / 2;

                            if (moveTo < 0F) {
                                moveTo = 0F;
                            }

                            Tools.animateTranslationX(binding.proteinCursor, 100, moveTo);

                        } else {
                            Tools.animateTranslationX(binding.proteinCursor, 100, 0F);
                        }
                        updateMacroViews(binding.etProteinRatio);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etFatRatio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    try {
                        if (!Utils.isNullOrEmpty(s.toString())) {
                            float width = ((binding.fatBar.getWidth() - Tools.dpToPx(ActSet9BlockStepTwo.this, 16F)) / 100F);

                            float value = 0F;
                            float moveTo = 0F;

                            // Same clamping and positioning as the carbohydrate watcher, applied
                            // to the fat cursor.
                            value = Float.parseFloat(s.toString());
                            if (value > 100F) {
                                value = 100F;
                            }

                            moveTo = Tools.dpToPx(ActSet9BlockStepTwo.this, 8F) + width * value - binding.fatCursor.getWidth() / 2;

                            if (moveTo < 0F) {
                                moveTo = 0F;
                            }

                            Tools.animateTranslationX(binding.fatCursor, 100, moveTo);

                        } else {
                            Tools.animateTranslationX(binding.fatCursor, 100, 0F);
                        }
                        updateMacroViews(binding.etFatRatio);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etGoalCalories.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On leaving the field, the number is reformatted with separators. That setText
                // fires the goal watcher again, which strips the commas before parsing.
                if (!hasFocus) {
                    // 입력 끝난 후 3자리 수 당 , 붙임
                    binding.etGoalCalories.setText(Utils.formatThousandsString(binding.etGoalCalories.getText().toString().replace(",", "")));
                } else {
                    if (!TextUtils.isEmpty(binding.etGoalCalories.getText())) {
                        // 딜레이 후 커서를 끝으로 이동
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // On entering the field, the commas are removed after a 50 ms
                                // delay so raw digits can be edited, and the caret is moved to the
                                // end.
                                binding.etGoalCalories.setText(binding.etGoalCalories.getText().toString().replace(",", ""));
                                binding.etGoalCalories.setSelection(binding.etGoalCalories.getText().length());

                            }
                        }, 50);
                    }
                }
            }
        });

        binding.etCarbsRatio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus, the goal field is passed to Utils.scrollNestedParents as the
                    // anchor. The protein and fat fields pass the carbohydrate field instead.
                    Utils.scrollNestedParents(binding.etGoalCalories, binding.scrollView, 0);
                    if (!TextUtils.isEmpty(binding.etCarbsRatio.getText())) {
                        // 딜레이 후 커서를 끝으로 이동
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.etCarbsRatio.setSelection(binding.etCarbsRatio.getText().length());
                            }
                        }, 50);
                    }
                }
            }
        });

        binding.etProteinRatio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Utils.scrollNestedParents(binding.etCarbsRatio, binding.scrollView, 0);
                    if (!TextUtils.isEmpty(binding.etProteinRatio.getText())) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.etProteinRatio.setSelection(binding.etProteinRatio.getText().length());
                            }
                        }, 50);
                    }
                }
            }
        });

        binding.etFatRatio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Utils.scrollNestedParents(binding.etCarbsRatio, binding.scrollView, 0);
                    if (!TextUtils.isEmpty(binding.etFatRatio.getText())) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.etFatRatio.setSelection(binding.etFatRatio.getText().length());
                            }
                        }, 50);
                    }
                }
            }
        });

        if (pigletStatus != null) {
            // The intent status means edit mode, which is set before updateUi so the stored goal
            // and ratios are used.
            editMode = true;
            // Rounded to a whole number through formatting, so 1523.6 becomes 1524. It must be set
            // before updateUi, because the goal watcher fired by the delayed setText compares
            // against it.
            mBmr = Float.parseFloat(String.format(Locale.US, "%.0f", pigletStatus.getBmr()));
            updateUi(pigletStatus);
        }
    }

    // Listener
    @OnClick(value = {R.id.q1, R.id.btn_next, R.id.B7})
    public void OnClickButton(View view) {
        // One id closes the screen, btn_next submits the report, and the remaining id shows a
        // tooltip with a string resource.
        switch (view.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.btn_next:
                // Returns as soon as the request is queued. Navigation happens in the callback,
                // and the analytics event is logged whatever the outcome.
                submitReport();
                GAUtils.logEvent(firebaseAnalytics, "qblocksetting_intakegoal");
                break;
            case R.id.B7:
                showTooltip(view, getString(R.string.Jh), 0, 42);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before ButterKnife binding and before initApi, because every
        // listener reads views through it.
        binding = Activity9BlockStepTwoBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        // Runs before initApi so that pigletStatus is known when initApi decides on edit mode.
        readIntentExtras();

        initApi();

        // Registering last means that a sticky status event, delivered on the main thread, reaches
        // onEvent only after the listeners exist.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged on every destruction, including the finish() that follows a successful submit.
        GAUtils.logEvent(firebaseAnalytics, "qblocksetting_intakegoal_backward");
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PigletStatusDataEvent event) {
        logger.debug("### onEvent ### : {}", event.toString());
        // A null status is ignored. In edit mode the status from the intent takes precedence over
        // the event.
        if (event.getStatusData() != null) {
            if (!editMode) {
                pigletStatus = event.getStatusData();
                // Uses the same whole-number rounding as initApi, so the goal watcher's range
                // matches the labels.
                mBmr = Float.parseFloat(String.format(Locale.US, "%.0f", pigletStatus.getBmr()));
                updateUi(pigletStatus);
            }
        }
    }

}
