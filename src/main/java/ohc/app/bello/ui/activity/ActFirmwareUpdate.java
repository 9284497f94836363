/*
 * Runs a firmware update for an already connected BLE device from one screen that moves through
 * first, updating, success and fail views. When the start button passes the Bluetooth, location
 * and permission checks, the GATT service and characteristic UUIDs are resolved, notifications are
 * subscribed, and the image is downloaded to local storage and handed to a YModem sender. Outgoing
 * YModem blocks and SDK commands all go through writeFirmwareData. Each notification is parsed by
 * the SDK first and then fed to the YModem sender, so both share one write/notify channel. The
 * device arrives as an intent extra, and the activity observes device updates so that a dialog can
 * end the screen.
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
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.android.sdk.BelloSDK;
import ohc.app.bello.android.sdk.enumerations.EBelloFailMessage;
import ohc.app.bello.android.sdk.structs.BelloCalData;
import ohc.app.bello.android.sdk.structs.BelloDeviceInfo;
import ohc.app.bello.android.sdk.structs.BelloMeasureData;
import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;
import ohc.app.bello.databinding.ActivityFirmwareUpdateBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.manager.Observer;
import ohc.app.bello.manager.ObserverManager;
import ohc.app.bello.net.model.device.FirmwareInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.download.DownloadListener;
import ohc.app.bello.utils.download.DownloadUtil;
import ohc.app.bello.utils.download.InputParameter;
import ohc.app.bello.ymodem.YModem;
import ohc.app.bello.ymodem.YModemListener;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements Observer so ObserverManager can report device changes through onDeviceUpdated; it is
 * added in readIntentData and removed on success, in disconnectDevice and in onDestroy.
 */
public class ActFirmwareUpdate extends BaseActivity implements Observer {
    private static final int retryCount = 2;
    /**
     * The GATT UUIDs are static and non-final, so discoverServices may overwrite them, and the
     * overwritten values persist for later instances of this activity in the same process.
     */
    private static String serviceUuid = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static String writeCharUuid = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    private static String notifyCharUuid = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    final Logger logger = LoggerFactory.getLogger(ActFirmwareUpdate.class);
    /**
     * Created only in startUpdate; notifications are routed to it once it exists, and onDestroy
     * stops it.
     */
    YModem yModem;
    private BleDevice connectedDevice;
    private ActivityFirmwareUpdateBinding binding;
    private BelloDeviceInfo deviceInfo;
    private boolean fromBelloHome = false;
    private boolean fromSignUp = false;
    private boolean fromLogin = false;
    private boolean fromHelpAndSupport = false;
    private boolean isScanning = false;
    private boolean isResetPending = false;
    private int currentProgress = -1;
    private CountTimer countTimer;
    private FirmwareUiStatus uiStatus = FirmwareUiStatus.FIRST;
    private boolean isUpdateFinished = false;
    private boolean isMeasureReady = false;
    private boolean isDisConnectRunning = false;
    private boolean isUpdateSuccess = false;
    private FirmwareInfo firmwareInfo;
    private String firmwarePath;
    private String firmwareFileName;
    /**
     * Set when the SDK reports a charger connection; from then on notifications are no longer
     * passed to YModem, and device updates show the charger dialog.
     */
    boolean isChargerConnected = false;

    /**
     * Installs the SDK listeners and subscribes to the notify characteristic. The flow continues
     * in onNotifySuccess, which sends the SDK's request-info command, so writes start only after
     * notifications are enabled. Call after discoverServices so the UUIDs used here match the
     * device.
     */
    private void connectDevice(BleDevice bleDevice) {
        /*
         * set device info listner.
         */
        if (sdk != null) {
            sdk.setOnReceiveDeviceInfoListener(new BelloSDK.OnReceiveDeviceInfoListener() {

                @Override
                public void onDeviceError(String comment) {

                }

                @Override
                public void onDeviceInfo(BelloDeviceInfo deviceInfo) {
                    // Keeps the latest non-null device info in the field.
                    if (deviceInfo != null) {
                        ActFirmwareUpdate.this.deviceInfo = deviceInfo;
                        if (deviceInfo.getModel().equals("10")) {

                        } else if (deviceInfo.getModel().equals("20")) {

                        }
                    }
                }

                @Override
                public void onDeviceMessage(String comment) {


                }
            });

            sdk.setOnMeasureCompleteListener(new BelloSDK.OnMeasureCompleteListener() {

                @Override
                public void onMeasureComplete(BelloMeasureData measureData, BelloCalData calData, EBelloFailMessage failMessage) {
                    if (measureData != null) {
                        // Both payloads are comma-separated, and the last measurement field is
                        // read as acFlow; an empty comment still splits into one element, so
                        // indexing length - 1 does not throw.
                        String[] dataArr = measureData.comment.split(",");

                        String[] calDataArr = calData.description.split(",");

                        logger.debug("measure data : {}", Arrays.asList(dataArr));
                        logger.debug("calbration data : {}", Arrays.asList(calDataArr));

                        String acFlow = dataArr[dataArr.length - 1];

                        logger.debug("### measure size : {}", sdk.getMeasureCount());
                        // Only logs: counts up to five are checked, with an extra log line when
                        // exactly five measurements exist.
                        if (sdk.getMeasureCount() <= 5) {
                            if (sdk.getMeasureCount() == 5) {
                                logger.debug("### send data~~~ ###");
                            }

                        }

                    } // measureData

                }

            }); //setOnMeasureCompleteListener
        }

        BleManager.getInstance().notify(bleDevice, serviceUuid, notifyCharUuid, new BleNotifyCallback() {

            @Override
            public void onCharacteristicChanged(byte[] data) {
                printBytes("onCharacteristicChanged", data);
                logger.debug("onCharacteristicChanged : [{}]", new String(data));

                // The SDK parses every packet first so that its status reflects the latest data; a
                // parse error is printed, and the packet still goes on to YModem below.
                try {
                    sdk.handlePigletPacket(data);
                    logger.debug("SDK status : {}", sdk.status);

                    switch (sdk.status) {
                        // On a charger report, all BLE connections are closed and the manager
                        // destroyed before the dialog, whose button finishes the screen; the flag
                        // set here stops YModem forwarding for this and every later packet.
                        case charger_connect:
                            logger.error("charger connected!");
                            isChargerConnected = true;
                            BleManager.getInstance().disconnectAllDevice();
                            BleManager.getInstance().destroy();
                            showTitledMessageDialog(getString(R.string.S8), getString(R.string.R8), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            break;

                        default:
                            break;
                    }

                } catch (BelloPacketMessageError e) {
                    e.printStackTrace();
                }

                // YModem receives the same raw bytes so it can react to the device's replies
                // during the transfer; before startUpdate the field is null and only the SDK sees
                // the data.
                if (yModem != null && isChargerConnected == false) {
                    yModem.onReceiveData(data);
                }

            }

            @Override
            public void onNotifyFailure(BleException exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logger.warn("onNotifyFailure");
                        updateUi(FirmwareUiStatus.FAIL);
                    }
                });
            }

            // The request-info command is sent only here, after notifications are enabled, so the
            // device's reply can be received.
            @Override
            public void onNotifySuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] firstbyteArray = sdk.getRequestInfoCommand();
                        writeFirmwareData(bleDevice, firstbyteArray);
                    }
                });
            }
        });
    }

    /**
     * Checks the GPS provider only; a missing LocationManager counts as disabled.
     */
    private boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (manager == null) {
            return false;
        }
        boolean isGpsEnable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return isGpsEnable;
    }

    /**
     * Gate for the start button: each failed check shows a dialog and returns, so the user must
     * tap start again after fixing Bluetooth. One button of the GPS dialog re-runs the checks by
     * itself. The GATT link and the download are set up only once fine location is granted.
     */
    private void checkPermissions() {

        // 1. 블루투스 기능 확인
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        // A device with no Bluetooth adapter (null) skips this check and goes on to the GPS step.
        if (adapter != null && !adapter.isEnabled()) {
            alertDialog = createConfirmDialog(
                    getString(R.string.S5),
                    getString(R.string.T5),
                    v -> dismissAllDialogs(),
                    v -> {
                        dismissAllDialogs();
                        // 블투 설정으로 보낸다.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                        startActivity(intent);
                    },
                    getStringSafe(R.string.R5),
                    getString(R.string.Og)
            );
            alertDialog.show();
            return;
        }

        // 2. GPS 상태 확인

        if (!isGpsEnabled()) {
            // One button dismisses the dialog and calls checkPermissions again, which shows this
            // dialog again while GPS stays off; the other opens the location settings.
            alertDialog = createConfirmDialog(
                    getString(R.string.U5),
                    getString(R.string.V5),
                    v -> {
                        dismissAllDialogs();
                        checkPermissions();
                    },
                    v -> {
                        dismissAllDialogs();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    },
                    getStringSafe(R.string.R5),
                    getString(R.string.Og)
            );
            alertDialog.show();
            return;
        }

        // 3. 권한 확인
        Dexter.withActivity(this).withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION
        ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Service discovery must run before connectDevice so that the notify subscription
                // and later writes use the discovered UUIDs; the download starts whether or not a
                // device is set.
                if (report.areAllPermissionsGranted()) {
                    if (connectedDevice != null) {
                        discoverServices(connectedDevice);
                        connectDevice(connectedDevice);
                    }

                    downloadFirmware(firmwarePath);
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    // After a permanent denial, a dialog that ignores back and outside touches
                    // offers the app's settings page. A plain denial shows nothing, and the user
                    // must tap start again.
                    alertDialog = createConfirmDialog(
                            getString(R.string.Y5),
                            getString(R.string.W5),
                            v -> dismissAllDialogs(),
                            v -> {
                                dismissAllDialogs();
                                // 권한 설정으로 보낸다.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            },
                            getStringSafe(R.string.X5),
                            getString(R.string.Og)
                    );
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
            }

            // No rationale is shown; the request goes straight on to the system prompt.
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                logger.debug("onPermissionRationaleShouldBeShown() called with: permissions = [" + permissions + "], token = [" + token + "]");
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                logger.debug("onError() called with: error = [" + error + "]");
            }
        }).check();
    }

    /**
     * An update for the connected device before success and without a charger shows a dialog that
     * finishes the screen. Once the charger flag is set, any update shows the charger dialog
     * instead, whatever device it names.
     */
    @Override
    public void onDeviceUpdated(BleDevice bleDevice) {
        if (bleDevice != null && connectedDevice != null && bleDevice.getKey().equals(connectedDevice.getKey())
                && !isUpdateSuccess && !isChargerConnected) {
            showTitledMessageDialog(getString(R.string.Q8), getString(R.string.P8), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else if (isChargerConnected) {
            showTitledMessageDialog(getString(R.string.S8), getString(R.string.R8), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * After this the BleManager instance is destroyed and the observer removed, so any further
     * notify or write from this activity would need a new connection.
     */
    private void disconnectDevice() {
        BleManager.getInstance().disconnect(connectedDevice);
        ObserverManager.getInstance().removeObserver(this);

        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    /**
     * Created in readIntentData with a 2000 ms span and a 1000 ms tick; onDestroy cancels it.
     */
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
        }
    }

    /**
     * Back is only logged. Because super is not called, the default back handling does not close
     * the screen, and leaving goes through the screen's own buttons.
     */
    @Override
    public void onBackPressed() {

        logger.debug(String.format("onBackPressed - isDisConnectRunning: %s - isMeasureReady: %s", isDisConnectRunning, isMeasureReady));

    }
    /**
     * readIntentData must run before initApi, because updateUi(FIRST) reads firmwareInfo, which is
     * set there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityFirmwareUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Bind the views
        ButterKnife.bind(this);
        readIntentData();
        initApi();
    }

    /**
     * Unregisters the observer and stops the timer and the YModem transfer so that no callbacks
     * reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObserverManager.getInstance().removeObserver(this);
        if (countTimer != null) {
            countTimer.cancel();
        }
        if (yModem != null) {
            yModem.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The device is read again on every resume; without it there is nothing to update, so the
        // screen closes.
        connectedDevice = getIntent().getParcelableExtra("Bello.Connected.Bluetooth.Infomation");

        if (connectedDevice == null){
            finish();
        }
    }

    /**
     * Closes all BLE connections, shows a progress indicator, and finishes after a 3000 ms delay.
     * When the screen was opened from help and support, a finish event is posted on EventBus just
     * before finishing.
     */
    private void exitUpdate() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();

        showCancelableProgress("", false);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fromHelpAndSupport){
                    EventBus.getDefault().post(new GetBelloUserInfoEvent("finish_firmware_update"));
                }
                finish();
            }
        }, 3000);
    }

    /**
     * CLEAR_TASK together with NEW_TASK replaces the whole back stack with the home screen.
     */
    private void goToHome() {
        Intent homeIntent = new Intent(this, ActBelloHome.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Checks each characteristic's property bitmask and returns true if any has NOTIFY set, for
     * example READ|NOTIFY (0x02|0x10). The loop still visits every characteristic so that read and
     * write ones are logged.
     */
    private boolean hasNotifyCharacteristic(BluetoothGattService service) {
        boolean hasNotify = false;

        for (int j = 0; j < service.getCharacteristics().size(); j++) {
            int property = service.getCharacteristics().get(j).getProperties();

            if ((property & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                logger.debug("caracteristic READ UUID : {}", service.getCharacteristics().get(j).getUuid());
            }

            if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                logger.debug("caracteristic WRITE UUID : {}", service.getCharacteristics().get(j).getUuid());
            }

            if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                logger.debug("caracteristic NOTIFY UUID : {}", service.getCharacteristics().get(j).getUuid());
                hasNotify = true;
            }
        }

        return hasNotify;
    }

    /**
     * Masking with 0xFF keeps negative bytes in 00..FF, so {0x01, (byte) 0xAB} is logged as " 01
     * AB".
     */
    final void printBytes(String header, byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            sb.append(String.format(Locale.US, " %02X", data[i] & 0xFF));
        }
        logger.debug("printBytes: " + sb.toString());
    }

    /**
     * Besides reading the extras, this sets toolbar padding, registers the observer and configures
     * BleManager. It needs the firmware extra to be present, since its version is read at once.
     */
    private void readIntentData() {
        Tools.applyStatusBarStyle(this);
        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.bottomLayout.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        memberInfo = getMemberInfo2();

        binding.toolbar.navigationButton.setVisibility(View.INVISIBLE);
        countTimer = new CountTimer(2000, 1000);

        ObserverManager.getInstance().addObserver(this);

        Intent intent = getIntent();
        fromBelloHome = intent.getBooleanExtra("Bello.From.Bello.Home", false);
        fromSignUp = intent.getBooleanExtra("Bello.From.Sign.Up", false);
        fromLogin = intent.getBooleanExtra("Bello.From.Login", false);
        fromHelpAndSupport = intent.getBooleanExtra("Bello.From.Help.And.Support", false);

        firmwareInfo = (FirmwareInfo) intent.getSerializableExtra("Bello.Firmware.Infomation");
        // The path first points into the external files dir and is replaced by the internal files
        // dir whenever a new version is known. For example, version 1.2.0 gives
        // <filesDir>/Bello_1.2.0.bin and the file name Bello_1.2.0.bin.
        firmwarePath = getExternalFilesDir(null).getAbsolutePath() + "/Bello_" + firmwareInfo.getNew_version() + ".bin";

        if (firmwareInfo.getNew_version() != null){
            firmwarePath =  getFilesDir().getPath() + "/Bello_" + firmwareInfo.getNew_version() + ".bin";

            firmwareFileName = "Bello_" + firmwareInfo.getNew_version() + ".bin";
        }

        firmwareFileName = "Bello_" + firmwareInfo.getNew_version() + ".bin";

        logger.debug("firmware Infomation : {}", firmwareInfo);

        // Allows one reconnect attempt after 5000 ms, a 10000 ms connect timeout and a 5000 ms
        // timeout per operation; BLE logging follows the debug-build flag.
        BleManager.getInstance().enableLog(Constant.isDebugBuild()).setReConnectCount(1, 5000).setConnectOverTime(10000).setOperateTimeout(5000);

        // In debug builds, a long press on the first button shows the fail view without a failed
        // transfer.
        if (Constant.isDebugBuild()) {
            binding.firstButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    updateUi(FirmwareUiStatus.FAIL);
                    return true;
                }
            });
        }
    }




    /**
     * Only registers a scan rule with BleManager and starts no scan. With widths empty, no service
     * UUID filter is set; names become {"BELLO"} with fuzzy matching, MAC filtering gets an empty
     * mask, and the timeout is 6000 ms.
     */
    private void startScan() {
        String widths = "";
        String names = "BELLO";
        String[] uuid;
        String adminMacMasks = "";
        UUID[] serviceUuids = null;
        String[] names1 = null;
        boolean isFuzzy = true;
        boolean isAutoConnect = false;
        long times = 6000L;

        if (TextUtils.isEmpty(widths))
            uuid = null;
        else
            uuid = widths.split(",");

        if (uuid != null && uuid.length > 0) {
            serviceUuids = new UUID[uuid.length];
            for (int i = 0; i < uuid.length; i++) {
                String name = uuid[i];
                String[] components = name.split("-");
                // An entry that does not split into five dash-separated parts is stored as null
                // rather than passed to UUID.fromString, which would throw.
                if (components.length != 5) {
                    serviceUuids[i] = null;
                } else {
                    serviceUuids[i] = UUID.fromString(uuid[i]);
                }
            }
        }

        if (!TextUtils.isEmpty(names))
            names1 = names.split(",");

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)      // 只扫描指定的服务的设备，可选
                .setDeviceName(isFuzzy, names1)   // 只扫描指定广播名的设备，可选
                .setDeviceMac(adminMacMasks)          // 只扫描指定mac的设备，可选
                .setAutoConnect(isAutoConnect)
                .setScanTimeOut(times)           // 扫描超时时间，可选
                .build();

        BleManager.getInstance().initScanRule(scanRuleConfig);

    }

    /**
     * Reads the services the GATT already holds and requests no new discovery, so it relies on
     * discovery done during connection. Each service with a notify characteristic replaces the
     * static UUIDs. If several services qualify, the last one wins, and within it the last write
     * and last notify characteristic.
     */
    private void discoverServices(BleDevice bleDevice) {

        if (bleDevice == null) {
            showMessageDialog("error bluetooth device is null, try again", null);
            return;
        }



        BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);

        // get all service list in BLE module.
        if (bluetoothGatt != null && bluetoothGatt.getServices() != null) {
            List<BluetoothGattService> serviceList = bluetoothGatt.getServices();

            for (int i = 0; i < serviceList.size(); i++) {
                logger.debug("service UUID : {}", serviceList.get(i).getUuid());
                BluetoothGattService service = serviceList.get(i); // get service in serviceList.

                boolean isNotifyChar = hasNotifyCharacteristic(service);
                if (isNotifyChar) {
                    serviceUuid = service.getUuid().toString();

                    for (int j = 0; j < service.getCharacteristics().size(); j++) {
                        int property = service.getCharacteristics().get(j).getProperties();

                        if ((property & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            logger.debug("caracteristic READ UUID : {}", service.getCharacteristics().get(j).getUuid());
                        }

                        if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            logger.debug("caracteristic WRITE UUID : {}", service.getCharacteristics().get(j).getUuid());
                            writeCharUuid = service.getCharacteristics().get(j).getUuid().toString();
                        }

                        if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            logger.debug("caracteristic NOTIFY UUID : {}", service.getCharacteristics().get(j).getUuid());
                            notifyCharUuid = service.getCharacteristics().get(j).getUuid().toString();
                        }
                        if ((property & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                            logger.debug("caracteristic INDICATE UUID : {}", service.getCharacteristics().get(j).getUuid());
                        }
                    }

                }

            }

        }
    } // discoverServices()

    /**
     * A current_version_status of 1 skips the download entirely. Otherwise the second button is
     * disabled during the download and re-enabled on either outcome.
     */
    private void downloadFirmware(String filePath) {
        if (firmwareInfo.getCurrent_version_status() != 1) {
            binding.secondButton.setEnabled(false);
            showProgress("");
            // Callbacks arrive on the UI thread, so views are updated directly. A failed download
            // shows a dialog whose button closes the screen; a successful one goes straight into
            // startUpdate.
            DownloadUtil.getInstance().download(this, new InputParameter.Builder(Constant.apiBaseUrl, Constant.firmwarePath, filePath).setCallbackOnUiThread(true).build(), new DownloadListener() {
                @Override
                public void onProgress(int progress, long downloadedSize, long totalSize) {
                    binding.label4.setText(String.format("%s %sKB", getString(R.string.j8), downloadedSize + ""));
                }

                @Override
                public void onError(String message) {
                    binding.secondButton.setEnabled(true);
                    dismissProgress();
                    showMessageDialog(getString(R.string.t8), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }

                @Override
                public void onSuccess(File downloadedFile) {
                    dismissProgress();
                    binding.secondButton.setEnabled(true);
                    startUpdate();
                }
            }, DeviceStatus.PIGLET.name(), firmwareInfo.getNew_version());
        }

    }

    /**
     * Refuses to start without a path and file name. Otherwise it shows the updating view, starts
     * the YModem sender on the local file and sends the SDK's download-start command. The device's
     * replies come back through onCharacteristicChanged and drive YModem.
     */
    private void startUpdate() {
        if (Utils.isNullOrEmpty(firmwarePath) || Utils.isNullOrEmpty(firmwareFileName)) {
            showMessageDialog(String.format("%s \n File Path: %s File Name : %s", getString(R.string.Kh), firmwarePath, firmwareFileName), null);
            return;
        }

        updateUi(FirmwareUiStatus.UPDATING);
        Uri originFileUri = Uri.fromFile(new File(firmwarePath));
        yModem = new YModem.Builder()
                .with(this)
                .filePath(originFileUri.toString())
                .fileName(firmwareFileName)
                .checkMd5("")
                .callback(new YModemListener() {
                    @Override
                    public void onFailed(String msg) {
                        showToast("onFailed");
                        isUpdateSuccess = false;
                        updateUi(FirmwareUiStatus.FAIL);
                    }

                    @Override
                    public void onDataReady(byte[] buffer) {
                        // Each block YModem produces goes to the same write characteristic as the
                        // SDK commands.
                        writeFirmwareData(connectedDevice, buffer);
                    }

                    @Override
                    public void onProgress(int currentPt, int fileSize) {
                        // The percentage is truncated: 1023 of 1024 gives 0.999 and 99%, so 100%
                        // and success come only once currentPt reaches fileSize. With fileSize 0
                        // and currentPt 0 the ratio is NaN, which casts to 0.
                        float percentF = ((float) currentPt / (float) fileSize);
                        int percent = (int) (percentF * 100);

                        binding.progressBar.setProgress(currentPt);
                        binding.progressBar.setMax(fileSize);

                        if (percent < 100) {
                            binding.label3.setText(percent + "%");
                        } else {
                            // Success is set here from progress as well as in onSuccess, so
                            // updateUi(SUCCESS) can run twice; isUpdateSuccess suppresses the
                            // disconnect dialog in onDeviceUpdated.
                            isUpdateSuccess = true;
                            binding.label3.setText("100%");
                            updateUi(FirmwareUiStatus.SUCCESS);
                        }

                        logger.debug("onProgress currentPt : {}, percent : {}", percentF, percent);
                    }

                    @Override
                    public void onSuccess() {
                        logger.debug("onSuccess!!");
                        updateUi(FirmwareUiStatus.SUCCESS);
                    }
                }).build();
        // YModem is started before the download-start command is written, so it already exists
        // when the device's first reply is routed to it.
        yModem.start();
        writeFirmwareData(connectedDevice, sdk.getRequestDownloadStartCommand());

    }

    private void onUpdateNoop() {

    }

    /**
     * Resets the shared layout and isUpdateFinished before the switch, so each case sets only what
     * differs from that base.
     */
    private void updateUi(FirmwareUiStatus _status) {
        logger.debug("updateUi() called with: _status = [" + _status + "]");
        binding.bottomLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.frameLayout.setBackgroundResource(R.drawable.y1);

        binding.imageScaleView.setVisibility(View.GONE);
        binding.middleLayout.setVisibility(View.INVISIBLE);

        isUpdateFinished = false;

        switch (_status) {
            case FIRST:
                binding.toolbar.progressBar.setProgress(4);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.topLayout.setVisibility(View.GONE);
                binding.imageScaleView.setVisibility(View.VISIBLE);

                binding.frameLayout.setBackgroundResource(R.color.A2);

                if (firmwareInfo != null) {

                    binding.label1.setText(String.format("%s", firmwareInfo.getCurrent_version()));
                    binding.label2.setText(String.format("%s", firmwareInfo.getNew_version()));
                    binding.label4.setText(String.format("%d KB", firmwareInfo.getSize()));

                    // A status below 1 enables the second button; 1 or higher disables it.
                    if (firmwareInfo.getCurrent_version_status() < 1) {
                        binding.secondButton.setEnabled(true);
                    } else {
                        binding.secondButton.setEnabled(false);
                    }
                }

                break;

            case UPDATING:
                binding.toolbar.actionButton.setVisibility(View.INVISIBLE);
                binding.toolbar.progressBar.setProgress(6);
                binding.middleLayout.setVisibility(View.VISIBLE);

                binding.imageView.setImageResource(R.drawable.B6);
                binding.label6.setText(R.string.p8);
                binding.label5.setText(R.string.q8);

                binding.firstButton.setVisibility(View.INVISIBLE);
                break;

            // Success stops device-update callbacks, clears and saves the member's
            // update-cancelled flag, and sets isUpdateFinished so the button handled by
            // OnClickButton leads out of the screen.
            case SUCCESS:
                ObserverManager.getInstance().removeObserver(this);
                binding.toolbar.actionButton.setVisibility(View.INVISIBLE);
                binding.toolbar.progressBar.setProgress(8);

                binding.imageView.setImageResource(R.drawable.D6);
                binding.label6.setText(R.string.r8);
                binding.label5.setText(R.string.s8);

                binding.firstButton.setVisibility(View.VISIBLE);
                binding.firstButton.setText(R.string.Z8);

                memberInfo.setFirmwareUpdateCancled(false);
                saveMemberInfo(memberInfo);

                isUpdateFinished = true;
                break;

            // In the fail view isUpdateFinished stays false, so the same button returns to the
            // FIRST view for another attempt.
            case FAIL:
                binding.toolbar.actionButton.setVisibility(View.VISIBLE);

                binding.imageView.setImageResource(R.drawable.C6);
                binding.label6.setText(R.string.t8);
                binding.label5.setText(R.string.u8);

                binding.firstButton.setVisibility(View.VISIBLE);
                binding.firstButton.setText(R.string.v8);
                break;
        }
    }

    /**
     * Views drawn by updateUi: FIRST is the pre-update summary, UPDATING covers the transfer, and
     * SUCCESS and FAIL are the end states.
     */
    public enum FirmwareUiStatus {
        FIRST,
        UPDATING,
        SUCCESS,
        FAIL;
    }

    /**
     * The toolbar progress bar is visible only when the screen was opened from help and support;
     * then the first view is drawn.
     */
    private void initApi() {
        isResetPending = false;
        binding.toolbar.progressBar.setVisibility(fromHelpAndSupport ? View.VISIBLE : View.INVISIBLE);
        updateUi(FirmwareUiStatus.FIRST);
    }

    /**
     * Shared write path for SDK commands and YModem blocks, using whatever serviceUuid and
     * writeCharUuid currently hold. Success only logs the written bytes on the UI thread, and the
     * failure callback posts an empty runnable.
     */
    final void writeFirmwareData(BleDevice bleDevice, byte[] data) {
        BleManager.getInstance().write(bleDevice, serviceUuid, writeCharUuid, data, new BleWriteCallback() {

            @Override
            public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        printBytes("writeAck", justWrite);
                    }
                });
            }

            @Override
            public void onWriteFailure(final BleException exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }

    /**
     * Handlers are bound by ButterKnife: A2 runs the checks that lead to the download, u1 depends
     * on isUpdateFinished, and c2 exits with the delayed teardown.
     */
    @OnClick({R.id.A2, R.id.u1, R.id.t1, R.id.c2})
    public void OnClickButton(View v) {
        switch (v.getId()) {
            case R.id.A2:
                checkPermissions();
                break;

            case R.id.u1:
                // After success, help-and-support callers get a fresh home task and others exit
                // through exitUpdate; before success, the screen resets to the FIRST view.
                if (isUpdateFinished) {
                    if (fromHelpAndSupport) {
                        goToHome();
                    } else {
                        exitUpdate();
                    }
                } else {
                    updateUi(FirmwareUiStatus.FIRST);
                }

                break;

            case R.id.c2:
                exitUpdate();
                break;
        }
    }

}
