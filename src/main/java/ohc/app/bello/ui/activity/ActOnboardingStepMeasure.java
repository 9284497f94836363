/*
 * Runs the measurement step of a guided body scan over BLE. It takes the connected device passed
 * in the intent and checks location services, Bluetooth and runtime permissions. It then picks one
 * of two device protocols by the device name and subscribes to that device's notify
 * characteristic. Notification bytes go to the static BelloSDK instance, whose completion
 * callbacks store each spot's data in scanDataList at currentStep and move to the first spot
 * without a successful scan. When currentStep reaches the list size the results are uploaded;
 * after the server accepts them the member info is saved, BLE is torn down and a two-second timer
 * leaves for the result or home screen. The isTestMode flag, set from the device name before the
 * spot list is first built, decides which spots are listed, which UI is shown and which upload
 * path runs.
 */
package ohc.app.bello.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.android.sdk.BelloByteQueue;
import ohc.app.bello.android.sdk.BelloDevice;
import ohc.app.bello.android.sdk.BelloSDK;
import ohc.app.bello.android.sdk.enumerations.EBelloFailMessage;
import ohc.app.bello.android.sdk.libraries.BelloConvertor;
import ohc.app.bello.android.sdk.structs.BelloCalData;
import ohc.app.bello.android.sdk.structs.BelloDeviceInfo;
import ohc.app.bello.android.sdk.structs.BelloMeasureData;
import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;
import ohc.app.bello.databinding.ActivityOnboardingStepMeasureBinding;
import ohc.app.bello.databinding.RowExplainContentListBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.ScanSpots;
import ohc.app.bello.enumber.SpotGroup;
import ohc.app.bello.event.ScanResultEvent;
import ohc.app.bello.manager.Observer;
import ohc.app.bello.manager.ObserverManager;
import ohc.app.bello.model.ScanDataItem;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.common.ReqLogVo;
import ohc.app.bello.net.model.measure.BelloResult;
import ohc.app.bello.net.model.measure.ResponseBelloResult;
import ohc.app.bello.net.model.measure.ResponsePigletResult;
import ohc.app.bello.net.model.measure.ResponsePigletValidResult;
import ohc.app.bello.net.model.measure.ScanFailVo;
import ohc.app.bello.net.model.user.ResponseTermsInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloDialog;
import ohc.app.bello.ui.widget.BelloFatLevelDialog;
import ohc.app.bello.ui.widget.ProgressDialog;
import ohc.app.bello.utils.CommonUtils;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
블루투스로 연결이 된 측정기에게 데이터를 받는다. */
public class ActOnboardingStepMeasure extends BaseActivity implements Observer {

    final Logger logger = LoggerFactory.getLogger(ActOnboardingStepMeasure.class);
    /**
     * Created in initViews and started only by startScan. onDestroy cancels it, so a pending
     * onFinish cannot open another screen after this one is destroyed.
     */
    private CountTimer countTimer;

    // true면 홈에서 스캔을 시작했다는것과 같음
    private boolean fromHome = false;
    /**
     * Set from the intent extra in initViews. In the sign-up flow it also makes Bello
     * notifications be ignored while alertDialog is showing, and it switches the stop dialog to
     * the sign-up variant that offers an email link.
     */
    boolean fromSignUp = false;
    /**
     * Also read from the intent; with fromHome it hides the onboarding progress bar, and stopping
     * a scan from login clears the session and returns to the splash screen.
     */
    private boolean fromLogin = false;

    /**
     * Set by onDeviceUpdated when the device drops after the result was already saved; rescan then
     * finishes the screen instead of restarting at the first spot.
     */
    private boolean pendingFinish = false;

    /**
     * True only after the server has accepted and stored a result. It is reset whenever scan data
     * is cleared, a failure list is handled or the user steps back, and onDeviceUpdated reads it
     * to choose between a deferred finish and the disconnect dialog.
     */
    private boolean resultSaved = false;

    /**
     * Default UUIDs for notify and write calls; discoverCharacteristics overwrites all three with
     * what the connected device reports. They are static, so values found for one device stay in
     * place for later instances of this screen until discovery runs again.
     */
    private static String serviceUuid = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static String writeUuid = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    private static String notifyUuid = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * Fixed command frames kept for this protocol; only the acknowledgement and error frames below
     * are referenced in this class.
     */
    private static final byte[] startCommandBytes = new byte[]{0x49, 0x02, (byte) 0x84, (byte) 0x84, 0x42};
    private static final byte[] stopCommandBytes = new byte[]{0x49, 0x03, (byte) 0x83, 0x00, (byte) 0x83, 0x42};
    /**
     * writeAck compares what was just written against ackOkBytes and ackFailBytes to know when a
     * packet exchange has ended and the byte queue can be dropped.
     */
    private static final byte[] ackOkBytes = new byte[]{0x49, 0x03, (byte) 0x82, 0x01, (byte) 0x83, 0x42};
    private static final byte[] ackFailBytes = new byte[]{0x49, 0x03, (byte) 0x82, 0x02, (byte) 0x80, 0x42};
    /**
     * Written back whenever a Bello packet cannot be parsed or queued, just before the error is
     * reported and the retry dialog appears.
     */
    static final byte[] errorAckBytes = new byte[]{0x49, 0x02, 0x02, 0x02, 0x42};

    /**
     * Read from the intent on every onResume. The screen finishes when it is missing, and every
     * BLE call, the mode choice by device name, the upload head and onDeviceUpdated's key match
     * depend on it.
     */
    private BleDevice mBleDevice;

    private ActivityOnboardingStepMeasureBinding binding;

    /**
     * Created lazily by the first Bello notification and reused across notifications until
     * writeAck sends ackOkBytes or ackFailBytes or clearScanData runs; both reset it to null so
     * the next notification starts a fresh packet buffer.
     */
    BelloByteQueue byteQueue = null;
    private BelloFatLevelDialog fatLevelDialog = null;
    /**
     * Checked first in onBackPressed; while true every back press is ignored.
     */
    private boolean backBlocked = false;
    /**
     * Scan progress dialog owned by showProgress(boolean). dismissProgress2 and onDestroy dismiss
     * it and set it to null, so the next showProgress call builds a new one instead of reusing a
     * dismissed dialog.
     */
    private ProgressDialog progressDialog2 = null;
    /**
     * Device identity used in every upload and error report. The Bello path copies it from
     * sdk.deviceInfo when available, the test-mode path fills it in onDeviceInfo. While it is
     * null, buildRequestParams fails inside its try block and returns null, and reportScanError
     * leaves out device_info.
     */
    private BelloDeviceInfo mDeviceInfo = null;

    /**
     * Set when the user stops a scan that was started from home; CountTimer.onFinish then goes
     * home instead of opening the result screen.
     */
    private boolean goHomeAfterScan = false;

    /**
     * Requested on API 31 and above. Below that only locationPermissions are requested, and
     * location services must also be switched on before the request is made.
     */
    private String[] blePermissions = {
            //  BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions are required
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
    };

    private String[] locationPermissions = {
            //  ACCESS_FINE_LOCATION is needed for BL scanning
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Empty until the device answers the LED6 command. A reply of FAIL stores "0.0", any other
     * reply is appended after "1.", e.g. a reply of 23 gives "1.23". It is sent as charac_led6
     * only when non-empty.
     */
    private String led6Value = "";
    /**
     * Text from the SDK's device-error callback in test mode; sent as cal in every test-mode
     * request and in test-mode error reports, and stays empty when the device never sends it.
     */
    private String calibrationResult = "";

    /**
     * One entry per spot, built lazily by updateUi; index 0 is always the guide and never holds
     * scan data. Bello mode gives 3 items (guide, upper abs, lower abs); test mode gives 6 (guide,
     * right arm, left arm, right thigh, left thigh, abs).
     */
    private List<ScanDataItem> scanDataList = null;

    /**
     * Chooses the result screen in navigateToScanResult; checkPermissions sets it from the device
     * name, and BELLO stays when the name matches neither pattern.
     */
    private DeviceStatus deviceStatus = DeviceStatus.BELLO;

    /**
     * Back-press state at the guide step: the first press sets disconnecting and schedules a
     * second pass after the BLE teardown, and that pass sets measureReady so the screen is left.
     */
    private boolean measureReady = false;
    private boolean disconnecting = false;

    /**
     * Index into scanDataList: 0 is the guide, 1 to size - 1 are spots, and a value equal to size
     * means every spot is done. Completion and validation callbacks read it when they run to pick
     * the item a result is written to.
     */
    int currentStep = 0;

    /**
     * Delay before leaving after a saved result: with a 2000 ms span and a 1000 ms interval onTick
     * fires but does nothing. onFinish goes home when the user stopped a scan started from home,
     * and otherwise opens the result screen.
     */
    @SuppressLint("NewApi")
    public class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (goHomeAfterScan) {
                goToHome();
            } else {
                navigateToScanResult();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Ends the BLE session after a result is saved or a scan from home is stopped. It shows the
     * progress dialog, disconnects the device and removes this screen as an observer, so device
     * updates after this point no longer reach onDeviceUpdated. It then disconnects everything,
     * releases BleManager and starts the exit timer.
     */
    private void startScan() {
        showProgress("");
        BleManager.getInstance().disconnect(mBleDevice);
        ObserverManager.getInstance().removeObserver(this);

        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();

        // countTimer is only null before initViews has run, in which case no timer starts and the
        // screen stays.
        if (countTimer != null) countTimer.start();
    }

    /**
     * Clears the whole task so the result screen becomes the only one. DeviceStatus.PIGLET opens
     * the Piglet result screen and any other status the regular one, and the three origin flags
     * are forwarded under the same extra keys initViews read them from.
     */
    private void navigateToScanResult() {
        GAUtils.logEvent(firebaseAnalytics , "scan_complete");

        Intent intent = null;
        if(deviceStatus == DeviceStatus.PIGLET){
            intent = new Intent(this, ActPigletScanResult.class);
        }else{
            intent = new Intent(this, ActScanResult.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("Bello.From.Bello.Home", fromHome);
        intent.putExtra("Bello.From.Sign.Up", fromSignUp);
        intent.putExtra("Bello.From.Login", fromLogin);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true as soon as any characteristic of the service has the notify property; read and
     * write properties are only logged. A service with no characteristics returns false, so
     * discoverCharacteristics skips it.
     */
    private boolean hasNotifyCharacteristic(BluetoothGattService newService) {

        boolean hasDataService = false;

        for (int index = 0; index < newService.getCharacteristics().size(); index++) {
            int properties = newService.getCharacteristics().get(index).getProperties();

            if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                logger.debug("caracteristic READ UUID : {}", newService.getCharacteristics().get(index).getUuid());

            }
            if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                logger.debug("caracteristic WRITE UUID : {}", newService.getCharacteristics().get(index).getUuid());

            }
            if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                logger.debug("caracteristic NOTIFY UUID : {}", newService.getCharacteristics().get(index).getUuid());
                hasDataService = true;

            }

        }
        return hasDataService;
    }

    /**
     * Dexter errors are only logged; no dialog is shown and the measurement does not start until
     * checkPermissions runs again on the next resume.
     */
    private void onPermissionError(DexterError error) {
        logger.debug("onError() called with: error = [" + error + "]");
    }

    /*
     *  피부측정 실시하는 부위 체크 리스트
     * */
    private void buildScanList(ArrayList<SpotGroup> spotGroups) {
        // The guide is inserted at the front of the caller's list, so the first item appended is
        // always the guide at index 0. Each group then expands into one or two spots, e.g. ARM_UP
        // adds the right arm before the left. Items are appended to any existing list, and
        // updateUi only calls this while scanDataList is null.
        spotGroups.add(0, SpotGroup.SCAN_GUIDE);
        if (scanDataList == null) scanDataList = new ArrayList<>();
        for (int index = 0; index < spotGroups.size(); index++) {
            SpotGroup spotGroup = spotGroups.get(index);
            // Null groups and groups without a case here add nothing, so the list only holds the
            // spots listed in this switch.
            if (spotGroup != null) {
                switch (spotGroup) {
                    case SCAN_GUIDE:
                        scanDataList.add(new ScanDataItem(ScanSpots.SCAN_GUIDE, null, null, null, null, true));
                        break;
                    case ARM_UP:
                        scanDataList.add(new ScanDataItem(ScanSpots.ARM_UP_RIGHT, null, null, null, null, false));
                        scanDataList.add(new ScanDataItem(ScanSpots.ARM_UP_LEFT, null, null, null, null, false));
                        break;
                    case TRUNK_ABS:
                        scanDataList.add(new ScanDataItem(ScanSpots.TRUNK_ABS, null, null, null, null, false));
                        break;
                    case LEG_THIGH:
                        scanDataList.add(new ScanDataItem(ScanSpots.LEG_THIGH_RIGHT, null, null, null, null, false));
                        scanDataList.add(new ScanDataItem(ScanSpots.LEG_THIGH_LEFT, null, null, null, null, false));
                        break;
                    case TRUNK_ABS_BELLO:
                        scanDataList.add(new ScanDataItem(ScanSpots.TRUNK_ABS_UPPER, null, null, null, null, false));
                        scanDataList.add(new ScanDataItem(ScanSpots.TRUNK_ABS_LOWER, null, null, null, null, false));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The spot set depends on isTestMode at the time of the first updateUi call; checkPermissions
     * sets the flag from the device name before calling updateUi.
     */
    private void buildDefaultSpotGroups() {
        ArrayList<SpotGroup> spotGroups = new ArrayList<>();
        if(isTestMode) {
            spotGroups.add(SpotGroup.ARM_UP);
            spotGroups.add(SpotGroup.LEG_THIGH);
            spotGroups.add(SpotGroup.TRUNK_ABS);
        } else {
            spotGroups.add(SpotGroup.TRUNK_ABS_BELLO);
        }
        buildScanList(spotGroups);
    }

    final void printBytes(String msg, byte[] bytes) {
        // Each byte is masked with 0xFF before formatting so negative bytes print as two hex
        // digits, e.g. the byte -124 prints as 84 rather than a sign-extended value.
        StringBuilder stringBuilder = new StringBuilder();
        for (byte deviceInfoByte : bytes) {
            stringBuilder.append(String.format(Locale.US, " %02X", deviceInfoByte & 0x000000FF));
        }
        logger.debug("printBytes: " + stringBuilder.toString());
    }

    /**
     * Used by the retry buttons of the Bello upload failure dialogs. Every spot is marked
     * unscanned but keeps its data; the screen then finishes if the device already disconnected
     * after a saved result, otherwise it returns to the first spot, skipping the guide.
     */
    private void rescan() {
        Log.d("TAG1109", "reScan()");
        clearScanData(0);
        resultSaved = false;
        if (pendingFinish) {
            finish();
        } else {
            currentStep = 1;
            updateUi(currentStep);
        }
    }

    /**
     * Reads the origin flags from the intent, registers for device updates, creates the two-second
     * exit timer and configures BleManager. The step progress bar is shown only in the onboarding
     * flow, not when the screen is entered from home or login.
     */
    private void initViews() {
        Tools.applyStatusBarStyle(this);
        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.footer.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        // memberInfo supplies the sex used for the animations and the step, calorie and weight
        // values sent with uploads, and receives the saved result afterwards.
        memberInfo = getMemberInfo2();
        binding.toolbar.progressBar.setProgress(7);

        countTimer = new CountTimer(1000 * 2, 1000);   // 2초 후 결과창으로 강제 이동
        /* 여기서 observer 를 등록 */
        ObserverManager.getInstance().addObserver(this);
        final Intent intent = getIntent();
        fromHome = intent.getBooleanExtra("Bello.From.Bello.Home", false);
        fromSignUp = intent.getBooleanExtra("Bello.From.Sign.Up", false);
        fromLogin = intent.getBooleanExtra("Bello.From.Login", false);

        final BleManager manager = BleManager.getInstance();
        // One reconnect attempt after 5000 ms, a 10 s connect timeout and a 5 s timeout for each
        // read, write or notify operation.
        manager.init(getApplication())
                .setReConnectCount(1, 5_000)
                .setConnectOverTime(10_000)
                .setOperateTimeout(5000);
        if (fromHome || fromLogin) {
            binding.toolbar.progressBar.setVisibility(View.INVISIBLE);
        } else {
            binding.toolbar.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 연결된 기기의 서비스와 쓰기/알림 특성 UUID 를 찾는다.
     * @param bleDevice 연결된 기기
     */
    private void discoverCharacteristics(BleDevice bleDevice) {
        // A null device or a missing GATT handle shows an error and keeps the UUID fields at their
        // previous values, which the later notify and write calls then use.
        if(bleDevice == null){
            showMessageDialog("error bluetooth device is null, try again", null);
            return;
        }
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        if(gatt == null){
            showMessageDialog("error bluetooth device is null, try again", null);
            return;
        }

        // A null service list also keeps the previous UUIDs, without a dialog.
        if (gatt.getServices() == null) return;

        List<BluetoothGattService> serviceList = gatt.getServices();
        for (int i = 0; i < serviceList.size(); i++) {
            logger.debug("service UUID : {}", serviceList.get(i).getUuid());
            BluetoothGattService gattService = serviceList.get(i);
            // Every service that has a notify characteristic overwrites serviceUuid, and inside it
            // the last writable and the last notifying characteristic win. With several such
            // services, the last one in GATT order supplies all three values.
            if (hasNotifyCharacteristic(gattService)) {
                serviceUuid = gattService.getUuid().toString();
                for (int index = 0; index < gattService.getCharacteristics().size(); index++) {
                    int properties = gattService.getCharacteristics().get(index).getProperties();

                    if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                        logger.debug("caracteristic READ UUID : {}", gattService.getCharacteristics().get(index).getUuid());

                    }
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                        logger.debug("caracteristic WRITE UUID : {}", gattService.getCharacteristics().get(index).getUuid());
                        writeUuid = gattService.getCharacteristics().get(index).getUuid().toString();
                    }
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                        logger.debug("caracteristic NOTIFY UUID : {}", gattService.getCharacteristics().get(index).getUuid());
                        notifyUuid = gattService.getCharacteristics().get(index).getUuid().toString();
                    }
                    if (((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0)) {
                        logger.debug("caracteristic INDICATE UUID : {}", gattService.getCharacteristics().get(index).getUuid());
                    }
                }
            }
        }
    }

    /**
     * Non-cancelable dialog. The positive button opens this app's system settings page where
     * denied permissions can be granted; the negative one only closes dialogs. Returning to the
     * screen triggers onResume, which runs checkPermissions again.
     */
    private void showPermissionDialog(String title, String message) {
        alertDialog = createConfirmDialog(title, message, view -> {
            dismissAllDialogs();
        }, view -> {
            dismissAllDialogs();
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName())
            );
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }, getStringSafe(R.string.permission_dialog_close), getString(R.string.open_settings));
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * true shows the in-progress title with the scanning indicator; false switches to the
     * completion title and icon. A dialog that is already showing and is asked for the in-progress
     * state is left untouched, so repeated status packets during one measurement do not reset it.
     */
    final void showProgress(boolean visibility) {
        String title = getStringSafe(R.string.scan_in_progress_title);
        String message = "";
        // -1 means no icon for the in-progress state; only the completion state passes a drawable.
        int drawableIntId = -1;
        if (!visibility) {
            title = getString(R.string.scan_complete_title);
            drawableIntId = R.drawable.ic_scan_complete;
        }
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog(this, title, message, visibility, drawableIntId);
        } else if (progressDialog2.isShowing() && visibility) {
            // 계속 유지한다.
        } else {
            progressDialog2.setTitleText(title);
            progressDialog2.setMessageText(message);
            progressDialog2.showScanning(visibility);
        }
        if( progressDialog2.isShowing() == false ) {
            progressDialog2.show();
        }
    }

    /**
     * Server indices are zero-based over the spots, so + 1 skips the guide: a first failure with
     * index 2 resumes at list position 3. Only the first entry sets the step, and an empty list
     * resumes at position 1. Every failed spot is matched by ScanSpots and marked unscanned with
     * its measure text cleared.
     */
    private void handleScanFailures(List<ScanFailVo> scanFailList) {
        currentStep = 1;
        for(int index = 0; index < scanFailList.size(); index++) {
            ScanSpots scanSpot = scanFailList.get(index).getSpot();
            if(index == 0) currentStep = scanFailList.get(index).getIndex() + 1;
            for(int i = 0; i < scanDataList.size(); i++) {
                if(scanSpot == scanDataList.get(i).getSpot()) { // 갖고 있는 ADC Data를 삭제
                    scanDataList.get(i).setSuccessScan(false);
                    scanDataList.get(i).setMeasureData("");
                }
            }
        }
        resultSaved = false;
        updateUi(currentStep);
    }

    /**
     * Bello upload. The head map holds device identity plus per-spot categories, dates and spot
     * names; the data map holds the calibration under c and one Base64 string per spot under m, in
     * list order from position 1. On success the measure number is confirmed through
     * uploadBelloResult; a network failure or non-zero result code offers a retry that calls
     * rescan.
     */
    private void uploadBelloMeasure() {
        // Local time with the numeric zone offset in parentheses, formatted in the US locale so
        // digits stay ASCII.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss (Z)", Locale.US);
        HashMap<String, Object> params = new HashMap<>();
        try {
            List<String> spotList = new ArrayList<>();
            HashMap<String, Object> deviceInfo = new HashMap<>();           // Local - 스캔 기기의 아이디 및 기기정보
            deviceInfo.put("ble_id", mBleDevice.getName());
            deviceInfo.put("model", mDeviceInfo.getModel());
            deviceInfo.put("esn", mDeviceInfo.getSerial());
            deviceInfo.put("firmware", mDeviceInfo.getFirmwareVer());
            deviceInfo.put("software", Constant.getVersionName(this));
            // Position 1 is the first spot after the guide; its sweep count is reported for the
            // whole upload.
            deviceInfo.put("sweeps", scanDataList.get(1).getBelloMeasureData().sweeps);

            List<String> adcList = new ArrayList<>();                 // 각 부위에 대한 패킷 스캔값 데이터
            List<String> partList = new ArrayList<>();                      // 각 부위에 대한 정보를 담아둔다.
            List<String> dateList = new ArrayList<>();

            HashMap<String, Object> data = new HashMap<>();                 // 측정정보
            for(int index = 1; index < scanDataList.size(); index++) {  // 0번째는 guide
                ScanDataItem scanDataItem = scanDataList.get(index);
                ArrayList<Integer> byteIntList = new ArrayList<>();              // 부위별 변수의 정보를 변환하기 위한 정보
                BelloMeasureData measureData = scanDataItem.getBelloMeasureData();
                // Every packet's values are appended in order into one list, e.g. two packets of
                // 20 values give 40 ints, which are converted to bytes and encoded as one Base64
                // string for the spot.
                for (BelloDevice.BelloPacket packet : measureData.packets) {
                    int[] packetIntArr = packet.toIntArray();
                    for (int i1 : packetIntArr) {
                        byteIntList.add(i1);
                    }
                }
                partList.add(measureData.category);
                dateList.add(df.format(measureData.date));
                // Base64.DEFAULT wraps long output; removing the line separator leaves a
                // single-line string.
                String scanMeasureData = Base64.encodeToString(BelloConvertor.toByteArray(BelloConvertor.toIntArray(byteIntList)), Base64.DEFAULT)
                        .replaceAll(System.getProperty("line.separator"), "");
                adcList.add(new String(scanMeasureData.getBytes(), "UTF-8")); // 여기에서 스캔한 정보들을 조합한다.
                spotList.add(scanDataItem.getSpot().name());
            }

            deviceInfo.put("part", partList);           // Local - 스캔 각 데이터의 부위 분류
            deviceInfo.put("date_time", dateList);      // Local - 스캔 실제 날짜
            deviceInfo.put("spots", spotList);          // Local - 스캔 각 데이터의 부위 정보

            ArrayList<Integer> calIntList = new ArrayList<>();
            // Calibration packets come only from the first spot; when it has none, calIntList
            // stays empty.
            BelloCalData calData = scanDataList.get(1).getBelloCalData();
            if(calData != null) {
                for(BelloDevice.BelloPacket calPacket : calData.packets) {
                    int[] calPacketIntArr = calPacket.toIntArray();
                    for (int i1 : calPacketIntArr) {
                        calIntList.add(i1);
                    }
                }
            }

            // Base64 인코딩 하면서 CR/LF 가 삽입되는 현상을 제거하는 코드가 포함
            String calScan = Base64.encodeToString(BelloConvertor.toByteArray(BelloConvertor.toIntArray(calIntList)), Base64.DEFAULT)
                    .replaceAll(System.getProperty("line.separator"), "");
            data.put("c", new String(calScan.getBytes(), "UTF-8"));
            data.put("m", adcList);

            JSONObject deviceParams = new JSONObject(deviceInfo);

            JSONObject dataParams = new JSONObject(data);
            params.put("head", deviceParams);
            params.put("data", dataParams);
            // -1 marks a missing or non-positive value, e.g. a step delta of 0 is sent as -1.
            // Weight and its timestamp are sent only when the weight is positive, and none of
            // these keys are sent when userDetail is null.
            int totalSteps = -1;
            int totalCalories = -1;
            float latestWeight = -1;
            String latestWeightTimeDt = "";
            if (memberInfo.getUserDetail() != null) {
                totalSteps = (memberInfo.getUserDetail().getToday_step_count_delta() > 0) ? memberInfo.getUserDetail().getToday_step_count_delta() : -1;
                totalCalories = ((int) memberInfo.getUserDetail().getToday_nutrient_calories() > 0) ? (int) memberInfo.getUserDetail().getToday_nutrient_calories() : -1;
                latestWeight = (memberInfo.getUserDetail().getLatest_weight() > 0) ? memberInfo.getUserDetail().getLatest_weight() : -1;
                latestWeightTimeDt = (!Utils.isNullOrEmpty(memberInfo.getUserDetail().getLatest_weight_time_dt())) ?
                        memberInfo.getUserDetail().getLatest_weight_time_dt() : "";
                params.put(Constant.stepsAverageKeyValue,  totalSteps);
                params.put(Constant.intakeAverageKeyValue, totalCalories);
                if (latestWeight > 0) {
                    params.put(Constant.weightValueKeyValue, latestWeight);
                    params.put(Constant.weightDtKey, latestWeightTimeDt);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // 파라미터 구성 중 오류가 나도 모인 값으로 전송한다.
        apiService.addMeasure(params).enqueue(new Callback<ResponseBelloResult>() {
            @Override
            public void onFailure(Call<ResponseBelloResult> call, Throwable t) {
                // A network failure dismisses the progress dialog and offers a retry that restarts
                // from the first spot.
                dismissProgress2();
                call.cancel();
                showDialogWithButton(getStringSafe(R.string.scan_fail_title), getStringSafe(R.string.scan_fail_message),
                        view -> {
                            dismissAllDialogs();
                            rescan();
                        }, getString(R.string.scan_retry));
            }

            @Override
            public void onResponse(Call<ResponseBelloResult> call, Response<ResponseBelloResult> response) {
                dismissProgress2();
                try {
                    // Any exception while reading the body ends in the error dialog from the catch
                    // block below.
                    ResponseBelloResult result = response.body();
                    if(result.getResult_code() == 0) {
                        BelloResult belloResult = result.getResult_data();

                        // A success without result data stops here with the progress dialog
                        // already dismissed.
                        if(belloResult == null) return;
                        uploadBelloResult(belloResult, belloResult.getMeasure_no(), memberInfo.getUser_token());
                    } else {
                        showDialogWithButton(getStringSafe(R.string.scan_fail_title), getStringSafe(R.string.scan_fail_message),
                                view -> {
                                    dismissAllDialogs();
                                    rescan();
                                }, getString(R.string.scan_retry));
                        showToast(result.getError_message());
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    showMessageDialog("ERROR:[" + e.getMessage() + "]", null);
                }
            }
        });
    }

    final void reportScanError(byte[] scanBytes, String message, BelloPacketMessageError patternError) {
        // The log entry is named after the packet error kind, or the given message when there is
        // no packet error.
        ReqLogVo logVo = CommonUtils.createLogVo(this, patternError == null ? message : patternError.getError().name());
        HashMap<String, Object> meta = logVo.getMeta();
        // The raw notification bytes are attached only in Bello mode, decoded as text with the
        // platform charset.
        if(!isTestMode) {
            meta.put("scan", new String(scanBytes));
        }
        if(patternError != null) {
            meta.put("error_kind", patternError.getError());
        } else {
            meta.put("error_kind", message);
        }
        // Device info and per-spot data are added only when both the SDK and mDeviceInfo exist.
        if(sdk != null && mDeviceInfo != null) {
            if(isTestMode) {
                ArrayList<BelloMeasureData> scanDatas = new ArrayList<>();
                // Test mode reports the stored measure text of each spot, and only spots that have
                // both a date and non-empty text, so unscanned spots are left out.
                for(int index = 1; index < scanDataList.size(); index++) {
                    ScanDataItem scanDataItem = scanDataList.get(index);
                    BelloMeasureData measureData = new BelloMeasureData();
                    if(scanDataItem.getDate() != null)
                        measureData.date = scanDataItem.getDate();
                    if(scanDataItem.getMeasureData() != null)
                        measureData.comment = scanDataItem.getMeasureData();

                    if(scanDataItem.getDate() != null && !TextUtils.isEmpty(scanDataItem.getMeasureData()))
                        scanDatas.add(measureData);
                }
                Gson gson = new Gson();
                // The Gson round trip turns mDeviceInfo's fields into a plain map so scan_data and
                // cal can be added next to them.
                HashMap<String, Object> result = gson.fromJson(gson.toJson(mDeviceInfo), new TypeToken<HashMap<String, Object>>(){}.getType());
                result.put("scan_data", scanDatas);
                if(!TextUtils.isEmpty(calibrationResult)) result.put("cal", calibrationResult);
                meta.put("device_info", result);
            } else {
                List<String> spotList = new ArrayList<>();
                List<String> dateList = new ArrayList<>();
                ArrayList<BelloMeasureData> scanDatas = new ArrayList<>();
                for(int index = 1; index < scanDataList.size(); index++) {
                    BelloMeasureData measureData = scanDataList.get(index).getBelloMeasureData();
                    BelloMeasureData result = new BelloMeasureData();
                    // Spots without measure data are skipped, so scan_data and scan_part list only
                    // measured spots, in the same order. Each entry carries the Base64 packets as
                    // its comment plus wavelengths, sweeps, source-detector settings and date.
                    if(measureData != null) {
                        ArrayList<Integer> byteIntList = new ArrayList<>();
                        for(BelloDevice.BelloPacket packet : measureData.packets) {
                            int[] packetIntArr = packet.toIntArray();
                            for (int i1 : packetIntArr) {
                                byteIntList.add(i1);
                            }
                        }
                        spotList.add(measureData.category);
                        String scanMeasureData = Base64.encodeToString(BelloConvertor.toByteArray(BelloConvertor.toIntArray(byteIntList)), Base64.DEFAULT)
                                .replaceAll(System.getProperty("line.separator"), "");
                        try {
                            result.comment = new String(scanMeasureData.getBytes(), "UTF-8"); // 여기에서 스캔한 정보들을 조합한다.
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is a standard charset on every Java platform, so this rethrow
                            // is not reached in practice.
                            throw new RuntimeException(e);
                        }
                        result.wavelengths = measureData.wavelengths;
                        result.sweeps = measureData.sweeps;
                        result.sourceDetectors = measureData.sourceDetectors;
                        result.date = measureData.date;
                        scanDatas.add(result);
                    }
                }
                Gson gson = new Gson();
                HashMap<String, Object> result = gson.fromJson(gson.toJson(mDeviceInfo), new TypeToken<HashMap<String, Object>>(){}.getType());
                result.put("scan_data", scanDatas);
                result.put("scan_part", spotList);
                try {
                    ArrayList<Integer> calIntList = new ArrayList<>();
                    BelloCalData calData = scanDataList.get(1).getBelloCalData();
                    if(calData != null) {
                        for(BelloDevice.BelloPacket calPacket : calData.packets) {
                            int[] calPacketIntArr = calPacket.toIntArray();
                            for (int i1 : calPacketIntArr) {
                                calIntList.add(i1);
                            }
                        }
                    }
                    String calScan = Base64.encodeToString(BelloConvertor.toByteArray(BelloConvertor.toIntArray(calIntList)), Base64.DEFAULT)
                            .replaceAll(System.getProperty("line.separator"), "");
                    String calText = new String(calScan.getBytes(), "UTF-8");
                    // The calibration is added only when the encoded text is non-empty.
                    if(!Utils.isNullOrEmpty(calText)) result.put( "cal", calText);
                    meta.put("device_info", result);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        logVo.setMeta(meta);
        CommonAPICall.getInstance(this).sendLog(logVo);
    }

    /**
     * Test-mode upload: all spots go in one measure_data JSON string built by
     * buildRequestParams(null), with the same activity and weight values as the Bello upload. On
     * success the result is stored, the member is marked as measured with the PIGLET device and
     * the session ends through startScan; a rejection listing failed spots offers a retry that
     * resumes at the first failed spot.
     */
    private void uploadPigletMeasure() {
        HashMap<String, Object> params = buildRequestParams(null);
        // null means building the parameters threw, e.g. because device info was never received.
        if(params == null) {
            showTitledMessageDialog("ERROR", "Make request parameter error", null);
            return;
        }
        try {
            int totalSteps = -1;
            int totalCalories = -1;
            float latestWeight = -1;
            String latestWeightTimeDt = "";
            if (memberInfo.getUserDetail() != null) {
                totalSteps = (memberInfo.getUserDetail().getToday_step_count_delta() > 0) ? memberInfo.getUserDetail().getToday_step_count_delta() : -1;
                totalCalories = ((int) memberInfo.getUserDetail().getToday_nutrient_calories() > 0) ? (int) memberInfo.getUserDetail().getToday_nutrient_calories() : -1;
                latestWeight = (memberInfo.getUserDetail().getLatest_weight() > 0) ? memberInfo.getUserDetail().getLatest_weight() : -1;
                latestWeightTimeDt = (Utils.isNullOrEmpty(memberInfo.getUserDetail().getLatest_weight_time_dt())) ? "" :
                        memberInfo.getUserDetail().getLatest_weight_time_dt();
                params.put(Constant.stepsAverageKeyValue,  totalSteps);
                params.put(Constant.intakeAverageKeyValue, totalCalories);
                if(latestWeight > 0) {
                    params.put(Constant.weightValueKeyValue, latestWeight);
                    params.put(Constant.weightDtKey, latestWeightTimeDt);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        apiService.addPigletMeasure(params).enqueue(new Callback<ResponsePigletResult>() {
            @Override
            public void onFailure(Call<ResponsePigletResult> call, Throwable t) {
                // A network failure only dismisses the progress dialog; no retry dialog is shown
                // here.
                dismissProgress2();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponsePigletResult> call, Response<ResponsePigletResult> response) {
                dismissProgress2();
                try {
                    ResponsePigletResult result = response.body();
                    if(result.getResult_code() == 0) {
                        // Posted sticky so the result screen, started after this one, still
                        // receives the result when it registers.
                        EventBus.getDefault().postSticky(new ScanResultEvent(result.getResult_data()));
                        memberInfo.setPigletResult(result.getResult_data());
                        if(memberInfo.getTermsInfo() == null) memberInfo.setTermsInfo(new ResponseTermsInfo.TermsInfo());
                        if (memberInfo.getUserDetail() != null) {
                            // The latest weight is reset after a saved measurement, so the next
                            // upload leaves out the weight keys until a positive weight is set
                            // again.
                            memberInfo.getUserDetail().setLatest_weight(0);
                            memberInfo.getUserDetail().setLatest_weight_time_dt("");
                        }
                        memberInfo.getTermsInfo().setCheck_measure("Y");
                        memberInfo.getTermsInfo().setDevice_status(DeviceStatus.PIGLET);
                        saveMemberInfo(memberInfo);
                        // From here a device disconnect only sets pendingFinish instead of showing
                        // the disconnect dialog.
                        resultSaved = true;
                        startScan();
                    } else {
                        // A rejection with a list of failed spots offers a retry that resumes
                        // there; a rejection without such a list only shows the server's message.
                        if(result.getResult_list() != null && result.getResult_list().size() > 0) {
                            showDialogWithButton(getStringSafe(R.string.scan_fail_title), getStringSafe(R.string.scan_fail_message),
                                    view -> {
                                        dismissAllDialogs();
                                        handleScanFailures(result.getResult_list());
                                    }, getString(R.string.scan_retry));
                            showToast(result.getError_message());
                        } else {
                            showMessageDialog("ERROR:[" + response.body().getError_message() + "]", null);
                        }
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    showMessageDialog("ERROR:[" + e.getMessage() + "]", null);
                }
            }
        });
    }

    /**
     * Second step of the Bello upload: confirms the measure number returned by addMeasure with the
     * user token. Only after that is the result posted as a sticky event, stored on the member
     * with the BELLO device, saved and followed by startScan. A network failure only dismisses the
     * progress dialog.
     */
    private void uploadBelloResult(BelloResult belloResult, String measureNo, String userToken) {
        apiService.confirmMeasure(measureNo, userToken).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                try {
                    if(response.body().getResult_code() == 0) {
                        EventBus.getDefault().postSticky(new ScanResultEvent(belloResult));
                        memberInfo.setBelloResult(belloResult);
                        if(memberInfo.getTermsInfo() == null) memberInfo.setTermsInfo(new ResponseTermsInfo.TermsInfo());
                        if (memberInfo.getUserDetail() != null) {
                            memberInfo.getUserDetail().setLatest_weight(0);
                            memberInfo.getUserDetail().setLatest_weight_time_dt("");
                        }
                        memberInfo.getTermsInfo().setDevice_status(DeviceStatus.BELLO);
                        memberInfo.getTermsInfo().setCheck_measure("Y");
                        saveMemberInfo(memberInfo);
                        resultSaved = true;
                        startScan();
                    } else {
                        showMessageDialog("ERROR:[" + response.body().getError_message() + "]", null);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    showMessageDialog("ERROR:[" + e.getMessage() + "]", null);
                }
            }
        });
    }

    /**
     * Asks the server whether one spot's data is usable before advancing. The item at currentStep
     * is reset to unscanned first, so a failed call, a non-zero code or an invalid verdict all
     * leave the spot to be measured again; only a valid verdict stores the comment, marks success
     * and moves to the next unscanned spot.
     */
    private void validatePigletMeasure(BelloMeasureData measureData) {
        final HashMap<String, Object> params = buildRequestParams(measureData);
        Call<ResponsePigletValidResult> call = apiService.validatePigletMeasure(params);
        if(params == null) {
            showTitledMessageDialog("ERROR", "Make request parameter error", null);
            return;
        }
        // currentStep is read again when the response arrives, so the item updated is the one
        // current at that moment.
        call.enqueue(new Callback<ResponsePigletValidResult>() {
            @Override
            public void onFailure(Call<ResponsePigletValidResult> call, Throwable t) {
                ScanDataItem currentItem = scanDataList.get(currentStep);
                currentItem.setMeasureData("");
                currentItem.setSuccessScan(false);
                scanDataList.set(currentStep, currentItem);
                dismissProgress2();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponsePigletValidResult> call, Response<ResponsePigletValidResult> response) {
                dismissProgress2();
                try {
                    ScanDataItem currentItem = scanDataList.get(currentStep);
                    currentItem.setMeasureData("");
                    currentItem.setSuccessScan(false);
                    scanDataList.set(currentStep, currentItem);
                    ResponsePigletValidResult result = response.body();
                    if(result.getResult_code() == 0) {
                        if(result.getResult_data().is_valid()) {
                            currentItem.setMeasureData(measureData.comment);
                            currentItem.setSuccessScan(true);
                            scanDataList.set(currentStep, currentItem);

                            currentStep = nextStepIndex(scanDataList);
                            updateUi(currentStep);
                        } else {
                            // An invalid verdict shows a retry dialog without a button action; the
                            // step stays where it was, so the same spot is measured again.
                            showDialogWithButton(getStringSafe(R.string.scan_fail_title), getStringSafe(R.string.scan_fail_message),
                                    null, getString(R.string.scan_retry));
                        }
                    } else {
                        showMessageDialog(response.body().getError_message(), null);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    showMessageDialog("ERROR:[" + e.getMessage() + "]", null);
                }
            }
        });
    }

    /**
     * Renders the spot at currentStep, or, once the step reaches the list size, waits 200 ms and
     * uploads. The parameter shadows the field; every caller passes the field, so showExplainRows
     * receives the same value.
     */
    private void updateUi(int currentStep) {
        logger.debug("#### updateUi ### {} ##", currentStep);
        // The list is built on first use, so isTestMode must already be set from the device name
        // when this first runs.
        if(scanDataList == null) buildDefaultSpotGroups();
        logger.debug("##BADA## updateUi mSpotGroupList.size():{}", scanDataList.size());
        // In Bello mode the list has 3 items, so steps 0 to 2 render and step 3 uploads; in test
        // mode step 6 uploads.
        if(currentStep < scanDataList.size()) {
            ScanSpots scanSpot = scanDataList.get(currentStep).getSpot();
            boolean isMale = true;
            // Without a stored sex the male animations are used.
            if(memberInfo != null && memberInfo.getUserDetail() != null && !Utils.isNullOrEmpty(memberInfo.getUserDetail().getUser_sex())) {
                isMale = "M".equalsIgnoreCase(memberInfo.getUserDetail().getUser_sex());
            }

            binding.titleText.setVisibility(View.VISIBLE);
            // The guide shows only secondOption and hides the step label; spots hide secondOption.
            if(scanSpot == ScanSpots.SCAN_GUIDE) {
                binding.secondOption.setVisibility(View.VISIBLE);
                binding.firstOption.setVisibility(View.GONE);
                binding.thirdOption.setVisibility(View.GONE);
                binding.fifthOption.setVisibility(View.GONE);
            } else {
                binding.secondOption.setVisibility(View.GONE);
                // Bello spots show firstOption and test-mode spots show thirdOption; fifthOption
                // is shown on every spot.
                binding.firstOption.setVisibility(isTestMode ? View.GONE : View.VISIBLE);
                binding.thirdOption.setVisibility(isTestMode ? View.VISIBLE : View.GONE);
                binding.fifthOption.setVisibility(View.VISIBLE);
            }

            switch(scanSpot) {
                case SCAN_GUIDE:
                    binding.titleText.setVisibility(View.GONE);
                    break;
                case TRUNK_ABS_UPPER:
                    // The SDK's user id is set to a label for the abs spot being measured.
                    BaseActivity.sdk.setUserId("upper belly");
                    binding.firstImage.setImageDrawable(getResources().getDrawable(R.drawable.img_upper_belly, null));
                    binding.titleText.setText("1 / 2");
                    binding.descriptionText.setText(TextViewUtils.fromHtml(getString(R.string.upper_belly_guide_title)));
                    binding.subtitleText.setText(TextViewUtils.fromHtml(getString(R.string.upper_belly_guide_description)));
                    break;
                case TRUNK_ABS_LOWER:
                    BaseActivity.sdk.setUserId("lower belly");
                    binding.titleText.setText("2 / 2");
                    binding.firstImage.setImageDrawable(getResources().getDrawable(R.drawable.img_lower_belly, null));
                    binding.descriptionText.setText(TextViewUtils.fromHtml(getString(R.string.lower_belly_guide_title)));
                    binding.subtitleText.setText(TextViewUtils.fromHtml(getString(R.string.lower_belly_guide_description)));
                    break;

                // The five test-mode spots share one layout: a step label out of 5, explain rows
                // for the step and an animation chosen by sex. The first radio marks the right
                // side, the second the left; the abs spot hides the radio group.
                case ARM_UP_RIGHT: // 팔 1 - 1
                    binding.descriptionText.setText(R.string.arm_scan_guide);
                    binding.firstRadio.setChecked(true);
                    binding.radioGroup.setVisibility(View.VISIBLE);
                    binding.titleText.setText("1 / 5");
                    showExplainRows(this.currentStep);
                    if(isMale) binding.animationView.setAnimation(R.raw.arm_right_male);
                    else binding.animationView.setAnimation(R.raw.arm_right_female);
                    break;
                case ARM_UP_LEFT: // 팔 1 - 2
                    binding.descriptionText.setText(R.string.arm_scan_guide);
                    binding.secondRadio.setChecked(true);
                    binding.radioGroup.setVisibility(View.VISIBLE);
                    binding.titleText.setText("2 / 5");
                    showExplainRows(this.currentStep);
                    if(isMale) binding.animationView.setAnimation(R.raw.arm_left_male);
                    else binding.animationView.setAnimation(R.raw.arm_left_female);
                    break;
                case LEG_THIGH_RIGHT: //  다리 2 - 1
                    binding.descriptionText.setText(R.string.leg_scan_guide);
                    binding.firstRadio.setChecked(true);
                    binding.radioGroup.setVisibility(View.VISIBLE);
                    binding.titleText.setText("3 / 5");
                    showExplainRows(this.currentStep);
                    if(isMale) binding.animationView.setAnimation(R.raw.leg_right_male);
                    else binding.animationView.setAnimation(R.raw.leg_right_female);
                    break;
                case LEG_THIGH_LEFT: // 다리 2 - 2
                    binding.descriptionText.setText(R.string.leg_scan_guide);
                    binding.secondRadio.setChecked(true);
                    binding.radioGroup.setVisibility(View.VISIBLE);
                    binding.titleText.setText("4 / 5");
                    showExplainRows(this.currentStep);
                    if(isMale) binding.animationView.setAnimation(R.raw.leg_left_male);
                    else binding.animationView.setAnimation(R.raw.leg_left_female);
                    break;
                case TRUNK_ABS: // 복부
                    binding.descriptionText.setText(TextViewUtils.fromHtml(getString(R.string.upper_belly_guide_title)));
                    binding.radioGroup.setVisibility(View.GONE);
                    binding.titleText.setText("5 / 5");
                    showExplainRows(this.currentStep);
                    if(isMale) binding.animationView.setAnimation(R.raw.abs_male);
                    else binding.animationView.setAnimation(R.raw.abs_female);
                    break;
                default:
                    break;
            }
        } else {
            // 모든 부위 측정이 끝나면 결과를 업로드한다.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    showProgress(false);

                    // Test mode sends all spots for server-side processing, Bello mode sends the
                    // raw packets and then confirms the measure.
                    if(isTestMode) uploadPigletMeasure();
                    else uploadBelloMeasure();
                }
            }, 200);
        }

        // In test mode the animation restarts from frame 0 on every call, also when the step did
        // not change.
        if(isTestMode) {
            if(binding.animationView != null) {
                binding.animationView.setFrame(0);
                binding.animationView.playAnimation();
            }
        }
    }

    /**
     * Writes a frame to the write characteristic found by discoverCharacteristics. On success,
     * writing ackOkBytes or ackFailBytes ends the packet exchange, so byteQueue is dropped and the
     * next notification builds a new queue; other frames keep it. A failed write changes nothing
     * here.
     */
    final void writeAck(BleDevice bleDevice, byte[] bytes) {
        logger.debug("##BADA## writeAck {}", new String(bytes));

        BleManager.getInstance().write(bleDevice, serviceUuid, writeUuid, bytes, new BleWriteCallback() {
            @Override
            public void onWriteFailure(BleException exception) {
                ActOnboardingStepMeasure.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                ActOnboardingStepMeasure.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logger.debug("writeAck : {}", justWrite);
                        if (Arrays.equals(ackOkBytes, justWrite) || Arrays.equals(ackFailBytes, justWrite)) {
                            byteQueue = null;
                        }
                    }
                });
            }
        });
    }

    // Bello 측정기 정보가 들어오면 여기서 핵심로직을 처리한다.
    private void startBelloMeasure(BleDevice bleDevice) {
        // Completion writes the measure and calibration data into the item at currentStep and
        // moves to the first unscanned spot, which may be the upload step. A null measureData only
        // closes the progress dialog and leaves the step unchanged.
        sdk.setOnMeasureCompleteListener(new BelloSDK.OnMeasureCompleteListener() {
            @Override
            public void onMeasureComplete(BelloMeasureData measureData, BelloCalData calData, EBelloFailMessage failMessage) {
                dismissProgress2();
                logger.debug("##BADA## onMeasureComplete calData : {}", calData);
                if(measureData != null) {
                    ScanDataItem currentItem = scanDataList.get(currentStep);
                    currentItem.setBelloMeasureData(measureData);
                    currentItem.setSuccessScan(true);
                    currentItem.setDate(new Date());
                    currentItem.setBelloCalData(calData);
                    scanDataList.set(currentStep, currentItem);

                    currentStep = nextStepIndex(scanDataList);
                    updateUi(currentStep);
                }
                logger.debug("##BADA## onMeasureComplete measureData {} calData {}: ", measureData, calData);
            }
        });

        BleManager.getInstance().notify(bleDevice, serviceUuid, notifyUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                ActOnboardingStepMeasure.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logger.debug("onNotifySuccess: ");
                    }
                });
            }

            @Override
            public void onNotifyFailure(final BleException exception) {
                ActOnboardingStepMeasure.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logger.warn("onNotifyFailure");
                    }
                });
            }

            @Override
            public void onCharacteristicChanged(final byte[] data) {
                printBytes("onCharacteristicChanged", data);
                if ((dialog != null && dialog.isShowing()) ||
                        (currentStep == 0)) return;    // Clear 된 상태에서는 이런 Response들은 무시해야 한다.
                if(fromSignUp && alertDialog != null && alertDialog.isShowing()) return; // 가입 중 다이얼로그가 떠있을 때는 데이터를 받지 않는다.
                ActOnboardingStepMeasure.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized(this) {
                            // One queue spans several notifications, so a packet split across
                            // notifications is reassembled before onPacket receives it.
                            if (byteQueue == null) {
                                // 'I' 로 시작하고 'B' 로 끝나는 패킷 단위로 모은다.
                                byteQueue = new BelloByteQueue(new BelloByteQueue.ByteReceiver() {

                                    // Counts packets received by this queue; a new queue starts
                                    // again at 0.
                                    int receivedCount = 0;

                                    @Override
                                    public void onPacket(byte[] packetBytes) {
                                        receivedCount++;
                                        logger.debug("##BADA## byteReceived bytes to string [{}]", new String(packetBytes));

                                        try {
                                            // The SDK returns the frame to answer with, or null
                                            // when no answer is due; the inprogress status keeps
                                            // the measuring dialog showing.
                                            byte[] response = sdk.handleBelloPacket(packetBytes);
                                            switch (sdk.status) {
                                                case inprogress:
                                                    showProgress(true);
                                                    break;
                                                default:
                                                    break;
                                            }

                                            if (response != null) {
                                                writeAck(bleDevice, response);
                                            }
                                        } catch (BelloPacketMessageError e) {
                                            writeAck(bleDevice, errorAckBytes);
                                            reportScanError(data, "", e);
                                            showDialogWithButton(getStringSafe(R.string.scan_fail_title), getStringSafe(R.string.scan_packet_error_message),
                                                    null,
                                                    getString(R.string.scan_retry));
                                        }
                                    }

                                    @Override
                                    public boolean onThreshold(byte[] packetBytes) {
                                        return false;
                                    }

                                    @Override
                                    public void onDrained() {

                                    }
                                }, (byte) 'I', (byte) 'B', 5);
                            }
                            if(byteQueue != null) {
                                try {
                                    byteQueue.write(data);
                                } catch (Exception e) {
                                    writeAck(bleDevice, errorAckBytes);
                                    reportScanError(data, e.getMessage(), null);
                                    showDialogWithButton(getStringSafe(R.string.scan_fail_title), getStringSafe(R.string.scan_packet_error_message),
                                            null,
                                            getString(R.string.scan_retry));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Setting the field to null makes the next showProgress build a fresh dialog.
     */
    private void dismissProgress2() {
        if(progressDialog2 != null) {
            progressDialog2.dismiss();
            progressDialog2 = null;
        }
    }

    /**
     * Called from onCreate, where scanDataList is still null, so here it only resets byteQueue and
     * resultSaved.
     */
    private void clearScanDataAndInit() {
        clearScanData(0);
        resultSaved = false;
    }

    /**
     * Test-mode protocol: registers SDK listeners for device info, the LED6 reply, calibration
     * text and completion, then subscribes to notifications. Once subscribed it requests device
     * info, and each notification is decoded directly by the SDK without a byte queue.
     */
    private void startPigletMeasure(BleDevice bleDevice) {
        if(sdk != null) {
            sdk.setOnReceiveDeviceInfoListener(new BelloSDK.OnReceiveDeviceInfoListener() {
                @Override
                public void onDeviceInfo(BelloDeviceInfo deviceInfo) {
                    if(deviceInfo != null) {
                        mDeviceInfo = deviceInfo;

                        // Dots are removed before parsing, so "1.0.2" becomes 102 and gets the
                        // LED6 command 300 ms later, while "1.0.1" (101) or lower does not.
                        int version = Integer.parseInt(deviceInfo.getFirmwareVer().replace(".", ""));
                        boolean isOldVersion = (version <= 101);
                        if (!isOldVersion) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    writeAck(mBleDevice, sdk.getCharLed6Command());
                                }
                            }, 300);
                        }
                    }
                }

                @Override
                public void onDeviceMessage(String led6) {
                    logger.debug("##BADA## onReceivedLed6WriteInfo {}", led6);
                    // An empty reply leaves the previous value in place.
                    if(!TextUtils.isEmpty(led6)) {
                        if("FAIL".equalsIgnoreCase(led6)) {
                            led6Value = "0.0";
                        } else {
                            led6Value = String.format("1.%s", led6);
                        }
                    }
                }

                @Override
                public void onDeviceError(String adcResult) {
                    logger.debug("##BADA## onReceivedAdcCalibrationInfo adcResult:{}", adcResult);
                    // Empty text keeps the previous calibration result.
                    if(!TextUtils.isEmpty(adcResult)) {
                        calibrationResult = adcResult;
                    }
                }
            });

            sdk.setOnMeasureCompleteListener(new BelloSDK.OnMeasureCompleteListener() {
                @Override
                public void onMeasureComplete(BelloMeasureData measureData, BelloCalData calData, EBelloFailMessage failMessage) {
                    // buildRequestParams reads the date from the current item, so the measure text
                    // and date are stored before validatePigletMeasure runs; success is marked
                    // only after the server's verdict.
                    if(measureData != null) {
                        logger.debug("##BADA## onMeasureComplete mCurrentStep:{} cal:{}", currentStep, calData);
                        ScanDataItem currentItem = scanDataList.get(currentStep);
                        currentItem.setMeasureData(measureData.comment);
                        currentItem.setDate(new Date());
                        scanDataList.set(currentStep, currentItem);
                        validatePigletMeasure(measureData);
                    }
                }
            });
        }

        BleManager.getInstance().notify(bleDevice, serviceUuid, notifyUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                ActOnboardingStepMeasure.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Device info is requested only after notifications are enabled, so the
                        // reply can be received.
                        if(sdk != null) {
                            writeAck(mBleDevice, sdk.getRequestInfoCommand());
                        }
                    }
                });
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                ActOnboardingStepMeasure.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logger.warn("onNotifyFailure");
                    }
                });
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                try {
                    // The packet is handled before the ignore check, so the SDK state follows the
                    // device even while a dialog is showing or the guide is displayed. In those
                    // states only the reply is suppressed, except when the reply equals the
                    // factory measure command, which is still written.
                    byte[] response = sdk.handlePigletPacket(data);

                    if (((dialog != null && dialog.isShowing()) || (alertDialog != null && alertDialog.isShowing()) ||
                            (currentStep == 0))
                            && !Arrays.equals(response, sdk.getRequestFactoryMeasureCommand())) return;    // Clear 된 상태에서는 이런 Response들은 무시해야 한다.
                    logger.debug("### SDK status : {}", sdk.status);
                    switch (sdk.status) {
                        // A connected charger ends the BLE session and shows a dialog whose button
                        // closes the screen.
                        case charger_connect:
                            logger.error("charger connected!");
                            BleManager.getInstance().disconnectAllDevice();
                            BleManager.getInstance().destroy();
                            showTitledMessageDialog(getString(R.string.charger_connected_title), getString(R.string.charger_connected_message),
                                    view -> finish());
                            break;
                        // The button status shows the measuring dialog.
                        case ind_button:
                            showProgress(true);
                            break;
                        default:
                            break;
                    }

                    if (response != null) {
                        writeAck(bleDevice, response);
                    }
                } catch(BelloPacketMessageError e) {
                    dismissProgress2();
                    reportScanError(data, "", e);
                    showDialogWithButton(getStringSafe(R.string.scan_fail_title), getStringSafe(R.string.scan_packet_error_message),
                            null,
                            getString(R.string.scan_retry));
                }
            }
        });
    }

    /**
     * Confirming stops the scan through finishOrAdvance; cancelling dismisses alertDialog, which
     * the caller sets to the returned dialog before showing it. The sign-up variant adds a link
     * that sends the device list to the member's email.
     */
    private BelloDialog buildRetryDialog() {
        String title = getString(R.string.stop_scan_title);
        String msg = getString(R.string.stop_scan_message);
        BelloDialog dialog = null;
        if(fromSignUp) {
            title = getString(R.string.stop_sign_up_scan_title);
            msg = getString(R.string.stop_sign_up_scan_message);
            dialog = createFullDialog(title, msg,
                    view -> {
                        finishOrAdvance();
                    },
                    view -> {
                        alertDialog.dismiss();
                    },
                    view -> {
                        Utils.sendDeviceListEmail(view.getContext(), memberInfo.getEmail());
                    },
                    true,
                    getString(R.string.send_device_email), R.color.link_text,
                    getString(R.string.stop_sign_up_scan_confirm), getString(R.string.continue_scan));

        } else {
            dialog = createConfirmDialog(title, msg,
                    view -> {
                        finishOrAdvance();
                    }, view -> {
                        alertDialog.dismiss();
                    }, getString(R.string.stop_scan_confirm), getString(R.string.continue_scan));
        }

        return dialog;
    }

    // 현재 단계의 측정 안내 문구 목록을 채운다.
    private void showExplainRows(int currentStep) {
        // Rows are indexed by step - 1 and match the five test-mode spots in order: right arm,
        // left arm, right thigh, left thigh, abs. Only the test-mode spot cases in updateUi call
        // this, so the step is always between 1 and 5.
        int[][] oneList1 = {
                {
                        R.string.arm_explain_first,
                        R.string.explain_last
                },
                {
                        R.string.arm_explain_first,
                        R.string.explain_last
                },
                {
                        R.string.leg_explain_first,
                        R.string.leg_explain_second,
                        R.string.explain_last
                },
                {
                        R.string.leg_explain_first,
                        R.string.leg_explain_second,
                        R.string.explain_last
                },
                {
                        R.string.abs_explain_first,
                        R.string.explain_last
                }
        };
        // Rows from the previous step are removed before the new ones are added.
        binding.fourthOption.removeAllViews();

        int[] oneList1Item = oneList1[currentStep - 1];
        for (int i = 0; i < oneList1Item.length; i++) {
            RowExplainContentListBinding rowBinding =
                    RowExplainContentListBinding.inflate(getLayoutInflater());

            // Each row is numbered from 1 next to its text.
            rowBinding.descriptionText.setText(String.format("%d", i + 1));
            rowBinding.titleText.setText(TextViewUtils.fromHtml(getString(oneList1Item[i])));
            binding.fourthOption.addView(rowBinding.getRoot());
        }
    }

    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as disabled.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Runs on every onResume. Below API 31 location services must be on; Bluetooth must be enabled
     * where an adapter exists; then Dexter requests location permission below API 31 or the scan
     * and connect permissions from 31 on. Each failed check shows a dialog and stops, and
     * returning from settings runs the checks again.
     */
    private void checkPermissions() {
        if(Build.VERSION.SDK_INT < 31 && !isGpsEnabled()) {
            alertDialog = createConfirmDialog(getString(R.string.location_off_title), getString(R.string.location_off_message), view -> {
                dismissAllDialogs();
            }, view -> {
                dismissAllDialogs();
                Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(gpsOptionsIntent);
            }, getStringSafe(R.string.setting_dialog_close), getString(R.string.open_settings));
            alertDialog.show();
            return;
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            alertDialog = createConfirmDialog(getString(R.string.bluetooth_title), getString(R.string.bluetooth_off_message), view -> {
                dismissAllDialogs();
            }, view -> {
                dismissAllDialogs();
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
            }, getStringSafe(R.string.setting_dialog_close), getString(R.string.open_settings));
            alertDialog.show();
            return;
        }

        DexterBuilder.Permission dexterBuilder = Dexter.withActivity(this);
        final String[] targetPermissions = Build.VERSION.SDK_INT < 31 ? locationPermissions : blePermissions;
        dexterBuilder.withPermissions(targetPermissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                logger.debug("onPermissionRationaleShouldBeShown() called with: permissions = [" + permissions + "], token = [" + token + "]");
                // Continuing lets the system prompt appear again instead of showing a separate
                // explanation.
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (mBleDevice != null) {
                        logger.debug("jdoe ### onPermissionsChecked :: mBeloDevice : {}", mBleDevice.toString());

                        // UUIDs are discovered before subscribing, so notify and write use the
                        // device's own characteristics.
                        discoverCharacteristics(mBleDevice);

                        // 기기 이름으로 Bello / Piglet 기기를 구분한다.
                        if(mBleDevice.getName().indexOf("BELLO") > -1) {
                            deviceStatus = DeviceStatus.BELLO;
                            isTestMode = false;

                            if (sdk.deviceInfo != null) {
                                mDeviceInfo = sdk.deviceInfo;
                            }
                            startBelloMeasure(mBleDevice);
                        } else if(mBleDevice.getName().indexOf("BLO2") > -1) {
                            deviceStatus = DeviceStatus.PIGLET;
                            isTestMode = true;
                            startPigletMeasure(mBleDevice);
                        }
                        // Runs after either branch so the spot list is built with the mode just
                        // chosen.
                        updateUi(currentStep);
                    }
                } else {
                    // Only the first denied permission picks the dialog: location gets the
                    // location title, any other permission the Bluetooth title.
                    if (report.getDeniedPermissionResponses() != null && report.getDeniedPermissionResponses().size() > 0) {
                        switch (report.getDeniedPermissionResponses().get(0).getPermissionName()) {
                            case Manifest.permission.ACCESS_FINE_LOCATION:
                                showPermissionDialog(getString(R.string.location_permission_title), getString(R.string.permission_denied_message));
                                break;
                            default:
                                showPermissionDialog(getString(R.string.bluetooth_title), getString(R.string.permission_denied_message));
                        }
                    } else {
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            switch (report.getDeniedPermissionResponses().get(0).getPermissionName()) {
                                case Manifest.permission.ACCESS_FINE_LOCATION:
                                    showPermissionDialog(getString(R.string.location_permission_title), getString(R.string.permission_denied_message));
                                    break;
                                default:
                                    showPermissionDialog(getString(R.string.bluetooth_title), getString(R.string.permission_denied_message));
                            }
                        }
                    }
                }
            }
        }).withErrorListener(error -> onPermissionError(error)).check();
    }

    /**
     * Always drops byteQueue. With 0, every spot is marked unscanned but keeps its data. With an
     * index n of at least 2, spots from n - 1 to the end lose their data and success flag, e.g.
     * clearScanData(3) clears positions 2 onward. With 1 nothing is cleared, and the guide at 0 is
     * never touched.
     */
    private void clearScanData(int index) {
        logger.debug("clearScanData : {}", index);
        byteQueue = null;
        if(scanDataList != null) {
            int nCount = scanDataList.size();
            for(int i = 1; i < nCount; i++ ) { // 0번째는 Guide Animation
                if(index == 0) {
                    scanDataList.get(i).setSuccessScan(false);
                } else if(index - 1 > 0 && i >= index - 1) {
                    scanDataList.get(i).setBelloMeasureData(null);
                    scanDataList.get(i).setMeasureData("");
                    scanDataList.get(i).setSuccessScan(false);
                }
            }
        }
    }

    /**
     * Leaves the scan according to origin: sign-up and login end at the splash screen, and home
     * ends the BLE session and returns home after the timer. With none of the three flags set
     * nothing happens.
     */
    private void finishOrAdvance() {
        if (fromSignUp) {
            // With a session token the new account is withdrawn on the server first; otherwise
            // only the local session is cleared. Either way the app restarts from the splash.
            if(!Utils.isNullOrEmpty(Constant.placeholderText)) {
                requestResign(!Utils.isNullOrEmpty(Constant.placeholderText), false);
            } else {
                clearSession();
                goToSplash();
                finish();
            }
        } else if (fromLogin) {
            // The login flow only clears the local session before restarting from the splash
            // screen.
            clearSession();
            goToSplash();
            finish();
        } else if(fromHome) {
            // Set before startScan so the timer's onFinish goes home instead of to the result
            // screen.
            goHomeAfterScan = true;
            startScan();
        }
    }

    /**
     * q1 acts as back, U1 advances from the current step and c2 asks to stop the scan.
     */
    @OnClick({R.id.q1, R.id.U1, R.id.c2})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                onBackPressed();
                break;
            case R.id.U1:
                // Moving past the last spot reaches the list size, which updateUi treats as all
                // spots done.
                currentStep++;
                updateUi(currentStep);

                GAUtils.logEvent(firebaseAnalytics , "scan_beforescan");
                break;
            case R.id.c2:
                // Ordinal of the spot at currentStep, compared below to decide whether stopping
                // needs confirmation.
                int scanIndex = scanDataList.get(currentStep).getSpot().ordinal();
                // In the sign-up flow the stop dialog is always built; in the first branch it is
                // shown only while the screen is not finishing.
                if(fromSignUp) {
                    if(scanIndex > SpotGroup.SCAN_GUIDE.ordinal()) {
                        alertDialog = buildRetryDialog();
                        if(isFinishing() == false) {
                            alertDialog.show();
                        }
                    } else {
                        alertDialog = buildRetryDialog();
                        alertDialog.show();
                    }
                    break;
                } else if(isTestMode) {
                    // In test mode spots whose ordinal is above ARM_UP_LEFT need confirmation,
                    // earlier ones stop at once.
                    if(scanIndex > ScanSpots.ARM_UP_LEFT.ordinal()) {
                        alertDialog = buildRetryDialog();
                        alertDialog.show();
                    } else {
                        finishOrAdvance();
                    }
                } else {
                    // In Bello mode only the lower abs spot needs confirmation before stopping.
                    if(scanIndex == ScanSpots.TRUNK_ABS_LOWER.ordinal()) {
                        alertDialog = buildRetryDialog();
                        alertDialog.show();
                    } else {
                        finishOrAdvance();
                    }
                }
                break;
        }
    }

    /**
     * Observer callback; reacts only to updates for the device this screen uses, matched by key.
     * After a saved result it only marks pendingFinish; otherwise it shows a disconnect dialog
     * whose button finishes the screen.
     */
    @Override
    public void onDeviceUpdated(BleDevice bleDevice) {
        if(mBleDevice == null || bleDevice == null || mBleDevice == null) return;
        if(bleDevice == null || !bleDevice.getKey().equals(mBleDevice.getKey())) return;
        if(resultSaved) pendingFinish = true;
        else {
            showTitledMessageDialog(getString(R.string.device_disconnected_title), getString(R.string.device_disconnected_message),
                    view -> {
                        finish();
                    });
        }
    }

    /**
     * Returns 1 plus the length of the unbroken run of successful spots from position 1, i.e. the
     * first spot still to scan. With 6 items where 1 and 2 succeeded and 3 did not, it returns 3;
     * with all 5 spots done it returns 6, the list size, which makes updateUi upload. A null list
     * returns 0.
     */
    private int nextStepIndex(List<ScanDataItem> scanDataList) {
        int nextIndex = 0;
        if(scanDataList != null) {
            int nCount = scanDataList.size();
            nextIndex = 1;
            for(int i = 1; i < nCount; i++) {
                if(scanDataList.get(i).isSuccessScan()) nextIndex++;
                else break;
            }
        }
        return nextIndex;
    }

    /**
     * With null measureData it collects every spot and keeps adc and spots as lists; with
     * measureData it describes only the spot at currentStep and joins them into comma-separated
     * strings. Both cases return one measure_data entry holding a JSON string of adc, spots, cal
     * and head. Any exception returns null, which callers turn into an error dialog.
     */
    private HashMap<String, Object> buildRequestParams(BelloMeasureData measureData) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss (Z)", Locale.US);
            HashMap<String, Object> params = new HashMap<>();

            List<String> spotList = new ArrayList<>();
            HashMap<String, Object> deviceInfo = new HashMap<>();           // Local - 스캔 기기의 아이디 및 기기정보
            deviceInfo.put("ble_id", mBleDevice.getName());
            deviceInfo.put("model", mDeviceInfo.getModel());
            deviceInfo.put("esn", mDeviceInfo.getSerial());
            deviceInfo.put("firmware", mDeviceInfo.getFirmwareVer());
            deviceInfo.put("software", Constant.getVersionName(this));

            List<String> adcList = new ArrayList<>();
            JSONArray dateList = new JSONArray();
            if(measureData == null) {
                for(int index = 1; index < scanDataList.size(); index++) {
                    ScanDataItem scanDataItem = scanDataList.get(index);
                    // Dates are added only where set and measure text wherever it is non-null,
                    // empty text included, while every spot name is listed, so the three lists can
                    // differ in length.
                    if(scanDataItem.getDate() != null)
                        dateList.put(df.format(scanDataItem.getDate()));
                    if(scanDataItem.getMeasureData() != null)
                        adcList.add(scanDataItem.getMeasureData());
                    spotList.add(scanDataItem.getSpot().name());
                }
            } else {
                ScanDataItem scanDataItem = scanDataList.get(currentStep);
                // The single-spot case needs the item's date; the completion callback stores it
                // before validation.
                dateList.put(df.format(scanDataItem.getDate()));
                adcList.add(measureData.comment);
                spotList.add(scanDataItem.getSpot().name());
            }

            deviceInfo.put("date_time", dateList);      // Local - 스캔 실제 날짜
            JSONArray wlPeakList = new JSONArray();
            // Wave peaks are parsed as integers, e.g. the string "12" is sent as the number 12.
            // Without peaks, a positive single wavelength is sent as wl_led7 instead.
            if(mDeviceInfo.getLedWavePeaks() != null) {
                for(int index = 0; index < mDeviceInfo.getLedWavePeaks().length; index++) {
                    wlPeakList.put(Integer.parseInt(mDeviceInfo.getLedWavePeaks()[index]));
                }
                deviceInfo.put("led_wl_peak", wlPeakList);
            } else if(mDeviceInfo.getLedWavelength() > 0) {
                deviceInfo.put("wl_led7", mDeviceInfo.getLedWavelength());
            }
            if(!TextUtils.isEmpty(led6Value))
                deviceInfo.put("charac_led6", led6Value);

            HashMap<String, Object> measureDataInfo = new HashMap<>();
            if(measureData == null) {
                measureDataInfo.put("adc", adcList);
                measureDataInfo.put("spots", spotList);               // Local - 스캔 각 데이터의 부위 정보
            } else {
                String adcData = String.join(",", adcList);
                measureDataInfo.put("adc", adcData);
                String spotsData = String.join(",", spotList);
                measureDataInfo.put("spots", spotsData);
            }
            // cal is always sent, as an empty string when no calibration text has arrived.
            measureDataInfo.put("cal", calibrationResult);
            measureDataInfo.put("head", deviceInfo);

            JSONObject measureDataJSON = new JSONObject(measureDataInfo);

            params.put("measure_data", measureDataJSON.toString());

            return params;
        } catch(Exception e) {
            logger.error("##BADA## getRequestParams {}", e);
        }

        return null;
    }

    /**
     * Turns zero-based failure indices into one-based labels out of 5, e.g. indices 0 and 2 give
     * "1/5, 3/5". A null or empty list gives an empty string.
     */
    private String formatFailSpots(List<ScanFailVo> scanFailList) {
        String spots = "";
        if(scanFailList != null) {
            int nCount = scanFailList.size();
            for(int i = 0; i < nCount; i++) {
                ScanFailVo failVo = scanFailList.get(i);
                if(i == 0) spots = String.format("%d/5", (failVo.getIndex() + 1));
                else spots += String.format(", %d/5", (failVo.getIndex() + 1));
            }
        }
        return spots;
    }

    /**
     * Clears the task so home becomes the only screen.
     */
    private void goToHome() {
        Intent intent = new Intent(this, ActBelloHome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * On a spot, the press steps back instead of leaving. At the guide, the first press tears down
     * BLE, shows a progress dialog and after 3000 ms sets measureReady and calls itself again,
     * which then reaches super.onBackPressed. A press during that wait also leaves at once.
     */
    @Override
    public void onBackPressed() {
        logger.debug(String.format("onBackPressed - isDisConnectRunning: %s - isMeasureReady: %s", disconnecting, measureReady));
        if(backBlocked) return;
        if(currentStep == 0) {
            if(disconnecting == false) {
                if(measureReady == false) {
                    // 연결을 끊고 3초 뒤에 다시 뒤로가기를 처리한다.
                    disconnecting = true;
                    BleManager.getInstance().disconnectAllDevice();
                    BleManager.getInstance().destroy();
                    showCancelableProgress("", false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            disconnecting = false;
                            measureReady = true;
                            onBackPressed();
                        }
                    }, 3000);
                } else {
                    dismissProgress();
                    super.onBackPressed();
                }
            } else {
                dismissProgress();
                super.onBackPressed();
            }
        } else {
            // Clears this and later spots' data as clearScanData describes and steps back one;
            // from step 1 nothing is cleared and the guide is shown again.
            clearScanData(currentStep);
            resultSaved = false;
            currentStep--;
            updateUi(currentStep);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        // ButterKnife binds the click handler to the inflated root, and initViews needs the
        // binding.
        binding = ActivityOnboardingStepMeasureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        initViews();
        clearScanDataAndInit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observer stops device updates from reaching a destroyed screen.
        ObserverManager.getInstance().removeObserver(this);
        if(fatLevelDialog != null) {
            fatLevelDialog.dismiss();
            fatLevelDialog = null;
        }
        if(progressDialog2 != null) {
            progressDialog2.dismiss();
            progressDialog2 = null;
        }
        // Cancelling the timer keeps onFinish from starting another screen after this one is gone.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The device is read from the intent on every resume. checkPermissions runs after this in
        // either case; without a device its granted branch does nothing.
        mBleDevice = getIntent().getParcelableExtra("Bello.Connected.Bluetooth.Infomation");
        if (mBleDevice == null) finish();
        checkPermissions();
    }
}
