/*
 * Onboarding screen where the user enters height and weight, through bottom-sheet pickers or by
 * prefill from Google Fit; each complete pair is written into the shared memberInfo and saved.
 * Health sync runs as a chain. checkHealthSyncPermissions first secures the activity recognition
 * permission, then runWithFitPermission secures Google Fit access, and handleRequestCode finally
 * calls loadFitBodyMetrics. Either permission step may leave the activity and come back through
 * permissionLauncher or onActivityResult, which re-enter the chain or turn sync off in memberInfo.
 * The chain starts from initUi or from a HealthSyncEvent on the EventBus, which stays registered
 * from onCreate until onDestroy.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityOnboardingStepTwoBinding;
import ohc.app.bello.enumber.GoogleFitActionRequestCode;
import ohc.app.bello.enumber.UpdateBodyInfoType;
import ohc.app.bello.enumber.WeightWaistLimit;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.healthsync.GoogleFitUtil;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloContentDialog;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.UnitConverter;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActOnboardingStepTwo
    extends BaseActivity {

  /**
   * 정보 바인드
   */
  private ActivityOnboardingStepTwoBinding binding;

  private BottomSheetDialog bottomSheetDialog;

  BelloContentDialog contentDialog2;

  private final Logger log4 = LoggerFactory.getLogger(ActOnboardingStepTwo.class);

  private BottomSheetBehavior bottomSheetBehavior;

  /**
   * True from API 29, the first level where ACTIVITY_RECOGNITION is a runtime permission; below it
   * the permission counts as already held.
   */
  private boolean isQOrLater = Build.VERSION.SDK_INT >= 29;

  /**
   * Set when the U1 click saves and moves on, and cleared only in onResume, so repeated taps
   * before this screen is shown again do nothing.
   */
  boolean isClickBusy = false;

  /**
   * Registered in a field initializer because registerForActivityResult must be called before the
   * activity is started. On grant it turns sync on, saves, and re-enters
   * checkHealthSyncPermissions, which now passes the activity check and goes on to Google Fit. On
   * denial sync is switched off and saved.
   */
  private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean isGranted) {
          if (isGranted) {
            memberInfo.setSyncHealth(true);
            memberInfo.setHealthSyncType(1);
            saveMemberInfo(memberInfo);
            checkHealthSyncPermissions(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
            log4.debug("onActivityResult: PERMISSION GRANTED");
            return;
          }

          memberInfo.setSyncHealth(false);
          saveMemberInfo(memberInfo);

          log4.debug("onActivityResult: PERMISSION DENIED");
        }
      });

  /**
   * ButterKnife routes clicks on these five ids here through the generated
   * ActOnboardingStepTwo_ViewBinding, and the switch picks the action by view id.
   */
  @OnClick({ R.id.q1, R.id.f5, R.id.r5, R.id.U1, R.id.c2 })
  public void OnClickButton(View v) {

    switch (v.getId()) {

      case R.id.q1:
        finish();
        break;

      case R.id.f5:
        showHeightPicker();
        break;

      case R.id.r5:
        showWeightPicker();
        break;

      case R.id.U1:
        // The busy flag lets only the first tap save the fields, start step three and log the
        // analytics event.
        if (!isClickBusy) {
          isClickBusy = true;
          saveUserDetailFromInputs();
          loginFromIntent();
          GAUtils.logEvent(firebaseAnalytics, "signup_fillinhtwt");
        }
        break;

      case R.id.c2:
        showLogoutDialog(false);
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request codes come from runWithFitPermission, which passes the ordinal of a
    // GoogleFitActionRequestCode, so values()[requestCode] maps an OK result back to that action;
    // for example, UPDATE_AND_READ_DATA leads to loadFitBodyMetrics.
    if (resultCode == RESULT_OK) {
      log4.debug("onActivityResult request code :{}", requestCode);
      handleRequestCode(GoogleFitActionRequestCode.values()[requestCode]);
    } else if (resultCode == RESULT_CANCELED) {
      // Cancelling the Google Fit consent for the read action turns health sync off; other
      // cancelled codes leave memberInfo unchanged.
      if (requestCode == GoogleFitActionRequestCode.UPDATE_AND_READ_DATA.ordinal()) {
        memberInfo.setSyncHealth(false);
        saveMemberInfo(memberInfo);
        log4.debug("onActivityResult request code :{}", requestCode);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Tools.applyStatusBarStyle(this);

    binding = ActivityOnboardingStepTwoBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);

    // Bound after setContentView because ButterKnife looks the views up in the window's decor
    // view.
    ButterKnife.bind(this);

    // Registration lets onEvent receive HealthSyncEvent; onDestroy undoes it.
    EventBus.getDefault().register(this);

    initUi();
    initApi();
  }

  private boolean hasActivityRecognitionPermission() {
    // Below API 29 there is no runtime grant, so the check short-circuits to true.
    return !isQOrLater ||
           ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
  }

  private void requestActivityRecognitionPermission(GoogleFitActionRequestCode requestCode) {
    permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION);
  }

  // region UI 초기화
  private void initUi() {
    Tools.applyStatusBarStyle(this);

    // Both toolbar and container are padded by the status bar height so their content starts below
    // it.
    binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
    binding.container.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

    binding.toolbar.progressBar.setProgress(5);
    bottomSheetBehavior = BottomSheetBehavior.from(binding.frame);

    // memberInfo must be loaded here, before the sync branch below and before any picker or save
    // reads it.
    memberInfo = getMemberInfo2();
    updateUserStage("STEP_PHYSICAL_INFO");

    // Users without sync get the prompt from showSyncHealthDialog; users already syncing go
    // straight into the permission chain.
    if (!memberInfo.isSyncHealth()) {
      showSyncHealthDialog();
    } else {
      checkHealthSyncPermissions(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
    }

  }

  private void initApi() {

  }

  // endregion

  // region 구글 피트니스 세팅 (체중, 신장)
  private void loadFitBodyMetrics() {

    // The listener runs when the Google Fit read finishes, and it fills the fields from inside the
    // callback.
    GoogleFitUtil.readWeightAndHeight(ActOnboardingStepTwo.this, DateUtil.getTimeWithOffset(-3), DateUtil.getNow(),
            new OnCompleteListener<DataReadResponse>() {
              @Override
              public void onComplete(Task<DataReadResponse> response) {
                if (response.isSuccessful() && response.getResult() != null) {
                  DataReadResponse result = response.getResult();

                  float resultWeight = 0.0f;
                  float resultHeight = 0.0f;

                  // Each inner loop overwrites its result, so the last data point of each type
                  // across all buckets wins; a result of 0 means no value was found.
                  for (Bucket bucket : result.getBuckets()) {

                    for (DataSet dataSet : bucket.getDataSets()) {

                      if (dataSet.getDataType().equals(DataType.TYPE_WEIGHT)) {
                        for (DataPoint dp : dataSet.getDataPoints()) {
                          JSONObject json = new JSONObject();
                          resultWeight = dp.getValue(Field.FIELD_WEIGHT).asFloat();
                        }

                      } else if (dataSet.getDataType().equals(DataType.TYPE_HEIGHT)) {
                        for (DataPoint dp : dataSet.getDataPoints()) {
                          JSONObject json = new JSONObject();
                          resultHeight = dp.getValue(Field.FIELD_HEIGHT).asFloat();
                        }
                      }

                    }

                  }

                  if (resultWeight > 0.0f) {
                    // Locale.US keeps a dot decimal separator, so 72.46 is shown as "72.5"
                    // followed by the X0 string.
                    binding.secondInput.setText(String.format(Locale.US, "%.1f %s", resultWeight, getString(R.string.X0)));
                    updateWarningVisibility(String.format("%.1f", resultWeight), getString(R.string.X0), UpdateBodyInfoType.WEIGHT, binding.secondText);
                  }

                  if (resultHeight > 0.0f) {
                    try {
                      // Google Fit stores height in metres, so a reading of 1.72 is converted
                      // before display and becomes "172.0" followed by the Q0 string.
                      binding.firstInput.setText(String.format(Locale.US, "%.1f %s",
                          UnitConverter.convert(resultHeight, UnitConverter.Unit.METRE, UnitConverter.Unit.CENTIMETER), getString(R.string.Q0)));

                      updateWarningVisibility(String.format("%.1f", UnitConverter.convert(resultHeight, UnitConverter.Unit.METRE, UnitConverter.Unit.CENTIMETER)),
                              getString(R.string.Q0), UpdateBodyInfoType.HEIGHT, binding.firstText);

                    } catch (UnitConverter.IncompatibleUnitTypesException e) {
                      e.printStackTrace();
                    }
                  }

                  // When at least one value was filled, validation saves memberInfo and enables
                  // Next only if both fields now hold text.
                  if (resultWeight > 0.0f || resultHeight > 0.0f) {
                    validateAndSaveInputs();
                  }

                } else {
                  log4.error("Error reading data: {}", response.getException().getMessage());
                }
              }
            }
    );
  }

  /**
   * Runs the desired method, either by launching the Google Fit permission
   * request or by directly calling the desired method e.g. if permission
   * was already granted.
   */
  private void runWithFitPermission(final GoogleFitActionRequestCode resultCode) {
    if (!hasFitPermission()) {
      // The ordinal doubles as the request code so onActivityResult can map the consent result
      // back to this action.
      GoogleSignIn.requestPermissions(this, resultCode.ordinal(), getGoogleAccount(), GoogleFitUtil.buildFitnessOptions());
    } else {
      handleRequestCode(resultCode);
    }
  }

  /**
   * Passes the e-mail and credential from the intent to the config manager.
   */
  private void loginFromIntent() {
    ConfigManager.startOnboardingStepThree(true, getIntent().getStringExtra("Bello.User.Email"),
        getIntent().getStringExtra("Bello.User.Credencial"));
  }

  /**
   * Checks if the application has the needed Google Fit permissions, i.e.
   * whether or not the user has granted us access to their Google Fit data.
   * e.g. weight, height, etc.
   */
  private boolean hasFitPermission() {
    return GoogleSignIn.hasPermissions(
            getGoogleAccount(),
            GoogleFitUtil.buildFitnessOptions()
    );
  }

  /**
   * Gets the Google account used with the Google Fit options.
   *
   * @return The Google account for the Google Fit extension.
   */
  private GoogleSignInAccount getGoogleAccount() {
    return GoogleSignIn.getAccountForExtension(this, GoogleFitUtil.buildFitnessOptions());
  }

  /**
   * Runs the action that belongs to the given request code.
   *
   * @param requestCode A unique request code, used to determine which action
   *                    triggered a login request.
   */
  private void handleRequestCode(final GoogleFitActionRequestCode requestCode) {

    // Only UPDATE_AND_READ_DATA has an action; every other code is ignored.
    switch (requestCode) {
      case UPDATE_AND_READ_DATA:
        loadFitBodyMetrics();
        break;
      default:
        break;
    }

  }

  private void showHeightPicker() {

    // The current field text is handed to the picker as its starting value. The dialog is kept in
    // bottomSheetDialog so that onSaved and onDestroy can dismiss it.
    bottomSheetDialog = BottomSheetManager.getInstance().createHeightPickerDialog(this, bottomSheetBehavior, binding.firstInput.getText().toString(),
        new BottomSheetManager.OnSaveClickListener() {
          @Override
          public void onSaved(View v, String result) {
            binding.firstInput.setText(result);
            bottomSheetDialog.dismiss();
            // Validating after each save enables Next once both fields are set.
            validateAndSaveInputs();
          }
        }, true, binding.firstText);
    bottomSheetDialog.show();
  }

  private void showSexPicker() {
    bottomSheetDialog = BottomSheetManager.getInstance().createWaistSizeChartDialog(this, bottomSheetBehavior, memberInfo.getUserDetail().getUser_sex(),
        new BottomSheetManager.OnSaveClickListener() {
          @Override
          public void onSaved(View v, String result) {
            bottomSheetDialog.dismiss();
          }
        });

    bottomSheetDialog.show();
  }

  private void showWeightPicker() {

    // Same flow as the height picker, with the user's sex passed to the picker as well.
    bottomSheetDialog = BottomSheetManager.getInstance().createWeightPickerDialog(this, bottomSheetBehavior, binding.secondInput.getText().toString(),
        new BottomSheetManager.OnSaveClickListener() {
          @Override
          public void onSaved(View v, String result) {
            binding.secondInput.setText(result);
            bottomSheetDialog.dismiss();
            validateAndSaveInputs();
          }
        }, true, binding.secondText, memberInfo.getUserDetail().getUser_sex());
    bottomSheetDialog.show();
  }

  private void setNextButtonEnabled(boolean enabled) {
    binding.nextButton.setEnabled(enabled);
  }

  /**
   * Shows tv when the value, after conversion for the Z0, U0 and R0 units, lies at or beyond a
   * sex-specific limit, and hides it otherwise. Nothing changes when the stored user detail is
   * null or when parsing throws, because the exception is caught.
   */
  private void updateWarningVisibility(String valueStr, String unit, UpdateBodyInfoType type, TextView tv) {
    double value = 0.0;
    WeightWaistLimit limitInfo = WeightWaistLimit.WEIGHT_M;

    BelloUserDetail userDetail = Utils.loadMemberInfo(this).getUserDetail();

    if (userDetail != null) {
      try {

        double valueImp1 = 0.0;
        double valueImp2 = 0.0;
        // Feet-and-inches text arrives as "ft,in", the form saveUserDetailFromInputs stores; "5,7"
        // splits into 5 and 7.
        if (getString(R.string.R0).equalsIgnoreCase(unit)) {
          String[] ary = valueStr.split(",");
          valueImp1 = Double.parseDouble(ary[0]);
          valueImp2 = Double.parseDouble(ary[1]);
        } else {
          value = Double.parseDouble(valueStr);
        }

        // Any sex other than "M" (case-insensitive), null included, uses the female limits; a type
        // outside the three keeps the WEIGHT_M default.
        if ("M".equalsIgnoreCase(userDetail.getUser_sex())) {
          if (type == UpdateBodyInfoType.WEIGHT) {
            limitInfo = WeightWaistLimit.WEIGHT_M;
          } else if (type == UpdateBodyInfoType.WAIST) {
            limitInfo = WeightWaistLimit.WAIST_M;
          } else if (type == UpdateBodyInfoType.HEIGHT) {
            limitInfo = WeightWaistLimit.HEIGHT_M;
          }
        } else {
          if (type == UpdateBodyInfoType.WEIGHT) {
            limitInfo = WeightWaistLimit.WEIGHT_F;
          } else if (type == UpdateBodyInfoType.WAIST) {
            limitInfo = WeightWaistLimit.WAIST_F;
          } else if (type == UpdateBodyInfoType.HEIGHT) {
            limitInfo = WeightWaistLimit.HEIGHT_F;
          }
        }

        // Z0 values are converted from pounds and U0 values from inches. For R0 the feet and inch
        // parts are converted to centimetres separately and then summed. Any other unit is
        // compared as entered.
        if (getString(R.string.Z0).equalsIgnoreCase(unit)) {
          value = UnitConverter.convert(value, UnitConverter.Unit.POUND, UnitConverter.Unit.KILOGRAM);
        } else if (getString(R.string.U0).equalsIgnoreCase(unit)) {
          value = UnitConverter.convert(value, UnitConverter.Unit.INCH, UnitConverter.Unit.CENTIMETER);
        }  else if (getString(R.string.R0).equalsIgnoreCase(unit)) {
          double ft = UnitConverter.convert(valueImp1, UnitConverter.Unit.FOOT, UnitConverter.Unit.CENTIMETER);
          double inch = UnitConverter.convert(valueImp2, UnitConverter.Unit.INCH, UnitConverter.Unit.CENTIMETER);
          value = (ft + inch);
        }

        log4.debug("##DEV##limit info : {}, 적용된 value : {}", limitInfo, value);

        // Both bounds are inclusive: a value equal to getMin() or getMax() also shows the warning.
        if (value <= limitInfo.getMin()) {
          tv.setVisibility(View.VISIBLE);
        } else if (value >= limitInfo.getMax()) {
          tv.setVisibility(View.VISIBLE);
        } else {
          tv.setVisibility(View.GONE);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * requestCode is only logged and passed on to the permission request; the granted path continues
   * with UPDATE_AND_READ_DATA.
   */
  private void checkHealthSyncPermissions(GoogleFitActionRequestCode requestCode) {
    log4.debug("### Health sync checkPermissionsAndRun permission Request {}###", requestCode);
    // 액티비티 권한체크
    if (hasActivityRecognitionPermission()) {
      runWithFitPermission(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
    } else {
      // - 액티비티 권한 필요
      // - Q 이상일 경우 , 권한 컨펌창 띄운다.

      log4.debug("### Health sync checkPermissionsAndRun permission Request requestCode : {}###",
          ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACTIVITY_RECOGNITION));

      // shouldShowRequestPermissionRationale is false both before the first request and after a
      // permanent denial, so the stored isFirstActivityRecognition flag tells these two cases
      // apart. The first time, the code asks once; on later calls it falls through to the settings
      // dialog or turns sync off.
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACTIVITY_RECOGNITION)) {
        requestActivityRecognitionPermission(requestCode);
      } else if (memberInfo.isFirstActivityRecognition()) {
        // The flag is cleared and saved before launching, so a later denial is not taken for a
        // first request.
        memberInfo.setFirstActivityRecognition(false);
        saveMemberInfo(memberInfo);
        requestActivityRecognitionPermission(requestCode);
      } else {
        // isFirstSyncGoogleHealth decides whether the dialog pointing to system settings is shown;
        // otherwise sync is simply switched off.
        if (memberInfo.isFirstSyncGoogleHealth()) {
          contentDialog2 = createCancelableContentDialog(R.layout.B1, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
          });

          contentDialog2.show();

          Button btn_not_settings = (Button) contentDialog2.findViewById(R.id.N1);
          Button btn_settings = (Button) contentDialog2.findViewById(R.id.v2);
          btn_not_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Declining turns sync off only while the permission is still missing.
              if (!hasActivityRecognitionPermission()) {
                memberInfo.setSyncHealth(false);
                saveMemberInfo(memberInfo);
              }
              contentDialog2.dismiss();
            }
          });
          btn_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              contentDialog2.dismiss();
              // Opens this app's system details page, where the user can grant activity
              // recognition by hand.
              Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                  Uri.parse("package:" + getPackageName()));
              intent.addCategory(Intent.CATEGORY_DEFAULT);
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              startActivity(intent);
            }
          });

          // Cancelling the dialog follows the same rule as the N1 button.
          contentDialog2.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              if (!hasActivityRecognitionPermission()) {
                memberInfo.setSyncHealth(false);
                saveMemberInfo(memberInfo);
              }
            }
          });

        } else {
          memberInfo.setSyncHealth(false);
          saveMemberInfo(memberInfo);
        }

      }
    }
  }

  private void validateAndSaveInputs() {

    // If either field is empty, Next is disabled and nothing is saved; only when both hold text is
    // memberInfo updated and Next enabled.
    if (Utils.isNullOrEmpty(binding.firstInput.getText().toString().trim())) {
      setNextButtonEnabled(false);
      return;
    }

    if (Utils.isNullOrEmpty(binding.secondInput.getText().toString())) {
      setNextButtonEnabled(false);
      return;
    }

    saveUserDetailFromInputs();
    setNextButtonEnabled(true);
  }

  private void saveUserDetailFromInputs() {
    // Nothing is saved when memberInfo has no user detail.
    if (memberInfo.getUserDetail() != null) {
      // The height unit is decided only by whether the text contains the cm unit the picker
      // writes. Any other text is treated as feet and inches.
      boolean isHeightCm = binding.firstInput.getText().toString().indexOf(getString(R.string.Q0)) > -1;
      memberInfo.getUserDetail().setHeight_unit(getString(isHeightCm ? R.string.Q0 : R.string.R0));
      // In cm mode the number characters are kept and the locale's decimal separator becomes a
      // dot. Otherwise R0 becomes a comma, U0 is dropped and whitespace removed, which gives the
      // "ft,in" form that updateWarningVisibility splits.
      memberInfo.getUserDetail().setHeight_value(
          isHeightCm ?
              Utils.keepNumberChars(binding.firstInput.getText().toString()).replace(Utils.getDecimalSeparator() + "", ".") :
              Utils.removeWhitespace(binding.firstInput.getText().toString().replace(getString(R.string.R0), ",").replace(getString(R.string.U0), "")));
      // The weight unit is whatever text remains after digits and the separator are stripped; the
      // value follows the same separator-to-dot rule as height.
      memberInfo.getUserDetail().setWeight_unit(Utils.removeDigitsAndSeparator(binding.secondInput.getText().toString()));
      memberInfo.getUserDetail().setWeight_value(
          Utils.keepNumberChars(binding.secondInput.getText().toString()).replace(Utils.getDecimalSeparator() + "", "."));

      saveMemberInfo(memberInfo);
    }
  }

  // endregion

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Matches the register in onCreate, so the bus no longer holds this activity.
    EventBus.getDefault().unregister(this);

    // Open dialogs are dismissed so they do not outlive the destroyed activity's window.
    if (bottomSheetDialog != null) {
      bottomSheetDialog.dismiss();
      bottomSheetDialog = null;
    }

    if (contentDialog2 != null) {
      contentDialog2.dismiss();
      contentDialog2 = null;
    }
  }

  // region 2-5.이벤트 핸들러
  @Subscribe (threadMode = ThreadMode.MAIN)
  public void onEvent(final HealthSyncEvent resp) {
    // Only SYNC_REQ restarts the permission chain; null events and other sync types are ignored.
    if (resp == null) {
      return;
    }

    if (resp.getSyncType() == HealthSyncEvent.SyncType.SYNC_REQ) {
      checkHealthSyncPermissions(GoogleFitActionRequestCode.UPDATE_AND_READ_DATA);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Returning to this screen re-enables the U1 action guarded in OnClickButton.
    isClickBusy = false;
  }

}
