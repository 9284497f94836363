/*
 * Shows a read-only preview of one body-composition result: a fat-status picture, a goal label,
 * fat-percentage and visceral-fat gauges, a health grade, a row of day check boxes and a list of
 * highlight cards whose screenshots can be shared. The data arrives only through an EventBus
 * MetabolicResultDataChangedEvent: onEvent stores the result and calls updateUi, which fills the
 * views and calls bindMeasureRow twice to build the gauge rows. onCreateView must run setupViews
 * before initApiService, because the adapter that initApiService wires up is created in
 * setupViews. Button clicks and adapter callbacks both end in showShareSheet, which keeps the open
 * dialog so onDestroy can dismiss it.
 */
package ohc.app.bello.ui.preview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.thesurix.gesturerecycler.DefaultItemClickListener;
import com.thesurix.gesturerecycler.GestureManager;
import com.thesurix.gesturerecycler.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ohc.app.bello.Constant;
import ohc.app.bello.databinding.FragmentPigletSummaryBinding;
import ohc.app.bello.databinding.RowSummaryPigletScanResultItemBinding;
import ohc.app.bello.enumber.PigletFatStatus;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.model.HighLightItem;
import ohc.app.bello.net.model.exercise.PreviewWorkoutVideoData;
import ohc.app.bello.net.model.intake.PreviewRecipeInfo;
import ohc.app.bello.net.model.measure.PigletDailyReportData;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.ui.fragment.base.BaseFragment;
import ohc.app.bello.ui.preview.previewadpter.AdpPreviewHightLights;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.ViewAnimation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FragmentPreviewPigletSummary extends BaseFragment {

    /**
     * Inflated in onCreateView; every view method reads it, so nothing may touch views before
     * onCreateView has run.
     */
    private FragmentPigletSummaryBinding binding;
    /**
     * Taken from firstFrameLayout in setupViews and handed to BottomSheetManager whenever a share
     * dialog is built.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created in setupViews with the result as it stands then; onEvent later pushes each new
     * result to it through setMetabolicResult.
     */
    private AdpPreviewHightLights highLightAdapter;
    private GestureManager gestureManager;
    /**
     * Holds the most recent share dialog so onDestroy can dismiss it; each new share replaces it.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Assigned only in onEvent and stays null until the first event arrives; updateUi does nothing
     * while it is null.
     */
    private ResponseMainReport.MetabolicResult metabolicResult;
    /**
     * Updated in onEvent only when the new result carries a measure, so a result without one keeps
     * the previous value.
     */
    private ResponseMainReport.Measure measure;

    private final Logger logger8 = LoggerFactory.getLogger(FragmentPreviewPigletSummary.class);
    private String simpleName;
    /**
     * Fixed at 28 by the constructor; bindMeasureRow turns it into an index into the Constant
     * range tables, so both gauges always use the same age band.
     */
    private int age;

    public FragmentPreviewPigletSummary() {
        simpleName = FragmentPreviewPigletSummary.class.getSimpleName();
        age = 28;

    }

    /**
     * Picks one of nine statuses from the two cutoff texts, body fat first and visceral fat
     * second. Each test such as "Low".indexOf(cutoff) > -1 is true when the cutoff text occurs
     * inside the literal, so an exact "Low" matches, and so does a shorter piece of it. A null
     * cutoff makes indexOf throw NullPointerException.
     */
    private PigletFatStatus showFatStatus(ResponseMainReport.Measure measure) {

        if ("Low".indexOf(measure.getTfp_cutoff()) > -1 && "Low".indexOf(measure.getVf_cutoff()) > -1) {
            return PigletFatStatus.FIT;
        } else if ("Average".indexOf(measure.getTfp_cutoff()) > -1 && "Average".indexOf(measure.getVf_cutoff()) > -1) {
            return PigletFatStatus.AVERAGE;
        } else if ("Low".indexOf(measure.getTfp_cutoff()) > -1 && "Average".indexOf(measure.getVf_cutoff()) > -1) {
            return PigletFatStatus.SLIM1;
        } else if ("Average".indexOf(measure.getTfp_cutoff()) > -1 && "Low".indexOf(measure.getVf_cutoff()) > -1) {
            return PigletFatStatus.SLIM2;
        } else if ("Low".indexOf(measure.getTfp_cutoff()) > -1 && "High".indexOf(measure.getVf_cutoff()) > -1) {
            return PigletFatStatus.SKINNY_FAT;
        } else if ("High".indexOf(measure.getTfp_cutoff()) > -1 && "Low".indexOf(measure.getVf_cutoff()) > -1) {
            return PigletFatStatus.OVER_BODY_FAT;
        } else if ("Average".indexOf(measure.getTfp_cutoff()) > -1 && "High".indexOf(measure.getVf_cutoff()) > -1) {
            return PigletFatStatus.OVER_VIS_FAT;
        } else if ("High".indexOf(measure.getTfp_cutoff()) > -1 && "Average".indexOf(measure.getVf_cutoff()) > -1) {
            // High body fat with average visceral fat is the last explicit pair.
            return PigletFatStatus.OVER_WEIGHT;
        } else {
            // Reached for High/High and for any pair that matches none of the tests above.
            return PigletFatStatus.OBESITY;
        }
    }

    // Keep goal.my_goal_index values paired with their localized labels.
    private static final int[] goalLabelIds = new int[]{
            ohc.app.bello.R.string.Hh, ohc.app.bello.R.string.F5,
            ohc.app.bello.R.string.u5, ohc.app.bello.R.string.D3,
            ohc.app.bello.R.string.Sh, ohc.app.bello.R.string.I5,
            ohc.app.bello.R.string.Th, ohc.app.bello.R.string.Ik,
            ohc.app.bello.R.string.D5, ohc.app.bello.R.string.Qh
    };

    // Maps a "row,column" goal index to a label position; 9 means no goal set.
    private int goalIndexOf(String myGoalIndex) {
        // When Utils.isNullOrEmpty accepts the index, 9 selects the last entry of goalLabelIds.
        if (Utils.isNullOrEmpty(myGoalIndex)) return 9;
        else if (myGoalIndex.equals("0,0")) return 0;
        else if (myGoalIndex.equals("0,1")) return 1;
        else if (myGoalIndex.equals("0,2")) return 2;
        else if (myGoalIndex.equals("1,0")) return 3;
        else if (myGoalIndex.equals("1,1")) return 4;
        else if (myGoalIndex.equals("1,2")) return 5;
        else if (myGoalIndex.equals("2,0")) return 6;
        else if (myGoalIndex.equals("2,1")) return 7;
        // Any other non-empty text, such as "2,2" or an unexpected value, maps to 8. The result is
        // always 0 to 9, which stays inside the ten-entry goalLabelIds array.
        return 8;
    }

    /**
     * Returns a new fragment with no arguments set; the context parameter is not read, and the
     * data comes later through onEvent.
     */
    public static FragmentPreviewPigletSummary newInstance(Context context) {
        FragmentPreviewPigletSummary previewPigletSummaryFragment = new FragmentPreviewPigletSummary();
        new Bundle();
        return previewPigletSummaryFragment;
    }

    /**
     * Builds the fat-percentage row and the visceral-fat row for one measure. isPrevDay chooses
     * linearLayout8 instead of linearLayout7 as the container and hides the change indicators. The
     * container is cleared first, so calling this again replaces the rows instead of adding more.
     * updateUi calls it once with each flag and then overwrites the date, grade text and grade
     * image it sets here.
     */
    private void bindMeasureRow(ResponseMainReport.Measure measure, boolean isPrevDay) {

        // bottom frame에 값 설정 시작
        String measureDateLabel;
        // When there is a previous measure its date is shown here; updateUi later replaces this
        // label with the current measure date.
        if (measure.getPrev_measure() != null) {
            measureDateLabel = Utils.getDateLabel(getActivity(), measure.getPrev_measure().getMeasure_date());
        } else {
            measureDateLabel = Utils.getDateLabel(getActivity(), measure.getMeasure_date());
        }
        binding.textView3.setText(measureDateLabel);

        if (isPrevDay) binding.linearLayout8.removeAllViews();
        else binding.linearLayout7.removeAllViews();
        // Always two passes: index 0 builds the fat% row and index 1 the visceral-fat row, each
        // appended to the chosen container at the end of the pass.
        for (int i = 0; i < 2; i++) {

            final RowSummaryPigletScanResultItemBinding row = RowSummaryPigletScanResultItemBinding.inflate(getLayoutInflater());

            if (i == 0) { // Fat%
                row.thirdText.setText(getString(ohc.app.bello.R.string.fg));
                // The separator view shows only under the first row; the second row hides it.
                row.view.setVisibility(View.VISIBLE);
                row.fourthText.setText(String.format("%.1f %%", measure.getTfp_value()));

                // differ
                if (measure.getPrev_measure() == null || isPrevDay) {
                    // No previous value to compare with, or this is the previous-day copy, so the
                    // whole change area is removed from layout.
                    row.thirdLayout.setVisibility(View.GONE);
                } else {
                    Utils.setDifferenceIndicator(getActivity(), row.imageView, row.sixthText, measure.getTfp_value(), measure.getPrev_measure().getTfp_value(), 0);
                    // Puts back the text that setDifferenceIndicator just placed in sixthText,
                    // leaving it unchanged.
                    row.sixthText.setText(row.sixthText.getText());
                }

                // guage
                row.seekBar.setOnTouchListener(new View.OnTouchListener() {
                    // Returning true consumes every touch, so the gauge only displays a value and
                    // the user cannot drag it.
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                // seek bar 설정
                int ageIndex = Utils.getRangeIndexSeven(age);
                // The fat gauge spans 8 to 38 percent; the band weights below use the same bounds.
                row.seekBar.setMin(8);
                row.seekBar.setMax(38);

                // The healthy range for the age band: values under from count as low and values
                // over to as high.
                int from = Constant.goalRangeC[ageIndex];
                int to = Constant.goalRangeD[ageIndex];
                // The three colored bands get weights equal to their share of the 8 to 38 range.
                // For example, with from 18 and to 28 the weights are 10, 10 and 10, so each band
                // takes a third of the row width.
                LinearLayout.LayoutParams blueLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, from - 8);
                LinearLayout.LayoutParams grayLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, to - from);
                LinearLayout.LayoutParams redLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 38 - to);
                row.sixthLayout.setLayoutParams(blueLayoutParams);
                row.fifthLayout.setLayoutParams(grayLayoutParams);
                row.seventhLayout.setLayoutParams(redLayoutParams);
                row.secondText.setText(String.format("%d", from));
                row.fifthText.setText(String.format("%d", to));

                // judgment
                if (measure.getTfp_value() < from) {
                    // Below the range: low label, and W0 for both the text and the gauge fill.
                    row.firstText.setText(ohc.app.bello.R.string.N8);
                    row.firstText.setTextColor(getResources().getColor(ohc.app.bello.R.color.W0, null));
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(ohc.app.bello.R.color.W0, null)));
                } else if (measure.getTfp_value() > to) {
                    // Above the range: the hg label, with t2 colouring.
                    row.firstText.setText(ohc.app.bello.R.string.hg);
                    row.firstText.setTextColor(getResources().getColor(ohc.app.bello.R.color.t2, null));
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(ohc.app.bello.R.color.t2, null)));
                } else {
                    // Inside the range, bounds included: the Jk label with T0 colouring.
                    row.firstText.setText(ohc.app.bello.R.string.Jk);
                    row.firstText.setTextColor(getResources().getColor(ohc.app.bello.R.color.T0, null));
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(ohc.app.bello.R.color.T0, null)));
                }


                // The fat value is rounded to a whole percent, because SeekBar progress is an int.
                int progress = Math.round(measure.getTfp_value());
                // The lowest drawn position is 5 above the minimum, here 13, so even a very low
                // value shows some fill. For example, 9.6 rounds to 10 and is raised to 13; values
                // above 38 are clamped by the SeekBar to its maximum.
                int no = row.seekBar.getMin() + 5;
                if (progress < no) {
                    progress = no;
                }
                row.seekBar.setProgress(progress);

                // 상태평가 값 표시위치 맞춤 : fat%
                row.frameLayout.setTag("show");
                // The frame's tag is "show" at this point. The band widths are known only after
                // layout, so the labels are placed just before the first draw. The tag then
                // changes to "showing", which makes later calls do nothing while the listener
                // stays attached.
                row.frameLayout.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if ("show".equalsIgnoreCase((String) row.frameLayout.getTag())) {
                                    row.frameLayout.setTag("showing");
                                    // Centres the lower-bound label on the border between the
                                    // first and second bands. For example, a first band 100 px
                                    // wide and a label 40 px wide give x = 80, using integer
                                    // division.
                                    row.secondLayout.setX(row.sixthLayout.getWidth() - row.secondLayout.getWidth() / 2);
                                    // Centres the upper-bound label on the border between the
                                    // second and third bands.
                                    row.firstLayout.setX(row.sixthLayout.getWidth() + row.fifthLayout.getWidth() - row.firstLayout.getWidth() / 2);
                                }
                                // Returning true lets the current frame be drawn.
                                return true;
                            }
                        });

            } else if (i == 1) { // VFL
                // The visceral-fat row shows the score with two decimals and hides the separator
                // view.
                row.thirdText.setText(getString(ohc.app.bello.R.string.U6));
                row.view.setVisibility(View.GONE);
                row.fourthText.setText(String.format("%.2f", measure.getVf_score()));

                // differ
                if (measure.getPrev_measure() == null || isPrevDay) {
                    row.thirdLayout.setVisibility(View.GONE);
                } else {
                    // The last argument is 1 here and 0 for the fat row, so the helper is told
                    // which of the two values it is comparing.
                    Utils.setDifferenceIndicator(getActivity(), row.imageView, row.sixthText, measure.getVf_score(), measure.getPrev_measure().getVf_score(), 1);
                }

                // guage
                row.seekBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                // seek bar 설정
                int ageIndex = Utils.getRangeIndex(age);
                // Range values are scaled by 100 so the integer SeekBar can show two-decimal
                // scores; this row uses a different range helper from the fat row.
                float from = Constant.ratioSetC[ageIndex] * 100;
                float to = Constant.ratioSetD[ageIndex] * 100;

                // 300 to 700 on the bar matches scores from 3.00 to 7.00.
                row.seekBar.setMin(300);
                row.seekBar.setMax(700);
                // The band weights follow the same scheme as the fat row, measured in hundredths
                // of a score point.
                LinearLayout.LayoutParams blueLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, from - 300);
                LinearLayout.LayoutParams grayLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, to - from);
                LinearLayout.LayoutParams redLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 700 - to);
                row.sixthLayout.setLayoutParams(blueLayoutParams);
                row.fifthLayout.setLayoutParams(grayLayoutParams);
                row.seventhLayout.setLayoutParams(redLayoutParams);
                // Dividing by 100 turns the scaled bounds back into score values for the labels.
                row.secondText.setText(String.format("%.2f", from / 100));
                row.fifthText.setText(String.format("%.2f", to / 100));

                // judgment
                if (measure.getVf_score() * 100 < from) {
                    row.firstText.setText(ohc.app.bello.R.string.N8);
                    row.firstText.setTextColor(getResources().getColor(ohc.app.bello.R.color.W0, null));
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(ohc.app.bello.R.color.W0, null)));
                } else if (measure.getVf_score() * 100 > to) {
                    row.firstText.setText(ohc.app.bello.R.string.hg);
                    row.firstText.setTextColor(getResources().getColor(ohc.app.bello.R.color.t2, null));
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(ohc.app.bello.R.color.t2, null)));
                } else {
                    row.firstText.setText(ohc.app.bello.R.string.Jk);
                    row.firstText.setTextColor(getResources().getColor(ohc.app.bello.R.color.T0, null));
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(ohc.app.bello.R.color.T0, null)));
                }

                // The cast truncates instead of rounding, so 4.567 becomes 456. The floor of min +
                // 5 (305) then applies as in the fat row.
                int progress = (int) (measure.getVf_score() * 100);
                int no = row.seekBar.getMin() + 5;
                if (progress < no) {
                    progress = no;
                }
                row.seekBar.setProgress(progress);

                // 상태평가 값 표시위치 맞춤 : vfl
                row.frameLayout.setTag("show");
                // Same one-time label placement as the fat row, driven by this row's own frame
                // tag.
                row.frameLayout.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if ("show".equalsIgnoreCase((String) row.frameLayout.getTag())) {
                                    row.frameLayout.setTag("showing");
                                    row.secondLayout.setX(row.sixthLayout.getWidth() - row.secondLayout.getWidth() / 2);
                                    row.firstLayout.setX(row.sixthLayout.getWidth() + row.fifthLayout.getWidth() - row.firstLayout.getWidth() / 2);
                                }
                                return true;
                            }
                        });
            }
            // Each finished row goes to the container chosen by isPrevDay, the one cleared at the
            // start.
            if (isPrevDay) binding.linearLayout8.addView(row.getRoot());
            else binding.linearLayout7.addView(row.getRoot());
        }

        // health grade 이미지
        binding.textView4.setText(measure.getHealth_grade_group());
        // Shows the raw cutoff text; updateUi replaces it with a localized message afterwards.
        binding.textView5.setText(measure.getMsr_cutoff());
        // Grades A, B, C, D and F each pick their own image; any other grade leaves the image as
        // it was.
        if ("A".equals(measure.getHealth_grade())) {
            binding.firstImageScaleView.setImageResource(ohc.app.bello.R.drawable.S7);
        } else if ("B".equals(measure.getHealth_grade())) {
            binding.firstImageScaleView.setImageResource(ohc.app.bello.R.drawable.T7);
        } else if ("C".equals(measure.getHealth_grade())) {
            binding.firstImageScaleView.setImageResource(ohc.app.bello.R.drawable.U7);
        } else if ("D".equals(measure.getHealth_grade())) {
            binding.firstImageScaleView.setImageResource(ohc.app.bello.R.drawable.V7);
        } else if ("F".equals(measure.getHealth_grade())) {
            binding.firstImageScaleView.setImageResource(ohc.app.bello.R.drawable.W7);
        }
    }

    /**
     * Prepares the static parts of the screen once per view creation: the status bar, the header
     * image, padding and the highlight list. It runs before any data has arrived.
     */
    private void setupViews() {
        // hide shadow
        Tools.applyStatusBarStyle(getActivity());

        // change color statusbar
        Tools.applyStatusBarStyle(getActivity());

        // The bottom bar starts visible; the scroll listener in initApiService later slides it
        // aside and brings it back.
        binding.linearLayout4.setVisibility(View.VISIBLE);
        binding.button.setVisibility(View.INVISIBLE);

        Tools.loadImage(getActivity(), binding.imageView, ohc.app.bello.R.drawable.W8);

        int statusbarHeight = Utils.getStatusBarHeight(getActivity());
        // The top padding equals the status-bar height, so the header content starts below the
        // status bar.
        binding.linearLayout10.setPadding(0, statusbarHeight, 0, 0);

        // bottom sheet 초기화
        bottomSheetBehavior = BottomSheetBehavior.from(binding.firstFrameLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // metabolicResult is still null here on a fresh fragment, because only onEvent assigns it.
        highLightAdapter = new AdpPreviewHightLights(this.getContext(), metabolicResult);
        // The cards come from string resources, so their text does not depend on the result.
        List<HighLight> highLightData = buildHighLights();
        highLightAdapter.setData(highLightData);
        binding.recyclerView.setAdapter(highLightAdapter);
    }

    /**
     * Builds five cards in a fixed order, each with its type, a false flag and a localized title.
     */
    private List<HighLight> buildHighLights() {
        List<HighLight> highLights = new ArrayList<>();
        highLights.add(new HighLight(HighLightItem.HighLightItemType.ACTIVITY_DIET, false, getActivity().getString(ohc.app.bello.R.string.y7)));
        highLights.add(new HighLight(HighLightItem.HighLightItemType.INTAKE, false, getActivity().getString(ohc.app.bello.R.string.P7)));
        highLights.add(new HighLight(HighLightItem.HighLightItemType.FIND_RECIPES, false, getActivity().getString(ohc.app.bello.R.string.E7)));
        highLights.add(new HighLight(HighLightItem.HighLightItemType.WEIGHT_WAIST, false, getActivity().getString(ohc.app.bello.R.string.W)));
        highLights.add(new HighLight(HighLightItem.HighLightItemType.EXERCISE, false, getActivity().getString(ohc.app.bello.R.string.G7)));
        return highLights;
    }

    /**
     * Builds the share dialog through BottomSheetManager from the captured bitmap and its two
     * texts, keeps it in bottomSheetDialog and shows it. It is used both by button clicks and by
     * adapter bitmap callbacks.
     */
    private void showShareSheet(Bitmap bitmap, String title, String subtitle) {
        bottomSheetDialog = BottomSheetManager.getInstance().createScreenshotDialog(getActivity(), bottomSheetBehavior, title, bitmap, subtitle);
        bottomSheetDialog.show();
    }

    /**
     * Fills the screen from metabolicResult. The measure part sets the fat status, the goal, the
     * gauges and the grade. The daily part sets the period text and the day check boxes. The flag
     * parameter is not read. Any exception is caught at the end and only printed, so a failure
     * part-way leaves the later views unchanged.
     */
    private void updateUi(boolean perfromServerCall) {
        logger8.debug("#################### updateUi ####################");
        try {
            if (metabolicResult != null) {

                List<ResponseMainReport.DailyReportData> dailyList = metabolicResult.getDaily();
                ResponseMainReport.Measure measure = metabolicResult.getMeasure();

                if (measure != null) {

                    // The switch pairs each status with a description string and a background
                    // drawable; the defaults match the FIT case.
                    PigletFatStatus fatStatus = showFatStatus(measure);
                    String sDesc = "";

                    int resId = ohc.app.bello.R.drawable.t8;
                    switch (fatStatus) {
                        case FIT:
                            sDesc = getString(ohc.app.bello.R.string.Th);
                            resId = ohc.app.bello.R.drawable.t8;
                            break;
                        case AVERAGE:
                            sDesc = getString(ohc.app.bello.R.string.Sh);
                            resId = ohc.app.bello.R.drawable.s8;
                            break;
                        case SLIM1:
                            sDesc = getString(ohc.app.bello.R.string.D3);
                            resId = ohc.app.bello.R.drawable.z8;
                            break;
                        case SLIM2:
                            sDesc = getString(ohc.app.bello.R.string.Ik);
                            resId = ohc.app.bello.R.drawable.A8;
                            break;
                        case SKINNY_FAT:
                            sDesc = getString(ohc.app.bello.R.string.Hh);
                            resId = ohc.app.bello.R.drawable.y8;
                            break;
                        case OVER_BODY_FAT:
                            sDesc = getString(ohc.app.bello.R.string.D5);
                            resId = ohc.app.bello.R.drawable.v8;
                            break;
                        case OVER_VIS_FAT:
                            sDesc = getString(ohc.app.bello.R.string.F5);
                            resId = ohc.app.bello.R.drawable.w8;
                            break;
                        case OVER_WEIGHT:
                            sDesc = getString(ohc.app.bello.R.string.I5);
                            resId = ohc.app.bello.R.drawable.x8;
                            break;
                        case OBESITY:
                            sDesc = getString(ohc.app.bello.R.string.u5);
                            resId = ohc.app.bello.R.drawable.u8;
                            break;
                    }

                    binding.linearLayout1.setBackgroundResource(resId);
                    binding.textView2.setText(sDesc);

                    // A null goal status throws here and ends updateUi through the outer catch.
                    int labelIndex = goalIndexOf(metabolicResult.getGoal_status().getMy_goal_index());
                    binding.textView6.setText(goalLabelIds[labelIndex]);
                    // With no goal set the label uses the O2 colour and normal weight; with a goal
                    // it is bold L2.
                    if (labelIndex == 9) {
                        binding.textView6.setTextColor(getResources().getColor(ohc.app.bello.R.color.O2, null));
                        binding.textView6.setTypeface(Typeface.DEFAULT);
                    } else {
                        binding.textView6.setTextColor(getResources().getColor(ohc.app.bello.R.color.L2, null));
                        binding.textView6.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    // Recipe and video cards get fixed drawable images here, not data from the
                    // result.
                    List<PreviewRecipeInfo> recipeDataList = new ArrayList<>();
                    recipeDataList.add(new PreviewRecipeInfo(ohc.app.bello.R.drawable.B7));
                    recipeDataList.add(new PreviewRecipeInfo(ohc.app.bello.R.drawable.w9));
                    highLightAdapter.setRecipes(recipeDataList);

                    List<PreviewWorkoutVideoData> workoutVideoDataList = new ArrayList<>();
                    workoutVideoDataList.add(new PreviewWorkoutVideoData(ohc.app.bello.R.drawable.C7));
                    workoutVideoDataList.add(new PreviewWorkoutVideoData(ohc.app.bello.R.drawable.x9));
                    highLightAdapter.setVideos(workoutVideoDataList);

                    // The current-day rows are built first. The previous-day rows are built next
                    // but kept invisible, so they still take their space in the layout.
                    bindMeasureRow(measure, false);
                    bindMeasureRow(measure, true);

                    // After both rows are built, the date label is reset to the current measure's
                    // date, replacing the previous-day date that bindMeasureRow may have written.
                    binding.linearLayout8.setVisibility(View.INVISIBLE);

                    // 날짜
                    binding.textView3.setText(Utils.getDateLabel(getActivity(), measure.getMeasure_date()));


                    int imageResId = ohc.app.bello.R.drawable.B8;
                    String gradeDesc = "";
                    // A switch on a String throws NullPointerException for a null grade, which the
                    // outer catch swallows. An unknown grade keeps the B8 image and an empty
                    // description.
                    switch (measure.getHealth_grade()) {
                        case "A":
                            imageResId = ohc.app.bello.R.drawable.B8;
                            gradeDesc = getString(ohc.app.bello.R.string.d7);
                            break;
                        case "B":
                            imageResId = ohc.app.bello.R.drawable.C8;
                            gradeDesc = getString(ohc.app.bello.R.string.Y6);
                            break;
                        case "C":
                            imageResId = ohc.app.bello.R.drawable.D8;
                            gradeDesc = getString(ohc.app.bello.R.string.g7);
                            break;
                        case "D":
                            imageResId = ohc.app.bello.R.drawable.E8;
                            gradeDesc = getString(ohc.app.bello.R.string.e7);
                            break;
                        case "F":
                            imageResId = ohc.app.bello.R.drawable.F8;
                            gradeDesc = getString(ohc.app.bello.R.string.h7);
                            break;
                    }
                    // This call replaces the grade image and text that bindMeasureRow just set.
                    Tools.loadImage(getActivity(), binding.firstImageScaleView, imageResId);
                    binding.textView4.setText(gradeDesc);

                    String msgCutOff = getString(ohc.app.bello.R.string.If);
                    // Only the exact text "Risk" switches to the hg message; anything else, null
                    // included, gets the If message.
                    if ("Risk".equals(measure.getMsr_cutoff())) {
                        msgCutOff = getString(ohc.app.bello.R.string.hg);
                    }
                    binding.textView5.setText(msgCutOff);
                }


                // 날짜 설정
                CheckBox checkBox[] = new CheckBox[7];
                // Array position i is matched with the i-th entry of the sorted daily list, so
                // this order decides which on-screen box stands for which day.
                checkBox[0] = binding.fourthCheckBox;
                checkBox[1] = binding.secondCheckBox;
                checkBox[2] = binding.sixthCheckBox;
                checkBox[3] = binding.seventhCheckBox;
                checkBox[4] = binding.fifthCheckBox;
                checkBox[5] = binding.firstCheckBox;
                checkBox[6] = binding.thirdCheckBox;

                if (dailyList != null && dailyList.size() > 0) {
                    // Sorts the result's own list in place by the date string. This gives date
                    // order only while every date uses the same zero-padded layout.
                    Collections.sort(dailyList, new Comparator<ResponseMainReport.DailyReportData>() {
                        public int compare(ResponseMainReport.DailyReportData a, ResponseMainReport.DailyReportData b) {
                            return a.getMeasure_date().compareTo(b.getMeasure_date());
                        }
                    });

                    // Kept in its own try so a bad period text does not stop the check boxes from
                    // being filled.
                    try {
                        binding.textView1.setText(DateUtil.getPeriodText(dailyList.get(0).getMeasure_date(), dailyList.get(dailyList.size() - 1).getMeasure_date()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both sides become plain integers so they can be compared numerically: a date
                    // like YYYY-MM-DD turns into YYYYMMDD. This only orders correctly if
                    // getToday returns the same digit layout.
                    String strToDate = DateUtil.getToday();
                    int tot = Integer.parseInt(strToDate);

                    // Clears the markers from any earlier update before adding one per day again.
                    binding.linearLayout9.removeAllViews();

                    // One params object is shared by all markers; each gets weight 1, so the
                    // markers split linearLayout9 into equal columns.
                    LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    // A list longer than seven entries runs past the check-box array at index 7
                    // and throws; the outer catch then ends the update there.
                    for (int i = 0; i < dailyList.size(); i++) {
                        PigletDailyReportData dailyData = dailyList.get(i);
                        int msrDate = Integer.parseInt(dailyData.getMeasure_date().replace("-", ""));

                        LinearLayout rowLayout = new LinearLayout(getActivity());
                        rowLayoutParams.setMargins(Tools.dpToPx(getActivity(), 4f), Tools.dpToPx(getActivity(), 8f), Tools.dpToPx(getActivity(), 4f), Tools.dpToPx(getActivity(), 8f));
                        rowLayout.setElevation(Tools.dpToPx(getActivity(), 3f));
                        rowLayout.setLayoutParams(rowLayoutParams);
                        // Markers are invisible by default, so only today's marker shows while the
                        // others still hold their columns.
                        rowLayout.setVisibility(View.INVISIBLE);

                        // Days after today: the box is disabled and hidden, and the text views
                        // beside it are greyed with w1.
                        if (tot < msrDate) {
                            checkBox[i].setEnabled(false);
                            checkBox[i].setVisibility(View.INVISIBLE);
                            LinearLayout checkBoxLayout = (LinearLayout) checkBox[i].getParent();
                            for (int j = 0; j < checkBoxLayout.getChildCount(); j++) {
                                if (checkBoxLayout.getChildAt(j) instanceof TextView) {
                                    // 폰트 색상 적용
                                    TextView v = (TextView) checkBoxLayout.getChildAt(j);
                                    v.setTextColor(getResources().getColor(ohc.app.bello.R.color.w1, null));
                                }
                            }

                        } else {
                            // Today and earlier: the box is ticked only when measure_yn is exactly
                            // "Y".
                            checkBox[i].setEnabled(true);
                            checkBox[i].setChecked("Y".equals(dailyData.getMeasure_yn()));

                            // Only today's column gets highlighted labels and a visible marker
                            // with the Zc background.
                            if (tot == msrDate) {
                                LinearLayout checkBoxLayout = (LinearLayout) checkBox[i].getParent();
                                for (int j = 0; j < checkBoxLayout.getChildCount(); j++) {
                                    if (checkBoxLayout.getChildAt(j) instanceof TextView) {
                                        Tools.highlightText((TextView) checkBoxLayout.getChildAt(j));
                                    }
                                }

                                rowLayout.setBackgroundResource(ohc.app.bello.R.drawable.Zc);
                                rowLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.linearLayout9.addView(rowLayout);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires up listeners after setupViews has created the adapter. Item gestures on the list are
     * swallowed, the adapter's screenshots open the share sheet, and scrolling slides the bottom
     * bar aside.
     */
    private void initApiService() {
        binding.hiddenPanel.setVisibility(View.GONE);

        // Click and double-tap return true, so both are treated as handled with no action, and
        // long press does nothing.
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this.getActivity(), new DefaultItemClickListener() {
            @Override
            public void onItemLongPress(View view, int position) {
                // Do nothing implementation
            }

            @Override
            public boolean onItemClick(View view, int position) {
                return true;
            }

            @Override
            public boolean onDoubleTap(View view, int position) {
                return true;
            }
        }));

        // Swipe and long-press drag are switched off, so the list items cannot be moved or
        // dismissed by gesture.
        gestureManager = new GestureManager.Builder(binding.recyclerView)
                .setSwipeEnabled(false)
                .setLongPressDragEnabled(false)
                .setGestureFlags(8, 3)
                .build();

        gestureManager.setSwipeEnabled(false);

        // The adapter hands over a bitmap with its title and content; they go through the same
        // path as the button shares.
        highLightAdapter.setBitmapListener(new AdpPreviewHightLights.OnBitmapListener() {
            @Override
            public void onBitmap(final Bitmap result, String title, String content) {
                showShareSheet(result, title, content);
            }
        });

        // Scrolling in either direction by more than 1 px per event slides linearLayout4 aside by
        // 28 dp and marks it hidden. A step of 1 px or less, reaching the top, or reaching the
        // bottom clears the flag, and the final check then resets the bar. For example, scrolling
        // down 10 px slides the bar away; a later 1 px step brings it back.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 위아래로 스크롤시 SHOW / HIDE
                if (scrollY > oldScrollY) {
                    if (!bottomBarHidden) {
                        ViewAnimation.slideAside(binding.linearLayout4, Tools.dpToPx(getActivity(), 28));
                        bottomBarHidden = true;
                    }
                    if ((scrollY - oldScrollY) <= 1) {
                        bottomBarHidden = false;
                    }
                    // The bottom is reached when scrollY equals the child's height minus the
                    // view's height.
                    if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                        bottomBarHidden = false;
                        ViewAnimation.resetTranslationX(binding.linearLayout4);
                    }
                }
                if (scrollY < oldScrollY) {
                    if (!bottomBarHidden) {
                        ViewAnimation.slideAside(binding.linearLayout4, Tools.dpToPx(getActivity(), 28));
                        bottomBarHidden = true;
                    }
                    if (scrollY == 0) {
                        ViewAnimation.resetTranslationX(binding.linearLayout4);
                        bottomBarHidden = false;
                    }
                    if ((oldScrollY - scrollY) <= 1) {
                        bottomBarHidden = false;
                    }
                }
                if (!bottomBarHidden) {
                    ViewAnimation.resetTranslationX(binding.linearLayout4);
                }
            }
        });
    }

    /**
     * ButterKnife routes all listed ids here after the bind call in onCreateView. Each capture
     * case takes a bitmap of one section and pairs it with a title and content string.
     */
    @OnClick({ohc.app.bello.R.id.S1, ohc.app.bello.R.id.b6, ohc.app.bello.R.id.k1, ohc.app.bello.R.id.h9,
            ohc.app.bello.R.id.i1, ohc.app.bello.R.id.q9, ohc.app.bello.R.id.j1, ohc.app.bello.R.id.w2, ohc.app.bello.R.id.r9, ohc.app.bello.R.id.Ta,
            ohc.app.bello.R.id.T8, ohc.app.bello.R.id.d9})
    public void OnClickButton(View v) {
        Bitmap bitmap = null;
        String title = null;
        String content = null;
        switch (v.getId()) {
            case ohc.app.bello.R.id.S1:
            case ohc.app.bello.R.id.b6:
                bitmap = Utils.captureViewBitmap(binding.secondFrameLayout);
                title = getString(ohc.app.bello.R.string.eg);
                content = getString(ohc.app.bello.R.string.Tc);
                break;
            case ohc.app.bello.R.id.k1:
            case ohc.app.bello.R.id.h9:
                bitmap = Utils.captureViewBitmap(binding.linearLayout1);
                title = getString(ohc.app.bello.R.string.Rh);
                content = getString(ohc.app.bello.R.string.Nj);
                break;
            case ohc.app.bello.R.id.i1:
            case ohc.app.bello.R.id.q9:
                bitmap = Utils.captureViewBitmap(binding.linearLayout2);
                title = getString(ohc.app.bello.R.string.M7);
                content = getString(ohc.app.bello.R.string.Pj);
                break;
            case ohc.app.bello.R.id.j1:
            case ohc.app.bello.R.id.r9:
            case ohc.app.bello.R.id.w2:
                bitmap = Utils.captureViewBitmap(binding.linearLayout3);
                title = getString(ohc.app.bello.R.string.z7);
                content = getString(ohc.app.bello.R.string.Oj);
                break;
            // This case opens a link taken from a string resource instead of sharing.
            case ohc.app.bello.R.id.Ta:
                String url = getString(ohc.app.bello.R.string.y1);
                Utils.openViewUri(this.getActivity(), url);
                break;
        }
        // The Ta case, and any listed id without a case, leave bitmap null, so no sheet opens for
        // them.
        if (bitmap != null && !Utils.isNullOrEmpty(title) && !Utils.isNullOrEmpty(content)) {
            showShareSheet(bitmap, title, content);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through the fragment's own getLayoutInflater; the inflater passed in is not
        // used.
        binding = FragmentPigletSummaryBinding.inflate(getLayoutInflater());
        CoordinatorLayout rootView = binding.getRoot();

        ButterKnife.bind(this, binding.getRoot());

        // setupViews has to come before initApiService, because initApiService sets a listener on
        // the adapter that setupViews creates. Registering on the bus afterwards means an event
        // cannot arrive before the views exist.
        setupViews();
        initApiService();

        // Register event bus subscriber
        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register call in onCreateView, so events stop reaching
        // the fragment once its views are gone.
        super.onDestroyView();

        // Un-register event bus subscription
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, which lets updateUi change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MetabolicResultDataChangedEvent metabolicResultDataChangedEvent) {
        logger8.debug("haedong ### metabolicResultDataChangedEvent: {}", metabolicResultDataChangedEvent.toString());
        // The stored result is the one that updateUi, the adapter and the measure field all read
        // from.
        metabolicResult = metabolicResultDataChangedEvent.getMetabolicResult();
        updateUi(false);
        highLightAdapter.setMetabolicResult(metabolicResult);
        if (metabolicResult.getMeasure() != null) {
            measure = metabolicResultDataChangedEvent.getMetabolicResult().getMeasure();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Hides the soft keyboard when the fragment is created.
        super.onCreate(savedInstanceState);
        // hide keyboard
        Utils.hideKeyboard(getActivity());
    }

    @Override
    public void onStart() {
        // Only calls the superclass.
        super.onStart();
    }

    @Override
    public void onResume() {
        // Logs each resume; no other work is done here.
        logger8.debug("onResume() called");
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only calls the superclass.
        super.onPause();
    }

    @Override
    public void onStop() {
        // Only calls the superclass.
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses any share dialog still open, so it does not stay on screen after the fragment
        // is destroyed.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * Shared by all scroll events; true while the bottom bar is slid aside.
     */
    boolean bottomBarHidden = false;

    /**
     * Switches the status bar between transparent and the r2 colour depending on how far the page
     * has scrolled.
     */
    public void updateToolbarColor() {
        if (binding.scrollView != null) {
            int contentHeight = binding.topContentLayout.getHeight();
            int statusbarHeight = Utils.getStatusBarHeight(getActivity());
            // The threshold is the height of the top content minus the status bar. For example,
            // 600 px of content and a 24 px status bar give 576: at scrollY 500 the bar stays
            // transparent, and at 600 it takes the r2 colour.
            int toInvisibleScrollViewY = contentHeight - statusbarHeight;

            if (binding.scrollView.getScrollY() < toInvisibleScrollViewY) {
                Tools.setStatusBarColor(getActivity(), android.R.color.transparent);

            } else {
                Tools.setStatusBarColor(getActivity(), ohc.app.bello.R.color.r2);
            }

        }
    }
}
