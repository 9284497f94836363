/*
 * Runs the app's launch screen and decides where the user goes next. onCreate checks the network,
 * then initViews sets up shared state and initApi picks a start path: a static screen, the intro
 * animation, or an app-version check. A passed version check leads through proceedNextStep and
 * checkLoginStatus to fetchTermsInfo, and then runStep(START_USER_CHECK_STATUS) sends the user to
 * merge, terms, device-connect or home screens. Each of these steps is a network callback or a 1.5
 * s timer, and they share memberInfo2, fromNotification and welcomeShown. When the splash
 * CountTimer finishes it reveals the landing buttons and launches the welcome wizard once. A
 * CombackSplashEvent of type "FROM_WIZARD" restarts the flow at the version check.
 */
package ohc.app.bello.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.UUID;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivitySplashBinding;
import ohc.app.bello.enumber.ReminderCatType;
import ohc.app.bello.enumber.ReminderType;
import ohc.app.bello.event.CombackSplashEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.common.ResponseCheckVersion;
import ohc.app.bello.net.model.user.ResUserExists;
import ohc.app.bello.net.model.user.ResponseTermsInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.BelloCountTimer;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActSplash extends BaseActivity {

    /**
     * Steps that runStep performs after its 1.5 s delay: NEXT_STEP goes to proceedNextStep, ANI_BG
     * runs the background cross-fade, and START_USER_CHECK_STATUS routes the user by the stored
     * terms info.
     */
    public enum EnumSplash {
        NEXT_STEP, START_USER_CHECK_STATUS, ANI_BG
    }

    private final Logger logger = LoggerFactory.getLogger(ActSplash.class);
    private static final String TAG = "ActSplash";

    private ActivitySplashBinding binding;

    protected static final String DEVICE_ID_FILE = "device_id.xml";
    protected static final String DEVICE_ID_KEY = "device_id";
    protected static volatile UUID deviceId = null;

    /**
     * Set once in initApi from isNotificationIntent. proceedNextStep reads it to open login
     * directly, and START_USER_CHECK_STATUS reads it to skip the device-connect prompt.
     */
    boolean fromNotification = false;
    boolean skipIntro = false;

    /**
     * Created only in initViews, which runs only when the network checks in onCreate pass. That is
     * why startAnimationThenNext and onDestroy test it for null.
     */
    private CountTimer splashTimer;

    /**
     * Replaced by each runStep call, so onDestroy cancels only the timer from the latest call.
     */
    private BelloCountTimer animTimer;

    // 회원 정보
    private BelloMemberInfo memberInfo2;
    /**
     * Loaded from the "bello.show.welcome.page" preference in initApi. CountTimer sets it to true
     * in memory only, so within this activity instance the wizard opens at most once. The
     * preference itself is not written here.
     */
    private boolean welcomeShown;

    @SuppressLint("NewApi")
    public class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            binding.secondLayout.setVisibility(View.VISIBLE);
            Tools.fadeView(true, binding.firstButton, 1000);
            Tools.fadeView(true, binding.secondButton, 1000);

            if (!welcomeShown) {
                welcomeShown = true;
                goWelcomeWizard();
            }
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity is started. Only a RESULT_OK from the wizard leads to the notification
     * permission request; any other result does nothing.
     */
    ActivityResultLauncher<Intent> wizardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @SuppressLint("NewApi")
        @Override
        public void onActivityResult(@NonNull ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                requestNotificationPermission();
            }
        }
    });

    private void showDelayedAnimation() {
        // Waits 2000 ms on the main looper, then fades out relativeLayout over 100 ms and fades in
        // the third and second layouts over 400 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Tools.fadeView(false, binding.relativeLayout, 100);
                Tools.fadeView(true, binding.thirdLayout, 400);
                Tools.fadeView(true, binding.secondLayout, 400);
                Tools.setStatusBarColor(ActSplash.this, R.color.A2);
            }
        }, 2000);
    }

    private boolean isNotificationIntent() {
        // An activity relaunched from Recents gets its old intent back, extras included. Such
        // launches therefore never count as notification launches, even if the extra is still set.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            logger.debug("dev ### getCheckNotiIntent : history access");
            return false;
        }

        return getIntent().getBooleanExtra("ohc.app.bello.notification_alarms", false);
    }

    private void fetchFcmToken() {
        // The listener is scoped to this activity, so it is dropped if the activity stops before
        // the token arrives. The token is stored under "bello.push.fcm.token" and failures are not
        // handled.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this,  new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        Log.i("newToken", newToken);
                        PrefManager.getInstance().putString(getApplicationContext(), "bello.push.fcm.token", newToken);
                    }
                });
    }

    /**
     * Starts signup or login on top of the splash without finishing it.
     */
    private void goSignupOrLogin(boolean isSignUp) {
        if (isSignUp) {
            Intent intent = new Intent(ActSplash.this, ActSignup.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(ActSplash.this, ActLogin.class);
            startActivity(intent);
        }
    }

    private void goWelcomeWizard() {
        Intent intent = new Intent(ActSplash.this, ActWelcomeWizard.class);
        wizardLauncher.launch(intent);
    }

    /**
     * When Constant.placeholderText is null or empty, the token check is skipped and the landing
     * animation runs. A notification launch also opens login right away. Otherwise
     * checkLoginStatus verifies the session on the server.
     */
    private void proceedNextStep() {
        if (Utils.isNullOrEmpty(Constant.placeholderText)) {
            if (fromNotification) {
                startAnimationThenNext();
                goSignupOrLogin(false);
                return;
            }

            startAnimationThenNext();

        }
        else {
            checkLoginStatus();
        }
    }

    /**
     * Must run before initApi, because the initApi paths use splashTimer and the version-check
     * response reads memberInfo2.
     */
    private void initViews() {
        Tools.applyStatusBarStyle(this);

        memberInfo2 = getMemberInfo2();
        splashTimer = new CountTimer(1500, 500);

        // The title text is shown only in debug builds.
        if (Constant.isDebugBuild()) {
            binding.titleText.setVisibility(View.VISIBLE);
        }

        // Both Constant state flags are reset on every splash start.
        Constant.stateFlagPrimary = false;
        Constant.stateFlagSecondary = false;
    }

    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) onward, so
        // older devices return without asking.
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel < Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        if (apiLevel >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withActivity(this).withPermission(Manifest.permission.POST_NOTIFICATIONS).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    logger.debug("dev ### onPermissionGranted ::");
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    logger.debug("dev ### onPermissionDenied ::");
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // Continues straight to the system dialog instead of showing a custom
                    // rationale. Granting or denying the permission is only logged.
                    token.continuePermissionRequest();
                }
            }).check();
        }
    }

    // 시작 때 애니메이션을 실행하지 않도록 함
    private void showSplashWithoutAnimation() {
        // Zero-length fades jump to the end state of ANI_BG and also reveal the buttons and
        // firstLayout. No timer starts here, so neither the wizard nor any routing follows.
        Tools.fadeView(false, binding.relativeLayout, 0);
        Tools.fadeView(true, binding.thirdLayout, 0);
        Tools.fadeView(true, binding.secondLayout, 0);
        Tools.setStatusBarColor(this, R.color.A2);

        binding.secondLayout.setVisibility(View.VISIBLE);
        Tools.fadeView(true, binding.firstButton, 0);
        Tools.fadeView(true, binding.secondButton, 0);
        Tools.fadeView(true, binding.firstLayout, 0);
    }

    private void runStep(EnumSplash step) {
        // Each call builds a new 1500 ms timer and acts only in onFinish on the captured step. For
        // example, startAnimationThenNext at t=0 starts this timer and splashTimer together, so
        // the ANI_BG fade and the button reveal both fire at about t=1.5 s.
        animTimer = new BelloCountTimer(1500, 500, new BelloCountTimer.Callback() {
            @Override
            public void onFinish() {
                switch (step) {
                    case NEXT_STEP:
                        proceedNextStep();
                        break;

                    case ANI_BG:
                        Tools.fadeView(false, binding.relativeLayout, 100);
                        Tools.fadeView(true, binding.thirdLayout, 300);
                        Tools.fadeView(true, binding.secondLayout, 300);
                        Tools.fadeView(true, binding.firstLayout, 300);
                        Tools.setStatusBarColor(ActSplash.this, R.color.A2);

                        // Asks for the permission here only when the welcome page was already
                        // shown. On a first run the request comes from the wizard result instead.
                        if (PrefManager.getInstance().getBoolean(ActSplash.this, "bello.show.welcome.page", false)) {
                            requestNotificationPermission();
                        }


                        break;

                    case START_USER_CHECK_STATUS:
                        // Reloads member info through getMemberInfo2, after fetchTermsInfo has
                        // saved the new terms info. The checks below run in a fixed order and the
                        // first match wins.
                        memberInfo2 = getMemberInfo2();

                        // Example: check_merge "Y" and check_terms "N" with an empty terms_require
                        // lead to startAgreementTerms(false, "", ""). With a non-empty
                        // terms_require the list goes to startAgreementTermsOthers instead.
                        if ("N".equals(memberInfo2.getTermsInfo().getCheck_merge())) {
                            ConfigManager.startMergeUserData(false, memberInfo2.getEmail(), "");
                            return;
                        }

                        if ("N".equals(memberInfo2.getTermsInfo().getCheck_terms())) {

                            if (Utils.isNullOrEmpty(memberInfo2.getTermsInfo().getTerms_require())) {
                                ConfigManager.startAgreementTerms(false, "", "");
                                return;
                            }

                            ConfigManager.startAgreementTermsOthers(memberInfo2.getTermsInfo().getTerms_require());
                            return;
                        }

                        if ("NA".equals(memberInfo2.getTermsInfo().getCheck_measure())) {
                            ConfigManager.startConnectDeviceFromSignUp(true, false);
                            return;
                        }

                        // A check_measure of "Y" or "N" with no Bello or Piglet result prompts
                        // device connection. Notification launches skip this prompt and fall
                        // through to home.
                        if (!fromNotification && memberInfo2.getBelloResult() == null && memberInfo2.getPigletResult() == null && ("Y".equals(memberInfo2.getTermsInfo().getCheck_measure()) || "N".equals(memberInfo2.getTermsInfo().getCheck_measure()))) {
                            ConfigManager.startConnectDeviceFromSignUp(false, true);
                            return;
                        }

                        // This is the only branch here that finishes the splash. The other
                        // branches leave it on the back stack.
                        ConfigManager.startBelloHome(memberInfo2.getTermsInfo().getDevice_status());
                        finish();
                        break;
                }
            }

            @Override
            public void onTick() {

            }
        });

        animTimer.start();
    }

    private void checkLoginStatus() {
        // A failed call or a null body drops to the landing animation. Result code 0 fetches terms
        // info using the member's auth type. Code -2 clears the session before the animation. Any
        // other code clears the session, runs the animation and also shows the server's alert.
        apiService.checkToken().enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                dismissProgress();
                call.cancel();

                startAnimationThenNext();

                logger.debug("dev ### onFailure : {}",t.getMessage());
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                ResBaseItem resBaseItem = response.body();

                if (resBaseItem == null) {
                    startAnimationThenNext();
                    return;
                }

                if (resBaseItem.getResult_code() == 0) {
                    if (response.body().getResult_code() == 0) {
                        fetchTermsInfo(memberInfo2.getAuth_type());
                    }
                    else {
                        startAnimationThenNext();
                    }

                } else if (-2 == response.body().getResult_code()) {
                    clearSession();
                    startAnimationThenNext();

                } else {
                    clearSession();
                    startAnimationThenNext();
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    private void checkAppVersion() {
        // Sends the platform tag "Bello_a" and the installed version name. app_status 0 offers an
        // optional update, -1 shows a dialog with only the store button, and any other status
        // continues to NEXT_STEP.
        apiService.checkAppVersion("Bello_a", Constant.getVersionName(this)).enqueue(new Callback<ResponseCheckVersion>() {
            @Override
            public void onFailure(Call<ResponseCheckVersion> call, Throwable t) {
                dismissProgress();
                call.cancel();

                startAnimationThenNext();

                logger.debug("onFailure : {}",t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCheckVersion> call, Response<ResponseCheckVersion> response) {
                dismissProgress();
                ResBaseItem resBaseItem = response.body();

                if (resBaseItem == null) {
                    startAnimationThenNext();
                    return;
                }

                if (resBaseItem.getResult_code() == 0) {
                    final ResponseCheckVersion versionInfo = response.body();

                    // 업데이트를 취소한 버전인지 확인
                    boolean cancled = false;

                    // An update counts as declined only when the stored app_version equals the
                    // installed version and the cancel flag is set. Example: declining on version
                    // A stores A. Later launches on A skip the dialog, but after an update to B
                    // the versions differ and the dialog can show again.
                    if (!Utils.isNullOrEmpty(memberInfo2.getApp_version()) &&
                            Constant.getVersionName(ActSplash.this).equals(memberInfo2.getApp_version()) &&
                            memberInfo2.isCancled()) {
                        cancled = true;
                    }

                    String message = versionInfo.getVersion_message();
                    if (Utils.isNullOrEmpty(message)) {
                        message = getStringSafe(R.string.r1);
                    }

                    if ((response.body().getApp_status() == 0) && !cancled) {
                        alertDialog = createConfirmDialog(getStringSafe(R.string.yi), message,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Records the decline against the current version before
                                        // the flow continues, so the same version does not prompt
                                        // again.
                                        memberInfo2.setApp_version(Constant.getVersionName(ActSplash.this));
                                        memberInfo2.setCancled(true);
                                        saveMemberInfo(memberInfo2);

                                        dismissAllDialogs();
                                        runStep(EnumSplash.NEXT_STEP);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A store link from the server takes priority, with
                                        // Constant.marketUrl as the fallback. This button never
                                        // continues the splash flow.
                                        if (!Utils.isNullOrEmpty(versionInfo.getApp_url())) {
                                            Utils.openUrl(ActSplash.this, versionInfo.getApp_url());
                                        } else {
                                            Utils.openUrl(ActSplash.this, Constant.marketUrl);
                                        }
                                    }
                                },
                                getString(R.string.X5),
                                getStringSafe(R.string.xi));

                        alertDialog.show();

                    } else {
                        // With app_status -1 the only action is opening the store, so the flow
                        // stops here.
                        if (response.body().getApp_status() == -1) {
                            showDialogWithButton(getStringSafe(R.string.yi), message,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (!Utils.isNullOrEmpty(versionInfo.getApp_url())) {
                                                Utils.openUrl(ActSplash.this, versionInfo.getApp_url());
                                            } else {
                                                Utils.openUrl(ActSplash.this, Constant.marketUrl);
                                            }
                                        }
                                    },
                                    getString(R.string.xi));
                        } else {
                            // 하위 단계 진행 >>
                            runStep(EnumSplash.NEXT_STEP);
                        }
                    }

                } else if (-2 == response.body().getResult_code()) {
                    // Result code -2 clears the session and shows the landing animation. Other
                    // non-zero codes only show an alert and stop the flow.
                    clearSession();
                    startAnimationThenNext();

                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    private void checkEmailRegistered(final String email, final String socialKey) {

        // Looks up the address with lookup type "email". Result code 0 opens login and any other
        // code shows the server alert. Failures and empty bodies end silently.
        apiService.checkUserExists(email, socialKey, "email").enqueue(new Callback<ResUserExists>() {
            @Override
            public void onFailure(Call<ResUserExists> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResUserExists> call, Response<ResUserExists> response) {
                dismissProgress();
                ResBaseItem resBaseItem = response.body();

                if (resBaseItem == null) {
                    return;
                }

                if (resBaseItem.getResult_code() == 0) {
                    if (response.body().getResult_code() == 0) {
                        ConfigManager.startLogin();

                    } else {
                        startAnimationThenNext();
                        ConfigManager.startOnboardingStepOne(true, email, socialKey);
                    }

                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    private void initApi() {
        // Hides the second layout and fades the buttons and firstLayout out instantly, so that
        // CountTimer or showSplashWithoutAnimation can reveal them later.
        binding.secondLayout.setVisibility(View.INVISIBLE);
        Tools.setStatusBarColor(this, R.color.G2);

        Tools.fadeView(false, binding.firstButton, 0);
        Tools.fadeView(false, binding.secondButton, 0);
        Tools.fadeView(false, binding.firstLayout, 0);

        Intent intent = getIntent();
        boolean fromBelloMerge = false;
        if (intent != null) {
            fromBelloMerge = intent.getBooleanExtra("Bello.From.Bello.Merge", false);
        }

        welcomeShown = PrefManager.getInstance().getBoolean(this, "bello.show.welcome.page", false);

        fromNotification = isNotificationIntent();

        boolean enterNoSplashAnimation = false;
        if (intent != null) {
            enterNoSplashAnimation = getIntent().getBooleanExtra("ohc.app.bello.enter.no.animation", false);
        }

        // The first matching case wins: a merge return shows the animation and opens login, then
        // the no-animation extra shows the static screen. Otherwise a welcome page not yet shown
        // runs the animation, which leads to the wizard through CountTimer. Example: on a first
        // run with no extras, welcomeShown is false, so the wizard opens about 1.5 s later and the
        // version check waits for the FROM_WIZARD event.
        if (!fromBelloMerge) {
            if (enterNoSplashAnimation) {
                showSplashWithoutAnimation();

            } else {
                if (!welcomeShown) {
                    startAnimationThenNext();

                } else {
                    checkAppVersion();
                }
            }
        } else {
            startAnimationThenNext();
            goSignupOrLogin(false);
        }
    }

    private void noop() {

    }

    private void sendReminderSetting() {
        // The stored time must be four digits in HHmm form, for example the default "0900", which
        // becomes "09:00". The enable flag is sent as "Y" or "N" for the SCAN_REMIND category with
        // type EASY.
        boolean scanReminder = PrefManager.getInstance().getBoolean(this, "bello.reminder.enable", false);
        String scanReminderTime = PrefManager.getInstance().getString(this, "bello.reminder.time", "0900");
        String scanReminderTypeString = "N";
        if (scanReminder) {
            scanReminderTypeString = "Y";
        }

        String hour = scanReminderTime.substring(0, 2);
        String minute = scanReminderTime.substring(2, 4);
        scanReminderTime = hour + ":" + minute;

        Call<ResBaseItem> call = apiService.updateReminder(ReminderCatType.SCAN_REMIND.name(), scanReminderTime, ReminderType.EASY.name(), scanReminderTypeString);
        call.enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                ResBaseItem resBaseItem = response.body();

                logger.debug("startSetReminder response : {}", response.body());

                if (resBaseItem == null) {
                    return;
                }

                // A success needs no action. Only non-zero result codes show an alert.
                if (resBaseItem.getResult_code() == 0) {

                } else {
                    showResponseAlert(response.body(), null, "");

                }
            }
        });
    }

    private void fetchTermsInfo(String auth_type) {
        // On success the terms info is saved into memberInfo2 before START_USER_CHECK_STATUS
        // reloads it. A failure, an empty body or a non-zero code leaves the splash with no
        // further routing.
        CommonAPICall.getInstance(ActSplash.this).requestTermsInfo(new Callback<ResponseTermsInfo>() {
            @Override
            public void onFailure(Call<ResponseTermsInfo> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseTermsInfo> call, Response<ResponseTermsInfo> response) {
                dismissProgress();
                ResBaseItem resBaseItem = response.body();

                if (resBaseItem == null) {
                    return;
                }

                if (resBaseItem.getResult_code() == 0) {
                    ResponseTermsInfo.TermsInfo termsInfo = response.body().getResult_data();

                    memberInfo2.setTermsInfo(termsInfo);
                    saveMemberInfo(memberInfo2);

                    // The reminder upload is fired without waiting for it, and routing continues
                    // at once.
                    if ("N".equals(termsInfo.getCheck_remind())) {
                        sendReminderSetting();
                    }

                    runStep(EnumSplash.START_USER_CHECK_STATUS);

                } else {
                    showResponseAlert(response.body(), null, "");

                }
            }
        }, auth_type);
    }

    private void startAnimationThenNext() {
        // Starts the ANI_BG step and the splash timer together. splashTimer is null when initViews
        // did not run.
        runStep(EnumSplash.ANI_BG);

        if (splashTimer != null) {
            splashTimer.start();
        }
    }

    @OnClick({R.id.K1, R.id.M1, R.id.Ta})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.Ta:
                ConfigManager.startPreviewBelloHome();
                break;

            case R.id.K1:
                goSignupOrLogin(true);
                GAUtils.logEvent(firebaseAnalytics, "splash_signup");
                break;

            case R.id.M1:
                goSignupOrLogin(false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Required for the @OnClick handlers. Without it the three buttons have no listeners.
        ButterKnife.bind(this);

        // Registered before the network branch, so the unconditional unregister in onDestroy
        // always has a matching registration.
        EventBus.getDefault().register(this);

        boolean showAlert = true;
        // Both network checks must pass. Otherwise a dialog is shown whose button finishes the
        // activity, and initViews and initApi never run.
        if (Utils.isNetworkConnected(this)) {
            if (checkNetworkConnection()) {
                showAlert = false;

                initViews();
                initApi();
            }
        }

        if (showAlert) {
            showTitledMessageDialog(getString(R.string.n0), getString(R.string.H0),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the timers stops their onFinish callbacks from touching the views or starting
        // screens after the activity is destroyed.
        if (splashTimer != null) {
            splashTimer.cancel();
        }

        if (animTimer != null) {
            animTimer.cancel();
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CombackSplashEvent event) {
        Log.d(TAG, "onEvent: " + event.toString());

        // Delivered on the main thread. Only the "FROM_WIZARD" type is handled, and it is the only
        // way to reach checkAppVersion other than initApi's welcome-shown branch.
        if (!Utils.isNullOrEmpty(event.getEventType()) && event.getEventType().equals("FROM_WIZARD")) {
            checkAppVersion();
        }
    }
}
