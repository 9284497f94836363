/*
 * Shows the latest body records of one kind, chosen by the "Bello.Weight.Waist.Height" int extra
 * (0 weight, 1 waist, any other value height), and lets the user add a new weight or waist value.
 * onCreate runs initViews, which reads the type and code, then initApi, which sets the title and
 * scroll handling and calls loadData. loadData then runs requestBodyInfo and showRecentRecords in
 * that order. A save goes from the add button through showInputDialog and submitBodyInfo, then
 * reloads and posts sticky refresh events. A sticky "refresh_list" event reloads the screen the
 * same way, so bodyInfoList is the state shared by fetching, drawing and the input dialog's
 * prefill.
 */
package ohc.app.bello.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityWeightWaistHeightBinding;
import ohc.app.bello.enumber.BidxSrcType;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.user.ResponseBodyInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;
import ohc.app.bello.utils.DateUtil;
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

public class ActWeightWaistHeight extends BaseActivity {

	/**
	 * 0 selects weight, which maps to type code "WT".
	 */
	private static final int DEFAULT_TYPE = 0;

	ActivityWeightWaistHeightBinding binding;

	private final Logger logger = LoggerFactory.getLogger(ActWeightWaistHeight.class);

	private BottomSheetDialog bottomSheetDialog;

	private BottomSheetDialog secondaryDialog;

	/**
	 * Replaced wholesale by each successful fetch; index 0 is read as the latest record by
	 * showInputDialog and is the first row drawn.
	 */
	private List<ResponseBodyInfo.UserBodyInfo> bodyInfoList = new ArrayList<>();


	/**
	 * Lets animateFab skip scroll events that would not change the bar's state.
	 */
	boolean fabHidden = false;         // FAB 숨김 여부


	/**
	 * Body type code sent to getBodyIndexList, derived from type in initViews.
	 */
	private String typeCode = "";


	private BottomSheetBehavior bottomSheetBehavior;

	/**
	 * Picks the title, the picker kind and which rows are drawn; 0 weight, 1 waist, 2 height.
	 */
	private int type = DEFAULT_TYPE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityWeightWaistHeightBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ButterKnife.bind(this);
		// Because onEvent is a sticky subscriber, registration delivers the most recent sticky
		// GetBelloUserInfoEvent to it at once.
		EventBus.getDefault().register(this);

	    // initViews must run first, because initApi and loadData read the type and typeCode that
	    // it sets.
	    initViews();
		initApi();
	}

	/**
	 * The progress shown here is dismissed in both callbacks of requestBodyInfo.
	 */
	private void loadData() {
		showProgress("");
		bodyInfoList.clear();

		// Asks for at most 20 records, using the current time as the timestamp cursor; the list
		// screen fills the same cursor with the oldest loaded record's insert time.
		requestBodyInfo(typeCode, 20, DateUtil.getCurrentTimestamp());
	}

	// UI 초기화 , 초기상태와 특별한 UI 상태들을 여기에서 초기처리
	private void initViews() {
		Tools.applyStatusBarStyle(this);

		// 하단 시트 UI 관련 object
		bottomSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);

		memberInfo = getMemberInfo2();

		type = getIntent().getIntExtra("Bello.Weight.Waist.Height", DEFAULT_TYPE);
		// For example, type 1 gives "WS", and 2 or any other value gives "HT".
		typeCode =  ( type==0 ) ? "WT" : (type==1) ? "WS" : "HT";

	}

	/**
	 * Only weight and waist build a picker here, so for height nothing new is created; the null
	 * check below then shows whatever dialog the field already holds.
	 */
	private void showInputDialog() {

		String latestValue = "";
		// 가장최신 값
		if (bodyInfoList!=null && bodyInfoList.size()>0) {
			// Prefills the picker with the newest record as "value unit", for example "72.5 kg".
			latestValue = String.format("%s %s", bodyInfoList.get(0).getBody_value(), bodyInfoList.get(0).getBody_unit());
		}

		if (type == 0) {
			bottomSheetDialog = BottomSheetManager.getInstance().createWeightPickerDialog(this, bottomSheetBehavior, latestValue, new BottomSheetManager.OnSaveClickListener() {

				@Override
				public void onSaved(View view, String data) {
					if (bottomSheetDialog != null) {
						bottomSheetDialog.dismiss();
					}
					if (!Utils.isNullOrEmpty(data)) {
						// The picker's string is split on single spaces, and tokens 1 and 0 are
						// passed in the weight and height argument slots shown; input with fewer
						// than two tokens throws here.
						String [] tmpData = data.split(" ");
						// BIDX MAN 체중[kg] 전송하기
						submitBodyInfo(null, null, memberInfo.getUser_token(), null, null, tmpData[1], tmpData[0]);
					}
				}
			}, false, null, null);
		} else if (type == 1) {

			bottomSheetDialog = BottomSheetManager.getInstance().createWaistPickerDialog(this, bottomSheetBehavior, latestValue, new BottomSheetManager.OnSaveClickListener() {

				@Override
				public void onSaved(View view, String data) {
					if (bottomSheetDialog != null) {
						bottomSheetDialog.dismiss();
					}
					if (!Utils.isNullOrEmpty(data)) {

						String [] tmpData = data.split(" ");
						// For waist, token 1 goes to the waist_size slot and token 0 to
						// waist_size_unit.
						submitBodyInfo(null, null, memberInfo.getUser_token(), tmpData[1], tmpData[0], null, null);
					}
				}
			}, false, null);
		}
		if (bottomSheetDialog != null) {
			bottomSheetDialog.show();
		}
	}

	// 허리 치수표
	private void showSexDialog(String userGender) {

		// Opens the waist size chart for the given gender; its save button only closes it.
		bottomSheetDialog = BottomSheetManager.getInstance().createWaistSizeChartDialog(this, bottomSheetBehavior, userGender, new BottomSheetManager.OnSaveClickListener() {
			@Override
			public void onSaved(View view, String data) {
				bottomSheetDialog.dismiss();
			}


		});

		bottomSheetDialog.show();
	}


	/**
	 * Titles follow the type; fifthLayout is hidden for weight and shown for waist, and for height
	 * it keeps its layout default.
	 */
	private void initApi() {

		switch(type) {
			case 0:
				binding.toolbar.titleText.setText(getStringSafe(R.string.weight));
				binding.fifthLayout.setVisibility(View.GONE);
				break;
			case 1:
				binding.toolbar.titleText.setText(getString(R.string.waist));
				binding.fifthLayout.setVisibility(View.VISIBLE);
				break;
			case 2:
				binding.toolbar.titleText.setText(getStringSafe(R.string.height));
				break;
		}

		// 스크롤 방향에 따라 FAB 숨김/표시
		binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

				// Scrolling up shows the bottom bar and scrolling down hides it; equal positions
				// change nothing.
				if (scrollY < oldScrollY) {
					animateFab(false);
				}

				if (scrollY > oldScrollY) {
					animateFab(true);
				}

			}
		});

		loadData();
	}

	/**
	 * Returns early when the requested state already holds, so an animation only starts on a
	 * change.
	 */
	private void animateFab(final boolean hide) {
		if (fabHidden && hide || !fabHidden && !hide) {
			return;
		}
		fabHidden = hide;
		// Hiding moves the bar down by twice its height, so a 60 px bar moves 120 px; showing
		// moves it back to 0.
		int moveY = hide ? (2 * binding.relativeLayout.getHeight()) : 0;
		binding.relativeLayout.animate().translationY(moveY).setStartDelay(100).setDuration(300).start();
	}

	private void openList(int type) {

		Intent it = new Intent(ActWeightWaistHeight.this, ActWeightWaistList.class);
		// This key and value are read by ActWeightWaistList to choose the same body type.
		it.putExtra("Bello.See.All.List.Data.Type", type);
		startActivity(it);
	}

	/**
	 * Draws at most five rows; a sixth record is fetched only so the fifth row can show a
	 * difference and so the "more" area can be shown. With no records, the views keep their
	 * previous state.
	 */
	private void showRecentRecords() {

		if (bodyInfoList != null && bodyInfoList.size()>0) {

			// The "more" area shows only with more than five records, for example six or more of
			// the 20 fetched.
			binding.fourthLayout.setVisibility(bodyInfoList.size() > 5 ? View.VISIBLE : View.GONE);

			LayoutInflater inflater = (LayoutInflater) (getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			binding.thirdLayout.removeAllViews();

			List<ResponseBodyInfo.UserBodyInfo> datas = new ArrayList<>();
			// Copies up to six records: five to draw and one extra to compare against.
			for (int i = 0; i < 6; i ++) {
				if (bodyInfoList.size() > i) {
					datas.add(bodyInfoList.get(i));
				}
			}

			boolean hasNext = true;
			ResponseBodyInfo.UserBodyInfo next;
			for (int i = 0; i < datas.size(); i++) {
				if (i < 5) {
					ResponseBodyInfo.UserBodyInfo current = datas.get(i);
					next = i < datas.size() - 1 ? datas.get(i + 1) : null;
					// 마지막으로 표시되는 항목은 구분선 숨김
					if (datas.size() <= 5 && i == datas.size() - 1) hasNext = false;
					// With six records copied, the row at index 4 is the last drawn, since the
					// sixth record is never drawn.
					if (datas.size() > 5 && i == datas.size() - 2) hasNext = false;
					View view = (LinearLayout) inflater.inflate(R.layout.item_body_record, null);
					TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
					TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
					HtmlTextView tvDiff = (HtmlTextView) view.findViewById(R.id.tv_diff);
					LinearLayout llBottom = (LinearLayout) view.findViewById(R.id.ll_divider);
					// Rows are added only for weight and waist, so the block stays empty for
					// height.
					if (type == 0 || type == 1) {
						tvDate.setText(DateUtil.formatTimestamp(current.getInsert_ts()));
						boolean hasValue = !Utils.isNullOrEmpty(current.getBody_value());
						// A value that does not parse as a float throws here, because the parse is
						// outside the try below.
						String txt = hasValue ? String.format("%s %s",
								Utils.formatDecimal(Float.parseFloat(current.getBody_value()), 1),
								current.getBody_unit()) : "";
						tvValue.setText(txt);
						if (hasValue && next != null && !Utils.isNullOrEmpty(next.getBody_value())) {
							try {
								// Compares each record with the next, older one, passing 2 as the
								// digit argument; a parse failure only logs and leaves the diff
								// view as inflated.
								Utils.setDifferenceHtmlWithBrackets(tvDiff, Float.parseFloat(current.getBody_value()), Float.parseFloat(next.getBody_value()), 2);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						} else {
							// Reached for the last drawn row, which has no following record, and
							// when this or the next row's value is empty. The diff view is then
							// made invisible and still keeps its space in the layout.
							tvDiff.setVisibility(View.INVISIBLE);
						}
						// The divider is shown on every drawn row except the last.
						llBottom.setVisibility(hasNext ? View.VISIBLE : View.GONE);
						binding.thirdLayout.addView(view);
					}
				}
			}
		} 
	}

	/**
	 * Posted by ActWeightWaistList after a save; only "refresh_list" triggers a reload, and other
	 * refresh strings are ignored here.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetBelloUserInfoEvent event) {

		if (event != null && event.getRefresh().equalsIgnoreCase("refresh_list") ) {
			loadData();
		}

	}

	@OnClick({R.id.btn_back, R.id.btn_add, R.id.btn_see_all, R.id.btn_more, R.id.btn_waist_chart})
	public void OnClickButton (View view) {

		switch (view.getId()) {
			default:
				break;
			case R.id.btn_back:
				onBackPressed();
				break;

			case R.id.btn_add :
				showInputDialog();
				break;
			case R.id.btn_more:
			case R.id.btn_see_all:
				// Both buttons open the full list for the current type.
				openList(type);
				break;
			case R.id.btn_waist_chart :
				// The chart is chosen by the member's user_sex value.
				showSexDialog(memberInfo.getUserDetail().getUser_sex());
				break;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Closes and drops any alertDialog still held when the screen returns to the foreground.
		if (alertDialog != null) {
			alertDialog.dismiss();
			alertDialog = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Both dialogs are dismissed before the activity goes away, so no dialog window outlives
		// it.
		if (secondaryDialog != null) {
			secondaryDialog.dismiss();
			secondaryDialog = null;
		}

		// BottomSheet attached object
		if (bottomSheetDialog != null) {
			bottomSheetDialog.dismiss();
			bottomSheetDialog = null;
		}

		// Unregistering stops the sticky refresh events from reaching this destroyed activity.
		EventBus.getDefault().unregister(this);

	}


	/**
	 * On a result_code of 0 with a list, the fetched list replaces bodyInfoList and is drawn;
	 * other result codes change nothing, and onFailure only hides the progress.
	 */
	private void requestBodyInfo(String code, int limit_size, int timestamp) {

		apiService.getBodyIndexList(code, limit_size, timestamp).enqueue(new Callback<ResponseBodyInfo>() {
			@Override
			public void onFailure(Call<ResponseBodyInfo> call, Throwable t) {
				dismissProgress();
				call.cancel();
			}

			@Override
			public void onResponse(Call<ResponseBodyInfo> call, Response<ResponseBodyInfo> response) {
				dismissProgress();
				if (response != null && response.body() != null) {
					try {
						if (response.body().getResult_code() == 0 && response.body().getResult_list() != null) {
							bodyInfoList = response.body().getResult_list();
							showRecentRecords();
						}
					}
					catch (Exception e) {
						// Any exception while handling a body, for example from parsing in
						// showRecentRecords, becomes an error dialog that shows the server's error
						// message.
						showMessageDialog("ERROR:["+response.body().getError_message()+"]", null);
					}
				}
			}
		});
	}

	/**
	 * Sends the value as a BidxSrcType.MAN measurement together with the member's device status. A
	 * result_code of 0 reloads this screen; another code shows the response alert, and a null body
	 * does nothing.
	 */
	private void submitBodyInfo(String age, String sex, String token, String waist_size, String waist_size_unit, String weight_kg, String height_cm) {

		CommonAPICall.getInstance(this).postBidxMeasure(
				BidxSrcType.MAN,
				age,
				sex,
				waist_size,
				waist_size_unit,
				weight_kg,
				height_cm,
				memberInfo.getTermsInfo().getDevice_status(),
				new Callback<ResBaseItem>() {
					@Override
					public void onFailure(Call<ResBaseItem> call, Throwable t) {
						dismissProgress();
						call.cancel();
					}

					@Override
					public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> res) {
						dismissProgress();
						if (res.body() != null && res.body().getResult_code() == 0) {
							loadData();
							// Sticky posts stay available for subscribers that register later;
							// "refresh_list" is not posted, so this screen's own onEvent is not
							// triggered.
							EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_main_report"));
							EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_member"));
							EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_bello_everyday"));
						} else if (res.body() != null) {
							showResponseAlert(res.body(), null, "");
						}
					}
				}
		);
	}
}
