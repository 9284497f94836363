/*
 * Shows a member's latest metabolic report on a summary screen. The screen has a health grade that
 * sets colours, images and text, a strip of daily checkboxes and date chips, three fat-level bars
 * and a reorderable list of highlight cards. Report data arrives as a
 * MetabolicResultDataChangedEvent; the handler stores it in metabolicResult, persists parts of it,
 * feeds highLightAdapter and then redraws through updateUi. The inherited memberInfo is reloaded
 * on user-info and health-sync events, and it supplies BMR inputs, the profile image and the email
 * and device status that key the stored highlight list. onCreateView must call initViews before
 * initApiService, because initApiService configures the adapter that initViews creates.
 */
package ohc.app.bello.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thesurix.gesturerecycler.DefaultItemClickListener;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureManager;
import com.thesurix.gesturerecycler.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpHightLights;
import ohc.app.bello.databinding.FragmentSummaryBinding;
import ohc.app.bello.enumber.AlarmTypeCode;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.Level;
import ohc.app.bello.event.BelloUserInfoDataChangedEvent;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.healthsync.GoogleFitUtil;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.ui.fragment.base.BaseFragment;
import ohc.app.bello.ui.widget.BelloContentDialog;
import ohc.app.bello.ui.widget.BelloContentDialogWithTitle;
import ohc.app.bello.ui.widget.BelloLevelUpDialog;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.UnitConverter;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.ValidationUtils;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.BelloUserDetail;
import ohc.app.bello.vo.BelloUserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSummary extends BaseFragment {

    /**
     * Built in initApiService for the highlight RecyclerView. Swipe is switched off right after
     * building, so long-press drag is the only gesture left and cards can be reordered but not
     * swiped.
     */
    private GestureManager gestureManager;

    /**
     * Colour values built with Color.rgb, unlike gradeColors, which holds resource ids. The fifth
     * and last entry is darker than the four before it.
     */
    public static final int[] grayGradeColors =
            {
                    Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(171,173,175)
            };
    public static final int[]  grayBarColors =
            {
                    Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(204,204,204),
                    Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(204,204,204),
                    Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(204,204,204), Color.rgb(171,173,175)
            };

    /**
     * Background colour resources indexed by grade: A uses 0, B 1, C 2, D 3 and F 4 in updateUi.
     * The same entry is passed to Tools.setStatusBarColor when animation is not skipped.
     */
    public static final int[] gradeColors =
            {
                    R.color.l2, R.color.w2, R.color.z2, R.color.B2, R.color.H2
            };
    /**
     * Bar background resources indexed the same way as gradeColors; updateUi applies the current
     * grade's entry to linearLayout6.
     */
    public static final int[] gradeBarColors =
            {
                    R.color.O1, R.color.k2, R.color.q2, R.color.y2, R.color.i2
            };

    private final Logger log = LoggerFactory.getLogger(FragmentSummary.class);
    private static final int DELAY_MILLIS = 1000;

    private AdpHightLights highLightAdapter;
    private FragmentSummaryBinding binding;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Latest report, assigned only by the MetabolicResultDataChangedEvent handler. While it is
     * null, updateUi draws nothing but still scrolls, and highLightAdapter is created with null.
     */
    private ResponseMainReport.MetabolicResult metabolicResult;
    /**
     * Kept so the save callback can dismiss the sheet it belongs to and so onDestroy can close it
     * if it is still open.
     */
    private BottomSheetDialog bottomSheetDialog;
    private Unbinder unbinder;

    /**
     * Set to true in onResume when the member's terms info lacks check_measure "Y". While true,
     * updateUi overwrites the report's health grade with "F" before reading it.
     */
    boolean measureIncomplete = false;
    private boolean isQPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Kept so onDestroy can dismiss any dialog still open. Of these four, only levelUpDialog is
     * assigned in this class.
     */
    private BelloContentDialogWithTitle firstTitleDialog = null;
    private BelloContentDialogWithTitle secondTitleDialog = null;
    private BelloLevelUpDialog levelUpDialog = null;
    private BelloContentDialog contentDialog5 = null;

    private boolean shouldRefresh = true;

    /**
     * ButterKnife routes the listed ids here once onCreateView binds the root view. The pairs
     * i1/q9 and j1/r9 each share one action, which logs an analytics event before starting a
     * screen through ConfigManager.
     */
    @OnClick({
            R.id.e1, R.id.j1, R.id.i1, R.id.r9, R.id.q9, R.id.Y7,
            R.id.w2, R.id.I9
    })
    public void OnClickButton(final View v) {
        switch (v.getId()) {
            case R.id.i1:
            case R.id.q9:
                GAUtils.logEvent(analytics, "sum_everyday");
                ConfigManager.startBelloEveryday();
                break;

            case R.id.j1:
            case R.id.r9:
                GAUtils.logEvent(analytics, "sum_fatindex1");
                ConfigManager.startBelloIndexChart();
                break;

            case R.id.Y7:
                ConfigManager.startProfile();
                break;

            // Swaps the bars that carry change labels (linearLayout9) for the legend copy
            // (linearLayout10) and hides both image buttons. It then captures shareLayout as a
            // bitmap and restores every visibility in reverse order. The restore must come after
            // the capture, or the swapped layout would stay on screen.
            case R.id.w2:
                binding.linearLayout9.setVisibility(View.INVISIBLE);
                binding.linearLayout10.setVisibility(View.VISIBLE);

                binding.imageButton3.setVisibility(View.INVISIBLE);
                binding.imageButton2.setVisibility(View.INVISIBLE);

                GAUtils.logEvent(FirebaseAnalytics.getInstance(getActivity()), "share_open");

                shareBitmap(Utils.captureViewBitmap(binding.shareLayout));

                binding.linearLayout10.setVisibility(View.INVISIBLE);

                binding.imageButton3.setVisibility(View.VISIBLE);
                binding.imageButton2.setVisibility(View.VISIBLE);

                binding.linearLayout9.setVisibility(View.VISIBLE);
                break;

            // A member whose terms info lacks check_measure "Y" gets a titled dialog; its button
            // closes every dialog and starts the device connection flow. A member with
            // check_measure "Y", or with no terms info at all, goes straight to
            // ConfigManager.startAboutMhi.
            case R.id.I9:
                GAUtils.logEvent(analytics, "sum_metabolic1");
                if (memberInfo.getTermsInfo() != null) {
                    if (!"Y".equals(memberInfo.getTermsInfo().getCheck_measure())) {
                        showTitledDialog(getString(R.string.Y7), getString(R.string.Z7), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissAllDialogs();

                                ConfigManager.startConnectDeviceFromHome(true);
                            }
                        }, getString(R.string.Le), true);

                    } else {
                        ConfigManager.startAboutMhi();
                    }
                } else {
                    ConfigManager.startAboutMhi();
                }
                break;

            // Opens the highlight edit sheet; saving from it rewrites both the stored list and the
            // adapter's data.
            case R.id.e1:
                showHighLightSheet();
                break;
        }
    }


    /**
     * Reloads memberInfo and the profile image. Then, only while health sync is off and a user
     * detail exists, it recomputes the BMR from stored weight, height, sex and age and saves the
     * member, so the BMR follows profile edits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BelloUserInfoDataChangedEvent belloUserInfoDataChangedEvent) {
        if (belloUserInfoDataChangedEvent != null) {
            log.debug("################# startGetUserProfileImage 사용자 정보 변경 이벤트 발생시### {} ", belloUserInfoDataChangedEvent);

            memberInfo = getMemberInfo();

            loadProfileImage();

            if (memberInfo == null || !memberInfo.isSyncHealth()) {
                if (memberInfo != null && memberInfo.getUserDetail() != null) {
                    double weightKg = getWeightKg();
                    double heightCm = getHeightCm();

                    if (!Utils.isNullOrEmpty(memberInfo.getUserDetail().getUser_sex())) {
                        // The BMR is rounded to two decimals through a Locale.US string, so the
                        // separator is always '.', then parsed back and truncated: 1534.678
                        // becomes "1534.68" and then 1534. Sex "M" passes true to calculateBmr,
                        // and any other non-empty value passes false.
                        String strBMR = String.format(Locale.US, "%.2f", GoogleFitUtil.calculateBmr(memberInfo.getUserDetail().getUser_sex().equals("M"), weightKg, heightCm, getAge()));
                        log.debug("strBMR : {}", strBMR);

                        memberInfo.setLatestBMR((int) Double.parseDouble(strBMR));
                    }

                    saveMemberInfo(memberInfo);
                }
            }
        }
    }

    /**
     * Main entry point for report data. It stores the result and persists the visceral fat
     * cut-off, the videos when the cached list has expired, and the recipes. It resets and
     * recomputes the latest diet calories, schedules a redraw, refreshes the highlight cards and
     * finally opens a level-up dialog for the first unopened alarm. An event whose result is null
     * is ignored entirely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MetabolicResultDataChangedEvent metabolicResultDataChangedEvent) {
        if (metabolicResultDataChangedEvent.getMetabolicResult() != null) {
            metabolicResult = metabolicResultDataChangedEvent.getMetabolicResult();

            try {
                // Any exception here, for example from a null measure, is swallowed so the rest of
                // the handler still runs; the stored cut-off then keeps its previous value.
                PrefManager.getInstance().putFloat(getActivity(), "bello.main.report.vis.fat.cut.off", metabolicResultDataChangedEvent.getMetabolicResult().getMeasure().getVis_fat_cutoff());
            } catch (Exception e) {
            }

            // Only when the cached video list has expired are the report's videos saved, along
            // with a flag marking the report as changed.
            if (ValidationUtils.isVideoListExpired(getActivity())) {
                // pref에 리포트 변경 플래그 저장
                PrefManager.getInstance().putBoolean(getActivity(), "bello.main.report.changed", true);

                saveVideoListItems(metabolicResultDataChangedEvent.getMetabolicResult().getVideos());
            }

            // With device status BELLO, the report's recipes are saved and shown. Otherwise the
            // adapter gets the diets saved earlier for BELLO, and the new report's recipes are not
            // used.
            if (ValidationUtils.isDeviceStatus(getActivity(), DeviceStatus.BELLO)) {
                savePersonalizedDiets(metabolicResult.getRecipes(), DeviceStatus.BELLO);
                if (highLightAdapter != null) {
                    highLightAdapter.setRecipes(metabolicResult.getRecipes());
                }
            } else {
                if (highLightAdapter != null) {
                    highLightAdapter.setRecipes(getPersonalizedDiets(DeviceStatus.BELLO));
                }
            }

            // Workout videos always come from the stored BELLO exercises, not from this report.
            if (highLightAdapter != null) {
                highLightAdapter.setWorkoutVideos(getPersonalizedExercises(DeviceStatus.BELLO));
            }

            BelloMemberInfo memberInfo = getMemberInfo();
            if (memberInfo != null) {
                log.debug("##BADA## onEvent MetabolicResultDataChangedEvent result:{}", metabolicResultDataChangedEvent);
                // 새로운 데이터가 받았으면 이전 데이터를 리셋
                memberInfo.setLatestDiet(0);

                if (metabolicResultDataChangedEvent.getMetabolicResult().getIntakes() != null) {
                    // %.0f rounds half up, so total calories of 1234.5 become "1235" and then the
                    // int 1235. Without intakes the value stays at the 0 set just above.
                    memberInfo.setLatestDiet(Integer.parseInt(String.format(Locale.US, "%.0f", metabolicResultDataChangedEvent.getMetabolicResult().getIntakes().getTotal_calories())));
                }

                saveMemberInfo(memberInfo);
            }

            // The redraw is posted 100 ms later on the main thread with skipAnimation true, which
            // leaves the status bar colour unchanged. refreshHighLights below therefore runs
            // before this redraw.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateUi(true);
                }
            }, 100);

            refreshHighLights();

            ResponseMainReport.User user = metabolicResultDataChangedEvent.getMetabolicResult().getUser();

            if (user != null) {
                List<BelloUserInfo.Alarm> alarms = user.getAlarm();

                if (alarms != null && alarms.size() > 0) {
                    // Only the first alarm whose is_open is "N" (any case) opens a dialog; the
                    // break leaves any later unopened alarms for a later event.
                    for (int i = 0; i < alarms.size(); i++) {
                        BelloUserInfo.Alarm alarm = alarms.get(i);

                        if ("N".equalsIgnoreCase(alarm.getIs_open())) {
                            showLevelUpDialog(alarm);

                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * This fragment does no work for this event; sendAlarmAck posts it after a successful
     * acknowledgement.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent event) {
    }

    /**
     * Reacts only to a successful sync of type SYNC_RES or OFF, by reloading memberInfo and
     * redrawing every highlight card. Other types and statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthSyncEvent event) {
        if (event != null &&
                (event.getSyncType() == HealthSyncEvent.SyncType.SYNC_RES
                        || event.getSyncType() == HealthSyncEvent.SyncType.OFF)
        ) {
            if (event.getSyncStatus() == HealthSyncEvent.SyncStatus.SUCCESS) {
                memberInfo = getMemberInfo();

                if (highLightAdapter != null) {
                    highLightAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    // Scrolls the page until the whole view is on screen.
    private void scrollToView(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
    }

    /**
     * Draws the report held in metabolicResult: grade visuals, the daily check strip and date
     * chips, both sets of fat bars and the last measure date, then scrolls the profile image into
     * view. Every exception is caught and printed, so a failure part way leaves the views as far
     * as they were drawn. With skipAnimation true the status bar colour is left alone.
     */
    private void updateUi(boolean skipAnimation) {
        log.debug("#################### updateUi ####################");

        try {
            if (this.metabolicResult != null) {
                List<ResponseMainReport.DailyReportData> dailies = this.metabolicResult.getDaily();

                if (measureIncomplete) {
                    this.metabolicResult.getMeasure().setHealth_grade("F");
                }

                // Grades match case-insensitively. A value outside A, B, C, D and F, or null,
                // changes none of the grade views, so the previous grade's look remains.
                String grade = metabolicResult.getMeasure().getHealth_grade();
                if ("A".equalsIgnoreCase(grade)) {
                    if (!skipAnimation)
                        Tools.setStatusBarColor(getActivity(), gradeColors[0]);
                    binding.imageView.setImageResource(R.drawable.g3);
                    binding.textView2.setText(R.string.d7);
                    binding.imageView2.setImageResource(R.drawable.l3);

                    binding.linearLayout8.setBackgroundResource(gradeColors[0]);
                    binding.linearLayout4.setBackgroundResource(gradeColors[0]);
                    binding.linearLayout6.setBackgroundResource(gradeBarColors[0]);
                } else if ("B".equalsIgnoreCase(grade)) {
                    if (!skipAnimation)
                        Tools.setStatusBarColor(getActivity(), gradeColors[1]);
                    binding.imageView.setImageResource(R.drawable.h3);
                    binding.textView2.setText(R.string.Y6);
                    binding.imageView2.setImageResource(R.drawable.m3);

                    binding.linearLayout8.setBackgroundResource(gradeColors[1]);
                    binding.linearLayout4.setBackgroundResource(gradeColors[1]);
                    binding.linearLayout6.setBackgroundResource(gradeBarColors[1]);
                } else if ("C".equalsIgnoreCase(grade)) {
                    if (!skipAnimation)
                        Tools.setStatusBarColor(getActivity(), gradeColors[2]);
                    binding.imageView.setImageResource(R.drawable.i3);
                    binding.textView2.setText(R.string.g7);
                    binding.imageView2.setImageResource(R.drawable.n3);

                    binding.linearLayout8.setBackgroundResource(gradeColors[2]);
                    binding.linearLayout4.setBackgroundResource(gradeColors[2]);
                    binding.linearLayout6.setBackgroundResource(gradeBarColors[2]);
                } else if ("D".equalsIgnoreCase(grade)) {
                    if (!skipAnimation)
                        Tools.setStatusBarColor(getActivity(), gradeColors[3]);
                    binding.imageView.setImageResource(R.drawable.j3);
                    binding.textView2.setText(R.string.e7);
                    binding.imageView2.setImageResource(R.drawable.o3);

                    binding.linearLayout8.setBackgroundResource(gradeColors[3]);
                    binding.linearLayout4.setBackgroundResource(gradeColors[3]);
                    binding.linearLayout6.setBackgroundResource(gradeBarColors[3]);
                } else if ("F".equalsIgnoreCase(grade)) {
                    if (!skipAnimation)
                        Tools.setStatusBarColor(getActivity(), gradeColors[4]);
                    binding.imageView.setImageResource(R.drawable.k3);
                    binding.textView2.setText(R.string.h7);
                    binding.imageView2.setImageResource(R.drawable.p3);

                    binding.linearLayout8.setBackgroundResource(gradeColors[4]);
                    binding.linearLayout4.setBackgroundResource(gradeColors[4]);
                    binding.linearLayout6.setBackgroundResource(gradeBarColors[4]);
                }

                // Seven checkboxes in display order. Sorted dailies are matched to them by index,
                // so the strip expects at most seven daily entries.
                CheckBox checkBoxes[] = new CheckBox[]{
                        this.binding.checkBox4,
                        this.binding.checkBox2,
                        this.binding.checkBox6,
                        this.binding.checkBox7,
                        this.binding.checkBox5,
                        this.binding.checkBox,
                        this.binding.checkBox3
                };

                if (dailies != null && dailies.size() > 0) {
                    // Comparing report_date strings orders them correctly for the dashed
                    // year-month-day form the loop below parses. The list inside metabolicResult
                    // is sorted in place.
                    Collections.sort(dailies, new Comparator<ResponseMainReport.DailyReportData>() {
                        @Override
                        public int compare(ResponseMainReport.DailyReportData o1, ResponseMainReport.DailyReportData o2) {
                            return o1.getReport_date().compareTo(o2.getReport_date());
                        }
                    });

                    try {
                        // The period text spans the earliest and latest report dates; a failure
                        // here loses only this label.
                        this.binding.textView.setText(DateUtil.getPeriodText(dailies.get(0).getReport_date(), dailies.get(dailies.size() - 1).getReport_date()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both values are compared as yyyyMMdd integers: report_date with its dashes
                    // removed, against DateUtil.getToday().
                    int today = Integer.parseInt(DateUtil.getToday());
                    binding.linearLayout12.removeAllViews();

                    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    // -1 is MATCH_PARENT for both parameter sets. layoutParams2 adds weight 1 so
                    // the chips share linearLayout12 equally, and that single instance is reused
                    // for every chip.
                    LinearLayout.LayoutParams dateLayoutParams = new LinearLayout.LayoutParams(-1, -1);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -1, 1.0f);

                    for (int i = 0; i < dailies.size(); i++) {
                        ResponseMainReport.DailyReportData dailyReportData = dailies.get(i);
                        int report_dateAsInt = Integer.parseInt(dailyReportData.getReport_date().replace("-", ""));
                        LinearLayout dateLayout = new LinearLayout(getActivity());

                        CardView dateChip = new CardView(getActivity());
                        dateChip.setCardElevation(Tools.dpToPx(getActivity(), 3.0F));

                        layoutParams2.setMargins(Tools.dpToPx(getActivity(), 3.0F), Tools.dpToPx(getActivity(), 6.0F), Tools.dpToPx(getActivity(), 3.0F), Tools.dpToPx(getActivity(), 6.0F));
                        dateChip.setLayoutParams(layoutParams2);
                        dateChip.setRadius(Tools.dpToPx(getActivity(), 4.0F));
                        dateLayout.setLayoutParams(dateLayoutParams);

                        // Chips start invisible and only today's chip becomes visible, so the
                        // other chips keep their slot in the row without being drawn.
                        dateChip.setVisibility(View.INVISIBLE);

                        // A report date later than today, even by one day, disables and hides its
                        // checkbox and recolours every TextView in the checkbox's parent layout
                        // with R.color.w1.
                        if (today < report_dateAsInt) {
                            checkBoxes[i].setEnabled(false);
                            checkBoxes[i].setVisibility(View.INVISIBLE);

                            LinearLayout linearLayout4 = (LinearLayout) checkBoxes[i].getParent();

                            for (int z = 0; z < linearLayout4.getChildCount(); z++) {
                                if (linearLayout4.getChildAt(z) instanceof TextView) {
                                    TextView tv = (TextView) linearLayout4.getChildAt(z);

                                    tv.setTextColor(getResources().getColor(R.color.w1, null));
                                }
                            }
                        } else {
                            // Today and past dates are enabled, and they are checked exactly when
                            // that day's bello_fat is positive; zero or below leaves the box
                            // unchecked.
                            checkBoxes[i].setEnabled(true);

                            if (dailyReportData.getBello_fat() > 0.0f) {
                                checkBoxes[i].setChecked(true);
                            } else {
                                checkBoxes[i].setChecked(false);
                            }

                            // Today's entry highlights the text next to its checkbox and shows its
                            // chip with the ad background.
                            if (today == report_dateAsInt) {
                                LinearLayout linearLayout4 = (LinearLayout) checkBoxes[i].getParent();

                                for (int z = 0; z < linearLayout4.getChildCount(); z++) {
                                    if (linearLayout4.getChildAt(z) instanceof TextView) {
                                        TextView tv = (TextView) linearLayout4.getChildAt(z);

                                        Tools.highlightText(tv);
                                    }
                                }
                                dateLayout.setBackgroundResource(R.drawable.ad);
                                dateChip.setVisibility(View.VISIBLE);
                            }
                        }

                        // Every chip, visible or not, is added, so the row keeps one slot per
                        // daily entry.
                        dateChip.addView(dateLayout);
                        binding.linearLayout12.addView(dateChip);
                    }
                }

                ResponseMainReport.Measure measure = this.metabolicResult.getMeasure();

                if (measure != null) {

                    // The bars are built twice: first into linearLayout9 with change labels, then
                    // into linearLayout10 as a copy without them. linearLayout10 is then hidden,
                    // so only the share action shows it.
                    fillFatBars(measure, false);
                    fillFatBars(measure, true);
                    binding.linearLayout10.setVisibility(View.INVISIBLE);

                    // 마지막 측정일
                    if (binding.textView3 != null) {
                        String measureDate = measure.getMeasure_date();
                        binding.textView3.setText(formatMeasureDate(measureDate));
                    }
                }
            }

            // Runs even when metabolicResult is null, bringing the profile image in imageView4
            // into view.
            scrollToView(binding.imageView4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" for a null or empty date. A string equal to DateUtil.getToday() or getYesterday()
     * gets a relative label, and anything else goes through DateUtil.formatDate. The relative
     * labels only appear when the measure date uses the same format those helpers return.
     */
    private String formatMeasureDate(String txtDate) {
        String formattedDate = "";
        if (!Utils.isNullOrEmpty(txtDate)) {
            if (DateUtil.getToday().equals(txtDate)) {
                formattedDate = getString(R.string.fc);
            } else if (DateUtil.getYesterday().equals(txtDate)) {
                formattedDate = getString(R.string.Lf);
            } else {
                formattedDate = DateUtil.formatDate(txtDate);
            }
        }
        return formattedDate;
    }

    /**
     * Counts age from years alone as currentYear - birthYear + 1, ignoring month and day: a birth
     * year 30 years back gives 31 on every day of the current year. The year is the text before
     * the first '-'. Returns 0 when there is no member, detail or birth date.
     */
    private int getAge() {
        int age = 0;
        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();

            if (userDetail != null && !Utils.isNullOrEmpty(userDetail.getUser_birthdate())) {
                String[] dateOfBirth = userDetail.getUser_birthdate().split("-");
                String[] todayA = DateUtil.getCurrentDate().split("-");

                int yearOfBirth = Integer.parseInt(dateOfBirth[0]);
                int currentYear = Integer.parseInt(todayA[0]);

                age = currentYear - yearOfBirth + 1;
            }
        }

        return age;
    }

    /**
     * Returns 0 when there is no member, no detail or no weight unit. A height unit of "cm" (any
     * case) is parsed directly. Any other unit expects feet and inches separated by a comma, so
     * "5,11" converts 5 feet and 11 inches to centimetres and adds them. Only
     * IncompatibleUnitTypesException is caught, and it leaves the result at 0.
     */
    private double getHeightCm() {
        double heightCm = 0;

        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();

            if (userDetail != null && !Utils.isNullOrEmpty(userDetail.getWeight_unit())) {
                if ("cm".equalsIgnoreCase(userDetail.getHeight_unit())) {
                    heightCm = Double.parseDouble(userDetail.getHeight_value());
                } else {
                    if (!Utils.isNullOrEmpty(userDetail.getHeight_value())) {
                        try {
                            String[] separated = userDetail.getHeight_value().split("\\,");

                            double feet = Double.parseDouble(separated[0]);

                            double feetToCm = UnitConverter.convert(feet, UnitConverter.Unit.FOOT, UnitConverter.Unit.CENTIMETER);
                            double inchToCm = UnitConverter.convert(Double.parseDouble(separated[1]), UnitConverter.Unit.INCH, UnitConverter.Unit.CENTIMETER);

                            heightCm = feetToCm + inchToCm;
                        } catch (UnitConverter.IncompatibleUnitTypesException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return heightCm;
    }

    /**
     * A weight unit of "kg" (any case) is parsed as is. Any other unit, including null, is treated
     * as pounds, converted and rounded to two places: a converted 68.0389 becomes round(6803.89) /
     * 100 = 68.04. An empty value outside kg gives 0.
     */
    private double getWeightKg() {
        double weightKg = 0;

        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();

            if (userDetail != null) {
                String weight_unit = userDetail.getWeight_unit();

                if ("kg".equalsIgnoreCase(userDetail.getWeight_unit())) {
                    weightKg = Double.parseDouble(userDetail.getWeight_value());
                } else {
                    if (!Utils.isNullOrEmpty(userDetail.getWeight_value())) {
                        try {
                            weightKg = UnitConverter.convert(Double.parseDouble(userDetail.getWeight_value()), UnitConverter.Unit.POUND, UnitConverter.Unit.KILOGRAM);
                            weightKg = Math.round(weightKg * 100) / 100.0d;
                        } catch (UnitConverter.IncompatibleUnitTypesException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return weightKg;
    }

    /**
     * Makes no network call itself. It draws the current report with status bar colouring,
     * installs touch and gesture handling on the highlight list, and hooks reorder and click
     * listeners on highLightAdapter. It needs initViews to have created that adapter first.
     */
    private void initApiService() {
        updateUi(false);

        binding.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new DefaultItemClickListener() {
            public boolean onItemClick(View view, int position) {
                return true;
            }

            public boolean onDoubleTap(View view, int position) {
                return true;
            }

            public void onItemLongPress(View view, int position) {
            }
        }));

        // Swipe is enabled in the builder and then turned off, leaving long-press drag as the only
        // active gesture.
        gestureManager = new GestureManager.Builder(binding.recyclerView).setSwipeEnabled(true).setLongPressDragEnabled(true).setGestureFlags(8, 3).build();
        gestureManager.setSwipeEnabled(false);

        highLightAdapter.setDataChangeListener(new GestureAdapter.OnDataChangeListener<HighLight>() {
            @Override
            public void onItemRemoved(HighLight HighLight, int position) {
                log.debug("onItemRemoved: {}", highLightAdapter.getData().size());
            }

            // Each drag that changes the order is persisted at once through syncHighLights.
            @Override
            public void onItemReorder(HighLight item, int fromPosition, int toPosition) {
                syncHighLights();
            }
        });

        // Clicks on views with id O1 or Ic inside a card open the health sync dialog; other ids do
        // nothing.
        highLightAdapter.setItemClickListener(new AdpHightLights.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                switch (view.getId()) {
                    case R.id.O1:
                    case R.id.Ic:
                        showHealthSyncDialog();

                        break;
                }
            }
        });


        log.debug("##BADA## initialize IS_BELLO1_ENTER{}", Constant.stateFlagPrimary);
        // Constant.stateFlagPrimary is static and is set here, so bello1_enter is logged only by
        // the first instance that reaches this point while the flag is false.
        if (!Constant.stateFlagPrimary) {
            Constant.stateFlagPrimary = true;
            GAUtils.logEvent(analytics, "bello1_enter");
        }
    }




    /**
     * Returns a new FragmentSummary with no arguments attached.
     */
    public static FragmentSummary newInstance(Context context) {
        FragmentSummary fragment = new FragmentSummary();
        Bundle args = new Bundle();
        return fragment;
    }

    /**
     * Clears the target container and inflates three bar rows: vis_fat_lvl and sq_fat_lvl on a 0
     * to 10 scale, and bello_fat as a percentage on 0 to 100. With isLegendLocation true the rows
     * go to linearLayout10 with the change label hidden. Otherwise they go to linearLayout9, where
     * the label shows whenever a previous value exists.
     */
    private void fillFatBars(final ResponseMainReport.Measure measure, final boolean isLegendLocation) {
        if (binding.linearLayout9 != null) {
            if (isLegendLocation) {
                binding.linearLayout10.removeAllViews();
            } else {
                binding.linearLayout9.removeAllViews();
            }

            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // One weighted parameter set is shared by all three rows so they split the container
            // equally.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1, 1.0f);

            for (int i = 0; i < 3; i++) {

                LinearLayout fatBarLayout = (LinearLayout) layoutInflater.inflate(R.layout.s4, (ViewGroup) null);
                fatBarLayout.setLayoutParams(layoutParams);

                final TextView title = (TextView) fatBarLayout.findViewById(R.id.lo);
                final TextView value = (TextView) fatBarLayout.findViewById(R.id.gm);
                final LinearLayout labelLayout = (LinearLayout) fatBarLayout.findViewById(R.id.ua);
                final HtmlTextView labelValue = (HtmlTextView) fatBarLayout.findViewById(R.id.Mn);
                final FrameLayout labelLayoutContainer = (FrameLayout) fatBarLayout.findViewById(R.id.Z5);
                final LinearLayout fatBarEnd = (LinearLayout) fatBarLayout.findViewById(R.id.d9);
                final LinearLayout fatBarStart = (LinearLayout) fatBarLayout.findViewById(R.id.c9);

                final RelativeLayout computeDrawPosition = (RelativeLayout) fatBarLayout.findViewById(R.id.Dh);
                final TextView label = (TextView) fatBarLayout.findViewById(R.id.yl);

                final LinearLayout.LayoutParams fatBarEndLayoutParams = (LinearLayout.LayoutParams) fatBarEnd.getLayoutParams();
                final LinearLayout.LayoutParams fatBarStartLayoutParams = (LinearLayout.LayoutParams) fatBarStart.getLayoutParams();

                switch (i) {
                    case 0:
                        title.setText(R.string.U6);
                        value.setText(Utils.formatDecimal(measure.getVis_fat_lvl(), 2));
                        bindFatDelta(labelValue, measure.getVis_fat_lvl(), measure.getPrev_vs_fat_lvl(), 1);
                        // The filled and empty parts are weighted level and 10 - level, so a level
                        // of 3.5 fills 35% of the bar.
                        fatBarStartLayoutParams.weight = measure.getVis_fat_lvl();
                        fatBarEndLayoutParams.weight = 10F - measure.getVis_fat_lvl();

                        fatBarEnd.setLayoutParams(fatBarEndLayoutParams);
                        fatBarStart.setLayoutParams(fatBarStartLayoutParams);

                        label.setText(String.format("%s", Utils.formatDecimal(measure.getVis_fat_cutoff(), 1)));
                        // Below the cut-off the fill uses T0; at or above it, u5.
                        if (measure.getVis_fat_lvl() < measure.getVis_fat_cutoff()) {
                            fatBarStart.setBackgroundResource(R.color.T0);
                        } else {
                            fatBarStart.setBackgroundResource(R.color.u5);
                        }

                        // The tag acts as a one-shot flag. The listener positions the label only
                        // while the tag is "show", then marks it "showing" and removes itself, so
                        // the position is computed once, after layout has given
                        // computeDrawPosition a height.
                        computeDrawPosition.setTag("show");
                        computeDrawPosition.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        // Position the cut-off label only once
                                        if ("show".equalsIgnoreCase((String) computeDrawPosition.getTag())) {
                                            computeDrawPosition.setTag("showing");
                                            //Calculate position
                                            float value = ((computeDrawPosition.getHeight() * ((10F - measure.getVis_fat_cutoff()) * 10F)) / 100);
                                            computeDrawPosition.getViewTreeObserver().removeOnPreDrawListener(this);
                                            labelLayout.setY(value);
                                            label.setY(value - (label.getHeight() / 2));
                                        }
                                        return true;
                                    }
                                });
                        break;
                    case 1:
                        title.setText(R.string.T6);
                        value.setText(Utils.formatDecimal(measure.getSq_fat_lvl(), 2));
                        bindFatDelta(labelValue, measure.getSq_fat_lvl(), measure.getPrev_sq_fat_lvl(), 1);
                        fatBarStartLayoutParams.weight = measure.getSq_fat_lvl();
                        fatBarEndLayoutParams.weight = 10F - measure.getSq_fat_lvl();

                        fatBarEnd.setLayoutParams(fatBarEndLayoutParams);
                        fatBarStart.setLayoutParams(fatBarStartLayoutParams);

                        fatBarStart.setBackgroundResource(R.color.E2);
                        // This bar shows a fixed reference of 5.0 and places its label at the
                        // vertical middle of labelLayoutContainer instead of at a computed level.
                        label.setText(String.format("%s", Utils.formatDecimal(5.0F, 1)));
                        computeDrawPosition.setTag("show");

                        computeDrawPosition.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        // Position the label only once
                                        if ("show".equalsIgnoreCase((String) computeDrawPosition.getTag())) {
                                            computeDrawPosition.setTag("showing");
                                            // getHeight() / 2 is integer division before the
                                            // widening to float, so an odd height of 51 gives 25.
                                            float value = (labelLayoutContainer.getHeight() / 2);
                                            computeDrawPosition.getViewTreeObserver().removeOnPreDrawListener(this);
                                            labelLayout.setY(value);
                                            label.setY(value - (label.getHeight() / 2));

                                        }
                                        return true;
                                    }
                                });
                        break;
                    case 2:
                        title.setText(R.string.q7);
                        value.setText(Utils.formatDecimal(measure.getBello_fat(), 1) + "%");
                        bindFatDelta(labelValue, measure.getBello_fat(), measure.getPrev_bello_fat(), 2);
                        label.setText(Utils.formatDecimal(50F, 1) + "%");
                        // A bello_fat of 30 gives weights 30 and 70 on this 0 to 100 scale; the
                        // reference label reads 50% and sits at the container's middle.
                        fatBarStartLayoutParams.weight = measure.getBello_fat();
                        fatBarEndLayoutParams.weight = 100F - measure.getBello_fat();

                        fatBarEnd.setLayoutParams(fatBarEndLayoutParams);
                        fatBarStart.setLayoutParams(fatBarStartLayoutParams);

                        fatBarStart.setBackgroundResource(R.color.p1);
                        computeDrawPosition.setTag("show");
                        computeDrawPosition.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        // Position the label only once
                                        if ("show".equalsIgnoreCase((String) computeDrawPosition.getTag())) {
                                            computeDrawPosition.setTag("showing");
                                            //Calculate position
                                            float value = (labelLayoutContainer.getHeight() / 2);
                                            computeDrawPosition.getViewTreeObserver().removeOnPreDrawListener(this);
                                            labelLayout.setY(value);
                                            label.setY(value - (label.getHeight() / 2));

                                        }
                                        return true;
                                    }
                                });
                        break;
                    default:
                        break;
                }//end switch



                // The legend copy hides the change label, so the shared image shows only values
                // and reference marks.
                if (isLegendLocation) {
                    labelValue.setVisibility(View.GONE);
                    binding.linearLayout10.addView(fatBarLayout);
                } else {
                    binding.linearLayout9.addView(fatBarLayout);
                }
            }
        }
    }

   /**
    * Hands the current report to the adapter and redraws every card; it does nothing before
    * initViews has created the adapter.
    */
   private void refreshHighLights() {
        if (this.highLightAdapter != null) {
            highLightAdapter.setMetabolicResult(this.metabolicResult);
            highLightAdapter.notifyDataSetChanged();
        }
    }

  /**
   * Persists the adapter's current order after a drag. Copies of the visible cards come first, in
   * on-screen order, followed by copies of every entry the saved list marks as removed, so hidden
   * highlights survive the save. It needs a member with terms info, whose email and device status
   * key the stored list.
   */
  private void syncHighLights() {
        if (highLightAdapter != null && memberInfo != null) {
            List<HighLight> saveData = loadHighLights(memberInfo.getEmail(), memberInfo.getTermsInfo().getDevice_status());
            List<HighLight> list = this.highLightAdapter.getData();
            List<HighLight> list2 = new ArrayList();

            for (int i = 0; i < list.size(); i++) {
                HighLight data = list.get(i);
                list2.add(new HighLight(data.getType(), data.isRemoved(), data.getLabel()));
            }

            if (saveData != null) {
                for (int i = 0; i < saveData.size(); i++) {
                    HighLight data = (HighLight) saveData.get(i);

                    if (saveData.get(i).isRemoved()) {
                        list2.add(new HighLight(data.getType(), data.isRemoved(), data.getLabel()));
                    }
                }
            }

            saveHighLights(list2, memberInfo.getEmail(), memberInfo.getTermsInfo().getDevice_status());
        }
    }

    /**
     * Prepares the screen before any report is drawn. It pads linearLayout11 by the status bar
     * height, attaches the bottom-sheet behaviour to frameLayout, loads memberInfo and creates
     * highLightAdapter with whatever metabolicResult currently holds. It reads
     * memberInfo.getTermsInfo() directly, so a member with terms info must exist here.
     */
    private void initViews() {
        Tools.applyStatusBarStyle(getActivity());

        binding.linearLayout11.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        bottomSheetBehavior = BottomSheetBehavior.from((View) binding.frameLayout);
        memberInfo = getMemberInfo();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(layoutManager);

        highLightAdapter = new AdpHightLights(getContext(), metabolicResult);

        // Entries marked removed are dropped, and i steps back after each removal so the element
        // that shifted into position i is checked too; two removed entries in a row are therefore
        // both dropped.
        List<HighLight> saveData = FragmentSummary.this.loadHighLights(FragmentSummary.this.memberInfo.getEmail(), FragmentSummary.this.memberInfo.getTermsInfo().getDevice_status());

        for (int i = 0; i < saveData.size(); i++) {
            if (saveData.get(i).isRemoved()) {
                saveData.remove(i);
                i--;
            }
        }

        // linearLayout7 is shown only when no visible highlight remains, and hidden otherwise.
        binding.linearLayout7.setVisibility(saveData.size() == 0 ? View.VISIBLE : View.GONE);

        highLightAdapter.setData(saveData);

        binding.recyclerView.setAdapter(highLightAdapter);
    }

    /**
     * A previous value above zero draws the change between the two values; zero or below hides the
     * label entirely.
     */
    private void bindFatDelta(HtmlTextView labelValue, float value, float vsValue, int measureType) {
        if (vsValue > 0) {
            Utils.setDifferenceHtml(labelValue, value, vsValue, measureType);
        } else {
            labelValue.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any open level-up dialog and stores the alarm's user level in memberInfo before
     * showing. The first button acknowledges without a refresh and, for LEVEL_UP alarms, opens the
     * user report at DIAMOND level or the overall index list for any other level. The second
     * button and cancelling both acknowledge with a refresh. The boolean argument tells the dialog
     * whether the alarm type is LEVEL_UP.
     */
    private void showLevelUpDialog(final BelloUserInfo.Alarm alarm) {
        if (levelUpDialog != null) {
            levelUpDialog.dismiss();
        }

        memberInfo.getUserDetail().setUser_level(alarm.getUser_level());
        saveMemberInfo(memberInfo);

        levelUpDialog = new BelloLevelUpDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendAlarmAck(alarm.getType(), false);
                if (alarm.getType() == AlarmTypeCode.LEVEL_UP) {
                    if (Level.DIAMOND == alarm.getUser_level()) {
                        ConfigManager.startUserReport(getActivity());
                    } else {
                        ConfigManager.startBelloIndexOverallList();
                    }
                }

                levelUpDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                levelUpDialog.dismiss();

                sendAlarmAck(alarm.getType(), true);
            }
        }, (alarm.getType() == AlarmTypeCode.LEVEL_UP), alarm);
        levelUpDialog.show();

        levelUpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                sendAlarmAck(alarm.getType(), true);
            }
        });
    }

    /**
     * Opens the edit sheet on the saved highlight list. On save, the full list, removed entries
     * included, is stored for the member, while the adapter receives fresh copies of only the
     * entries not removed, and linearLayout7 shows when none remain. The sheet is dismissed even
     * when the returned list is null.
     */
    private void showHighLightSheet() {
        bottomSheetDialog = BottomSheetManager.getInstance().createHighLightEditDialog(getActivity(),
                bottomSheetBehavior,
                loadHighLights(memberInfo.getEmail(), memberInfo.getTermsInfo().getDevice_status()),
                new BottomSheetManager.HightLightSaveClickListener() {
                    @Override
                    public void onSave(View v, List<HighLight> list) {
                        if (list != null) {
                            List arrayList = new ArrayList();
                            log.debug("hightlist :  showEditHightLightBottomSheet에서 저장시 리스트 데이터 : {}", list);
                            log.debug("hightlist :  showEditHightLightBottomSheet에서 memeber hightlight info : {}", loadHighLights(memberInfo.getEmail(), memberInfo.getTermsInfo().getDevice_status()));

                            if (memberInfo != null) {
                                saveHighLights(list, memberInfo.getEmail(), memberInfo.getTermsInfo().getDevice_status());
                            }

                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isRemoved()) {
                                    log.debug("############# listData : {} , removed : {}", list.get(i).getMHightLight(), list.get(i).isRemoved());
                                }
                            }

                            if (highLightAdapter != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (!list.get(i).isRemoved()) {
                                        HighLight data = list.get(i);

                                        arrayList.add(new HighLight(data.getType(), data.isRemoved(), data.getLabel()));
                                        log.debug("#### removed #### : position {} highlight name :{}, highlight type : {}", i, list.get(i).getLabel(), list.get(i).getMHightLight());
                                    }
                                }

                                for (int i = 0; i < list.size(); i++) {
                                    log.debug("@@@@@@@@@@@ listData : {}, removed : {}", list.get(i).getMHightLight(), list.get(i).isRemoved());
                                }

                                binding.linearLayout7.setVisibility(arrayList.size() == 0 ? View.VISIBLE : View.GONE);
                                highLightAdapter.setData(arrayList);
                                highLightAdapter.notifyDataSetChanged();
                            }
                        }

                        bottomSheetDialog.dismiss();
                    }
                });
        bottomSheetDialog.show();
    }

    /**
     * Sends the alarm type and device status names to the server, and both callbacks dismiss the
     * loading dialog first. A null body ends silently. Result code 0 posts
     * GetBelloUserInfoEvent("refresh_main_report") only when refreshReport is true, and any other
     * code shows the response alert. On failure the call is cancelled.
     */
    private void sendAlarmAck(AlarmTypeCode alarmTypeCode, final boolean refreshReport) {
        apiService.setAlarm(alarmTypeCode.name(), memberInfo.getTermsInfo().getDevice_status().name()).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable th) {
                dismissLoadingDialog();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissLoadingDialog();
                ResBaseItem resBaseItem = response.body();
                if (resBaseItem == null) {
                    return;
                }

                if (resBaseItem.getResult_code() == 0) {
                    if (refreshReport) {
                        EventBus.getDefault().post(new GetBelloUserInfoEvent("refresh_main_report"));
                    }

                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    /**
     * Loads the member's profile picture into imageView4 through CommonAPICall, falling back to
     * the default drawable chosen below.
     */
    private void loadProfileImage() {
        log.debug("################# FragmentSummary 프로필 이미지 다운로드 시작");

        int defImage;

        // Only "F" picks V8; any other value, including "f" handled case-insensitively as F, ends
        // up on one of the two defaults. A missing member, detail or sex uses the W8 default.
        if (memberInfo != null && memberInfo.getUserDetail() != null && "F".equalsIgnoreCase(memberInfo.getUserDetail().getUser_sex())) {
            defImage = R.drawable.V8;
        } else {
            defImage = R.drawable.W8;
        }

        CommonAPICall.getInstance(getActivity()).loadProfileImage(null, getActivity(), binding.imageView4, defImage);
    }

    /**
     * life cycle methods
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // EventBus registration starts here, before the view exists. onCreateView registers again
        // only when onDestroyView has unregistered in between.
        super.onCreate(savedInstanceState);

        Tools.applyStatusBarStyle(getActivity());
        EventBus.getDefault().register(this);
    }

    /**
     * Binds the view first, then runs initViews before initApiService, because initApiService uses
     * the adapter initViews creates and updateUi needs binding. The same root is bound by both the
     * generated binding and ButterKnife, the latter for the OnClick ids.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSummaryBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        unbinder = ButterKnife.bind(this, rootView);

        initViews();
        initApiService();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return rootView;
    }


    /**
     * Dismisses and clears every dialog this fragment may still hold, so none outlives the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (firstTitleDialog != null) {
            firstTitleDialog.dismiss();
            firstTitleDialog = null;
        }

        if (secondTitleDialog != null) {
            secondTitleDialog.dismiss();
            secondTitleDialog = null;
        }

        if (levelUpDialog != null) {
            levelUpDialog.dismiss();
            levelUpDialog = null;
        }

        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }

        if (contentDialog5 != null) {
            contentDialog5.dismiss();
            contentDialog5 = null;
        }
    }

    /**
     * Unbinds ButterKnife and stops event delivery until the next onCreateView registers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the nested scroll view to the top whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        scrollNestedViewToTop(binding.nestedScrollView);
    }

    /**
     * Recomputes and saves the BMR the same way as the user-info handler, but whether or not
     * health sync is on. It then sets measureIncomplete when check_measure is not "Y" and shows
     * imageView3 accordingly; the next updateUi run turns the flag into grade "F".
     */
    @Override
    public void onResume() {
        super.onResume();

        if (memberInfo != null && memberInfo.getUserDetail() != null) {
            double weightKg = getWeightKg();
            double heightCm = getHeightCm();

            if (!Utils.isNullOrEmpty(memberInfo.getUserDetail().getUser_sex())) {
                String strBMR = String.format(Locale.US, "%.2f", GoogleFitUtil.calculateBmr(memberInfo.getUserDetail().getUser_sex().equals("M"), weightKg, heightCm, getAge()));
                log.debug("strBMR : {}", strBMR);

                memberInfo.setLatestBMR((int) Double.parseDouble(strBMR));
            }

            saveMemberInfo(memberInfo);
        }

        if (memberInfo != null) {
            if (memberInfo.getTermsInfo() != null) {
                if (!"Y".equals(memberInfo.getTermsInfo().getCheck_measure())) {
                    measureIncomplete = true;
                }

                if (binding.imageView3 != null) {
                    binding.imageView3.setVisibility(measureIncomplete ? View.VISIBLE : View.GONE);
                }
            }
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
