/*
 * Shows a paged point history in a list. The first row is a summary built from each response's
 * result_data, and the rows after it are history entries taken from result_list. refreshList
 * starts from cursor 0, and loadNextPage, triggered by the adapter's load-more listener, asks for
 * the next pageSize entries after the point_seq of the last row. isLoading allows only one request
 * at a time, and allItemsLoaded stops paging once a page comes back short.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpMembershipList;
import ohc.app.bello.databinding.ActivityMembershipListBinding;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.point.ResponsePointHistory;
import ohc.app.bello.net.model.point.TotalPointHistory;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActMembershipList extends BaseActivity {
    private AdpMembershipList adapter;
    private ActivityMembershipListBinding binding;
    private final Logger logger = LoggerFactory.getLogger(ActMembershipList.class);
    /**
     * The adapter receives this same list. Once a response with result_data has arrived, index 0
     * holds the summary row.
     */
    private List<TotalPointHistory> pointHistoryList = new ArrayList<>();
    /**
     * Serves both as the number of rows requested per page and as the threshold for detecting the
     * last page.
     */
    private int pageSize = 20;
    private boolean allItemsLoaded = false;
    boolean isLoading = false;

    private void initApi() {
        binding.toolbar.titleText.setText(getStringSafe(R.string.y9));
        refreshList();
    }

    private void loadNextPage() {
        if (!allItemsLoaded) {
            // The point_seq of the last row is the cursor for the next page.
            requestPointHistory(pageSize, pointHistoryList.get(pointHistoryList.size()-1).getPoint_seq());
        }
    }

    private void refreshList() {
        // Clearing the list and resetting allItemsLoaded makes paging start again from cursor 0.
        pointHistoryList.clear();
        allItemsLoaded = false;
        showProgress("");
        requestPointHistory(pageSize, 0);
    }

    private void setupRecyclerView() {
        Tools.setLightStatusBar(this, true);
        memberInfo = getMemberInfo2();
        // The adapter holds the same list object, so rows added to pointHistoryList show up after
        // notifyDataSetChanged.
        adapter = new AdpMembershipList(this, pointHistoryList, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new AdpMembershipList.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                loadNextPage();
            }
        });

        adapter.setOnItemClickListener(new AdpMembershipList.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TotalPointHistory obj, int pos) {
                // Every row click opens the level description, whichever row was tapped.
                ConfigManager.startLevelDescription();
            }
        });
    }

    private void requestPointHistory(int page_size, int page) {
        // A call made while another request is pending is dropped, not queued.
        if (!isLoading) {
            isLoading = true;
            // Each page request also sends the name of the device status from the stored terms.
            Call<ResponsePointHistory> call = apiService.getPointHistory(page_size, page, memberInfo.getTermsInfo().getDevice_status().name());
            call.enqueue(new Callback<ResponsePointHistory>() {
                @Override
                public void onFailure(Call<ResponsePointHistory> call, Throwable t) {
                    isLoading = false;
                    dismissProgress();
                    call.cancel();
                }

                @Override
                public void onResponse(Call<ResponsePointHistory> call, Response<ResponsePointHistory> response) {
                    dismissProgress();
                    try {
                        if (response != null && response.body().getResult_code() == 0) {
                            if (response.body().getResult_data() != null) {
                                // Each page with result_data removes the row at index 0 and
                                // inserts a new summary with fresh totals there, so the summary
                                // stays at the top while history rows are added after it.
                                if (!pointHistoryList.isEmpty()) {
                                    pointHistoryList.remove(0);
                                }
                                TotalPointHistory total = new TotalPointHistory(response.body().getResult_data().getUser_level(),
                                        response.body().getResult_data().getPoint(),
                                        response.body().getResult_data().getBadge_week(),
                                        response.body().getResult_data().getBadge_count(),
                                        null,
                                        null,
                                        null,
                                        null,
                                        AdpMembershipList.VIEW_TYPE.TOTAL_POINT);
                                pointHistoryList.add(0,total);
                            }
                            if (response.body().getResult_list() != null) {
                                // A page shorter than page_size marks the end. With pageSize 20, a
                                // page of 13 rows sets allItemsLoaded and loadNextPage stops
                                // sending requests.
                                if (response.body().getResult_list().size() < page_size) {
                                    allItemsLoaded = true;
                                }
                                for (ResponsePointHistory.HistoryResultListData data : response.body().getResult_list()) {
                                    TotalPointHistory history = new TotalPointHistory(null,
                                            data.getPoint(),
                                            null,
                                            null,
                                            data.getTotal_point(),
                                            data.getPoint_date(),
                                            data.getPoint_seq(),
                                            data.getPoint_type(),
                                            AdpMembershipList.VIEW_TYPE.HISTORY);
                                    pointHistoryList.add(history);
                                }
                            }

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Cleared on both the success path and a non-zero result_code; a non-zero
                        // code shows nothing to the user.
                        isLoading = false;
                    } catch (Exception e) {
                        isLoading = false;
                        // An exception while reading the reply shows the body's error_message, or
                        // the HTTP message when there is no body.
                        showMessageDialog("ERROR:["+(response.body() != null ? response.body().getError_message() : response.message())+"]", null);
                    }
                }
            });
        }
    }

    @OnClick({R.id.q1})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                finish();
                break;
            default:

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMembershipListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setupRecyclerView();
        initApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Scrolling back to the top on stop means the list shows its first row when the screen is
        // visible again.
        scrollRecyclerToTop(binding.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The analytics event for leaving the membership screen is logged when the activity is
        // destroyed.
        GAUtils.logEvent(firebaseAnalytics, "everyday_membership_end");
    }
}
