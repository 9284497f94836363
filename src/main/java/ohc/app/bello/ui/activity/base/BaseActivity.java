/*
 * Shared base screen that gives every subclass one place for dialogs, progress spinners, toasts,
 * tooltips and snackbars, plus Gson-backed storage of member info, app init data and cached lists
 * through SecurePrefManager and PrefManager. onCreate records the static instance, gets
 * FirebaseAnalytics and then calls initApi, which builds the Retrofit service and the static
 * BelloSDK from the stored member info, so member info with a token has to be saved before an SDK
 * can exist. Most show methods first call dismissAllDialogs, so the dialog fields rarely hold more
 * than one open dialog at a time. Stored JSON is written by save methods and parsed back by
 * matching get methods that share the same preference keys. dispatchTouchEvent hides the soft
 * keyboard when a touch lands outside the focused EditText.
 */
package ohc.app.bello.ui.activity.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.android.sdk.BelloSDK;
import ohc.app.bello.databinding.SnackbarToastCustomBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.IntakeDescType;
import ohc.app.bello.enumber.IntakeType;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.manager.SecurePrefManager;
import ohc.app.bello.net.APIClient;
import ohc.app.bello.net.APIService;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.net.model.init.AppIntializeData;
import ohc.app.bello.net.model.intake.FoodInfomation;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.video.VideoListData;
import ohc.app.bello.ui.activity.ActDeleteAccountSuccess;
import ohc.app.bello.ui.activity.ActSignup;
import ohc.app.bello.ui.activity.ActSplash;
import ohc.app.bello.ui.widget.BelloContentDialog;
import ohc.app.bello.ui.widget.BelloDialog;
import ohc.app.bello.ui.widget.BelloSessionExpiredDialog;
import ohc.app.bello.ui.widget.BelloWebViewDialog;
import ohc.app.bello.ui.widget.tooltip.Tooltip;
import ohc.app.bello.utils.Debug;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.ColorPartialInfo;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 공통 Activity
 *
 */
public class BaseActivity extends AppCompatActivity {
	/**
	 * Tag for the android Log calls in the progress methods and logDebug.
	 */
	private static final String TAG = "BaseActivity";
	private final Logger log = LoggerFactory.getLogger(BaseActivity.class);


	/**
	 * Static handle to the most recently created activity; set in onCreate and cleared in
	 * onDestroy only while it still points at the activity being destroyed.
	 */
	public static BaseActivity instance;

	public static BaseActivity getInstance() {
		return instance;
	}

	/**
	 * Holds the dialog opened by the show* message methods; each of them replaces it after
	 * dismissAllDialogs has closed and nulled the previous one.
	 */
	protected BelloDialog dialog;
	protected BelloContentDialog contentDialog;
	protected BelloWebViewDialog webViewDialog;
	/**
	 * Receives the unshown dialogs built by the create* builders; the caller calls show() on what
	 * is returned.
	 */
	protected BelloDialog alertDialog;
	protected  Dialog progressDialog;
	protected Dialog connectProgressDialog;
	/**
	 * Kept between calls so showToast can change the text of the existing toast instead of
	 * queueing another one.
	 */
	private Toast toast;
	protected Dialog sessionExpiredDialog;

	/**
	 * Cached member info, refreshed from secure storage by setProfileImage and initSdk; the
	 * recent-search methods and showSyncHealthDialog read it directly, so it must be loaded before
	 * they run.
	 */
	public BelloMemberInfo memberInfo = null;
	protected APIService apiService;
	private OnResignInCompleteListener resignInListener; //탈퇴이벤트
	private Tooltip tooltip;

	protected FirebaseAnalytics firebaseAnalytics;

	/**
	 * Static, so one SDK object is shared by every activity; initSdk creates it once and
	 * reconfigures it on later calls.
	 */
	protected static BelloSDK sdk;

	/**
	 * When false, dispatchTouchEvent leaves the keyboard alone for touches outside the focused
	 * EditText.
	 */
	protected boolean dismissOnOutsideTouch = true;

	/**
	 * Set true in the tooltip's show callback and back to false 400 ms after it is dismissed;
	 * showTooltip reads it to decide between opening and closing.
	 */
	private boolean tooltipShowing = false;

	/**
	 * Chooses which measurement URL initSdk puts into the SDK config.
	 */
	protected static boolean isTestMode;

	/**
	 * 에러 메세지
	 */
	private String getErrorMessage(String errorCode, boolean isSignIn) {
		// Maps the error code in two stages: first to an index, then from the index to a string
		// resource. Codes with no resource, and unknown codes, return "". For example,
		// "ERROR_WRONG_PASSWORD" becomes 4 and resolves through getStringSafe(R.string.Lg). A null
		// errorCode makes the string switch throw NullPointerException.
		String message = "";
		// -1 matches no case in the second switch, so an unlisted error code leaves message empty.
		int code = -1;
		switch (errorCode) {

			case "ERROR_INVALID_CUSTOM_TOKEN":
				code = 0;
				break;

			case "ERROR_CUSTOM_TOKEN_MISMATCH":
				code = 1;
				break;

			case "ERROR_INVALID_CREDENTIAL": //유효하지 않는 인증 정보입니다.
				code = 2;
				break;

			case "ERROR_INVALID_EMAIL": //이메일 형식 검사
				code = 3;
				break;

			case "ERROR_WRONG_PASSWORD": //비밀번호 오류
				code = 4;
				break;

			case "ERROR_USER_MISMATCH": // 일치하지 않음
				code = 5;
				break;

			case "ERROR_REQUIRES_RECENT_LOGIN":
				code = 6;
				break;

			case "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL":
				code = 7;
				break;

			case "ERROR_EMAIL_ALREADY_IN_USE": //이메일이 존재할 경우
				code = 8;
				break;

			case "ERROR_CREDENTIAL_ALREADY_IN_USE":
				code = 9;
				break;

			case "ERROR_USER_DISABLED": //사용하지 않는 계정
				code = 10;
				break;

			case "ERROR_USER_TOKEN_EXPIRED":
				code = 11;

				break;

			case "ERROR_USER_NOT_FOUND":
				code = 12;

				break;

			case "ERROR_INVALID_USER_TOKEN":
				code = 13;
				break;

			case "ERROR_OPERATION_NOT_ALLOWED": //서비스 사용 중지 Case
				code = 14;

				break;

			case "ERROR_WEAK_PASSWORD": //암호가 너무 쉽습니다.
				code = 15;

				break;
		}

		// Only indices 3, 4, 5, 8, 10 and 12 produce text; all the others fall through with "".
		switch (code) {
			case 0:
			case 1:
			case 2:
				break;

			case 3:
				message = getString(R.string.Gf);
				break;

			case 4:
				message = getStringSafe(R.string.Lg);
				break;

			case 5:
				message = getString(R.string.Gf);
				break;

			case 6:
			case 7:
				break;

			case 8:
				message = getStringSafe(R.string.c2);
				break;

			case 9:
				break;

			case 10:
				message = getStringSafe(R.string.j2);
				break;

			case 11:
				break;
			case 12:
				// Index 12 depends on the caller: the sign-in path gets the same resource as
				// indices 3 and 5, and any other path gets the one used for index 4.
				message = isSignIn ? getString(R.string.Gf) : getString(R.string.Lg);
				break;

			case 13:
				break;

			case 14:

				break;
			case 15:

				break;


		}

		return message;

	}

	/**
	 * Retrofit init
	 */
	private void initApi() {
		// The SDK is built only when stored member info carries an auth token; otherwise initSdk
		// hands back whatever static sdk already exists, which may be null.
		apiService = APIClient.getRetrofit(this).create(APIService.class);
		//XBelloAuthToken 있는 경우 SDK Init
		sdk=initSdk();
	}

	/**
	 * 사용자 단계 입력
	 */
	protected void updateUserStage(String userStage) {
		// getMemberInfo2 returns an empty object when nothing is stored, so this still saves a
		// record holding only the stage.
		BelloMemberInfo memberInfo = getMemberInfo2();
		memberInfo.setCurrentUserStage(userStage);
		saveMemberInfo(memberInfo);

	}

	/**
	 * 사용자 정보 저장
	 */
	protected synchronized void saveMemberInfo(BelloMemberInfo belloMemberInfo) {
		// Shares the activity monitor with getMemberInfo2, so reads and writes from one activity
		// do not interleave. Errors are printed, not thrown.
		try {
			// A null argument clears the stored record by writing "" under the same key that
			// getMemberInfo2 reads.
			if (belloMemberInfo != null) {
				try {
					// Copies the auth token into Constant.placeholderText only when it is
					// non-empty; showLogoutDialog and showRetryDialog test that field to choose
					// the server path.
					if(!Utils.isNullOrEmpty(belloMemberInfo.getXBelloAuthToken()))
					Constant.placeholderText = belloMemberInfo.getXBelloAuthToken();
				} catch (Exception e) {

				}

				String json = new Gson().toJson(belloMemberInfo);
				SecurePrefManager.getInstance(getApplicationContext()).putSecureString("bello.member.info", json);
			} else {
				SecurePrefManager.getInstance(getApplicationContext()).putSecureString("bello.member.info", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 개인화 된 식단정보 목록 저장
	 */
	protected synchronized void savePersonalizedDietList(List<RecipeInfo> dataList, DeviceStatus status) {
		// A null list is ignored and the stored value is kept.
		if (dataList != null) {
			// First sort puts rec_id in descending order. The second sort, on rec_image with nulls
			// last, is stable, so items with equal images keep that rec_id order. Example: ids
			// 3,5,9 with images b,a,b come out as 5(a), 9(b), 3(b).
			List<RecipeInfo> recipeInfoList = dataList.stream()
					.sorted(Comparator.comparing(RecipeInfo::getRec_id, Comparator.reverseOrder()))
					.collect(Collectors.toList());

			recipeInfoList = recipeInfoList.stream()
					.sorted(Comparator.comparing(RecipeInfo::getRec_image, Comparator.nullsLast(Comparator.naturalOrder())))
					.collect(Collectors.toList());
			try {
				String json = new Gson().toJson(recipeInfoList);

				// The key is prefixed with the DeviceStatus name, so each device status keeps its
				// own list; getPersonalizedDietList reads the same key.
				PrefManager.getInstance().putString(this, status.name() + "_bello.personalized.diet.list", json);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 개인화 운동 정보 목록 저장
	 */
	protected synchronized void savePersonalizedExerciseList(List<WorkoutVideoData> dataList, DeviceStatus status) {
		if (dataList != null) {
			// Both passes sort on thumbnail_url with nulls last. Because the second sort is
			// ascending on the same key, the saved order is ascending thumbnail with null
			// thumbnails at the end.
			List<WorkoutVideoData> videoList = dataList.stream()
					.sorted(Comparator.comparing(WorkoutVideoData::getThumbnail_url, Comparator.nullsLast(Comparator.reverseOrder())))
					.collect(Collectors.toList());

			videoList = videoList.stream()
					.sorted(Comparator.comparing(WorkoutVideoData::getThumbnail_url, Comparator.nullsLast(Comparator.naturalOrder())))
					.collect(Collectors.toList());
			try {
				String json = new Gson().toJson(videoList);

				// Per-device-status key, read back by getPersonalizedExerciseList.
				PrefManager.getInstance().putString(this, status.name() + "_bello.personalized.exercise.list", json);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 최근 먹은 식단 저장
	 */
	protected synchronized void saveRecentFoodList(List<FoodInfomation> dataList, MealType mealType) {
		// Merges new foods into the stored recent list by food_id: a match is replaced in place
		// and anything new is appended. Example: stored [1,2] plus new [2',3] gives [1,2',3]. If
		// nothing is stored, the new list is saved as it is.
		if (dataList != null) {
			// mealType is only logged by getRecentFoodList; all meal types share one storage key.
			List<FoodInfomation> recentFoodData = getRecentFoodList(mealType);

			if (recentFoodData != null) {

				for (int i = 0; i < dataList.size(); i++) {
					FoodInfomation foodInfomation = dataList.get(i);
					log.debug("BADA saved food info : {}", foodInfomation);
					boolean isSaved = false;
					for (int j = 0; j < recentFoodData.size(); j++) {
						if (foodInfomation.getFood_id() == recentFoodData.get(j).getFood_id()) {
							isSaved = true;
							recentFoodData.set(j, foodInfomation); //업데이트
							break;
						}
					}

					log.debug("BADA is saved ? : {}, index : {}", isSaved, i);

					if (!isSaved) {
						recentFoodData.add(foodInfomation);
					}
				}
			}
			try {
				Gson gson = new Gson();
				// Starts from the raw input and is replaced by the merged list whenever a stored
				// list existed.
				String json = gson.toJson(dataList);

				if (recentFoodData != null) {
					json = gson.toJson(recentFoodData);
				}

				PrefManager.getInstance().putString(this, "bello.intake.food.recent.list", json);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 최근 음식 검색어 저장
	 */
	protected synchronized void saveRecentSearchList(List<String> dataList, IntakeType intakeType) {
		// The key combines the member's email and the intake type. If memberInfo is null, the
		// NullPointerException is caught and printed, and nothing is saved.
		if (dataList != null) {


			try {
				Gson gson = new Gson();
				String json = gson.toJson(dataList);


				PrefManager.getInstance().putString(this, memberInfo.getEmail() + "_" + intakeType.name() + "_bello.search.food.recently.list", json);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * 동영상 정보 저장
	 */
	protected void saveVideoContents(VideoListData videoData, String ctgCd) {

		// ctgCd is compared case-insensitively with "activity" or "food" to pick the key; any
		// other value is serialized but not stored. Each category holds a single VideoListData, so
		// a later save overwrites the earlier one.
		if (videoData != null) {
			try {
				Gson gson = new Gson();
				String json = gson.toJson(videoData);


				if ("activity".equalsIgnoreCase(ctgCd)) {


					PrefManager.getInstance().putString(getApplicationContext(), "bello.activity.video.contents", json);
				} else if ("food".equalsIgnoreCase(ctgCd)) {
					PrefManager.getInstance().putString(getApplicationContext(), "bello.food.video.contents", json);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 프로필 이미지 설정을 한다.
	 *
	 * @param usePlaceholder: Y 기본프로필, N 업로드 이미지 Get
	 */
	protected void setProfileImage(ImageView imageView, String userSex, String usePlaceholder) {
		// Also refreshes the memberInfo field as a side effect.
		memberInfo = getMemberInfo2();
		int placeHolderResId = R.drawable.V8;

		// Any sex value other than "F", compared case-insensitively, picks W8; "F" picks V8. When
		// userSex is empty, the stored user detail supplies the value.
		if (Utils.isNullOrEmpty(userSex)) {
			placeHolderResId = (!memberInfo.getUserDetail().getUser_sex().equalsIgnoreCase("F")) ? R.drawable.W8 : R.drawable.V8;
		} else {
			placeHolderResId = (!userSex.equalsIgnoreCase("F")) ? R.drawable.W8 : R.drawable.V8;
		}

		// "Y" forces the resource placeholder; otherwise the shared Constant.placeholderBitmap is
		// used when it has been set, and the resource is used when it has not.
		if (!Utils.isNullOrEmpty(usePlaceholder) && "Y".equalsIgnoreCase(usePlaceholder)) {

			Tools.loadImage(this, imageView, placeHolderResId);
		} else {
			if(Constant.placeholderBitmap==null)
				Tools.loadImage(this, imageView, placeHolderResId);
			else
				Tools.loadImage(this , imageView , Constant.placeholderBitmap);
		}
	}

	/**
	 * 스크롤을 처음으로 이동한다.
	 */
	protected void scrollToTop(NestedScrollView scrollView) {
		scrollView.scrollTo(0, 0);
	}

	/**
	 * 리스트를 처음으로 이동한다.
	 */
	protected void scrollRecyclerToTop(RecyclerView recyclerView) {
		// Needs a LayoutManager attached to the RecyclerView, because it is dereferenced directly.
		recyclerView.getLayoutManager().scrollToPosition(0);
	}


	/**
	 * 호감 색상
	 */
	protected void applyColorTheme(Toolbar toolbar, TextView titleTxt, ImageButton imageButton) {
		// Sets the status bar, toolbar background and back-button icon together; null views are
		// skipped, but the status bar is always changed.
		Tools.setStatusBarColor(this, R.color.z1);

		if (toolbar != null)
			toolbar.setBackgroundResource(R.color.z1);
		if (titleTxt != null)
			titleTxt.setTextColor(Color.WHITE);

		if (imageButton != null)
			imageButton.setImageResource(R.drawable.ga);
	}


	protected void showErrorDialog(String errorCode, String message) {
		// The dialog title comes from getErrorMessage on the non-sign-in path.
		String message2 = getErrorMessage(errorCode, false);

		// For an unknown user this shows a two-button confirm dialog: the main button only closes
		// it, and the sub button opens ActSignup and finishes this screen.
		if (errorCode.equals("ERROR_USER_NOT_FOUND")) {
			alertDialog = createConfirmDialog(message2, getString(R.string.nc), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(BaseActivity.this, ActSignup.class);
					startActivity(intent);
					finish();
				}
			}, getString(R.string.ja), getString(R.string.Xb));

			alertDialog.show();
		} else {
			// Other codes show the server message; when that message is empty,
			// showTitledMessageDialog returns without showing anything.
			showTitledMessageDialog(message2, message, null);
		}


	}

	protected void updateTicketCount(int ticketCount) {
		// Read-modify-write of the cached init data; loadAppInitData returns null when nothing is
		// stored, so that data must exist before this is called.
		AppIntializeData initializeData = loadAppInitData();
		initializeData.getUserinfo().setTicketCount(ticketCount);

		saveAppInitData(initializeData);


	}

	protected void saveVideoList(List<VideoListData> dataList) {
		if (dataList != null) {
			// Routes each item to saveVideoContents by its category. Because each save overwrites,
			// the last item of each category in the list is the one kept.
			for (int i = 0; i < dataList.size(); i++) {
				VideoListData videoData = dataList.get(i);

				if ("activity".equalsIgnoreCase(videoData.getVideo_category())) {
					saveVideoContents(videoData, "activity");
				} else if ("food".equalsIgnoreCase(videoData.getVideo_category())) {
					saveVideoContents(videoData, "food");
				}
			}
		}
	}

	/**
	 * 메세지 Dialog 생성
	 */
	protected void showMessageDialog(String message, View.OnClickListener mainButtonAction) {
		// Dismissal happens before the empty check, so an empty message still closes any open
		// dialogs and then shows nothing.
		dismissAllDialogs();

		if (Utils.isNullOrEmpty(message)) return;

		// A null action becomes a listener that closes every tracked dialog.
		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		// The finishing check keeps a new window from being attached to an activity that is going
		// away.
		if (!isFinishing()) {
			dialog = new BelloDialog(this, message, mainButtonAction);
			dialog.show();
		}
	}

	/**
	 * Dialog 생성 (타이트, Content 포함)
	 */
	protected void showTitledMessageDialog(String title, String message, View.OnClickListener mainButtonAction) {
		// Same flow as showMessageDialog, with a title added.
		dismissAllDialogs();

		if (Utils.isNullOrEmpty(message)) return;

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		if (!isFinishing()) {
			dialog = new BelloDialog(this, title, message, mainButtonAction);
			dialog.show();
		}
	}


	protected boolean canScheduleExactAlarm() {
		// Below Android 12 (API S) no exact-alarm permission exists, so the result stays true;
		// from API S on, AlarmManager decides.
		boolean canScheduleExactAlarm = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			canScheduleExactAlarm = alarmManager.canScheduleExactAlarms();
		}
		return canScheduleExactAlarm;
	}


	protected void showDialogWithButton(String title, String message, View.OnClickListener mainButtonAction, String buttonText) {
		// Same dismiss, empty-check and default-listener flow, with a caller-supplied button
		// label.
		dismissAllDialogs();

		if (Utils.isNullOrEmpty(message)) return;

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		if (!isFinishing()) {
			dialog = new BelloDialog(this, title, message, mainButtonAction, buttonText);
			dialog.show();
		}
	}


	protected void clearSession() {
		// saveMemberInfo(null) blanks the stored record but never touches placeholderText, so the
		// token copy is cleared here.
		saveMemberInfo(null);
		Constant.placeholderText = "";
	}

	/**
	 * 타이틀, 메시지, 색상 정보를 포함한 Dialog 표시
	 */
	protected void showDialogWithColorInfo(String title, String message, View.OnClickListener mainButtonAction, String buttonText, ColorPartialInfo colorPartialInfo) {
		// Unlike the other show methods, the dialog is constructed even while finishing; only
		// show() is guarded.
		dismissAllDialogs();

		if (Utils.isNullOrEmpty(message)) return;

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		dialog = new BelloDialog(this, title, message, mainButtonAction, buttonText, colorPartialInfo);

		if (!isFinishing())
			dialog.show();
	}

	/**
	 * 탈퇴 요청
	 */
	protected void requestResign(boolean isApiCall, boolean delete) {
		// With isApiCall, fetchDeviceStatus goes to the server. Result code 0 clears the session
		// and opens either the delete-success screen or the splash screen, then finishes. Another
		// code shows the server alert. A null body or a failure only closes the progress dialog.
		// Without isApiCall the session is cleared locally and the splash screen opens.
		if (isApiCall) {
			CommonAPICall.getInstance(this).fetchDeviceStatus(new Callback<ResBaseItem>() {
				@Override
				public void onFailure(Call<ResBaseItem> call, Throwable t) {
					// Both callbacks close progressDialog, which covers a spinner the caller
					// opened before this request.
					dismissProgress();
					call.cancel();
				}

				@Override
				public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
					dismissProgress();

					if (response.body() != null && response.body().getResult_code() == 0) {
						clearSession();
						if(delete)
							goToDeleteAccountSuccess();
						else
							goToSplash();
						finish();

					} else if (response.body() != null) {
						showResponseAlert(response.body(), null, "");
					}
				}
			});
		} else {
			clearSession();
			goToSplash();
			finish();
		}
	}

	/**
	 * 탈퇴 처리 이벤트
	 */
	public interface OnResignInCompleteListener {
		public void onResignInComplete(boolean isComplete);
	}


	protected void showDialogWithFlag(String title, String message, View.OnClickListener mainButtonAction, String buttonText, boolean isOneButton) {
		// Same flow as the other show methods, passing isOneButton to choose the one- or
		// two-button layout.
		dismissAllDialogs();

		if (Utils.isNullOrEmpty(message)) return;

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		dialog = new BelloDialog(this, title, message, mainButtonAction, isOneButton, buttonText);

		if (!isFinishing())
			dialog.show();
	}

	/**
	 * Connect Progress 해제
	 */
	protected void dismissConnectProgress() {
		// Posted to the UI thread so network callbacks can call it. It only dismisses; the field
		// keeps its reference, unlike in dismissAllDialogs.
		Log.d(TAG, "dismissConnectPrgress: !!!!!!");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (connectProgressDialog != null) {
					if (connectProgressDialog.isShowing()) {
						connectProgressDialog.dismiss();
					}
				}
			}
		});
	}

	protected void showDialogWithCancelable(String title, String message, View.OnClickListener mainButtonAction, boolean isOneButton) {
		// Same flow, with isOneButton forwarded to BelloDialog.
		dismissAllDialogs();

		if (Utils.isNullOrEmpty(message)) return;

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		if (!isFinishing()) {
			dialog = new BelloDialog(this, title, message, mainButtonAction, isOneButton);
			dialog.show();
		}
	}


	protected void dismissAllDialogs() {
		// Closes and nulls all seven dialog fields on the calling thread. The toast and the
		// tooltip are not touched. Most show and create methods call this first, and onDestroy
		// calls it.
		if (alertDialog != null) {
			alertDialog.dismiss();
			alertDialog = null;
		}

		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}

		if (contentDialog != null) {
			contentDialog.dismiss();
			contentDialog = null;
		}

		if (webViewDialog != null) {
			webViewDialog.dismiss();
			webViewDialog = null;
		}

		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}

		if (connectProgressDialog != null) {
			connectProgressDialog.dismiss();
			connectProgressDialog = null;
		}

		if (sessionExpiredDialog != null) {
			sessionExpiredDialog.dismiss();
			sessionExpiredDialog = null;
		}
	}


	/**
	 * Default main-button action for the show methods; a single tap closes every tracked dialog.
	 */
	private OnClickListener defaultDismissListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			dismissAllDialogs();
		}
	};


	/**
	 * 응답 정보로 알림 Dialog 를 표시한다.
	 */
	protected void showResponseAlert(ResBaseItem baseItem, OnClickListener mainButtonAction, String buttonText) {
		// baseItem is dereferenced for logging, so it must not be null.
		log.debug("showAlert() called with: _message title = [{}], message :{}, btnText : {}", baseItem.getTitle(), baseItem.getMessage(), buttonText);

		dismissAllDialogs();

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view


		// Title and message are localized first; the error_title and error_message fields are used
		// only when the localized text is empty.
		String titleText = Tools.localizeText(this, baseItem.getTitle());
		String messageText = Tools.localizeText(this, baseItem.getMessage());

		/** Error Message 처리 */
		if (Utils.isNullOrEmpty(titleText))
			titleText = baseItem.getError_title();

		if (Utils.isNullOrEmpty(messageText))
			messageText = baseItem.getError_message();

		// This method has no empty-message return, so a dialog can open with empty text.
		if (!isFinishing()) {
			dialog = new BelloDialog(this, titleText, messageText, mainButtonAction, buttonText);
			dialog.show();
		}
	}


	/**
	 * Progress Bar 해제
	 */
	protected void dismissProgress() {
		// Runs on the UI thread and leaves the field set; only dismissAllDialogs nulls it.
		Log.d(TAG, "dismissPrgress: !!!!!!");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}
			}
		});
	}


	/**
	 * Progress Bar 표시
	 */
	protected void showConnectProgress(String message) {
		// On the UI thread, any showing connect dialog is closed, and a new cancelable dialog with
		// style I9 and layout A3 replaces the field. The message view is made visible only for
		// non-empty text.
		Log.d(TAG, "showConnectProgress: !!!!!!");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (connectProgressDialog != null) {
					if (connectProgressDialog.isShowing()) {
						connectProgressDialog.dismiss();
					}
				}

				connectProgressDialog = new Dialog(BaseActivity.this, R.style.I9);
				connectProgressDialog.setCancelable(true);
				LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View view = li.inflate(R.layout.A3, null);
				if (!Utils.isNullOrEmpty(message)) {
					TextView txtViewMessage = view.findViewById(R.id.gn);
					txtViewMessage.setText(message);
					txtViewMessage.setVisibility(View.VISIBLE);
				}

				connectProgressDialog.setContentView(view);
				if (!isFinishing())
					connectProgressDialog.show();

			}
		});
	}

	/**
	 * 앱 초기 데이터 로드
	 */
	protected AppIntializeData loadAppInitData() {
		// Returns null when nothing is stored or the JSON fails to parse; callers such as
		// updateTicketCount must allow for that.
		AppIntializeData initData = null;
		try {
			String initJson = PrefManager.getInstance().getString(getApplicationContext(), "bello.app.initialize.data", "");
			Gson gson = new Gson();

			if (!Utils.isNullOrEmpty(initJson)) {

				initData = gson.fromJson(initJson, AppIntializeData.class);

				if (initData.getBanner() != null)
					initData.getBanner();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return initData;
	}


	protected void showContentDialog(int layoutRes, OnClickListener mainButtonAction) {
		dismissAllDialogs();

		// Resource ids are positive, so zero or negative values are rejected before any dialog is
		// created, after the dismissal above.
		if (layoutRes <= 0) return;

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		if (!isFinishing()) {
			contentDialog = new BelloContentDialog(this, layoutRes, mainButtonAction);
			contentDialog.show();
		}
	}

	protected BelloSDK initSdk() {
		// Runs only when stored member info has a non-empty token; otherwise the current static
		// sdk is returned unchanged. Both branches build the same config: the URL chosen by
		// isTestMode, plus a param map. The first call creates the SDK, and later calls
		// reconfigure the existing one.
		if(getMemberInfo2()!=null && !Utils.isNullOrEmpty(getMemberInfo2().getXBelloAuthToken())) {
			if (sdk == null) {
				HashMap<String, Object> config = new HashMap<>();
				Map<String, Object> param = new HashMap<>();
				if(isTestMode) {
					config.put(Constant.customUrlKey, Constant.pigletMeasureAddUrl);
				}else
					config.put(Constant.customUrlKey, Constant.measureAddUrl);

				memberInfo = getMemberInfo2();
				int C_steps = -1;
				int C_intake = -1;
				float C_weight = -1;
				String C_lastChangedDate = "";

				if(memberInfo.getUserDetail()!=null) {
					// Step and intake values that are not positive are sent as -1. Intake is cast
					// to int first, so 0.7 calories becomes 0 and is sent as -1.
					C_steps = memberInfo.getUserDetail().getToday_step_count_delta() > 0 ? Integer.parseInt(String.valueOf(memberInfo.getUserDetail().getToday_step_count_delta())) : -1;
					C_intake = (int) memberInfo.getUserDetail().getToday_nutrient_calories() > 0 ? (int) memberInfo.getUserDetail().getToday_nutrient_calories(): -1;
					C_weight = memberInfo.getUserDetail().getLatest_weight() > 0 ? Float.parseFloat(String.valueOf(memberInfo.getUserDetail().getLatest_weight())) : -1;
					C_lastChangedDate = !Utils.isNullOrEmpty(memberInfo.getUserDetail().getLatest_weight_time_dt()) ? memberInfo.getUserDetail().getLatest_weight_time_dt() : "";
					param.put(Constant.stepsAverageKeyValue, C_steps);
					param.put(Constant.intakeAverageKeyValue, C_intake);

					// Weight and its timestamp are added only for a positive weight, so a date is
					// never sent without a weight; 62.5 is sent as 62.5f with its date string.
					if(C_weight>0) {
						param.put(Constant.weightValueKeyValue, C_weight);
						param.put(Constant.weightDtKey, C_lastChangedDate);
					}
				}
				// When user detail is null, param is still attached but empty.
				config.put("param", param);

				sdk = new BelloSDK(config);
			} else {
				// Reconfiguring instead of creating keeps the one static instance shared across
				// activities.
				HashMap<String, Object> config = new HashMap<>();
				Map<String, Object> param = new HashMap<>();

				if(isTestMode) {
					config.put(Constant.customUrlKey, Constant.pigletMeasureAddUrl);
				}else
					config.put(Constant.customUrlKey, Constant.measureAddUrl);

				memberInfo = getMemberInfo2();
				int C_steps = -1;
				int C_intake = -1;
				float C_weight = -1;
				String C_lastChangedDate = "";

				if(memberInfo.getUserDetail()!=null) {
					C_steps = memberInfo.getUserDetail().getToday_step_count_delta() > 0 ? Integer.parseInt(String.valueOf(memberInfo.getUserDetail().getToday_step_count_delta())) : -1;
					C_intake = (int) memberInfo.getUserDetail().getToday_nutrient_calories() > 0 ? (int) memberInfo.getUserDetail().getToday_nutrient_calories(): -1;
					C_weight = memberInfo.getUserDetail().getLatest_weight() > 0 ? Float.parseFloat(String.valueOf(memberInfo.getUserDetail().getLatest_weight())) : -1;
					C_lastChangedDate = !Utils.isNullOrEmpty(memberInfo.getUserDetail().getLatest_weight_time_dt()) ? memberInfo.getUserDetail().getLatest_weight_time_dt() : "";
					param.put(Constant.stepsAverageKeyValue, C_steps);
					param.put(Constant.intakeAverageKeyValue, C_intake);

					if(C_weight>0) {
						param.put(Constant.weightValueKeyValue, C_weight);
						param.put(Constant.weightDtKey, C_lastChangedDate);
					}
				}
				config.put("param", param);

				sdk.applyConfig(config);
			}
		}
		return sdk;
	}



	/**
	 * Content Dialog 생성
	 */
	protected BelloContentDialog createContentDialog(int layoutResId, OnClickListener mainButtonAction, OnClickListener subButtonAction) {
		// Returns null for an invalid layout id after dismissing open dialogs. The dialog is
		// returned unshown.
		dismissAllDialogs();

		if (layoutResId <= 0) return null;

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		return new BelloContentDialog(this, layoutResId, true, false, mainButtonAction, subButtonAction);
	}

	/**
	 * Unlike createContentDialog, a null main action is passed through unchanged.
	 */
	protected BelloContentDialog createCancelableContentDialog(int layoutResId, boolean isOneButton, OnClickListener mainButtonAction) {
		dismissAllDialogs();

		if (layoutResId <= 0) return null;


		return new BelloContentDialog(this, layoutResId, false, isOneButton, mainButtonAction);
	}


	/**
	 * 최근 검색어 업데이트 한다.
	 */
	protected List<String> updateRecentSearchList(String food, IntakeType intakeType) {

		/** 최근 검색어 저장 **/

		List<String> savedRecentSearch = getRecentSearchList(intakeType);

		// Removes entries equal to food, puts food at the front and, at 10 or more entries,
		// removes items whose index is 10 or more at the time they are visited. The result is not
		// saved here; the caller passes it to saveRecentSearchList.
		if (savedRecentSearch != null) {

			for (int i = 0; i < savedRecentSearch.size(); i++) {
				String exitsSearch = savedRecentSearch.get(i);
				if (food.equals(exitsSearch)) {
					savedRecentSearch.remove(i);
				}
			}

			savedRecentSearch.add(0, food);


			if (savedRecentSearch.size() >= 10) {
				for (int i = 0; i < savedRecentSearch.size(); i++) {
					if (i >= 10)
						savedRecentSearch.remove(i);
				}
			}
		} else {
			// With nothing stored, the result is a new list holding only food.
			savedRecentSearch = new ArrayList<>();
			savedRecentSearch.add(food);
		}

		return savedRecentSearch;
	}

	/**
	 * 로그인 오류 Dialog 표시
	 */
	protected void showLoginError(String errorCode, String message) {

		// Uses the sign-in mapping for the title; for an unknown user the body becomes R.string.Ff
		// instead of the server message.
		String message2 = getErrorMessage(errorCode, true);

		if (errorCode.equals("ERROR_USER_NOT_FOUND"))
			showTitledMessageDialog(message2, getString(R.string.Ff), null);
		else
			showTitledMessageDialog(message2, message, null);
	}

	/**
	 * Resource color 정보를 가져옵니다.
	 */
	protected int getCompatColor(Context context, int colorId) {
		return ContextCompat.getColor(context, colorId);
	}


	protected void showLogoutDialog(boolean useLocalMode) {
		// useLocalMode picks the texts and skips the server: confirming clears the session locally
		// and restarts at the splash screen. Otherwise a non-empty placeholderText, meaning a
		// token was loaded, sends the request to the server through requestResign; without one,
		// the session is cleared locally.
		alertDialog = createConfirmDialog(useLocalMode ? getString(R.string.Aa) : getString(R.string.dd),
				useLocalMode ? getString(R.string.ya) : getString(R.string.cd), new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!useLocalMode) {
							if (!Utils.isNullOrEmpty(Constant.placeholderText)) {
								requestResign(true, false);
							} else {
								requestResign(false, false);
							}
						} else {

							clearSession();
							goToSplash();
							finish();
						}
					}
				}, new OnClickListener() {
					@Override
					public void onClick(View v) {
						dismissAllDialogs();
					}
				}, getString(R.string.xa), getString(R.string.za));

		alertDialog.show();
	}

	/**
	 * 가장 최근에 연동한 디바이스 명을 가져옵니다.
	 */
	protected String getConnectedDeviceName(String email, DeviceStatus deviceStatus) {
		// email is not part of the key, so the stored name is shared by every account for the same
		// device status.
		return PrefManager.getInstance().getString(this, deviceStatus.name() + "_bello.connected.device.name", "");
	}



	protected void showSyncHealthDialog() {
		// The main-button listener does nothing; the real actions are bound to buttons X1 and N1
		// below.
		contentDialog = createCancelableContentDialog(R.layout.C1, false, new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		contentDialog.show();

		// These lookups come after show(), because the buttons belong to the dialog's content.
		Button btnAgree = contentDialog.findViewById(R.id.X1);
		Button btnDisagree = contentDialog.findViewById(R.id.N1);
		btnAgree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				contentDialog.dismiss();
				// Writes through the memberInfo field, which must already be loaded, then persists
				// it and posts a SYNC_REQ event to EventBus subscribers.
				memberInfo.setSyncHealth(true);
				saveMemberInfo(memberInfo);

				EventBus.getDefault().post(new HealthSyncEvent(HealthSyncEvent.SyncType.SYNC_REQ, HealthSyncEvent.SyncStatus.SUCCESS));
				GAUtils.logEvent(firebaseAnalytics, "signup_syncdata");
			}
		});
		btnDisagree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining stores false and posts an OFF event.
				memberInfo.setSyncHealth(false);
				saveMemberInfo(memberInfo);

				EventBus.getDefault().post(new HealthSyncEvent(HealthSyncEvent.SyncType.OFF, HealthSyncEvent.SyncStatus.SUCCESS));
				contentDialog.dismiss();

			}
		});

		contentDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {

			}
		});


	}

	@TargetApi(Build.VERSION_CODES.N)
	public Locale getSystemLocale() {
		// Reads the device's system configuration instead of the app's resources, so an app-level
		// locale does not affect it; getLocales needs API 24.
		return Resources.getSystem().getConfiguration().getLocales().get(0);
	}

	protected void logDebug(String log) {
		if (!Utils.isNullOrEmpty(log)) {
			Debug.log(TAG, log.toString());
		}
	}


	public String getSystemLanguage() {
		// Uses the older single-locale field, which needs no API-level check.
		Locale locale = Resources.getSystem().getConfiguration().locale;
		String language =  locale.getLanguage();

		return language;
	}

	protected void showRetryDialog(final String email) {
		// Confirm repeats the resign choice from showLogoutDialog, cancel closes all dialogs, and
		// the text action emails the device list for the given address. This builder does not
		// dismiss dialogs that are already open.
		alertDialog = createFullDialog(
				getString(R.string.dd),
				getString(R.string.ed),
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						//기존사용자 정보 삭제 작업 진행
						if (!Utils.isNullOrEmpty(Constant.placeholderText)) {
							requestResign(true, false);
						} else {
							requestResign(false, false);
						}
					}
				},
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						dismissAllDialogs();
					}
				}, new OnClickListener() {
					@Override
					public void onClick(View view) {
						log.debug("jdoe ### onClick :: text button click !!!");
						Utils.sendDeviceListEmail(view.getContext(), email);
					}
				}, true, getString(R.string.k1), R.color.f1, getString(R.string.ah), getString(R.string.za));


		alertDialog.show();
	}


	/**
	 * Progress Bar 표시
	 */
	protected void showProgress(String message) {
		// Same as showConnectProgress but on progressDialog, so the two spinners can be managed
		// separately.
		Log.d(TAG, "showProgress: !!!!!!");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}

				progressDialog = new Dialog(BaseActivity.this, R.style.I9);
				progressDialog.setCancelable(true);
				LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View view = li.inflate(R.layout.A3, null);
				if (!Utils.isNullOrEmpty(message)) {
					TextView txtViewMessage = view.findViewById(R.id.gn);
					txtViewMessage.setText(message);
					txtViewMessage.setVisibility(View.VISIBLE);
				}

				progressDialog.setContentView(view);
				if (!isFinishing())
					progressDialog.show();

			}
		});
	}

	protected synchronized BelloMemberInfo getMemberInfo2() {
		// Parses the secure JSON on every call and syncs placeholderText from its token. It never
		// returns null: an empty BelloMemberInfo stands in when nothing is stored or parsing
		// fails. Changes to the returned object stay local until saveMemberInfo is called.
		BelloMemberInfo memberInfo = null;

		try {
			String memberInfoJson = SecurePrefManager.getInstance(this).getSecureString("bello.member.info");
			Gson gson = new Gson();


			if (!Utils.isNullOrEmpty(memberInfoJson)) {

				memberInfo = gson.fromJson(memberInfoJson, BelloMemberInfo.class);

			}

			try {
				if(memberInfo!=null) {
					if (!Utils.isNullOrEmpty(memberInfo.getXBelloAuthToken()))
						Constant.placeholderText = memberInfo.getXBelloAuthToken();
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (memberInfo == null)
			memberInfo = new BelloMemberInfo();


		return memberInfo;

	}

	/**
	 * Progress Bar 표시 설정 추가
	 */
	protected void showCancelableProgress(String message, boolean isCancelable) {
		// Same as showProgress, except the caller decides whether back or an outside tap can
		// cancel it.
		Log.d(TAG, "showProgress: !!!!!!");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}

				progressDialog = new Dialog(BaseActivity.this, R.style.I9);
				progressDialog.setCancelable(isCancelable);
				LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View view = li.inflate(R.layout.A3, null);
				if (!Utils.isNullOrEmpty(message)) {
					TextView txtViewMessage = view.findViewById(R.id.gn);
					txtViewMessage.setText(message);
					txtViewMessage.setVisibility(View.VISIBLE);
				}

				progressDialog.setContentView(view);
				if (!isFinishing())
					progressDialog.show();

			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Touch up or move with a focused EditText outside a webkit class: the raw touch is
		// converted into the EditText's parent frame. Example: left 20, screen x 120 and rawX 100
		// give x = 100 + 20 - 120 = 0, which is less than 20, so the keyboard hides while focus
		// stays.
		View v = getCurrentFocus();
		if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
				&& v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {

			int scrcoords[] = new int[2];
			v.getLocationOnScreen(scrcoords);
			float x = ev.getRawX() + v.getLeft() - scrcoords[0];
			float y = ev.getRawY() + v.getTop() - scrcoords[1];
			if ((x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) && dismissOnOutsideTouch) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
			}
		}else if (ev.getAction() == MotionEvent.ACTION_DOWN && dismissOnOutsideTouch){
			View v2 = getCurrentFocus();
			if (v2 instanceof EditText) {
				Rect outRect = new Rect();
				v2.getGlobalVisibleRect(outRect);
				if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
					v2.clearFocus();
					InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
				}
			}
		}
		// The event is always passed on, so the touched view still receives it.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 개인화된 다이어트 정보를 가져옵니다.
	 */
	protected ArrayList<RecipeInfo> getPersonalizedDietList(DeviceStatus status) {
		// A TypeToken is needed so Gson rebuilds a typed RecipeInfo list. The result is null when
		// nothing is stored or the JSON is malformed.
		ArrayList<RecipeInfo> personalizedDietList = null;

		try {
			String listData = PrefManager.getInstance().getString(this, status.name() + "_bello.personalized.diet.list", "");
			Gson gson = new Gson();

			if (!Utils.isNullOrEmpty(listData)) {
				Type type = new TypeToken<ArrayList<RecipeInfo>>() {
				}.getType();
				personalizedDietList = gson.fromJson(listData, type);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return personalizedDietList;
	}

	protected void showSessionExpiredDialog(BelloSessionExpiredDialog.OnConfirmClickListener onConfirmClickListener, String email, boolean singleBtnYn) {
		// Does not dismiss other dialogs first, and replaces the field without closing a dialog it
		// already held.
		sessionExpiredDialog = new BelloSessionExpiredDialog(this, onConfirmClickListener, email, singleBtnYn);
		sessionExpiredDialog.show();
	}
	/** 개인화 운동리스트 Prefman 정보를 가져옵니다. **/
	protected ArrayList<WorkoutVideoData> getPersonalizedExerciseList(DeviceStatus status) {
		// Reads the per-device-status key written by savePersonalizedExerciseList; null when empty
		// or unparsable.
		ArrayList<WorkoutVideoData> eventPersonalExerciseList = null;

		try {
			String listData = PrefManager.getInstance().getString(this, status.name() + "_bello.personalized.exercise.list", "");
			log.debug("getPrefPersonalExerciseListData() device : {}, listData : {}", status, listData);
			Gson gson = new Gson();

			if (!Utils.isNullOrEmpty(listData)) {
				Type type = new TypeToken<ArrayList<WorkoutVideoData>>() {
				}.getType();
				eventPersonalExerciseList = gson.fromJson(listData, type);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eventPersonalExerciseList;
	}

	/**
	 * 하단에 커스텀 스낵바를 표시한다.
	 */
	protected void showSnackbar(View view, String message, Drawable color, int padding) {

		// Empty Snackbar text is used because the visible content is the custom binding view
		// inserted below; the default background is made transparent so only that view shows.
		Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
		SnackbarToastCustomBinding snackBarBinding = SnackbarToastCustomBinding.inflate(getLayoutInflater());
		getLayoutInflater().inflate(R.layout.R4, null);
		snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
		Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
		// Only the bottom padding is caller-controlled, which lifts the message above the bottom
		// edge.
		snackbarLayout.setPadding(0, 0, 0, padding);

		// A null drawable keeps the layout's own background.
		if (color != null)
			snackBarBinding.messageText.setBackground(color);

		snackBarBinding.messageText.setText(message);
		snackbarLayout.addView(snackBarBinding.getRoot(), 0);
		snackbar.show();

	}

	protected ArrayList<FoodInfomation> getRecentFoodList(MealType mealType) {
		// All meal types share one key; mealType is only logged, and a null mealType throws inside
		// the try.
		ArrayList<FoodInfomation> recentFoodList = null;

		try {
			String listData = PrefManager.getInstance().getString(this, "bello.intake.food.recent.list", "");
			log.debug("getPrefRecentFoodListData : {} meal type : {}", listData, mealType.name());
			Gson gson = new Gson();

			if (!Utils.isNullOrEmpty(listData)) {
				Type type = new TypeToken<ArrayList<FoodInfomation>>() {
				}.getType();
				recentFoodList = gson.fromJson(listData, type);

			}

			// Entries are re-tagged RECENT and unchecked so the list shows no stale selection.
			// When nothing is stored, recentFoodList is still null here: the exception is caught
			// and printed, and null is returned.
			for (int i = 0; i < recentFoodList.size(); i++) {
				recentFoodList.get(i).setIntakeDescType(IntakeDescType.RECENT);
				recentFoodList.get(i).setChecked(false);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return recentFoodList;
	}

	protected void showToast(String msg) {

		if (!Utils.isNullOrEmpty(msg)) {

			if (toast == null) {
				toast = Toast.makeText(this, String.format("%s", msg), Toast.LENGTH_SHORT);
			} else {
				toast.setText(msg);
			}

			toast.show();
		}
	}

	protected List<String> getRecentSearchList(IntakeType intakeType) {
		// Keyed by member email and intake type; a null memberInfo is caught inside the try and
		// yields null.
		List<String> recentSearchList = null;

		try {

			String listData = PrefManager.getInstance().getString(this, memberInfo.getEmail() + "_" + intakeType.name() + "_bello.search.food.recently.list", "");
			Gson gson = new Gson();

			if (!Utils.isNullOrEmpty(listData)) {
				Type type = new TypeToken<ArrayList<String>>() {
				}.getType();
				recentSearchList = gson.fromJson(listData, type);

			}

			if (recentSearchList != null) {
				// At 10 or more entries it removes items whose index is 10 or more when visited,
				// then writes the list back through saveRecentSearchList.
				if (recentSearchList.size() >= 10) {
					for (int i = 0; i < recentSearchList.size(); i++) {
						if (i >= 10)
							recentSearchList.remove(i);
					}

					saveRecentSearchList(recentSearchList, intakeType);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return recentSearchList;
	}

	/**
	 * 설명 버튼클릭시 toolTip 보여준다.
	 */

	protected void showTooltip(View view, String tooltipMessage, int tintResId, int leftRightMargin) {

		// Acts as a toggle: a new tooltip is built when none exists or none is showing; otherwise
		// the current one is dismissed.
		if (tooltip == null || !tooltipShowing) {
			tooltip = new Tooltip.Builder(this)
					.anchorView(view)
					.gravity(80)
					.arrowDirection(2)
					.dismissOnOutsideTouch(true)
					.dismissOnInsideTouch(true)
					.overlay(false) //어두워지는 거 설정
					.arrowWidth(1.0f)
					.arrowHeight(1.0f)
					.focusable(true)
					.modal(false)
					.backgroundColor(getResources().getColor(R.color.Q4, null))

					.customArrow(true) //화살표를 개별적으로 지정
					.useMaxWidth(true)  //최대 넓이 설정
					.backgroundColor(Color.BLACK)
					.contentView(R.layout.X0)
					.onDismissListener(new Tooltip.OnDismissListener() {
						@Override
						public void onDismiss(Tooltip tooltip) {
							// tooltipShowing stays true for 400 ms after dismissal, so an anchor
							// tap inside that window, which both dismisses through the outside
							// touch and calls this method, goes to the dismiss branch instead of
							// reopening.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									tooltipShowing = false;
								}
							}, 400);

						}
					})
					.onShowListener(new Tooltip.OnShowListener() {
						@Override
						public void onShow(Tooltip tooltip) {
							tooltipShowing = true;
						}
					})

					.build();


			tooltip.show();

			LinearLayout.LayoutParams relParamsAnchor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams relParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			// The arrow view is looked up after show(), because the tooltip's content exists only
			// then.
			ImageView imageViewAnchor = (ImageView) tooltip.findViewById(R.id.W6);

			int viewPositon[] = new int[2];
			view.getLocationOnScreen(viewPositon);

			// The tag makes the pre-draw listener apply the margin only on the first pass;
			// "showing" blocks repeats on later frames.
			imageViewAnchor.setTag("show");

			imageViewAnchor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					if ("show".equalsIgnoreCase((String) imageViewAnchor.getTag())) {
						imageViewAnchor.setTag("showing");
						// Centres the arrow under the anchor, minus a 10 px adjustment. Example:
						// anchor at x 300, width 40, arrow width 20 gives 300 + 20 - 10 - 10 =
						// 300.
						relParamsAnchor.setMargins(viewPositon[0] + (view.getWidth() / 2) - (imageViewAnchor.getWidth() / 2) - 10, 0, 0, 0); // 10 보정값
						imageViewAnchor.setLayoutParams(relParamsAnchor);
					}
					// Returning true lets the frame draw; the listener is never removed, but the
					// tag check keeps it from acting again.
					return true;
				}
			});


			TextView toolTipMessage = (TextView) tooltip.findViewById(R.id.Vm);
			LinearLayout linearLayoutBubble = (LinearLayout) tooltip.findViewById(R.id.Tc);

			toolTipMessage.setText(tooltipMessage);
			// Side margins are converted from dp to px; the bottom margin is a fixed 10 dp.
			relParams.setMargins(Tools.dpToPx(this, leftRightMargin), 0, Tools.dpToPx(this, leftRightMargin), Tools.dpToPx(this, 10));

			linearLayoutBubble.setLayoutParams(relParams);

			// Tinting is applied only for a positive resource id, so 0 keeps the layout's colours.
			if (tintResId > 0) {
				Tools.changeDrawableColor(this, imageViewAnchor, tintResId);
				Tools.changeBackgroundColor(this, linearLayoutBubble, tintResId);
			}
		} else {
			tooltip.dismiss();
		}

	}

	protected VideoListData getVideoContents(String ctgCd) {
		// Unknown categories leave videoData empty, so null is returned.
		VideoListData videoListData = null;

		try {

			String videoData = "";

			if ("activity".equalsIgnoreCase(ctgCd)) {
				videoData = PrefManager.getInstance().getString(getApplicationContext(), "bello.activity.video.contents", "");
			} else if ("food".equalsIgnoreCase(ctgCd)) {
				videoData = PrefManager.getInstance().getString(getApplicationContext(), "bello.food.video.contents", "");
			}

			Gson gson = new Gson();

			if (!Utils.isNullOrEmpty(videoData)) {

				videoListData = gson.fromJson(videoData, VideoListData.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return videoListData;
	}

	protected void showWebViewDialog(String link, OnClickListener mainButtonAction) {
		dismissAllDialogs();

		if (Utils.isNullOrEmpty(link)) return;

		if (mainButtonAction == null)
			mainButtonAction = defaultDismissListener; // dismiss all view

		// The WebView is created and starts loading before the finishing check.
		WebView webView = new WebView(this);
		webView.loadUrl(link);
		webView.setVerticalScrollBarEnabled(false);

		if (!isFinishing()) {
			webViewDialog = new BelloWebViewDialog(this, webView, mainButtonAction);
			webViewDialog.show();
		}
	}


	/**
	 * 텍스트 명 정보를 가져옵니다. 에러가 발생 할경우 빈 문자열을 가져옵니다.
	 */
	protected String getStringSafe(int stringID) {
		// Returns "" instead of throwing when the id does not resolve.
		String stringName = "";

		try {
			stringName = getResources().getString(stringID);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return stringName;
	}

	/**
	 * StatusBar Color값 지정
	 */
	protected void setStatusBarColorRes(int resColorId) {
		Window window = getWindow();
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(ContextCompat.getColor(this, resColorId));
	}


	public String getLanguageType() {
		// Maps the system language to a code: Korean "1", English "2", Chinese "3", Japanese "4",
		// and anything else "2". That code is only the default; a stored "bello.language.type"
		// value wins. Example: a Japanese system with nothing stored returns "4".
		String codeName = "";
		Resources resources = getResources();
		Configuration configuration = resources.getConfiguration();
		Locale systemLocale = configuration.locale;
		String strName = Locale.getDefault().getDisplayLanguage();
		Log.e("Locale", getSystemLocale().getLanguage());
		String forResultLocale = getSystemLocale().getLanguage();
		if (forResultLocale.equalsIgnoreCase(Locale.KOREA.getLanguage())) {
			codeName = "1";
		} else if (forResultLocale.equalsIgnoreCase(Locale.ENGLISH.getLanguage())) {
			codeName = "2";
		}else if (forResultLocale.equalsIgnoreCase(Locale.CHINA.getLanguage())) {
			codeName = "3";
		}else if (forResultLocale.equalsIgnoreCase(Locale.JAPAN.getLanguage())) {
			codeName = "4";
		}else {
			codeName = "2";
		}
		return PrefManager.getInstance().getString(getApplicationContext(), "bello.language.type", codeName);
	}

	/**
	 * 상태바 컬러(HexCode) 변경
	 */
	protected void setStatusBarColorHex(String hexColor) {
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Color.parseColor throws IllegalArgumentException for malformed input, and nothing here
		// catches it.
		window.setStatusBarColor(Color.parseColor(hexColor));
	}


	/**
	 * 탈퇴 페이지 이동
	 */
	protected void goToDeleteAccountSuccess() {
		// CLEAR_TASK together with NEW_TASK empties the task, so back cannot return to earlier
		// screens.
		Intent intent = new Intent(this, ActDeleteAccountSuccess.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * 메인화면 이동
	 */
	protected void goToSplash() {
		// Same flags: the splash screen becomes the only activity in the task.
		Intent intent = new Intent(this, ActSplash.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		log.debug("onCreate~~~");


		// On API 26 exactly the orientation is left unspecified; other versions lock portrait, and
		// an IllegalStateException from that request is ignored.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			try {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} catch (IllegalStateException e) {
				// 화면 방향 고정 실패는 무시
			}
		}

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// Analytics and the static instance are set before initApi builds the API service and SDK.
		instance = this;

		// Retrofit Init
		initApi();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dialogs, toast, API service and tooltip are released. The static sdk is kept for other
		// activities.
		dismissAllDialogs();
		// The identity check lets a newer activity keep its own registration.
		if (instance == this)
			instance = null;

		if (toast != null)
			toast = null;

		if (apiService != null)
			apiService = null;

		if (tooltip != null) {
			tooltip.dismiss();
			tooltip = null;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on every resume, so a language change made while the screen was paused is
		// picked up.
		ConfigManager.systemLanguage = Constant.getSystemLanguage(this);
	}

	/**
	 * Worker thread that opens one HTTP connection to the given URL; connected becomes true only
	 * for a 204 response.
	 */
	private class CheckConnect extends Thread {
		private boolean connected;
		private String url;

		public CheckConnect(String url) {
			this.url = url;
		}

		public boolean isConnected() {
			return connected;
		}

		@Override
		public void run() {
			HttpURLConnection urlc = null;
			try {
				urlc = (HttpURLConnection) (new URL(url).openConnection());
				urlc.setRequestProperty("User-Agent", "Android");
				// A 1-second connect timeout bounds how long checkNetworkConnection waits to
				// connect.
				urlc.setConnectTimeout(1000);
				urlc.connect();
				if (urlc.getResponseCode() == 204) {
					connected = true;
				} else {
					connected = false;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				connected = false;
			}
			if (urlc != null)
				urlc.disconnect();
		}
	}

	protected boolean checkNetworkConnection() {
		boolean isConnected = false;
		// Probes a public endpoint that answers 204 when the internet is reachable. The probe runs
		// off the calling thread, because Android rejects network I/O on the main thread.
		CheckConnect thread = new CheckConnect("https://clients3.google.com/generate_204");
		thread.start();

		try {
			// join() blocks the caller until the probe ends, and it also makes the worker's write
			// to connected visible here.
			thread.join();
			isConnected = thread.isConnected();

			// Failure is reported with a toast; the caller still receives false.
			if (isConnected == false) {
				showToast("network connect fail");
			}
		} catch (Exception e) {
			e.printStackTrace();
			showToast(String.format("%s:%s", "network connect failed", e.getMessage()));
		}

		return isConnected;
	}

	protected void restartToSplash() {
		//시작하기 있는 주화면으로 이동
		Intent intent = new Intent(this, ActSplash.class);
		// Clears the whole task, suppresses the transition, and sets a flag extra for ActSplash to
		// read before this screen finishes.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("ohc.app.bello.enter.no.animation", true);

		startActivity(intent);
		finish();
	}

	protected BelloDialog createDialog(String message, final OnClickListener mainButtonAction, final OnClickListener subButtonAction) {
		// A null main action becomes dismissAllListener. Open dialogs are closed before the new
		// one is stored in alertDialog and returned unshown.
		OnClickListener buttonListener = mainButtonAction;
		if (buttonListener == null) buttonListener = dismissAllListener; // dismiss all view
		dismissAllDialogs();
		alertDialog = new BelloDialog(this, message,
				buttonListener, subButtonAction);
		return alertDialog;
	}

	protected BelloDialog createMessageDialog(String title, String message, final OnClickListener mainButtonAction, final OnClickListener subButtonAction) {
		// Same as createDialog, with a title.
		OnClickListener buttonListener = mainButtonAction;
		if (buttonListener == null) buttonListener = dismissAllListener; // dismiss all view
		dismissAllDialogs();
		alertDialog = new BelloDialog(this, title, message, buttonListener, subButtonAction);
		return alertDialog;
	}

	/**
	 * Same behaviour as defaultDismissListener; the create* builders use it as their fallback.
	 */
	private OnClickListener dismissAllListener = new OnClickListener() {
		public void onClick(View v) {
			dismissAllDialogs();
		}
	};


	/**
	 * 텍스트 버튼을 포함한 Dialog 를 생성합니다.
	 */
	protected BelloDialog createFullDialog(String imei, String message,
										   final OnClickListener mainButtonAction,
										   final OnClickListener subButtonAction,
										   final OnClickListener textViewOnclickListener,
										   boolean imeiTexViewVisible, String mainBtnText, int centerBtnTxtColor, String subBtnText, String textViewClickMessage) {
		// Unlike createDialog, open dialogs are not dismissed first; any earlier alertDialog
		// reference is simply overwritten.
		OnClickListener buttonListener = mainButtonAction;
		if (buttonListener == null) buttonListener = dismissAllListener; // dismiss all view
		alertDialog = new BelloDialog(this, imei, message, buttonListener,
				subButtonAction, textViewOnclickListener, imeiTexViewVisible, mainBtnText, centerBtnTxtColor, subBtnText, textViewClickMessage);
		return alertDialog;
	}

	protected BelloDialog createConfirmDialog(String title, String message,
											  final OnClickListener mainButtonAction,
											  final OnClickListener subButtonAction, String mainBtnText, String subBtnText) {

		// Two-button builder with custom labels; no dismissal of open dialogs happens here.
		OnClickListener onClickListener = mainButtonAction;
		if (onClickListener == null) onClickListener = dismissAllListener; // dismiss all view
		alertDialog = new BelloDialog(this, title, message, onClickListener, subButtonAction, mainBtnText, subBtnText);
		return alertDialog;
	}


	/**
	 * 색상 정보를 포함한 Dialog 를 생성합니다.
	 */
	protected BelloDialog createInfoDialog(String title, String message,
										   final OnClickListener mainButtonAction,
										   final OnClickListener subButtonAction, String mainBtnText, String subBtnText, ColorPartialInfo colorPartialInfo, boolean isOneButton) {

		// Same as createConfirmDialog, adding colour info and the one-button flag.
		OnClickListener onClickListener = mainButtonAction;
		if (onClickListener == null) onClickListener = dismissAllListener; // dismiss all view
		alertDialog = new BelloDialog(this, title, message, onClickListener, subButtonAction, mainBtnText, subBtnText, colorPartialInfo, isOneButton);
		return alertDialog;
	}

	/**
	 * 앱 초기 데이터 저장
	 */
	protected void saveAppInitData(AppIntializeData initData) {
		// A null argument is ignored. An empty isDeveloper is stored as "NO". A null userinfo
		// throws inside the try, so nothing is saved.
		if (initData != null) {
			try {
				Gson gson = new Gson();

				if (Utils.isNullOrEmpty(initData.getUserinfo().getIsDeveloper()))
					initData.getUserinfo().setIsDeveloper("NO");

				String json = gson.toJson(initData);
				PrefManager.getInstance().putString(getApplicationContext(), "bello.app.initialize.data", json);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 연동한 디바이스 명을 저장합니다.
	 */
	protected synchronized void saveConnectedDeviceName(String email, DeviceStatus deviceStatus, String deviceName) {
		// email is not part of the key; the name is stored per device status, matching
		// getConnectedDeviceName.
		PrefManager.getInstance().putString(this, deviceStatus.name() + "_bello.connected.device.name", deviceName);
	}
}
