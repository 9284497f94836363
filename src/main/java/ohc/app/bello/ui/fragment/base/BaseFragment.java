/*
 * Base class for the app's fragments. It opens and closes the app's dialogs, snackbars and toasts,
 * and it caches app data as Gson JSON in two preference stores: member info goes to the secure
 * store, and highlights, recent foods, personalized diet and exercise lists, video lists and app
 * init data go to the plain one. Each save method writes to a fixed key, some prefixed with a
 * member id and/or a DeviceStatus name, and the matching getter reads that same key back. The
 * getters return null, or a default list, when nothing is stored or parsing throws. Every
 * dialog-showing method except showLoadingDialog first calls dismissAllDialogs. onCreate builds
 * the API service and analytics and publishes the fragment through a static instance;
 * onDestroyView and onDestroy close dialogs and drop those references.
 */
package ohc.app.bello.ui.fragment.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.SnackbarToastCustomBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.IntakeDescType;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.manager.SecurePrefManager;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.model.HighLightItem;
import ohc.app.bello.net.APIClient;
import ohc.app.bello.net.APIService;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.net.model.init.AppIntializeData;
import ohc.app.bello.net.model.intake.FoodInfomation;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.video.VideoListData;
import ohc.app.bello.receiver.AppSelectBroadcastReceiver;
import ohc.app.bello.ui.activity.ActSplash;
import ohc.app.bello.ui.widget.BelloContentDialog;
import ohc.app.bello.ui.widget.BelloDialog;
import ohc.app.bello.ui.widget.BelloWebViewDialog;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.HighlitInfo;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseFragment extends Fragment {

    private final Logger logger = LoggerFactory.getLogger(BaseFragment.class);
    private static final String appId = "sample-health-app";
    protected boolean enabled = false;
    protected Activity hostActivity = null;
    protected boolean paused = false;

    /**
     * Static handle to the most recently created fragment of this hierarchy. It is set in onCreate
     * and cleared in onDestroy of whichever fragment is destroyed, so a caller may get null or a
     * fragment other than the one it expects.
     */
    protected static BaseFragment instance;
    protected FirebaseAnalytics analytics;
    /**
     * dismissAllDialogs reaches a dialog only if it is held in one of these fields. A dialog
     * returned by createDialog or createContentDialog is tracked only when the caller assigns it
     * here.
     */
    protected BelloContentDialog contentDialog;
    protected BelloDialog belloDialog;
    protected BelloDialog extraDialog;
    protected BelloWebViewDialog webViewDialog;
    /**
     * Reused across showLoadingDialog calls until a dismiss sets it back to null; the next call
     * then builds a fresh Dialog.
     */
    private Dialog loadingDialog;
    /**
     * A single Toast reused so that rapid calls replace the text instead of queuing several
     * toasts; it is dropped in onDestroyView.
     */
    private Toast toast;
    /**
     * Cached member record. loadProfileImage refreshes it, and the cancel button of the
     * health-sync dialog modifies and saves it, so it must be loaded before that dialog is used.
     */
    protected BelloMemberInfo memberInfo;

    /**
     * Fallback listener for the single-button dialogs when the caller passes null; any click
     * closes every tracked dialog.
     */
    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissAllDialogs();
        }
    };

    /**
     * Fallback for the first button of createDialog and createSecondaryDialog; it behaves the same
     * as closeListener.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissAllDialogs();
        }
    };

    /**
     * Created in onCreate and nulled in onDestroy, so it is null outside that window.
     */
    protected APIService apiService;

    /**
     * Returns whatever the last onCreate stored, or null after any fragment's onDestroy.
     */
    public static BaseFragment getInstance() {
        return instance;
    }


    private void initApiService() {
        // Uses getActivity(), so this is only valid while the fragment is attached; it is called
        // from onCreate.
        apiService = APIClient.getRetrofit(getActivity()).create(APIService.class);
    }

    /**
     * 제거 대상 하이라이트(허리둘레, 체중, 리마인더) 여부 확인
     */
    private static boolean isRemovableHighLight(HighLight highLight) {
        // Compares enum names case-insensitively. WAIST, WEIGHT and REMINDER match; loadHighLights
        // strips these items from stored lists.
        return highLight.getMHightLight().name().equalsIgnoreCase(HighLightItem.HighLightItemType.WAIST.name())||
            highLight.getMHightLight().name().equalsIgnoreCase(HighLightItem.HighLightItemType.WEIGHT.name())||
            highLight.getMHightLight().name().equalsIgnoreCase(HighLightItem.HighLightItemType.REMINDER.name());
    }

    /**
     * 체중/허리둘레 포함 확인
     */
    private static boolean isWeightWaistHighLight(HighLight highLight) {
        // True only for the combined WEIGHT_WAIST item, which loadHighLights checks for and
        // re-adds when it is missing.
        return highLight.getMHightLight().name().equalsIgnoreCase(HighLightItem.HighLightItemType.WEIGHT_WAIST.name());
    }

    /**
     * Save workout videos
     * 추천 운동
     */
    protected synchronized void saveWorkoutVideos(List<WorkoutVideoData> workoutVideoDataList, DeviceStatus deviceStatus) {
        // A null list writes nothing, so the previous stored list stays.
        if (workoutVideoDataList != null) {
            // Stream sorts on ordered lists are stable, so the final order is ascending thumbnail
            // URL with null URLs last, and equal URLs keep their input order. Example: [b, null,
            // a, b'] becomes [a, b, b', null].
            var result = workoutVideoDataList.stream().sorted(Comparator.comparing(WorkoutVideoData::getThumbnail_url, Comparator.nullsLast(Comparator.reverseOrder()))).collect(Collectors.toList())
                .stream().sorted(Comparator.comparing(WorkoutVideoData::getThumbnail_url, Comparator.nullsLast(Comparator.naturalOrder()))).collect(Collectors.toList());

            try {
                Gson gson = new Gson();
                String jsonVideoItems = gson.toJson(result);
                // The key is prefixed with the DeviceStatus name, so each status keeps its own
                // list, and getPersonalizedExercises reads the same key.
                PrefManager.getInstance().putString(getActivity(), deviceStatus.name() + "_bello.personalized.exercise.list", jsonVideoItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     *  최근 식단 저장하기
     *  Save recent food list
     */
    protected synchronized void saveRecentFoods(List<FoodInfomation> foods, MealType mealType) {
        // A null list is ignored. The stored list is shared by all meal types; mealType only
        // reaches the log line inside getRecentFoods.
        if (foods != null) {
            List<FoodInfomation> prefData = this.getRecentFoods(mealType);
            if (prefData != null) {
                // Merges incoming foods into the stored list by food id. Example: stored [A(1),
                // B(2)] and incoming [B'(2), C(3)] give [A, B', C], so existing entries keep their
                // position and new ones go to the end.
                for (int i = 0; i < foods.size(); i++) {
                    FoodInfomation foodInfomation = foods.get(i);
                    logger.debug("DEV saved food info : {}", foodInfomation);
                    boolean isSaved = false;
                    int index = 0;
                    // Linear search; only the first stored entry with an equal id (compared with
                    // ==) is replaced, and a later duplicate is left untouched.
                    for (int j = 0; j < prefData.size(); j++) {
                        if (foodInfomation.getFood_id() == prefData.get(j).getFood_id()) {
                            isSaved = true;
                            index = j;
                            break;
                        }
                    }

                    // The logged index is the incoming position i, not the matched position.
                    logger.debug("DEV is saved ? : {}, index : {}", isSaved, i);
                    // 동일한 코드인 경우에는 업데이트 한다
                    if (isSaved) {
                        prefData.set(index, foodInfomation);
                    } else {
                        prefData.add(foodInfomation);
                    }
                }
            }

            // When prefData is null (nothing stored, or the read failed), the incoming list is
            // saved as is and replaces any unreadable content.
            try {
                Gson gson = new Gson();
                String jsonString = gson.toJson(foods);
                String saveString = jsonString;
                if (prefData != null) {
                    saveString = gson.toJson(prefData);
                }

                PrefManager.getInstance().putString(getActivity(), "bello.intake.food.recent.list", saveString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveVideoList(VideoListData videoList, String videoCategory) {
        if (videoList != null) {
            try {
                Gson gson = new Gson();
                String jsonVideoList = gson.toJson(videoList);

                // Only "activity" and "food", in any letter case, have keys; any other category is
                // silently not saved.
                if ("activity".equalsIgnoreCase(videoCategory)) {
                    PrefManager.getInstance().putString(getActivity(), "bello.activity.video.contents", jsonVideoList);
                } else if ("food".equalsIgnoreCase(videoCategory)) {
                    PrefManager.getInstance().putString(getActivity(), "bello.food.video.contents", jsonVideoList);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 프로필 이미지 처리
     */
    protected void loadProfileImage(ImageView ivProfile) {
        // Refreshes the cached memberInfo. Sex "F" (any case) selects the female image; a missing
        // member, detail or sex, or any other value, selects the default image.
        memberInfo = getMemberInfo();
        // 회원 정보나 성별이 없으면 기본 이미지를 사용
        int imageId = memberInfo == null || memberInfo.getUserDetail() == null
            || Utils.isNullOrEmpty(memberInfo.getUserDetail().getUser_sex()) ? R.drawable.img_profile_default :
            memberInfo.getUserDetail().getUser_sex().equalsIgnoreCase("F") ? R.drawable.img_profile_female : R.drawable.img_profile_default;
        if (ivProfile != null) {
            // A preloaded placeholder bitmap, when set, takes precedence, and the sex-based image
            // is then not used.
            if (Constant.placeholderBitmap == null) {
                Tools.loadImage(getActivity(), ivProfile, imageId);
            } else {
                Tools.loadImage(getActivity(), ivProfile, Constant.placeholderBitmap);
            }
        }
    }

    protected void scrollNestedViewToTop(NestedScrollView nestedScrollView) {
        // Throws if nestedScrollView is null; no null check is made.
        nestedScrollView.scrollTo(0,0);
    }

    protected void scrollRecyclerViewToTop(RecyclerView recyclerView) {
        // Requires a LayoutManager to be attached to the RecyclerView, otherwise this call throws.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        layoutManager.scrollToPosition(0);
    }

    /**
     * Save video list
     */
    protected void saveVideoListItems(List<VideoListData> videoLists) {
        if (videoLists != null) {
            // Each list item overwrites the stored entry for its category, so with two "activity"
            // items the later one wins; other categories are skipped.
            for (int i = 0; i < videoLists.size(); i++) {
                VideoListData videoListItem = videoLists.get(i);
                if ("activity".equalsIgnoreCase(videoListItem.getVideo_category())) {
                    saveVideoList(videoListItem, "activity");
                } else if ("food".equalsIgnoreCase(videoListItem.getVideo_category())) {
                    saveVideoList(videoListItem, "food");
                }
            }
        }
    }

    protected void shareBitmap(Bitmap capturedBitmap) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        // Writes the bitmap to the shared cache file and returns its FileProvider URI; each share
        // overwrites the previous image.
        Uri imageUri = saveScreenshot(capturedBitmap);

        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        // Broadcast target for the chooser callback. Android sends the chosen component to this
        // receiver through the IntentSender passed to createChooser.
        Intent intent = new Intent(getActivity(), AppSelectBroadcastReceiver.class);

        intent.setAction("com.customshare.ACTION_CUSTOM_SHARE");
        // The fixed request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
        // shares. FLAG_MUTABLE lets the system add the chosen-component extra.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        Intent chooser = Intent.createChooser(shareIntent, "Share File", pendingIntent.getIntentSender());

        // The content URI is not world-readable, so read/write access is granted explicitly to
        // each package that resolves the chooser intent.
        List<ResolveInfo> resInfoList = getActivity().getPackageManager()
            .queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        startActivity(chooser);
    }

    protected void showMessageDialog(String message, View.OnClickListener closeListener) {
        // Existing dialogs are closed before the empty-message check, so an empty message still
        // clears the screen but shows nothing.
        dismissAllDialogs();
        if (Utils.isNullOrEmpty(message)) return;
        if (closeListener == null) closeListener = this.closeListener;
        // A dialog shown on a finishing activity can fail to attach a window, so the show step is
        // skipped in that case.
        if (!getActivity().isFinishing()) {
            belloDialog = new BelloDialog(getActivity(), message, closeListener);
            belloDialog.show();
        }
    }

    protected void showTitledDialog(String title, String message, View.OnClickListener closeListener, String btnText, boolean cancelable) {
        dismissAllDialogs();
        if (Utils.isNullOrEmpty(message)) return;
        if (closeListener == null) closeListener = this.closeListener;

        // Unlike showMessageDialog, the dialog is built and stored before the finishing check, so
        // belloDialog is set even when it is not shown.
        belloDialog = new BelloDialog(getActivity(), title, message, closeListener, btnText, cancelable);
        if (!getActivity().isFinishing()) {
            belloDialog.show();
        }
    }

    protected void showResponseAlert(ResBaseItem data, View.OnClickListener closeListener, String btnText) {
        // data must be non-null; it is read for logging before anything else. There is no
        // empty-message return here, so the alert shows even with blank text.
        logger.debug("Fragment showAlert() called with: _message title = [{}], message :{}, btnText : {}", data.getTitle(), data.getMessage(), btnText);

        dismissAllDialogs();
        if (closeListener == null) closeListener = this.closeListener;

        // Localized title and message are preferred; when one is empty, the corresponding raw
        // error field from the response is used instead.
        String title = Tools.localizeText(getActivity(), data.getTitle());
        String subTitle = Tools.localizeText(getActivity(), data.getMessage());
        if (Utils.isNullOrEmpty(title)) {
            title = data.getError_title();
        }

        if (Utils.isNullOrEmpty(subTitle)) {
            subTitle = data.getError_message();
        }

        if (!getActivity().isFinishing()) {
            belloDialog = new BelloDialog(getActivity(), title, subTitle, closeListener, btnText);
            belloDialog.show();
        }
    }

    protected void showContentDialog(int layoutResId, View.OnClickListener closeListener) {
        dismissAllDialogs();
        // A non-positive layout id closes existing dialogs and then returns without showing
        // anything.
        if (layoutResId <= 0) return;
        if (closeListener == null) closeListener = this.closeListener;
        if (!getActivity().isFinishing()) {
            contentDialog = new BelloContentDialog(getActivity(), layoutResId, closeListener);
            contentDialog.show();
        }
    }

    /**
     * 헬스커넥트 동기화 다이얼로그 생성
     *
     */
    protected void showHealthSyncDialog() {
        // contentDialog 객체 생성
        contentDialog = createContentDialog(R.layout.dialog_health_sync, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 별도의 액션 없음.
            }
        });
        // createContentDialog has already closed other dialogs. The dialog is built
        // non-cancelable, so the two buttons are the intended way out.
        contentDialog.show();

        Button btnOk = (Button) contentDialog.findViewById(R.id.btn_sync_ok);
        Button btnCancel = (Button) contentDialog.findViewById(R.id.btn_sync_cancel);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentDialog.dismiss();
                // OK posts a SYNC_REQ event; subscribers registered on the default EventBus start
                // the sync, and this class only closes the dialog.
                EventBus.getDefault().post(new HealthSyncEvent(HealthSyncEvent.SyncType.SYNC_REQ, HealthSyncEvent.SyncStatus.SUCCESS));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel turns syncing off in the cached member record and persists it before
                // posting OFF. memberInfo must be non-null here, or the click throws.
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

    /**
     * Probes a URL on its own thread. connected stays false until run finishes, so callers should
     * read isConnected only after the thread has completed.
     */
    private class CheckConnect extends Thread {
        private String url;
        private boolean connected;

        public CheckConnect(String url) {
            this.url = url;
        }

        public boolean isConnected() {
            return connected;
        }

        @Override
        public void run() {
            HttpURLConnection httpConnection = null;
            try {
                URL connectURL = new URL(url);
                httpConnection = (HttpURLConnection) connectURL.openConnection();
                httpConnection.setRequestProperty("User-Agent", "Android");
                // Only the connect phase is bounded, at 1000 ms; reading the response uses the
                // default timeout.
                httpConnection.setConnectTimeout(1000);
                httpConnection.connect();
                // Only HTTP 204 No Content counts as connected. Any other status, or any
                // exception, leaves the result false.
                if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT) {
                    connected = true;
                } else {
                    connected = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                connected = false;
            }

            // Runs after both the success and the failure path, so an opened connection is
            // released either way.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
    }

    protected void showLoadingDialog(String message) {
        // Cancelable, so the back key can close the loading dialog without dismissLoadingDialog
        // being called.
        if (loadingDialog == null)
            loadingDialog = new Dialog(getActivity(), R.style.LoadingDialog);
        loadingDialog.setCancelable(true);

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated again on every call and replaces the content, so calling again
        // while the dialog is showing just swaps the message.
        View view = layoutInflater.inflate(R.layout.dialog_loading, null);

        final TextView tvMessage = (TextView) view.findViewById(R.id.tv_loading_message);

        // An empty message hides the label so that only the spinner layout is shown.
        if (!Utils.isNullOrEmpty(message)) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        } else {
            tvMessage.setVisibility(View.GONE);
        }

        loadingDialog.setContentView(view);

        // Skips show() when the dialog is already visible or the activity is finishing.
        if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 동일하게 사용하는 SnackBar에 대한 처리
     * SnackBar에도 Custom View 를 사용할 수 있음
     */
    protected void showSnackbar(View view, String message, Drawable drawable, int padding) {
        // Created with empty text because the built-in text view is covered by the custom view
        // added below.
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        SnackbarToastCustomBinding binding = SnackbarToastCustomBinding.inflate(getLayoutInflater());
        View snackbarView = getLayoutInflater().inflate(R.layout.snackbar_toast_custom, null);

        // A transparent background lets the custom view's own drawable define the look.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Only bottom padding is applied, which lifts the message by the given number of pixels.
        snackbarLayout.setPadding(0,0,0,padding);

        if (drawable != null) {
            binding.messageText.setBackground(drawable);
        }
        binding.messageText.setText(message);
        // Index 0 places the custom view before the Snackbar's default child views.
        snackbarLayout.addView(binding.getRoot(), 0);

        snackbar.show();
    }

    /**
     * 토스트 메시지에 대한 표현
     */
    protected void showToast(String message) {
        if (!Utils.isNullOrEmpty(message)) {
            // The toast is created with the current activity the first time; later calls only
            // change its text.
            if (toast == null) {
                toast = Toast.makeText(getActivity(), String.format("%s", message), Toast.LENGTH_SHORT);
            } else {
                toast.setText(message);
            }
            // Re-showing the same Toast object restarts its display instead of queuing a new one.
            toast.show();
        }
    }

    /**
     * Show web view dialog
     */
    protected void showWebDialog(String url, View.OnClickListener closeListener) {
        // Closes other dialogs first, even when the URL is empty and nothing is shown.
        dismissAllDialogs();
        if (Utils.isNullOrEmpty(url)) return;
        if (closeListener == null) closeListener = this.closeListener;

        if (!getActivity().isFinishing()) {
            // 웹 뷰 셋팅에 대한 처리
            WebView webView = new WebView(getActivity());
            // Loading starts before the dialog is created, so the page can load while the dialog
            // is being attached.
            webView.loadUrl(url);
            webView.setVerticalScrollBarEnabled(false);

            webViewDialog = new BelloWebViewDialog(getActivity(), webView, closeListener);
            webViewDialog.show();
        }
    }

    /**
     * Restart to splash activity
     *
     */
    protected void restartToSplash() {
        Intent splashIntent = new Intent(getActivity(), ActSplash.class);
        // CLEAR_TOP removes activities above an existing splash instance, and NEW_TASK allows the
        // start from a non-activity-bound context.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(splashIntent);
        // Finishes the current host activity after launching the splash, so back does not return
        // to it.
        getActivity().finish();
    }

    protected void dismissAllDialogs() {
        // Each field is nulled after dismiss so that the next show call builds a new dialog and a
        // repeat call does nothing.
        if (extraDialog != null) {
            extraDialog.dismiss();
            extraDialog = null;
        }

        if (belloDialog != null) {
            belloDialog.dismiss();
            belloDialog = null;
        }

        if (webViewDialog != null) {
            webViewDialog.dismiss();
            webViewDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (contentDialog != null) {
            contentDialog.dismiss();
            contentDialog = null;
        }
    }

    protected void dismissLoadingDialog() {
        // Closes only the loading dialog and leaves other dialogs open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Load initialize data
     */
    protected AppIntializeData loadInitializeData() {
        AppIntializeData data = null;
        try {
            // Returns null when nothing is stored or parsing throws; callers must handle a null
            // result.
            String jsonInfoData = PrefManager.getInstance().getString(getActivity(), "bello.app.initialize.data", "");
            Gson gson = new Gson();
            if (!Utils.isNullOrEmpty(jsonInfoData)) {
                data = gson.fromJson(jsonInfoData, AppIntializeData.class);

                if (data.getBanner() != null) {
                    data.getBanner();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    @TargetApi(24)
    public Locale getLocale() {
        this.getResources();
        // getLocales needs API 24. The system configuration is used, so this reports the device
        // locale rather than any app-level override.
        Configuration configuration = Resources.getSystem().getConfiguration();
        return configuration.getLocales().get(0);
    }

    public String getSystemLanguage() {
        // Reads the system configuration's primary locale language code, independent of the
        // fragment's own resources.
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * Load high lights
     */
    protected List<HighLight> loadHighLights(String mbrId, DeviceStatus deviceStatus) {
        List<HighLight> highLightList = new ArrayList<>();
        // An empty member id returns an empty list, not null, and nothing is saved.
        if (!Utils.isNullOrEmpty(mbrId)) {
            try {
                // The key combines member id and device status. Example: member "m1" with status S
                // uses "m1_S_bello.member.highlight".
                String jsonHighLight = PrefManager.getInstance().getString(getActivity(), mbrId + "_" + deviceStatus.name() + "_bello.member.highlight", "");

                HighlitInfo info = null;
                Gson gson = new Gson();
                if (!Utils.isNullOrEmpty(jsonHighLight)) {
                    info = gson.fromJson(jsonHighLight, HighlitInfo.class);
                }

                // With nothing stored, five default items are built, none of them selected, and
                // saved right away so that later loads take the stored path.
                if (info == null) {
                    // 기본 하이라이트 구성
                    highLightList.add(new HighLight(HighLightItem.HighLightItemType.ACTIVITY_DIET, false, getActivity().getString(R.string.highlight_activity_diet)));
                    highLightList.add(new HighLight(HighLightItem.HighLightItemType.INTAKE, false, getActivity().getString(R.string.highlight_intake)));
                    highLightList.add(new HighLight(HighLightItem.HighLightItemType.FIND_RECIPES, false, getActivity().getString(R.string.highlight_find_recipes)));
                    highLightList.add(new HighLight(HighLightItem.HighLightItemType.WEIGHT_WAIST, false, getActivity().getString(R.string.highlight_weight_waist)));
                    highLightList.add(new HighLight(HighLightItem.HighLightItemType.EXERCISE, false, getActivity().getString(R.string.highlight_exercise)));
                    // 구성한 리스트를 저장
                    saveHighLights(highLightList, mbrId, deviceStatus);
                } else {
                    // 객체가 있어도 기본 구성을 갖추고 있어야 함.
                    highLightList = info.getHighLightList();
                    // 체중, 허리 둘레 및 리마인더 항목 제거
                    highLightList.removeIf(mIt -> isRemovableHighLight(mIt));

                    // 체중/허리둘레 아이템이 없으면 추가하기.
                    if(!highLightList.stream().anyMatch(mIt -> isWeightWaistHighLight(mIt))) {
                        // WEIGHT_WAIST is inserted at index 3 and the list is saved. This needs at
                        // least three items left after the removal; with fewer, add throws, the
                        // catch logs it, and the list is returned unsaved.
                        highLightList.add(3, new HighLight(HighLightItem.HighLightItemType.WEIGHT_WAIST, false, getActivity().getString(R.string.highlight_weight_waist)));
                        // 구성한 리스트를 저장
                        saveHighLights(highLightList, mbrId, deviceStatus);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return highLightList;
    }

    /**
     * Save bitmap to storage
     *
     * @param bitmap The source bitmap
     * @return The resulting content URI
     */
    protected Uri saveScreenshot(Bitmap bitmap) {
        // Always the same file name in the external cache, so each call overwrites the previous
        // screenshot.
        File imagePath = new File(getActivity().getExternalCacheDir(), "screenshot.png");
        FileOutputStream fos;

        try {
            fos = new FileOutputStream(imagePath);
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority must match a FileProvider declared for packageName + ".provider". The URI
        // is returned even when writing failed.
        return FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", imagePath);
    }

    /**
     * Get bello member info
     */
    protected BelloMemberInfo getMemberInfo() {
        BelloMemberInfo memberInfo = null;
        try {
            // Member info lives in the secure store under its own key; an empty value means no
            // member.
            String jsonInfoData = SecurePrefManager.getInstance(getActivity()).getSecureString("bello.member.info");
            Gson gson = new Gson();
            if (!Utils.isNullOrEmpty(jsonInfoData)) {
                memberInfo = gson.fromJson(jsonInfoData, BelloMemberInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a read or parse failure, null is returned without touching Constant.emptyText.
            return memberInfo;
        }

        try {
            if (memberInfo != null && !Utils.isNullOrEmpty(memberInfo.getUser_token())) {
                // Copies a non-empty user token into the shared static Constant.emptyText, so a
                // successful read also updates that global.
                Constant.emptyText = memberInfo.getUser_token();
            }
        } catch (Exception e) {
            // 예외 처리. -> emptyText 가 null로 할당될 수 있어 이를 미연에 처리.
        }

        return memberInfo;
    }

    /**
     * Get personalized diet items
     */
    protected ArrayList<RecipeInfo> getPersonalizedDiets(DeviceStatus deviceStatus) {
        ArrayList<RecipeInfo> dietList = null;
        try {
            // The key is per device status, matching savePersonalizedDiets. The result is null
            // when nothing is stored.
            String json = PrefManager.getInstance().getString(getActivity(), deviceStatus.name() + "_bello.personalized.diet.list", "");
            Gson gson = new Gson();
            if (!Utils.isNullOrEmpty(json)) {
                // A TypeToken keeps the generic element type, which erasure would otherwise lose,
                // so Gson builds RecipeInfo objects.
                dietList = gson.fromJson(json, new TypeToken<ArrayList<RecipeInfo>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dietList;
    }

    protected ArrayList<WorkoutVideoData> getPersonalizedExercises(DeviceStatus deviceStatus) {
        ArrayList<WorkoutVideoData> workoutVideoData = null;
        try {
            String json = PrefManager.getInstance().getString(getActivity(), deviceStatus.name() + "_bello.personalized.exercise.list", "");
            Gson gson = new Gson();
            if (!Utils.isNullOrEmpty(json)) {
                workoutVideoData = gson.fromJson(json, new TypeToken<ArrayList<WorkoutVideoData>>() {}.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workoutVideoData;
    }

    /**
     * Get recent foods
     */
    protected ArrayList<FoodInfomation> getRecentFoods(MealType mealType) {
        ArrayList<FoodInfomation> recentFoodList = null;

        try {
            // All meal types share one key; mealType is used only for logging.
            String json = PrefManager.getInstance().getString(getActivity(), "bello.intake.food.recent.list", "");
            logger.debug("getPrefRecentFoodListData : {} meal type : {}", json, mealType.name());
            Gson gson = new Gson();
            if (!Utils.isNullOrEmpty(json)) {
                recentFoodList = gson.fromJson(json, new TypeToken<ArrayList<FoodInfomation>>() {}.getType());
            }
            // Stored items are reset to RECENT and unchecked so that old selection state never
            // reappears. With no stored JSON the list is null, the loop throws, and the method
            // returns null.
            for (int i = 0; i < recentFoodList.size(); i++) {
                recentFoodList.get(i).setIntakeDescType(IntakeDescType.RECENT);
                recentFoodList.get(i).setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return recentFoodList;
    }

    protected VideoListData getVideoList(String videoCategory) {
        VideoListData videoListItem = null;
        try {
            String json = "";
            // An unknown category leaves json empty, so the method returns null.
            if ("activity".equalsIgnoreCase(videoCategory)) {
                json = PrefManager.getInstance().getString(getActivity(), "bello.activity.video.contents", "");
            } else if ( "food".equalsIgnoreCase(videoCategory)) {
                json = PrefManager.getInstance().getString(getActivity(), "bello.food.video.contents", "");
            }
            Gson gson = new Gson();
            if (!Utils.isNullOrEmpty(json)) {
                videoListItem = gson.fromJson(json, VideoListData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoListItem;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps the host activity in a field once the activity has been created.
        hostActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API service is built here, so it is available to subclasses from onCreate onward.
        initApiService();

        // Publishes this fragment as the static instance, replacing any previous fragment.
        instance = this;

        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes tracked dialogs so they do not outlive the fragment's activity window.
        dismissAllDialogs();

        if (instance != null) {
            // Clears the static handle, even when a newer fragment set it.
            instance = null;
        }

        if (apiService != null) {
            apiService = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dialogs are also closed when only the view is torn down, for example when a fragment is
        // replaced but kept on the back stack.
        dismissAllDialogs();

        if (toast != null) {
            // Dropping the toast makes the next showToast build a new one with the current
            // activity.
            toast = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String getCurrentLanguage() {
        Configuration config = getResources().getConfiguration();
        Locale systemLocale = config.locale;

        String systemLanguage = Locale.getDefault().getDisplayLanguage();
        // The returned language comes from getLocale, that is, the device's first system locale.
        return getLocale().getLanguage();
    }

    protected BelloDialog createDialog(String title, View.OnClickListener closeListener, View.OnClickListener extraListener) {
        dismissAllDialogs();
        // Closes other dialogs. The returned dialog is not stored in a field, so the caller must
        // show and dismiss it.
        if (closeListener == null) closeListener = this.cancelListener;

        return new BelloDialog(getActivity(), title, closeListener, extraListener);
    }

    protected BelloDialog createSecondaryDialog(String firstTitle, String secondTitle, View.OnClickListener firstClickListener,
                                                View.OnClickListener secondClickListener, String btnFirstText, String btnSecondText) {
        dismissAllDialogs();
        if (firstClickListener == null) firstClickListener = this.cancelListener;

        // Stored in extraDialog so that dismissAllDialogs can close it; the caller is expected to
        // call show().
        extraDialog = new BelloDialog(getActivity(), firstTitle, secondTitle, firstClickListener, secondClickListener, btnFirstText, btnSecondText);
        return extraDialog;
    }

    protected BelloContentDialog createContentDialog(int layoutResId, boolean cancelable, View.OnClickListener listener) {
        dismissAllDialogs();
        // Returns null for a non-positive layout id, so callers must check the result before using
        // it.
        if (layoutResId <= 0) return null;
        // The caller's cancelable flag is passed through; the preceding false argument is fixed
        // for every caller.
        return new BelloContentDialog(getActivity(), layoutResId, false, cancelable, listener);
    }

    /**
     * Save app initialize data
     */
    protected void saveInitializeData(AppIntializeData data) {
        if (data != null) {
            try {
                Gson gson = new Gson();
                // Mutates the passed object, filling an empty developer flag with "NO". If
                // getUserinfo() is null, the call throws and nothing is saved.
                if (Utils.isNullOrEmpty(data.getUserinfo().getIsDeveloper())) {
                    data.getUserinfo().setIsDeveloper("NO");
                }
                String jsonInitData = gson.toJson(data);
                PrefManager.getInstance().putString(getActivity(), "bello.app.initialize.data", jsonInitData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveHighLights(List<HighLight> highLightList, String mbrId, DeviceStatus deviceStatus) {
        // A null list writes nothing. The list is wrapped in HighlitInfo so that loadHighLights
        // can parse the same shape back.
        HighlitInfo info = new HighlitInfo();
        if (highLightList != null) {
            info.setHighLightList(highLightList);
            try {
                Gson gson = new Gson();
                String jsonHighLightData = gson.toJson(info);
                if (!Utils.isNullOrEmpty(jsonHighLightData)) {
                    // Uses the same member/device key format as loadHighLights, so the two must
                    // stay in sync.
                    PrefManager.getInstance().putString(getActivity(), mbrId + "_" + deviceStatus.name() + "_bello.member.highlight", jsonHighLightData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveMemberInfo(BelloMemberInfo memberInfo) {
        if (memberInfo != null) {
            // emptyText를 할당하기 위한 예외처리
            try {
                // Keeps Constant.emptyText in step with the saved token; a failure here does not
                // stop the record from being persisted.
                if (!Utils.isNullOrEmpty(memberInfo.getUser_token())) {
                    Constant.emptyText = memberInfo.getUser_token();
                }
            } catch (Exception ignored) {
            }

            try {
                Gson gson = new Gson();
                String jsonMemberInfo = gson.toJson(memberInfo);
                SecurePrefManager.getInstance(getActivity()).putSecureString("bello.member.info", jsonMemberInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Passing null clears the stored record by writing an empty string, which
            // getMemberInfo then treats as no member.
            SecurePrefManager.getInstance(getActivity()).putSecureString("bello.member.info", "");
        }
    }

    /**
     * Save personalized diet list
     */
    protected synchronized void savePersonalizedDiets(List<RecipeInfo> dietItems, DeviceStatus deviceStatus) {
        if (dietItems != null) {
            // Sorts by recipe id, descending.
            var result = dietItems.stream().sorted(Comparator.comparing(RecipeInfo::getRec_id, Comparator.reverseOrder())).collect(Collectors.toList());
                // A stable re-sort by image name, ascending with nulls last, leaves id-descending
                // order only among equal images. Example: (1,"b"), (3,"a"), (2,"a"), (4,null) end
                // up as 3, 2, 1, 4.
                result = result.stream().sorted(Comparator.comparing(RecipeInfo::getRec_image, Comparator.nullsLast(Comparator.naturalOrder()))).collect(Collectors.toList());

            try {
                Gson gson = new Gson();
                String jsonDietItems = gson.toJson(result);
                PrefManager.getInstance().putString(getActivity(), deviceStatus.name() + "_bello.personalized.diet.list", jsonDietItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
