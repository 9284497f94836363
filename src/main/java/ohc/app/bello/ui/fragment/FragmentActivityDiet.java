/*
 * Shows either an activity chart or a diet chart in one fragment, chosen by the boolean argument
 * from newInstance and read into activityMode. In diet mode, the week and month toggles request
 * daily intake from the server, fill the meal and macro summary views, and push the day list as
 * JSON into the WebView chart. In activity mode, a body-info response starts a Google Fit read of
 * basal metabolic rate; the average it yields feeds a second Google Fit read of aggregated
 * history, and the merged per-day JSON goes to both chart WebViews. Health sync first needs the
 * ACTIVITY_RECOGNITION runtime permission and then Google Fit OAuth permissions, and the outcome
 * is saved on memberInfo. requestInProgress allows one server request at a time, and the
 * page-loaded flags hold back JavaScript calls until each chart page has finished loading.
 */
package ohc.app.bello.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.FragmentActivityDietContentBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.GoogleFitActionRequestCode;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.healthsync.GoogleFitUtil;
import ohc.app.bello.healthsync.model.GoogleFitSyncData;
import ohc.app.bello.iamportsdk.BelloWebViewClient;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.intake.ResponseDailyIntake;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.user.ResponseBodyInfo;
import ohc.app.bello.ui.fragment.base.BaseFragment;
import ohc.app.bello.ui.widget.tooltip.Tooltip;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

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

public class FragmentActivityDiet extends BaseFragment {
    private final Logger logger = LoggerFactory.getLogger(FragmentActivityDiet.class);
    private Unbinder unbinder;
    /**
     * Bundle keys written by newInstance; initDefaults reads ARG_ACTIVITY back to set
     * activityMode.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_ACTIVITY = "activity";

    private FragmentActivityDietContentBinding binding;
    /**
     * Set once in initDefaults from the arguments. true takes the body-info plus Google Fit path
     * and feeds two charts; false takes the intake path and feeds only the main chart.
     */
    private boolean activityMode = false;
    /**
     * Set to true just before a server call in requestBodyIndexDaily or requestIntakeDaily, and
     * set back to false in every callback branch. While it is true, a new request returns at once
     * and is not queued, so a toggle or arrow tap during a pending call loads nothing new.
     */
    private boolean requestInProgress = false;
    /**
     * The last successful weekly and monthly responses. showNextDate and showPrevDate read their
     * next_date or prev_date, checking body info before intake.
     */
    private ResponseBodyInfo weeklyBodyInfo = null;
    private ResponseBodyInfo monthlyBodyInfo = null;
    private ResponseDailyIntake weeklyIntake = null;
    private ResponseDailyIntake monthlyIntake = null;
    /**
     * weekDate and monthDate drive the label and the visibility of the date buttons. The RangeDate
     * pair holds the base date sent to the server when a toggle is checked. initDefaults sets all
     * four to today.
     */
    private String weekDate = "";
    private String monthDate = "";
    private String weekRangeDate = "";
    private String monthRangeDate = "";
    /**
     * Updated by the page-load listener installed in setupWebView. setChartData2 and
     * setSubChartData check these flags and keep retrying until they become true.
     */
    private boolean chartPageLoaded = false;
    private boolean subChartPageLoaded = false;
    /**
     * When true, the next readBmrHistory ends its window at today instead of at endDate, and then
     * clears the flag, so only the first read is anchored to today.
     */
    private boolean firstLoad = true;
    /**
     * The ACTIVITY_RECOGNITION runtime permission exists only from Android Q (API 29). On older
     * devices this is false and isActivityRecognitionGranted always reports granted.
     */
    private boolean activityRecognitionRequired = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    /**
     * Computed once in initDefaults from metabolicResult, and used only to choose the colors and
     * text for tab G and label d0 in activity mode.
     */
    private boolean goalSettingYn = false;

    /**
     * Filled from the sticky MetabolicResultDataChangedEvent; stays null until such an event with
     * a non-null result arrives.
     */
    private ResponseMainReport.MetabolicResult metabolicResult = null;

    /**
     * Sticky delivery means a result posted before registration still arrives when this fragment
     * registers. Registration in onCreateView happens before initDefaults, so a result that was
     * already posted can be in place when goalSettingYn is computed. An event whose result is null
     * keeps the previous value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MetabolicResultDataChangedEvent metabolicResultDataChangedEvent) {
        logger.debug("#### onEvent  isPiglet : {} ###",paused);
        if (metabolicResultDataChangedEvent.getMetabolicResult() != null) {
            metabolicResult = metabolicResultDataChangedEvent.getMetabolicResult();
        }
    }

    /**
     * A SYNC_REQ sync event restarts the permission chain, and only in activity mode; other sync
     * types and diet mode ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthSyncEvent event) {
        if (null!=event && activityMode && event.getSyncType() == HealthSyncEvent.SyncType.SYNC_REQ) {
            checkPermissionsAndRun(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
        }
    }

    /**
     * Walks the permission ladder. If activity recognition is granted, it moves on to the Google
     * Fit permission step. If not, it asks again when Android says a rationale should be shown,
     * asks once on the very first attempt, shows a dialog pointing to app settings while
     * isFirstSyncGoogleHealth holds, and otherwise turns health sync off. A grant through the
     * launcher re-enters this method and then takes the first branch.
     */
    private void checkPermissionsAndRun(GoogleFitActionRequestCode actionRequestCode) {
        logger.debug("### Health sync checkPermissionsAndRun permission Request {}###", actionRequestCode);
        if (isActivityRecognitionGranted()) {
            requestGoogleFitPermission(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
        } else {
            logger.debug("### Health sync checkPermissionsAndRun permission Request requestCode : {}###", ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION));
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION)) {
                // The user denied the request before but didn't check the "Don't ask again" checkbox.
                requestActivityRecognitionPermission(actionRequestCode);
            } else if (memberInfo.isFirstActivityRecognition()) {
                // The first-attempt flag is cleared and saved before the system prompt appears, so
                // a later call after a denial falls through to the settings dialog or the sync-off
                // branch instead of asking again.
                memberInfo.setFirstActivityRecognition(false);
                saveMemberInfo(memberInfo);
                // Not asked before, so request directly.
                requestActivityRecognitionPermission(actionRequestCode);
            } else if (memberInfo.isFirstSyncGoogleHealth()) {
                // The empty click lambda leaves the dialog's own behaviour to the two buttons
                // wired below, which are looked up after show() so the content view exists.
                contentDialog = createContentDialog(R.layout.B1, false, v -> {});
                contentDialog.show();
                Button cancelBtn = (Button) contentDialog.findViewById(R.id.N1);
                Button settingBtn = (Button) contentDialog.findViewById(R.id.v2);
                // Cancelling turns sync off only if the permission is still missing, so a user who
                // granted it in settings in the meantime keeps sync enabled.
                cancelBtn.setOnClickListener((l)->{
                    if (!isActivityRecognitionGranted()) {
                        memberInfo.setSyncHealth(false);
                        saveMemberInfo(memberInfo);
                    }
                    dismissAllDialogs();
                });
                settingBtn.setOnClickListener((l)->{
                    dismissAllDialogs();
                    // A "package:" URI with this app's package name opens the system app-details
                    // screen, where the permission can be granted by hand. FLAG_ACTIVITY_NEW_TASK
                    // starts it as a separate task.
                    Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()));
                    appDetailsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    appDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(appDetailsIntent);
                });
                // Back or an outside tap cancels the dialog without going through the cancel
                // button, so the same permission check and sync-off step is repeated here.
                contentDialog.setOnCancelListener(dialog -> {
                    if (!isActivityRecognitionGranted()) {
                        memberInfo.setSyncHealth(false);
                        saveMemberInfo(memberInfo);
                    }
                });
            } else {
                // The permission is denied, the system gives no rationale, and both first-time
                // flags are spent, so sync is switched off and saved without prompting.
                memberInfo.setSyncHealth(false);
                saveMemberInfo(memberInfo);
            }
        }
    }

    /**
     * Enables both buttons, then hides A when the selected period (a week if Z is checked, a month
     * otherwise) contains today, and shows A and B for any other period. B is never hidden here;
     * the server callbacks then set A and B from the presence of next_date and prev_date, which
     * overrides this first guess.
     */
    private void updateDateButtons() {
        binding.B.setEnabled(true);
        binding.A.setEnabled(true);
        if (binding.Z.isChecked()) {
            if (DateUtil.isThisWeek(weekDate)) {
                binding.A.setVisibility(View.INVISIBLE);
            } else {
                binding.A.setVisibility(View.VISIBLE);
                binding.B.setVisibility(View.VISIBLE);
            }
        } else {
            if (DateUtil.isThisMonth(monthDate)) {
                binding.A.setVisibility(View.INVISIBLE);
            } else {
                binding.A.setVisibility(View.VISIBLE);
                binding.B.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * true only when metabolicResult and its goal_status are both present and setting_yn equals
     * "Y" in any letter case; every other case, including no event received yet, gives false.
     */
    private boolean isGoalSettingYn() {
        if (metabolicResult == null) {
            return false;
        }
        if (metabolicResult.getGoal_status() == null) {
            return false;
        }
        if ("Y".equalsIgnoreCase(metabolicResult.getGoal_status().getSetting_yn())) {
            return true;
        }
        return false;
    }

    /**
     * Returns an account bound to the fitness options from GoogleFitUtil; both the permission
     * check and the permission request use this same account and options.
     */
    private GoogleSignInAccount getGoogleSignInAccount() {
        return GoogleSignIn.getAccountForExtension(getActivity(), GoogleFitUtil.buildFitnessOptions());
    }

    /**
     * Age is counted as current year minus birth year plus one, using only the year field before
     * the first "-", so month and day are ignored. For example, a birth year 30 years before the
     * current year gives 31. Returns 0 when memberInfo or its user detail is null.
     */
    private int getUserAge() {
        int userAge = 0;
        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();
            if (userDetail != null) {
                String sBirthDay = userDetail.getUser_birthdate();
                String strBirth[] = sBirthDay.split("-");
                String strNow[] = DateUtil.getCurrentDate().split("-");

                int year = Integer.parseInt(strNow[0]);
                int birthYear = Integer.parseInt(strBirth[0]);
                int age = year - birthYear;
                userAge = (age + 1);
            }
        }
        return userAge;
    }

    /**
     * Kept between calls. It changes only when a read finds at least one positive BMR bucket;
     * otherwise the previous average is passed on again.
     */
    private int mAvgBMR = 0;
    /**
     * First step of the activity chain, called from requestBodyIndexDaily. It reads Google Fit
     * basal metabolic rate over a window that ends at the end of endDate (today on the first
     * load), starting from the -12 offset given to toMillisWithOffset. It averages the positive
     * bucket values and then calls readActivityHistory with the original startDate and endDate.
     * The loading dialog is dismissed on completion whatever the outcome.
     */
    private void readBmrHistory(final String startDate, final String endDate, final List<ResponseBodyInfo.UserBodyInfo> bodyInfolist) {
        showLoadingDialog("");
        logger.debug("googleFitReadHistoryData startDate : {}, endDate : {}, bodyInfolist {}", startDate, endDate, bodyInfolist);
        long startTime = DateUtil.toMillisWithOffset(firstLoad ? DateUtil.getToday() : endDate, -12);
        long endTime = DateUtil.toEndMillis(firstLoad ? DateUtil.getToday() : endDate);

        if (firstLoad) firstLoad = false;

        GoogleFitUtil.readBasalMetabolicRate(getActivity(), startTime, endTime, new OnSuccessListener<DataReadResponse>() {
            @Override
            public void onSuccess(final DataReadResponse dataReadResponse) {
                List<Bucket> buckets = dataReadResponse.getBuckets();

                JSONArray result_list = new JSONArray();
                int idx = 0;
                logger.debug("buckets size : {}",buckets.size());
                for (Bucket bucket : buckets) {
                    JSONObject eachDay = new JSONObject();
                    GoogleFitSyncData syncData = new GoogleFitSyncData();
                    ResponseBodyInfo.UserBodyInfo bodyInfo = null;
                    // Bucket i is paired with body entry i by position, so the pairing holds only
                    // when both lists are in the same day order. Buckets beyond the body list get
                    // no exp_date.
                    if (bodyInfolist != null) {
                        if (bodyInfolist.size() > idx) {
                            bodyInfo = bodyInfolist.get(idx);
                        }
                    }
                    // A JSONException while building any day returns from the whole callback, so
                    // readActivityHistory is never reached and no chart update follows.
                    try {
                        eachDay.put("start", GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                        eachDay.put("end",GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                        syncData.setStart(GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                        syncData.setEnd(GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));

                        if (bodyInfo != null) {
                            syncData.setExpDate(GoogleFitUtil.formatDate(DateUtil.toStartMillis(bodyInfo.getBody_date())));
                            eachDay.put("exp_date", bodyInfo.getBody_date());
                        }
                        for (DataSet dataSet : bucket.getDataSets()) {
                            // A non-empty BMR set gives the average field of its first data point.
                            // An empty set records 0, which the averaging loop below skips.
                            if (dataSet.getDataPoints().size() > 0) {
                                switch (dataSet.getDataType().getName()) {
                                    case "com.google.calories.bmr.summary":
                                        eachDay.put("google_bmr", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                        syncData.setGoogleBmr(dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE).asFloat());
                                        logger.debug("CALRORIES BMR : {}", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                        break;
                                    default:
                                        logger.debug("need to handle " + dataSet.getDataType().getName());
                                }
                            } else {
                                switch (dataSet.getDataType().getName()) {
                                    case "com.google.calories.bmr.summary":
                                        eachDay.put("google_bmr", 0);
                                        syncData.setGoogleBmr(0);
                                        break;
                                    default:
                                        logger.debug("need to no data handle " + dataSet.getDataType().getName());
                                }
                            }
                        }
                        eachDay.put("activity", bucket.getActivity());
                    } catch (JSONException e) {
                        return;
                    }
                    logger.debug("result_list data: {}",syncData);
                    result_list.put(eachDay);
                    idx++;
                }
                // Only days with google_bmr above 0 count. getInt truncates each value, and the
                // average uses integer division: for example 1500.7, 0 and 1600.2 give (1500 +
                // 1600) / 2 = 1550.
                int bmrCount = 0;
                int totalBmr = 0;
                try {
                    for (int i = 0; i < result_list.length(); i++) {
                        JSONObject jsonobject = new JSONObject(result_list.get(i).toString());
                        if (jsonobject.has("google_bmr")) {
                            if (jsonobject.getDouble("google_bmr") > 0) {
                                totalBmr += jsonobject.getInt("google_bmr");
                                bmrCount++;
                            }
                        }
                    }
                    logger.debug("total google_bmr : {} avg : {}", totalBmr, bmrCount > 0 ? totalBmr / bmrCount : 0);
                    if (bmrCount > 0) {
                        mAvgBMR = totalBmr / bmrCount;
                    }
                    logger.debug("mAvgBMR : {}", mAvgBMR);
                    readActivityHistory(startDate, endDate, bodyInfolist, mAvgBMR);
                } catch(JSONException e){
                    e.printStackTrace();
                }
            }
        },new OnCompleteListener<DataReadResponse>() {
            @Override
            public void onComplete(@NonNull Task<DataReadResponse> task) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Reads aggregated Google Fit history from the start of startDate to the end of endDate. Each
     * bucket becomes a JSON day that carries the metrics, calories net of BMR, the app's own BMR
     * and the activity. The list is sent to both charts under "result_list". Bucket i pairs with
     * bodyInfolist entry i in the same way as in readBmrHistory.
     */
    private void readActivityHistory(final String startDate, final String endDate, final List<ResponseBodyInfo.UserBodyInfo> bodyInfolist, final int avgBMR) {
        showLoadingDialog("");
        logger.debug("googleFitReadHistoryData startDate : {}, endDate : {}, bodyInfolist {}", startDate, endDate, bodyInfolist);
        long startTime = DateUtil.toStartMillis(startDate);
        long endTime = DateUtil.toEndMillis(endDate);

        logger.debug("##BADA## 헬스 & 다이어트 구글 피트니스 startTime : {}, endTime: {}", startTime, endTime);
        GoogleFitUtil.readAggregatedHistory(getActivity(), startTime, endTime, new OnSuccessListener<DataReadResponse>() {
            @Override
            public void onSuccess(final DataReadResponse dataReadResponse) {
                List<Bucket> buckets = dataReadResponse.getBuckets();
                int idx = 0;
                JSONArray result_list = new JSONArray();

                List<GoogleFitSyncData> datas = new ArrayList<>();

                logger.debug("buckets size : {}", buckets.size());
                for (Bucket bucket : buckets) {
                    JSONObject eachDay = new JSONObject();
                    GoogleFitSyncData syncData = new GoogleFitSyncData();
                    ResponseBodyInfo.UserBodyInfo bodyInfo = null;
                    if (bodyInfolist != null) {
                        if (bodyInfolist.size() > idx) {
                            bodyInfo = bodyInfolist.get(idx);
                        }
                    }
                    try {
                        eachDay.put("start", GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                        eachDay.put("end", GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));

                        syncData.setStart(GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                        syncData.setEnd(GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));

                        if (bodyInfo != null) {
                            syncData.setExpDate(GoogleFitUtil.formatDate(DateUtil.toStartMillis(bodyInfo.getBody_date())));
                            eachDay.put("exp_date", bodyInfo.getBody_date());
                        }

                        logger.debug("start date : [{}] , end date : [{}]",GoogleFitUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)),GoogleFitUtil.formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));

                        for (DataSet dataSet : bucket.getDataSets()) {
                            if (dataSet.getDataPoints().size() > 0) {
                                switch (dataSet.getDataType().getName()) {
                                    case "com.google.distance.delta":
                                        eachDay.put("distance", dataSet.getDataPoints().get(0).getValue(Field.FIELD_DISTANCE));
                                        syncData.setDistance(dataSet.getDataPoints().get(0).getValue(Field.FIELD_DISTANCE).asFloat());
                                        break;
                                    case "com.google.speed.summary":
                                        eachDay.put("speed", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                        syncData.setSpeed(dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE).asFloat());
                                        break;
                                    case "com.google.calories.expended":
                                        // Calories are truncated to int from the first data point
                                        // before BMR is subtracted.
                                        int calories = (int) dataSet.getDataPoints().get(0).getValue(Field.FIELD_CALORIES).asFloat();
                                        logger.debug("com.google.calories.expended : {}", calories);
                                        // bmr 빼기
                                        int bmr = paused && bodyInfo != null ? Integer.parseInt(String.format("%.0f", bodyInfo.getBasal_metabolic_rate())) : avgBMR;
                                        int calc_calories = calories - bmr;
                                        // Negative net calories are clamped to 0. For example,
                                        // 2100 expended with a BMR of 1550 gives 550, while 1400
                                        // with the same BMR would give -150 and so becomes 0.
                                        if (calc_calories <= -1) {
                                            calc_calories = 0;
                                        }
                                        logger.debug("##### avrBMR : {}, calories : {}, calc_calories:{}", avgBMR, calories, calc_calories);
                                        eachDay.put("calories", calc_calories);

                                        // syncData keeps the raw expended calories, while the JSON
                                        // sent to the chart holds the net value computed above.
                                        syncData.setCalories(dataSet.getDataPoints().get(0).getValue(Field.FIELD_CALORIES).asFloat());
                                        break;
                                    case "com.google.nutrition.summary":
                                        // getKeyValue returns null when the nutrient map has no
                                        // "calories" key, so syncData falls back to 0f in that
                                        // case.
                                        Float nutrientCalories = dataSet.getDataPoints().get(0).getValue(Field.FIELD_NUTRIENTS).getKeyValue("calories");
                                        eachDay.put("nutrients", nutrientCalories);
                                        syncData.setNutrients(nutrientCalories != null ? nutrientCalories : 0f);
                                        break;
                                    case "com.google.weight.summary":
                                        eachDay.put("weight_kg", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                        syncData.setWeightKg(dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE).asFloat());
                                        break;
                                    case "com.google.height.summary":
                                        eachDay.put("height_meter", dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                        syncData.setHeight(dataSet.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE).asFloat());
                                        break;
                                    case "com.google.step_count.delta":
                                        eachDay.put("steps", dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS));
                                        syncData.setSteps(dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt());
                                        break;
                                    case "com.google.active_minutes":
                                        eachDay.put("active_minutes", dataSet.getDataPoints().get(0).getValue(Field.FIELD_DURATION));
                                        syncData.setActiveMinutes(dataSet.getDataPoints().get(0).getValue(Field.FIELD_DURATION).asInt());
                                        break;
                                    default:
                                        logger.debug("need to handle " + dataSet.getDataType().getName());
                                }
                            } else {
                                switch (dataSet.getDataType().getName()) {
                                    case "com.google.distance.delta":
                                        eachDay.put("distance", 0);
                                        syncData.setDistance(0);
                                        break;
                                    case "com.google.speed.summary":
                                        eachDay.put("speed", 0);
                                        syncData.setSpeed(0);
                                        break;
                                    case "com.google.calories.expended":
                                        eachDay.put("calories", 0);
                                        syncData.setCalories(0);
                                        break;
                                    case "com.google.nutrition.summary":
                                        eachDay.put("nutrients", 0);
                                        syncData.setNutrients(0);
                                        break;
                                    case "com.google.weight.summary":
                                        eachDay.put("weight", 0);
                                        syncData.setWeightKg(0);
                                        break;
                                    case "com.google.height.summary":
                                        eachDay.put("height", 0);
                                        syncData.setHeight(0);
                                        break;
                                    case "com.google.step_count.delta":
                                        eachDay.put("steps", 0);
                                        syncData.setSteps(0);
                                        break;
                                    case "com.google.active_minutes":
                                        eachDay.put("active_minutes", 0);
                                        syncData.setActiveMinutes(0);
                                        break;
                                    case "com.google.calories.bmr.summary":
                                        eachDay.put("google_bmr", 0);
                                        syncData.setGoogleBmr(0);
                                        break;
                                    case "com.google.activity.summary":
                                        eachDay.put("activity", 0);
                                        break;
                                    default:
                                        logger.debug("need to no data handle " + dataSet.getDataType().getName());
                                }
                            }
                        }

                        // The app's own BMR for the day. With paused set and a body entry present,
                        // it is the stored rate rounded. Otherwise it is computed through
                        // GoogleFitUtil.calculateBmr from sex ("M" gives true), weight, height and
                        // getUserAge, which needs a body entry and a non-empty sex. It stays 0
                        // when neither source applies.
                        int calcBMR = 0;
                        if (paused && bodyInfo != null) {
                            calcBMR = Integer.parseInt(String.format("%.0f", bodyInfo.getBasal_metabolic_rate()));
                        } else {
                            if (memberInfo != null && memberInfo.getUserDetail() != null) {
                                if (bodyInfo != null && !Utils.isNullOrEmpty(memberInfo.getUserDetail().getUser_sex())) {
                                    calcBMR = (int)GoogleFitUtil.calculateBmr(memberInfo.getUserDetail().getUser_sex().equals("M")
                                        ? true : false, bodyInfo.getWeight_kg(), bodyInfo.getHeight_cm(), getUserAge());
                                }
                            }
                        }
                        syncData.setBmr(calcBMR);
                        int today = Integer.parseInt(DateUtil.getToday());
                        int measure_day = Integer.parseInt(DateUtil.formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                        logger.debug("today : {} , measure_day : {}, calories : {}", today, measure_day, eachDay.get("calories"));
                        // Days after today get bmr and calories forced to 0. Both values are
                        // compared as plain integers, which relies on getToday and
                        // formatDate producing the same numeric date form, with a later
                        // day giving a larger number.
                        if (measure_day <= today) {
                            eachDay.put("bmr", calcBMR);
                        } else {
                            eachDay.put("bmr", 0);
                            eachDay.put("calories", 0);
                        }

                        // Written after the data-set loop, so it replaces any 0 placeholder put
                        // under "activity" by an empty activity summary set.
                        eachDay.put("activity", bucket.getActivity());

                        syncData.setActivity(bucket.getActivity());
                    } catch (JSONException e) {
                        return;
                    }
                    logger.debug("result_list data: {}",syncData);
                    datas.add(syncData);
                    result_list.put(eachDay);
                    idx++;
                }

                // The JSON goes to the web charts before the statistics pass. The totals and
                // averages that follow are only written to the log and are not shown on screen.
                try {
                    JSONObject backdata = new JSONObject();
                    backdata.put("result_list", result_list);
                    sendDataToWeb(backdata);
                    logger.debug("result : {}", backdata);
                    int totalsteps = 0;
                    int stepcnt = 0;

                    double totalIntake = 0;
                    int intakecnt = 0;
                    // Each entry is re-parsed from its string form. Only positive steps and
                    // nutrients count toward the logged averages, so days without data do not pull
                    // the averages down.
                    for (int i = 0; i < result_list.length(); i++) {
                        JSONObject jsonobject = new JSONObject(result_list.get(i).toString());
                        if (jsonobject.has("steps")) {
                            if(jsonobject.getDouble("steps") > 0){
                                totalsteps += jsonobject.getInt("steps");
                                stepcnt++;
                            }
                        }

                        if (jsonobject.has("nutrients")) {
                            if (jsonobject.getDouble("nutrients") > 0) {
                                totalIntake += jsonobject.getDouble("nutrients");
                                intakecnt++;
                            }
                        }

                        if (jsonobject.has("calories")) {
                            if (jsonobject.getDouble("calories") > 0) {
                                jsonobject.getDouble("calories");
                            }
                        }

                        if (jsonobject.has("nutrients")) {
                            if (jsonobject.getDouble("nutrients") > 0) {
                                jsonobject.getDouble("nutrients");
                            }
                        }
                    }
                    logger.debug("total steps : {} avg : {}", totalsteps, stepcnt > 0 ? totalsteps / stepcnt : 0);
                    logger.debug("total intake : {} avg : {}", totalIntake, intakecnt>0 ? totalIntake / intakecnt : 0.0);
                } catch(JSONException e){
                    e.printStackTrace();
                }
            }
        },new OnCompleteListener<DataReadResponse>() {
            @Override
            public void onComplete(@NonNull Task<DataReadResponse> task) {
                dismissLoadingDialog();
            }
        });

    }

    /**
     * true when the account from getGoogleSignInAccount already holds every scope in the fitness
     * options.
     */
    private boolean hasGoogleFitPermissions() {
        return GoogleSignIn.hasPermissions(getGoogleSignInAccount(), GoogleFitUtil.buildFitnessOptions());
    }

    /**
     * When the scopes are already held, it saves sync as enabled with type 1 and proceeds
     * directly. Otherwise Google Sign-In shows its consent flow and reports back through
     * onActivityResult. The request code is the enum ordinal, and onActivityResult turns it back
     * into the enum value.
     */
    private void requestGoogleFitPermission(GoogleFitActionRequestCode actionRequestCode) {
        if (hasGoogleFitPermissions()) {
            memberInfo.setSyncHealth(true);
            memberInfo.setHealthSyncType(1);
            saveMemberInfo(memberInfo);
            handleFitAction(actionRequestCode);
        } else {
            GoogleSignIn.requestPermissions(this,
                    actionRequestCode.ordinal(),
                    getGoogleSignInAccount(),
                    GoogleFitUtil.buildFitnessOptions());
        }
    }

    /**
     * Ignores an empty URL. Loading a page later sets chartPageLoaded through the listener from
     * setupWebView.
     */
    private void loadChartUrl(String url) {
        if (binding.W == null) return;
        if (Utils.isNullOrEmpty(url)) return;
        binding.W.loadUrl(url);
    }

    /**
     * Once the main chart page is loaded, calls its setChartData JavaScript function with the JSON
     * text and activityMode, both passed as quoted string arguments. Until then it shows the
     * loading dialog and posts itself again every 100 ms. The only conditions that end the retries
     * are the page finishing its load or W being null.
     */
    private void setChartData2(final JSONObject chartData) {
        if (binding.W != null) {
            if (chartPageLoaded) {
                dismissLoadingDialog();
                binding.W.loadUrl("javascript:setChartData('" + chartData + "','" + activityMode + "');");
            } else {
                showLoadingDialog("");
                // Retry until the chart page has finished loading
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setChartData2(chartData);
                    }
                }, 100);
            }
        }
    }

    /**
     * Moves the shown week or month forward, depending on Z, and refreshes the label and buttons.
     * It then takes the server's next_date from the cached response of the selected range,
     * preferring body info over intake, and stores it as that range's base date. With no cached
     * response the base date stays today. Finally it shows the loading dialog and requests data
     * for the current mode.
     */
    private void showNextDate () {
        if (binding.Z.isChecked()) {
            weekDate = DateUtil.nextWeek(weekDate);
            binding.l0.setText(DateUtil.formatWeekLabel(weekDate));
        } else {
            monthDate = DateUtil.nextMonth(monthDate);
            binding.l0.setText(DateUtil.formatYearMonth(monthDate));
        }
        updateDateButtons();

        // Fallback base date, used only when no cached response exists for the selected range.
        String date = DateUtil.getToday();

        if (binding.Z.isChecked()) {
            if (weeklyBodyInfo != null) {
                date = weeklyBodyInfo.getResult_data().getNext_date();
                weekRangeDate = date;
            } else if (weeklyIntake != null) {
                date = weeklyIntake.getResult_data().getNext_date();
                weekRangeDate = date;
            }
        }

        if (binding.Y.isChecked()) {
            if (monthlyBodyInfo != null) {
                date = monthlyBodyInfo.getResult_data().getNext_date();
                monthRangeDate = date;
            } else if (monthlyIntake != null) {
                date = monthlyIntake.getResult_data().getNext_date();
                monthRangeDate = date;
            }
        }

        showLoadingDialog("");
        if (activityMode) {
            requestBodyIndexDaily(date, binding.Z.isChecked() ? "WEEK" : "MONTH");
        } else {
            requestIntakeDaily(date, binding.Z.isChecked() ? "WEEK" : "MONTH");
        }
    }

    /**
     * Mirror of showNextDate: steps the week or month back and uses the cached prev_date as the
     * base date for the next request.
     */
    private void showPrevDate () {
        if (binding.Z.isChecked()) {
            weekDate = DateUtil.prevWeek(weekDate);
            binding.l0.setText(DateUtil.formatWeekLabel(weekDate));
        } else {
            monthDate = DateUtil.prevMonth(monthDate);
            binding.l0.setText(DateUtil.formatYearMonth(monthDate));
        }
        updateDateButtons();
        String date = DateUtil.getToday();

        if (binding.Z.isChecked()) {
            if (weeklyBodyInfo != null) {
                date = weeklyBodyInfo.getResult_data().getPrev_date();
                weekRangeDate = date;
            } else if (weeklyIntake != null) {
                date = weeklyIntake.getResult_data().getPrev_date();
                weekRangeDate = date;
            }
        }

        if (binding.Y.isChecked()) {
            if (monthlyBodyInfo != null) {
                date = monthlyBodyInfo.getResult_data().getPrev_date();
                monthRangeDate = date;
            } else if (monthlyIntake != null) {
                date = monthlyIntake.getResult_data().getPrev_date();
                monthRangeDate = date;
            }
        }

        showLoadingDialog("");
        if (activityMode) {
            requestBodyIndexDaily(date, binding.Z.isChecked() ? "WEEK" : "MONTH");
        } else {
            requestIntakeDaily(date, binding.Z.isChecked() ? "WEEK" : "MONTH");
        }
    }

    /**
     * Loads a page into X, ignoring an empty URL. Only activity mode calls it, because X is hidden
     * from the charts in diet mode.
     */
    private void loadExerciseChartUrl(String url) {
        if (binding.X == null) return;
        if (Utils.isNullOrEmpty(url)) return;
        binding.X.loadUrl(url);
    }

    /**
     * Same wait-until-loaded loop as setChartData2, but driven by subChartPageLoaded. It passes
     * only the JSON to the page and shows no loading dialog while it waits.
     */
    private void setSubChartData(final JSONObject chartData) {
        if (binding.X != null) {
            if (subChartPageLoaded) {
                logger.debug("loadSubChartData() called with: chartData = [" + chartData + "]");
                binding.X.loadUrl("javascript:setChartData('" + chartData + "');");
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSubChartData(chartData);
                    }
                }, 100);
            }
        }
    }

    /**
     * Stores the title and the mode flag as arguments, so Android can restore them when it
     * recreates the fragment.
     */
    public static FragmentActivityDiet newInstance(Context context, String title, boolean activity) {
        FragmentActivityDiet f = new FragmentActivityDiet();

        Bundle b = new Bundle();
        b.putString(ARG_TITLE, title);
        b.putBoolean(ARG_ACTIVITY, activity);

        f.setArguments(b);

        return f;
    }

    private void handleFitAction(GoogleFitActionRequestCode actionRequestCode) {
        switch (actionRequestCode) {
            case UPDATE_AND_READ_DATA:
                if (!activityMode) {
                    binding.Z.isChecked();
                }
                break;
        }
    }

    /**
     * Reports granted on devices below Android Q, where no runtime permission exists; on newer
     * devices it checks the permission state directly.
     */
    private boolean isActivityRecognitionGranted() {
        return !activityRecognitionRequired || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, which AndroidX requires to happen before the fragment reaches the created
     * state. A grant runs the permission chain again so it continues to Google Fit; a denial turns
     * health sync off and saves that.
     */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean isGranted) {
            if (isGranted) {
                checkPermissionsAndRun(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
                logger.debug("onActivityResult: PERMISSION GRANTED");
            } else {
                memberInfo.setSyncHealth(false);
                saveMemberInfo(memberInfo);
                logger.debug("onActivityResult: PERMISSION DENIED");
            }
        }
    });

    /**
     * Sets the label from monthDate as year and month after the button state is updated.
     */
    private void refreshMonthlyReport() {
        updateDateButtons();
        logger.debug("refreshMonthlyReport : {}", monthDate);
        binding.l0.setText(DateUtil.formatYearMonth(monthDate));
    }

    /**
     * Sets the label from weekDate as a week label after the button state is updated.
     */
    private void refreshWeeklyReport() {
        updateDateButtons();
        binding.l0.setText(DateUtil.formatWeekLabel(weekDate));
    }

    /**
     * The main chart always receives the data; the sub chart receives the same object only in
     * activity mode.
     */
    private void sendDataToWeb(final JSONObject backdata) {
        setChartData2(backdata);
        if (activityMode) {
            setSubChartData(backdata);
        }
    }

    /**
     * Result of the Google Fit consent flow started in requestGoogleFitPermission. Only RESULT_OK
     * is acted on: sync is saved as enabled with type 1, and requestCode is read back as the enum
     * ordinal passed when the flow was started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            memberInfo.setSyncHealth(true);
            memberInfo.setHealthSyncType(1);
            saveMemberInfo(memberInfo);
            handleFitAction(GoogleFitActionRequestCode.values()[requestCode]);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivityDietContentBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();

        unbinder = ButterKnife.bind(this, root);
        EventBus.getDefault().register(this);

        initDefaults();
        initApiService();

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the ButterKnife binding made in onCreateView; the view binding object itself is
     * kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Scrolls a0 back to the top when leaving, so the screen opens at its top on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        scrollNestedViewToTop(binding.a0);
    }

    /**
     * In activity mode, with sync enabled on memberInfo, each resume runs the permission chain
     * again, which also picks up a permission granted in system settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(activityMode) {
            logger.debug("##BADA## run mMemberInfo : {}", memberInfo);
            if (memberInfo != null) {
                if (memberInfo.isSyncHealth()) {
                    checkPermissionsAndRun(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
                }
            }
        }
    }

    /**
     * Registers again after onStop unregistered, while the isRegistered guard avoids a second
     * registration after the one done in onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the summary numbers from values saved on memberInfo, sets view visibility for the mode
     * and installs the period toggles. The shown balance is BMR plus exercise minus diet; for
     * example 1500 + 300 - 1800 gives 0.
     */
    private void initApiService() {
        binding.c0.setText(Utils.formatThousands(memberInfo.getLatestBMR()));
        binding.q0.setText(Utils.formatThousands(memberInfo.getLatestExercise()));
        binding.m0.setText(Utils.formatThousands(memberInfo.getLatestDiet()));
        int spend = memberInfo.getLatestBMR() + memberInfo.getLatestExercise() - memberInfo.getLatestDiet();
        binding.D0.setText(Utils.formatThousands(spend));
        if (activityMode) {
            binding.V.setVisibility(View.GONE);
            binding.D.setVisibility(View.VISIBLE);
            binding.k0.setText(getString(R.string.P0));
            binding.L.setVisibility(View.GONE);
        } else {
            binding.k0.setText(getString(R.string.l6));
            binding.D.setVisibility(View.GONE);
            binding.V.setVisibility(View.GONE);
            binding.L.setVisibility(View.GONE);
        }
        // Reacts only when Z becomes checked. It refreshes the label, reloads the chart page(s)
        // for the mode and requests data using weekRangeDate. Loading a page resets the
        // page-loaded flag through the listener, so data sent before the page has loaded waits for
        // the new load.
        binding.Z.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                logger.debug("@@ weekly checked changed : {}" ,isChecked);
                if (isChecked) {
                    refreshWeeklyReport();
                    if (activityMode) {
                        loadChartUrl("file:///android_asset/ohc.chart.tmr.bar.v2.9.html");
                        loadExerciseChartUrl("file:///android_asset/ohc.chart.exercise_bar.v2.9.html");
                        requestBodyIndexDaily(weekRangeDate, "WEEK");
                    } else {
                        loadChartUrl("file:///android_asset/ohc.chart.diet.bar.v2.9.html");
                        requestIntakeDaily(weekRangeDate, "WEEK");
                    }
                }
            }
        });
        // Same flow for Y with monthRangeDate and the month label.
        binding.Y.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    refreshMonthlyReport();
                    if (activityMode) {
                        loadChartUrl("file:///android_asset/ohc.chart.tmr.bar.v2.9.html");
                        loadExerciseChartUrl("file:///android_asset/ohc.chart.exercise_bar.v2.9.html");
                        requestBodyIndexDaily(monthRangeDate, "MONTH");
                    } else {
                        loadChartUrl("file:///android_asset/ohc.chart.diet.bar.v2.9.html");
                        requestIntakeDaily(monthRangeDate, "MONTH");
                    }
                }
            }
        });
        // setChecked calls the listener only when the state actually changes, so this starts the
        // first load only if Z is not already checked.
        binding.Z.setChecked(true);
    }

    /**
     * paused is true only when the device status in terms info is PIGLET, and it decides which BMR
     * source and which intake layout are used later. Both WebViews are set up here, before any
     * page is loaded into them, so the page-load listener is in place before the first load.
     */
    private void initDefaults() {
        memberInfo = getMemberInfo();
        paused = memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET;
        activityMode = getArguments().getBoolean(ARG_ACTIVITY);
        setupWebView(binding.W);
        setupWebView(binding.X);

        weekDate = DateUtil.getToday();
        monthDate = DateUtil.getToday();
        weekRangeDate = DateUtil.getToday();
        monthRangeDate = DateUtil.getToday();

        goalSettingYn = isGoalSettingYn();
        logger.debug("##BADA##setDefaultItem() called isGoalSettingYn : {}", goalSettingYn);
        updateTabColors(activityMode);
    }

    /**
     * Each WebView gets a BelloWebViewClient whose page-load callback updates one loaded flag.
     * JavaScript must be enabled for the javascript: URLs used by setChartData2 and
     * setSubChartData to run. Remote debugging follows the debug-build flag, and the user agent
     * string is replaced with the current language value.
     */
    private void setupWebView(WebView webView) {
        WebSettings config = webView.getSettings();
        BelloWebViewClient webViewClient = new BelloWebViewClient(getActivity(), webView);
        webViewClient.setPageLoadListener(new BelloWebViewClient.OnPageLoadFinished() {
            @Override
            public void onLoadStateChanged(boolean state) {
                // A view whose id is qd updates subChartPageLoaded; any other view updates
                // chartPageLoaded.
                if(webView.getId() == R.id.qd){
                    subChartPageLoaded = state;
                }else{
                    chartPageLoaded = state;
                }
            }
        });
        webView.setWebViewClient(webViewClient);
        config.setJavaScriptEnabled(true);
        config.setCacheMode(WebSettings.LOAD_DEFAULT);
        config.setLoadWithOverviewMode(true);
        config.setBuiltInZoomControls(false);
        config.setJavaScriptCanOpenWindowsAutomatically(true);
        config.setDomStorageEnabled(true);
        config.setDisplayZoomControls(false);
        config.setTextZoom(100);
        WebView.setWebContentsDebuggingEnabled(Constant.isDebugBuild());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        config.setSupportMultipleWindows(true);
        config.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        cookieManager.setAcceptThirdPartyCookies(webView, true);
        config.setSaveFormData(false);
        config.setUserAgentString(getCurrentLanguage());
    }

    /**
     * Activity-mode server request. The device state is "BELLO" unless terms info is present, in
     * which case the status enum's name is used. On result_code 0 it caches the response by range,
     * shows or hides B and A from prev_date and next_date, and starts readBmrHistory over the span
     * from the first to the last body_date when the list is not empty. Any other code shows the
     * server alert.
     */
    private void requestBodyIndexDaily(final String baseDate, final String rangeCode){
        if(requestInProgress) return;
        requestInProgress = true;
        logger.debug("startGetBodyIndexDaily base_date: {} range_code : {}" , baseDate, rangeCode);
        String deviceState = "BELLO";
        if (memberInfo != null) {
            if (memberInfo.getTermsInfo() != null) {
                deviceState = memberInfo.getTermsInfo().getDevice_status().name();
            }
        }
        CommonAPICall.getInstance(getActivity()).fetchBodyInfo(new Callback<ResponseBodyInfo>() {
            @Override
            public void onFailure(Call<ResponseBodyInfo> call, Throwable t) {
                requestInProgress = false;
                dismissLoadingDialog();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseBodyInfo> call, Response<ResponseBodyInfo> response) {
                dismissLoadingDialog();
                logger.debug("startGetBodyIndexDaily onResponse() called with: call = [" + call + "], response = [" + response + "]");
                // An empty body clears the gate without touching cached data or the charts.
                if (response.body() == null) {
                    requestInProgress = false;
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    logger.debug("startGetBodyIndexDaily:" + response.body().toString());
                    if ("WEEK".equalsIgnoreCase(rangeCode)) {
                        weeklyBodyInfo = response.body();
                    } else {
                        monthlyBodyInfo = response.body();
                    }
                    if (binding.B != null) {
                        if (Utils.isNullOrEmpty(response.body().getResult_data().getPrev_date())) {
                            binding.B.setVisibility(View.INVISIBLE);
                        } else {
                            binding.B.setVisibility(View.VISIBLE);
                        }
                    }
                    if (binding.A != null) {
                        if (Utils.isNullOrEmpty(response.body().getResult_data().getNext_date())) {
                            binding.A.setVisibility(View.INVISIBLE);
                        } else {
                            binding.A.setVisibility(View.VISIBLE);
                        }
                    }
                    if (response.body() != null) {
                        if (response.body().getResult_list() != null) {
                            List<ResponseBodyInfo.UserBodyInfo> bodyInfo = response.body().getResult_list();
                            if (bodyInfo.size() > 0) {
                                // The list order sets the date span: the first entry gives
                                // startDate and the last gives endDate. Buckets are later matched
                                // to entries by this same index.
                                readBmrHistory(bodyInfo.get(0).getBody_date() , bodyInfo.get(bodyInfo.size()-1).getBody_date() , bodyInfo);
                            }
                        }
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
                requestInProgress = false;
            }
        }, baseDate, rangeCode, deviceState);
    }

    /**
     * Diet-mode server request. It returns silently when apiService is missing, checking this
     * before the in-progress gate so the gate is not left set. Each intake row becomes {nutrients,
     * exp_date} under "result_list" for the main chart, and the summary views are filled first.
     */
    private void requestIntakeDaily (final String baseDate, final String rangeCode) {
        if (apiService == null) return;
        if(requestInProgress) return;
        requestInProgress = true;
        logger.debug("startGetIntakeDaily base_date: {} range_code : {}" , baseDate, rangeCode);
        Call<ResponseDailyIntake> call = apiService.getDailyIntake(baseDate, rangeCode,
                memberInfo.getTermsInfo().getDevice_status().name());
        call.enqueue(new Callback<ResponseDailyIntake>() {
            @Override
            public void onFailure(Call<ResponseDailyIntake> call, Throwable t) {
                requestInProgress = false;
                dismissLoadingDialog();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseDailyIntake> call, Response<ResponseDailyIntake> response) {
                dismissLoadingDialog();
                logger.debug("startGetIntakeDaily onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.body() == null) {
                    requestInProgress = false;
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    logger.debug("startGetBodyIndexDaily:" + response.body().toString());
                    if ("WEEK".equalsIgnoreCase(rangeCode)) {
                        weeklyIntake = response.body();
                    } else {
                        monthlyIntake = response.body();
                    }
                    if (binding.B != null) {
                        if (Utils.isNullOrEmpty(response.body().getResult_data().getPrev_date())) {
                            binding.B.setVisibility(View.INVISIBLE);
                        } else {
                            binding.B.setVisibility(View.VISIBLE);
                        }
                    }
                    if (binding.A != null) {
                        if (Utils.isNullOrEmpty(response.body().getResult_data().getNext_date())) {
                            binding.A.setVisibility(View.INVISIBLE);
                        } else {
                            binding.A.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs before the chart update, so the summary reflects this response even if
                    // building the JSON fails.
                    updateIntakeAverage(response.body().getResult_data(), response.body().getResult_list());
                    JSONObject backData = null;
                        try {
                            JSONArray result_list = new JSONArray();
                            int listsize = response.body().getResult_list().size();
                            for (int i = 0; i < listsize; i++) {
                                ResponseDailyIntake.DailyIntakeInfo intake = response.body().getResult_list().get(i);
                                logger.debug("BADA intake calories : {}", intake.getCalories());
                                JSONObject eachDay = new JSONObject();
                                eachDay.put("nutrients", intake.getCalories());
                                eachDay.put("exp_date", intake.getIntake_date());
                                result_list.put(eachDay);
                            }
                            backData = new JSONObject();
                            backData.put("result_list", result_list);
                        } catch(JSONException e){
                            e.printStackTrace();
                        }
                    // If JSON building threw, backData is still null at this point and is passed
                    // on as it is.
                    sendDataToWeb(backData);
                } else {
                    showResponseAlert(response.body(), null, "");
                }
                requestInProgress = false;
            }
        });
    }

    /**
     * Logs a see-more analytics event for the current mode, then toggles the expandable section (V
     * in activity mode, L in diet mode). The expanded state hides E and switches C, E0 and H to
     * the I3 color, Rf background and D1 text; the collapsed state restores X0, jg and C1.
     */
    private void toggleSeeMore() {
        if (activityMode) {
            GAUtils.logEvent(analytics, "activitydiet_activity_seemore");
            if (binding.V.getVisibility() == View.VISIBLE) {
                Tools.changeDrawableColor(getActivity(), binding.C, R.color.X0);
                binding.E0.setTextColor(getActivity().getColor(R.color.X0));
                binding.H.setBackgroundResource(R.drawable.jg);
                binding.V.setVisibility(View.GONE);
                binding.E0.setText(getString(R.string.C1));
                binding.E.setVisibility(View.VISIBLE);
            } else {
                Tools.changeDrawableColor(getActivity(), binding.C, R.color.I3);
                binding.E0.setTextColor(getActivity().getColor(R.color.I3));
                binding.H.setBackgroundResource(R.drawable.Rf);
                binding.V.setVisibility(View.VISIBLE);
                binding.E0.setText(getString(R.string.D1));
                binding.E.setVisibility(View.GONE);
            }
        } else {
            GAUtils.logEvent(analytics, "activitydiet_diet_seemore");
            if (binding.L.getVisibility() == View.VISIBLE) {
                Tools.changeDrawableColor(getActivity(), binding.C, R.color.X0);
                binding.E0.setTextColor(getActivity().getColor(R.color.X0));
                binding.H.setBackgroundResource(R.drawable.jg);
                binding.L.setVisibility(View.GONE);
                binding.E0.setText(getString(R.string.C1));
                binding.E.setVisibility(View.VISIBLE);
            } else {
                Tools.changeDrawableColor(getActivity(), binding.C, R.color.I3);
                binding.E0.setTextColor(getActivity().getColor(R.color.I3));
                binding.H.setBackgroundResource(R.drawable.Rf);
                binding.L.setVisibility(View.VISIBLE);
                binding.E0.setText(getString(R.string.D1));
                binding.E.setVisibility(View.GONE);
            }
        }
        Tools.invalidateView(binding.C);
    }

    /**
     * Each meal's calories are rounded for display, and its share is computed against totalCal,
     * the sum of the four meals; for example 400 + 600 + 800 + 200 gives a total of 2000. With
     * paused set, goal ratios go to g0, z0 and r0 and the actual ratios appear in brackets.
     * Otherwise g0, z0 and r0 show the actual ratios and the goal views are hidden.
     */
    private void updateIntakeAverage(ResponseDailyIntake.IntakeSumData dailyIntake, List<ResponseDailyIntake.DailyIntakeInfo> dailyIntakeList) {
        if (dailyIntake == null) return;
        logger.debug("updateDietIntakeAverage() called with: dailyIntake = [" + dailyIntake + "], dailyIntakeList = [" + dailyIntakeList + "]");
        float totalCal = dailyIntake.getBreakfast() + dailyIntake.getLunch() + dailyIntake.getDinner() + dailyIntake.getSnack();
        binding.f0.setText(String.format("%s",  Utils.formatThousands(Math.round(dailyIntake.getBreakfast()))));
        binding.e0.setText(String.format("%.0f", Utils.calculatePercent(dailyIntake.getBreakfast(), totalCal)));

        binding.x0.setText(String.format("%s", Utils.formatThousands(Math.round(dailyIntake.getLunch()))));
        binding.w0.setText(String.format("%.0f", Utils.calculatePercent(dailyIntake.getLunch(), totalCal)));

        binding.p0.setText(String.format("%s", Utils.formatThousands(Math.round(dailyIntake.getDinner()))));
        binding.o0.setText(String.format("%.0f", Utils.calculatePercent(dailyIntake.getDinner(), totalCal)));

        binding.G0.setText(String.format("%s", Utils.formatThousands(Math.round(dailyIntake.getSnack()))));
        binding.F0.setText(String.format("%.0f", Utils.calculatePercent(dailyIntake.getSnack(), totalCal)));

        binding.b0.setText(String.format("%s", Utils.formatThousandsString(String.format("%.0f", dailyIntake.getAvg_calories()))));
        binding.j0.setText(String.format("%s", Utils.formatThousands(Math.round(dailyIntake.getAvg_carbs()))));
        binding.C0.setText(String.format("%s", Utils.formatThousands(Math.round(dailyIntake.getAvg_protein()))));
        binding.u0.setText(String.format("%s", Utils.formatThousands(Math.round(dailyIntake.getAvg_fat()))));

        if (paused) {
            binding.O.setVisibility(View.VISIBLE);
            binding.i0.setVisibility(View.VISIBLE);
            binding.B0.setVisibility(View.VISIBLE);
            binding.t0.setVisibility(View.VISIBLE);
            // With a goal set, the goal views are shown and the four views H0, h0, A0 and s0 take
            // layout weight 141. Without a goal they take weight 200 to fill the space left by the
            // hidden goal views.
            if(dailyIntake.getSetting_yn().equalsIgnoreCase("Y")) {
                binding.v0.setVisibility(View.VISIBLE);
                binding.J.setVisibility(View.VISIBLE);
                binding.S.setVisibility(View.VISIBLE);
                binding.N.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 141f);
                binding.H0.setLayoutParams(param);
                binding.h0.setLayoutParams(param);
                binding.A0.setLayoutParams(param);
                binding.s0.setLayoutParams(param);
            } else {
                binding.v0.setVisibility(View.GONE);
                binding.J.setVisibility(View.GONE);
                binding.S.setVisibility(View.GONE);
                binding.N.setVisibility(View.GONE);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 200f);
                binding.H0.setLayoutParams(param);
                binding.h0.setLayoutParams(param);
                binding.A0.setLayoutParams(param);
                binding.s0.setLayoutParams(param);
            }

            Tools.changeTintColor(binding.F, getResources().getColor(R.color.G0, null));
            binding.g0.setText(String.format("%d", dailyIntake.getGoal_carb_ratio()));
            binding.z0.setText(String.format("%d", dailyIntake.getGoal_protein_ratio()));
            binding.r0.setText(String.format("%d", dailyIntake.getGoal_fat_ratio()));
            // update avg.ratio.
            float total = dailyIntake.getAvg_carbs()
                    + dailyIntake.getAvg_protein()
                    + dailyIntake.getAvg_fat();
            float carbsRatio = (float) Utils.calculatePercent(dailyIntake.getAvg_carbs(), total);
            float proteinRatio = (float) Utils.calculatePercent(dailyIntake.getAvg_protein(), total);
            float fatRatio = (float) Utils.calculatePercent(dailyIntake.getAvg_fat(), total);
            binding.i0.setText(String.format("(%.0f%%)", carbsRatio));
            binding.B0.setText(String.format("(%.0f%%)", proteinRatio));
            binding.t0.setText(String.format("(%.0f%%)", fatRatio));

            // 설정돼있을 때만 색상변경 처리.
            if(dailyIntake.getSetting_yn().equalsIgnoreCase("Y")) {
                // A ratio above its goal switches both of that macro's tinted views to J1; at or
                // below the goal they use G0. For example, a carb ratio of 55 against a goal of 50
                // gives J1.
                if (carbsRatio > dailyIntake.getGoal_carb_ratio()) {
                    Tools.changeTintColor(binding.I, getResources().getColor(R.color.J1, null));
                    Tools.changeTintColor(binding.J, getResources().getColor(R.color.J1, null));
                } else {
                    Tools.changeTintColor(binding.I, getResources().getColor(R.color.G0, null));
                    Tools.changeTintColor(binding.J, getResources().getColor(R.color.G0, null));
                }

                if (proteinRatio > dailyIntake.getGoal_protein_ratio()) {
                    Tools.changeTintColor(binding.R, getResources().getColor(R.color.J1, null));
                    Tools.changeTintColor(binding.S, getResources().getColor(R.color.J1, null));
                } else {
                    Tools.changeTintColor(binding.R, getResources().getColor(R.color.G0, null));
                    Tools.changeTintColor(binding.S, getResources().getColor(R.color.G0, null));
                }

                if (fatRatio > dailyIntake.getGoal_fat_ratio()) {
                    Tools.changeTintColor(binding.M, getResources().getColor(R.color.J1, null));
                    Tools.changeTintColor(binding.N, getResources().getColor(R.color.J1, null));
                } else {
                    Tools.changeTintColor(binding.M, getResources().getColor(R.color.G0, null));
                    Tools.changeTintColor(binding.N, getResources().getColor(R.color.G0, null));
                }
            }
        } else {
            binding.O.setVisibility(View.GONE);
            binding.i0.setVisibility(View.GONE);
            binding.B0.setVisibility(View.GONE);
            binding.t0.setVisibility(View.GONE);

            // Same sum as in the paused branch, written in a different order; here the ratios
            // replace the goal numbers in g0, z0 and r0.
            float total = dailyIntake.getAvg_carbs()
                            + dailyIntake.getAvg_fat()
                            + dailyIntake.getAvg_protein();

            binding.g0.setText(String.format("%.0f", Utils.calculatePercent(dailyIntake.getAvg_carbs(), total)));
            binding.z0.setText(String.format("%.0f", Utils.calculatePercent(dailyIntake.getAvg_protein(), total)));
            binding.r0.setText(String.format("%.0f", Utils.calculatePercent(dailyIntake.getAvg_fat(), total)));
            Tools.changeTintColor(binding.M, getResources().getColor(R.color.G0, null));
            Tools.changeTintColor(binding.R, getResources().getColor(R.color.G0, null));
            Tools.changeTintColor(binding.I, getResources().getColor(R.color.G0, null));

            binding.j0.setTypeface(null, Typeface.BOLD);
            binding.C0.setTypeface(null, Typeface.BOLD);
            binding.u0.setTypeface(null, Typeface.BOLD);


            Tools.changeTintColor(binding.S, getResources().getColor(R.color.w1, null));
            Tools.changeTintColor(binding.J, getResources().getColor(R.color.w1, null));
            Tools.changeTintColor(binding.N, getResources().getColor(R.color.w1, null));
        }
    }

    /**
     * In activity mode, G and d0 take W0 with text Uh when a goal is set, and j1 with Dh
     * otherwise, while P uses L0 and K uses the X1 and X0 colors. Diet mode reverses the emphasis:
     * G and P use the X1 and X0 colors and K uses V0 and T0.
     */
    private void updateTabColors(boolean activityMode) {
        if (activityMode) {
            if(goalSettingYn) {
                Tools.changeBackgroundColor(getActivity(), binding.G, R.color.W0);
                binding.d0.setTextColor(getResources().getColor(R.color.W0, null));
                binding.d0.setText(R.string.Uh);
            } else {
                Tools.changeBackgroundColor(getActivity(), binding.G, R.color.j1);
                binding.d0.setTextColor(getResources().getColor(R.color.j1, null));
                binding.d0.setText(R.string.Dh);
            }
            Tools.changeBackgroundColor(getActivity(), binding.P, R.color.L0);
            binding.y0.setTextColor(getResources().getColor(R.color.L0, null));

            Tools.changeBackgroundColor(getActivity(), binding.K, R.color.X1);
            binding.n0.setTextColor(getResources().getColor(R.color.X0, null));
        } else {
            Tools.changeBackgroundColor(getActivity(), binding.G, R.color.X1);
            binding.d0.setTextColor(getResources().getColor(R.color.X0, null));

            Tools.changeBackgroundColor(getActivity(), binding.P, R.color.X1);
            binding.y0.setTextColor(getResources().getColor(R.color.X0, null));

            Tools.changeBackgroundColor(getActivity(), binding.K, R.color.V0);
            binding.n0.setTextColor(getResources().getColor(R.color.T0, null));
        }
    }

    /**
     * ButterKnife routes four view ids here: U1 shows the next period, f2 shows the previous one,
     * U9 toggles see-more and B7 shows the tooltip.
     */
    @OnClick({R.id.U9, R.id.B7 , R.id.f2 , R.id.U1})
    public void OnClickButton(View v) {
        switch (v.getId()) {
            case R.id.U1: {
                showNextDate();
            }
            break;
            case R.id.f2: {
                showPrevDate();
            }
            break;
            case R.id.U9: {
                toggleSeeMore();
            }
            break;
            case R.id.B7: {
                // A modal tooltip on a black background, built from layout Y0 and anchored below
                // the tapped view; any touch inside or outside dismisses it.
                Tooltip tooltip = new Tooltip.Builder(getActivity())
                        .anchorView(v)
                        .text(R.string.c6)
                        .gravity(Gravity.BOTTOM)
                        .arrowDirection(2)
                        .dismissOnOutsideTouch(true)
                        .dismissOnInsideTouch(true)
                        .showArrow(false)
                        .arrowWidth(1.0f)
                        .arrowHeight(1.0f)
                        .animated(true)
                        .transparentOverlay(false)
                        .modal(true)
                        .focusable(true)
                        .backgroundColor(Color.BLACK)
                        .contentView(R.layout.Y0)
                        .build();
                tooltip.show();

                // The content view is looked up after show(), because the tooltip builds its
                // layout only when it is shown.
                LinearLayout tooltipLayout = (LinearLayout) tooltip.findViewById(R.id.Tc);

                //popup for left border(padding 15)
                int addSize = Tools.dpToPx(getActivity(), 15);
                // Positioned relative to D's x position rather than the anchor's, shifted left by
                // 15 dp converted to pixels for the current screen density.
                tooltipLayout.setX(binding.D.getX() - addSize);
            }
            break;
        }
    }

    /**
     * Shows the system prompt for activity recognition; the answer arrives in the
     * permissionLauncher callback, which either runs the chain again or turns sync off.
     */
    private void requestActivityRecognitionPermission(GoogleFitActionRequestCode actionRequestCode) {
        permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION);
    }
}
