/*
 * Runs the settings screen. It shows rows that depend on the device, sends taps on listed views to
 * other screens, to logout or to a Piglet status request, and drives the health-sync switch. The
 * switch, the ACTIVITY_RECOGNITION runtime permission and memberInfo's sync flags are kept in
 * step. Turning the switch on calls showSyncHealthDialog, and a SYNC_REQ HealthSyncEvent starts
 * the permission check; the permission launcher result, onResume and OFF events then write the
 * saved flag and the switch state back. onCreate must set the binding before initViews and
 * initListeners read it, and registers with EventBus so onEvent gets events until onDestroy.
 */
package ohc.app.bello.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivitySettingsBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.GoogleFitActionRequestCode;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.event.PigletStatusDataEvent;
import ohc.app.bello.healthsync.GoogleFitUtil;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.net.model.report.ResponsePigletStatus;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloContentDialog;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActSettings extends BaseActivity {
    Logger logger = LoggerFactory.getLogger(ActSettings.class);
    private GoogleSignInClient googleSignInClient;
    private ActivitySettingsBinding binding;
    /**
     * Dialog shown once the system will no longer prompt for the permission; kept in a field so
     * its button and cancel handlers can dismiss it.
     */
    BelloContentDialog contentDialog3;

    /**
     * Computed once when the activity is constructed; ACTIVITY_RECOGNITION is a runtime permission
     * only from Android Q, so older devices skip the check entirely.
     */
    private boolean isAndroidQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Picks a route to activity-recognition access. If it is already granted, the Google Fit
     * permission request follows. If the system would show a rationale, or this is the member's
     * first attempt, the runtime prompt is launched. Otherwise the prompt can no longer appear: on
     * a first Google Health sync a dialog offers the app's system settings page, and on later
     * syncs sync is simply turned off.
     */
    private void checkHealthPermissionsAndRun(GoogleFitActionRequestCode requestCode) {
        logger.debug("### Health sync checkPermissionsAndRun permission Request {}###", requestCode);
        if (isHealthPermissionApproved()) {
            requestGoogleFitPermissions(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
        } else {
            logger.debug("### Health sync checkPermissionsAndRun permission Request requestCode : {}###" , ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACTIVITY_RECOGNITION));
            //사용자가 허용을 명시적으로 거부
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACTIVITY_RECOGNITION)) {
                requestActivityRecognitionPermission(requestCode);
            } else {
                // shouldShowRequestPermissionRationale is false both before any request and after
                // a permanent denial, so this stored flag tells them apart; it is cleared and
                // saved before launching so a later call takes the no-prompt branch.
                if (memberInfo.isFirstActivityRecognition()) {
                    memberInfo.setFirstActivityRecognition(false);
                    saveMemberInfo(memberInfo);
                    requestActivityRecognitionPermission(requestCode);
                } else {
                    if (memberInfo.isFirstSyncGoogleHealth()) {
                        contentDialog3 = createCancelableContentDialog(R.layout.B1, false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v){
                                //아무 동작도 하지 않고 다이얼로그만 닫힘
                            }
                        });
                        contentDialog3.show();

                        // The constructor's click listener does nothing, so both buttons get their
                        // real handlers here, after show().
                        Button positive = contentDialog3.findViewById(R.id.N1);
                        Button negative = contentDialog3.findViewById(R.id.v2);

                        positive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sync is turned off only if the permission is still missing, so a
                                // grant made in the meantime keeps the stored setting.
                                if(!isHealthPermissionApproved()){
                                    memberInfo.setSyncHealth(false);
                                    saveMemberInfo(memberInfo);
                                }
                                contentDialog3.dismiss();
                            }
                        });

                        negative.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                contentDialog3.dismiss();
                                // Opens this app's system details page, where the user can grant
                                // the permission by hand; onResume re-checks it when the user
                                // returns.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });

                        // Cancelling by back or an outside touch follows the same rule as the
                        // positive button: sync goes off only without permission.
                        contentDialog3.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if(!isHealthPermissionApproved()){
                                    memberInfo.setSyncHealth(false);
                                    saveMemberInfo(memberInfo);
                                }
                            }
                        });
                    } else {
                        // Not the first sync and no prompt possible, so sync is turned off without
                        // any dialog.
                        memberInfo.setSyncHealth(false);
                        saveMemberInfo(memberInfo);
                    }
                }
            }
        }
    }

    /**
     * Account scoped to GoogleFitUtil's fitness options; the same options are used both to check
     * and to request Fit permissions.
     */
    private GoogleSignInAccount getGoogleSignInAccount() {
        return GoogleSignIn.getAccountForExtension(this, GoogleFitUtil.buildFitnessOptions());
    }

    private void requestGoogleFitPermissions(GoogleFitActionRequestCode code) {
        if (this.hasGoogleFitPermissions()) {
            this.handleGoogleFitAction(code);
        } else {
            // The enum's ordinal becomes the integer request code, so each action constant maps to
            // a distinct code.
            GoogleSignIn.requestPermissions(this, code.ordinal(), this.getGoogleSignInAccount(), GoogleFitUtil.buildFitnessOptions());
        }
    }
    private void openMultiUserAccounts() {
        Intent intent = new Intent(this, ActMultiUserAccounts.class);
        startActivity(intent);
    }

    private void openHelpAndSupport() {
        Intent intent =new Intent(this, ActHelpAndSupport.class);
        startActivity(intent);
    }

    private void openPrivacyCenter() {
        Intent intent =new Intent(this, ActPrivacyCenter.class);
        startActivity(intent);
    }

    private void openPushNotification() {
        Intent intent= new Intent (this, ActPushNotification.class);
        startActivity(intent);
    }

    private void openReminder() {
        Intent intent =new Intent(this, ActReminder.class);
        startActivity(intent);
    }

    private void openSwitchModel() {
        Intent intent = new Intent(this, ActSwitchModel.class);
        startActivity(intent);
    }

    private void openUnitPreferences() {
        Intent intent = new Intent(this, ActUnitPreferences.class);
        startActivity(intent);
    }

    /**
     * The dialog is kept in the inherited alertDialog field; both buttons close every dialog
     * first, and confirming then logs out, which finishes this activity.
     */
    private void showLogoutConfirmDialog() {
        alertDialog = createConfirmDialog("", getStringSafe(R.string.fd),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllDialogs();
                        logout();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllDialogs();
                    }
                },
                getStringSafe(R.string.Ng), getStringSafe(R.string.za));
        alertDialog.show();
    }

    private boolean hasGoogleFitPermissions() {
        return GoogleSignIn.hasPermissions(this.getGoogleSignInAccount(), GoogleFitUtil.buildFitnessOptions());
    }

    private void handleGoogleFitAction(GoogleFitActionRequestCode requestCode) {
        // No further action is taken for the supported request code
        switch (requestCode) {
            case UPDATE_AND_READ_DATA:
                break;
        }
    }

    /**
     * Returns true below Android Q without any check, so callers treat older devices as permitted.
     */
    private boolean isHealthPermissionApproved(){
        logger.debug("### Health sync permissionApproved permission Request {}###", isAndroidQOrLater);
        if (isAndroidQOrLater) {
            boolean result = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED;
            logger.debug("### Health sync permissionApproved permission Request approved : {}###", result);
            return result;
        } else {
            return true;
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. A grant turns sync on with type 1 and a denial turns it off. setChecked
     * fires the switch listener only when the state changes: a denial while the switch is on runs
     * its off branch, which posts an OFF HealthSyncEvent.
     */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        // Permission is granted
                        logger.debug("sunwoo ### 권한 허용 result : {}", isGranted);
                        memberInfo.setSyncHealth(true);
                        memberInfo.setHealthSyncType(1);
                        saveMemberInfo(memberInfo);
                        logger.debug("onActivityResult: PERMISSION GRANTED");
                    } else {
                        memberInfo.setSyncHealth(false);
                        saveMemberInfo(memberInfo);
                        logger.debug("onActivityResult: PERMISSION DENIED");
                    }
                    binding.notificationSwitch.setChecked(isGranted);
                }
            }
    );

    private void requestActivityRecognitionPermission(GoogleFitActionRequestCode requestCode) {
        permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /**
     * Loads memberInfo, which initListeners and later handlers read, and builds the Google sign-in
     * client that logout uses to revoke access.
     */
    private void initViews() {
        Tools.applyStatusBarStyle(this);
        this.memberInfo = this.getMemberInfo2();

        this.googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.z1)).requestEmail().build());

        // Set before initListeners attaches the change listener, so restoring the saved state
        // triggers neither the sync dialog nor an OFF event.
        binding.notificationSwitch.setChecked(this.memberInfo.isSyncHealth());
        //Piglet 기기가 연동 되었을 경우
        if (this.memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET) {
            binding.optionRow1.setVisibility(View.VISIBLE);
            // A Piglet device adds optionRow1, so the device section reserves 188dp instead of
            // 132dp.
            binding.layoutDeviceSettings.setMinimumHeight(Tools.dpToPx( this, 188f));
        } else {
            binding.layoutDeviceSettings.setMinimumHeight(Tools.dpToPx(this, 132f));
            binding.optionRow1.setVisibility(View.GONE);
        }

        // Both use flags must equal "Y", ignoring case; then the footer names the model, "Bello 1"
        // for a PIGLET device and "Bello 2" for any other status.
        if ("Y".equalsIgnoreCase(memberInfo.getTermsInfo().getUse_bello()) && "Y".equalsIgnoreCase(memberInfo.getTermsInfo().getUse_piglet())){
            binding.optionRow8.setVisibility(View.VISIBLE);
            String model = memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET ? "Bello 1" : "Bello 2";
            binding.footerText.setText(String.format(getString(R.string.Sg), model));
        } else {
            binding.optionRow8.setVisibility(View.GONE);
        }
    }

    /**
     * revokeAccess is started without waiting for it. Sticky EventBus events and the saved member
     * are cleared and the shared placeholders reset before going to the splash screen and
     * finishing.
     */
    private void logout() {
        this.googleSignInClient.revokeAccess().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
            }
        });
        EventBus.getDefault().removeAllStickyEvents();

        //Bello app login, Google Fit login 정보 초기화
        saveMemberInfo(null);
        Constant.placeholderText = "";
        Constant.placeholderBitmap = null;
        goToSplash();
        finish();
    }

    /**
     * Both callbacks dismiss the progress indicator first. A null body, or result code 0 with no
     * data, shows the generic message; a non-zero code goes to showResponseAlert.
     */
    private void fetchPigletStatus() {
        apiService.getPigletReportStatus().enqueue(new Callback<ResponsePigletStatus>() {
            @Override
            public void onFailure(Call<ResponsePigletStatus> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponsePigletStatus> call, Response<ResponsePigletStatus> response) {
                dismissProgress();
                if (response.body() == null) {
                    showMessageDialog(getString(R.string.Kh), null);
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    if (response.body().getResult_data() != null) {
                        // Posted sticky, so subscribers that register after this point still
                        // receive the status data.
                        EventBus.getDefault().postSticky(new PigletStatusDataEvent(response.body().getResult_data()));
                        ConfigManager.startSet9BlockStepOne();
                    } else {
                        showMessageDialog(getString(R.string.Kh), null);
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    /**
     * Also sets the toolbar title and the HTML-formatted version text, which holds the app version
     * name.
     */
    private void initListeners() {
        binding.toolbar.titleText.setText(getStringSafe(R.string.Og));
        binding.versionText.setText(TextViewUtils.fromHtml(String.format(getString(R.string.Rg), Constant.getVersionName(this))));
        if (Constant.isDebugBuild()) {
            // Debug builds only: a long press writes per-email keys, setting the SPWelcome
            // never-show flag to true and its cancel count to 0, and the quality-improvement show
            // count to 1.
            binding.versionText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String neverShow = memberInfo.email + "_NEVER_SHOW";
                    String cancelCountShow = memberInfo.email + "_CANCEL_COUNT";

                    ActSettings.this.getSharedPreferences("SPWelcome", 0).edit()
                            .putBoolean(neverShow, true)
                            .putInt(cancelCountShow, 0)
                            .apply();

                    PrefManager.getInstance().putInt(ActSettings.this, memberInfo.getEmail() + "_bello.quality.improvement.show.count", 1);

                    Toast.makeText(ActSettings.this, "디버그) 웰컴 초기화 완료", 0).show();
                    return true;
                }
            });
        }

        // Unchecking saves sync off and posts an OFF event; this activity's own onEvent receives
        // it too, reloading memberInfo and setting the switch from it.
        binding.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                logger.debug("sunwoo ### switch click ");
                if (isChecked) {
                    showSyncHealthDialog();
                } else {
                    memberInfo.setSyncHealth(false);
                    saveMemberInfo(memberInfo);
                    EventBus.getDefault().post(new HealthSyncEvent(HealthSyncEvent.SyncType.OFF, HealthSyncEvent.SyncStatus.SUCCESS));
                }
            }
        });
        // The badge appears only when a firmware update was cancelled and the device is not BELLO;
        // INVISIBLE keeps its layout space.
        binding.viewFirmwareUpdateBadge.setVisibility(memberInfo.isFirmwareUpdateCancled() && memberInfo.getTermsInfo().getDevice_status() != DeviceStatus.BELLO ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Every id listed here is wired in ActSettings_ViewBinding, and a new case needs its id in
     * this annotation too. q1 finishes, H9 asks to log out, U8 fetches Piglet status, and the
     * others open screens.
     */
    @OnClick({R.id.q1, R.id.w9, R.id.Q9, R.id.C9, R.id.H9, R.id.Z9, R.id.O9, R.id.U8, R.id.V9, R.id.P9})
    public void OnClickButton(View v) {
        switch (v.getId()) {
            case R.id.C9:
                openHelpAndSupport();
                break;

            case R.id.H9:
                showLogoutConfirmDialog();
                break;

            case R.id.O9:
                openPrivacyCenter();
                break;

            case R.id.P9:
                openPushNotification();
                break;

            case R.id.Q9:
                openReminder();
                break;

            case R.id.U8:
                fetchPigletStatus();
                break;

            case R.id.V9:
                openSwitchModel();
                break;

            case R.id.Z9:
                openUnitPreferences();
                break;

            case R.id.q1:
                finish();
                break;

            case R.id.w9:
                openMultiUserAccounts();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Attaches the OnClickButton handlers through ActSettings_ViewBinding; it runs after
        // setContentView so the bound views exist.
        ButterKnife.bind(this);
        this.initViews();
        this.initListeners();
        // Registered last, so onEvent never runs before memberInfo and the listeners are set up.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch views. A null event or any other sync type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthSyncEvent event) {
        logger.debug("##JIHO##onEvent() called with: event = [" + event + "]");
        if(event != null) {
            if (event.getSyncType() == HealthSyncEvent.SyncType.SYNC_REQ) {
                checkHealthPermissionsAndRun(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
            } else if(event.getSyncType() == HealthSyncEvent.SyncType.OFF) {
                memberInfo = getMemberInfo2();
                if(binding.notificationSwitch != null) {
                    binding.notificationSwitch.setChecked(memberInfo.isSyncHealth());
                }
            }
        }
    }

    /**
     * Re-checks the permission on every return, for instance from system settings. With
     * permission, the switch state decides the saved flag; without it, both the switch and the
     * flag are forced off. Forcing a checked switch off fires its listener, which posts an OFF
     * event.
     */
    @Override
    protected void onResume() {
        super.onResume();
        memberInfo = getMemberInfo2();

        if (isHealthPermissionApproved()) {
            //권한 허용 확인 하였지만 토글이 true로 체크 된 경우만 sync 사용
            if(binding.notificationSwitch.isChecked()) {
                memberInfo.setSyncHealth(true);
                memberInfo.setHealthSyncType(1);
                saveMemberInfo(memberInfo);
                logger.debug("sunwoo ### onResume mMemberInfo : {}", memberInfo.isSyncHealth());
            } else {
                memberInfo.setSyncHealth(false);
                saveMemberInfo(memberInfo);
            }
        } else {
            binding.notificationSwitch.setChecked(false);
            memberInfo.setSyncHealth(false);
            saveMemberInfo(memberInfo);
        }
    }

}
