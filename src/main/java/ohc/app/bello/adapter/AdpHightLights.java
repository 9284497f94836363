/*
 * Binds the summary screen's highlight cards in a gesture-enabled RecyclerView. Each HighLight
 * item's type enum ordinal is its view type: onCreateViewHolder inflates one of four row bindings,
 * or a blank view, for it, and onBindViewHolder fills that card. Binding draws on member info
 * reloaded from Utils.loadMemberInfo on every bind, the MetabolicResult given at construction or
 * through setMetabolicResult, recipe and workout lists stored by setters, and cached video JSON in
 * preferences. The setters only store data, so a row shows new values only once it is bound again.
 * Taps log a Firebase Analytics event and then open a screen through ConfigManager or go to the
 * registered OnItemClickListener.
 */
package ohc.app.bello.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureViewHolder;

import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.RowHighlightActivityDietBinding;
import ohc.app.bello.databinding.RowHighlightIntakeBinding;
import ohc.app.bello.databinding.RowHighlightRecommendationBinding;
import ohc.app.bello.databinding.RowHighlightWeightWaistSizeBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.model.HighLightItem;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.net.model.intake.IntakeInfo;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.video.VideoListData;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpHightLights extends GestureAdapter<HighLight, GestureViewHolder> {

    private final Logger logger = LoggerFactory.getLogger(AdpHightLights.class);
    private final Context context;
    private OnItemClickListener itemClickListener;
    private List<WorkoutVideoData> workoutVideos;
    private List<RecipeInfo> recipes;
    /**
     * Overwritten at the start of every onBindViewHolder call. The click handlers read this field
     * when tapped, not when bound, so they see whichever member info was loaded by the most recent
     * bind of any row.
     */
    private BelloMemberInfo memberInfo;
    /**
     * May be null; every card checks it before reading goal status, recipes, user or intake data.
     * When it is null those views keep whatever a recycled holder last showed.
     */
    private ResponseMainReport.MetabolicResult metabolicResult;
    private FirebaseAnalytics analytics;
    private boolean isPigletDevice = false;

    /**
     * Receives the raw tapped view from the activity and diet card, which is the only card that
     * forwards clicks here. The listener can tell taps apart by the view's id.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Only the context and the initial metabolic result are stored here. Recipes, workout videos
     * and the click listener stay null until their setters are called, and every use of them is
     * null-checked.
     */
    public AdpHightLights(Context ctx, ResponseMainReport.MetabolicResult data) {
        context = ctx;
        metabolicResult = data;
        analytics = FirebaseAnalytics.getInstance(ctx);
    }

    /**
     * Piglet devices get fixed dp padding (20 left, 16 top, 20 right, 20 bottom), converted to
     * pixels for the current screen density. On other devices the layout keeps whatever padding it
     * already has, including padding from an earlier bind of a recycled holder.
     */
    private void applyPadding(LinearLayout layout, boolean isPiglet) {

        if(!isPiglet) return;

        layout.setPadding(
                Tools.dpToPx(context, 20),
                Tools.dpToPx(context, 16),
                Tools.dpToPx(context, 20),
                Tools.dpToPx(context, 20)
        );
    }

    private void showToast(String msg) {
        if (!Utils.isNullOrEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The mode picks a preference key: "activity" or "food", matched ignoring case. Any other mode
     * leaves the contents empty, so the method returns null. JSON that Gson cannot parse is caught
     * and printed, and null is returned, so callers must handle a null result.
     */
    protected VideoListData loadVideoList(String mode) {
        VideoListData video = null;

        try {
            String contents = "";

            if("activity".equalsIgnoreCase(mode)) {
                contents  = PrefManager.getInstance().getString(context, "bello.activity.video.contents", "");
            } else if("food".equalsIgnoreCase(mode)) {
                contents  = PrefManager.getInstance().getString(context, "bello.food.video.contents", "");
            }

            Gson gson = new Gson();

            if (!Utils.isNullOrEmpty(contents)) {
                video = gson.fromJson(contents, VideoListData.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return video;
    }

    @Override
    public GestureViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View types are HighLightItemType ordinals, which must match getItemViewType. EXERCISE
        // and FIND_RECIPES share the recommendation layout and are told apart at bind time. Any
        // other type gets a bare View that shows nothing.
        if (viewType == HighLightItem.HighLightItemType.ACTIVITY_DIET.ordinal()) {
            return new VHActivityDiet(RowHighlightActivityDietBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == HighLightItem.HighLightItemType.EXERCISE.ordinal() ||
                viewType == HighLightItem.HighLightItemType.FIND_RECIPES.ordinal()){
            return new VHRecommendation(RowHighlightRecommendationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == HighLightItem.HighLightItemType.WEIGHT_WAIST.ordinal()) {
            return new VHWeightWaist(RowHighlightWeightWaistSizeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == HighLightItem.HighLightItemType.INTAKE.ordinal()) {
            return new VHIntake(RowHighlightIntakeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else {
            return new VHEmpty(new View(context));
        }
    }

    /**
     * Stores the result without notifying the adapter; visible rows keep their old content until
     * rebound.
     */
    public void setMetabolicResult(ResponseMainReport.MetabolicResult data) {
        metabolicResult = data;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setRecipes(List<RecipeInfo> data) {
        recipes = data;
    }

    public void setWorkoutVideos(List<WorkoutVideoData> data) {
        workoutVideos = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's type ordinal, the key onCreateViewHolder switches on. Reordering the
        // HighLightItemType constants changes these numbers, but both methods follow the enum, so
        // they stay in step.
        HighLight item = getData().get(position);
        return item.getType().ordinal();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(GestureViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        HighLight item = getData().get(position);
        // Member info is reloaded on every bind so that device status, health sync state and
        // calorie totals are current for this row.
        memberInfo = Utils.loadMemberInfo(context);

        // 기기별 padding 처리 - termsInfo의 device_status 기준
        boolean isPiglet = memberInfo.getTermsInfo().getDevice_status()
                == DeviceStatus.PIGLET;
        isPigletDevice = isPiglet;

        if (holder instanceof VHActivityDiet) {
            final VHActivityDiet vHolder = (VHActivityDiet) holder;

            applyPadding(vHolder.binding.slotLayout6, isPiglet);

            // A health-sync flag picks which of the two containers is shown. Only the synced
            // container is filled with data; unsynced users see slotLayout1 instead.
            if (memberInfo.isSyncHealth()) {

                vHolder.binding.slotLayout1.setVisibility(View.GONE);
                vHolder.binding.slotLayout4.setVisibility(View.VISIBLE);

                // Goal text counts as set whenever setting_yn is anything other than "N", ignoring
                // case. A missing goal status counts as not set.
                if (metabolicResult != null) {
                    if (metabolicResult.getGoal_status() != null
                            && !metabolicResult.getGoal_status().getSetting_yn().equalsIgnoreCase("N")) {
                        vHolder.binding.valueText5.setText(context.getString(R.string.goal_set));
                        vHolder.binding.slotLayout9.setBackgroundColor(context.getColor(R.color.goal_set));
                    } else {
                        vHolder.binding.valueText5.setText(context.getString(R.string.goal_not_set));
                        vHolder.binding.slotLayout9.setBackgroundColor(context.getColor(R.color.goal_not_set));
                    }
                }



                // The daily budget is BMR plus exercise. For example, 1500 + 300 shows "1,800
                // kcal" if formatThousands groups thousands with a comma.
                vHolder.binding.valueText6.setText(String.format("%s kcal", Utils.formatThousands(memberInfo.getLatestBMR() + memberInfo.getLatestExercise())));
                logger.debug("jiyoon ### txtTmrCalories bmr: {}, exercise : {}, lastestDiet : {}", memberInfo.getLatestBMR(), memberInfo.getLatestExercise(), memberInfo.getLatestDiet());

                // Remaining is budget minus diet. With BMR 1500, exercise 300 and diet 2000 it is
                // -200, which the over branch below shows as 200 kcal.
                int remaining = memberInfo.getLatestBMR() + memberInfo.getLatestExercise() - memberInfo.getLatestDiet();

                // Strictly less than: a diet exactly equal to the budget takes the calories-left
                // branch and shows 0 kcal left.
                if (memberInfo.getLatestBMR() + memberInfo.getLatestExercise() < memberInfo.getLatestDiet()) {

                    vHolder.binding.valueText3.setText(context.getString(R.string.calories_over));
                    vHolder.binding.valueText4.setText(String.format("%s kcal", Utils.formatThousands(remaining * (-1))));

                    vHolder.binding.slotLayout2.setBackgroundColor(context.getColor(R.color.diet_over));

                    // In the over case the bar is filled entirely by slotLayout2 (weight 72), and
                    // slotLayout5 collapses to weight 0.
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            0
                    );
                    vHolder.binding.slotLayout5.setLayoutParams(params1);

                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            72
                    );
                    vHolder.binding.slotLayout2.setLayoutParams(params2);
                } else {

                    vHolder.binding.valueText3.setText(context.getString(R.string.calories_left));
                    vHolder.binding.valueText4.setText(String.format("%s kcal", Utils.formatThousands(remaining)));

                    vHolder.binding.slotLayout2.setBackgroundColor(context.getColor(R.color.calories_left));

                    // The bar's 72 weight units are split between consumed (slotLayout2) and
                    // leftover (slotLayout5) in proportion to diet over budget. Example: budget
                    // 1800 and diet 1000 give 55.56%, rounded to 56; 56 * 72 / 100 is computed in
                    // int as 40, so consumed is 40 and leftover is 32.
                    if (memberInfo.getLatestDiet() > 0) {
                        double total = memberInfo.getLatestBMR() + memberInfo.getLatestExercise();
                        double percent = (memberInfo.getLatestDiet() / total) * 100.0;
                        int roundedPercent = (int) Math.round(percent);

                        float consumed = roundedPercent * 72 / 100;
                        float leftover = 72f - consumed;

                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                0,
                                consumed
                        );
                        vHolder.binding.slotLayout2.setLayoutParams(params1);

                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                0,
                                leftover
                        );
                        vHolder.binding.slotLayout5.setLayoutParams(params2);
                    } else {
                        // With no diet recorded the bar is split 71 to 1, so a sliver of
                        // slotLayout2 stays visible instead of a zero weight.
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                0,
                                71
                        );
                        vHolder.binding.slotLayout5.setLayoutParams(params1);

                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                0,
                                1
                        );
                        vHolder.binding.slotLayout2.setLayoutParams(params2);
                    }
                }

                vHolder.binding.valueText1.setText(Utils.getDateLabel(context, DateUtil.getToday()));
            } else {

                vHolder.binding.slotLayout1.setVisibility(View.VISIBLE);
                vHolder.binding.slotLayout4.setVisibility(View.GONE);
            }

            // Always forwarded to the listener, whatever the sync state; the listener sees
            // slotLayout7 as the clicked view.
            vHolder.binding.slotLayout7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAUtils.logEvent(analytics, "sum_syncdata");
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view);
                    }
                }
            });

            // Not synced: the listener gets the tap. Synced: the activity and diet screen opens
            // directly. slotLayout6 below behaves the same way.
            vHolder.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAUtils.logEvent(analytics, "sum_activitydiet");

                    if (!memberInfo.isSyncHealth()) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view);
                        }
                    } else {
                        ConfigManager.startActivityAndDiet();
                    }
                }
            });

            vHolder.binding.slotLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAUtils.logEvent(analytics, "sum_activitydiet");

                    if (!memberInfo.isSyncHealth()) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view);
                        }
                    } else {
                        ConfigManager.startActivityAndDiet();
                    }
                }
            });

        } else if (holder instanceof VHRecommendation) {
            final VHRecommendation vHolder = (VHRecommendation) holder;

            applyPadding(vHolder.recommendationBinding.contentLayout, isPiglet);

            // Both cached lists are parsed on every bind, but they are used only for an exercise
            // card when no workout videos were set.
            VideoListData foodVO = loadVideoList("food");
            VideoListData activityVO = loadVideoList("activity");

            if (item.getType() == HighLightItem.HighLightItemType.FIND_RECIPES) {
                // The images come from the recipes field set by setRecipes, but they load only
                // when the metabolic result also carries recipes. Only the first two entries are
                // used: index 0 fills thumbView and index 1 fills iconView. An entry with an empty
                // image gets the recipe placeholder.
                if (metabolicResult != null && metabolicResult.getRecipes() != null && recipes != null) {

                    for (int i = 0; i < recipes.size(); i++) {

                        if (i == 0) {
                            if (Utils.isNullOrEmpty(recipes.get(i).getRec_image())) {
                                Tools.loadImage(context, vHolder.recommendationBinding.thumbView, R.drawable.recipe_placeholder);
                            } else {
                                Tools.loadImage(context, vHolder.recommendationBinding.thumbView, recipes.get(i).getRec_image());
                            }
                        } else if (i == 1) {
                            if (Utils.isNullOrEmpty(recipes.get(i).getRec_image())) {
                                Tools.loadImage(context, vHolder.recommendationBinding.iconView, R.drawable.recipe_placeholder);
                            } else {
                                Tools.loadImage(context, vHolder.recommendationBinding.iconView, recipes.get(i).getRec_image());
                            }
                        }
                    }
                }
            } else {
                // Set workout videos take priority, their first two thumbnails filling the same
                // two image slots. Without them the cached food video thumbnail goes into
                // thumbView and the cached activity one into iconView.
                if (workoutVideos != null) {
                    for (int i = 0; i < workoutVideos.size(); i++) {

                        if (i == 0) {
                            Tools.loadImage(context, vHolder.recommendationBinding.thumbView, workoutVideos.get(i).getThumbnail_url());
                        } else if (i == 1) {
                            Tools.loadImage(context, vHolder.recommendationBinding.iconView, workoutVideos.get(i).getThumbnail_url());
                        }
                    }
                } else {
                    if (foodVO != null && vHolder.recommendationBinding.thumbView != null) {
                        Tools.loadImage(context, vHolder.recommendationBinding.thumbView, foodVO.getThumbnail_url());
                    }

                    if (activityVO != null && vHolder.recommendationBinding.iconView != null) {
                        Tools.loadImage(context, vHolder.recommendationBinding.iconView, activityVO.getThumbnail_url());
                    }
                }
            }

            // The button and the whole content area start the same screen. The item captured when
            // bound decides between recipes and workout.
            vHolder.recommendationBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getType() == HighLightItem.HighLightItemType.FIND_RECIPES) {
                        ConfigManager.startFindYourRecipes();
                        GAUtils.logEvent(analytics, "sum_recipe");
                    } else {
                        ConfigManager.startWorkout();
                        GAUtils.logEvent(analytics, "sum_workout");
                    }
                }
            });

            vHolder.recommendationBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getType() == HighLightItem.HighLightItemType.FIND_RECIPES) {
                        ConfigManager.startFindYourRecipes();
                        GAUtils.logEvent(analytics, "sum_recipe");
                    } else {
                        ConfigManager.startWorkout();
                        GAUtils.logEvent(analytics, "sum_workout");
                    }
                }
            });

            // Types other than EXERCISE and FIND_RECIPES never reach this holder, so the label is
            // always one of these two strings.
            if (item.getType() == HighLightItem.HighLightItemType.EXERCISE) {

                vHolder.recommendationBinding.labelView.setText(context.getString(R.string.exercise_recommendation_title));

            } else if (item.getType() == HighLightItem.HighLightItemType.FIND_RECIPES) {

                vHolder.recommendationBinding.labelView.setText(context.getString(R.string.recipe_recommendation_title));
            }

        } else if (holder instanceof VHWeightWaist) {
            final VHWeightWaist vHolder = (VHWeightWaist) holder;

            applyPadding(vHolder.weightWaistBinding.thirdLayout, isPiglet);

            if (metabolicResult != null) {
                ResponseMainReport.User user = metabolicResult.getUser();

                if (user != null) {
                    // Keeps the text before the first "T", the date part of a timestamp, before
                    // turning it into a display label.
                    vHolder.weightWaistBinding.firstTextView.setText(Utils.getDateLabel(context, user.getLast_weight_update_dt().split("T")[0]));

                    // The weight text is set only for a non-empty unit and a positive value.
                    // Otherwise the view keeps its earlier text, such as that from a recycled
                    // holder.
                    if (!Utils.isNullOrEmpty(user.getWeight_unit()) && user.getWeight_value() > 0.0f) {
                        vHolder.weightWaistBinding.thirdTextView.setText(String.format("%s %s", Utils.formatDecimal(user.getWeight_value(), 1), user.getWeight_unit()));
                    }

                    // The change indicator needs a previous measurement. A previous value of 0 or
                    // less hides the whole comparison row.
                    if (user.getPrev_weight_value() > 0.0f) {
                        vHolder.weightWaistBinding.firstLayout.setVisibility(View.VISIBLE);

                        Utils.setDifferenceIndicator(context, vHolder.weightWaistBinding.iconView, vHolder.weightWaistBinding.secondTextView, user.getWeight_value(), user.getPrev_weight_value(), 0);

                    } else {
                        vHolder.weightWaistBinding.firstLayout.setVisibility(View.GONE);
                    }

                    vHolder.weightWaistBinding.fourthTextView.setText(Utils.getDateLabel(context, user.getLast_waist_update_dt().split("T")[0]));

                    if (!Utils.isNullOrEmpty(user.getWaist_unit()) && user.getWaist_value() > 0.0f) {
                        vHolder.weightWaistBinding.sixthTextView.setText(String.format("%s %s", Utils.formatDecimal(user.getWaist_value(), 1), user.getWaist_unit()));
                    }

                    if (user.getPrev_waist_value() > 0.0f) {
                        vHolder.weightWaistBinding.secondLayout.setVisibility(View.VISIBLE);

                        Utils.setDifferenceIndicator(context, vHolder.weightWaistBinding.thumbView, vHolder.weightWaistBinding.fifthTextView, user.getWaist_value(), user.getPrev_waist_value(), 0);

                    } else {
                        vHolder.weightWaistBinding.secondLayout.setVisibility(View.GONE);
                    }
                }
            }

            // thirdLayout, fifthLayout and the button open body measurement with 0; fourthLayout
            // passes 1. Each tap logs the same event.
            vHolder.weightWaistBinding.thirdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startBodyMeasurement(0, false);
                    GAUtils.logEvent(analytics, "sum_bodymeasure");
                }
            });

            vHolder.weightWaistBinding.fifthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startBodyMeasurement(0, false);
                    GAUtils.logEvent(analytics, "sum_bodymeasure");
                }
            });

            vHolder.weightWaistBinding.fourthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startBodyMeasurement(1, false);
                    GAUtils.logEvent(analytics, "sum_bodymeasure");
                }
            });

            vHolder.weightWaistBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startBodyMeasurement(0, false);
                    GAUtils.logEvent(analytics, "sum_bodymeasure");
                }
            });

        } else if (holder instanceof VHIntake) {
            final VHIntake vHolder = (VHIntake) holder;

            applyPadding(vHolder.intakeBinding.eighthLayout, isPiglet);

            IntakeInfo intakeInfo = null;

            // The default budget comes from member info, as on the activity and diet card.
            int remaining = memberInfo.getLatestBMR() + memberInfo.getLatestExercise() - memberInfo.getLatestDiet();

            if (metabolicResult != null && metabolicResult.getIntakes() != null) {
                intakeInfo = metabolicResult.getIntakes();
            }

            // When a goal is set ("Y", ignoring case), the goal calories replace BMR as the base.
            // The goal is first rounded to a whole number through "%.0f", so 1799.6 becomes 1800,
            // and 1800 + 300 exercise - 1000 diet gives 1100.
            if (metabolicResult != null && metabolicResult.getGoal_status() != null
                    && !Utils.isNullOrEmpty(metabolicResult.getGoal_status().getSetting_yn())
                    && "Y".equalsIgnoreCase(metabolicResult.getGoal_status().getSetting_yn())) {
                remaining = Integer.parseInt(String.format("%.0f", metabolicResult.getGoal_status().getGoal_calories())) + memberInfo.getLatestExercise() - memberInfo.getLatestDiet();
            }

            vHolder.intakeBinding.unitView.setText(String.format("%s %s",
                    Utils.formatThousands(remaining),
                    context.getString(R.string.calorie_unit)));

            // Zero, positive and negative remaining each get their own text color, so over-budget
            // intake stands out.
            if(remaining == 0) {
                vHolder.intakeBinding.unitView.setTextColor(context.getColor(R.color.calories_zero));
            } else if(remaining > 0) {
                vHolder.intakeBinding.unitView.setTextColor(context.getColor(R.color.calories_left));
            } else if(remaining < 0) {
                vHolder.intakeBinding.unitView.setTextColor(context.getColor(R.color.intake_over));
            }

            vHolder.intakeBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeDetail();
                    GAUtils.logEvent(analytics, "sum_intake");
                }
            });

            vHolder.intakeBinding.eighthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAUtils.logEvent(analytics, "sum_intake");
                    ConfigManager.startIntakeDetail();
                }
            });

            // -1 or lower marks a meal with no entry; 0 or more counts as recorded. A recorded
            // meal shows its rounded calories in the filled layout and hides the add layout; an
            // empty meal does the reverse. With no intake info, the layouts keep their previous
            // visibility.
            if (intakeInfo != null) {

                if (intakeInfo.getBreakfast() > -1.0f) {
                    vHolder.intakeBinding.secondLayout.setVisibility(View.GONE);
                    vHolder.intakeBinding.firstLayout.setVisibility(View.VISIBLE);

                    vHolder.intakeBinding.titleView.setText(Utils.formatThousandsString(String.format("%.0f", intakeInfo.getBreakfast())));
                } else {
                    vHolder.intakeBinding.secondLayout.setVisibility(View.VISIBLE);
                    vHolder.intakeBinding.firstLayout.setVisibility(View.GONE);
                }

                if (intakeInfo.getLunch() > -1.0f) {
                    vHolder.intakeBinding.seventhLayout.setVisibility(View.GONE);
                    vHolder.intakeBinding.sixthLayout.setVisibility(View.VISIBLE);

                    vHolder.intakeBinding.valueView.setText(Utils.formatThousandsString(String.format("%.0f", intakeInfo.getLunch())));
                } else {
                    vHolder.intakeBinding.seventhLayout.setVisibility(View.VISIBLE);
                    vHolder.intakeBinding.sixthLayout.setVisibility(View.GONE);
                }

                if (intakeInfo.getDinner() > -1.0f) {
                    vHolder.intakeBinding.fifthLayout.setVisibility(View.GONE);
                    vHolder.intakeBinding.fourthLayout.setVisibility(View.VISIBLE);

                    vHolder.intakeBinding.subtitleView.setText(Utils.formatThousandsString(String.format("%.0f", intakeInfo.getDinner())));
                } else {
                    vHolder.intakeBinding.fifthLayout.setVisibility(View.VISIBLE);
                    vHolder.intakeBinding.fourthLayout.setVisibility(View.GONE);
                }

                if (intakeInfo.getSnack() > -1.0f) {
                    vHolder.intakeBinding.tenthLayout.setVisibility(View.GONE);
                    vHolder.intakeBinding.ninthLayout.setVisibility(View.VISIBLE);

                    vHolder.intakeBinding.noteView.setText(Utils.formatThousandsString(String.format("%.0f", intakeInfo.getSnack())));
                } else {
                    vHolder.intakeBinding.tenthLayout.setVisibility(View.VISIBLE);
                    vHolder.intakeBinding.ninthLayout.setVisibility(View.GONE);
                }

            }

            // The add layout and the filled layout of each meal open the same meal search, so
            // either state leads to adding food for that meal.
            vHolder.intakeBinding.secondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeSearch(MealType.BKFT, "");
                    GAUtils.logEvent(analytics, "sum_intakeadd");
                }
            });

            vHolder.intakeBinding.firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeSearch(MealType.BKFT, "");
                    GAUtils.logEvent(analytics, "sum_intakeadd");
                }
            });

            vHolder.intakeBinding.seventhLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeSearch(MealType.LNCH, "");
                    GAUtils.logEvent(analytics, "sum_intakeadd");
                }
            });

            vHolder.intakeBinding.sixthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeSearch(MealType.LNCH, "");
                    GAUtils.logEvent(analytics, "sum_intakeadd");
                }
            });

            vHolder.intakeBinding.fifthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeSearch(MealType.DNNR, "");
                    GAUtils.logEvent(analytics, "sum_intakeadd");
                }
            });

            vHolder.intakeBinding.fourthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeSearch(MealType.DNNR, "");
                    GAUtils.logEvent(analytics, "sum_intakeadd");
                }
            });

            vHolder.intakeBinding.tenthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeSearch(MealType.SNCK, "");
                    GAUtils.logEvent(analytics, "sum_intakeadd");
                }
            });

            vHolder.intakeBinding.ninthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigManager.startIntakeSearch(MealType.SNCK, "");
                    GAUtils.logEvent(analytics, "sum_intakeadd");
                }
            });


        }
    }

}
