/*
 * Shows the user's fat index: the latest measurement next to the previous one, plus week and month
 * charts drawn by two local HTML pages in WebViews. onCreate reads member info to set isTestMode
 * (device status PIGLET). That flag switches the API endpoints, chart pages, header image,
 * analytics event names and which values are shown. Each onResume fetches and binds the latest
 * report. The radio buttons and the prev/next buttons fetch a period report, store it in
 * weekReport or monthReport, update the header and arrows, then push it as JSON into the matching
 * WebView once the shared pageLoaded flag says a page has finished loading.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityBelloIndexChartViewBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.iamportsdk.BelloWebViewClient;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.measure.PigletDailyReportData;
import ohc.app.bello.net.model.report.ResponseReportLatest;
import ohc.app.bello.net.model.report.ResponseReportList;
import ohc.app.bello.net.model.user.ResponseBodyInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bello Fat Index
 */

public class ActBelloIndexChart extends BaseActivity {

    private final Logger logger = LoggerFactory.getLogger(ActBelloIndexChart.class);

    private ActivityBelloIndexChartViewBinding binding;


    /**
     * 키그라프 그래프 데이터
     */
    private List<ResponseBodyInfo.UserBodyInfo> bodyInfoList = new ArrayList<>();

    /**
     * 선택된 탭
     */
    private int tabIndex = 0;


    /**
     * 리포트 시작 날짜
     */
    private String startDate = "";

    private String prevDate = "";

    /**
     * week 데이터
     */
    private ResponseReportList weekReport = null;

    /**
     * month 데이터
     */
    private ResponseReportList monthReport = null;


    private boolean firstLoad = true;
    /**
     * Shared by both WebViews' clients, so it holds whichever load state was reported last;
     * pushChartData polls it before calling into either page.
     */
    private boolean pageLoaded = false;



    /**
     * Base date for the week report requested when the week button gets checked; prev/next
     * navigation overwrites it, so coming back to the tab reloads the period last viewed rather
     * than today.
     */
    private  String weekDate = DateUtil.today();
    /**
     * Month counterpart of weekDate, read by the month button's listener and overwritten by
     * prev/next while the month tab is checked.
     */
    private  String monthDate = DateUtil.today();


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


   /**
    * Handles the ButterKnife-bound buttons by view id; the analytics event names carry a 2 in test
    * mode and a 1 otherwise.
    */
   @OnClick({2131361912, 2131361905, 2131361971, 2131361953, 2131361942, 2131361950, 2131362310, 2131362316})
    public void OnClickButton(View v){
        switch (v.getId()){
            case R.id.j1:       // 상세보기
            case R.id.e9:       // 상세보기
                if(isTestMode){
                    GAUtils.logEvent(firebaseAnalytics, "fatindex2_explain");
                }else{
                    GAUtils.logEvent(firebaseAnalytics, "fatindex1_explain");
                }
                openFatIndexInfo();
                break;

            case R.id.q1:
                onBackPressed();
               break;

           case R.id.x2:   // 전체데이터
           case R.id.Y8:   // 전체데이터
               if(isTestMode){
                   GAUtils.logEvent(firebaseAnalytics, "fatindex2_alldata");
               }else{
                   GAUtils.logEvent(firebaseAnalytics, "fatindex1_alldata");
               }
               ConfigManager.startBelloIndexOverallList();
               break;

           // Both period buttons act on whichever of week or month is checked at click time.
           case R.id.U1:    // 다음일자/주
               showNextPeriod();
               break;

           case R.id.f2:    // 이전일자/주
                showPrevPeriod();
                break;


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before ButterKnife.bind and before any
        // setup that touches views.
        binding = ActivityBelloIndexChartViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);


        // Must run before initApi: it sets memberInfo and isTestMode, which initApi uses to pick
        // the chart pages and loadDailyReport uses to pick endpoints and limits.
        setupChartViews();



        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

            // The end event name follows the same test-mode split as the click events.
            if(isTestMode){
            GAUtils.logEvent(firebaseAnalytics, "fatindex2_end");
            }else{
                GAUtils.logEvent(firebaseAnalytics, "fatindex1_end");

            }

    }




    @Override
    protected void onResume() {
        super.onResume();


        // Drops any dialog still held from earlier, then refetches the latest report, so the
        // summary is refreshed every time the screen comes back to the foreground.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        logger.debug("### ActBelloIndexChart onResume isPiglet : {}", isTestMode);

        loadLatestReport();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, while the views stay attached and the activity can still restart.
        releaseView(binding.rootLayout);
    }

    // Detaches every background drawable in the tree from its view.
    private void releaseView(ViewGroup root) {
        // Only children are visited, so the root's own background keeps its callback; nested
        // groups are handled depth first by recursion.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child.getBackground() != null) {
                child.getBackground().setCallback(null);
            }
            if (child instanceof ViewGroup) {
                releaseView((ViewGroup) child);
            }
        }
    }

    /**
     * 이전/다음 버튼 활성화 여부를 설정한다.
     */
    private void updateNavigationButtons() {
        binding.imageButton1.setEnabled(true);
        binding.imageButton2.setEnabled(true);
        if (binding.radioButton2.isChecked()) {
            if (DateUtil.isThisWeek(startDate)) {
                binding.imageButton2.setEnabled(false);
            }
        } else if (DateUtil.isThisMonth(prevDate)) {
            binding.imageButton2.setEnabled(false);
        }
    }

    /**
     * 기존데이터를 초기화한다.
     */
    private void clearBodyInfo(){
        bodyInfoList.clear();
    }



    private void onPrepareChart() {

    }

    private void onReleaseChart() {

    }

    private void onPrepareReport() {

    }

    private void onResetChart() {

    }

    /**
     * 레이아웃을 설정한다.
     */
    private void setupChartViews() {
        Tools.applyStatusBarStyle(this);


        // memberInfo set here is later read by computeAge and the sex checks in loadDailyReport;
        // isTestMode is true only when the device status equals PIGLET.
        memberInfo = getMemberInfo2();
        isTestMode = (memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET);

        // Both WebViews get identical settings, and their clients all write the same pageLoaded
        // field.
        configureWebView(binding.webView2);
        configureWebView(binding.webView1);


        if(isTestMode) {

            // A default image is set first and replaced only for Korean or Japanese, compared
            // case-insensitively; a null, empty or other language keeps the default.
            String language = ConfigManager.systemLanguage;
            binding.imageView4.setImageResource(R.drawable.K0);

            if (!Utils.isNullOrEmpty(language)) {
                if ("ko".equalsIgnoreCase(language)) {
                    binding.imageView4.setImageResource(R.drawable.M0);
                } else if ("ja".equalsIgnoreCase(language)) {
                    binding.imageView4.setImageResource(R.drawable.L0);
                }
            }


            // The cast assumes linearLayout4's parent is a LinearLayout; the 30 dp side margins
            // are converted to pixels for the current display.
            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams)  binding.linearLayout4.getLayoutParams();
            params.setMargins(Tools.dpToPx(this, 30), 0, Tools.dpToPx(this, 30), 0);
            binding.linearLayout4.setLayoutParams(params);

            binding.linearLayout8.setVisibility(View.VISIBLE);

        }else {
            // Outside test mode this block is hidden and the other set of header images is used,
            // with the same language fallback.
            binding.linearLayout8.setVisibility(View.GONE);

            String language = ConfigManager.systemLanguage;

            binding.imageView4.setImageResource(R.drawable.H0);

            if( !Utils.isNullOrEmpty(language)){

                if("ko".equalsIgnoreCase(language)){
                    binding.imageView4.setImageResource(R.drawable.J0);
                }else if("ja".equalsIgnoreCase(language)){
                    binding.imageView4.setImageResource(R.drawable.I0);
                }
            }
        }
    }


    /**
     * 웹 차트 설정을 한다
     */
    private void configureWebView(WebView webView) {

        WebSettings settings = webView.getSettings();

        // Each WebView gets its own client, but every client writes the one pageLoaded field, so a
        // load finishing in either page marks the activity as ready for both.
        BelloWebViewClient client = new BelloWebViewClient(this, webView);
        client.setPageLoadListener(new BelloWebViewClient.OnPageLoadFinished() {
            @Override
            public void onLoadStateChanged(boolean isLoaded) {
                pageLoaded = isLoaded;
            }
        });


        // Client and settings must be in place before initApi calls loadUrl, or the first page
        // load would not report through the listener above.
        webView.setWebViewClient(client);

        settings.setJavaScriptEnabled(true);    //이것 안해주면 js가 동작안됨.


        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        // A fixed text zoom of 100 keeps chart text independent of the system font scale.
        settings.setTextZoom(100);

        // This setting is static and process-wide, so it applies to every WebView in the app, not
        // only this one.
        WebView.setWebContentsDebuggingEnabled(Constant.isDebugBuild());

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);


        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // CookieManager is a process-wide singleton, so accepting cookies here affects every
        // WebView; third-party acceptance, by contrast, is set per view.
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

         settings.setSaveFormData(false);

    }

    /**
     * 키그라프별 비교치 표시
     *
     * @param v
     * @param value
     * @param goalRange
     */
    private void showRangeBar(HtmlTextView v, float value, float goalRange, int type) {
        if (goalRange > 0) {
            Utils.setDifferenceHtml(v, value, goalRange, type);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * 이전 날짜 리포트를 표시한다
     */
    private void showPrevPeriod() {

        // Week is used when checked and a week report exists; otherwise the month report's
        // previous date is used only when the month button is checked. With no report loaded yet,
        // today stays the base.
        boolean isWeek = binding.radioButton2.isChecked();

        String baseDate = DateUtil.today();

        if(isWeek && weekReport != null) {
            baseDate = weekReport.getResult_data().getPrev_date();
            // The new base date is kept so the week listener reloads this period when the tab is
            // selected again.
            weekDate = baseDate;
        }else{
            if (binding.radioButton1.isChecked()) {
                if (monthReport != null) {
                    baseDate = monthReport.getResult_data().getPrev_date();
                    monthDate = baseDate;
                }
            }
        }

        showProgress("");

        // No request is made when the base date is empty, as when a report carries no previous
        // date.
        if(Utils.isNullOrEmpty(baseDate) == false) {
            loadDailyReport(baseDate);
        }

    }

    /**
     * 다음 날짜 리포트를 표시한다
     */
    private void showNextPeriod() {

        // Mirrors showPrevPeriod using the report's next date; the date is passed to
        // loadDailyReport without an empty check.
        boolean isWeek = binding.radioButton2.isChecked();

        String baseDate = DateUtil.today();

        if(isWeek && weekReport != null) {
            baseDate = weekReport.getResult_data().getNext_date();
            weekDate = baseDate;
        }else{
            if(binding.radioButton1.isChecked()){
                if(monthReport != null) {
                    baseDate = monthReport.getResult_data().getNext_date();
                    monthDate = baseDate;
                }
            }
        }

        showProgress("");
        loadDailyReport(baseDate);
    }

    private String toDateLabel(String date) {
        // Null or empty input gives an empty label; today's and yesterday's dates become fixed
        // strings, any other date is formatted by DateUtil.
        if (!Utils.isNullOrEmpty(date)) {
            if (DateUtil.today().equals(date)) {
                return getString(R.string.fc);
            } else if (DateUtil.yesterday().equals(date)) {
                return getString(R.string.Lf);
            } else {
                return DateUtil.formatDate(date);
            }
        }
        return "";
    }

    /**
     * Bello 체지방지수 팝업창 실행
     */
    private void openFatIndexInfo() {
        Intent i = new Intent(this, ActAboutBelloFatIndex.class);
        startActivity(i);
    }

    /**
     * 주/월 리포트를 조회한다
     */
    private void loadDailyReport(String baseDate) {

        // Without apiService no request is made and nothing else is done.
        if (apiService == null) {
            return;
        }
        // Read once and captured by the callback, so the response is filed under the tab checked
        // when the request started, even if the user switches tabs before it returns.
        boolean isWeek =  binding.radioButton2.isChecked();

        String mode = "MONTH";
        if (isWeek) {
            mode = "WEEK";
        }

        logger.debug("### startGetDailyReport ###");
        // The regular call is built first and replaced in test mode; only the call held last is
        // enqueued.
        Call<ResponseReportList> call = apiService.getDailyReport(baseDate, mode);
        if (isTestMode) {
            call = apiService.getPigletDailyReport(baseDate, mode);
        }

        call.enqueue(new Callback<ResponseReportList>() {
            @Override
            public void onFailure(Call<ResponseReportList> call, Throwable t) {
                // On failure only the progress is dismissed; no stored report or view changes.
                dismissProgress();

                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseReportList> call, Response<ResponseReportList> response) {

                dismissProgress();


                // Any exception in this block, such as a null body or an empty result list
                // reaching get(0), shows a message dialog whose button closes the activity.
                try {

                    // A result_code of 0 means success; any other code is handed to
                    // showResponseAlert with the body.
                    if (response.body().getResult_code() == 0) {

                        logger.debug("### startGetDailyReport:" + response.body().toString());

                        if(isWeek) {
                            weekReport = response.body();
                        }else{
                            monthReport = response.body();
                        }

                        // In test mode the age selects a row twice: getRangeIndexSeven indexes the
                        // goalRange arrays and getRangeIndex the ratioSet arrays, with C/D used
                        // when user_sex is "M" and A/B for every other value, including null.
                        if (isTestMode) {
                            int age = computeAge();
                            int rangeIndex = Utils.getRangeIndexSeven(age);

                            int high = 0;
                            int low = 0;

                            if ("M".equals(memberInfo.getUserDetail().getUser_sex())) {
                                high = Constant.goalRangeC[rangeIndex];
                                low = Constant.goalRangeD[rangeIndex];
                            } else {
                                high = Constant.goalRangeA[rangeIndex];
                                low = Constant.goalRangeB[rangeIndex];
                            }

                            // The values go into both stored reports when present, so the report
                            // that was not just fetched is updated too.
                            if (weekReport != null) {
                                weekReport.setBodyHigh(low);
                                weekReport.setBodyLow(high);
                            }
                            if (monthReport != null) {
                                monthReport.setBodyHigh(low);
                                monthReport.setBodyLow(high);
                            }

                            age = computeAge();
                            rangeIndex = Utils.getRangeIndex(age);

                            float valHigh = 0.0f;
                            float valLow = 0.0f;

                            if ("M".equals(memberInfo.getUserDetail().getUser_sex())) {
                                valHigh = Constant.ratioSetC[rangeIndex];
                                valLow = Constant.ratioSetD[rangeIndex];

                            } else {
                                valHigh = Constant.ratioSetA[rangeIndex];
                                valLow = Constant.ratioSetB[rangeIndex];
                            }

                            if (weekReport != null) {
                                weekReport.setVisHigh(valLow);
                                weekReport.setVisLow(valHigh);
                            }
                            if (monthReport != null) {
                                monthReport.setVisHigh(valLow);
                                monthReport.setVisLow(valHigh);
                            }
                        }


                        // Arrows are hidden with INVISIBLE, which keeps their layout space, when
                        // the server returns no previous or next date.
                        if (Utils.isNullOrEmpty(response.body().getResult_data().getPrev_date())) {
                            binding.imageButton1.setVisibility(View.INVISIBLE);
                        } else {
                            binding.imageButton1.setVisibility(View.VISIBLE);
                        }

                        if (Utils.isNullOrEmpty(response.body().getResult_data().getNext_date())) {
                            binding.imageButton2.setVisibility(View.INVISIBLE);
                        } else {
                            binding.imageButton2.setVisibility(View.VISIBLE);
                        }


                        // The week header shows the first and last entries' dates as a range; the
                        // month header shows only the first entry's date. Test-mode entries use
                        // measure_date, others report_date.
                        if (isWeek) {
                            String date = "";
                            String dateEnd = "";
                            if (isTestMode) {
                                date = weekReport.getResult_list().get(0).getMeasure_date();
                                dateEnd = weekReport.getResult_list().get(weekReport.getResult_list().size() - 1).getMeasure_date();
                            } else {
                                date = weekReport.getResult_list().get(0).getReport_date();
                                dateEnd = weekReport.getResult_list().get(weekReport.getResult_list().size() - 1).getReport_date();
                            }

                            binding.textView1.setText(String.format("%s - %s", DateUtil.formatMonthDay(date), DateUtil.formatMonthDay(dateEnd)));
                        } else {
                            if (isTestMode) {
                                binding.textView1.setText(DateUtil.formatMonthDay(monthReport.getResult_list().get(0).getMeasure_date()));
                            } else {
                                binding.textView1.setText(DateUtil.formatMonthDay(monthReport.getResult_list().get(0).getReport_date()));
                            }
                        }

                        // Pushed last, so the report object already carries whatever the setters
                        // above changed when it is serialized.
                        pushChartData(isWeek, response.body());

                    } else {

                        showResponseAlert(response.body(), null, "");
                    }
                }catch (Exception e){

                    showMessageDialog(getStringSafe(R.string.Kh), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 최신 리포트를 조회한다
     */
    private void loadLatestReport() {


        logger.debug("### startGetReportLatest ###");

        // Without apiService nothing is requested and the summary keeps its current values.
        if (apiService == null) {
            return;
        }


        Call<ResponseReportLatest> call = apiService.getLatestReport();
        if(isTestMode){
            call = apiService.getPigletLatestReport();
        }

        call.enqueue(new Callback<ResponseReportLatest>() {
            @Override
            public void onFailure(Call<ResponseReportLatest> call, Throwable t) {
                dismissProgress();

                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseReportLatest> call, Response<ResponseReportLatest> response) {

                dismissProgress();

                // A null body returns quietly here, unlike loadDailyReport, where it ends in the
                // closing dialog.
                if (response.body() == null) {
                    return;
                }

                // response success
                if (response.body().getResult_code() == 0) {

                    logger.debug("startGetReportLatest:" + response.body().toString());

                    ResponseReportLatest.LatestReport latestReport = response.body().getResult_data();



                    bindLatestReport(latestReport);

                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    /**
     * 최신 리포트 값 바인딩
     */
    private void bindLatestReport(ResponseReportLatest.LatestReport latestReport) {

        // A null latest report leaves every view as it was.
        if (latestReport == null) {
            return;
        }



        binding.textView11.setText(toDateLabel(latestReport.getMeasure_date()));

        binding.linearLayout5.setVisibility(View.VISIBLE);
        binding.linearLayout6.setVisibility(View.VISIBLE);

        // Both casts assume LinearLayout parents; the weights set below (114 in test mode, 126
        // otherwise) size linearLayout15 and textView16 against their siblings.
        ViewGroup.LayoutParams params = (LinearLayout.LayoutParams) binding.linearLayout15.getLayoutParams();
        ViewGroup.LayoutParams params2 = (LinearLayout.LayoutParams) binding.textView16.getLayoutParams();


        // Test mode shows the tfp value with one decimal and a percent sign and the vf score with
        // two decimals, hides textView3 and the blocks 5 and 6 that the lines above just made
        // visible.
        if(isTestMode){
            binding.linearLayout5.setVisibility(View.GONE);
            binding.linearLayout6.setVisibility(View.GONE);

            ((LinearLayout.LayoutParams) params).weight = 114;
            binding.linearLayout15.setLayoutParams(params);

            PigletDailyReportData piglet = latestReport.getPrev_measure();

            binding.textView2.setText(Utils.formatDecimal(latestReport.getTfp_value(), 1) + " %");
            binding.textView4.setText(Utils.formatDecimal(latestReport.getVf_score(), 2));
            binding.textView5.setMinLines(1);
            binding.textView7.setMinLines(1);

            binding.textView3.setVisibility(View.GONE);

            binding.textView5.setText(R.string.fg);
            binding.textView7.setText(R.string.U6);


            // Previous values come from the nested prev_measure object and are shown only when it
            // exists and has a non-empty measure date; otherwise the comparison rows are hidden.
            if(piglet != null && Utils.isNullOrEmpty(piglet.getMeasure_date()) == false) {
                binding.textView12.setText(toDateLabel(piglet.getMeasure_date()));



                // Utils.setDifferenceIndicator fills the arrow image and difference text from the
                // current and previous values; the last argument differs between the two pairs.
                Utils.setDifferenceIndicator(ActBelloIndexChart.this, binding.imageView1, binding.textView8, latestReport.getTfp_value(), piglet.getTfp_value(), 0);
                binding.textView8.setText(binding.textView8.getText());


                Utils.setDifferenceIndicator(ActBelloIndexChart.this, binding.imageView3, binding.textView10, latestReport.getVf_score(), piglet.getVf_score(), 1);

                binding.textView14.setText(Utils.formatDecimal(piglet.getTfp_value() , 1)  + "%");
                binding.textView16.setText(Utils.formatDecimal(piglet.getVf_score(), 2));

                ((LinearLayout.LayoutParams) params2).weight = 114;
                binding.textView16.setLayoutParams(params2);

                binding.linearLayout9.setVisibility(View.VISIBLE);
                binding.linearLayout11.setVisibility(View.VISIBLE);
                binding.linearLayout10.setVisibility(View.GONE);   //fat percentage(제거)

            }else{
                binding.linearLayout9.setVisibility(View.GONE);
                binding.linearLayout11.setVisibility(View.GONE);
                binding.linearLayout10.setVisibility(View.GONE);   //fat percentage(제거)
                binding.linearLayout12.setVisibility(View.GONE);
            }



        }else{
            ((LinearLayout.LayoutParams) params).weight = 126;
            binding.linearLayout15.setLayoutParams(params);

            binding.textView3.setVisibility(View.VISIBLE);
            binding.textView2.setText(Utils.formatDecimal(latestReport.getVis_fat_lvl(), 2));
            binding.textView4.setText(Utils.formatDecimal(latestReport.getSq_fat_lvl(), 2));
            binding.textView3.setText(Utils.formatDecimal(latestReport.getBello_fat(), 1) + " %");

            // Each indicator compares against the prev_ fields in the same latest report object,
            // not against a nested previous measure.
            Utils.setDifferenceIndicator(this, binding.imageView1, binding.textView8, latestReport.getVis_fat_lvl(), latestReport.getPrev_vs_fat_lvl(), 1);
            Utils.setDifferenceIndicator(this, binding.imageView3, binding.textView10, latestReport.getSq_fat_lvl(), latestReport.getPrev_sq_fat_lvl(), 1);
            Utils.setDifferenceIndicator(this, binding.imageView2, binding.textView9, latestReport.getBello_fat(), latestReport.getPrev_bello_fat(), 0);


            // The previous-value block appears only when prev_measure_date is non-empty; all four
            // of its rows are shown or hidden together.
            if(Utils.isNullOrEmpty(latestReport.getPrev_measure_date()) == false){

                binding.textView12.setText(toDateLabel(latestReport.getPrev_measure_date()));
                binding.textView14.setText(Utils.formatDecimal(latestReport.getPrev_vis_fat_lvl(), 2));
                binding.textView16.setText(Utils.formatDecimal(latestReport.getPrev_sq_fat_lvl(), 2));
                binding.textView15.setText(Utils.formatDecimal(latestReport.getPrev_bello_fat(),1) + " %");

                ((LinearLayout.LayoutParams) params2).weight = 126;
                binding.textView16.setLayoutParams(params2);

                binding.linearLayout9.setVisibility(View.VISIBLE);
                binding.linearLayout11.setVisibility(View.VISIBLE);
                binding.linearLayout10.setVisibility(View.VISIBLE);
                binding.linearLayout12.setVisibility(View.VISIBLE);
            }else{
                binding.linearLayout9.setVisibility(View.GONE);
                binding.linearLayout11.setVisibility(View.GONE);
                binding.linearLayout10.setVisibility(View.GONE);
                binding.linearLayout12.setVisibility(View.GONE);
            }
        }
    }



    /**
     * week, month 라디오 버튼 선택 여부에 따라 탭 인덱스 설정
     */
    private void updateTabIndex() {
        tabIndex = (binding.radioButton2.isChecked()) ? 0 : 1;
    }

    /**
     * 웹뷰에 데이터를 전달하여 차트를 그림
     */
    private void pushChartData(final boolean isWeek, final ResponseReportList responseReport) {

        // A null report returns at once, which also stops any pending retries for it.
        if(responseReport == null){
            return;
        }

        Gson gson = new Gson();
        String chartData = gson.toJson(responseReport);
        // Serialized twice: the first toJson yields the report as JSON text, the second turns that
        // text into a quoted, escaped JavaScript string literal, so setChartData receives a string
        // rather than an object.
        String script = "setChartData(" + gson.toJson(chartData) + ");";

        // webview가 load 되지 않았으면 100ms 후 다시 시도
        if(pageLoaded){
            // Progress is shown on each retry and dismissed once a page is ready; retries repeat
            // while pageLoaded stays false.
            dismissProgress();

            if (isWeek) {
                // webView2 holds the week page and webView1 the month page, matching initApi and
                // switchChartView.
                binding.webView2.evaluateJavascript(script, null);
            } else {
                binding.webView1.evaluateJavascript(script, null);
            }

        }else{

            showProgress("");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    pushChartData(isWeek, responseReport);
                }
            }, 100);
        }

    }

    /**
     * week, month 라디오 버튼 선택 여부에 따라 차트 표시 visibility 조절
     */
    private void switchChartView(boolean isWeek) {
        // Only one chart is visible at a time; GONE keeps the hidden WebView's loaded page, so
        // switching back needs no reload.
        if (isWeek) {
            binding.webView2.setVisibility(View.VISIBLE);
            binding.webView1.setVisibility(View.GONE);
        } else {
            binding.webView2.setVisibility(View.GONE);
            binding.webView1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 타이틀, 차트 페이지, week/month 탭을 설정한다
     */
    private void initApi() {
        binding.toolbar.titleText.setText(getStringSafe(R.string.z7));

        // Regular mode uses the bello1 pages and test mode the bello2 pages; in both, the bar page
        // is for week and the line page for month.
        String weekHtml = "file:///android_asset/ohc.chart.bello1.fat.bar.v2.9.html";
        String monthHtml = "file:///android_asset/ohc.chart.bello1.fat.line.v2.9.html";


        if(isTestMode){
            weekHtml = "file:///android_asset/ohc.chart.bello2.fat.bar.v2.9.html";
            monthHtml = "file:///android_asset/ohc.chart.bello2.fat.line.v2.9.html";
        }

        loadUrlIfValid(binding.webView2, weekHtml);
        loadUrlIfValid(binding.webView1, monthHtml);

        // Checking week shows its chart, then requests the report for weekDate after a delay, 300
        // ms while firstLoad is true and 150 ms otherwise; unchecking does nothing.
        binding.radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    switchChartView(true);
                    long delay = 150;
                    if(firstLoad){
                        delay = 300;
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadDailyReport(weekDate);
                        }
                    }, delay);
                }
            }
        });

        // Checking month shows the month chart and requests monthDate's report after a fixed 150
        // ms.
        binding.radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    switchChartView(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadDailyReport(monthDate);
                        }
                    }, 150);
                }
            }
        });

        // The listeners must be attached first: checking week here fires the listener and starts
        // the first report load, but only if the button was not already checked.
        binding.radioButton2.setChecked(true);

    }


    private int computeAge() {
        // Returns 0 when member info, user detail or birthdate is missing. Otherwise only the
        // parts before the first '-' are compared and 1 is added: year parts 30 apart give 31,
        // whatever the month and day.
        int age = 0;

        if (memberInfo != null) {
            BelloUserDetail user_detail = memberInfo.getUserDetail();
            if (user_detail != null) {
                String user_birthdate = user_detail.getUser_birthdate();
                if (!Utils.isNullOrEmpty(user_birthdate)) {
                    String[] birthdate = user_birthdate.split("-");

                    String curDate = DateUtil.getCurrentDate();
                    String[] curDates = curDate.split("-");

                    // A non-numeric year part throws NumberFormatException, which nothing here
                    // catches.
                    int year1 = Integer.parseInt(curDates[0]);
                    int year2 = Integer.parseInt(birthdate[0]);

                    age = (year1 - year2) + 1;
                }
            }
        }
        return age;
    }



    private String readAssetText(String file) {
        String Ret = null;

        StringBuilder buf = new StringBuilder();

        try {
            InputStream isr = getAssets().open(file);
            if (isr != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(isr));
                String str;
                while ((str = in.readLine()) != null) {
                    buf.append(str);
                }

                Ret = buf.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return Ret;
    }

    private void loadAssetHtml(WebView wv, String path){
        if(Utils.isNullOrEmpty(path) == false){
            String html = readAssetText(path);
            if(html != null){
                wv.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            }
        }
    }



    private void loadUrlIfValid(WebView wv, String path){
        // A null view or empty path loads nothing, so no page-load callback comes from that view.
        if(wv != null && Utils.isNullOrEmpty(path) == false){
            wv.loadUrl(path);
        }
    }



}
