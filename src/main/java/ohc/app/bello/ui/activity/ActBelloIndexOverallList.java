/*
 * An Android screen that lists report rows in one of four modes read from the launching intent:
 * all recorded data paged backwards by date, one day's detail, an export preview paged by index,
 * and a preview detail. onCreate runs initView, which reads the intent and builds the adapter,
 * then initApi, which wires row listeners and loads the first page through reloadList. Most
 * network calls share the isRequesting flag, and their results flow into reportList, which is
 * pushed to the adapter. Row deletes go through a dialog to a delete request and then
 * removeReport, while export checks the terms state loaded on every resume and may ask for
 * agreement first.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.BelloApplication;
import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpBelloIndexOverall;
import ohc.app.bello.databinding.ActivityBelloIndexOverallBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.Level;
import ohc.app.bello.enumber.OverallPage;
import ohc.app.bello.event.ReportDataRemovedEvent;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.report.ReportData;
import ohc.app.bello.net.model.report.ResponseReportList;
import ohc.app.bello.net.model.user.ResponseTermsList;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloDialog;
import ohc.app.bello.ui.widget.BelloExportDialog;
import ohc.app.bello.ui.widget.loadmore.RefreshLoadMoreLayout;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActBelloIndexOverallList extends BaseActivity implements RefreshLoadMoreLayout.CallBack {

    private final Logger logger = LoggerFactory.getLogger(ActBelloIndexOverallList.class);
    private ActivityBelloIndexOverallBinding binding;

    private AdpBelloIndexOverall adapter;
    /**
     * Rows shown by the adapter. Response handlers may replace this reference with the response's
     * own list, so every change is pushed back with replaceReports rather than relying on the
     * adapter holding this instance.
     */
    private List<ReportData> reportList = new ArrayList<>();


    /**
     * Page length for preview requests, also given to the adapter; in PREVIEW a page shorter than
     * this ends paging.
     */
    private int pageSize = 20;
    /**
     * Set when a page ends paging (an empty all-data page or a short preview page) and reset by
     * reloadList.
     */
    private boolean noMoreData = false;
    /**
     * 1-based page number for preview requests; advanced only after a full page arrives.
     */
    private int pageIndex = 1;

    /**
     * Shared guard for the list loaders, both delete calls and export: while one of them is in
     * flight, a new call of any of them is dropped without a request. Each callback of these
     * clears it.
     */
    boolean isRequesting = false;
    /**
     * In ALL_RECORDED_DATA this is the paging cursor, moved to the response's prev_date after each
     * non-empty page; in detail modes it is the day being shown. It falls back to today when the
     * intent has none.
     */
    private String baseDate = "";
    /**
     * Read from member info; levels ordered after BRONZE show the select button, and the value is
     * also passed to the export dialog.
     */
    private Level userLevel = Level.WHITE;
    private OverallPage pageType = OverallPage.DETAIL;
    /**
     * Kept so it can be dismissed after a successful export and when the activity is destroyed.
     */
    private BelloExportDialog exportDialog = null;


    /**
     * Export range and file format. PREVIEW fills these from the intent; in ALL_RECORDED_DATA they
     * are stashed from the export dialog when terms are not yet agreed, so patchTermsOptions can
     * export them after agreement.
     */
    private String startDate = "";
    private String endDate = "";
    private String fileFormat = "";
    /**
     * Refreshed on every onResume from the terms entry of type "EVNT"; decides whether export runs
     * directly or asks for terms first.
     */
    private boolean termsAgreed = false;

    /**
     * The row that opened this page, read from the intent; posted back as a removal event when a
     * DETAIL page deletes its last row.
     */
    private ReportData selectedReport = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBelloIndexOverallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initView must run before initApi, because initApi sets listeners on the adapter that
        // initView creates.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so removal events are received only while
        // the activity exists.
        EventBus.getDefault().register(this);
        initView();

        initApi();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissed so the export dialog is not left showing over a destroyed activity.
        if (exportDialog != null) {
            exportDialog.dismiss();
        }
        // The end-of-page analytics event is logged only for the all-data mode, with its event
        // name chosen by test mode.
        if (pageType == OverallPage.ALL_RECORDED_DATA) {
            if (isTestMode) {
                GAUtils.logEvent(firebaseAnalytics, "fatindex2_alldata_end");
            } else {
                GAUtils.logEvent(firebaseAnalytics, "fatindex1_alldata_end");
            }

        }
    }

    /**
     * Receives the event posted by a DETAIL page that deleted its last row. Only the all-data list
     * reacts: it removes the first row equal to the event's report and refreshes the adapter; a
     * missing match leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ReportDataRemovedEvent _event) {
        if (_event != null) {
            if (pageType == OverallPage.ALL_RECORDED_DATA) {
                for (int i = 0; i < reportList.size(); i++) {
                    if (_event.getReportData().equals(reportList.get(i))) {
                        reportList.remove(i);
                        break;
                    }
                }

                if (adapter != null) {
                    adapter.replaceReports(reportList);
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Terms are reloaded on each resume, so agreement given on another screen is reflected
        // before the next export click.
        loadTermsOptions();
    }


    private void initApi() {

      adapter.setOnItemClickListener(new AdpBelloIndexOverall.OnItemClickListener() {
          @Override
          public void onItemClick(final View view, final ReportData _reportData, final int _position) {
              // A tap on the row layout opens a child instance of this screen: from all-data the
              // child is DETAIL, from preview it is PREVIEW_DETAIL, and in the detail modes a tap
              // does nothing. The delete button asks for confirmation first.
              switch (view.getId()) {
                  case R.id.swipe_layout:
                      logger.debug("");
                      if (pageType == OverallPage.ALL_RECORDED_DATA) {
                          openDetailPage(_reportData, OverallPage.DETAIL);
                      } else if (pageType == OverallPage.PREVIEW) {
                          openDetailPage(_reportData, OverallPage.PREVIEW_DETAIL);
                      }
                      break;
                  case R.id.btn_delete:
                      showDeleteDialog(_reportData, _position);
                      break;

                  default: break;
              }
          }
      });

      adapter.setOnSwipeItemClickListener(new AdpBelloIndexOverall.OnSwipeItemClickListener() {
          @Override
          public void onSwipeItemClick(final ReportData _reportData, final boolean _swipeLeft, final int _position, final boolean _confirm) {
              // A confirmed swipe deletes at once; an unconfirmed one shows the same confirmation
              // dialog as the delete button.
              if (_confirm) {
                  loadItemDetail(_reportData, _position);
              } else {
                  showDeleteDialog(_reportData, _position);
              }
          }
      });


      // Loading starts only after both listeners are set, so rows bound from the first response
      // already have handlers.
      reloadList();

    }

    /**
     * Despite its name this sends a delete request chosen by mode: all-data deletes every measure
     * of the row's date, DETAIL deletes one measure. PREVIEW and PREVIEW_DETAIL send nothing.
     */
    private void loadItemDetail(final ReportData _reportData, final int _position) {
        if (pageType == OverallPage.ALL_RECORDED_DATA) {
            loadReportDetailByDate(_reportData, _position);
        } else if (pageType == OverallPage.DETAIL) {
            loadMeasureDetail(_reportData, _position);
        }
    }
    
    /**
     * Stops the footer's load-more indicator; called when a page arrives or a request fails.
     */
    private void finishRefresh() {
        if (binding.swipeRefreshLayout != null) {
            binding.swipeRefreshLayout.stopLoadMore();
        }
    }

    private void openAbout() {
        Intent intent = new Intent(this, ActAboutBelloFatIndex.class);
        startActivity(intent);
    }

    /**
     * Opens another instance of this same activity for one row. It starts from the application
     * context, so FLAG_ACTIVITY_NEW_TASK is needed; a null row opens nothing.
     */
    private void openDetailPage(final ReportData _reportData, final OverallPage _pageType) {
        if (_reportData != null) {
            Intent intent = new Intent(BelloApplication.getInstance(), ActBelloIndexOverallList.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Bundle bundle = new Bundle();
            bundle.putSerializable("Bello.Index.Overall.Detail.Page", _pageType);

            intent.putExtras(bundle);
            // The child's base date is the row's measure_date in test mode and its report_date
            // otherwise, matching the date field the date-based delete uses.
            if (isTestMode) {
                intent.putExtra("Bello.Index.Overall.Base.Date", _reportData.getMeasure_date());
            } else {
                intent.putExtra("Bello.Index.Overall.Base.Date", _reportData.getReport_date());
            }

            intent.putExtra("Bello.Index.Overall.Report.Data", _reportData);
            BelloApplication.getInstance().startActivity(intent);
        }
    }

    /**
     * Opens a PREVIEW instance of this activity carrying the chosen range and file format;
     * initView copies them into the export fields.
     */
    private void openPreviewPage(final String _startDate, final String _endDate, final String _fileFormat) {
        Intent intent = new Intent(BelloApplication.getInstance(), ActBelloIndexOverallList.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putSerializable("Bello.Index.Overall.Detail.Page", OverallPage.PREVIEW);
        intent.putExtras(bundle);
        intent.putExtra("Bello.Index.Overall.Start.Date", _startDate);
        intent.putExtra("Bello.Index.Overall.End.Date", _endDate);
        intent.putExtra("Bello.Index.Overall.File.Format", _fileFormat);


        BelloApplication.getInstance().startActivity(intent);

    }
    private void noOp() {}

    /**
     * Resets paging so the next load starts from page 1 with an empty list. The progress shown
     * here is dismissed by the loader's callbacks.
     */
    private void reloadList() {

        reportList.clear();
        noMoreData = false;
        pageIndex = 1;

        showProgress("");
        if (pageType == OverallPage.ALL_RECORDED_DATA) {
            loadAllRecordedData(baseDate);
        } else if (pageType == OverallPage.DETAIL || pageType == OverallPage.PREVIEW_DETAIL){
            loadDetailList(baseDate);
        } else if (pageType == OverallPage.PREVIEW) {
            // Preview always requests file type "BOTH", whatever format was chosen for export.
            loadReportPreview(startDate, endDate, "BOTH", pageIndex, pageSize);
        }

    }

    /**
     * Removes the first row equal to the given report after a successful delete; the position
     * argument is not used for the lookup.
     */
    private void removeReport(final ReportData _reportData, final int _position) {
        if (reportList != null) {
            for (int i = 0; i < reportList.size(); i++) {
                if (reportList.get(i).equals(_reportData)) {
                    reportList.remove(i);
                    break;
                }
            }

            if (reportList.size() > 0) {
                if (adapter != null) {
                    adapter.replaceReports(reportList);
                    adapter.notifyDataSetChanged();
                }

            } else {
                logger.debug("");
                if (adapter != null) {
                    adapter.replaceReports(reportList);
                    adapter.notifyDataSetChanged();
                }
                // When a DETAIL page loses its last row, the parent all-data list is told through
                // the event and this page closes. An empty list in any other mode just shows no
                // rows.
                if (pageType == OverallPage.DETAIL && selectedReport != null) {
                    EventBus.getDefault().post(new ReportDataRemovedEvent(selectedReport));
                    finish();
                }

            }

        }
    }

    private void initView() {
        Tools.applyStatusBarStyle(this);
        memberInfo = getMemberInfo2();
        // Test mode holds when the device status is PIGLET; it switches every request below to its
        // piglet endpoint and changes some labels.
        isTestMode = memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET;
        Intent fromIntent = getIntent();

        binding.toolbar.textButton.setVisibility(View.VISIBLE);
        binding.toolbar.textButton.setEnabled(true);
        // The toolbar text button starts with the R.string.o6 label; the d2 click handler reads
        // this label back to decide which edit state to switch to.
        binding.toolbar.textButton.setText(getString(R.string.o6));

        // Pull-to-refresh is off and load-more is on; the detail modes turn load-more off again
        // below.
        RefreshLoadMoreLayout.Config cfg = new RefreshLoadMoreLayout.Config(this)
                .canRefresh(false)
                .canLoadMore(true)
                .showLastRefreshTime(ActBelloIndexOverallList.class, "yyyy-MM-dd")
                .build();
        binding.swipeRefreshLayout.init(cfg);
        binding.swipeRefreshLayout.setFooterPullUpMsgDate("");
        binding.compareDay.setVisibility(View.GONE);


        if (fromIntent != null) {
            // Page type comes only from the intent extra and decides which loader, labels and
            // click actions apply.
            pageType = (OverallPage)fromIntent.getSerializableExtra("Bello.Index.Overall.Detail.Page");
            logger.debug("mPageType : {}", pageType);
            String basedate = fromIntent.getStringExtra("Bello.Index.Overall.Base.Date");
            String startdate = fromIntent.getStringExtra("Bello.Index.Overall.Start.Date");
            String enddate = fromIntent.getStringExtra("Bello.Index.Overall.End.Date");
            String fileFormat = fromIntent.getStringExtra("Bello.Index.Overall.File.Format");
            selectedReport = (ReportData) fromIntent.getSerializableExtra("Bello.Index.Overall.Report.Data");


            // A null or empty base date falls back to today.
            if (Utils.isNullOrEmpty(basedate)) {
                baseDate = DateUtil.getToday();
            } else {
                baseDate = basedate;
            }

            userLevel = memberInfo.getUserDetail().getUser_level();
            // Comparison by enum ordinal, so it depends on the declaration order of Level: any
            // level declared after BRONZE shows the select button. DETAIL and PREVIEW_DETAIL hide
            // it again below.
            if (userLevel.ordinal() > Level.BRONZE.ordinal()) {
                binding.selectButton.setVisibility(View.VISIBLE);
            } else {
                binding.selectButton.setVisibility(View.GONE);
            }
            binding.toolbar.titleText.setText(getString(R.string.q6));
            if (isTestMode) {
                binding.timeDay.setText(R.string.fg);
                binding.indicatorHeartRate.setText("(0-100%)");
                binding.timeMonth.setText(R.string.U6);
                binding.timeDay.setMaxWidth(Tools.dpToPx(this, 100));
                binding.timeDay.setMinWidth(Tools.dpToPx(this, 100));


            } else {
                binding.timeDay.setMaxWidth(Tools.dpToPx(this, 100));
                binding.timeDay.setMinWidth(Tools.dpToPx(this, 100));

            }

            if (pageType == OverallPage.ALL_RECORDED_DATA) {
                if (isTestMode) {
                    binding.headerSection.setVisibility(View.VISIBLE);
                }
                // detail page
            } else if (pageType == OverallPage.DETAIL) {
                // A single day has no further pages, so load-more is turned off and the title
                // shows the formatted day.
                binding.swipeRefreshLayout.setCanLoadMore(false);
                binding.selectButton.setVisibility(View.GONE);
                binding.toolbar.titleText.setText(DateUtil.formatDate(baseDate));

                // preview
            } else if (pageType == OverallPage.PREVIEW) {
                if (isTestMode) {
                    binding.headerSection.setVisibility(View.VISIBLE);
                }

                // INVISIBLE hides the toolbar button but keeps its space in the layout.
                binding.toolbar.textButton.setVisibility(View.INVISIBLE);
                // The preview range and format are copied into fields, because reloadList,
                // onLoadMore and export read them from there.
                startDate = startdate;
                endDate = enddate;
                this.fileFormat = fileFormat;
                binding.compareDay.setVisibility(View.VISIBLE);
                binding.compareDay.setText(String.format("%s - %s", DateUtil.formatDate(startDate), DateUtil.formatDate(endDate)));
                binding.toolbar.titleText.setText(R.string.L6);
                // 분석리포트 preview 화면


            } else if (pageType == OverallPage.PREVIEW_DETAIL) {
                binding.toolbar.textButton.setVisibility(View.INVISIBLE);
                binding.swipeRefreshLayout.setCanLoadMore(false);
                binding.selectButton.setVisibility(View.GONE);
                binding.compareDay.setVisibility(View.VISIBLE);
                binding.compareDay.setText(DateUtil.formatDate(baseDate));
                binding.toolbar.titleText.setText(R.string.L6);
            }
        }

        // The adapter is built after the mode and test flag are known, since both are passed to
        // it.
        adapter = new AdpBelloIndexOverall(this, reportList, pageSize, pageType, isTestMode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Continues paging: all-data asks for the date that the last page moved baseDate to, and
     * preview asks for the current pageIndex. The detail modes turned load-more off, so they have
     * no branch.
     */
    @Override
    public void onLoadMore() {
        logger.debug("##onLoadMore##");
        if (pageType == OverallPage.ALL_RECORDED_DATA) {
            loadAllRecordedData(baseDate);
        } else if (pageType == OverallPage.PREVIEW) {
            loadReportPreview(startDate, endDate, "BOTH", pageIndex, pageSize);
        }
    }

    /**
     * Pull-to-refresh is disabled in the config, so nothing is reloaded here.
     */
    @Override
    public void onRefresh() {
        logger.debug("##onRefresh##");

    }


    /**
     * Loads one page of all recorded data ending at the given date. Both call objects are built,
     * but only the one matching test mode is enqueued.
     */
    private void loadAllRecordedData(String _date) {
        if (!isRequesting) {
            isRequesting = true;

            Call<ResponseReportList> api = apiService.getAllReports(_date);
            if (isTestMode) {
                api = apiService.getPigletAllReports(_date);
            }

            api.enqueue(new Callback<ResponseReportList>() {
                @Override
                public void onFailure(Call<ResponseReportList> _call, Throwable _t) {

                    // On failure the guard, progress and footer are all reset so the user can load
                    // more again.
                    isRequesting = false;
                    dismissProgress();
                    finishRefresh();
                    _call.cancel();
                }

                @Override
                public void onResponse(Call<ResponseReportList> _call, Response<ResponseReportList> _response) {

                    dismissProgress();
                    isRequesting = false;
                    // A missing body only stops the footer. A non-zero result code shows the
                    // server's alert instead of touching the list.
                    if (_response.body() == null) {
                        finishRefresh();
                        return;
                    }
                    logger.debug("### startGetReportAll ### : {}", _response.body().toString());


                    int responseCode = _response.body().getResult_code();
                    if (responseCode == 0) {
                        handleReportResponse(_response);
                    } else {
                        showResponseAlert(_response.body(), null, "");
                    }
                }
            });
        }

    }

    /**
     * Loads one preview page for the range; the shared handleReportResponse decides whether
     * another page follows.
     */
    private void loadReportPreview(final String _startDate, final String _endDate, final String _fileType, final int _pageIndex, final int _pageSize) {
        if (!isRequesting) {
            isRequesting = true;

            Call<ResponseReportList> api = apiService.previewReportExport(_startDate, _endDate, _fileType, _pageIndex, _pageSize);
            if (isTestMode) {
                api = apiService.previewPigletReportExport(_startDate, _endDate, _fileType, _pageIndex, _pageSize);

            }
            api.enqueue(new Callback<ResponseReportList>() {
                @Override
                public void onFailure(Call<ResponseReportList> _call, Throwable _t) {
                    isRequesting = false;
                    dismissProgress();
                    finishRefresh();
                    _call.cancel();
                }

                @Override
                public void onResponse(Call<ResponseReportList> _call, Response<ResponseReportList> _response) {
                    dismissProgress();
                    isRequesting = false;
                    if (_response.body() == null) {
                        finishRefresh();
                        return;
                    }

                    int responseCode = _response.body().getResult_code();
                    if (responseCode == 0) {
                        handleReportResponse(_response);
                    } else {
                        showResponseAlert(_response.body(), null, "");
                    }
                }
            });
        }

    }


    /**
     * Loads every row of one day in a single request with no paging. The list is replaced only
     * when rows come back, so an empty result leaves the list cleared by reloadList.
     */
    private void loadDetailList(String _date) {

        if (!isRequesting) {
            isRequesting = true;
            Call<ResponseReportList> api = apiService.getAllReportDetails(_date);
            if (isTestMode) {
                api = apiService.getPigletAllReportDetail(_date);
            }
            api.enqueue(new Callback<ResponseReportList>() {
                @Override
                public void onFailure(Call<ResponseReportList> call, Throwable t) {
                    isRequesting = false;
                    dismissProgress();
                    call.cancel();
                }

                @Override
                public void onResponse(Call<ResponseReportList> call, Response<ResponseReportList> response) {
                    dismissProgress();
                    isRequesting = false;


                    if (response.body() == null) {
                        return;
                    }
                    int responseCode = response.body().getResult_code();
                    if (responseCode == 0) {

                        List<ReportData> resultList = response.body().getResult_list();

                        if (resultList != null && resultList.size() > 0) {
                            reportList = resultList;
                            if (adapter != null) {
                                adapter.replaceReports(reportList);
                                adapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        showResponseAlert(response.body(), null, "");
                    }

                }
            });
        }
    }

    /**
     * Merges a page into reportList by mode. All-data: a non-empty page moves baseDate to its
     * prev_date, shows that date in the footer and appends, and an empty page ends paging.
     * Preview: with pageSize 20 and 45 matching rows, pages 1 and 2 return 20 each and advance
     * pageIndex to 3, and page 3 returns 5 and ends paging.
     */
    private void handleReportResponse(final Response<ResponseReportList> _response) {
        List<ReportData> resultList = _response.body().getResult_list();

        if (pageType == OverallPage.ALL_RECORDED_DATA) {
            if (resultList != null && resultList.size() > 0) {
                finishRefresh();
                baseDate = _response.body().getResult_data().getPrev_date();
                if (binding.swipeRefreshLayout != null) {
                    binding.swipeRefreshLayout.setFooterPullUpMsgDate("\n" + DateUtil.formatDate(baseDate));
                }

                // When the list is empty the response list itself becomes reportList, so later
                // appends add to that list object.
                if (reportList.size() <= 0) {
                    reportList = resultList;
                } else {
                    reportList.addAll(resultList);
                }
            } else {
                noMoreData = true;
                binding.swipeRefreshLayout.showNoMoreData(true);
            }

        } else if (pageType == OverallPage.PREVIEW) {

            // A full page (size at least pageSize) may have more behind it; with exactly 40 rows a
            // third request returns empty and then ends paging.
            if (resultList != null && resultList.size() >= pageSize) {
                finishRefresh();
                pageIndex++;

            } else {
                noMoreData = true;
                binding.swipeRefreshLayout.showNoMoreData(true);
            }

            if (resultList != null) {
                if (reportList.size() <= 0) {
                    reportList = resultList;
                } else {
                    reportList.addAll(resultList);
                }
            }
        }


        if (adapter != null) {
            adapter.replaceReports(reportList);

            adapter.notifyDataSetChanged();
        }

        // The toolbar text button is enabled only while there are rows to act on.
        if (reportList.size() > 0) {
            binding.toolbar.textButton.setEnabled(true);
        } else {

            binding.toolbar.textButton.setEnabled(false);
        }
    }


    private void showDeleteDialog(final ReportData _reportData, final int _position) {
        logger.debug("showDeleteDialog() called with: _reportData = [" + _reportData + "], _position = [" + _position + "]");
        // The first listener only dismisses; the second dismisses and then sends the delete
        // request through loadItemDetail.
        alertDialog = createInfoDialog(getString(R.string.u6), getString(R.string.t6), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // delete
                loadItemDetail(_reportData, _position);


            }
        }, getString(R.string.ja), getString(R.string.s6), null, true);
         alertDialog.show();

    }
    @OnClick({R.id.q1, R.id.H1, R.id.d2, R.id.e9})
    public void OnClickButton(final View view) {

        // e9 opens the about page, H1 starts export, q1 closes the screen and d2 toggles the rows'
        // delete mode.
        switch (view.getId()) {

            case R.id.e9: {
                openAbout();
                break;
            }
            case R.id.H1: {
                // The export analytics event is logged in every mode, but only all-data and
                // preview go on to export.
                if (isTestMode) {
                    GAUtils.logEvent(firebaseAnalytics, "fatindex2_alldata_export");
                } else {
                    GAUtils.logEvent(firebaseAnalytics, "fatindex1_alldata_export");
                }
                if (pageType == OverallPage.ALL_RECORDED_DATA) {
                    showExportDialog();
                } else if (pageType == OverallPage.PREVIEW) {

                    // In preview the range and format from the intent are exported directly if
                    // terms are agreed; otherwise the terms dialog asks first, and
                    // patchTermsOptions exports the same fields.
                    if (termsAgreed) {
                        startExport(startDate, endDate, fileFormat);
                    } else {
                        showTermsDialog();
                    }
                }

                break;
            }
            case R.id.q1: {
                finish();
                break;
            }
            case R.id.d2: {
                // The button label doubles as the edit state: while it reads R.string.o6, a click
                // sets minusEnable on every row and changes the label; otherwise it clears the
                // flag and restores the label. An empty list ignores the click.
                if (reportList.size() > 0) {
                    if (binding.toolbar.textButton.getText().toString().equals(getString(R.string.o6))) {
                        binding.toolbar.textButton.setText(getString(R.string.Pk));
                        for (int i = 0; i < reportList.size(); i++) {
                            reportList.get(i).setMinusEnable(true);
                        }
                    } else {
                        binding.toolbar.textButton.setText(getString(R.string.o6));
                        for (int i = 0; i < reportList.size(); i++) {
                            reportList.get(i).setMinusEnable(false);
                        }
                    }

                    if (adapter != null) {
                        adapter.replaceReports(reportList);
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
            }
        }

    }

    private void showExportDialog() {
        // N9 opens a preview page for the chosen range. u1 exports at once if terms are agreed, or
        // else stores the range and format before asking for terms, because patchTermsOptions
        // exports from those fields.
        exportDialog = new BelloExportDialog(this, getStringSafe(R.string.C6), new BelloExportDialog.OnItemClickListener() {
            @Override
            public void onExportClick(final View view, final String _fromDate, final String _toDate, final String _fileType) {
                switch (view.getId()) {
                    case R.id.N9:
                        openPreviewPage(_fromDate, _toDate, _fileType);

                        break;
                    case R.id.u1:

                        if (termsAgreed) {
                            startExport(_fromDate, _toDate, _fileType);

                        } else {
                            startDate = _fromDate;
                            endDate = _toDate;
                            fileFormat = _fileType;
                            showTermsDialog();
                        }
                        break;
                }
            }
        }, getString(R.string.B6), userLevel);


        exportDialog.show();


    }


    private void showTermsDialog() {
        // Declining closes all dialogs; agreeing sends "Y" and exports on success. The dialog is
        // not shown once the activity is finishing.
        alertDialog = new BelloDialog(this,
                getString(R.string.R9),
                getString(R.string.T9),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllDialogs();
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patchTermsOptions("Y");
            }
        }, getString(R.string.ba), getString(R.string.S9), true, false, true);

        if (!isFinishing()) {
            alertDialog.show();
        }


    }


    /**
     * Deletes one measure by its measure_no and, on success, removes the row locally.
     */
    private void loadMeasureDetail(final ReportData _data, final int _position) {
        if (!isRequesting) {
            isRequesting = true;

            Call<ResBaseItem> api = apiService.deleteMeasure(_data.getMeasure_no());
            if (isTestMode) {
                api = apiService.deletePigletMeasure(_data.getMeasure_no());
            }

            api.enqueue(new Callback<ResBaseItem>() {
                @Override
                public void onFailure(Call<ResBaseItem> _call, Throwable _t) {
                    isRequesting = false;
                    dismissProgress();
                    _call.cancel();
                }

                @Override
                public void onResponse(Call<ResBaseItem> _call, Response<ResBaseItem> _response) {
                    dismissProgress();
                    isRequesting = false;
                    if (_response.body() == null) {
                        return;
                    }

                    int responseCode = _response.body().getResult_code();
                    if (responseCode == 0) {
                        removeReport(_data, _position);
                    } else {
                        // A server error with a title is shown as a titled message; otherwise the
                        // generic response alert is used.
                        if (!Utils.isNullOrEmpty(_response.body().getError_title())) {
                            showTitledMessageDialog(_response.body().getError_title(), _response.body().getError_message(), null);
                        } else {
                            showResponseAlert(_response.body(), null, "");
                        }
                    }

                }
            });
        }


    }

    /**
     * Deletes every measure of the row's day: report_date in normal mode, measure_date in test
     * mode.
     */
    private void loadReportDetailByDate(final ReportData _data, final int _position) {
        if (!isRequesting) {
            isRequesting = true;
            Call<ResBaseItem> api = apiService.deleteMeasuresByDate(_data.getReport_date());
            if (isTestMode) {
                api = apiService.deletePigletMeasuresByDate(_data.getMeasure_date());
            }

            api.enqueue(new Callback<ResBaseItem>() {
                @Override
                public void onFailure(Call<ResBaseItem> _call, Throwable _t) {

                    isRequesting = false;
                    dismissProgress();
                    _call.cancel();

                }

                @Override
                public void onResponse(Call<ResBaseItem> _call, Response<ResBaseItem> _response) {
                    dismissProgress();
                    isRequesting = false;
                    if (_response.body() == null) {
                        return;
                    }

                    int responseCode = _response.body().getResult_code();
                    if (responseCode == 0) {
                        removeReport(_data, _position);
                    } else {
                        if (!Utils.isNullOrEmpty(_response.body().getError_title())) {
                            showTitledMessageDialog(_response.body().getError_title(), _response.body().getError_message(), null);
                        } else {
                            showResponseAlert(_response.body(), null, "");
                        }
                    }
                }
            });
        }

    }


    /**
     * Not guarded by isRequesting, so it can run alongside the other requests. It uses the first
     * entry of type "EVNT": a value of "Y" in any case means agreed. With no such entry,
     * termsAgreed keeps its previous value.
     */
    private void loadTermsOptions() {

        apiService.getTermsList().enqueue(new Callback<ResponseTermsList>() {
            @Override
            public void onFailure(Call<ResponseTermsList> _call, Throwable _t) {
                dismissProgress();
                _call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseTermsList> _call, Response<ResponseTermsList> _response) {
                dismissProgress();
                if (_response.body() == null) {
                    return;
                }
                if (_response.body().getResult_code() == 0) {
                    for (ResponseTermsList.TermsListData termsdata : _response.body().getResult_list()) {
                        if (termsdata.getTerms_type().equalsIgnoreCase("EVNT")) {
                            termsAgreed = "Y".equalsIgnoreCase(termsdata.getTerms_value());
                            break;
                        }
                    }


                } else {
                    showResponseAlert(_response.body(), null, "");
                }
            }
        });

    }

    /**
     * Sends the terms value; on success it marks terms agreed and exports with the stored
     * startDate, endDate and fileFormat, so those must already be set by the preview intent or the
     * export dialog.
     */
    private void patchTermsOptions(String _value) {
        logger.debug("startPatchTermsOptions status : {}", _value);

        CommonAPICall.getInstance(this).fetchAppNotice(_value, new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> _call, Throwable _t) {
                dismissProgress();
                _call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> _call, Response<ResBaseItem> _response) {
                dismissProgress();
                if (_response.body() == null) {
                    return;
                }
                if (_response.body().getResult_code() == 0) {
                    // handle success
                    dismissAllDialogs();
                    termsAgreed = true;
                    logger.debug("startPatchTermsOptions mFromDate: {}, mToDate:{}, mSelectedFileFormat:{}", startDate, endDate, fileFormat);
                    startExport(startDate, endDate, fileFormat);
                } else {
                    showResponseAlert(_response.body(), null, "");
                }
            }
        });


    }

    /**
     * Requests a report export for the range, file format and the default locale string, such as
     * "en_US".
     */
    private void startExport(String _fromDate, String _toDate, String _selectedFileFormat) {

        // Any missing argument shows a message with the three values and sends no request.
        if (Utils.isNullOrEmpty(_fromDate) || Utils.isNullOrEmpty(_toDate) || Utils.isNullOrEmpty(_selectedFileFormat)) {
            showMessageDialog(String.format("Date something went wrong~! \n From : %s \n To : %s \n File Type : %s", _fromDate, _toDate, _selectedFileFormat), null);
        } else {
            // If another guarded request is in flight, the export is dropped without a progress
            // indicator or message.
            if (!isRequesting) {
                isRequesting = true;
                showProgress("");
                Call<ResBaseItem> api = apiService.exportReport(_fromDate, _toDate, _selectedFileFormat, Locale.getDefault().toString());

                if (isTestMode) {
                    api = apiService.exportPigletReport(_fromDate, _toDate, _selectedFileFormat, Locale.getDefault().toString());
                }

                api.enqueue(new Callback<ResBaseItem>() {
                    @Override
                    public void onFailure(Call<ResBaseItem> _call, Throwable _t) {
                        isRequesting = false;
                        dismissProgress();
                        _call.cancel();
                    }

                    @Override
                    public void onResponse(Call<ResBaseItem> _call, Response<ResBaseItem> _response) {
                        dismissProgress();
                        isRequesting = false;
                        if (_response.body() == null) {
                            return;
                        }


                        // On success the export dialog, if it was opened, is closed and a
                        // confirmation message is shown.
                        if (_response.body().getResult_code() == 0) {
                            if (exportDialog != null) {
                                exportDialog.dismiss();
                            }
                            showTitledMessageDialog(getString(R.string.V9), getString(R.string.U9), null);

                        } else {
                            showResponseAlert(_response.body(), null, "");
                        }
                    }
                });

            }


        }


    }
}
