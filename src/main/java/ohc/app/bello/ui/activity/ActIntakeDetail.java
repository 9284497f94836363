/*
 * Shows one day's food intake: it fetches the intake for a selected date, fills four fixed meal
 * rows in an expandable list, draws a carbs/protein/fat ring chart in a WebView, and shows a
 * calorie balance. The selected date is kept as the tag of binding.linearLayout1. setupViews sets
 * that tag to today, the calendar bottom sheet changes it, and onResume and the user-info event
 * read it back to call requestIntake. The calendar sheet loads one month at a time through
 * loadCalendarMonth, pads the grid so the first date falls under its weekday column, and gives
 * each cell a date type for its styling. onCreate must register EventBus, then run setupViews
 * (which loads memberInfo), then initApi (which reads memberInfo).
 */
package ohc.app.bello.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpExpandableIntakeDetail;
import ohc.app.bello.adapter.AdpIntakeCalendar;
import ohc.app.bello.databinding.ActivityIntakeDetailsBinding;
import ohc.app.bello.databinding.SheetIntakeCalendarBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.IntakeEditDataEvent;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.iamportsdk.BelloWebViewClient;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.intake.MealsInfo;
import ohc.app.bello.net.model.intake.ResponseIntakeCalendar;
import ohc.app.bello.net.model.intake.ResponseIntakeInfo;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.customview.DietInfoView;
import ohc.app.bello.ui.widget.tooltip.Tooltip;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.IntakeDetailInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * memberInfo, apiService, firebaseAnalytics and the progress, snackbar and alert helpers used
 * below are inherited from BaseActivity and are not declared here.
 */
public class ActIntakeDetail extends BaseActivity {

    private final Logger logger = LoggerFactory.getLogger(ActIntakeDetail.class);
    private ActivityIntakeDetailsBinding binding;
    private List<IntakeDetailInfo> detailList = new ArrayList<>();
    private AdpExpandableIntakeDetail expandableAdapter;

    private String baseDate = "";
    /**
     * Set by the WebView client's load callback in configureWebView; drawChart keeps re-posting
     * itself until this is true.
     */
    private boolean pageLoaded = false;
    /**
     * Index into detailList of the row the user last opened, or -1 for none; refreshMealList
     * reopens it after each rebuild, and picking a new calendar date resets it.
     */
    private int expandedIndex = -1;
    private BottomSheetBehavior sheetBehavior;    // bottom sheet 동작 정의용
    /**
     * Replaced by a new list on each month response, so the adapter has to be handed the new
     * reference through setItems.
     */
    List<ResponseIntakeCalendar.IntakeListData> calendarList = new ArrayList<>();    // 섭취 달력 데이터
    private BottomSheetDialog sheetDialog;            // recyclerview 용 bottom sheet dialog
    /**
     * Once set, loadCalendarMonth marks this date as clicked instead of today, so the highlight
     * follows the user's choice across month pages.
     */
    private ResponseIntakeCalendar.IntakeListData selectedCalendarItem = null;
    private AdpIntakeCalendar calendarAdapter = null;
    private ResponseIntakeCalendar.ResultData calendarResult = null;
    /**
     * Read only in test mode, where its goal calories replace the BMR in the calorie balance.
     */
    private ResponseMainReport.MetabolicResult metabolicResult;

    /**
     * Sticky delivery hands over the last posted event as soon as register runs in onCreate, so
     * the value is already present when initApi first calls updateCalorieSummary. A null result is
     * ignored and the earlier value is kept.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MetabolicResultDataChangedEvent event) {
        logger.debug("MetabolicResultDataChangedEvent : {}", event);
        if (event.getMetabolicResult() != null) {
            this.metabolicResult = event.getMetabolicResult();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent event) {
        if (event != null) {
            if (binding.label3 != null) {
                // The tag holds the date currently on screen; when it is empty, no request is
                // made.
                String d = binding.linearLayout1.getTag().toString();
                if (Utils.isNullOrEmpty(d)) {
                    return;
                }
                // The refresh value picks the loadType, which only decides which snackbar follows
                // a successful reload; any other value makes no request.
                if (event.getRefresh().equalsIgnoreCase("refresh_intake")) {
                    requestIntake(d, 1);
                } else if (event.getRefresh().equalsIgnoreCase("add_intake")) {
                    requestIntake(d, 2);
                }
            }
        }
    }

    /**
     * Inserts empty cells before the month's first date so that, in the 7-column grid, it lands in
     * its weekday column. For example, a dayNum of 4 inserts three blanks and the first date sits
     * in the fourth column; a dayNum of 1 or less returns the list unchanged. The caller passes
     * calendarList itself, so the element checked here is the first element of that same list.
     */
    private List<ResponseIntakeCalendar.IntakeListData> padCalendarList(List<ResponseIntakeCalendar.IntakeListData> list) {
        if (list != null && !Utils.isNullOrEmpty(calendarList.get(0).getIntake_date())) {
            int dayNum = DateUtil.getDayOfWeek(calendarList.get(0).getIntake_date());
            if (dayNum <= 1) return list;
            List<ResponseIntakeCalendar.IntakeListData> tempDate = new ArrayList<>();
            logger.debug("######## dayNum : {}", dayNum);
            for (int i = 0; i < dayNum - 1; i++) {
                tempDate.add(new ResponseIntakeCalendar.IntakeListData());
            }
            if (tempDate.size() > 0) {
                logger.debug("####### tempDate size : {}", tempDate.size());
                // The blank items have no intake_date, so loadCalendarMonth later gives them
                // dateType 4.
                list.addAll(0, tempDate);
            }
        }
        return list;
    }

    private void refreshMealList(ResponseIntakeInfo.IntakeData data) {
        // The adapter was built in setupViews with this same list object, so the list is cleared
        // and refilled in place rather than replaced.
        detailList.clear();

        logger.debug("makeListDataAndRefresh : [{}]", data);

        // 리스트 데이터 만들기
        if (data != null) {
            // 아침
            IntakeDetailInfo breakfastInfo = new IntakeDetailInfo(0,
                    MealType.BKFT,
                    new MealsInfo());
            // A missing meal keeps its empty MealsInfo, so all four rows are still shown in the
            // fixed order breakfast, lunch, dinner, snack (indices 0 to 3). A null data leaves the
            // list empty.
            if (data.getBreakfast() != null) {
                breakfastInfo.setMealInfo(data.getBreakfast());
            }
            detailList.add(breakfastInfo);

            // 점심
            IntakeDetailInfo lunchInfo = new IntakeDetailInfo(0,
                    MealType.LNCH,
                    new MealsInfo());
            if (data.getLunch() != null) {
                lunchInfo.setMealInfo(data.getLunch());
            }
            detailList.add(lunchInfo);

            // 저녁
            IntakeDetailInfo dinnerInfo = new IntakeDetailInfo(0,
                    MealType.DNNR,
                    new MealsInfo());
            if (data.getDinner() != null) {
                dinnerInfo.setMealInfo(data.getDinner());
            }
            detailList.add(dinnerInfo);

            // 간식
            IntakeDetailInfo snackInfo = new IntakeDetailInfo(0,
                    MealType.SNCK,
                    new MealsInfo());
            if (data.getSnack() != null) {
                snackInfo.setMealInfo(data.getSnack());
            }
            detailList.add(snackInfo);

            // 클릭했던 식사타입이 있으면 다시 펼쳐주기
            if (expandedIndex > -1 && detailList.size() > expandedIndex) {
                detailList.get(expandedIndex).setSectionType(1);
            }
        }

        // 데이터 갱신
        if (expandableAdapter != null) {
            expandableAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 웹뷰에 도넛차트를 그림
     */
    private void drawChart(String chartData) {
        // Retries every 100 ms while the local chart page is still loading, and calls the page's
        // createChart function once it has loaded. The progress indicator is dismissed only when
        // the chart is actually drawn.
        if (binding.webView != null) {
            // 현재 페이지가 로딩되었는지 여부에 따라 차트를 그려주고 아니면 딜래이후 처리
            if (pageLoaded) {
                dismissProgress();
                // chartData is built by updateDietInfo from numbers and commas only, for example
                // "50,25,25", so it fits inside the single-quoted JavaScript string.
                binding.webView.loadUrl("javascript:createChart('" + chartData + "');");
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawChart(chartData);
                    }
                }, 100);
            }
        }
    }

    /**
     * 화면 초기 생성
     */
    private void setupViews() {
        Tools.applyStatusBarStyle(this);

        // test mode 여부 설정
        memberInfo = getMemberInfo2();

        // isTestMode is static on BaseActivity and decides which branch updateCalorieSummary
        // takes.
        BaseActivity.isTestMode = memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET;

        // view 세팅 관련
        binding.toolbar.textButton.setVisibility(View.VISIBLE);
        binding.toolbar.textButton.setText(R.string.o6);
        // Stays disabled until updateDietInfo finds a nonzero macro total for the shown date.
        binding.toolbar.textButton.setEnabled(false);
        configureWebView(binding.webView);
        // The page's load callback sets pageLoaded, which drawChart waits for.
        binding.webView.loadUrl("file:///android_asset/ohc.chart.ring.v2.9.html");

        // test mode 여부 설정
        BaseActivity.isTestMode = memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET;

        // 식사 상세 아이템 불러와서 리스트 적용
        expandableAdapter = new AdpExpandableIntakeDetail(this, detailList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(expandableAdapter);

        // 식사 리스트의 개별 아이템 클릭시
        expandableAdapter.setOnItemClickListener(new AdpExpandableIntakeDetail.OnItemClickListener() {
            @Override
            public void onItemClick(View v, IntakeDetailInfo item, int position) {
                // The first case opens or closes only the tapped row; other rows keep their state.
                // expandedIndex follows the last opened row and is cleared only when that same row
                // is closed.
                switch (v.getId()) {
                    case R.id.Gh:
                        // 클릭된 항목의 펼침 상태를 토글
                        if (detailList != null && detailList.size() > position) {
                            for (int i = 0, s = detailList.size(); i < s; i++) {
                                if (i == position) {
                                    if (detailList.get(i).getSectionType() == 0) {
                                        detailList.get(i).setSectionType(1);
                                        expandedIndex = i;
                                    } else {
                                        detailList.get(i).setSectionType(0);
                                        if (expandedIndex == i) {
                                            expandedIndex = -1;
                                        }
                                    }
                                }
                            }
                            // 데이터 갱신
                            if (expandableAdapter != null) {
                                expandableAdapter.notifyDataSetChanged();
                            }
                        }
                        break;

                    case R.id.W8:
                        // The second case starts the intake search for the row's meal type on the
                        // shown date, falling back to today when the tag is empty.
                        String d = binding.linearLayout1.getTag().toString();
                        if (Utils.isNullOrEmpty(d)) {
                            d = DateUtil.getToday();
                        }
                        // GA
                        GAUtils.logEvent(firebaseAnalytics, "intake_intakeadd");
                        // 섭취 정보 추가
                        ConfigManager.startIntakeSearch(item.getMealType(), d);
                        break;
                }
            }
        });

        // 초기 섭취 날짜는 오늘
        binding.linearLayout1.setTag(DateUtil.getToday());

        // bottom sheet 용 view 자체를 가져옴 (bottomsheetDialog 와 다름)
        sheetBehavior = BottomSheetBehavior.from(binding.frameLayout);
    }

    /**
     * 웹뷰 기본 설정
     */
    private void configureWebView(final WebView view) {
        // The load listener updates pageLoaded only for the view whose id matches its single case.
        // The user agent is replaced entirely by the value of getLanguageType(), and remote
        // debugging is enabled when Constant.isDebugBuild() returns true.
        WebSettings settings = view.getSettings();

        BelloWebViewClient belloWebViewClient = new BelloWebViewClient(this, view);
        belloWebViewClient.setPageLoadListener(new BelloWebViewClient.OnPageLoadFinished() {
            @Override
            public void onLoadStateChanged(boolean loadState) {
                switch (view.getId()) {
                    case R.id.lq:
                        pageLoaded = loadState;
                        break;
                }
            }
        });

        view.setWebViewClient(belloWebViewClient);

        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(100);

        WebView.setWebContentsDebuggingEnabled(Constant.isDebugBuild());
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(view, true);
        settings.setSaveFormData(false);

        settings.setUserAgentString(this.getLanguageType());
    }

    /**
     * 날짜 선택 다이얼로그 표시
     */
    private void showDatePicker(Calendar initialDate, Calendar limitDate, DatePickerDialog.OnDateSetListener listener) {
        // Opens on initialDate and limits the choice to the range from limitDate up to the current
        // moment.
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = DatePickerDialog.newInstance(listener,
                initialDate.get(Calendar.YEAR),
                initialDate.get(Calendar.MONTH),
                initialDate.get(Calendar.DAY_OF_MONTH));
        dialog.setThemeDark(false);
        dialog.setAccentColor(getResources().getColor(R.color.N4, null));
        dialog.setMaxDate(today);
        dialog.setMinDate(limitDate);
        dialog.show(getSupportFragmentManager(), "Expiration Date");
    }

    @OnClick({R.id.q1, R.id.t7, R.id.xa, R.id.d2})
    public void OnClickButton(View v) {
        // Clicks reach this method only after ButterKnife.bind in onCreate. The calendar case
        // passes the shown date, so the sheet opens on that date's month.
        switch (v.getId()) {
            case R.id.q1:    // 뒤로가기
                onBackPressed();
                break;

            case R.id.xa:   // 달력 열기
                showCalendarSheet(binding.linearLayout1.getTag().toString());
                break;

            case R.id.t7:   // 도움말
                // GA
                GAUtils.logEvent(firebaseAnalytics, "intake_goalaccount");

                Tooltip tooltip = new Tooltip.Builder(this)
                        .anchorView(v)
                        .text(R.string.Vb)
                        .gravity(Gravity.BOTTOM)
                        .closePolicy(2)
                        .dismissOnOutsideTouch(true)
                        .dismissOnInsideTouch(true)
                        .modal(false)
                        .lineSpacingMultiplier(1f)
                        .arrowScale(1f)
                        .animated(true)
                        .transparentOverlay(false)
                        .showArrow(true)
                        .textColor(Color.BLACK)
                        .focusable(true)
                        .contentView(R.layout.Y0)
                        .build();
                tooltip.show();
                LinearLayout group = tooltip.findViewById(R.id.Tc);
                TextView msg = tooltip.findViewById(R.id.Vm);
                msg.setText(R.string.Vb);
                // 뷰 위치에 딱 위치되면 뷰의 실제 위치가 레퍼런스이므로 하나의 뷰 넓이만큼더 보정하고
                // 뷰의 이미지 센터에 매치하기 위해 한번 더 보정함
                group.setX(binding.imageView2.getX() + Tools.dpToPx(this, 44) - Tools.dpToPx(this, 15));
                break;

            case R.id.d2:    // 간단기록 이동
                ConfigManager.startEditIntake();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering with EventBus before setupViews lets the sticky metabolic event arrive
        // first; initApi has to follow setupViews because it reads memberInfo.
        super.onCreate(savedInstanceState);

        binding = ActivityIntakeDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // 이벤트 버스 등록
        EventBus.getDefault().register(this);

        // 뷰 셋팅
        setupViews();

        // 상단 Summary 초기 표시
        initApi();

        // 버터나이프 바인딩
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the register call in onCreate, so events stop reaching this destroyed activity.
        EventBus.getDefault().unregister(this);

        // GA
        GAUtils.logEvent(firebaseAnalytics, "intake_end");
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the screen, reloading the shown date with
        // loadType 0, which shows no snackbar on success.
        super.onResume();
        // 화면 진입시 데이터 요청
        requestIntake(binding.linearLayout1.getTag().toString(), 0);
    }


    /**
     * 직접 월간 달력 하단 팝업 생성해서 보여줌
     */
    private void showCalendarSheet(String date) {
        // Each call builds a new dialog and adapter. The dismiss listener sets sheetDialog back to
        // null, which the date-click handler checks.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // bottomsheetDialog 생성
        sheetDialog = new BottomSheetDialog(this);

        // layout inflate
        SheetIntakeCalendarBinding bottomSheetBinding = SheetIntakeCalendarBinding.inflate(getLayoutInflater());

        // 닫기 버튼 설정
        bottomSheetBinding.firstImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.dismiss();
            }
        });

        sheetDialog.setContentView(bottomSheetBinding.getRoot());

        // 아이템 및 어댑터 설정
        calendarAdapter = new AdpIntakeCalendar(this, calendarList);
        // Seven columns, one per weekday, which is the layout padCalendarList pads for.
        bottomSheetBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        bottomSheetBinding.recyclerView.setHasFixedSize(true);
        bottomSheetBinding.recyclerView.setAdapter(calendarAdapter);

        loadCalendarMonth(date, bottomSheetBinding);

        // The previous and next buttons read the month dates that loadCalendarMonth stored in
        // their tags from the server response.
        bottomSheetBinding.thirdImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 이전 달 달력 정보를 다시 불러옴
                if (!Utils.isNullOrEmpty(view.getTag().toString())) {
                    loadCalendarMonth(view.getTag().toString(), bottomSheetBinding);
                }
            }
        });

        bottomSheetBinding.secondImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 다음 달 달력 정보를 다시 불러옴
                if (!Utils.isNullOrEmpty(view.getTag().toString())) {
                    loadCalendarMonth(view.getTag().toString(), bottomSheetBinding);
                }
            }
        });

        // 날짜 클릭 이벤트
        calendarAdapter.setOnItemClickListener(new AdpIntakeCalendar.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ResponseIntakeCalendar.IntakeListData retunedItem, int position) {
                if (sheetDialog != null) {
                    // 클릭한 후 즉시 창은 닫음
                    sheetDialog.dismiss();

                    if (retunedItem != null) {
                        selectedCalendarItem = retunedItem;

                        Calendar currentDate = DateUtil.toCalendar(DateUtil.getToday());
                        Calendar selectedDate = DateUtil.toCalendar(retunedItem.getIntake_date());

                        // Calendar.MONTH counts from 0, so 1 is added; a month value of 0 is
                        // printed as "01". Both strings use the same Locale.US zero-padded layout,
                        // so an equal string means the picked cell is today.
                        String inputDate = String.format(Locale.US, "%d-%02d-%02d",
                                selectedDate.get(Calendar.YEAR),
                                selectedDate.get(Calendar.MONTH) + 1,
                                selectedDate.get(Calendar.DAY_OF_MONTH));
                        String curDate = String.format(Locale.US, "%d-%02d-%02d",
                                currentDate.get(Calendar.YEAR),
                                currentDate.get(Calendar.MONTH) + 1,
                                currentDate.get(Calendar.DATE));

                        // 선택한 날짜 저장
                        binding.linearLayout1.setTag(inputDate);

                        // Today gets a fixed label. A date from an earlier year is shown with its
                        // year, and any other date is shown as month and day only.
                        if (inputDate.equalsIgnoreCase(curDate)) {
                            binding.label3.setText(R.string.fc);
                        } else {
                            // 년도가 이전이면 년도를 포함한 형식으로 / 아니면 년도 없이 표시함
                            if (currentDate.get(Calendar.YEAR) > selectedDate.get(Calendar.YEAR)) {
                                binding.label3.setText(DateUtil.formatDate(inputDate));
                            } else {
                                binding.label3.setText(DateUtil.formatMonthDay(inputDate));
                            }
                        }

                        // 아래 리스트에서 펼쳐져있는 정보 업데이트하기 위한 로직
                        expandedIndex = -1;

                        requestIntake(inputDate, 0);
                    }
                }
            }
        });


        // Clears the background of Material's design_bottom_sheet container and forces it
        // expanded, so the whole month shows without dragging.
        sheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            bottomSheet.setBackgroundResource(android.R.color.transparent);

            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });


        // 상태바 반투명 플래그 추가
        sheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // sheet 표시
        sheetDialog.show();

        // 다이얼로그 닫힐때 참조 해제
        sheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Clearing the reference makes later date clicks on this closed dialog do nothing.
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                sheetDialog = null;
            }
        });
    }

    /**
     * Makes no network call: it fills the summary labels from the cached memberInfo, so it depends
     * on setupViews having run.
     */
    private void initApi() {
        // 타이틀 설정
        binding.toolbar.titleText.setText(getStringSafe(R.string.P7));

        // 상단 Summary 표시부분 초기 값 설정
        binding.label1.setText(Utils.formatThousands(memberInfo.getLatestBMR()));
        binding.label5.setText(Utils.formatThousands(memberInfo.getLatestExercise()));

        // 상단 Summary 부분 계산해서 표시
        updateCalorieSummary();
    }

    /**
     * An empty date falls back to today, and the device type defaults to "BELLO" unless the
     * member's terms info is present. loadType 0 shows no message, and 1 and 2 choose the success
     * snackbar. On success, the chart, the list and a sticky edit event are all fed from the same
     * response.
     */
    private void requestIntake(String date, int loadType) {
        if (Utils.isNullOrEmpty(date)) {
            date = DateUtil.getToday();
        }
        logger.debug("startGetIntake base_date: {}", date);

        String deviceType = "BELLO";
        if (memberInfo != null && memberInfo.getTermsInfo() != null) {
            deviceType = memberInfo.getTermsInfo().getDevice_status().name();
        }

        apiService.getIntakeInfo(deviceType, date).enqueue(new Callback<ResponseIntakeInfo>() {
            @Override
            public void onFailure(Call<ResponseIntakeInfo> call, Throwable t) {
                dismissProgress();

                call.cancel();

                // 에러 메시지 표시
                showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 46));
            }

            @Override
            public void onResponse(Call<ResponseIntakeInfo> call, Response<ResponseIntakeInfo> response) {
                dismissProgress();
                logger.debug("startGetIntake onResponse() called with: call = [" + call + "], response = [" + response + "]");

                if (response.body() == null) {
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    ResponseIntakeInfo.IntakeData data = response.body().getResult_data();

                    if (data != null) {
                        logger.debug("result data : {}", data);

                        updateDietInfo(data);
                        // Posted sticky so an edit screen opened later still receives the latest
                        // intake data.
                        EventBus.getDefault().postSticky(new IntakeEditDataEvent(data));  // 간편기록용 이전 입력데이터

                        refreshMealList(data);

                        // 상단 표시되는 데이터 현황 업데이트
                        logger.debug("tester ### onResponse :: response: {}", data);
                        // Only today's total changes memberInfo and the calorie summary; other
                        // dates update just the chart and the list.
                        if (DateUtil.getToday().equals(data.getIntake_date())) {
                            if (memberInfo.getLatestDiet() != data.getTotal_calories()) {
                                // The float total is rounded through "%.0f" and parsed back, so
                                // 1234.6 becomes 1235.
                                memberInfo.setLatestDiet(Integer.parseInt(String.format("%.0f",data.getTotal_calories())));
                                updateCalorieSummary();
                            }
                        }

                        // 본뷰에 간단하게 표시되는 메시지 표시
                        if (loadType == 1) {
                            showSnackbar(binding.getRoot(), getString(R.string.gc), getDrawable(R.drawable.Ub), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                        } else if (loadType == 2) {
                            showSnackbar(binding.getRoot(), getString(R.string.Tb), getDrawable(R.drawable.Ub), Tools.dpToPx(ConfigManager.getAppContext(), 46));
                        }

                    } else {
                        // 에러 메시지 표시
                        showToast("Server Response Error. response : [" + data + "]");
                    }

                } else {
                    // 에러 메시지 표시
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }


    /**
     * 선택한 월에 대한 정보를 서버에 요청해서 가져오고, 그 후 달력의 날짜들을 최신화 시키기 위한 로직
     */
    private void loadCalendarMonth(String date, SheetIntakeCalendarBinding bottomSheetBinding) {
        // The header shows the requested month before the response arrives.
        if (!Utils.isNullOrEmpty(date)) {
            bottomSheetBinding.textView.setText(DateUtil.formatYearMonth(date));
        }

        showProgress("");
        CommonAPICall.getInstance(ActIntakeDetail.this).fetchIntakeCalendar(new Callback<ResponseIntakeCalendar>() {
            @Override
            public void onFailure(Call<ResponseIntakeCalendar> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseIntakeCalendar> call, Response<ResponseIntakeCalendar> response) {
                dismissProgress();

                if (response.body() == null) {
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    if (response.body().getResult_data() != null) {
                        ResponseIntakeCalendar.ResultData resultData = response.body().getResult_data();
                        // < > 버튼 처리위해 다음, 이전 데이터 여부 설정
                        bottomSheetBinding.thirdImageButton.setEnabled(!Utils.isNullOrEmpty(resultData.getPrev_date()));
                        bottomSheetBinding.secondImageButton.setEnabled(!Utils.isNullOrEmpty(resultData.getNext_date()));

                        bottomSheetBinding.thirdImageButton.setTag(resultData.getPrev_date());
                        bottomSheetBinding.secondImageButton.setTag(resultData.getNext_date());

                        calendarList.clear();
                        // The response list replaces the field, so the adapter is updated with
                        // setItems further down.
                        calendarList = response.body().getResult_list();

                        // calendarList 앞부분에 padding 추가
                        calendarList = padCalendarList(calendarList);

                        // Dates are compared as integers built from the digits of each date
                        // string, so ordering matches date order as long as the strings share the
                        // same zero-padded year-month-day layout.
                        int date1 = Integer.parseInt(Utils.extractDigits(DateUtil.getCurrentDate()));
                        int date2 = Integer.parseInt(Utils.extractDigits(memberInfo.getUserDetail().getInsert_date()));

                        // 날짜 타입 설정 (달력에 표시될 배경 등 설정위함)
                        for (int i = 0; i < calendarList.size(); i++) {
                            // dateType 4 marks padding, 1 marks today, 0 marks days from the
                            // member's insert date up to today, and 2 marks any other date, before
                            // registration or after today.
                            if (Utils.isNullOrEmpty(calendarList.get(i).getIntake_date())) {
                                calendarList.get(i).setDateType(4);
                            } else {
                                int compareDate = Integer.parseInt(Utils.extractDigits(calendarList.get(i).getIntake_date()));
                                if (date1 == compareDate) {
                                    calendarList.get(i).setDateType(1);

                                    // Today is pre-clicked only while the user has not picked a
                                    // date.
                                    if (selectedCalendarItem == null) {
                                        calendarList.get(i).setClicked(true);
                                    }
                                } else {
                                    if (date1 >= compareDate && compareDate >= date2) {
                                        calendarList.get(i).setDateType(0);
                                    } else {
                                        calendarList.get(i).setDateType(2);
                                    }
                                }

                                // 이미 선택하면서 일단 저장해 둔 지정한 날짜값이 있으면 해당 아이템에 대한 clicked 설정
                                if (selectedCalendarItem != null && calendarList.get(i).getIntake_date().equals(selectedCalendarItem.getIntake_date())) {
                                    calendarList.get(i).setClicked(true);
                                }
                            }
                        }

                        if (calendarAdapter != null) {
                            // setItems hands the adapter the new list object, since the one it was
                            // built with was replaced.
                            calendarAdapter.setItems(calendarList);
                            calendarAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, date);
    }

    /**
     * 식사 정보에 따라 주요 영양소 비율 표시
     */
    private void updateDietInfo(ResponseIntakeInfo.IntakeData data) {
        // The toolbar text button is disabled first and re-enabled only for a nonzero total. A
        // null data leaves the views and the chart untouched.
        binding.toolbar.textButton.setEnabled(false);

        // 식사 정보가 있는 경우 표시
        if (data != null) {
            // The sum of the three macro totals, used as the denominator for each share.
            float totalBmr = (data.getTotal_carbs() + data.getTotal_protein() + data.getTotal_fat());

            binding.dietInfoView1.setValues(DietInfoView.Type.CARBS, data.getTotal_carbs(), totalBmr, true);
            binding.dietInfoView3.setValues(DietInfoView.Type.PROTEIN, data.getTotal_protein(), totalBmr, true);
            binding.dietInfoView2.setValues(DietInfoView.Type.FAT, data.getTotal_fat(), totalBmr, true);

            // A zero total keeps "0,0,0" and avoids dividing by zero. Each share is rounded on its
            // own, so the parts can miss 100: carbs, protein and fat of 1, 1 and 1 give
            // "33,33,33", while 50, 25 and 25 give "50,25,25".
            String chartData = "0,0,0";
            if (totalBmr > 0.0f) {
                chartData = String.format("%.0f", data.getTotal_carbs() * 100.0f / totalBmr);
                chartData += String.format(",%.0f", data.getTotal_protein() * 100.0f / totalBmr);
                chartData += String.format(",%.0f", data.getTotal_fat() * 100.0f / totalBmr);
            }

            // 그래프 표시
            drawChart(chartData);

            binding.toolbar.textButton.setEnabled(totalBmr > 0.0f);
        }
    }

    /**
     * The balance is BMR plus exercise minus diet, so 1500 + 300 − 1200 gives 600, and a positive
     * balance takes the X0 tint while zero or less takes h2. In test mode with a goal whose
     * setting is "Y", the goal calories replace the BMR both in label1 and in the formula, so a
     * goal of 1800 gives 1800 + 300 − 1200 = 900. Test mode without such a goal keeps the BMR
     * formula.
     */
    private void updateCalorieSummary() {
        binding.label4.setText(Utils.formatThousands(memberInfo.getLatestDiet()));
        int remainCalories = memberInfo.getLatestBMR() + memberInfo.getLatestExercise() - memberInfo.getLatestDiet();
        if (BaseActivity.isTestMode) {
            if (this.metabolicResult != null) {
                if (this.metabolicResult.getGoal_status() != null &&
                        !Utils.isNullOrEmpty(this.metabolicResult.getGoal_status().getSetting_yn()) &&
                        "Y".equalsIgnoreCase(this.metabolicResult.getGoal_status().getSetting_yn())) {
                    // The goal value is rounded through "%.0f" before parsing, so 1799.6 becomes
                    // 1800.
                    int transCalories = Integer.parseInt(String.format("%.0f", this.metabolicResult.getGoal_status().getGoal_calories()));

                    binding.label1.setText(Utils.formatThousands(transCalories));

                    logger.debug("BADA goal calories : {}", transCalories);

                    remainCalories = transCalories + memberInfo.getLatestExercise() - memberInfo.getLatestDiet();

                    binding.imageView2.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            binding.label2.setText(getString(R.string.Dh));
            binding.imageView2.setVisibility(View.INVISIBLE);
        }
        binding.label6.setText(Utils.formatThousands(remainCalories));

        if (remainCalories > 0) {
            Tools.changeTintColor(binding.linearLayout2, getResources().getColor(R.color.X0, null));
        } else {
            Tools.changeTintColor(binding.linearLayout2, getResources().getColor(R.color.h2, null));
        }
    }
}
