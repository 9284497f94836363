/*
 * Runs the two-page home screen and the data behind it. onCreate reads the device status from
 * stored member info, fills the pager with a summary and a browse fragment for that status, and
 * fetches the user detail. Each onResume reloads the main report for that status, which updates
 * intake alarms, the exact-alarm prompt, cached videos, recipes and exercise lists, then
 * republishes the report over EventBus for the fragments. While health sync is on, a permission
 * gate leads to Google Fit reads: the day's activity, then an average BMR feeding today's active
 * calories, then the latest weight, which may be uploaded. The main shared state is
 * metabolicResult, the inherited memberInfo and healthSyncPending.
 */
package ohc.app.bello.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpViewPager2Sections;
import ohc.app.bello.alarm.AlarmReminderReceiver;
import ohc.app.bello.alarm.IntakeReceiver;
import ohc.app.bello.alarm.data.DatabaseHelper;
import ohc.app.bello.alarm.model.Alarm;
import ohc.app.bello.databinding.ActivityBelloHomeBinding;
import ohc.app.bello.enumber.BidxSrcType;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.ReminderCatType;
import ohc.app.bello.event.BelloUserInfoDataChangedEvent;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.event.RemindReultDataEvent;
import ohc.app.bello.healthsync.GoogleFitUtil;
import ohc.app.bello.healthsync.model.GoogleFitSyncData;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.exercise.ResponseWorkoutList;
import ohc.app.bello.net.model.intake.ResponseRecipePersonal;
import ohc.app.bello.net.model.intake.ResponseRecipeSearch;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.user.ReminderInfo;
import ohc.app.bello.net.model.user.ResponseUserDetail;
import ohc.app.bello.net.request.RecipeSearchFilterRequest;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.fragment.FragmentBrowse;
import ohc.app.bello.ui.fragment.FragmentPigletBrowse;
import ohc.app.bello.ui.fragment.FragmentPigletSummary;
import ohc.app.bello.ui.fragment.FragmentSummary;
import ohc.app.bello.ui.widget.BelloDialog;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.UnitConverter;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.ValidationUtils;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.BelloUserDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActBelloHome extends BaseActivity {

    private final Logger logger = LoggerFactory.getLogger(ActBelloHome.class);

    /**
     * View binding inflated in onCreate. Every pager, radio-button and image access goes through
     * it, so it must be set before initApi or toggleTab run.
     */
    private ActivityBelloHomeBinding binding;
    /**
     * Index of the visible page: 0 for summary, 1 for browse. toggleTab writes it, and each report
     * reload calls toggleTab with it to reapply the selection and the status-bar color.
     */
    private int              currentTab          = 0;
    /**
     * Holds BELLO until initDeviceStatus overwrites it from stored terms info. It decides which
     * fragments populateSections adds, which main report endpoint runs, and which status name goes
     * to the recipe and exercise requests.
     */
    private DeviceStatus     deviceStatus        = DeviceStatus.BELLO;
    /**
     * Latest main report result; null until a report load succeeds. updateBodyWeight,
     * readLastWeight, toggleTab's status-bar coloring and readTodayHistory's calorie math check it
     * before use. loadRecipeSearch writes into it without a check.
     */
    private ResponseMainReport.MetabolicResult metabolicResult;

    /**
     * The exact-alarm prompt. It is non-null only while a dialog exists, so showExactAlarmDialog
     * builds at most one, and every close path resets it to null so a later call can build a fresh
     * one.
     */
    private BelloDialog       dialog2;
    /**
     * ACTIVITY_RECOGNITION became a runtime permission in Android 10 (Q). Below that,
     * isActivityRecognitionGranted treats it as granted without asking the system.
     */
    private boolean           isQOrLater          = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Starts true so the first UPDATE_AND_READ_DATA action also reads the day's activity. The
     * completion handlers of readDailyActivity and readTodayHistory set it false, and the JSON
     * failure paths set it true.
     */
    private boolean           healthSyncPending = true;

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the activity reaches STARTED. A grant re-enters checkPermissionsAndSync, which now
     * passes the activity-recognition check and moves on to the Google Fit permission step. A
     * denial turns health sync off in stored member info, so onResume no longer starts the chain.
     */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
             new ActivityResultCallback<Boolean>() {
                 @Override
                 public void onActivityResult(Boolean result) {
                     logger.debug("### Health sync ##MOSS## onActivityResult {}",result);
                     if(result){
                        checkPermissionsAndSync(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
                        logger.debug("### Health sync onActivityResult: PERMISSION GRANTED");
                     }else{
                         // A fresh copy is loaded from storage here, and only its sync flag is
                         // changed before it is saved back.
                         BelloMemberInfo memberInfo = getMemberInfo2();
                         memberInfo.setSyncHealth(false);
                         saveMemberInfo(memberInfo);
                         logger.debug( "### Health sync onActivityResult: PERMISSION DENIED");
                     }
                 }
             });

    /**
     * Sticky subscription, so a refresh request posted before registration in onCreate is still
     * delivered when the activity registers. "refresh_main_report" reloads the report through the
     * endpoint that matches deviceStatus, the same choice onResume makes. "refresh_user_detail"
     * refetches the user detail. Any other value, in any letter case, is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent event) {
        if (event != null) {
           if ("refresh_main_report".equalsIgnoreCase(event.getRefresh())) {
               if(deviceStatus == DeviceStatus.PIGLET){
                   loadMainReportPiglet();
               }else{
                   loadMainReport();
               }
           } else if ("refresh_user_detail".equalsIgnoreCase(event.getRefresh())) {
               loadUserDetail();
           }
        }
    }

    /**
     * Only SYNC_REQ starts a sync. readBmrHistory and readTodayHistory post SYNC_RES events
     * themselves; those fail this check, so the activity's own results never start another round.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthSyncEvent event) {
        if (event != null) {
            if (event.getSyncType() == HealthSyncEvent.SyncType.SYNC_REQ) {
                checkPermissionsAndSync(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
            }
        }
    }

    /**
     * Runs once both permissions are held. It is reached directly from requestFitPermissions or,
     * after Google's consent screen, from onActivityResult. Only UPDATE_AND_READ_DATA does work:
     * the day's activity read runs only while healthSyncPending is true, and the BMR read runs
     * every time, continuing into readTodayHistory and readLastWeight. Every other constant just
     * breaks.
     */
    private void handleFitAction(GoogleFitActionRequestCode fitActionRequestCode) {
        switch (fitActionRequestCode) {
            case UPDATE_AND_READ_DATA: {
                if (healthSyncPending) readDailyActivity();
                readBmrHistory();
            }
            break;
            case DELETE_DATA:
                break;
            case SUBSCRIBE_NUTRITION:
                break;
            case READ_NUTRITION:
                break;
            case INSERT_AND_READ_DATA:
                break;
            case SUBSCRIBE_STEP:
                break;
            case READ_STEP_DATA:
                break;
            default:
                break;
        }
    }

    /**
     * From Android 10 it asks the system each time it is called, so the cancel paths in
     * checkPermissionsAndSync also see a grant made meanwhile in system settings.
     */
    private boolean isActivityRecognitionGranted(){
        logger.debug("### Health sync permissionApproved permission Request {}###",isQOrLater);
        boolean permissionApproved = true;
        if (isQOrLater) {
            permissionApproved =
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
            logger.debug("### Health sync permissionApproved permission Request approved : {}###", permissionApproved);
        }

        return permissionApproved;
    }

    /**
     * Launches the system prompt through permissionLauncher. The result arrives in that launcher's
     * callback, not here. The requestCode argument is not passed on; the callback continues with
     * UPDATE_AND_READ_DATA.
     */
    private void requestActivityRecognitionPermission(GoogleFitActionRequestCode requestCode) {

        permissionLauncher.launch(
                Manifest.permission.ACTIVITY_RECOGNITION
        );
    }

    /**
     * Ordinals serve as request codes for GoogleSignIn.requestPermissions and are mapped back with
     * values()[requestCode] in onActivityResult. Reordering or inserting constants therefore
     * changes which action a returning result triggers. For example, UPDATE_AND_READ_DATA has
     * ordinal 5 and DELETE_DATA has 6.
     */
    enum GoogleFitActionRequestCode {
        SUBSCRIBE_STEP,
        SUBSCRIBE_NUTRITION,
        READ_STEP_DATA,
        READ_NUTRITION,
        INSERT_AND_READ_DATA,
        UPDATE_AND_READ_DATA,
        DELETE_DATA
    }

    /**
     * Sets the alarm to hour:minute of today with seconds set to 0 and milliseconds left at the
     * current value. It enables days 1 through 7 and writes the alarm to the database. For
     * example, hour 9 and minute 0 store today's 09:00:00 local time, even when that moment has
     * already passed.
     */
    private void scheduleDefaultAlarm(Alarm alarm, int hour, int minute, boolean bello){
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.SECOND, 0);
        calendar3.set(Calendar.MINUTE, minute);
        calendar3.set(Calendar.HOUR_OF_DAY, hour);

        alarm.setTime(calendar3.getTimeInMillis());
        alarm.setLabel(getString(R.string.ek));
        alarm.setDayEnabled(1, true);
        alarm.setDayEnabled(2, true);
        alarm.setDayEnabled(3, true);
        alarm.setDayEnabled(4, true);
        alarm.setDayEnabled(5, true);
        alarm.setDayEnabled(6, true);
        alarm.setDayEnabled(7, true);

        // Only a return of 1 counts as success. When bello is false, the alarm is still registered
        // and then cancelled at once, so it stays stored but not pending. Any other return shows
        // the failure toast and schedules nothing.
        if (DatabaseHelper.getInstance(this).updateAlarm(alarm) == 1) {
            AlarmReminderReceiver.setReminderAlarm(this, alarm);
            if (!bello) {
                AlarmReminderReceiver.cancelReminder(this, alarm);
            }
        } else {
            showToast("Alarm Update Failed");
        }
    }

    /**
     * Loads member info into the inherited memberInfo field and copies the stored device status
     * into deviceStatus. It must run before initApi, because populateSections chooses fragments
     * from that status.
     */
    private void initDeviceStatus(){
        memberInfo = getMemberInfo2();
        this.deviceStatus = memberInfo.getTermsInfo().getDevice_status();
        // isTestMode is a static field of BaseActivity, so every activity instance shares it.
        // readTodayHistory reads it to choose between the report's BMR and the Google Fit average.
        BaseActivity.isTestMode = memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET;
        logger.debug("##### Device Status : {} #####", deviceStatus);
    }

    /**
     * Saves the enable flag and an "HHmm" time, using "0900" when the given time is empty. It then
     * applies that time to the first stored alarm or, when none exist, adds a default alarm and
     * configures that one. In both branches, scheduling needs canScheduleExactAlarm; without it
     * the alarm row is updated or added in the database but not registered.
     */
    private void updateReminder(boolean bello, String alarm_time) {
        PrefManager.getInstance().putBoolean(this, "bello.reminder.enable", bello);
        if (Utils.isNullOrEmpty(alarm_time)) {
            PrefManager.getInstance().putString(this, "bello.reminder.time", "0900");
        } else {
            PrefManager.getInstance().putString(this, "bello.reminder.time", alarm_time);
        }
        // stored as "HHmm"
        String alarm_time2 = PrefManager.getInstance().getString(this, "bello.reminder.time", "0900");
        String substring2 = alarm_time2.substring(0, 2);
        String substring3 = alarm_time2.substring(2, 4);
        List<Alarm> alarms = DatabaseHelper.getInstance(this).getAlarms();
        // Only alarms.get(0) is edited; any further rows keep their settings.
        if(alarms != null && alarms.size() > 0){
            Alarm alarm = alarms.get(0);
            // Here, unlike scheduleDefaultAlarm, seconds and milliseconds keep the values of the
            // current time.
            Calendar calendar3 = Calendar.getInstance();
            calendar3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(substring2));
            calendar3.set(Calendar.MINUTE, Integer.parseInt(substring3));
            alarm.setTime(calendar3.getTimeInMillis());
            // When day 1 is off, every day in the list is switched on. When day 1 is already on,
            // the existing day selection is kept as it is.
            if(!alarm.isDayEnabled(1)){
                for (int i = 0; i < alarm.getDays().size(); i++) {
                    alarm.setDayEnabled(i + 1, true);
                }
            }
            alarm.setLabel(getStringSafe(R.string.ek));
            DatabaseHelper.getInstance(this).updateAlarm(alarm);
            // The database row is updated regardless; only the system registration depends on
            // exact-alarm permission. With bello false, the alarm is registered and then cancelled
            // straight away.
            if (canScheduleExactAlarm()) {
                AlarmReminderReceiver.setReminderAlarm(this, alarm);
                if (!bello) {
                    AlarmReminderReceiver.cancelReminder(this, alarm);
                }
            }
        }else{
            // Reading getAlarms().get(0) right after addDefaultAlarm requires the insert to leave
            // at least one row.
            DatabaseHelper.getInstance(this).addDefaultAlarm();
            if (canScheduleExactAlarm()) {
                scheduleDefaultAlarm(DatabaseHelper.getInstance(this).getAlarms().get(0), Integer.parseInt(substring2), Integer.parseInt(substring3), bello);
            }
        }
    }

    /**
     * Builds the adapter with two pages in a fixed order, summary at index 0 and browse at index
     * 1; toggleTab's setCurrentItem indices rely on that order. PIGLET gets its own pair of
     * fragments, and every other status gets the default pair.
     */
    private void populateSections(ViewPager2 viewPager2){
        AdpViewPager2Sections adapter = new AdpViewPager2Sections(this);
        if(deviceStatus == DeviceStatus.PIGLET){
            adapter.addSection(FragmentPigletSummary.newInstance(this), "PigletSummary");
            adapter.addSection(FragmentPigletBrowse.newInstance(this), "PigletBrowse");
        }else{
            adapter.addSection(FragmentSummary.newInstance(this), "Summary");
            adapter.addSection(FragmentBrowse.newInstance(this), "Browse");
        }
        viewPager2.setAdapter(adapter);
    }

    /**
     * Builds the prompt once and reuses it while it exists. The first listener only closes it. The
     * second closes it and opens the system exact-alarm permission screen for this package. It is
     * shown only when it is not already visible and the activity is not finishing.
     */
    private void showExactAlarmDialog() {
        if(dialog2 == null) {
            String title = getString(R.string.F);
            String message = getString(R.string.E);
            dialog2 = new BelloDialog(this, title, message,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the field after dismiss lets the next call create a new
                            // dialog instead of reusing a closed one.
                            dialog2.dismiss();
                            dialog2 = null;
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            dialog2 = null;
                            // The package URI points the exact-alarm settings screen at this app,
                            // and FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                    Uri.parse("package:" + getPackageName()));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }, getString(R.string.X5), getString(R.string.Og));

            // A cancel clears the field too, so every way of closing the dialog keeps the
            // one-dialog rule.
            dialog2.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog2.dismiss();
                    dialog2 = null;
                    logger.debug("jdoe ### onCancel :: alarmsNReminders dialog cancel!!");
                }
            });
        }

        if (dialog2 != null && !dialog2.isShowing() && !this.isFinishing()) {
            dialog2.show();
        }
    }

    /**
     * Shows the exact-alarm prompt only when the app cannot schedule exact alarms and at least one
     * of the scan or intake reminders is "Y", compared case-insensitively. Both entries and their
     * remind_yn values must be present in the map. For example, scan "N" and intake "y" with exact
     * alarms blocked shows the dialog.
     */
    private void handleReminders(@NotNull HashMap<ReminderCatType, ReminderInfo> remind){
        // exact alarms are needed as soon as any reminder is on
        boolean scanRemind   =  remind.get(ReminderCatType.SCAN_REMIND).getRemind_yn().equalsIgnoreCase("Y");
        boolean needDialog2  = false;
        if(scanRemind || remind.get(ReminderCatType.INTAKE_REMIND).getRemind_yn().equalsIgnoreCase("Y")){
            needDialog2 = true;
        }
        if (!canScheduleExactAlarm() && needDialog2){
            showExactAlarmDialog();
        }
    }

    /**
     * Uploads a weight read from Google Fit as a TRD-source measurement in the report's weight
     * unit, so the caller must already have converted it to that unit, as readLastWeight does. It
     * returns at once when no report is loaded. On result code 0, the old weight moves to
     * prev_weight_value, the current time becomes last_weight_update_dt, and the new value
     * replaces weight_value in memory.
     */
    private void updateBodyWeight(float weightKg, String googleUpdateDt){
        if(metabolicResult == null) return;
        String unit = metabolicResult.getUser().getWeight_unit();
        logger.debug("jdoe ### weight_time_dt: {}, weight: {}", googleUpdateDt, weightKg);
        // Only the unit, the weight as text and the device status are supplied; the four arguments
        // before the unit are null. For example, 70.5f is sent as "70.5".
        CommonAPICall.getInstance(this).postBidxMeasure(BidxSrcType.TRD, null, null, null, null, unit, String.valueOf(weightKg), memberInfo.getTermsInfo().getDevice_status(),
                new Callback<ResBaseItem>() {
                    @Override
                    public void onFailure(@NotNull Call<ResBaseItem> call, @NotNull Throwable t) {
                        logger.debug("jdoe ### updateBodyInfo is onFailure!!");
                        call.cancel();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ResBaseItem> call, @NotNull final Response<ResBaseItem> response) {
                        // A response without a body is dropped with no message, and nothing in
                        // memory or storage changes.
                        if (response.body() == null) {
                            return;
                        }

                        if (response.body().getResult_code() == 0) {
                            logger.debug("jdoe ### updateBodyInfo is Success!!");

                            BelloMemberInfo memberInfo = getMemberInfo2();
                            // When no member info or user detail is stored, the report in memory
                            // is not updated either and no event is posted.
                            if(memberInfo == null || memberInfo.getUserDetail() == null) return;

                            // The fresh timestamp becomes the report's last update time.
                            // readLastWeight uses it as the start of its read window and uploads
                            // only points later than it, so the same Google Fit point is not sent
                            // twice while this report object is kept.
                            String DT = DateUtil.getCurrentDateTime();
                            metabolicResult.getUser().setPrev_weight_value(metabolicResult.getUser().getWeight_value());
                            metabolicResult.getUser().setLast_weight_update_dt(DT);
                            metabolicResult.getUser().setWeight_value(weightKg);

                            // The stored latest weight is set to -1 and its time to empty once the
                            // upload succeeds. The change event is posted non-sticky, so only
                            // current subscribers get it.
                            memberInfo.getUserDetail().setLatest_weight(-1);
                            memberInfo.getUserDetail().setLatest_weight_time_dt("");
                            saveMemberInfo(memberInfo);
                            EventBus.getDefault().post(new MetabolicResultDataChangedEvent(metabolicResult));
                        }
                    }
                });
    }

    /**
     * Loads the main report for any status other than PIGLET, using the saved food and activity
     * preferences (both default "ALL") and the stored user token. After any received response,
     * success or not, it goes on to personal recipes and exercise videos. A transport failure only
     * dismisses progress and cancels the call.
     */
    private void loadMainReport(){
        logger.debug("## startGetMainReport request start##");

        String selectedReference = PrefManager.getInstance().getString(this, "bello.selected.food.preference.item", "ALL");
        String selectedExercisePlace = PrefManager.getInstance().getString(this, "bello.selected.activity.preference.item", "ALL");
        apiService.getMainReport(
                selectedReference,
                selectedExercisePlace,
                memberInfo.getUser_token()
        ).enqueue(new Callback<ResponseMainReport>() {
            @Override
            public void onFailure(@NotNull Call<ResponseMainReport> call, @NotNull Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(@NotNull Call<ResponseMainReport> call, @NotNull final Response<ResponseMainReport> response) {
                dismissProgress();
                if(response.body() != null && response.body().getResult_code() == 0){
                    if(response.body().getResult_data() != null){
                        // The report is kept only when the result code is 0 and data is present.
                        // An error body shows an alert and leaves the previous report in place.
                        metabolicResult = response.body().getResult_data();

                        // The reminder map is posted sticky before its null check, so subscribers,
                        // including ones that register later, receive it even when it is null.
                        // getUser() must be non-null here.
                        EventBus.getDefault().postSticky(new RemindReultDataEvent(metabolicResult.getUser().getRemind()));
                        if(response.body().getResult_data().getUser().getRemind() != null){
                            HashMap<ReminderCatType, ReminderInfo> remind = response.body().getResult_data().getUser().getRemind();
                            logger.debug("jdoe ### onResponse :: intake_reminder_YN : {}", remind.get(ReminderCatType.INTAKE_REMIND).getRemind_yn().equalsIgnoreCase("Y"));
                            // Requires an INTAKE_REMIND entry; "y" and "Y" both count as on.
                            boolean intake = remind.get(ReminderCatType.INTAKE_REMIND).getRemind_yn().equalsIgnoreCase("Y");

                            // The intake flag is saved before IntakeReceiver.scheduleIntakeAlarm
                            // runs, so the receiver reads the new value.
                            PrefManager.getInstance().putBoolean(ActBelloHome.this, "intake_alarms_enalbed", intake);
                            IntakeReceiver.scheduleIntakeAlarm(ActBelloHome.this);
                            // The exact-alarm prompt is considered only when the report carries a
                            // reminder map.
                            handleReminders(remind);
                        }

                        // The videos are saved only when the cached video list has expired, and
                        // the report-changed preference is set true alongside them.
                        if(ValidationUtils.isVideoListExpired(ActBelloHome.this) == true){
                            PrefManager.getInstance().putBoolean(ActBelloHome.this, "bello.main.report.changed", true);
                            saveVideoList(response.body().getResult_data().getVideos());
                        }
                        // Reapplies the current page so the status-bar color follows the newly
                        // loaded health grade.
                        toggleTab(currentTab);
                    }
                }else if(response.body() != null){
                    showResponseAlert(response.body(), null, "");
                }
                // These run after every received response, including error bodies and empty data,
                // so recipes and exercise lists refresh even when the report did not change.
                loadPersonalRecipes();
                loadExerciseVideos(memberInfo.getTermsInfo().getDevice_status());
            }
        });
    }

    /**
     * Same flow as loadMainReport, but through the summary endpoint. That endpoint takes the
     * activity place first, then the food preference, and no user token. Recipe loading depends on
     * the goal and only happens when the body had data; exercise videos still load after every
     * received response.
     */
    private void loadMainReportPiglet(){
        logger.debug("## startGetMainReportPiglet request start##");
        String selectedReference = PrefManager.getInstance().getString(this, "bello.selected.food.preference.item", "ALL");
        String selectedExercisePlace = PrefManager.getInstance().getString(this, "bello.selected.activity.preference.item", "ALL");
        apiService.getMainSummary(
                selectedExercisePlace,
                selectedReference)
        .enqueue(new Callback<ResponseMainReport>() {
            @Override
            public void onFailure(Call<ResponseMainReport> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseMainReport> call, final Response<ResponseMainReport> response) {
                dismissProgress();
                if (response.body() != null && response.body().getResult_code() == 0) {
                    if(response.body().getResult_data() != null){
                        metabolicResult = response.body().getResult_data();

                        EventBus.getDefault().postSticky(new RemindReultDataEvent(metabolicResult.getUser().getRemind()));
                        if(response.body().getResult_data().getUser().getRemind() != null){
                            HashMap<ReminderCatType, ReminderInfo> remind = response.body().getResult_data().getUser().getRemind();
                            // This branch has the same rules as the main report: an INTAKE_REMIND
                            // entry is required, and "Y" is compared case-insensitively.
                            boolean intake = remind.get(ReminderCatType.INTAKE_REMIND).getRemind_yn().equalsIgnoreCase("Y");

                            PrefManager.getInstance().putBoolean(ActBelloHome.this, "intake_alarms_enalbed", intake);
                            IntakeReceiver.scheduleIntakeAlarm(ActBelloHome.this);
                            handleReminders(remind);
                        }

                        // Unlike loadMainReport, a reload of this report does not refresh personal
                        // recipes unless a goal index is set.
                        if(ValidationUtils.isVideoListExpired(ActBelloHome.this)) {
                            PrefManager.getInstance().putBoolean(ActBelloHome.this, "bello.main.report.changed", true);
                            saveVideoList(response.body().getResult_data().getVideos());
                        }

                        toggleTab(currentTab);

                        // with a goal set, load personal recipes; otherwise load the recent recipe search
                        if (metabolicResult.getGoal_status() != null &&
                                !Utils.isNullOrEmpty(metabolicResult.getGoal_status().getMy_goal_index())) {
                            loadPersonalRecipes();
                        }else{
                            loadRecipeSearch();
                        }
                    }
                }else if(response.body() != null){
                    showResponseAlert(response.body(), null, "");
                }
                // Runs after every received response, even when the report failed, so the exercise
                // list follows the stored device status.
                loadExerciseVideos(memberInfo.getTermsInfo().getDevice_status());
            }
        });
    }

    /**
     * When the cached personalized list for this status exists and has not expired, it only
     * reposts the report, and only when one is loaded. Otherwise it fetches the list, saves it on
     * result code 0, and resets the stored list time for that status on failure or any other
     * result code.
     */
    private void loadExerciseVideos(DeviceStatus deviceStatus){
        logger.debug("## startGetPersonalExerciseVideoList request start##");
        // cached list still valid: only republish the report
        if (!ValidationUtils.isExerciseListExpired(this, deviceStatus) && this.getPersonalizedExerciseList(deviceStatus) != null) {
            if(metabolicResult != null){
                logger.debug("##MOSS##startGetPersonalExerciseVideoList() called with: _deviceStatus = [" + deviceStatus + "]");
                // The 200 ms delay posts the sticky event on a later pass of the main looper
                // instead of inside the current callback.
                new Handler(getMainLooper()).postDelayed(() -> {
                    postMetabolicResult();
                }, 200);

            }
        } else {
            // The enum name is the request parameter, for example "BELLO" or "PIGLET". The result
            // is saved per status, so the two statuses keep separate lists.
            apiService.getPersonalExerciseVideos(deviceStatus.name()).enqueue(new Callback<ResponseWorkoutList>() {
                @Override
                public void onFailure(Call<ResponseWorkoutList> call, Throwable t) {
                    dismissProgress();
                    call.cancel();
                    ValidationUtils.resetExerciseListTime(ActBelloHome.this, deviceStatus);
                }

                @Override
                public void onResponse(Call<ResponseWorkoutList> call, Response<ResponseWorkoutList> response) {
                    dismissProgress();
                    if (response.body() != null && response.body().getResult_code() == 0) {
                        logger.debug("onResponse() called with: call = [" + call + "], response = [" + response.body().getResult_list() + "]");
                        savePersonalizedExerciseList(response.body().getResult_list(), deviceStatus);
                    } else {
                        if (response.body() != null) showResponseAlert(response.body(), null, "");
                        ValidationUtils.resetExerciseListTime(ActBelloHome.this, deviceStatus);
                    }
                    // After any received response, the loaded report is posted sticky so summary
                    // fragments can refresh against the new exercise data.
                    if(metabolicResult != null) {
                        logger.debug("##MOSS##onResponse() called with: call = [" + call + "], response = [" + response + "]");
                        EventBus.getDefault().postSticky(new MetabolicResultDataChangedEvent(metabolicResult));
                    }
                }
            });
        }
    }

    /**
     * Requests recipes with 0, 20 and "RECENT" and an empty filter object. On result code 0, it
     * replaces the report's recipe list with the returned one. It writes into metabolicResult
     * unchecked, so it must only run after a report has been stored, as loadMainReportPiglet does.
     */
    private void loadRecipeSearch(){
        RecipeSearchFilterRequest filter = new RecipeSearchFilterRequest();
        CommonAPICall.getInstance(this).searchRecipes(
                0, 20, "RECENT", filter
                , new Callback<ResponseRecipeSearch>() {
                    @Override
                    public void onFailure(@NotNull Call<ResponseRecipeSearch> call, @NotNull Throwable t) {
                        call.cancel();
                        t.printStackTrace();
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ResponseRecipeSearch> call, @NotNull final Response<ResponseRecipeSearch> response) {
                        dismissProgress();
                        if(response.body() != null && response.body().getResult_code() == 0){
                            // clear() empties the old list object before the reference is swapped,
                            // so any other holder of that old list sees it empty.
                            metabolicResult.getRecipes().clear();
                            metabolicResult.setRecipes(response.body().getResult_list());
                        }

                    }
                });
    }

    /**
     * Fetches personalized recipes for the current device status, with 15 as the second argument,
     * and saves the list for that status when present. Failures are ignored and progress is not
     * touched, so an error leaves the cached list unchanged.
     */
    private void loadPersonalRecipes(){
        CommonAPICall.getInstance(this).fetchPersonalRecipes(
                deviceStatus.name()
                , 15
                , new Callback<ResponseRecipePersonal>() {
                    @Override
                    public void onFailure(Call<ResponseRecipePersonal> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<ResponseRecipePersonal> call, Response<ResponseRecipePersonal> response) {
                        if(response.body() != null && response.body().result_list != null){
                            savePersonalizedDietList(response.body().result_list, deviceStatus);
                        }
                    }
                });
    }

    /**
     * Fetches the user detail, sending the stored device status name or "BELLO" when none is
     * stored. On result code 0 with data, it stores the detail in memberInfo, saves it and posts
     * it as a sticky event. When remind_yn is non-empty, it also rewrites the daily reminder; an
     * empty remind_yn leaves the reminder as it was.
     */
    private void loadUserDetail(){
        // This local String shadows the deviceStatus field for the rest of the method, including
        // the argument passed below.
        String deviceStatus = "BELLO";
        if(memberInfo.getTermsInfo().getDevice_status() != null && !Utils.isNullOrEmpty(memberInfo.getTermsInfo().getDevice_status().name())){
            deviceStatus = memberInfo.getTermsInfo().getDevice_status().name();
        }
        CommonAPICall.getInstance(this).fetchUserDetail(new Callback<ResponseUserDetail>() {
            @Override
            public void onFailure(Call<ResponseUserDetail> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {
                dismissProgress();
                if (response.body() != null && response.body().getResult_code() == 0) {
                    BelloUserDetail userDetail = response.body().getResult_data();
                    if (userDetail != null) {
                        memberInfo.setUserDetail(userDetail);
                        saveMemberInfo(memberInfo);
                        logger.debug("################# startGetUserProfileImage 앱 시작시, 사용자 프로필 변경시 호출 ###");
                        EventBus.getDefault().postSticky(new BelloUserInfoDataChangedEvent(response.body().getResult_data()));

                        if (!Utils.isNullOrEmpty(userDetail.getRemind_yn())) {
                            String alarm_time = "0900";
                            if (!Utils.isNullOrEmpty(userDetail.getRemind_time())) {
                                alarm_time = Utils.toAlarmTime(userDetail.getRemind_time());
                            }
                            // "Y" in any case enables the reminder, and any other non-empty value
                            // disables it. The time comes from Utils.toAlarmTime on remind_time,
                            // or stays "0900" when remind_time is empty.
                            updateReminder("Y".equalsIgnoreCase(userDetail.getRemind_yn()), alarm_time);
                        }
                    }
                } else if (response.body() != null) {
                    showResponseAlert(response.body(), null, "");
                }
            }
        }, deviceStatus);
    }

    /**
     * Switches the pager to page 0 or 1 and keeps two radio pairs in step: radioButton3 and
     * radioButton4 are checked for page 0, radioButton1 and radioButton2 for page 1. The styled
     * text (third argument true) moves between radioButton4 and radioButton2. Any other offset
     * changes nothing, currentTab included.
     */
    private void toggleTab(int tabOffset) {
        logger.debug("################# toggleTab ################# {} mDeviceStatus : {}", tabOffset, deviceStatus);
        if (tabOffset == 0) {
            currentTab = 0;
            binding.viewPager.setCurrentItem(0);
            binding.radioButton3.setChecked(true);
            binding.radioButton4.setChecked(true);

            binding.radioButton1.setChecked(false);
            binding.radioButton2.setChecked(false);

            Utils.setRadioTextStyle(binding.radioButton4, binding.radioButton4.getText().toString(), true);
            Utils.setRadioTextStyle(binding.radioButton2, binding.radioButton2.getText().toString(), false);

            // status bar color follows the health grade
            if(metabolicResult != null && deviceStatus == DeviceStatus.BELLO) {
                if ("A".equalsIgnoreCase(metabolicResult.getMeasure().getHealth_grade())) {
                    Tools.setStatusBarColor(this, FragmentSummary.gradeColors[0]);
                } else if ("B".equalsIgnoreCase(metabolicResult.getMeasure().getHealth_grade())) {
                    Tools.setStatusBarColor(this, FragmentSummary.gradeColors[1]);
                } else if ("C".equalsIgnoreCase(metabolicResult.getMeasure().getHealth_grade())) {
                    Tools.setStatusBarColor(this, FragmentSummary.gradeColors[2]);
                } else if ("D".equalsIgnoreCase(metabolicResult.getMeasure().getHealth_grade())) {
                    Tools.setStatusBarColor(this, FragmentSummary.gradeColors[3]);
                } else if ("F".equalsIgnoreCase(metabolicResult.getMeasure().getHealth_grade())) {
                    Tools.setStatusBarColor(this, FragmentSummary.gradeColors[4]);
                }
            }
        } else if (tabOffset == 1) {
            currentTab = 1;
            binding.viewPager.setCurrentItem(1);
            binding.radioButton3.setChecked(false);
            binding.radioButton4.setChecked(false);

            binding.radioButton1.setChecked(true);
            binding.radioButton2.setChecked(true);

            Utils.setRadioTextStyle(binding.radioButton4, binding.radioButton4.getText().toString(), false);
            Utils.setRadioTextStyle(binding.radioButton2, binding.radioButton2.getText().toString(), true);
        }
    }

    /**
     * Only sets up the pager: it adds the device-specific sections, then disables swiping, so
     * pages change only through toggleTab.
     */
    private void initApi(){
        ViewPager2 viewPager2 = binding.viewPager;
        if(viewPager2!=null){
            populateSections(viewPager2);
            binding.viewPager.setUserInputEnabled(false);
        }
    }

    /**
     * A two-stage gate in front of every Google Fit read. With activity recognition granted, it
     * moves to the Google Fit permission check, always for UPDATE_AND_READ_DATA. Otherwise it asks
     * again when the system wants a rationale, or on the first-ever attempt. After that it shows a
     * settings dialog when the first-sync flag is set, and in the remaining case turns health sync
     * off.
     */
    private void checkPermissionsAndSync(GoogleFitActionRequestCode requestCode) {
        logger.debug("### Health sync checkPermissionsAndRun permission Request {}###", requestCode);
        if(isActivityRecognitionGranted()){
            requestFitPermissions(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
        }else {
            logger.debug("### Health sync checkPermissionsAndRun permission Request requestCode : {}###", ActivityCompat.shouldShowRequestPermissionRationale(ActBelloHome.this, Manifest.permission.ACTIVITY_RECOGNITION));
            // shouldShowRequestPermissionRationale is true after an earlier denial that did not
            // block further prompts, so only then is the request repeated without the first-time
            // check.
            if (ActivityCompat.shouldShowRequestPermissionRationale(ActBelloHome.this, Manifest.permission.ACTIVITY_RECOGNITION)) {
                requestActivityRecognitionPermission(requestCode);
            }else{
                BelloMemberInfo memberInfo = getMemberInfo2();
                // The first-time flag is read from the memberInfo field but cleared on the freshly loaded
                // memberInfo before it is saved.
                if(this.memberInfo.isFirstActivityRecognition()){
                    memberInfo.setFirstActivityRecognition(false);
                    saveMemberInfo(memberInfo);
                    requestActivityRecognitionPermission(requestCode);
                }else{
                    if(memberInfo.isFirstSyncGoogleHealth()){
                        // permission was denied before: offer the app settings screen
                        contentDialog = createCancelableContentDialog( R.layout.B1,
                                false,
                                new View.OnClickListener() {
                                    // This listener does nothing; the working handlers are
                                    // attached to the two buttons once the dialog is showing.
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }
                        );

                        contentDialog.show();
                        Button bt_cancel = (Button) contentDialog.findViewById(R.id.N1);
                        Button bt_confirm = (Button) contentDialog.findViewById(R.id.v2);

                        bt_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sync is switched off only when the permission is still missing,
                                // so a grant made in the meantime keeps sync on. Both branches
                                // save the freshly loaded local memberInfo, not the field.
                                if (!isActivityRecognitionGranted()) {
                                    memberInfo.setSyncHealth(false);
                                    saveMemberInfo(memberInfo);
                                }
                                dismissAllDialogs();
                            }
                        });

                        bt_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dialogs close before settings opens. Coming back resumes the
                                // activity, and onResume runs this method again while sync is
                                // still on, now seeing any new grant.
                                dismissAllDialogs();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + getPackageName()));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });

                        // A cancel applies the same check as the cancel button but does not call
                        // dismissAllDialogs.
                        contentDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                if (!isActivityRecognitionGranted()) {
                                    memberInfo.setSyncHealth(false);
                                    saveMemberInfo(memberInfo);
                                }
                            }
                        });
                    }else{
                        // No rationale is due and neither first-time flag applies, so sync is
                        // turned off without asking.
                        memberInfo.setSyncHealth(false);
                        saveMemberInfo(memberInfo);
                    }
                }
            }
        }
    }

    /**
     * Returns true only when email, auth type and credential are all non-empty. Any exception
     * while reading them, such as from a null memberInfo, is swallowed and gives false.
     */
    private boolean isAccountComplete(){
        boolean isOK = false;
        try{
            if(!Utils.isNullOrEmpty(memberInfo.getEmail()) && !Utils.isNullOrEmpty(memberInfo.getAuth_type()) && !Utils.isNullOrEmpty(memberInfo.getCredential())){
                isOK = true;
            }
        }catch(Exception ex){
        }

        return isOK;
    }

    /**
     * Returns the account that GoogleSignIn.getAccountForExtension provides for the app's fitness
     * options. Both hasFitPermissions and requestFitPermissions use it, so they check and request
     * the same scopes.
     */
    private GoogleSignInAccount getGoogleAccount() {
        return GoogleSignIn.getAccountForExtension(this, GoogleFitUtil.buildFitnessOptions());
    }

    /**
     * Reads basal metabolic rate from Google Fit over a window that ends now, showing progress
     * until the completion handler runs. On success, each bucket's first BMR average is collected,
     * the positive ones are averaged, and the average is handed to readTodayHistory. Buckets with
     * an empty BMR set record 0 and drop out of the average.
     */
    private void readBmrHistory(){
        showProgress("");
        GoogleFitUtil.readBasalMetabolicRate(this, DateUtil.toMillisWithOffset(DateUtil.getToday(), -12), DateUtil.getNow(), new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {

                        List<Bucket> bukets = dataReadResponse.getBuckets();

                        JSONArray arrays = new JSONArray();
                        logger.debug("buckets size : {}", bukets.size());
                        // Sync is marked on with type 1, and a SYNC_RES success event is posted,
                        // before any bucket is parsed. A later JSON failure still leaves sync
                        // recorded as on.
                        BelloMemberInfo info = getMemberInfo2();
                        info.setSyncHealth(true);
                        info.setHealthSyncType(1);
                        saveMemberInfo(info);
                        EventBus.getDefault().post(new HealthSyncEvent(HealthSyncEvent.SyncType.SYNC_RES, HealthSyncEvent.SyncStatus.SUCCESS));

                        for (Bucket bucket : bukets) {

                            JSONObject stepResult = new JSONObject();
                            GoogleFitSyncData syncData = new GoogleFitSyncData();
                            try {
                                stepResult.put("start", GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                stepResult.put("end", GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                syncData.setStartTime(GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                syncData.setEndTime(GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                for (DataSet dataSet : bucket.getDataSets()) {

                                    if(dataSet.getDataPoints().size() > 0) {
                                        switch (dataSet.getDataType().getName()) {
                                            case "com.google.calories.bmr.summary":
                                                // Only the first data point's average is used; later
                                                // points in the same set are ignored.
                                                stepResult.put("google_bmr", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                syncData.setBmr(dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE).asFloat());
                                                logger.debug("CALRORIES BMR : {}", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                break;
                                            default:
                                                logger.debug("need to handle " + dataSet.getDataType().getName());
                                                break;
                                        }
                                    }else{
                                        switch (dataSet.getDataType().getName()) {
                                            case "com.google.calories.bmr.summary":
                                                stepResult.put("google_bmr", 0);
                                                syncData.setBmr(0);
                                                break;
                                            default:
                                                logger.debug("need to no data handle " + dataSet.getDataType().getName());
                                                break;
                                        }
                                    }
                                }
                                stepResult.put("activity", bucket.getActivity());
                            } catch (JSONException e) {
                                healthSyncPending = true;
                                return;
                            }

                            arrays.put(stepResult);
                        }

                        // getInt truncates each BMR before summing, while count is a double, so
                        // the final division is floating point. Example: 1500.7 and 1600.2 add as
                        // 1500 + 1600 = 3100, and 3100 / 2.0 gives 1550. With no positive values,
                        // 0 is passed on.
                        int total_avg = 0;
                        double count = 0;

                        try {
                            for(int i = 0; i < arrays.length(); i++){
                                // Each entry is reparsed from its string form, so the stored field
                                // values come back as JSON text read through getDouble and getInt.
                                JSONObject stepResult = new JSONObject(arrays.get(i).toString());
                                if(stepResult.has("google_bmr") && stepResult.getDouble("google_bmr") > 0.0) {
                                    total_avg += stepResult.getInt("google_bmr");
                                    count++;
                                }
                            }
                            logger.debug("total google_bmr : {} avg : {}",total_avg, total_avg > 0 ?  (int) (total_avg / count) : 0 );

                            total_avg = total_avg > 0 ? (int) (total_avg / count) : 0 ;

                            logger.debug("mAvgBMR : {}", total_avg );

                            readTodayHistory(total_avg);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            healthSyncPending = true;
                        }
                    }
                }, new OnCompleteListener<DataReadResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<DataReadResponse> task) {
                        dismissProgress();
                    }
                });
    }

    /**
     * Reads today's aggregated Google Fit buckets, from the start of the day to the daily end, and
     * keeps two numbers on the user detail. One is the per-bucket average of positive step counts,
     * as an int. The other is the per-bucket average of positive nutrient calories, rounded to two
     * decimals. A missing user detail is replaced by a new one before saving.
     */
    private void readDailyActivity(){
        GoogleFitUtil.readAggregatedHistory(this, DateUtil.getTodayStart(), DateUtil.getDailyEnd(), new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        List<Bucket> bukets = dataReadResponse.getBuckets();

                        JSONArray arrays = new JSONArray();

                        for (Bucket bucket : bukets) {

                            JSONObject stepResult = new JSONObject();
                            try {
                                stepResult.put("start", GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                stepResult.put("end", GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                logger.debug("start date : [{}] , end date : [{}]", GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)),
                                        GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));

                                for (DataSet dataSet : bucket.getDataSets()) {

                                    if(dataSet.getDataPoints().size() > 0) {
                                        logger.debug("dataSet.getDataType().getName() : [{}]", dataSet.getDataType().getName());
                                        switch (dataSet.getDataType().getName()) {
                                            // The distance point fields are only logged; the
                                            // stored value is the first point's distance.
                                            case "com.google.distance.delta":
                                                for(DataPoint point : dataSet.getDataPoints()){
                                                    DataType dataType = point.getDataType();
                                                    for (Field field : dataType.getFields()) {
                                                        logger.debug("############## distance name : {} format : {}", field.getName(), field.getFormat());
                                                    }
                                                }
                                                stepResult.put("distance", dataSet.getDataPoints().get(0).getValue(Field.FIELD_DISTANCE));
                                                break;
                                            case "com.google.speed.summary":
                                                stepResult.put("speed", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                break;
                                            case "com.google.calories.expended":
                                                stepResult.put("calories", dataSet.getDataPoints().get(0).getValue(Field.FIELD_CALORIES));
                                                break;
                                            case "com.google.nutrition.summary":
                                                // getKeyValue returns null when the nutrient map has
                                                // no calories key. put with null removes the key, so
                                                // that bucket adds nothing to intake.
                                                logger.debug("nutrition : {}", dataSet.getDataPoints().get(0).getValue(Field.FIELD_NUTRIENTS).getKeyValue("calories"));
                                                stepResult.put("nutrients", dataSet.getDataPoints().get(0).getValue(Field.FIELD_NUTRIENTS).getKeyValue("calories"));
                                                break;
                                            case "com.google.weight.summary":
                                                logger.debug("weight value : {}", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                stepResult.put("weight_kg", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                break;
                                            case "com.google.height.summary":
                                                logger.debug("height value : {}", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                stepResult.put("height_meter", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                break;
                                            case "com.google.step_count.delta":
                                                stepResult.put("steps", dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS));
                                                break;
                                            case "com.google.active_minutes":
                                                stepResult.put("active_minutes", dataSet.getDataPoints().get(0).getValue(Field.FIELD_DURATION));
                                                break;
                                            // BMR data is only logged here; readBmrHistory is
                                            // where BMR is averaged.
                                            case "com.google.calories.bmr.summary":
                                                for(DataPoint point : dataSet.getDataPoints()){
                                                    DataType dataType = point.getDataType();
                                                    for (Field field : dataType.getFields()) {
                                                        logger.debug("############## google bmr name : {} format : {}", field.getName(), field.getFormat());
                                                    }
                                                }

                                                break;
                                            default:
                                                break;
                                        }
                                    }else{
                                        // Empty sets record 0 per type, which the averaging skips
                                        // because only values above 0 count. Empty weight and
                                        // height use the keys "weight" and "height", not
                                        // "weight_kg" and "height_meter".
                                        switch (dataSet.getDataType().getName()) {
                                            case "com.google.distance.delta":
                                                stepResult.put("distance", 0);
                                                break;
                                            case "com.google.speed.summary":
                                                stepResult.put("speed", 0);
                                                break;
                                            case "com.google.calories.expended":
                                                stepResult.put("calories", 0);
                                                break;
                                            case "com.google.nutrition.summary":
                                                stepResult.put("nutrients", 0);
                                                break;
                                            case "com.google.weight.summary":
                                                stepResult.put("weight", 0);
                                                break;
                                            case "com.google.height.summary":
                                                stepResult.put("height", 0);
                                                break;
                                            case "com.google.step_count.delta":
                                                stepResult.put("steps", 0);
                                                break;
                                            case "com.google.active_minutes":
                                                stepResult.put("active_minutes", 0);
                                                break;
                                            case "com.google.calories.bmr.summary":
                                                stepResult.put("google_bmr", 0);
                                                break;
                                            default:
                                                logger.debug("need to no data handle " + dataSet.getDataType().getName());
                                                break;
                                        }
                                    }
                                }
                                stepResult.put("activity", bucket.getActivity());
                            } catch (JSONException e) {
                                healthSyncPending = true;
                                return;
                            }
                            arrays.put(stepResult);
                        }

                        try{
                            JSONObject result = new JSONObject();
                            result.put("activities", arrays);
                            logger.debug("result : {}",result);

                            // Averages are per bucket with a positive value, not per day. Steps of
                            // 4000 and 2501 in two buckets give 6501 / 2.0 = 3250.5, cast to 3250.
                            // A bucket with 0 steps is left out of both the sum and the count.
                            int total_avg = 0;
                            double count = 0;

                            double total_intake = 0;
                            double intake_count = 0;
                            for(int i = 0; i < arrays.length(); i++){
                                JSONObject stepResult = new JSONObject(arrays.get(i).toString());
                                if(stepResult.has("steps") && stepResult.getDouble("steps") > 0.0) {
                                    total_avg += stepResult.getInt("steps");
                                    count++;
                                }
                                if(stepResult.has("nutrients") && stepResult.getDouble("nutrients") > 0.0) {
                                    total_intake += stepResult.getDouble("nutrients");
                                    intake_count++;
                                }
                            }

                            logger.debug("total steps : {} avg : {}",total_avg, total_avg > 0 ?  (int) (total_avg / count) : 0 );
                            logger.debug("total intake : {} avg : {}",total_intake, total_intake > 0 ? total_intake / intake_count: 0 );

                            BelloMemberInfo mMemberInfo = getMemberInfo2();
                            logger.debug("mMemberInfo : {}",mMemberInfo.toString());
                            logger.debug("mMemberInfo.getUserDetail() : {}",mMemberInfo.getUserDetail());

                            BelloUserDetail mBelloUserDetail = mMemberInfo.getUserDetail();
                            if(mBelloUserDetail == null) {
                                mBelloUserDetail = new BelloUserDetail();
                            }

                            // With no positive steps, total_avg stays 0 and 0 is stored directly,
                            // so the count is never divided into.
                            mBelloUserDetail.setToday_step_count_delta(total_avg > 0 ? (int) (total_avg / count) : total_avg);
                            // Locale.US keeps a dot as the decimal separator so Float.valueOf can
                            // parse the text back. For example, 1234.567 becomes "1234.57" and
                            // then 1234.57f.
                            mBelloUserDetail.setToday_nutrient_calories(Float.valueOf(String.format(Locale.US, "%.2f", total_intake > 0 ? total_intake / intake_count : total_intake)));

                            mMemberInfo.setUserDetail(mBelloUserDetail);
                            saveMemberInfo(mMemberInfo);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            healthSyncPending = true;
                        }
                    }
                }, new OnCompleteListener<DataReadResponse>() {
            @Override
            public void onComplete(@NonNull Task<DataReadResponse> task) {
                // Cleared on completion, so later syncs skip this read until a JSON failure
                // elsewhere sets the flag again.
                healthSyncPending = false;
            }
        });
    }

    /**
     * Reads today's aggregated buckets from the start of the day up to now and works out active
     * calories per bucket: expended calories minus a BMR. In test mode the BMR is the report's
     * basal_metabolic_rate; otherwise it is the Google Fit average passed in. The positive
     * per-bucket results are averaged and saved as latest exercise only when stored member info
     * and its user detail exist.
     */
    private void readTodayHistory(int _avgMetabolicRate){

        logger.debug("jdoe ### googleFitReadTodayHistoryData("+_avgMetabolicRate +")");

        GoogleFitUtil.readAggregatedHistory(this, DateUtil.getTodayStart(), DateUtil.getNow()
                , new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {

                        List<Bucket> bukets = dataReadResponse.getBuckets();

                        JSONArray arrays = new JSONArray();

                        for (Bucket bucket : bukets) {

                            JSONObject stepResult = new JSONObject();
                            GoogleFitSyncData syncData = new GoogleFitSyncData();
                            try {
                                stepResult.put("start", GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                stepResult.put("end", GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                syncData.setStartTime(GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                syncData.setEndTime(GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));

                                logger.debug("start date : [{}] , end date : [{}]", GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)),
                                        GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));

                                for (DataSet dataSet : bucket.getDataSets()) {

                                    if(dataSet.getDataPoints().size() > 0) {

                                        switch (dataSet.getDataType().getName()) {
                                            case "com.google.distance.delta":
                                                for(DataPoint point : dataSet.getDataPoints()){
                                                    DataType dataType = point.getDataType();
                                                    for (Field field : dataType.getFields()) {
                                                        logger.debug("############## distance name : {} format : {}", field.getName(), field.getFormat());
                                                    }
                                                }
                                                stepResult.put("distance", dataSet.getDataPoints().get(0).getValue(Field.FIELD_DISTANCE));
                                                syncData.setDistance(dataSet.getDataPoints().get(0).getValue(Field.FIELD_DISTANCE).asFloat());
                                                break;
                                            case "com.google.speed.summary":
                                                stepResult.put("speed", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                syncData.setSpeed(dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE).asFloat());
                                                break;
                                            case "com.google.calories.expended":

                                                int total_calories = 0;
                                                int metabolism_rate = 0;

                                                // Active calories per bucket. Example: 2300 kcal
                                                // expended with a BMR of 1550 gives 750. With 1400
                                                // expended, the result is -150, which the floor
                                                // below turns into 0. Without a loaded report, the
                                                // value is 0.
                                                total_calories = (int) dataSet.getDataPoints().get(0).getValue(Field.FIELD_CALORIES).asFloat();
                                                if(metabolicResult != null && metabolicResult.getMeasure() != null){
                                                    // In test mode, the report BMR is rounded to a whole
                                                    // number through String.format before parseInt; for
                                                    // example, 1549.6 becomes "1550" and then 1550.
                                                    metabolism_rate = isTestMode?
                                                            Integer.parseInt(String.format("%.0f", + metabolicResult.getMeasure().getBasal_metabolic_rate())) :
                                                            _avgMetabolicRate;
                                                    total_calories = total_calories - metabolism_rate;
                                                }else{
                                                    total_calories = 0;
                                                }

                                                if(total_calories <= -1){
                                                    total_calories = 0;
                                                }

                                                logger.debug("##### avrBMR : {}, calories : {}, calc_calories:{}",_avgMetabolicRate,
                                                        (int) dataSet.getDataPoints().get(0).getValue(Field.FIELD_CALORIES).asFloat(),
                                                        total_calories);
                                                // 오늘의 활동 칼로리 = 총피칼로리 - 기초대사량
                                                stepResult.put("calories", total_calories);
                                                syncData.setCalories(dataSet.getDataPoints().get(0).getValue(Field.FIELD_CALORIES).asFloat());
                                                break;
                                            case "com.google.nutrition.summary":
                                                // A boxed Float keeps a missing calories key as
                                                // null. The null then removes "nutrients" from the
                                                // entry, so the bucket adds nothing to intake.
                                                Float nutrientCalories = dataSet.getDataPoints().get(0).getValue(Field.FIELD_NUTRIENTS).getKeyValue("calories");
                                                logger.debug("nutrition : {}", nutrientCalories);
                                                stepResult.put("nutrients", nutrientCalories);
                                                syncData.setNutrients(nutrientCalories != null ? nutrientCalories : 0f);
                                                break;
                                            case "com.google.weight.summary":
                                                logger.debug("weight value : {}", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                stepResult.put("weight_kg", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                syncData.setWeight(dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE).asFloat());
                                                break;
                                            case "com.google.height.summary":
                                                logger.debug("height value : {}", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                stepResult.put("height_meter", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                syncData.setHeight(dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE).asFloat());
                                                break;
                                            case "com.google.step_count.delta":
                                                stepResult.put("steps", dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS));
                                                syncData.setSteps(dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt());
                                                break;
                                            case "com.google.active_minutes":
                                                stepResult.put("active_minutes", dataSet.getDataPoints().get(0).getValue(Field.FIELD_DURATION));
                                                syncData.setActiveMinutes(dataSet.getDataPoints().get(0).getValue(Field.FIELD_DURATION).asInt());
                                                break;
                                            // BMR data from this read is ignored; the BMR comes
                                            // from the argument or from the report instead.
                                            case "com.google.calories.bmr.summary":
                                                break;
                                            default:
                                                logger.debug("need to handle " + dataSet.getDataType().getName());
                                                break;
                                        }
                                    }else{
                                        switch (dataSet.getDataType().getName()) {
                                            case "com.google.distance.delta":
                                                stepResult.put("distance", 0);
                                                syncData.setDistance(0f);
                                                break;
                                            case "com.google.speed.summary":
                                                stepResult.put("speed", 0);
                                                syncData.setSpeed(0f);
                                                break;
                                            case "com.google.calories.expended":
                                                stepResult.put("calories", 0);
                                                syncData.setCalories(0f);
                                                break;
                                            case "com.google.nutrition.summary":
                                                stepResult.put("nutrients", 0);
                                                syncData.setNutrients(0f);
                                                break;
                                            case "com.google.weight.summary":
                                                stepResult.put("weight", 0);
                                                syncData.setWeight(0f);
                                                break;
                                            case "com.google.height.summary":
                                                stepResult.put("height", 0);
                                                syncData.setHeight(0f);
                                                break;
                                            case "com.google.step_count.delta":
                                                stepResult.put("steps", 0);
                                                syncData.setSteps(0);
                                                break;
                                            case "com.google.active_minutes":
                                                stepResult.put("active_minutes", 0);
                                                syncData.setActiveMinutes(0);
                                                break;
                                            case "com.google.calories.bmr.summary":
                                                stepResult.put("google_bmr", 0);
                                                syncData.setBmr(0);
                                                break;
                                            default:
                                                logger.debug("need to no data handle " + dataSet.getDataType().getName());
                                                break;
                                        }
                                    }
                                }
                                stepResult.put("activity", bucket.getActivity());
                                syncData.setActivity(bucket.getActivity());
                            } catch (JSONException e) {
                                // As in the other reads, one failing bucket ends the method with
                                // nothing saved and healthSyncPending set to true.
                                healthSyncPending = true;
                                return;
                            }
                            arrays.put(stepResult);
                        }

                        try{
                            JSONObject result = new JSONObject();
                            result.put("activities", arrays);
                            logger.debug("result : {}",result);

                            // Steps and intake are averaged here for the log only; only the
                            // calorie average is saved.
                            int total_avg = 0;
                            double total_calories = 0;
                            double count = 0; // steps

                            double total_intake = 0;
                            double intake_count = 0;

                            int calories_count = 0;

                            for(int i = 0; i < arrays.length(); i++){
                                JSONObject stepResult = new JSONObject(arrays.get(i).toString());
                                if(stepResult.has("steps") && stepResult.getDouble("steps") > 0.0) {
                                    total_avg += stepResult.getInt("steps");
                                    count++;
                                }
                                if(stepResult.has("nutrients") && stepResult.getDouble("nutrients") > 0.0) {
                                    total_intake += stepResult.getDouble("nutrients");
                                    intake_count++;
                                }
                                // The calorie floor above makes negative values 0, so buckets that
                                // burned no more than the BMR are excluded from the calorie
                                // average.
                                if(stepResult.has("calories") && stepResult.getDouble("calories") > 0.0) {
                                    total_calories += stepResult.getDouble("calories");
                                    calories_count++;
                                }
                            }

                            logger.debug("total steps : {} avg : {}",total_avg, total_avg > 0 ?  (int) (total_avg / count) : 0 );
                            logger.debug("total intake : {} avg : {}",total_intake, total_intake > 0 ? total_intake / intake_count: 0 );

                            BelloMemberInfo memberInfo = getMemberInfo2();
                            if(memberInfo != null && memberInfo.getUserDetail() != null){

                                logger.debug("#### calories : {}, calories_count :{}",total_calories, calories_count);
                                // The average is formatted to two decimals with Locale.US,
                                // reparsed and truncated to int. For example, 750 and 320 over two
                                // buckets give 535.00, stored as 535. With no positive buckets,
                                // the sum 0 is stored.
                                memberInfo.setLatestExercise((int) Double.parseDouble(String.format(Locale.US, "%.2f", calories_count > 0 ? total_calories / calories_count : total_calories)));

                                saveMemberInfo(memberInfo);
                                // Posted after the exercise value is saved, so subscribers that
                                // read member info see the new number. This is the second SYNC_RES
                                // success event of a round that began in readBmrHistory.
                                EventBus.getDefault().post(new HealthSyncEvent(HealthSyncEvent.SyncType.SYNC_RES, HealthSyncEvent.SyncStatus.SUCCESS));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            healthSyncPending = true;
                        }
                    }
                }, new OnCompleteListener<DataReadResponse>() {
            @Override
            public void onComplete(@NonNull Task<DataReadResponse> task) {
                healthSyncPending = false;
                // readLastWeight starts from the completion handler, after healthSyncPending is
                // cleared.
                readLastWeight();
            }
        });
    }

    /**
     * Checks Google Fit for a weight newer than the report's last weight update and uploads it. It
     * needs a loaded report with a non-empty last_weight_update_dt, which is also the start of the
     * read window. The last weight point across all buckets wins.
     */
    private void readLastWeight(){
        if(metabolicResult == null || metabolicResult.getUser() == null) return;
        String lastWeightUpdateDt = metabolicResult.getUser().getLast_weight_update_dt();
        if(Utils.isNullOrEmpty(lastWeightUpdateDt)) return;
        GoogleFitUtil.readWeightAndHeight(this, DateUtil.toMillis(lastWeightUpdateDt)
                , DateUtil.getNow()
                , new OnCompleteListener<DataReadResponse>() {
                    @Override
                    public void onComplete(Task<DataReadResponse> task) {
                        if(task.isSuccessful() && task.getResult() != null){
                            float weight = 0;
                            String googleUpdateDt = "";
                            // keep the last weight point and its time
                            for(Bucket bucket : task.getResult().getBuckets()){
                                for(DataSet dataSet : bucket.getDataSets()) {
                                    // Only sets of TYPE_WEIGHT are read; height sets returned by
                                    // the same call are skipped. Each later point overwrites both
                                    // the weight and its time.
                                    if(dataSet.getDataType().equals(DataType.TYPE_WEIGHT)){
                                        for(DataPoint point : dataSet.getDataPoints()){
                                            googleUpdateDt = DateUtil.toDateTimeString(point.getEndTime(TimeUnit.MILLISECONDS));
                                            weight = point.getValue(Field.FIELD_WEIGHT).asFloat();
                                        }
                                    }
                                }
                            }

                            if(weight > 0){
                                double currWeight = Double.valueOf(weight);
                                // Any unit other than "kg", compared case-insensitively, is
                                // treated as pounds. For example, 70 kg becomes about 154.3. If
                                // the conversion throws, the kilogram value is kept.
                                if(!"kg".equalsIgnoreCase(metabolicResult.getUser().getWeight_unit())){
                                    try {
                                        currWeight = UnitConverter.convert(currWeight, UnitConverter.Unit.KILOGRAM, UnitConverter.Unit.POUND);
                                    } catch (UnitConverter.IncompatibleUnitTypesException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // weight was already above 0, so this check fails only when the
                                // conversion returned a non-positive value. In that case the
                                // stored latest weight is reset to 0 with an empty time.
                                if(currWeight > 0) {

                                    // Both strings must be ISO local date-time text, in the
                                    // pattern yyyy-MM-dd'T'HH:mm:ss, or LocalDateTime.parse
                                    // throws. Only a Google Fit time strictly after the stored one
                                    // triggers an upload.
                                    LocalDateTime lastUpdateDt = LocalDateTime.parse(metabolicResult.getUser().getLast_weight_update_dt());
                                    LocalDateTime googleUpdateDt2 = LocalDateTime.parse(googleUpdateDt);
                                    logger.debug("jdoe ### lastUpdateDt: {}, googleUpdateDt: {}", lastUpdateDt, googleUpdateDt2);
                                    if (lastUpdateDt.isBefore(googleUpdateDt2)) {
                                        logger.debug("jdoe ### startBodyInfo start!!!");
                                        updateBodyWeight((float) currWeight, googleUpdateDt);
                                    }
                                }else{
                                    logger.debug("jdoe ### weight <= 0");
                                    BelloMemberInfo memberInfo = getMemberInfo2();
                                    if(memberInfo != null && memberInfo.getUserDetail() != null) {
                                        memberInfo.getUserDetail().setLatest_weight(0);
                                        memberInfo.getUserDetail().setLatest_weight_time_dt("");
                                        saveMemberInfo(memberInfo);
                                    }
                                }
                            }
                        } else {
                            logger.error("Error reading data: {}", task.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * If the Google account already holds the fitness scopes, the action runs at once. Otherwise
     * GoogleSignIn shows its consent flow, and the result returns to onActivityResult with the
     * enum ordinal as the request code, for example 5 for UPDATE_AND_READ_DATA.
     */
    private void requestFitPermissions(GoogleFitActionRequestCode requestCode) {
        if (hasFitPermissions()) {
            handleFitAction(requestCode);
        } else {
            GoogleSignIn.requestPermissions(
                    this,
                    requestCode.ordinal(),
                    getGoogleAccount(),
                    GoogleFitUtil.buildFitnessOptions());
        }
    }

    /**
     * Posts the current report sticky, so fragments that register later still receive it.
     * loadExerciseVideos calls this on its cached path.
     */
    private void postMetabolicResult(){
        EventBus.getDefault().postSticky(new MetabolicResultDataChangedEvent(metabolicResult));
    }

    /**
     * Checks the account returned by getGoogleAccount against the same fitness options that are
     * requested, so a true result means requestPermissions would ask for nothing new.
     */
    private boolean hasFitPermissions() {
        return GoogleSignIn.hasPermissions(getGoogleAccount(),
                GoogleFitUtil.buildFitnessOptions());
    }

    /**
     * ButterKnife binds this in onCreate to three views, and each logs an analytics event first.
     * r2 starts device connection from home, Jc shows the browse page (1) and Kc shows the summary
     * page (0).
     */
    @OnClick({R.id.Jc, R.id.Kc, R.id.r2})
    public void OnClickButton(View v) {
        switch (v.getId()) {
            case R.id.r2: {
                GAUtils.logEvent(firebaseAnalytics,"sum_scanconnect");
                ConfigManager.startConnectDeviceFromHome(true);
            }
            break;
            case R.id.Jc: {
                GAUtils.logEvent(firebaseAnalytics,"browse");
                toggleTab(1);
            }
            break;
            case R.id.Kc: {
                GAUtils.logEvent(firebaseAnalytics,"sum");
                toggleTab(0);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Handles the return from GoogleSignIn.requestPermissions. RESULT_OK maps the request code
     * back to this class's enum by ordinal and runs that action. RESULT_CANCELED turns health sync
     * off only when the code equals UPDATE_AND_READ_DATA's ordinal in the enumber package's enum;
     * any other combination changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.debug("##MOSS##onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        if (resultCode == RESULT_OK) {
            handleFitAction(GoogleFitActionRequestCode.values()[requestCode]);
        } else if (resultCode == RESULT_CANCELED
                && requestCode == ohc.app.bello.enumber.GoogleFitActionRequestCode.UPDATE_AND_READ_DATA.ordinal()) {
            BelloMemberInfo memberInfo = getMemberInfo2();
            memberInfo.setSyncHealth(false);
            saveMemberInfo(memberInfo);
            logger.debug("onActivityResult request code :{}", requestCode);
        }
    }

    /**
     * Sets the binding root as content, then binds click handlers and registers for events, then
     * reads the device status before filling the pager, which depends on it. It ends by fetching
     * the user detail. The main report is not loaded here; onResume loads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityBelloHomeBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);
        ButterKnife.bind(this);
        // Registration delivers any stored sticky GetBelloUserInfoEvent straight away on this
        // main-thread subscriber.
        EventBus.getDefault().register(this);
        initDeviceStatus();
        initApi();
        loadUserDetail();
    }

    /**
     * Unregisters from EventBus so no more events reach a destroyed activity. This is paired with
     * the single register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each resume reloads memberInfo from storage. The image view shows only when a firmware
     * update was cancelled and the device is not BELLO. The report for the device status is then
     * reloaded, and the permission and sync chain runs while health sync is on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        memberInfo = getMemberInfo2();
        sdk = null;

        if(binding.imageView != null) {
            if (memberInfo.isFirmwareUpdateCancled() && deviceStatus != DeviceStatus.BELLO) {
                binding.imageView.setVisibility(View.VISIBLE);
            } else {
                binding.imageView.setVisibility(View.GONE);
            }
        }

        if(deviceStatus == DeviceStatus.PIGLET){
            loadMainReportPiglet();
        }else{
            loadMainReport();
        }
        if(memberInfo.isSyncHealth()){
            checkPermissionsAndSync(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
        }
        // Any exact-alarm dialog still held is dismissed. The report reload above is asynchronous,
        // so handleReminders may show a new one when its response arrives.
        if(dialog2 != null){
            dialog2.dismiss();
            dialog2 = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
