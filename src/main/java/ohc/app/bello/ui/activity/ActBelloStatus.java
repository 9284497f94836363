/*
 * Shows nine status cards in a three-column grid and marks which card is the goal and which is the
 * current measurement. onCreate builds one item per title and attaches the list to the grid, then
 * initApi sets the toolbar title and sends the status request. When the response arrives, updateUi
 * changes those same items in place and refreshes the adapter, and the data is also posted as a
 * sticky event. The q1 id finishes the activity and u2 opens the nine-block setting screen.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpBelloStatusList;
import ohc.app.bello.databinding.ActivityBelloStatusBinding;
import ohc.app.bello.event.PigletStatusDataEvent;
import ohc.app.bello.model.BelloStatusItem;
import ohc.app.bello.net.model.report.ResponsePigletStatus;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActBelloStatus extends BaseActivity {
    /**
     * Parallel arrays of nine entries each in grid order, giving each card's title and its
     * matching subtitle text. The length of titleIds also sets how many items createItems builds.
     */
    private static final int[] titleIds = new int[]{R.string.Hh, R.string.F5, R.string.u5, R.string.D3, R.string.Sh,
            R.string.I5, R.string.Th, R.string.Ik, R.string.D5};
    private static final int[] subtitleIds = new int[]{R.string.Gh, R.string.G5, R.string.t5, R.string.E3, R.string.N,
            R.string.H5, R.string.P5, R.string.Hk, R.string.E5};

    private ActivityBelloStatusBinding binding = null;

    private final Logger logger = LoggerFactory.getLogger(ActBelloStatus.class);

    private AdpBelloStatusList adapter;
    /**
     * Replaced by createItems, and that list is handed to the adapter. This is why updateUi's
     * in-place changes show up after notifyDataSetChanged.
     */
    private List<BelloStatusItem> items = new ArrayList();

    private void initApi() {
        binding.toolbar.titleText.setText(getStringSafe(R.string.Rh));
        loadStatus();
    }

    // Maps a "row,column" index of the 3x3 grid to a list position.
    private int goalIndexToPosition(String goalIndex) {
        // Row-major mapping: position = row * 3 + column, so "1,2" gives 1 * 3 + 2 = 5. Any string
        // not matched here, including "2,2" and malformed values, falls through to 8. Callers
        // check for null or empty first.
        int goalPosition;
        if (goalIndex.equals("0,0"))
            goalPosition = 0;
        else if (goalIndex.equals("0,1"))
            goalPosition = 1;
        else if (goalIndex.equals("0,2"))
            goalPosition = 2;
        else if (goalIndex.equals("1,0"))
            goalPosition = 3;
        else if (goalIndex.equals("1,1"))
            goalPosition = 4;
        else if (goalIndex.equals("1,2"))
            goalPosition = 5;
        else if (goalIndex.equals("2,0"))
            goalPosition = 6;
        else if (goalIndex.equals("2,1"))
            goalPosition = 7;
        else
            goalPosition = 8;
        return goalPosition;
    }

    private List<BelloStatusItem> createItems() {
        List<BelloStatusItem> items = new ArrayList<>();
        for (int i = 0; i < titleIds.length; i++) {
            // One item is added per title in titleIds order, so list position equals grid
            // position. Cards start unmarked and with no bitmap.
            BelloStatusItem item = new BelloStatusItem(titleIds[i], false, false, null, false, false);
            items.add(item);
        }
        return items;
    }

    private void initRecyclerView() {
        Tools.applyStatusBarStyle(this);

        memberInfo = getMemberInfo2();

        items = createItems();
        logger.debug("### mList size : {} ###", items.size());

        adapter = new AdpBelloStatusList(this, items, false);
        // A span count of 3 lays out positions 0 to 8 as three rows of three, which matches the
        // mapping in goalIndexToPosition.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadStatus() {
        apiService.getPigletReportStatus().enqueue(new Callback<ResponsePigletStatus>() {
            @Override
            public void onFailure(Call<ResponsePigletStatus> call, Throwable t) {
                // On a network failure only the progress indicator is dismissed; nothing is shown
                // to the user.
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponsePigletStatus> call, Response<ResponsePigletStatus> response) {
                dismissProgress();
                // A response with no body is ignored silently.
                if (response.body() == null)
                    return;
                // A result code of 0 means success; any other code is shown through
                // showResponseAlert.
                if (response.body().getResult_code() == 0) {
                    if (response.body().getResult_data() != null) {
                        updateUi(response.body().getResult_data());
                        // Posted as sticky, so a subscriber that registers later still receives
                        // the latest status data.
                        EventBus.getDefault().postSticky(new PigletStatusDataEvent(response.body().getResult_data()));
                    } else {
                        // A success with no data shows a dialog, and its button closes the
                        // activity.
                        showMessageDialog(getString(R.string.Kh), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    private void updateUi(ResponsePigletStatus.PigletStatusData resultData) {
        if (resultData == null)
            return;

        // Goal and measurement are handled independently, so either one can be missing without
        // affecting the other.
        if (!Utils.isNullOrEmpty(resultData.getGoal_index())) {
            int goalPosition = goalIndexToPosition(resultData.getGoal_index());
            logger.debug("### updateUi goal index : {} ###", goalPosition);
            // createItems always supplies nine items, so any position from goalIndexToPosition (0
            // to 8) is a valid index here.
            if (items != null && items.size() > 0) {
                items.get(goalPosition).setYourGoal(true);
            }
        }

        if (!Utils.isNullOrEmpty(resultData.getMeasure_index())) {
            int measurePosition = goalIndexToPosition(resultData.getMeasure_index());
            logger.debug("### updateUi measure_index : {} ###", measurePosition);
            if (items != null && items.size() > 0) {
                items.get(measurePosition).setMyBelloStatus(true);
                items.get(measurePosition).setBitmap(Constant.placeholderBitmap);
            }
            // Uses the same position in the parallel arrays: a measure index of "0,1" shows
            // titleIds[1] and subtitleIds[1]. With no measure index, both texts are cleared.
            binding.currentBattery.setText(titleIds[measurePosition]);
            binding.avgBattery.setText(subtitleIds[measurePosition]);
        } else {
            binding.currentBattery.setText("");
            binding.avgBattery.setText("");
        }

        // A single refresh after all flags are set redraws both the goal card and the measured
        // card.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.q1, R.id.u2})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.u2:
                GAUtils.logEvent(firebaseAnalytics, "bellostatus_9blocksetting");
                openNineBlockSetting();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBelloStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife looks the ids up in the decor view, so this call has to come after
        // setContentView.
        ButterKnife.bind(this);

        // The adapter and its nine items must exist before the request starts, because the
        // response writes into them.
        initRecyclerView();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GAUtils.logEvent(firebaseAnalytics, "bellostatus_end");
    }

    @Override
    protected void onStop() {
        super.onStop();

        scrollToTop(binding.nestedScrollView);
    }

    protected void openNineBlockSetting() {
        Intent intent = new Intent(this, ActSet9BlockStepOne.class);
        // FLAG_ACTIVITY_NEW_TASK is added to the intent before the setting screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
