/*
 * Shows nine status cells in a 3x3 grid and lets the user pick a goal cell, then opens the second
 * setup step with that choice. setupViews builds the items and adapter before initApi attaches the
 * click listener, and only after both does the activity register with EventBus. That order matters
 * because a sticky PigletStatusDataEvent can be delivered during register, and updateUi reads
 * statusItems and the adapter. Goal and measure indices arrive as "row,col" strings, are mapped to
 * positions 0 to 8, and mark the goal cell, the measured cell and the cells that may be selected.
 * A click then rewrites the header relative to the measured position.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpBelloStatusList;
import ohc.app.bello.databinding.Activity9BlockStepOneBinding;
import ohc.app.bello.event.PigletStatusDataEvent;
import ohc.app.bello.model.BelloStatusItem;
import ohc.app.bello.net.model.report.ResponsePigletStatus;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActSet9BlockStepOne extends BaseActivity {
	private final Logger logger = LoggerFactory.getLogger(ActSet9BlockStepOne.class);
	private AdpBelloStatusList adapter;
	/**
	 * Replaced in setupViews; list index equals grid position, so index row*3+col is the cell at
	 * that row and column.
	 */
	private List<BelloStatusItem> statusItems = new ArrayList<>();
	private Activity9BlockStepOneBinding binding;
	/**
	 * Position of the measured cell, 0 until an event supplies a measure index; updateHeader
	 * compares clicked positions against it.
	 */
	private int measureIndex = 0;
	private int selectedIndex = 0;
	/**
	 * One label per grid cell in position order; createStatusItems makes one item per entry, so
	 * its length fixes the item count at nine.
	 */
	private static final int[] labelResIds = new int[]{R.string.Hh, R.string.F5, R.string.u5,
			R.string.D3, R.string.Sh, R.string.I5, R.string.Th, R.string.Ik, R.string.D5};
	private static final int[] labelResIdsAlt = new int[]{R.string.Gh, R.string.G5, R.string.t5,
			R.string.E3, R.string.N, R.string.H5, R.string.P5, R.string.P5, R.string.E5};

	private void initApi() {
		binding.toolbar.titleText.setText(getStringSafe(R.string.Ah));
		// Case 3 hides the bottom text and its layout until a cell is clicked.
		updateBottomButtons(3);
		adapter.setOnItemClickListener(new AdpBelloStatusList.OnItemClickListener() {
			@Override
			public void onItemClick(View view, BelloStatusItem pointData, int position) {
				logger.debug("pointData : {}, position : {}", pointData, position);
				// Kept for openStepTwo, which reads the label of the item at this index.
				selectedIndex = position;
				// Unselect others
				for (int i = 0; i < statusItems.size(); i++) {
					if (i == position) {
						statusItems.get(i).setSelected(true);
					} else {
						statusItems.get(i).setSelected(false);
					}
				}

				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}

				updateHeader( pointData, position);
				binding.button.setEnabled(true);
			}
		});
	}

	// Comma-separated grid positions that may be selected from the given measured position
	private String codesForStatus(int status) {
		// Example: status 4 (the centre cell) gives "3,4,7", and updateUi marks items 3, 4 and 7
		// as selectable. Any status outside 0 to 7 gets "7".
		String codes;
		if (status == 0) {
			codes = "3";
		} else if (status == 1) {
			codes = "4";
		} else if (status == 2) {
			codes = "1,5";
		} else if (status == 3) {
			codes = "3,6";
		} else if (status == 4) {
			codes = "3,4,7";
		} else if (status == 5) {
			codes = "4,8";
		} else if (status == 6) {
			codes = "6";
		} else if (status == 7) {
			codes = "6,7";
		} else {
			codes = "7";
		}
		return codes;
	}

	// Parses "row,col" into a position of the 3x3 grid; 8 when it can't be parsed or is out of range
	private int parseGridIndex(String codeStr) {
		// Example: "1,2" gives 1*3+2 = 5 and "3,0" stays 8. Input with no comma or a null string
		// throws, and the exception is caught, so the result is also 8.
		int position = 8;
		try {
			int rowIndex = Integer.parseInt(codeStr.split(",")[0]);
			int colIndex = Integer.parseInt(codeStr.split(",")[1]);
			if (rowIndex >= 0 && colIndex >= 0
					&& rowIndex <= 2 && colIndex <= 2) {
				position = rowIndex * 3 + colIndex;
			}
		} catch (Exception e) {}
		return position;
	}

	private void openStepTwo() {
		// Passes both the position and the resolved label text, so the next step does not need
		// this list.
		startActivity(new Intent(this, ActSet9BlockStepTwo.class)
				.putExtra("Bello.Selected.Nine.Block", selectedIndex)
				.putExtra("Bello.Selected.Nine.Block.Name", getString(statusItems.get(selectedIndex).getLabelResource()))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	private List<BelloStatusItem> createStatusItems() {
		List<BelloStatusItem> list = new ArrayList<>();

		for (int i = 0; i < labelResIds.length; i++) {
			// Every item starts with all boolean flags false and a null fourth argument; updateUi
			// sets the goal, measured and selectable flags later.
			list.add(new BelloStatusItem(labelResIds[i], false, false,
					null, false,
					false));

		}
		return list;
	}

	private void setupViews() {
		Tools.applyStatusBarStyle(this);
		memberInfo = getMemberInfo2();

		statusItems = createStatusItems();
		logger.debug("### mList size : {} ###", statusItems.size());
		adapter = new AdpBelloStatusList(this, statusItems, true);
		// A span of 3 lays the nine items out as three rows of three, matching the row*3+col
		// positions.
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setAdapter(adapter);

		binding.textView1.setVisibility(View.GONE);
		binding.textView2.setText(R.string.lh);
		binding.textView2.setGravity(Gravity.CENTER);
	}

	/**
	 * Status 0 to 2 shows the text with its own background and message, and 3 hides the text and
	 * layout. Any other value leaves both visible with their previous content.
	 */
	private void updateBottomButtons(int status) {
		binding.textView3.setVisibility(View.VISIBLE);
		binding.linearLayout.setVisibility(View.VISIBLE);
		switch (status) {
			case 0:
				binding.textView3.setBackgroundResource(R.drawable.r1);
				binding.textView3.setText(R.string.sh);
				break;
			case 1:
				binding.textView3.setBackgroundResource(R.drawable.t1);
				binding.textView3.setText(R.string.qh);
				break;
			case 2:
				binding.textView3.setBackgroundResource(R.drawable.s1);
				binding.textView3.setText(R.string.oh);
				break;
			case 3:
				binding.linearLayout.setVisibility(View.GONE);
				binding.textView3.setVisibility(View.GONE);
				break;
		}
	}

	private void updateHeader(BelloStatusItem pointData, int position) {
		if (pointData != null) {
			binding.textView1.setVisibility(View.VISIBLE);
			binding.textView1.setText(pointData.getLabelResource());
			binding.textView2.setGravity(Gravity.LEFT);
			// Example: with measureIndex 4, clicking position 7 takes the second branch and
			// updateBottomButtons(1), while clicking 2 takes the last branch and
			// updateBottomButtons(2).
			if (measureIndex == position) { // My Bello
				binding.textView2.setText(TextViewUtils.fromHtml(getString(R.string.rh)));
				updateBottomButtons(0);
			} else if (measureIndex < position) {
				binding.textView2.setText(TextViewUtils.fromHtml(getString(R.string.nh)));
				updateBottomButtons(1);
			} else {
				binding.textView2.setText(TextViewUtils.fromHtml(getString(R.string.ph)));
				updateBottomButtons(2);
			}
		}
	}

	private void updateUi(ResponsePigletStatus.PigletStatusData result) {
		logger.debug("### updateUi ### {}", result.toString());
		if (!Utils.isNullOrEmpty(result.getGoal_index())) {
			int pos = parseGridIndex(result.getGoal_index());
			logger.debug("### updateUi goal index : {} ###", pos);
			// An unparseable goal index falls back to position 8, so the last cell is the one
			// marked as goal.
			if (statusItems != null && statusItems.size() > 0) {
				statusItems.get(pos).setYourGoal(true);
			}
		}

		if (!Utils.isNullOrEmpty(result.getMeasure_index())) {
			// Stored before marking, so later clicks in updateHeader compare against this
			// position.
			measureIndex = parseGridIndex(result.getMeasure_index());
			logger.debug("### updateUi measure_index : {} ###", measureIndex);
			if (statusItems != null && statusItems.size() > 0) {
				statusItems.get(measureIndex).setMyBelloStatus(true);
				if (Constant.placeholderBitmap != null) {
					statusItems.get(measureIndex).setBitmap(Constant.placeholderBitmap);
				}
			}

			// available codes for current status

			String codes = codesForStatus(measureIndex);
			String[] codesList = codes.split(",");
			for (int i = 0; i < codesList.length; i++) {
				statusItems.get(Integer.parseInt(codesList[i])).setCanSelected(true);
			}
		} else {
			// With no measure index, both header texts are blanked instead.
			binding.textView1.setText("");
			binding.textView2.setText("");
		}

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, which looks up the click targets in the
		// window's decor view.
		binding = Activity9BlockStepOneBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ButterKnife.bind(this);

		setupViews();
		initApi();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering ends sticky event delivery to an activity whose views are gone.
		EventBus.getDefault().unregister(this);

		GAUtils.logEvent(firebaseAnalytics, "qblocksetting_quit");
	}

	/**
	 * q1 closes the activity; U1 logs an analytics event and opens step two with selectedIndex.
	 */
	@OnClick({R.id.q1, R.id.U1})
	public void OnClickButton(View view) {
		switch (view.getId()) {
			case R.id.q1:
				finish();
				break;
			case R.id.U1:
				GAUtils.logEvent(firebaseAnalytics, "qblocksetting_setgoal");
				openStepTwo();
				break;
		}
	}

	/**
	 * Sticky and delivered on the main thread, so the latest status event reaches this activity
	 * even if it was posted before registration.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(PigletStatusDataEvent msg) {
		logger.debug("### onEvent ### : {}", msg.toString());
		if (msg.getStatusData() != null) {
			updateUi(msg.getStatusData());
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Resets the scroll position so the screen shows its top when it returns.
		scrollToTop(binding.scrollView);
	}
}
