/*
 * Shows a summary screen for one body-composition measure: a fat-status badge, a health grade, a
 * goal label, two range gauges for total fat percentage and visceral fat score, a row of up to
 * seven day check boxes, and a draggable list of highlight cards. onCreateView binds the views,
 * then initViews loads the stored highlight list into the adapter, and then initApiService wires
 * gestures, clicks and scroll handling. Data arrives through EventBus handlers that run on the
 * main thread. A MetabolicResultDataChangedEvent stores the result in metabolicResult, updates and
 * saves the cached memberInfo, redraws through updateUi, and may then open one alarm dialog. The
 * dialog fields are reused across events and are dismissed in onDestroy.
 */
package ohc.app.bello.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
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
import androidx.recyclerview.widget.ItemTouchHelper;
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
import ohc.app.bello.databinding.FragmentPigletSummaryBinding;
import ohc.app.bello.databinding.RowSummaryPigletScanResultItemBinding;
import ohc.app.bello.enumber.AlarmTypeCode;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.Level;
import ohc.app.bello.enumber.PigletFatStatus;
import ohc.app.bello.event.BelloUserInfoDataChangedEvent;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.measure.PigletDailyReportData;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.report.ResponseMainReport.DailyReportData;
import ohc.app.bello.net.model.report.ResponseMainReport.Measure;
import ohc.app.bello.net.model.report.ResponseMainReport.MetabolicResult;
import ohc.app.bello.net.model.report.ResponseMainReport.User;
import ohc.app.bello.ui.fragment.base.BaseFragment;
import ohc.app.bello.ui.widget.BelloContentDialog;
import ohc.app.bello.ui.widget.BelloContentDialogWithTitle;
import ohc.app.bello.ui.widget.BelloLevelUpDialog;
import ohc.app.bello.ui.widget.BelloQualityImproveDialog;
import ohc.app.bello.ui.widget.BelloWelcomeDialog;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.ValidationUtils;
import ohc.app.bello.vo.BelloUserDetail;
import ohc.app.bello.vo.BelloUserInfo.Alarm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Members used here but not declared, such as memberInfo, apiService, analytics, getMemberInfo,
 * saveMemberInfo, loadHighLights and saveHighLights, come from BaseFragment, since this top-level
 * class declares them nowhere and has no static imports.
 */
public class FragmentPigletSummary extends BaseFragment {

    private static final int DELAY_MS = 1000;

    private final Logger logger = LoggerFactory.getLogger(FragmentPigletSummary.class);
    private FragmentPigletSummaryBinding binding;
    private Unbinder unbinder;
    private GestureManager gestureManager;
    private AdpHightLights hightLightsAdapter;
    /**
     * Holds the last result delivered by a MetabolicResultDataChangedEvent. It stays null until
     * the first such event, and updateUi draws nothing while it is null.
     */
    private MetabolicResult metabolicResult;
    /**
     * Taken from firstFrameLayout in initViews and passed to BottomSheetManager each time the
     * highlight edit sheet is built.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * onResume sets this to true when the terms say the measure is not checked, and no code here
     * sets it back to false. Once it is true, every updateUi call overwrites the measure's health
     * grade with "F" before drawing.
     */
    boolean measureNotChecked = false;

    private boolean isAndroidQ = (Build.VERSION.SDK_INT >= 29);

    private BelloContentDialogWithTitle titleDialog = null;
    private BelloContentDialogWithTitle secondaryTitleDialog = null;
    private BelloLevelUpDialog levelUpDialog = null;
    private BelloContentDialog contentDialog4 = null;
    private BelloWelcomeDialog welcomeDialog = null;
    private BelloQualityImproveDialog qualityImproveDialog = null;
    /**
     * Read from the host activity's intent in initViews. When it is true,
     * showWelcomeDialogIfNeeded opens nothing.
     */
    private Boolean fromHomeScan = false;
    private boolean canShowDialog = true;


    private Bitmap profileBitmap = null;

    /**
     * Reloads the cached member and the profile picture when the user info changes. MAIN thread
     * mode matters because downloadProfileImage touches binding.imageView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BelloUserInfoDataChangedEvent event) {
        if (event != null) {
            logger.debug("################# startGetUserProfileImage " + "사용자 정보 변경 이벤트 발생시" + "### {} ", event);
            memberInfo = getMemberInfo();
            downloadProfileImage();
        }
    }

    /**
     * The main data path. It dereferences event without a null check, unlike the other handlers.
     * It resets latestBMR and latestDiet to 0 before refilling them, so a result without a measure
     * or without intakes leaves 0 rather than an older value. Then it picks the recipe source,
     * redraws, and walks the user's alarms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MetabolicResultDataChangedEvent event) {
        logger.debug("##BADA## onEvent ({})", event.toString());
        memberInfo = getMemberInfo();

        if (event.getMetabolicResult() != null) {
            metabolicResult = event.getMetabolicResult();

            if (memberInfo != null) {
                memberInfo.setLatestBMR(0);
                if (event.getMetabolicResult().getMeasure() != null) {

                    // getGoal_status() must be non-null whenever a measure is present. With
                    // setting_yn "Y" the goal calories are stored; otherwise the basal metabolic
                    // rate is. "%.0f" rounds before parsing, so 1523.6 becomes "1524" and then
                    // 1524.
                    if (event.getMetabolicResult().getGoal_status().getSetting_yn().equalsIgnoreCase("Y")) {
                        memberInfo.setLatestBMR(Integer.parseInt(String.format("%.0f", metabolicResult.getGoal_status().getGoal_calories())));
                    } else {
                        memberInfo.setLatestBMR(Integer.parseInt(String.format("%.0f", metabolicResult.getMeasure().getBasal_metabolic_rate())));
                    }

                }

                memberInfo.setLatestDiet(0);

                // Intake calories are rounded the same way, with Locale.US fixing the digit format
                // that Integer.parseInt expects.
                if (event.getMetabolicResult().getIntakes() != null) {
                    memberInfo.setLatestDiet(Integer.parseInt(String.format(Locale.US, "%.0f", event.getMetabolicResult().getIntakes().getTotal_calories())));
                }

                saveMemberInfo(memberInfo);
            }

            // Only when ValidationUtils reports the stored video list as expired does the handler
            // flag the main report as changed and replace the saved videos with this result's
            // list.
            if (ValidationUtils.isVideoListExpired(getActivity())) {

                // 리포트 업데이트
                PrefManager.getInstance().putBoolean(getActivity(), "bello.main.report.changed", true);

                // 관련영상 데이터 업데이트
                saveVideoListItems(event.getMetabolicResult().getVideos());

            }

            // Recipe source rule: with a goal index and device status PIGLET, the server recipes
            // are saved as the personalized diets and shown. With no goal index, the server
            // recipes are shown without saving. With a goal index but another device status, the
            // previously stored PIGLET diets are shown instead.
            String myGoalIndex = metabolicResult.getGoal_status().getMy_goal_index();

            if (myGoalIndex != null && ValidationUtils.isDeviceStatus(getActivity(), DeviceStatus.PIGLET)) {
                savePersonalizedDiets(metabolicResult.getRecipes(), DeviceStatus.PIGLET);
                hightLightsAdapter.setRecipes(metabolicResult.getRecipes());
            } else if (myGoalIndex == null) {
                hightLightsAdapter.setRecipes(metabolicResult.getRecipes());
            } else {
                hightLightsAdapter.setRecipes(getPersonalizedDiets(DeviceStatus.PIGLET));
            }

            // Workout videos always come from the stored PIGLET exercises, never from this event's
            // result.
            if (hightLightsAdapter != null) {
                hightLightsAdapter.setWorkoutVideos(getPersonalizedExercises(DeviceStatus.PIGLET));
            }

            // updateUi redraws the measure area from metabolicResult, and updateHighLightsData
            // hands the same result to the highlight rows.
            updateUi(true);
            updateHighLightsData();


            // Alarms are scanned in list order, and at most one of the quality or level-up dialogs
            // opens per event. A null user skips this whole step, and a null or empty alarm list
            // goes straight to the welcome check.
            User user = event.getMetabolicResult().getUser();

            if (user != null) {

                List<Alarm> alarm = user.getAlarm();

                if (alarm != null && alarm.size() > 0) {

                    for (int i = 0; i < alarm.size(); i++) {
                        final Alarm alarm1 = alarm.get(i);
                        // The literal comes first, so a null is_open simply skips the alarm.
                        // Example: with [QUALITY_IMPROVE_FAT "N", LEVEL_UP "N"] and
                        // qualityImproveShown false, only the quality dialog opens. On a later
                        // event the flag is true, so the welcome check runs first and the scan
                        // then reaches LEVEL_UP and opens the level-up dialog.
                        if ("N".equalsIgnoreCase(alarm1.getIs_open())) {

                            if ((alarm1.getType() == AlarmTypeCode.QUALITY_IMPROVE_FAT) && !qualityImproveShown) {
                                showQualityImproveDialog(alarm1);
                                return;
                            } else if (alarm1.getType() != AlarmTypeCode.QUALITY_IMPROVE_FAT) {
                                showLevelUpDialog(alarm1);
                                return;
                            } else {
                                showWelcomeDialogIfNeeded();
                            }
                        }
                    }
                } else {
                    showWelcomeDialogIfNeeded();
                }
            }
        }
    }

    /**
     * Acts only on a successful SYNC_RES or OFF sync. It reloads the cached member and asks the
     * adapter to rebind every highlight row. Other sync types and statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthSyncEvent event) {
        if (event != null) {
            if ((event.getSyncType() == HealthSyncEvent.SyncType.SYNC_RES || event.getSyncType() == HealthSyncEvent.SyncType.OFF)
                    && event.getSyncStatus() == HealthSyncEvent.SyncStatus.SUCCESS) {
                memberInfo = getMemberInfo();
                if (hightLightsAdapter != null) {
                    hightLightsAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent event) {
        logger.debug("##BADA##" + "onEvent() called with: refresh = [" + event + "]");
        // Only the "refresh_notification" value is handled here. The "refresh_main_report" events
        // that this class posts itself pass through this handler untouched.
        if (event != null && "refresh_notification".equalsIgnoreCase(event.getRefresh())) {
            // Recomputes the status bar colour from the current scroll position, using the same
            // threshold as the scroll listener.
            updateScrollBackground();
        }
    }

    /**
     * Builds the edit sheet from the full stored highlight list, including entries marked removed,
     * so the user can restore them. memberInfo and its terms info must be non-null here, because
     * they are dereferenced before the sheet is built.
     */
    private void showHighLightEditSheet() {
        bottomSheetDialog = BottomSheetManager.getInstance().createHighLightEditDialog(getActivity(),
                bottomSheetBehavior, loadHighLights(memberInfo.getEmail(),memberInfo.getTermsInfo().getDevice_status()), new BottomSheetManager.HightLightSaveClickListener() {
                    @Override
                    public void onSave(View view, List<HighLight> listData) {
                        if (listData != null) {
                            List<HighLight> items = new ArrayList<>();
                            logger.debug("hightlist :  showEditHighLightBottomSheet에서 저장시 리스트 데이터 : {}", listData);
                            logger.debug("hightlist :  showEditHighLightBottomSheet에서 memeber hightlight info : {}", loadHighLights(memberInfo.getEmail(),memberInfo.getTermsInfo().getDevice_status()));
                            // The full edited list is stored with each entry's removed flag.
                            // initViews and persistHighLights later rely on those flags to filter
                            // or keep hidden entries.
                            if (memberInfo != null)
                                saveHighLights(listData,memberInfo.getEmail(),memberInfo.getTermsInfo().getDevice_status());
                            for (int i = 0; i < listData.size(); i++) {
                                if (listData.get(i).isRemoved()) {
                                    logger.debug("############# listData : {} , removed : {}", listData.get(i).getMHightLight(), listData.get(i).isRemoved());
                                }
                            }

                            if (hightLightsAdapter != null) {

                                // The adapter receives fresh HighLight copies of only the entries
                                // not marked removed, in the sheet's order.
                                for (int i = 0; i < listData.size(); i++) {
                                    if (!listData.get(i).isRemoved()) {
                                        HighLight highLight = listData.get(i);
                                        items.add(new HighLight(highLight.getType(), highLight.isRemoved(), highLight.getLabel()));
                                        logger.debug("#### removed #### : position {} highlight name :{}, highlight type : {}", i, listData.get(i).getLabel(), listData.get(i).getMHightLight());
                                    }
                                }

                                for (int i = 0; i < listData.size(); i++) {
                                    logger.debug("@@@@@@@@@@@ listData : {}, removed : {}", listData.get(i).getMHightLight(), listData.get(i).isRemoved());
                                }

                                // The empty-state view is shown exactly when no highlight is left
                                // to display.
                                binding.linearLayout6.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                                hightLightsAdapter.setData(items);
                                hightLightsAdapter.notifyDataSetChanged();

                            }
                        }
                        // The sheet is dismissed even when the save callback receives a null list.
                        bottomSheetDialog.dismiss();
                    }
                });
        bottomSheetDialog.show();
    }

    /**
     * The flag is set before anything else, so later events in this fragment instance route a
     * quality alarm to the welcome check instead of reopening this dialog. The dialog object is
     * reused, and its confirm listener is replaced on each call so it captures the current alarm.
     */
    private void showQualityImproveDialog(final Alarm alarm) {
        qualityImproveShown = true;

        if (qualityImproveDialog == null) {
            qualityImproveDialog = new BelloQualityImproveDialog(getActivity());
        }

        qualityImproveDialog.setConfirmListener(new BelloQualityImproveDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(View v, boolean isCheckedNeverShown) {
                // A checked "never show" closes the alarm on the server at once. That call posts a
                // main-report refresh on success.
                if (isCheckedNeverShown) {
                    reportAlarmStatus(alarm.getType(), true);
                } else {
                    // The counter is stored per email and defaults to 1. The first unchecked
                    // confirm reads 1 and stores 2, and the second reads 2 and stores 3. The third
                    // reads 3, reports the alarm closed and leaves the counter at 3.
                    int alarmCount = PrefManager.getInstance().getInt(getActivity(), memberInfo.getEmail()+"_bello.quality.improvement.show.count", 1);
                    if (alarmCount == 3) {
                        reportAlarmStatus(alarm.getType(), true);
                    } else {
                        PrefManager.getInstance().putInt(getActivity(), memberInfo.getEmail()+"_bello.quality.improvement.show.count", ++alarmCount);
                        EventBus.getDefault().post(new GetBelloUserInfoEvent("refresh_main_report"));
                    }
                }
                qualityImproveDialog.dismiss();
            }
        });

        // Guards against calling show on a dialog that is already on screen when events arrive
        // close together.
        if (!qualityImproveDialog.isShowing()) {
            qualityImproveDialog.show();
        }
    }

    private void showWelcomeDialogIfNeeded() {
        // Requires a member with an email, device status PIGLET, and not arriving from the home
        // scan. getTermsInfo() must be non-null once the email check passes.
        if(memberInfo != null && memberInfo.email != null && memberInfo.getTermsInfo().getDevice_status()==DeviceStatus.PIGLET && !fromHomeScan){
            String SPEmailNeverShown = memberInfo.email+"_NEVER_SHOW";
            String SPEmailCancelCount = memberInfo.email+"_CANCEL_COUNT";
            // Both keys live in the private "SPWelcome" file and are prefixed with the member's
            // email, so each account keeps its own count and flag.
            SharedPreferences prefs = getActivity().getSharedPreferences("SPWelcome", getActivity().MODE_PRIVATE);
            // Despite its name, true here means the dialog may still be shown, and it defaults to
            // true for a new email. Writing false stops it for good.
            Boolean neverShown = prefs.getBoolean(SPEmailNeverShown, true);
            int cancelCount = prefs.getInt(SPEmailCancelCount, 0);
            // The literal-first equals lets null term values fail the check instead of throwing.
            if ("Y".equals(memberInfo.getTermsInfo().getUse_bello()) && "Y".equals(memberInfo.getTermsInfo().getUse_piglet()) && neverShown) {

                if (welcomeDialog == null) {
                    welcomeDialog = new BelloWelcomeDialog(getActivity());
                }

                // cancelCount is captured when this method runs. A cancel followed by the dismiss
                // it triggers therefore writes the same value twice, and one close counts once.
                welcomeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // The count is capped at 3. Example: stored 2 becomes 3, and the flag then
                        // turns false, so the dialog does not come back on later calls.
                        int currentCount = cancelCount + 1;
                        if(currentCount > 3){
                            currentCount = 3;
                        }
                        prefs.edit().putInt(SPEmailCancelCount, currentCount).apply();
                        if(currentCount >= 3)
                        prefs.edit().putBoolean(SPEmailNeverShown, false).apply();
                    }
                });
                welcomeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        int currentCount = cancelCount + 1;
                        if(currentCount > 3){
                            currentCount = 3;
                        }
                        prefs.edit().putInt(SPEmailCancelCount, currentCount).apply();
                        if(currentCount >= 3)
                        prefs.edit().putBoolean(SPEmailNeverShown, false).apply();
                    }
                });

                // Checking "never show" turns the flag off immediately, regardless of the close
                // count.
                welcomeDialog.setNeverShowConfirmListener(new BelloWelcomeDialog.OnNeverShowConfirmListener() {
                    @Override
                    public void onConfirm(boolean isCheckedNeverShown) {
                        if (isCheckedNeverShown) {
                            prefs.edit().putBoolean(SPEmailNeverShown, false).apply();
                        }
                    }
                });

                if (!welcomeDialog.isShowing()) {
                    welcomeDialog.show();
                }
            }
        }
    }

    /**
     * Sends the alarm type name and the member's device status name through apiService.setAlarm,
     * without blocking the caller. Both callbacks hide any loading dialog. A null body is ignored,
     * and a non-zero result code shows the server's alert.
     */
    private void reportAlarmStatus(AlarmTypeCode type, final boolean closeWhenSuccess) {
        apiService.setAlarm(type.name(), memberInfo.getTermsInfo().getDevice_status().name()).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                dismissLoadingDialog();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResult_code() != 0) {
                    showResponseAlert(response.body(), null, "");
                } else {
                    // Only callers that pass true trigger a "refresh_main_report" post after a
                    // successful call. The level-up confirm button passes false because it
                    // navigates away instead.
                    if (closeWhenSuccess) {
                        EventBus.getDefault().post(new GetBelloUserInfoEvent("refresh_main_report"));
                    }
                }
            }
        });
    }


    private void downloadProfileImage() {
        logger.debug("################# FragmentSummary 프로필 이미지 다운로드 시작");
        int placeholderResId = R.drawable.W8;
        // Any sex other than "F", including an empty one, gets the first placeholder.
        // A missing member, detail or sex also gets the first placeholder.
        if(memberInfo != null && memberInfo.getUserDetail() != null && "F".equalsIgnoreCase(memberInfo.getUserDetail().getUser_sex())){
            placeholderResId = R.drawable.V8;
        }

        // The chosen placeholder is drawn in binding.imageView until or unless the profile image
        // loads.
        CommonAPICall.getInstance(getActivity()).loadProfileImage(null, getActivity(), binding.imageView, placeholderResId);
    }

    /**
     * The whole body sits inside one try block. A failure partway through, for example a null
     * health grade reaching the String switch, prints the stack trace and leaves later parts such
     * as the day row undrawn. The isFromReport argument does not change what is drawn.
     */
    private void updateUi(boolean isFromReport) {
        logger.debug("#################### updateUi ####################");
        try {
            if (metabolicResult != null) {
                List<DailyReportData> daily = metabolicResult.getDaily();
                Measure measure = metabolicResult.getMeasure();

                // This writes into the measure object held by metabolicResult, so the forced "F"
                // persists in every later redraw of the same result.
                if (measureNotChecked && measure != null) {
                    measure.setHealth_grade("F");
                }

                if (measure != null) {

                    // The switch covers every status classifyFatStatus can return, so the initial
                    // icon and empty text are only fallbacks.
                    PigletFatStatus status = classifyFatStatus(measure);
                    int statusIconResId = R.drawable.t8;
                    String statusText = "";
                    switch (status) {
                        case FIT:
                            statusIconResId = R.drawable.t8;
                            statusText = getString(R.string.Th);
                            break;
                        case AVERAGE:
                            statusIconResId = R.drawable.s8;
                            statusText = getString(R.string.Sh);
                            break;
                        case SLIM1:
                            statusIconResId = R.drawable.z8;
                            statusText = getString(R.string.D3);
                            break;
                        case SLIM2:
                            statusIconResId = R.drawable.A8;
                            statusText = getString(R.string.Ik);
                            break;
                        case SKINNY_FAT:
                            statusIconResId = R.drawable.y8;
                            statusText = getString(R.string.Hh);
                            break;
                        case OVER_BODY_FAT:
                            statusIconResId = R.drawable.v8;
                            statusText = getString(R.string.D5);
                            break;
                        case OVER_VIS_FAT:
                            statusIconResId = R.drawable.w8;
                            statusText = getString(R.string.F5);
                            break;
                        case OVER_WEIGHT:
                            statusIconResId = R.drawable.x8;
                            statusText = getString(R.string.I5);
                            break;
                        case OBESITY:
                            statusIconResId = R.drawable.u8;
                            statusText = getString(R.string.u5);
                            break;
                    }

                    binding.linearLayout1.setBackgroundResource(statusIconResId);
                    binding.textView2.setText(statusText);

                    // 건강 목표 표시
                    int goalIndex = getGoalIndex(metabolicResult.getGoal_status().getMy_goal_index());
                    // goalStringIds has ten entries, one for each value getGoalIndex can return (0
                    // to 9).
                    binding.textView6.setText(goalStringIds[goalIndex]);
                    // Index 9 means no goal is set. It is drawn in a different colour and plain
                    // weight, while any set goal is bold.
                    if (goalIndex == 9) {
                        binding.textView6.setTextColor(getResources().getColor(R.color.O2, null));
                        binding.textView6.setTypeface(Typeface.DEFAULT);
                    } else {
                        binding.textView6.setTextColor(getResources().getColor(R.color.L2, null));
                        binding.textView6.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    // The first call fills linearLayout7 with change indicators against the
                    // previous measure. The second fills linearLayout8 without them, and
                    // linearLayout8 is hidden right after and shown only while the share bitmap is
                    // captured.
                    bindMeasureRow(measure, false);
                    bindMeasureRow(measure, true);

                    binding.linearLayout8.setVisibility(View.INVISIBLE);

                    TextView dateView = binding.textView3;
                    if (dateView != null) {
                        // This overwrites the previous-measure date that bindMeasureRow just wrote
                        // to the same view, so the current measure date wins.
                        dateView.setText(Utils.getDateLabel(getActivity(), measure.getMeasure_date()));
                    }

                    int healthIndex = -1;
                    String healthGroupText = "";
                    // Any grade other than A, B, C, D or F keeps index -1, which leaves the B8
                    // icon and an empty label. These assignments also replace the grade texts and
                    // image that bindMeasureRow set.
                    switch (measure.getHealth_grade()) {
                        case "A":
                            healthIndex = 0;
                            break;
                        case "B":
                            healthIndex = 1;
                            break;
                        case "C":
                            healthIndex = 2;
                            break;
                        case "D":
                            healthIndex = 3;
                            break;
                        case "F":
                            healthIndex = 4;
                            break;
                    }

                    int healthGroupIconResId = R.drawable.B8;
                    switch (healthIndex) {
                        case 0:
                            healthGroupIconResId = R.drawable.B8;
                            healthGroupText = getString(R.string.d7);
                            break;
                        case 1:
                            healthGroupIconResId = R.drawable.C8;
                            healthGroupText = getString(R.string.Y6);
                            break;
                        case 2:
                            healthGroupIconResId = R.drawable.D8;
                            healthGroupText = getString(R.string.g7);
                            break;

                        case 3:
                            healthGroupIconResId = R.drawable.E8;
                            healthGroupText = getString(R.string.e7);
                            break;

                        case 4:
                            healthGroupIconResId = R.drawable.F8;
                            healthGroupText = getString(R.string.h7);
                            break;
                    }

                    Tools.loadImage(getActivity(), binding.firstImageScaleView, healthGroupIconResId);
                    binding.textView4.setText(healthGroupText);
                    String measure_cutofftext = getString(R.string.If);
                    // Exactly "Risk" selects the second string, and any other cutoff, including
                    // null, keeps the first.
                    if ("Risk".equals(measure.getMsr_cutoff())) {
                        measure_cutofftext = getString(R.string.hg);
                    }
                    binding.textView5.setText(measure_cutofftext);
                }

                // Maps the sorted day index to a check box. Index 0 is the earliest day and goes
                // to fourthCheckBox. More than seven days would overrun the array and end the
                // redraw through the outer catch.
                final CheckBox[] checkBoxes = new CheckBox[7];
                checkBoxes[0] = binding.fourthCheckBox;
                checkBoxes[1] = binding.secondCheckBox;
                checkBoxes[2] = binding.sixthCheckBox;
                checkBoxes[3] = binding.seventhCheckBox;
                checkBoxes[4] = binding.fifthCheckBox;
                checkBoxes[5] = binding.firstCheckBox;
                checkBoxes[6] = binding.thirdCheckBox;

                if (daily != null && daily.size() > 0) {
                    // Sorts the list inside metabolicResult in place by its date string. String
                    // order matches day order only while every date has the same zero-padded,
                    // year-first layout.
                    Collections.sort(daily, new Comparator<ResponseMainReport.DailyReportData>() {
                        @Override
                        public int compare(ResponseMainReport.DailyReportData o1, ResponseMainReport.DailyReportData o2) {
                            return o1.getMeasure_date().compareTo(o2.getMeasure_date());
                        }
                    });

                    try {
                        // A failing period label is only logged, so the day row below is still
                        // drawn.
                        binding.textView1.setText(DateUtil.getPeriodText(daily.get(0).getMeasure_date(), daily.get(daily.size() - 1).getMeasure_date()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The comparisons below expect getToday to give the same digits as
                    // measure_date with its dashes removed, so that a larger number is a later
                    // day.
                    int today = Integer.parseInt(DateUtil.getToday());

                    // Clearing first keeps repeated redraws from stacking extra markers.
                    binding.linearLayout9.removeAllViews();
                    // One LayoutParams object with weight 1 is shared by every marker, so all
                    // markers split linearLayout9 evenly and line up with the seven check-box
                    // columns.
                    LinearLayout.LayoutParams blockParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1
                    );

                    // one marker per day; future days are hidden, today is highlighted
                    for (int i = 0; i < daily.size(); i++) {
                        PigletDailyReportData pigletReport = daily.get(i);

                        int measureDate = Integer.parseInt(pigletReport.getMeasure_date().replace("-", ""));

                        LinearLayout layout = new LinearLayout(getActivity());
                        blockParams.setMargins(Tools.dpToPx(getActivity(), 4), Tools.dpToPx(getActivity(), 8), Tools.dpToPx(getActivity(), 4), Tools.dpToPx(getActivity(), 8));
                        layout.setElevation(Tools.dpToPx(getActivity(), 3));

                        layout.setLayoutParams(blockParams);
                        layout.setVisibility(View.INVISIBLE);

                        // Future days get a disabled, hidden check box, and every TextView beside
                        // it in its parent is recoloured. The cast requires the check box's parent
                        // to be a LinearLayout.
                        if (today < measureDate) {
                            checkBoxes[i].setEnabled(false);
                            checkBoxes[i].setVisibility(View.INVISIBLE);

                            final LinearLayout daynamesLayout = (LinearLayout) checkBoxes[i].getParent();
                            for (int j = 0; j < daynamesLayout.getChildCount(); j++) {
                                if (daynamesLayout.getChildAt(j) instanceof TextView) {
                                    ((TextView) daynamesLayout.getChildAt(j))
                                            .setTextColor(getResources().getColor(R.color.w1, null));
                                }
                            }
                        } else {

                            // Past days and today show the check box ticked exactly when
                            // measure_yn is "Y".
                            checkBoxes[i].setEnabled(true);
                            checkBoxes[i].setChecked("Y".equals(pigletReport.getMeasure_yn()));

                            // Only today's marker gets a background and becomes visible. The other
                            // markers stay INVISIBLE but keep their share of the width, so today's
                            // marker sits in its own column.
                            if (today == measureDate) {
                                final LinearLayout daynamesLayout = (LinearLayout) checkBoxes[i].getParent();
                                for (int j = 0; j < daynamesLayout.getChildCount(); j++) {
                                    if (daynamesLayout.getChildAt(j) instanceof TextView) {
                                        TextView textView = (TextView) daynamesLayout.getChildAt(j);
                                        Tools.highlightText(textView);
                                    }
                                }

                                layout.setBackgroundResource(R.drawable.Zc);
                                layout.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.linearLayout9.addView(layout);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each check asks whether the cutoff string occurs inside the literal, so an exact "Low",
     * "Average" or "High" matches and the match is case-sensitive. A null cutoff throws. The
     * checks run in order, and any pair not listed, such as "High" with "High", falls through to
     * OBESITY.
     */
    private PigletFatStatus classifyFatStatus(Measure measure) {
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
            return PigletFatStatus.OVER_WEIGHT;
        } else {
            return PigletFatStatus.OBESITY;
        }
    }

    /**
     * Set when the quality dialog opens and never cleared in this class, so it lasts for the
     * fragment instance.
     */
    private boolean qualityImproveShown = false;

    private void initApiService() {
        // metabolicResult is still null on first creation, so this call draws nothing. Real
        // content appears after the first MetabolicResultDataChangedEvent.
        updateUi(false);

        // The click and double-tap callbacks do nothing apart from returning true, and long press
        // is left empty.
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new DefaultItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                return true;
            }

            @Override
            public boolean onDoubleTap(View view, int position) {
                return true;
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));

        // The builder enables swipe and long-press drag, with right-swipe and up/down drag flags.
        // The next statement turns swipe off, which leaves only vertical drag reordering.
        gestureManager =
                new GestureManager
                        .Builder(binding.recyclerView)
                        .setSwipeEnabled(true)
                        .setLongPressDragEnabled(true)
                        .setGestureFlags(ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN)
                        .build();

        gestureManager.setSwipeEnabled(false);

        hightLightsAdapter.setDataChangeListener(new GestureAdapter.OnDataChangeListener<HighLight>() {
            @Override
            public void onItemRemoved(HighLight item, int position) {
                logger.debug("onItemRemoved: {}", hightLightsAdapter.getData().size());
            }

            // Each drag reorder immediately saves the new order.
            @Override
            public void onItemReorder(HighLight item, int from, int to) {
                persistHighLights();
            }
        });

        hightLightsAdapter.setItemClickListener(new AdpHightLights.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Both view ids open the health sync dialog, and clicks on any other view are
                // ignored.
                switch (view.getId()) {
                    case R.id.O1:
                    case R.id.Ic:
                        showHealthSyncDialog();
                        break;
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                // The status bar stays transparent until the header is scrolled past, minus the
                // bar's own height. Example: a 600 px header and a 72 px status bar turn it
                // coloured from scrollY 528.
                if (scrollY < (int)(binding.headerView.getHeight() - Utils.getStatusBarHeight(getActivity()))) {
                    Tools.setStatusBarColor(getActivity(), android.R.color.transparent);
                } else {
                    Tools.setStatusBarColor(getActivity(), R.color.r2);
                }
            }
        });

        logger.debug("##BADA## initialize IS_BELLO2_ENTER : {}", Constant.stateFlagSecondary);
        // Constant.stateFlagSecondary is static, so the "bello2_enter" event is logged at most
        // once while the process lives, not once per fragment.
        if (!Constant.stateFlagSecondary) {
            Constant.stateFlagSecondary = true;
            GAUtils.logEvent(analytics, "bello2_enter");
        }
    }

    /**
     * Counts the birth year as age 1 and ignores month and day. A current year 30 above the birth
     * year gives 31. A missing member, detail or birthdate gives 0. Both date strings must begin
     * with the year followed by a dash.
     */
    private int getUserAge() {
        int userAge = 0;
        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();
            if (userDetail != null && !Utils.isNullOrEmpty(userDetail.getUser_birthdate())) {
                String birthdateStr = userDetail.getUser_birthdate();
                String birthArr[] = birthdateStr.split("-");
                String currentArr[] = DateUtil.getCurrentDate().split("-");
                userAge = Integer.parseInt(currentArr[0]) - Integer.parseInt(birthArr[0]) + 1;
            }
        }
        return userAge;
    }

    /**
     * Pairs "r,c" from "0,0" to "2,1" map to 3*r+c, so "1,2" gives 5. "2,2" and any unlisted text
     * give 8, and null or empty gives 9.
     */
    private int getGoalIndex(String goalIndex) {
        if (Utils.isNullOrEmpty(goalIndex)) {
            return 9;
        } else {
            if (goalIndex.equals("0,0")) {
                return 0;
            } else if (goalIndex.equals("0,1")) {
                return 1;
            } else if (goalIndex.equals("0,2")) {
                return 2;
            } else if (goalIndex.equals("1,0")) {
                return 3;
            } else if (goalIndex.equals("1,1")) {
                return 4;
            } else if (goalIndex.equals("1,2")) {
                return 5;
            } else if (goalIndex.equals("2,0")) {
                return 6;
            } else if (goalIndex.equals("2,1")) {
                return 7;
            } else {
                return 8;
            }
        }
    }

    /**
     * Five colours: four of the same light grey followed by one darker grey.
     */
    public static final int[] bmiLevelColors = new int[]{
            Color.rgb(204, 204, 204), Color.rgb(204, 204, 204),
            Color.rgb(204, 204, 204), Color.rgb(204, 204, 204),
            Color.rgb(171, 173, 175)
    };

    /**
     * Twelve colours: eleven of the same light grey followed by one darker grey.
     */
    public static final int[] bmiLevelColorsExtended = new int[]{
            Color.rgb(204, 204, 204), Color.rgb(204, 204, 204),
            Color.rgb(204, 204, 204), Color.rgb(204, 204, 204),
            Color.rgb(204, 204, 204), Color.rgb(204, 204, 204),
            Color.rgb(204, 204, 204), Color.rgb(204, 204, 204),
            Color.rgb(204, 204, 204), Color.rgb(204, 204, 204),
            Color.rgb(204, 204, 204), Color.rgb(171, 173, 175)
    };

    /**
     * Five colour resource ids, in fixed order.
     */
    public static final int[] levelColorIds = new int[]{
            R.color.l2,
            R.color.w2,
            R.color.z2,
            R.color.B2,
            R.color.H2
    };

    public static final int[] levelColorIdsAlt = new int[]{
            R.color.O1,
            R.color.k2,
            R.color.q2,
            R.color.y2,
            R.color.i2
    };

    /**
     * Indexed by getGoalIndex. Apart from the last entry, these ids are the same strings updateUi
     * uses for the fat-status labels.
     */
    private static final int[] goalStringIds = {
            R.string.Hh,
            R.string.F5,
            R.string.u5,
            R.string.D3,
            R.string.Sh,
            R.string.I5,
            R.string.Th,
            R.string.Ik,
            R.string.D5,
            R.string.Qh
    };

    /**
     * Creates the fragment with no state of its own. Everything it shows is set up later in
     * onCreateView and by the events.
     */
    public static FragmentPigletSummary newInstance(Context context) {
        FragmentPigletSummary fragment = new FragmentPigletSummary();
        Bundle args = new Bundle();


        return fragment;
    }

    /**
     * Inflates two gauge rows into linearLayout8 when secondLayout is true, or into linearLayout7
     * otherwise. Only the linearLayout7 copy shows change arrows against a previous measure.
     * memberInfo and its user detail must be non-null, since the sex is read without checks.
     */
    private void bindMeasureRow(Measure measure, boolean secondLayout) {
        if (binding.linearLayout7 != null) {
            String dateText;

            // Shows the previous measure's date when one exists. updateUi later overwrites this
            // view with the current date.
            if (measure.getPrev_measure() != null) {
                dateText = Utils.getDateLabel(getActivity(), measure.getPrev_measure().getMeasure_date());
            } else {
                dateText = Utils.getDateLabel(getActivity(), measure.getMeasure_date());
            }

            binding.textView3.setText(dateText);

            if (secondLayout) {
                // Clearing the chosen container lets repeated redraws replace the rows instead of
                // adding more.
                binding.linearLayout8.removeAllViews();
            } else {
                binding.linearLayout7.removeAllViews();
            }

            for (int i = 0; i < 2; i++) {
                RowSummaryPigletScanResultItemBinding binding2 = RowSummaryPigletScanResultItemBinding.inflate(getLayoutInflater());
                if (i == 0) {
                    binding2.thirdText.setText(getString(R.string.fg));
                    binding2.view.setVisibility(View.VISIBLE);
                    binding2.fourthText.setText(String.format("%.1f %%", measure.getTfp_value()));

                    if (measure.getPrev_measure() != null && !secondLayout) {
                        Utils.setDifferenceIndicator(getActivity(), binding2.imageView, binding2.sixthText, measure.getTfp_value(), measure.getPrev_measure().getTfp_value(), 0);
                        binding2.sixthText.setText(binding2.sixthText.getText());
                    } else {
                        binding2.thirdLayout.setVisibility(View.GONE);
                    }

                    // Consuming every touch makes the seek bar display-only.
                    binding2.seekBar.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });

                    // The age picks an index into the Constant goal range tables, and those give
                    // the lower and upper bounds of the target band.
                    int targetRangeIndex = Utils.getRangeIndexSeven(getUserAge());
                    int beforeMeasurePos = 0;
                    int afterMeasurePos = 0;

                    int minPos = 0;
                    int maxPos = 0;

                    // "M" uses a bar from 8 to 38 and the C/D tables. Any other sex, including
                    // null, uses 19 to 49 and the A/B tables. The span is 30 either way.
                    if ("M".equals(memberInfo.getUserDetail().getUser_sex())) {
                        minPos = 8;
                        maxPos = 38;
                        beforeMeasurePos = Constant.goalRangeC[targetRangeIndex];
                        afterMeasurePos = Constant.goalRangeD[targetRangeIndex];
                        binding2.seekBar.setMin(minPos);
                        binding2.seekBar.setMax(maxPos);
                    } else {
                        minPos = 19;
                        maxPos = 49;
                        beforeMeasurePos = Constant.goalRangeA[targetRangeIndex];
                        afterMeasurePos = Constant.goalRangeB[targetRangeIndex];
                        binding2.seekBar.setMin(minPos);
                        binding2.seekBar.setMax(maxPos);
                    }

                    // The three segment weights add up to maxPos - minPos, so the coloured bands
                    // line up with seek bar positions. Example, with a male and bounds of 15 and
                    // 20: the weights are 7, 5 and 18 out of 30.
                    LinearLayout.LayoutParams goodParams = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, beforeMeasurePos - minPos);
                    LinearLayout.LayoutParams goalParams = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, afterMeasurePos - beforeMeasurePos);
                    LinearLayout.LayoutParams badParams = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, maxPos - afterMeasurePos);
                    binding2.sixthLayout.setLayoutParams(goodParams);
                    binding2.fifthLayout.setLayoutParams(goalParams);
                    binding2.seventhLayout.setLayoutParams(badParams);

                    binding2.secondText.setText(String.format("%d", beforeMeasurePos));
                    binding2.fifthText.setText(String.format("%d", afterMeasurePos));

                    // A value equal to either bound counts as inside the band. Below the band and
                    // above it each get their own text and tint.
                    if (measure.getTfp_value() < beforeMeasurePos) {
                        binding2.firstText.setText(R.string.N8);
                        binding2.firstText.setTextColor(getResources().getColor(R.color.W0, null));
                        binding2.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.W0, null)));
                    } else {
                        if (measure.getTfp_value() > afterMeasurePos) {
                            binding2.firstText.setText(R.string.hg);
                            binding2.firstText.setTextColor(getResources().getColor(R.color.t2, null));
                            binding2.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.t2, null)));
                        } else {
                            binding2.firstText.setText(R.string.Jk);
                            binding2.firstText.setTextColor(getResources().getColor(R.color.T0, null));
                            binding2.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.T0, null)));
                        }

                    }

                    // Rounds to a whole position and raises anything under min+5 to min+5.
                    // Example, male: a value of 10.4 rounds to 10 and is drawn at 13.
                    int progress = Math.round(measure.getTfp_value());
                    final int barMinimum = binding2.seekBar.getMin() + 5;
                    progress = progress < barMinimum ? barMinimum : progress;
                    binding2.seekBar.setProgress(progress);

                    // The tag works as a one-shot guard for the pre-draw listener below.
                    binding2.frameLayout.setTag("show");

                    // place the range boundary labels over the segment borders once
                    binding2.frameLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // On the first pre-draw after layout, the segment widths are known.
                            // The two bound labels are centred over the end of the first segment
                            // and the end of the second, then the listener removes itself.
                            // Returning true lets that frame draw. Example: a 140 px first segment
                            // and a 40 px label give x = 120.
                            if ("show".equalsIgnoreCase((String) binding2.frameLayout.getTag())) {
                                binding2.frameLayout.setTag("showing");
                                binding2.frameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                binding2.secondLayout.setX(binding2.sixthLayout.getWidth() - binding2.secondLayout.getWidth() / 2);
                                binding2.firstLayout.setX(binding2.sixthLayout.getWidth() + binding2.fifthLayout.getWidth() - binding2.firstLayout.getWidth() / 2);
                            }
                            return true;
                        }
                    });
                } else if (i == 1) {
                    // The visceral row works in hundredths, so its seek bar range of 300 to 700
                    // covers scores from 3.00 to 7.00. Its age index comes from getRangeIndex, not
                    // getRangeIndexSeven.
                    binding2.thirdText.setText(getString(R.string.U6));
                    binding2.view.setVisibility(View.GONE);
                    binding2.fourthText.setText(String.format("%.2f", measure.getVf_score()));
                    if (measure.getPrev_measure() != null && !secondLayout) {
                        Utils.setDifferenceIndicator(getActivity(), binding2.imageView, binding2.sixthText, measure.getVf_score(), measure.getPrev_measure().getVf_score(), 1);
                    } else {
                        binding2.thirdLayout.setVisibility(View.GONE);
                    }

                    binding2.seekBar.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });

                    int targetRangeIndex = Utils.getRangeIndex(getUserAge());
                    float beforeMeasurePos = 0;
                    float afterMeasurePos = 0;

                    if ("M".equals(memberInfo.getUserDetail().getUser_sex())) {
                        beforeMeasurePos = Constant.ratioSetC[targetRangeIndex];
                        afterMeasurePos = Constant.ratioSetD[targetRangeIndex];
                    } else {
                        beforeMeasurePos = Constant.ratioSetA[targetRangeIndex];
                        afterMeasurePos = Constant.ratioSetB[targetRangeIndex];
                    }

                    // Bounds are scaled to the same hundredths as the bar. Example: a lower bound
                    // of 4.5 becomes 450, giving the first segment a weight of 150.
                    beforeMeasurePos = beforeMeasurePos * 100;
                    afterMeasurePos = afterMeasurePos * 100;

                    binding2.seekBar.setMin(300);
                    binding2.seekBar.setMax(700);

                    LinearLayout.LayoutParams goodParams2 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, beforeMeasurePos - 300.0f);
                    LinearLayout.LayoutParams goalParams2 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, afterMeasurePos - beforeMeasurePos);
                    LinearLayout.LayoutParams badParams2 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, 700f - afterMeasurePos);
                    binding2.sixthLayout.setLayoutParams(goodParams2);
                    binding2.fifthLayout.setLayoutParams(goalParams2);
                    binding2.seventhLayout.setLayoutParams(badParams2);

                    // Dividing by 100 restores the bound labels to two decimals.
                    binding2.secondText.setText(String.format("%.2f", beforeMeasurePos / 100.0f));
                    binding2.fifthText.setText(String.format("%.2f", afterMeasurePos / 100.0f));

                    if ((measure.getVf_score() * 100.0f) < beforeMeasurePos) {
                        binding2.firstText.setText(R.string.N8);
                        binding2.firstText.setTextColor(getResources().getColor(R.color.W0, null));
                        binding2.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.W0, null)));
                    } else {
                        if ((measure.getVf_score() * 100.0f) > afterMeasurePos) {
                            binding2.firstText.setText(R.string.hg);
                            binding2.firstText.setTextColor(getResources().getColor(R.color.t2, null));
                            binding2.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.t2, null)));
                        } else {
                            binding2.firstText.setText(R.string.Jk);
                            binding2.firstText.setTextColor(getResources().getColor(R.color.T0, null));
                            binding2.seekBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.T0, null)));
                        }
                    }

                    // The cast truncates instead of rounding, so a score of 4.567 becomes about
                    // 456. Anything under 305 is drawn at 305.
                    int progress = (int) (measure.getVf_score() * 100.0f);
                    final int barMinimum = binding2.seekBar.getMin() + 5;
                    progress = progress < barMinimum ? barMinimum : progress;
                    binding2.seekBar.setProgress(progress);

                    binding2.frameLayout.setTag("show");

                    // place the range boundary labels over the segment borders once
                    binding2.frameLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if ("show".equalsIgnoreCase((String) binding2.frameLayout.getTag())) {
                                binding2.frameLayout.setTag("showing");
                                binding2.frameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                binding2.secondLayout.setX(binding2.sixthLayout.getWidth() - binding2.secondLayout.getWidth() / 2);
                                binding2.firstLayout.setX(binding2.sixthLayout.getWidth() + binding2.fifthLayout.getWidth() - binding2.firstLayout.getWidth() / 2);
                            }
                            return true;
                        }
                    });
                }

                // Each row is appended in turn, so the fat row comes before the visceral row.
                if (secondLayout) {
                    binding.linearLayout8.addView(binding2.getRoot());
                } else {
                    binding.linearLayout7.addView(binding2.getRoot());
                }
            }

            // These texts and the grade image are replaced by updateUi after this method returns,
            // once it reaches its grade section.
            binding.textView4.setText(measure.getHealth_grade_group());
            binding.textView5.setText(measure.getMsr_cutoff());

            if ("A".equals(measure.getHealth_grade())) {
                binding.firstImageScaleView.setImageResource(R.drawable.S7);
            } else if ("B".equals(measure.getHealth_grade())) {
                binding.firstImageScaleView.setImageResource(R.drawable.T7);
            } else if ("C".equals(measure.getHealth_grade())) {
                binding.firstImageScaleView.setImageResource(R.drawable.U7);
            } else if ("D".equals(measure.getHealth_grade())) {
                binding.firstImageScaleView.setImageResource(R.drawable.V7);
            } else if ("F".equals(measure.getHealth_grade())) {
                binding.firstImageScaleView.setImageResource(R.drawable.W7);
            }
        }
    }

    private void updateHighLightsData() {
        if (hightLightsAdapter != null) {
            // Hands the current result to the adapter and rebinds every highlight row.
            hightLightsAdapter.setMetabolicResult(metabolicResult);
            hightLightsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the adapter's current order, then appends the stored entries marked removed so that
     * hidden highlights survive a reorder. Example: stored [A, B removed, C] and a dragged order
     * [C, A] are saved as [C, A, B removed].
     */
    private void persistHighLights() {
        if (hightLightsAdapter != null) {
            if (memberInfo != null) {
                List<HighLight> current = loadHighLights(memberInfo.getEmail(),memberInfo.getTermsInfo().getDevice_status());
                List<HighLight> items = hightLightsAdapter.getData();
                List<HighLight> newItems = new ArrayList<>();

                for (int i = 0; i < items.size(); i++) {
                    HighLight highLight = items.get(i);
                    newItems.add(new HighLight(highLight.getType(), highLight.isRemoved(), highLight.getLabel()));
                }

                if (current != null) {
                    for (int i = 0; i < current.size(); i++) {
                        HighLight highLight = current.get(i);
                        if (highLight.isRemoved()) {
                            newItems.add(new HighLight(highLight.getType(), highLight.isRemoved(), highLight.getLabel()));
                        }
                    }
                }

                saveHighLights(newItems, memberInfo.getEmail(),memberInfo.getTermsInfo().getDevice_status());
            }
        }
    }

    private void initViews() {
        // Called twice in a row here and once more in onCreate.
        Tools.applyStatusBarStyle(getActivity());
        Tools.applyStatusBarStyle(getActivity());

        // Top padding of the status bar height keeps linearLayout10's content below the bar.
        binding.linearLayout10.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.firstFrameLayout);

        memberInfo = getMemberInfo();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // metabolicResult is normally still null here. The adapter receives the real result later
        // through updateHighLightsData.
        hightLightsAdapter = new AdpHightLights(getContext(), metabolicResult);

        // memberInfo and its terms info must be non-null, since the stored highlights are keyed by
        // email and device status.
        List<HighLight> items = loadHighLights(memberInfo.getEmail(),memberInfo.getTermsInfo().getDevice_status());
        for (int i = 0; i < items.size(); i++) {
            HighLight highLight = items.get(i);
            if (highLight.isRemoved()) {
                // Stepping i back after a removal keeps the next entry from being skipped.
                // Example: [A removed, B removed, C] keeps only C.
                items.remove(i);
                i--;
            }
        }

        binding.linearLayout6.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        hightLightsAdapter.setData(items);
        binding.recyclerView.setAdapter(hightLightsAdapter);

        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // The intent is the host activity's, so the extra is read from whatever started that
            // activity.
            fromHomeScan = intent.getBooleanExtra("Bello.From.Bello.Home.Scan", false);
        }
    }

    private void showLevelUpDialog(final Alarm alarm) {
        // Any earlier level-up dialog is closed before a new one is built, so only one is on
        // screen.
        if (levelUpDialog != null) {
            levelUpDialog.dismiss();
        }

        // The alarm's level is written into the cached user detail and saved before the dialog
        // appears.
        memberInfo.getUserDetail().setUser_level(alarm.getUser_level());
        // 최신 등급 정보 저장
        saveMemberInfo(memberInfo);

        levelUpDialog = new BelloLevelUpDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing false means a successful call posts no main-report refresh. The branch
                // below then opens a screen chosen by the alarm type.
                reportAlarmStatus(alarm.getType(), false);
                if (alarm.getType() == AlarmTypeCode.GOAL_ACHIEVED) {
                    GAUtils.logEvent(analytics, "popup_goalachieved_checkstatus");
                    ConfigManager.startBelloStatus();
                } else if (alarm.getType() == AlarmTypeCode.UPDATE_GOAL_SETTING) {
                    GAUtils.logEvent(analytics, "popup_goalset_gotointake");
                    ConfigManager.startIntakeDetail();
                } else if (alarm.getType() == AlarmTypeCode.LEVEL_UP) {
                    // For a level-up, DIAMOND opens the user report, and every other level opens
                    // the overall index list.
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
                // Closing the dialog reports the alarm with a refresh, so the main report reloads
                // afterwards.
                reportAlarmStatus(alarm.getType(), true);
            }
        }, alarm.getType() == AlarmTypeCode.LEVEL_UP, alarm);

        levelUpDialog.show();

        // Attached after show, this still covers a later back-press or outside-touch cancel, which
        // also reports the alarm with a refresh.
        levelUpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                reportAlarmStatus(alarm.getType(), true);
            }
        });
    }

    @OnClick({R.id.i1, R.id.j1, R.id.k1, R.id.S1, R.id.b6, R.id.e1, R.id.h9, R.id.q9, R.id.r9, R.id.w2, R.id.Y7})
    public void OnClickButton(final View view) {
        // Each pair of ids leads to the same screen and logs the same analytics event. e1 opens
        // the highlight edit sheet, and Y7 opens the profile.
        switch (view.getId()) {

            case R.id.i1:
            case R.id.q9:
                GAUtils.logEvent(analytics, "sum_everyday");
                ConfigManager.startBelloEveryday();
                break;

            case R.id.j1:
            case R.id.r9:
                GAUtils.logEvent(analytics, "sum_fatindex2");
                ConfigManager.startBelloIndexChart();
                break;

            case R.id.k1:
            case R.id.h9:
                GAUtils.logEvent(analytics, "sum_bellostatus");
                ConfigManager.startBelloStatus();
                break;

            case R.id.S1:
            case R.id.b6:
                GAUtils.logEvent(analytics, "sum_metabolic2");
                ConfigManager.startAboutMhi();
                break;

            case R.id.e1:
                showHighLightEditSheet();
                break;

            case R.id.w2:
                // For sharing, the copy without change arrows is shown in place of linearLayout7,
                // and two image buttons are hidden. linearLayout3 is captured in that state, then
                // every visibility is restored in the same click. Toggling between INVISIBLE and
                // VISIBLE keeps each view's layout space, so the capture sees the same layout.
                binding.linearLayout7.setVisibility(View.INVISIBLE);
                binding.linearLayout8.setVisibility(View.VISIBLE);
                binding.fifthImageButton.setVisibility(View.INVISIBLE);
                binding.secondImageButton.setVisibility(View.INVISIBLE);

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                GAUtils.logEvent(mFirebaseAnalytics, "share_open");

                Bitmap bitmap = Utils.captureViewBitmap(binding.linearLayout3);
                shareBitmap(bitmap);

                binding.linearLayout8.setVisibility(View.INVISIBLE);
                binding.fifthImageButton.setVisibility(View.VISIBLE);
                binding.secondImageButton.setVisibility(View.VISIBLE);
                binding.linearLayout7.setVisibility(View.VISIBLE);
                break;

            case R.id.Y7:
                ConfigManager.startProfile();
                break;
        }
    }


    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration comes after onCreateView, so the handlers never see a null binding. It
        // pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife is bound to the same root view so that the @OnClick method receives clicks.
        // initViews must run before initApiService, because initApiService uses the adapter that
        // initViews creates.
        binding = FragmentPigletSummaryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        unbinder = ButterKnife.bind(this, view);

        initViews();
        initApiService();

        return view;
    }

    @Override
    public void onDestroy() {
        // Every dialog is dismissed and its field cleared, so a destroyed fragment holds no dialog
        // windows.
        super.onDestroy();
        if (titleDialog != null) {
            titleDialog.dismiss();
            titleDialog = null;
        }

        if (secondaryTitleDialog != null) {
            secondaryTitleDialog.dismiss();
            secondaryTitleDialog = null;
        }

        if (levelUpDialog != null) {
            levelUpDialog.dismiss();
            levelUpDialog = null;
        }


        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }

        if (contentDialog4 != null) {
            contentDialog4.dismiss();
            contentDialog4 = null;
        }

        if (welcomeDialog != null) {
            welcomeDialog.dismiss();
            welcomeDialog = null;
        }

        if (qualityImproveDialog != null) {
            qualityImproveDialog.dismiss();
            qualityImproveDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching views that are being torn down.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets the scroll, so it opens at the top next time.
        scrollNestedViewToTop(binding.scrollView);
    }

    @Override
    public void onResume() {
        logger.debug("onResume() called");
        super.onResume();

        // The member is reloaded on each resume. The measure-check flag set here only takes effect
        // at the next updateUi.
        memberInfo = getMemberInfo();
        if(memberInfo !=null){
            if(memberInfo.getTermsInfo()!=null && !"Y".equals(memberInfo.getTermsInfo().getCheck_measure())) {
                measureNotChecked = true;
            }
            loadProfileImage(binding.imageView);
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

    /**
     * Of the first five values, only the earliest one that is not below 0 in the order
     * todayNutrientCalories, lastweekNutrientCalories, todayStepDeltaCount,
     * lastWeekStepDeltaCount, thisWeekStepAvgDelta is written. Passing -1 skips a value. The two
     * previous-week values are written independently. Example: -1 and 1800 for the first two store
     * 1800 as the this-week nutrient average, and any step values are ignored. memberInfo must be
     * non-null.
     */
    public void updateUserDetail(float todayNutrientCalories, float lastweekNutrientCalories, float prevweekNutrientCalories, int todayStepDeltaCount, int lastWeekStepDeltaCount, int thisWeekStepAvgDelta, int prevWeekStepAvgDelta) {
        BelloUserDetail userDetail = memberInfo.getUserDetail();
        if (userDetail != null) {
            if (todayNutrientCalories > -1) {
                userDetail.setToday_nutrient_calories(todayNutrientCalories);
            } else if (lastweekNutrientCalories > -1) {
                userDetail.setThis_week_nutrient_calories_avg(lastweekNutrientCalories);
            } else if (todayStepDeltaCount > -1) {
                userDetail.setToday_step_count_delta(todayStepDeltaCount);
            } else if (lastWeekStepDeltaCount > -1) {
                userDetail.setLast_week_step_count_delta(lastWeekStepDeltaCount);
            } else if (thisWeekStepAvgDelta > -1) {
                userDetail.setThis_week_step_count_avg_delta(thisWeekStepAvgDelta);
            }

            if (prevweekNutrientCalories > -1) {
                userDetail.setLast_week_nutrient_calories_avg(prevweekNutrientCalories);
            }
            if (prevWeekStepAvgDelta > -1) {
                userDetail.setLast_week_step_count_avg_delta(prevWeekStepAvgDelta);
            }
            memberInfo.setUserDetail(userDetail);
            // The updated detail is saved, so later getMemberInfo calls see it.
            saveMemberInfo(memberInfo);
        }
    }

    public void updateScrollBackground() {
        if (binding.scrollView != null) {
            // Same threshold as the scroll listener: the header height minus the status bar
            // height, compared against the current scroll position.
            int dp = binding.headerView.getHeight() - Utils.getStatusBarHeight(getActivity());
            if (binding.scrollView.getScrollY() < dp) {
                Tools.setStatusBarColor(getActivity(), android.R.color.transparent);
            } else {
                Tools.setStatusBarColor(getActivity(), R.color.r2);
            }
        }

    }

}
