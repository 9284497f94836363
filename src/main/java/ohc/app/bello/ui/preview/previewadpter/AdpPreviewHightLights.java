/*
 * Renders a list of HighLight items as preview cards, one layout per item type, and turns taps on
 * a card into a captured bitmap handed to a share callback. getItemViewType passes the item type's
 * ordinal to onCreateViewHolder, which picks the holder class, and onBindViewHolder then branches
 * on that holder class to fill the card. The cards read state held by the adapter: the metabolic
 * report drives the activity/diet, weight/waist and intake cards, while the recipe and video lists
 * feed the recommendation card. Callers supply that state and the share listener through setters,
 * and only the report setter refreshes the rows.
 */
package ohc.app.bello.ui.preview.previewadpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureViewHolder;

import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.VHEmpty;
import ohc.app.bello.adapter.VHIntake;
import ohc.app.bello.adapter.VHPreviewActivityDiet;
import ohc.app.bello.adapter.VHRecommendation;
import ohc.app.bello.adapter.VHWeightWaist;
import ohc.app.bello.databinding.RowHighlightIntakeBinding;
import ohc.app.bello.databinding.RowHighlightRecommendationBinding;
import ohc.app.bello.databinding.RowHighlightWeightWaistSizeBinding;
import ohc.app.bello.databinding.RowPreviewHighlightActivityDietBinding;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.model.HighLightItem;
import ohc.app.bello.net.model.exercise.PreviewWorkoutVideoData;
import ohc.app.bello.net.model.intake.IntakeInfo;
import ohc.app.bello.net.model.intake.PreviewRecipeInfo;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.video.VideoListData;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GestureAdapter holds the item list returned by getData() and does its own base binding; this
 * class adds the type-specific layouts on top of it.
 */
public class AdpPreviewHightLights extends GestureAdapter<HighLight, GestureViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    private final Logger logger = LoggerFactory.getLogger(AdpPreviewHightLights.class);
    private final Context context;
    /**
     * Recipe previews for the FIND_RECIPES card; only the first two entries are ever drawn, and a
     * null list leaves the card's images untouched.
     */
    private List<PreviewRecipeInfo> recipes;
    /**
     * Video previews for the EXERCISE card, read the same way as the recipe list.
     */
    private List<PreviewWorkoutVideoData> videos;
    /**
     * Report behind three cards. When it is null, the activity/diet card gets neither text nor
     * click handlers, the weight/waist card keeps its click handlers but gets no values, and the
     * intake card shows 0 kcal.
     */
    private ResponseMainReport.MetabolicResult metabolicResult;
    private OnItemClickListener itemClickListener;
    /**
     * Share target; each click handler checks it at click time rather than at bind time, so it can
     * be set or replaced after rows are bound.
     */
    private OnBitmapListener bitmapListener;

    /**
     * Passed to applyPadding on every bind; nothing in this class changes it from true.
     */
    private boolean paddingEnabled = true;

    /**
     * Receives the captured card image together with a localized title and highlight line for that
     * card.
     */
    public interface OnBitmapListener {
        void onBitmap(Bitmap bitmap, String title, String highlight);
    }

    /**
     * Converts each dp value through Tools.dpToPx on every call, so the pixels follow the current
     * screen density. When disabled, the layout keeps whatever padding it already had. The order
     * is left, top, right, bottom, so the bottom gets 20 dp and the top 16 dp.
     */
    private void applyPadding(LinearLayout layout, boolean enabled) {
        if (!enabled) return;
        layout.setPadding(
                Tools.dpToPx(context, 20),
                Tools.dpToPx(context, 16),
                Tools.dpToPx(context, 20),
                Tools.dpToPx(context, 20)
        );
    }

    /**
     * The report may be null here and supplied later through setMetabolicResult.
     */
    public AdpPreviewHightLights(Context context, ResponseMainReport.MetabolicResult metabolicResult) {
        this.context = context;
        this.metabolicResult = metabolicResult;
    }

    @Override
    public GestureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are enum ordinals produced by getItemViewType, so both methods must use the
        // same HighLightItemType enum. EXERCISE and FIND_RECIPES share one recommendation layout
        // and are told apart again at bind time.
        if (viewType == HighLightItem.HighLightItemType.ACTIVITY_DIET.ordinal()) {
            return new VHPreviewActivityDiet(RowPreviewHighlightActivityDietBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == HighLightItem.HighLightItemType.EXERCISE.ordinal() || viewType == HighLightItem.HighLightItemType.FIND_RECIPES.ordinal()) {
            return new VHRecommendation(RowHighlightRecommendationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == HighLightItem.HighLightItemType.WEIGHT_WAIST.ordinal()) {
            return new VHWeightWaist(RowHighlightWeightWaistSizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == HighLightItem.HighLightItemType.INTAKE.ordinal()) {
            return new VHIntake(RowHighlightIntakeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        // Any other type gets a bare View with no binding, and no branch of onBindViewHolder
        // matches its holder, so nothing is drawn for it.
        return new VHEmpty(new View(context));
    }

    public void setBitmapListener(OnBitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;
    }

    /**
     * Unlike the other setters, this one refreshes every row, because three card types read the
     * report.
     */
    public void setMetabolicResult(ResponseMainReport.MetabolicResult metabolicResult) {
        this.metabolicResult = metabolicResult;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the list reference without notifying the adapter, so a recommendation card already on
     * screen shows the new images only after it is bound again.
     */
    public void setRecipes(List<PreviewRecipeInfo> recipes) {
        this.recipes = recipes;
    }

    /**
     * Like setRecipes, this triggers no refresh.
     */
    public void setVideos(List<PreviewWorkoutVideoData> videos) {
        this.videos = videos;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the ordinal of the item's type; onCreateViewHolder maps that number back to a
        // layout.
        return getData().get(position).getType().ordinal();
    }

    /**
     * Dispatches on the holder class rather than the item type. Each branch sets text, colors,
     * layout weights and click handlers for one card, and the recommendation branch also checks
     * the type to choose between recipes and videos.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(GestureViewHolder holder, int position) {
        // Keeps the GestureAdapter's own binding, which runs before the card-specific work below.
        super.onBindViewHolder(holder, position);

        // The recommendation click handlers capture this item and read its type again when tapped.
        HighLight item = getData().get(position);
        if (holder instanceof VHPreviewActivityDiet) {

            VHPreviewActivityDiet previewHolder = (VHPreviewActivityDiet) holder;
            // Padding goes on exerciseRow, which is also the view captured for sharing, so the
            // padding appears in the shared image.
            applyPadding(previewHolder.previewDietBinding.exerciseRow, paddingEnabled);

            if (metabolicResult != null) {
                // A missing goal status counts as not set, the same as a setting flag of "N" in
                // either letter case.
                if (metabolicResult.getGoal_status() == null || metabolicResult.getGoal_status().getSetting_yn()
                        .equalsIgnoreCase("N")) {
                    previewHolder.previewDietBinding.waterText.setText(context.getString(R.string.goal_status_not_set));
                    previewHolder.previewDietBinding.notesRow.setBackgroundColor(context.getColor(R.color.goal_unset_background));
                } else {
                    previewHolder.previewDietBinding.waterText.setText(context.getString(R.string.goal_status_set));
                    previewHolder.previewDietBinding.notesRow.setBackgroundColor(context.getColor(R.color.goal_set_background));
                }

                // This reads intakes without a null check, so it must be non-null whenever
                // goal_status is set. The cast truncates the fraction:
                // 2000.0 - 1234.6 gives 765.
                if (metabolicResult.getGoal_status() != null) {
                    int calorie = (int) (metabolicResult.getGoal_status().getGoal_calories() - metabolicResult.getIntakes().getTotal_calories());

                    // Shows the goal itself here; the difference goes to snackText below.
                    previewHolder.previewDietBinding.exerciseText.setText(String.format("%s kcal", Utils.formatNumber(metabolicResult.getGoal_status().getGoal_calories())));

                    // An intake equal to the goal is not over, so it falls to the else branch and
                    // shows 0 kcal remaining.
                    if (metabolicResult.getGoal_status().getGoal_calories() < metabolicResult.getIntakes().getTotal_calories()) {
                        previewHolder.previewDietBinding.dinnerText.setText(context.getString(R.string.calories_over));
                        // calorie is negative here, so it is flipped for display: goal 1800 and
                        // eaten 2100 give calorie -300 and the text "300 kcal".
                        previewHolder.previewDietBinding.snackText.setText(String.format("%s kcal", Utils.formatThousands(calorie * -1)));
                        previewHolder.previewDietBinding.lunchRow.setBackgroundColor(context.getColor(R.color.calorie_over_background));
                        // Over the goal, the water row collapses to weight 0 and the lunch row
                        // takes all 72 units, so the whole bar shows the over color.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.0f);
                        previewHolder.previewDietBinding.waterRow.setLayoutParams(params);
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 72.0f);
                        previewHolder.previewDietBinding.lunchRow.setLayoutParams(params2);
                    } else {
                        previewHolder.previewDietBinding.dinnerText.setText(context.getString(R.string.calories_remaining));
                        previewHolder.previewDietBinding.snackText.setText(String.format("%s kcal", Utils.formatThousands(calorie)));
                        previewHolder.previewDietBinding.lunchRow.setBackgroundColor(context.getColor(R.color.calorie_remaining));

                        // This branch is reached only when goal >= eaten, so total is at least the
                        // positive intake and the division below cannot be by zero. Zero eaten
                        // goes to the else branch instead.
                        if (metabolicResult.getIntakes().getTotal_calories() > 0) {
                            // Split the 72-unit bar between eaten and remaining calories
                            double total = metabolicResult.getGoal_status().getGoal_calories();
                            // Worked example: goal 2000, eaten 500 gives total 2000.
                            // p is 25.0, round is 25, and result is 25 * 72 / 100 = 18, because
                            // integer division drops the fraction. The water row then gets 54.
                            double p = (metabolicResult.getIntakes().getTotal_calories() / total) * 100.00;
                            // Math.round on a double returns a long, hence the cast to int.
                            int round = (int) Math.round(p);
                            int weigh = 72;
                            // result lies between 0 and 72. A very small intake, such as 5 of
                            // 2000, rounds p from 0.25 to 0, so the lunch row gets weight 0 and
                            // the water row the full 72.
                            int result = round * weigh / 100;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, result);
                            previewHolder.previewDietBinding.lunchRow.setLayoutParams(params);

                            // Using weigh - result keeps the two weights summing to 72 whatever
                            // the rounding.
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weigh - result);
                            previewHolder.previewDietBinding.waterRow.setLayoutParams(params3);

                        } else {
                            // With nothing eaten, the bar is split 71 to 1, leaving a one-unit
                            // lunch sliver instead of an empty row.
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 71.00f);
                            previewHolder.previewDietBinding.waterRow.setLayoutParams(params2);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.00f);
                            previewHolder.previewDietBinding.lunchRow.setLayoutParams(params);
                        }

                    }
                }

                // The label is always today's date, taken from DateUtil, not a date from the
                // report.
                previewHolder.previewDietBinding.breakfastText.setText(Utils.getDateLabel(context, DateUtil.getCurrentDate()));

                // This handler and the two below do the same thing: capture exerciseRow and share
                // it with the activity/diet strings. All three are attached only when the report
                // is non-null.
                previewHolder.previewDietBinding.weightRow.setOnClickListener(v -> {
                    if (bitmapListener != null) {
                        Bitmap b = Utils.captureViewBitmap(previewHolder.previewDietBinding.exerciseRow);
                        bitmapListener.onBitmap(b, context.getString(R.string.share_activity_diet_title), context.getString(R.string.share_activity_diet_highlight));
                    }
                });

                previewHolder.previewDietBinding.actionButton.setOnClickListener(v -> {
                    if (bitmapListener != null) {
                        Bitmap b = Utils.captureViewBitmap(previewHolder.previewDietBinding.exerciseRow);
                        bitmapListener.onBitmap(b, context.getString(R.string.share_activity_diet_title), context.getString(R.string.share_activity_diet_highlight));
                    }
                });

                previewHolder.previewDietBinding.exerciseRow.setOnClickListener(v -> {
                    if (bitmapListener != null) {
                        Bitmap b = Utils.captureViewBitmap(previewHolder.previewDietBinding.exerciseRow);
                        bitmapListener.onBitmap(b, context.getString(R.string.share_activity_diet_title), context.getString(R.string.share_activity_diet_highlight));
                    }
                });
            }

        } else if (holder instanceof VHRecommendation) {
            VHRecommendation recommendationHolder = (VHRecommendation) holder;
            applyPadding(recommendationHolder.recommendationBinding.contentLayout, paddingEnabled);

            // The type chooses the data source: FIND_RECIPES reads recipes, and EXERCISE, the only
            // other type routed to this holder, reads videos.
            if (item.getType() == HighLightItem.HighLightItemType.FIND_RECIPES) {
                if (recipes != null) {
                    // The loop walks the whole list, but only indexes 0 and 1 load images, into
                    // thumbView and iconView. A one-entry list fills only thumbView.
                    for (int index = 0; index < recipes.size(); index++) {
                        if (index == 0) {
                            int thumb = recipes.get(index).getRec_image();
                            Tools.loadImage(context, recommendationHolder.recommendationBinding.thumbView, thumb);

                        } else if (index == 1) {
                            int thumb = recipes.get(index).getRec_image();
                            Tools.loadImage(context, recommendationHolder.recommendationBinding.iconView, thumb);
                        }
                    }
                }
            } else {
                if (videos != null) {
                    for (int index = 0; index < videos.size(); index++) {

                        if (index == 0) {
                            Tools.loadImage(context, recommendationHolder.recommendationBinding.thumbView, videos.get(index).getPreviewDrawable());

                        } else if (index == 1) {
                            Tools.loadImage(context, recommendationHolder.recommendationBinding.iconView, videos.get(index).getPreviewDrawable());

                        }
                    }
                }
            }

            // This handler and the next both capture contentLayout, the padded card body, and
            // choose the title and highlight strings by the bound item's type.
            recommendationHolder.recommendationBinding.button.setOnClickListener(v -> {
                if (bitmapListener != null) {
                    Bitmap b = Utils.captureViewBitmap(recommendationHolder.recommendationBinding.contentLayout);
                    String title;
                    String highlights;
                    if (item.getType() == HighLightItem.HighLightItemType.FIND_RECIPES) {
                        title = context.getString(R.string.find_recipes);
                        highlights = context.getString(R.string.share_recipes_highlight);
                    } else {
                        title = context.getString(R.string.exercise);
                        highlights = context.getString(R.string.share_exercise_highlight);
                    }
                    bitmapListener.onBitmap(b, title, highlights);
                }
            });

            recommendationHolder.recommendationBinding.contentLayout.setOnClickListener(v -> {
                {
                    if (bitmapListener != null) {
                        Bitmap b = Utils.captureViewBitmap(recommendationHolder.recommendationBinding.contentLayout);
                        String title;
                        String highlights;
                        if (item.getType() == HighLightItem.HighLightItemType.FIND_RECIPES) {
                            title = context.getString(R.string.find_recipes);
                            highlights = context.getString(R.string.share_recipes_highlight);
                        } else {
                            title = context.getString(R.string.exercise);
                            highlights = context.getString(R.string.share_exercise_highlight);
                        }
                        bitmapListener.onBitmap(b, title, highlights);
                    }
                }
            });

            // The two conditions cover both types that onCreateViewHolder routes to this holder.
            if (item.getType() == HighLightItem.HighLightItemType.EXERCISE) {
                recommendationHolder.recommendationBinding.labelView.setText(context.getString(R.string.exercise));
            } else if (item.getType() == HighLightItem.HighLightItemType.FIND_RECIPES) {
                recommendationHolder.recommendationBinding.labelView.setText(context.getString(R.string.find_recipes));
            }

        } else if (holder instanceof VHWeightWaist) {
            VHWeightWaist weightWaistHolder = (VHWeightWaist) holder;
            applyPadding(weightWaistHolder.weightWaistBinding.thirdLayout, paddingEnabled);

            if (metabolicResult != null) {
                ResponseMainReport.User user = metabolicResult.getUser();
                if (user != null) {
                    // Keeps the text before the first "T" of the update timestamp, its date part,
                    // before formatting it. This read and the waist read below have no null check,
                    // so both timestamps must be present whenever the user object is.
                    weightWaistHolder.weightWaistBinding.firstTextView.setText(Utils.getDateLabel(context, user.getLast_weight_update_dt().split("T")[0]));

                    // The value text is written only when a unit exists and the value is positive;
                    // otherwise the text view keeps what it held before.
                    if (!Utils.isNullOrEmpty(user.getWeight_unit()) && user.getWeight_value() > 0) {
                        weightWaistHolder.weightWaistBinding.thirdTextView.setText(String.format("%s %s", Utils.formatDecimal(user.getWeight_value(), 1), user.getWeight_unit()));
                    }

                    // A positive previous value shows the difference row and passes the current
                    // and previous values to Utils.setDifferenceIndicator, which sets the icon and
                    // text. Zero or less hides the row.
                    if (user.getPrev_weight_value() > 0) {
                        weightWaistHolder.weightWaistBinding.firstLayout.setVisibility(View.VISIBLE);
                        Utils.setDifferenceIndicator(context, weightWaistHolder.weightWaistBinding.iconView, weightWaistHolder.weightWaistBinding.secondTextView, user.getWeight_value(), user.getPrev_weight_value(), 0);
                    } else {
                        weightWaistHolder.weightWaistBinding.firstLayout.setVisibility(View.GONE);
                    }

                    // The waist fields follow the same pattern as the weight fields above, using
                    // their own views.
                    weightWaistHolder.weightWaistBinding.fourthTextView.setText(Utils.getDateLabel(context, user.getLast_waist_update_dt().split("T")[0]));
                    if (!Utils.isNullOrEmpty(user.getWaist_unit()) && user.getWaist_value() > 0) {
                        weightWaistHolder.weightWaistBinding.sixthTextView.setText(String.format("%s %s", Utils.formatDecimal(user.getWaist_value(), 1), user.getWaist_unit()));
                    }
                    if (user.getPrev_waist_value() > 0) {
                        weightWaistHolder.weightWaistBinding.secondLayout.setVisibility(View.VISIBLE);
                        Utils.setDifferenceIndicator(context, weightWaistHolder.weightWaistBinding.thumbView, weightWaistHolder.weightWaistBinding.fifthTextView, user.getWaist_value(), user.getPrev_waist_value(), 0);
                    } else {
                        weightWaistHolder.weightWaistBinding.secondLayout.setVisibility(View.GONE);
                    }
                }
            }

            // This handler and the three below capture thirdLayout, the padded card body,
            // whichever part was tapped. They are attached even when the report is null.
            weightWaistHolder.weightWaistBinding.thirdLayout.setOnClickListener(v -> {
                if (bitmapListener != null) {
                    Bitmap b = Utils.captureViewBitmap(weightWaistHolder.weightWaistBinding.thirdLayout);
                    bitmapListener.onBitmap(b, context.getString(R.string.weight_waist), context.getString(R.string.share_weight_waist_highlight));
                }
            });

            weightWaistHolder.weightWaistBinding.fifthLayout.setOnClickListener(v -> {
                if (bitmapListener != null) {
                    Bitmap b = Utils.captureViewBitmap(weightWaistHolder.weightWaistBinding.thirdLayout);
                    bitmapListener.onBitmap(b, context.getString(R.string.weight_waist), context.getString(R.string.share_weight_waist_highlight));
                }
            });

            weightWaistHolder.weightWaistBinding.fourthLayout.setOnClickListener(v -> {
                if (bitmapListener != null) {
                    Bitmap b = Utils.captureViewBitmap(weightWaistHolder.weightWaistBinding.thirdLayout);
                    bitmapListener.onBitmap(b, context.getString(R.string.weight_waist), context.getString(R.string.share_weight_waist_highlight));
                }
            });

            weightWaistHolder.weightWaistBinding.button.setOnClickListener(v -> {
                if (bitmapListener != null) {
                    Bitmap b = Utils.captureViewBitmap(weightWaistHolder.weightWaistBinding.thirdLayout);
                    bitmapListener.onBitmap(b, context.getString(R.string.weight_waist), context.getString(R.string.share_weight_waist_highlight));
                }
            });

        } else if (holder instanceof VHIntake) {
            VHIntake intakeHolder = (VHIntake) holder;
            applyPadding(intakeHolder.intakeBinding.eighthLayout, paddingEnabled);
            // Stays 0 when there is no report, no intakes or no goal status, and 0 selects the
            // neutral color below.
            int calorie = 0;
            IntakeInfo intakes = null;
            if (metabolicResult != null && metabolicResult.getIntakes() != null) {
                intakes = metabolicResult.getIntakes();
                // The same truncating subtraction as the activity/diet row. It is skipped when
                // goal_status is null, leaving calorie at 0.
                if (metabolicResult.getGoal_status() != null) {
                    calorie = (int) (metabolicResult.getGoal_status().getGoal_calories() - metabolicResult.getIntakes().getTotal_calories());
                }

            }

            // Unlike the activity/diet card, the sign is not flipped here, so an over-goal value
            // is formatted as negative.
            intakeHolder.intakeBinding.unitView.setText(String.format("%s %s", Utils.formatThousands(calorie), context.getString(R.string.calorie_unit)));

            // Three-way color: 0 is neutral, a positive value means calories remain, and a
            // negative value means the goal was exceeded.
            if (calorie == 0) {
                intakeHolder.intakeBinding.unitView.setTextColor(context.getColor(R.color.calorie_zero));
            } else if (calorie > 0) {
                intakeHolder.intakeBinding.unitView.setTextColor(context.getColor(R.color.calorie_remaining));
            } else if (calorie < 0) {
                intakeHolder.intakeBinding.unitView.setTextColor(context.getColor(R.color.calorie_over_text));
            }

            intakeHolder.intakeBinding.eighthLayout.setOnClickListener(v -> {
                if (bitmapListener != null) {
                    // Handler() binds to the looper of the thread handling the click, and the
                    // capture runs 100 ms after the click instead of during it. bitmapListener is
                    // checked before posting, not inside run.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap b = Utils.captureViewBitmap(intakeHolder.intakeBinding.eighthLayout);
                            bitmapListener.onBitmap(b, context.getString(R.string.intake), context.getString(R.string.share_intake_highlight));
                        }
                    }, 100);

                }
            });

            // With no intakes, the meal layouts keep whatever visibility they had from an earlier
            // bind.
            if (intakes != null) {
                // Each meal follows the same pattern: a positive value shows its value layout with
                // the number and hides the placeholder layout, and zero or less swaps them.
                if (intakes.getBreakfast() > 0) {
                    intakeHolder.intakeBinding.secondLayout.setVisibility(View.GONE);
                    intakeHolder.intakeBinding.firstLayout.setVisibility(View.VISIBLE);
                    // "%.0f" rounds to a whole number before thousands formatting, so 412.6
                    // becomes "413".
                    intakeHolder.intakeBinding.titleView.setText(Utils.formatThousandsString(String.format("%.0f", intakes.getBreakfast())));
                } else {
                    intakeHolder.intakeBinding.secondLayout.setVisibility(View.VISIBLE);
                    intakeHolder.intakeBinding.firstLayout.setVisibility(View.GONE);
                }

                if (intakes.getLunch() > 0) {
                    intakeHolder.intakeBinding.seventhLayout.setVisibility(View.GONE);
                    intakeHolder.intakeBinding.sixthLayout.setVisibility(View.VISIBLE);
                    intakeHolder.intakeBinding.valueView.setText(Utils.formatThousandsString(String.format("%.0f", intakes.getLunch())));
                } else {
                    intakeHolder.intakeBinding.seventhLayout.setVisibility(View.VISIBLE);
                    intakeHolder.intakeBinding.sixthLayout.setVisibility(View.GONE);
                }

                if (intakes.getDinner() > 0) {
                    intakeHolder.intakeBinding.fifthLayout.setVisibility(View.GONE);
                    intakeHolder.intakeBinding.fourthLayout.setVisibility(View.VISIBLE);
                    intakeHolder.intakeBinding.subtitleView.setText(Utils.formatThousandsString(String.format("%.0f", intakes.getDinner())));
                } else {
                    intakeHolder.intakeBinding.fifthLayout.setVisibility(View.VISIBLE);
                    intakeHolder.intakeBinding.fourthLayout.setVisibility(View.GONE);
                }

                if (intakes.getSnack() > 0) {
                    intakeHolder.intakeBinding.tenthLayout.setVisibility(View.GONE);
                    intakeHolder.intakeBinding.ninthLayout.setVisibility(View.VISIBLE);
                    intakeHolder.intakeBinding.noteView.setText(Utils.formatThousandsString(String.format("%.0f", intakes.getSnack())));
                } else {
                    intakeHolder.intakeBinding.tenthLayout.setVisibility(View.VISIBLE);
                    intakeHolder.intakeBinding.ninthLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    // Reads the cached video list JSON for the given type from preferences
    protected VideoListData loadVideoList(String type) {
        VideoListData videos = null;
        try {
            String contents = "";
            // Only "activity" and "food", in any letter case, map to a stored key; any other type
            // leaves contents empty, and the method returns null.
            if ("activity".equalsIgnoreCase(type)) {
                contents = PrefManager.getInstance().getString(context, "bello.activity.video.contents", "");
            } else if ("food".equalsIgnoreCase(type)) {
                contents = PrefManager.getInstance().getString(context, "bello.food.video.contents", "");
            }
            Gson gson = new Gson();
            // An empty or missing stored string skips parsing, so videos stays null.
            if (!Utils.isNullOrEmpty(contents)) {
                videos = gson.fromJson(contents, VideoListData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videos;
    }
}
