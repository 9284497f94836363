/*
 * Loads two independent server results and renders them. requestDailyPoints asks for the range
 * around baseDate and hands the day list to showPoints, which rebuilds the calendar cells, the
 * scan count and the run of scanned days. requestPointHistory fills the point total and today's
 * weight and waist checks. The prev/next buttons move baseDate and a radio change resets it to
 * today; each of these ends in requestDailyPoints, which also refreshes the range label and the
 * next buttons. Both requests run in onCreate and again on a refresh event, which arrives while
 * the activity is registered with EventBus, from onCreate until onDestroy.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpBelloEveryDayCalendar;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.point.ResponseDailyPoint;
import ohc.app.bello.net.model.point.ResponsePointHistory;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The everyday points calendar: the days of a week or a month (radioWeekly / radioMonthly) with a
 * check on each day the user scanned, how many days of that range were scanned and how many in a
 * row up to today. Prev / next step one week or one month, never past the current one. The
 * buttons lead to a scan, the weight and waist entries and the points history. The views are
 * filled by ActBelloEveryday_ViewBinding.
 */
public class ActBelloEveryday extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActBelloEveryday.class);

    ImageButton btnClose;
    TextView txtLabel;
    ImageButton btnOptions;
    Button btnOptionsTextType;
    LinearLayout lyToolbarLine;
    Toolbar toolbar;

    ImageButton btnPrev;
    ImageButton btnNext;
    LinearLayout lyBtnSeeAllPoints;

    CheckBox chkScan;
    TextView txtScanPoint;
    LinearLayout lyBtnScan;
    CheckBox chkWeight;
    TextView txtWeightPoint;
    LinearLayout lyBtnWeight;
    CheckBox chkWaistSize;
    TextView txtWaistPoint;
    LinearLayout lyBtnWaistSize;

    TextView txtTotalPoint;
    TextView txtContinuousScanDays;
    TextView txtScanMonthlyLabel;
    TextView txtScanMonthly;
    TextView txtWeightDaysLabel;
    TextView txtWeightDays;

    RadioButton radioWeekly;
    RadioButton radioMonthly;
    ImageButton btnPrevMonth;
    ImageButton btnNextMonth;
    RecyclerView recyclerView;
    TextView txtCurrentMonthYear;
    TextView txtStatusOf;
    LinearLayout lyContinuousScanBody;

    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place, never replaced,
     * and each change is followed by notifyDataSetChanged.
     */
    private final List<ResponseDailyPoint.PointListData> pointList = new ArrayList<>();
    private AdpBelloEveryDayCalendar calendarAdapter;
    // The day the shown range is asked for; any day of that week or month.
    private String baseDate;

    /**
     * Prev has no lower bound and steps back one week or one month, depending on radioWeekly. Next
     * is checked again with isCurrentRange, even though requestDailyPoints disables the next
     * buttons, so a click can never move past the current range.
     */
    public void OnClickButton(View v) {
        switch (v.getId()) {
            case R.id.btnClose:
                finish();
                break;
            case R.id.btnPrev:
            case R.id.btnPrevMonth:
                baseDate = radioWeekly.isChecked() ? DateUtil.prevWeek(baseDate) : DateUtil.prevMonth(baseDate);
                requestDailyPoints();
                break;
            case R.id.btnNext:
            case R.id.btnNextMonth:
                if (!isCurrentRange()) {
                    baseDate = radioWeekly.isChecked() ? DateUtil.nextWeek(baseDate) : DateUtil.nextMonth(baseDate);
                    requestDailyPoints();
                }
                break;
            case R.id.lyBtnSeeAllPoints:
                ConfigManager.startMembershipList();
                break;
            case R.id.lyBtnScan:
                ConfigManager.startConnectDeviceFromHome(true);
                break;
            case R.id.lyBtnWeight:
                ConfigManager.startBodyMeasurement(0, true);
                break;
            case R.id.lyBtnWaistSize:
                ConfigManager.startBodyMeasurement(1, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.L);
        ButterKnife.bind(this);

        // Read before the requests start because deviceVersion derives the version that both
        // requests send from it.
        memberInfo = getMemberInfo2();
        initViews();
        EventBus.getDefault().register(this);
        requestDailyPoints();
        requestPointHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Weight or waist saved (FragmentWeightWaist, ActWeightWaistHeight): reload the shown range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent event) {
        // The refresh tag is compared ignoring case, and other tags are ignored; both requests
        // rerun for the shown baseDate and range.
        if (event != null && "refresh_bello_everyday".equalsIgnoreCase(event.getRefresh())) {
            requestDailyPoints();
            requestPointHistory();
        }
    }

    /**
     * The total from the points history, and today's weight and waist checks from its entries
     * (a WGT or WST point is given for the first entry of the day).
     */
    private void requestPointHistory() {
        // Only the entries returned by this one call are scanned, so a weight or waist point not
        // among them leaves its check off.
        apiService.getPointHistory(20, 0, deviceVersion()).enqueue(new Callback<ResponsePointHistory>() {
            @Override
            public void onFailure(Call<ResponsePointHistory> call, Throwable t) {
                // A failure only cancels the call; the total and the checks keep what they showed
                // before.
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponsePointHistory> call, Response<ResponsePointHistory> response) {
                ResponsePointHistory body = response.body();
                // A non-zero result code or missing totals leave the total and both checks
                // untouched.
                if (body == null || body.getResult_code() != 0 || body.getResult_data() == null) {
                    return;
                }
                txtTotalPoint.setText(String.format(Locale.US, "%d", body.getResult_data().getPoint()));
                // LocalDate.toString gives the ISO year-month-day text, and an entry counts as
                // today's when its point_date starts with it; an entry without a type or date is
                // skipped.
                String today = java.time.LocalDate.now().toString();
                boolean weight = false, waist = false;
                if (body.getResult_list() != null) {
                    for (ResponsePointHistory.HistoryResultListData point : body.getResult_list()) {
                        if (point.getPoint_type() == null || point.getPoint_date() == null || !point.getPoint_date().startsWith(today)) continue;
                        // The flags are ORed over all of today's entries, so one match per kind is
                        // enough, and any point type whose enum name starts with WGT or WST
                        // counts.
                        weight |= point.getPoint_type().name().startsWith("WGT");
                        waist |= point.getPoint_type().name().startsWith("WST");
                    }
                }
                // Both checks are always written, so a kind with no entry today is cleared even if
                // it was checked before.
                chkWeight.setChecked(weight);
                chkWaistSize.setChecked(waist);
            }
        });
    }

    private String deviceVersion() {
        // Falls back to BELLO when the member info, its terms or its device status is missing;
        // otherwise the enum constant's name is sent.
        String deviceVersion = "BELLO";
        if (memberInfo != null && memberInfo.getTermsInfo() != null && memberInfo.getTermsInfo().getDevice_status() != null) {
            deviceVersion = memberInfo.getTermsInfo().getDevice_status().name();
        }
        return deviceVersion;
    }

    private void initViews() {
        txtLabel.setText(R.string.title_bello_everyday);
        btnOptions.setVisibility(View.GONE);
        btnOptionsTextType.setVisibility(View.GONE);

        // The first range shown is the one holding today.
        baseDate = DateUtil.getCurrentDate();

        calendarAdapter = new AdpBelloEveryDayCalendar(this, pointList, 0);
        // One week per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerView.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(new AdpBelloEveryDayCalendar.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ResponseDailyPoint.PointListData item, int position) {
                // Only the tapped cell stays marked: every other cell, blank lead-in cells
                // included, is cleared and the whole grid is redrawn.
                for (ResponseDailyPoint.PointListData point : pointList) {
                    point.setClicked(point == item);
                }
                calendarAdapter.notifyDataSetChanged();
            }
        });

        // Changing the range starts again from today.
        CompoundButton.OnCheckedChangeListener rangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    // the group unchecks the other one only after this listener
                    (button == radioWeekly ? radioMonthly : radioWeekly).setChecked(false);
                    baseDate = DateUtil.getCurrentDate();
                    requestDailyPoints();
                }
            }
        };
        // Checked before the listeners are attached, so this starts no request; onCreate makes the
        // first one itself.
        radioWeekly.setChecked(true);
        radioWeekly.setOnCheckedChangeListener(rangeListener);
        radioMonthly.setOnCheckedChangeListener(rangeListener);
    }

    private boolean isCurrentRange() {
        // True when baseDate falls in the week or month holding today, per the selected mode; this
        // gates both the next buttons and their clicks.
        return radioWeekly.isChecked() ? DateUtil.isThisWeek(baseDate) : DateUtil.isThisMonth(baseDate);
    }

    private void requestDailyPoints() {
        final String rangeCode = radioWeekly.isChecked() ? "WEEK" : "MONTH";
        txtCurrentMonthYear.setText(radioWeekly.isChecked() ? DateUtil.formatWeekLabel(baseDate) : DateUtil.formatYearMonth(baseDate));
        // Both next buttons share one enabled state, which is off while the current range is
        // shown.
        boolean next = !isCurrentRange();
        btnNext.setEnabled(next);
        btnNextMonth.setEnabled(next);

        showProgress("");
        apiService.getDailyPoints(baseDate, rangeCode, deviceVersion()).enqueue(new Callback<ResponseDailyPoint>() {
            @Override
            public void onFailure(Call<ResponseDailyPoint> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseDailyPoint> call, Response<ResponseDailyPoint> response) {
                dismissProgress();
                ResponseDailyPoint body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getResult_code() == 0) {
                    // A success with no list is shown as an empty range, which clears the calendar
                    // and the counts.
                    showPoints(body.getResult_list() != null ? body.getResult_list() : new ArrayList<>());
                } else {
                    showResponseAlert(body, null, "");
                }
            }
        });
    }

    /**
     * Fills the calendar (blank cells first so the first day sits under its weekday) and the scan
     * counts. Today is type 1, days after today type 2 (not clickable), other days type 0.
     */
    private void showPoints(List<ResponseDailyPoint.PointListData> days) {
        // Today and each measure_date become integers built from their digits and are compared as
        // numbers, so both strings must list their date parts in the same order and width.
        int today = Integer.parseInt(Utils.extractDigits(DateUtil.getCurrentDate()));
        int scanDays = 0;
        boolean scannedToday = false;
        boolean todayShown = false;

        pointList.clear();
        // Blank cells are added only when the first day has a date, one fewer than getDayOfWeek
        // returns: a result of 4 gives three blanks, and a result of 1 gives none.
        if (!days.isEmpty() && !Utils.isNullOrEmpty(days.get(0).getMeasure_date())) {
            int dayNum = DateUtil.getDayOfWeek(days.get(0).getMeasure_date());
            for (int i = 1; i < dayNum; i++) {
                pointList.add(new ResponseDailyPoint.PointListData());
            }
        }
        // Every listed day is shown, including one without a date, which keeps dateType 0 and is
        // neither counted nor compared.
        for (ResponseDailyPoint.PointListData day : days) {
            if (!Utils.isNullOrEmpty(day.getMeasure_date())) {
                int date = Integer.parseInt(Utils.extractDigits(day.getMeasure_date()));
                day.setDateType(date == today ? 1 : date > today ? 2 : 0);
                if (date == today) todayShown = true;
                // Only the exact string Y counts as scanned, and the count covers only the days in
                // this response, so it is per week or per month.
                if ("Y".equals(day.getScan_yn())) {
                    scanDays++;
                    if (date == today) scannedToday = true;
                }
            }
            pointList.add(day);
        }
        calendarAdapter.notifyDataSetChanged();

        // When today lies outside the shown range, the scan check keeps its previous state rather
        // than being cleared.
        if (todayShown) chkScan.setChecked(scannedToday);
        txtScanMonthly.setText(String.format(Locale.US, "%d", scanDays));

        // Counted on the response list, not on pointList, so the blank lead-in cells never break
        // the run.
        int continuous = continuousScanDays(days, today);
        txtContinuousScanDays.setText(String.format(Locale.US, "%d", continuous));
        lyContinuousScanBody.setVisibility(continuous > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Scanned days in a row, counted back from today (or from the last day of a past range); an
     * unscanned today does not break the row.
     */
    private int continuousScanDays(List<ResponseDailyPoint.PointListData> days, int today) {
        int count = 0;
        // Walks from the last listed day back to the first, so the run never reaches past the
        // start of the shown range.
        for (int i = days.size() - 1; i >= 0; i--) {
            ResponseDailyPoint.PointListData day = days.get(i);
            if (Utils.isNullOrEmpty(day.getMeasure_date())) continue;
            int date = Integer.parseInt(Utils.extractDigits(day.getMeasure_date()));
            // Days after today are skipped, so in the current range the walk effectively starts at
            // today.
            if (date > today) continue;
            if ("Y".equals(day.getScan_yn())) {
                count++;
            } else if (date != today || count > 0) {
                break;
            }
        }
        return count;
    }
}
