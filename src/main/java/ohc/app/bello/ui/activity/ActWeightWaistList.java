/*
 * Lists every record of one body type, chosen by the "Bello.See.All.List.Data.Type" extra that
 * ActWeightWaistHeight sends, and pages through them from the server in steps of pageSize.
 * refreshList clears the state and loads the first page from the current time. The adapter's
 * load-more callback runs loadNextPage, which uses the last loaded record's insert time as the
 * next cursor. The loading and reachedEnd flags stop overlapping requests and further ones after a
 * short page. A save from the input picker reloads the list and posts a sticky "refresh_list"
 * event, so the summary screen reloads too.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpWeightWaistList;
import ohc.app.bello.databinding.ActivityWeightWaistListBinding;
import ohc.app.bello.enumber.BidxSrcType;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.user.ResponseBodyInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Debug;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActWeightWaistList extends BaseActivity {
	private final static String TAG = "ActWeightWaistList";

	private ActivityWeightWaistListBinding binding;

	private BottomSheetDialog bottomSheetDialog;

	private BottomSheetDialog secondaryDialog;

	/**
	 * Given to the adapter at creation, and replaced by the server's own list object when a first
	 * page arrives.
	 */
	private List<ResponseBodyInfo.UserBodyInfo> bodyInfoList = new ArrayList<>();

	/**
	 * Serves both as the request limit and as the end test: 20 returned means more pages may
	 * follow, while 7 marks the end.
	 */
	private int pageSize = 20;

	private AdpWeightWaistList adapter = null;

	private boolean reachedEnd = false;   // 서버에서 더 불러올 데이터가 없으면 true


	boolean fabHidden = false;         // FAB 숨김 여부


	private BottomSheetBehavior bottomSheetBehavior;

	private int type = 0;
	private String typeCode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityWeightWaistListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ButterKnife.bind(this);

		initViews();
		initApi();
	}

	/**
	 * Set when a request is sent and cleared in both callbacks; a call made while it is set is
	 * dropped, not queued.
	 */
	boolean loading = false;


	private void animateFab(final boolean hide) {
		if (fabHidden && hide || !fabHidden && !hide) {
			return;
		}
		fabHidden = hide;
		// Hiding moves the container down by twice its height, and showing moves it back to 0.
		int moveY = hide ? (2 * binding.relativeContainer.getHeight()) : 0;
		binding.relativeContainer.animate().translationY(moveY).setStartDelay(100).setDuration(300).start();
	}


	private void loadNextPage() {

		if (!reachedEnd) {
			// Assumes at least one record is loaded; the oldest loaded record's insert time
			// becomes the cursor for the next page.
			requestBodyList(typeCode, pageSize, bodyInfoList.get(bodyInfoList.size() - 1).getInsert_ts());
		}
	}

	private void refreshList() {

		// 리스트와 초기화
		bodyInfoList.clear();
		// Reset so that paging can start again after the list has ended.
		reachedEnd = false;

		showProgress("");
		requestBodyList(typeCode, pageSize, DateUtil.getCurrentTimestamp());
	}

	// UI 초기화 , 초기상태와 특별한 UI 상태들을 여기에서 초기처리
	private void initViews() {
		Tools.applyStatusBarStyle(this);

		// 하단 시트 UI 관련 object
		bottomSheetBehavior = BottomSheetBehavior.from(binding.frameContainer);

		memberInfo = getMemberInfo2();

		// The same mapping as the summary screen: 0 gives "WT", 1 gives "WS", anything else gives
		// "HT".
		type = getIntent().getIntExtra("Bello.See.All.List.Data.Type", 0);
		typeCode =  ( type==0 ) ? "WT" : (type==1) ? "WS" : "HT";

		adapter = new AdpWeightWaistList(this, bodyInfoList, pageSize, type);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setAdapter(adapter);

		// Each load-more callback from the adapter asks for the next page; the flags in
		// loadNextPage and requestBodyList decide whether a request is sent.
		adapter.setOnLoadMoreListener(new AdpWeightWaistList.OnLoadMoreListener() {
			@Override
			public void onLoadMore(int itemCount) {
				loadNextPage();
			}
		});

	}


	private void showInputDialog() {

		String latestValue = "";
		// 가장최신 값
		if (bodyInfoList!=null && bodyInfoList.size()>0) {
			// Prefills the picker with the newest record as "value unit".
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
						// The picker's string is split on single spaces and needs at least two
						// tokens; they are passed in the weight and height slots in the order
						// shown.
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
						// For waist, token 1 goes to waist_size and token 0 to waist_size_unit.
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



	private void requestBodyList(String body_type, int limit, int timestamp) {

		if (!loading) {
			loading = true;
			Log.d(TAG, String.format("##### startGetListBodyInfo: limit_size : [%s], timestamp:[%s]", limit, timestamp));
			apiService.getBodyIndexList(body_type, limit, timestamp).enqueue(new Callback<ResponseBodyInfo>() {
				@Override
				public void onFailure(Call<ResponseBodyInfo> call, Throwable t) {
					loading = false;
					dismissProgress();
					call.cancel();
					Log.e(TAG, "onFailure: " + t.getMessage());
				}

				@Override
				public void onResponse(Call<ResponseBodyInfo> call, Response<ResponseBodyInfo> response) {
					dismissProgress();
					try {
						if (response != null && response.body() != null && response.body().getResult_code() == 0 && response.body().getResult_list() != null) {
							List<ResponseBodyInfo.UserBodyInfo> newList = response.body().getResult_list();
							// A page shorter than pageSize ends paging and hides the adapter's
							// last divider.
							if (newList.size() < pageSize) {
								reachedEnd = true;
								adapter.setHideLastDivider(true);
							} else {
								adapter.setHideLastDivider(false);
							}
							// The first page takes over the server's list object, and later pages
							// are appended to it.
							if (bodyInfoList.size() <= 0) {
								// empty
								bodyInfoList = newList;
							} else {
								bodyInfoList.addAll(newList);
							}
							if (adapter != null) {
								// At the end, the adapter gets the whole accumulated list and
								// redraws; before that, only the new page is appended. Pages of
								// 20, 20 and 5 append twice, then replace with 45 items.
								if (reachedEnd) {
									adapter.replaceItems(bodyInfoList);
									adapter.notifyDataSetChanged();
								} else {
									adapter.appendItems(newList);
								}
							}
						}
						// Cleared on every response that does not throw, successful or not, so
						// later pages can still be requested.
						loading = false;
					}
					catch (Exception e) {
						loading = false;
						// An exception while handling the page clears the flag and shows the
						// server's error message.
						showMessageDialog("ERROR:["+response.body().getError_message()+"]", null);
					}
				}
			});
		}
	}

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
						Log.e(TAG, "onFailure: " + t.getMessage());
					}

					@Override
					public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> res) {
						dismissProgress();
						if (res.body() != null && res.body().getResult_code() == 0) {
							// On success the list restarts from the first page; the "refresh_list"
							// sticky event makes ActWeightWaistHeight reload through its onEvent.
							refreshList();
							EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_list"));
							EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_member"));
						} else if (res.body() != null) {
							showResponseAlert(res.body(), null, "");
						}
					}
				}
		);
	}


	// api request
	private void initApi() {

		// #title_area
		binding.toolbar.titleText.setText( TextViewUtils.fromHtml(getString(R.string.record_list_title)) );

		// Item clicks are accepted and do nothing.
		adapter.setOnItemClickListener(new AdpWeightWaistList.OnItemClickListener() {
			@Override
			public void onItemClick(View v, ResponseBodyInfo.UserBodyInfo item, int position) {
			}
		});

		// Loads the first page once the title and adapter are set up; the adapter itself is built
		// earlier, in initViews.
		refreshList();
	}


	@OnClick({R.id.q1, R.id.Lh})
	public void OnClickButton (View view) {

		switch (view.getId()) {
			default:
				break;
			// q1 closes the screen, and Lh opens the input picker for the current type.
			case R.id.q1:
				onBackPressed();
				break;

			case R.id.Lh :
				showInputDialog();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Finishes directly without calling the superclass method.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Dismisses both dialogs before the activity goes away; this screen never registers with
		// EventBus, so there is nothing to unregister.
		if (secondaryDialog != null) {
			secondaryDialog.dismiss();
			secondaryDialog = null;
		}

		// BottomSheet attached object
		if (bottomSheetDialog != null) {
			bottomSheetDialog.dismiss();
			bottomSheetDialog = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only logs the resume; no data is reloaded here.
		Debug.log(TAG, "onResume: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
	}
}
