/*
 * Drives the screen that finds and binds a BELLO or BLO2 Bluetooth LE device. It checks
 * body-update reminders, location, Bluetooth and runtime permissions, then scans with a name
 * filter and connects over GATT. On connect, updateUi state 3 discovers services and, 500 ms
 * later, sends names containing BELLO- to connectDevice and names containing BLO2 to
 * connectBlo2Device, setting the static isTestMode flag for the latter. Each path subscribes to a
 * notify characteristic, trades packets with the shared static sdk object and leads to
 * confirmDevice, which registers the serial with the server. Flags such as isRequestingFirmware,
 * hasAutoStarted and the suppression booleans are shared by the asynchronous callbacks.
 */
package ohc.app.bello.ui.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import ohc.app.bello.Constant;
import ohc.app.bello.adapter.AdpBelloDeviceList;
import ohc.app.bello.alarm.AlarmReminderReceiver;
import ohc.app.bello.alarm.data.DatabaseHelper;
import ohc.app.bello.alarm.model.Alarm;
import ohc.app.bello.android.sdk.BelloSDK;
import ohc.app.bello.android.sdk.structs.BelloDeviceInfo;
import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;
import ohc.app.bello.databinding.ActivityConnectDeviceBinding;
import ohc.app.bello.enumber.BatteryLevel;
import ohc.app.bello.enumber.BidxSrcType;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.FirmwareStatus;
import ohc.app.bello.enumber.ReminderCatType;
import ohc.app.bello.enumber.UpdateBodyInfoType;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.ObserverManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.common.ReqLogVo;
import ohc.app.bello.net.model.device.FirmwareInfo;
import ohc.app.bello.net.model.device.ResponseFirmwareInfo;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.user.ReminderInfo;
import ohc.app.bello.net.model.user.ResponseTermsInfo;
import ohc.app.bello.net.model.user.ResponseUserDetail;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloWeightWaistDialog;
import ohc.app.bello.utils.CommonUtils;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActConnectDevice extends BaseActivity {
   final Logger log = LoggerFactory.getLogger(ActConnectDevice.class);
   private ActivityConnectDeviceBinding binding;
   private static final String TAG = "ActConnectDevice";
   private static final int CONNECT_RETRY_LIMIT = 2;
   /**
    * Static and not final, so discoverServices overwrites it with the UUID of a service that has a
    * notify characteristic, and the value then persists for later instances in the same process.
    * connectDevice, connectBlo2Device and writeData read these three fields when they are called,
    * which is why discovery in updateUi state 3 runs before the delayed subscribe.
    */
   private static String serviceUuid = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
   /**
    * Characteristic that writeData writes to; discoverServices replaces it with the last
    * characteristic carrying the WRITE property (bit 8) in a chosen service.
    */
   private static String writeUuid = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
   /**
    * Characteristic subscribed to by both connect paths; discoverServices replaces it with the
    * last characteristic carrying the NOTIFY property (bit 16).
    */
   private static String notifyUuid = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
   /**
    * updateUi is called with the literal numbers, which match these values; keep them in step.
    */
   private static final int STATE_IDLE = 0;
   private static final int STATE_DEVICE_FOUND = 1;
   private static final int STATE_SEARCHING = 2;
   private static final int STATE_CONNECTED = 3;
   private static final int STATE_CONNECT_FAILED = 4;
   private static final int STATE_DONE = 5;
   /**
    * Set only by the sticky MetabolicResultDataChangedEvent handler. showBodyUpdateIfNeeded,
    * showBodyUpdateDialog and updateBodyInfo read reminder intervals and last update dates from
    * it; when it is null the dialog path shows a toast instead.
    */
   private ResponseMainReport.MetabolicResult metabolicResult;
   private boolean autoConnectEnabled = true;
   /**
    * Created in initViews with a one second span, started by confirmDevice after a successful
    * confirm outside test mode, and cancelled in onDestroy.
    */
   private CountTimer countTimer;
   /**
    * True between onScanStarted and onScanFinished.
    */
   private boolean isScanning = false;
   private boolean fromBelloHome = false;
   private boolean fromSignUp = false;
   private boolean fromLogin = false;
   private boolean fromHelpSupport = false;
   /**
    * Guard shared by confirmDevice and checkFirmwareUpdate: set before either server call and
    * cleared in both callbacks of each, so a second request made while one is pending is dropped.
    */
   boolean isRequestingFirmware = false;
   /**
    * Incremented by reportConnectError and sent with each error log as retry_count; onStop resets
    * it, so the count covers one visible session. Example: two failed connects in a row send logs
    * with 1 and then 2.
    */
   private int connectRetryCount = 0;
   /**
    * Handed to the adapter in initViews; this class adds and prunes devices through the adapter.
    */
   private List<BleDevice> scannedDevices = new ArrayList<>();
   /**
    * Set when connectGatt begins and cleared by updateUi state 4. confirmDevice uses it to log a
    * server-side confirm failure and logs nothing when it is null.
    */
   private BluetoothDevice connectedBluetoothDevice;
   private AdpBelloDeviceList deviceAdapter;
   /**
    * Set in onStartConnect, not on success. The device info listener, the firmware and measure
    * screens and CountTimer all require it non-null, and onResume auto-scans only while it is
    * null.
    */
   private BleDevice selectedDevice = null;
   /**
    * Filled by deviceInfoListener on the BLO2 path; its battery value drives checkFirmwareUpdate
    * and the battery display in updateUi state 5.
    */
   private BelloDeviceInfo deviceInfo = null;
   /**
    * Set in onDestroy before the disconnect calls, so onDisConnected does not reset the UI or
    * start a new scan on a closing screen.
    */
   private boolean isDestroying = false;
   /**
    * Written on the BELLO path once notifications are on. writeData compares each written packet
    * with these bytes using Arrays.equals, and a match is what triggers confirmDevice.
    */
   static final byte[] DEFAULT_COMMAND = new byte[]{73, 3, -125, 0, -125, 66};
   private BelloWeightWaistDialog weightWaistDialog;
   /**
    * Set when the user skips the weight dialog or a stored weight notify date lies after today;
    * once true, showBodyUpdateIfNeeded stops offering the weight dialog while this activity lives.
    */
   private boolean isWeightNotifySuppressed = false;
   private boolean isWaistNotifySuppressed = false;
   /**
    * Set when the user submits a weight from the dialog and never cleared in this class, so the
    * weight dialog is not offered again in this activity; waistUpdateRequested does the same for
    * waist.
    */
   private boolean weightUpdateRequested = false;
   private boolean waistUpdateRequested = false;
   /**
    * Lets onResume start checkPermissionsAndScan once; the search button and the permission
    * dialog's settings button clear it so a later resume scans again.
    */
   private boolean hasAutoStarted = false;
   private FirmwareStatus firmwareStatus;
   /**
    * Server answer from checkFirmwareUpdate. openFirmwareUpdate needs it, updateUi state 5 reads
    * its version status, and the update dialogs set it back to null after the user chooses.
    */
   private FirmwareInfo firmwareInfo;
   /**
    * Built in initApi from deviceImageContainer and passed to BottomSheetManager when the trouble
    * sheet opens.
    */
   private BottomSheetBehavior troubleBottomSheetBehavior;
   private BottomSheetDialog troubleBottomSheetDialog;
   /**
    * Requested on API 31 and later; below that checkPermissionsAndScan requests
    * locationPermissions instead.
    */
   private String[] bluetoothPermissions = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
   private String[] locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
   // Answers a PIN pairing request with the fixed device PIN.
   private final BroadcastReceiver pairingReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         // Only the pairing request broadcast is handled; any other action is ignored.
         if (intent.getAction().equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
            try {
               BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
               // Variant 0 is BluetoothDevice.PAIRING_VARIANT_PIN; other pairing variants get no
               // PIN from this receiver.
               int type = intent.getIntExtra("android.bluetooth.device.extra.PAIRING_VARIANT", 0);
               String szPinCode = "111111";
               if (type == 0) {
                  ActConnectDevice.this.setPairingPin(device, szPinCode);
               }
            } catch (Exception e) {
               // A failure while reading the extras or setting the PIN is only printed.
               e.printStackTrace();
            }
         }

      }
   };
   /**
    * Attached only by connectBlo2Device, so it fires on the BLO2 path once the SDK has parsed the
    * info reply. It stores the info, saves selectedDevice's name joined to the serial by an
    * underscore under the PIGLET key, and asks confirmDevice to register the serial. Example: a
    * device named BLO2-A with serial S1 is saved as BLO2-A_S1, which startScan later matches with
    * indexOf to auto-connect.
    */
   private BelloSDK.OnReceiveDeviceInfoListener deviceInfoListener = new BelloSDK.OnReceiveDeviceInfoListener() {
      @Override
      public void onDeviceInfo(BelloDeviceInfo deviceInfo) {
         if (deviceInfo != null) {
            ActConnectDevice.this.deviceInfo = deviceInfo;
            if (ActConnectDevice.this.selectedDevice != null) {
               if (ActConnectDevice.this.memberInfo != null) {
                  ActConnectDevice.this.saveConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.PIGLET, ActConnectDevice.this.selectedDevice.getName() + "_" + deviceInfo.getSerial());
                  ActConnectDevice.this.saveMemberInfo(ActConnectDevice.this.memberInfo);
               }

               // Names containing BLO2 pass the reported firmware version, which lets
               // confirmDevice continue to checkFirmwareUpdate; other names pass an empty version,
               // so no firmware check follows.
               if (ActConnectDevice.this.selectedDevice.getName().indexOf("BLO2") > -1) {
                  ActConnectDevice.this.confirmDevice(ActConnectDevice.this.selectedDevice, deviceInfo.getFirmwareVer(), ActConnectDevice.sdk.deviceInfo.getSerial(), DeviceStatus.PIGLET.name());
               } else {
                  ActConnectDevice.this.confirmDevice(ActConnectDevice.this.selectedDevice, "", ActConnectDevice.sdk.deviceInfo.getSerial(), DeviceStatus.BELLO.name());
               }
            }
         }

      }

      @Override
      public void onDeviceMessage(String msg) {
         // Device messages are only logged and device errors are ignored.
         ActConnectDevice.this.log.debug("##BADA## onReceivedLed6WriteInfo {}", msg);
      }

      @Override
      public void onDeviceError(String error) {
      }
   };

   /**
    * Sticky, so a result posted before this activity registered in onCreate is delivered on
    * registration. A null result is ignored and the previous one is kept.
    */
   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public void onEvent(MetabolicResultDataChangedEvent metabolicResultDataChangedEvent) {
      this.log.debug("onEvent metabolic result changed : {}", metabolicResultDataChangedEvent);
      if (metabolicResultDataChangedEvent.getMetabolicResult() != null) {
         this.metabolicResult = metabolicResultDataChangedEvent.getMetabolicResult();
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onEvent(GetBelloUserInfoEvent event) {
      // Closes this screen when the firmware update flow posts its finish marker; the comparison
      // ignores case.
      if (event != null && event.getRefresh().equalsIgnoreCase("finish_firmware_update")) {
         this.finish();
      }

   }

   /**
    * BELLO path after GATT connect: subscribes to notifyUuid in serviceUuid, writes
    * DEFAULT_COMMAND, then answers each incoming packet with whatever the SDK returns. The write
    * success of DEFAULT_COMMAND in writeData is what calls confirmDevice, which reads the serial
    * from the SDK's device info at that moment.
    */
   private void connectDevice(BleDevice device) {
      BleManager.getInstance().notify(device, serviceUuid, notifyUuid, new BleNotifyCallback() {
         @Override
         public void onNotifySuccess() {
            ActConnectDevice.this.log.debug("onNotifySuccess() called ");
            ActConnectDevice.this.dismissConnectProgress();
            // The command is written only after the subscription succeeds, so anything the device
            // sends back reaches onCharacteristicChanged, which hands it to the SDK.
            ActConnectDevice.this.writeData(device, DEFAULT_COMMAND);
         }

         @Override
         public void onNotifyFailure(BleException exception) {
            ActConnectDevice.this.log.error("onNotify ############### error : " + exception.toString());
            ActConnectDevice.this.dismissConnectProgress();
            // The stored device info is cleared and saved before the error is logged; state 4 then
            // shows the failure and drops every connection.
            ActConnectDevice.this.memberInfo.setBelloInfo(null);
            ActConnectDevice.this.saveMemberInfo(ActConnectDevice.this.memberInfo);
            ActConnectDevice.this.reportConnectError(device.getDevice(), ReasonType.DEVICE_CONNECTION_FAIL);
            ActConnectDevice.this.updateUi(4, null);
         }

         @Override
         public void onCharacteristicChanged(byte[] deviceData) {
            ActConnectDevice.this.logBytes(TAG, deviceData);
            // Packet handling is posted to the UI thread, so the SDK call, the member info save
            // and the reply write all start from there.
            ActConnectDevice.this.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  // Any exception from the SDK or the saves is caught, so that packet is dropped
                  // without a reply.
                  try {
                     ActConnectDevice.this.log.debug("mBelloSDK : {}", ActConnectDevice.sdk);
                     // handleBelloPacket runs before the switch, so the status read below is the
                     // one this packet produced.
                     byte[] response = ActConnectDevice.sdk.handleBelloPacket(deviceData);
                     switch(ActConnectDevice.sdk.status) {
                     // ready means the SDK holds the device info; it is copied into memberInfo,
                     // and the name plus serial is saved under the BELLO key so later scans can
                     // auto-connect.
                     case ready:
                        ActConnectDevice.this.memberInfo.setBelloInfo(ActConnectDevice.sdk.deviceInfo);
                        ActConnectDevice.this.log.debug("#### BADA Bello Device Info : {}", ActConnectDevice.sdk.deviceInfo.toString());
                        ActConnectDevice.this.saveMemberInfo(ActConnectDevice.this.memberInfo);
                        // save the device name
                        ActConnectDevice.this.saveConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.BELLO, device.getName() + "_" + ActConnectDevice.sdk.deviceInfo.getSerial());
                        break;
                     }

                     // A non-null SDK reply is written back, keeping the exchange going one packet
                     // at a time.
                     if (response != null) {
                        ActConnectDevice.this.writeData(device, response);
                     }
                  } catch (Exception ex) {
                  }

               }
            });
         }
      });
   }

   /**
    * The SDK listener is attached before subscribing. Once subscribed, the info request is
    * written; confirmDevice runs only when the SDK delivers device info. If sdk is null, that
    * callback is never set.
    */
   private void connectBlo2Device(BleDevice device) {
      if (sdk != null) {
         sdk.setOnReceiveDeviceInfoListener(this.deviceInfoListener);
      }

      BleManager.getInstance().notify(device, serviceUuid, notifyUuid, new BleNotifyCallback() {
         @Override
         public void onNotifySuccess() {
            ActConnectDevice.this.log.debug("onNotifySuccess() called ");
            ActConnectDevice.this.dismissConnectProgress();
            ActConnectDevice.this.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  // If sdk is null, nothing is written.
                  if (ActConnectDevice.sdk != null) {
                     byte[] infoCommand = ActConnectDevice.sdk.getRequestInfoCommand();
                     ActConnectDevice.this.writeData(device, infoCommand);
                  }

               }
            });
         }

         @Override
         public void onNotifyFailure(BleException exception) {
            ActConnectDevice.this.log.error("onNotify ############### error : " + exception.toString());
            // Only the UI moves to state 4 here; on this path the stored info is not cleared and
            // nothing is sent to the server log.
            ActConnectDevice.this.updateUi(4, null);
         }

         @Override
         public void onCharacteristicChanged(byte[] deviceData) {
            // Unlike the success and failure events, packets are handled directly on the callback
            // thread rather than posted.
            ActConnectDevice.this.logBytes(TAG, deviceData);
            // The raw bytes are also logged as text decoded with the platform default charset.
            ActConnectDevice.this.log.debug("onCharacteristicChanged : [{}]", new String(deviceData));

            try {
               // handlePigletPacket runs first, so the status read below reflects this packet.
               byte[] responsePacket = ActConnectDevice.sdk.handlePigletPacket(deviceData);
               ActConnectDevice.this.log.debug("SDK status : {}", ActConnectDevice.sdk.status);
               switch(ActConnectDevice.sdk.status) {
               // On charger_connect every connection is dropped and BleManager destroyed before
               // the message dialog opens; the case has no break but default only breaks.
               case charger_connect:
                  ActConnectDevice.this.log.error("charger connected!");
                  BleManager.getInstance().disconnectAllDevice();
                  BleManager.getInstance().destroy();
                  ActConnectDevice.this.showTitledMessageDialog(ActConnectDevice.this.getString(ohc.app.bello.R.string.S8), ActConnectDevice.this.getString(ohc.app.bello.R.string.R8), null);
               default:
                  break;
               }

               // Skipped when handlePigletPacket returns null. A BelloPacketMessageError skips both
               // the status check and the write.
               if (responsePacket != null) {
                  ActConnectDevice.this.writeData(device, responsePacket);
               }
            } catch (BelloPacketMessageError e) {
            }

         }
      });
   }

   /**
    * Checks only the GPS provider; a null LocationManager counts as off, which sends
    * checkPermissionsAndScan to the location dialog on API levels below 31.
    */
   private boolean isGpsEnabled() {
      LocationManager locationManager = (LocationManager)this.getSystemService("location");
      return locationManager == null ? false : locationManager.isProviderEnabled("gps");
   }

   /**
    * Converts the PIN to UTF-8 and calls setPin. Returns false when BLUETOOTH_CONNECT is not
    * granted (0 is PERMISSION_GRANTED) or when anything throws, so callers never see an exception.
    */
   public boolean setPairingPin(BluetoothDevice target_device, String szPinCode) {
      try {
         byte[] pinBytes = ("" + szPinCode).getBytes("UTF-8");
         if (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return false;
         }

         boolean result = target_device.setPin(pinBytes);
         return result;
      } catch (Exception e) {
         return false;
      }
   }

   // Shows the weight/waist update dialog when the body reminder is due; returns true if it was shown.
   private boolean showBodyUpdateIfNeeded() {
      // Every check needs memberInfo, metabolicResult, user detail and a BODY_REMIND reminder with
      // remind_yn Y; if one is missing the method returns false and checkPermissionsAndScan goes
      // straight on. During sign up no dialog is offered, though the alarm resets and suppression
      // checks below still run.
      if (this.memberInfo != null) {
         BelloUserDetail userDetail = this.memberInfo.getUserDetail();
         if (this.metabolicResult != null) {
            ReminderInfo bodyReminder = (ReminderInfo)this.metabolicResult.getUser().getRemind().get(ReminderCatType.BODY_REMIND);
            if (userDetail != null && "Y".equalsIgnoreCase(bodyReminder.getRemind_yn())) {
               String today = DateUtil.getToday();
               // The scan notify date is turned into text and measured in days by DateUtil; a
               // result of zero or less reschedules the daily reminder alarm.
               int notifyDate = (int)DateUtil.getDiffDays(Integer.toString(this.memberInfo.getScanNotifyDate()));
               long calc_diff_weight = DateUtil.getDiffDays(this.metabolicResult.getUser().getLast_weight_update_dt());
               long calc_diff_waist = DateUtil.getDiffDays(this.metabolicResult.getUser().getLast_waist_update_dt());
               this.log.debug("{}, last update weight date real time : {}", "ActConnectDevice", this.metabolicResult.getUser().getLast_weight_update_dt());
               this.log.debug("{}, last update waist date real time : {}", "ActConnectDevice", this.metabolicResult.getUser().getLast_waist_update_dt());
               this.log.debug("{}, calc_diff_weight : {}, today : {}", "ActConnectDevice", calc_diff_weight, today);
               this.log.debug("{}, calc_diff_waist : {}, today : {}", "ActConnectDevice", calc_diff_waist, today);
               if (notifyDate <= 0) {
                  this.resetAlarm();
               }

               int weightUpdatedToday;
               this.log.debug("{} metabolic result last weight update dt : {}, now dt : {}", "ActConnectDevice", DateUtil.formatDate(DateUtil.toCalendar(this.metabolicResult.getUser().getLast_weight_update_dt())), DateUtil.getToday());
               // Weight last updated today: the member's weight notify date is cleared and the
               // alarm rescheduled, and weightUpdatedToday set to 1 then blocks the weight dialog
               // below.
               if (DateUtil.formatDate(DateUtil.toCalendar(this.metabolicResult.getUser().getLast_weight_update_dt())).equals(DateUtil.getToday())) {
                  weightUpdatedToday = 1;
                  this.memberInfo.setWeightNotifyDate(0);
                  this.resetAlarm();
               } else {
                  weightUpdatedToday = 0;
               }

               // Per-email notify dates written by the skip button and updateBodyInfo. Each is
               // compared as an integer with today's value from DateUtil.getToday; a stored date
               // after today suppresses that dialog, and 0 means none is stored.
               int weightNotifyDate = PrefManager.getInstance().getInt(this, this.memberInfo.getEmail() + "_bello.weight.notify.date", 0);
               int waistNotifyDate = PrefManager.getInstance().getInt(this, this.memberInfo.getEmail() + "_bello.waist.notify.date", 0);
               if (weightNotifyDate > 0 && weightNotifyDate > Integer.parseInt(DateUtil.getToday())) {
                  this.isWeightNotifySuppressed = true;
               }

               if (waistNotifyDate > 0 && waistNotifyDate > Integer.parseInt(DateUtil.getToday())) {
                  this.isWaistNotifySuppressed = true;
               }

               this.log.debug("{} weight notify day : {} ", "ActConnectDevice", bodyReminder.getRemind_type().getWeightNotifyDay());
               if (!this.fromSignUp) {
                  // The weight dialog needs all five: days since the last weight update at least
                  // the reminder's weight interval, not suppressed, latest weight still 0, not
                  // updated today, and not already submitted. Example: interval 7, last update 9
                  // days ago, latest weight 0 gives 9 >= 7, so the dialog opens and true stops the
                  // scan.
                  if (calc_diff_weight >= (long)bodyReminder.getRemind_type().getWeightNotifyDay() && !this.isWeightNotifySuppressed && userDetail.getLatest_weight() == 0.0F && weightUpdatedToday == 0 && !this.weightUpdateRequested) {
                     this.showBodyUpdateDialog(UpdateBodyInfoType.WEIGHT);
                     return true;
                  }

                  this.log.debug("{} waist notify day : {}", "ActConnectDevice", bodyReminder.getRemind_type().getWaistNotifyDay());
                  // Waist is checked only when the weight dialog was not shown, so at most one
                  // dialog opens per call; this check ignores latest weight and same-day updates.
                  if (calc_diff_waist >= (long)bodyReminder.getRemind_type().getWaistNotifyDay() && !this.waistUpdateRequested && !this.isWaistNotifySuppressed) {
                     this.showBodyUpdateDialog(UpdateBodyInfoType.WAIST);
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Entry point for every scan. A due body dialog pre-empts it, and that dialog's buttons and
    * updateBodyInfo call back here to resume. After that, location services (below API 31),
    * Bluetooth on, and runtime permissions are checked in that order, and each failed check shows
    * a dialog instead of scanning.
    */
   private void checkPermissionsAndScan() {
      if (!this.showBodyUpdateIfNeeded()) {
         int SDK_INT = Build.VERSION.SDK_INT;
         boolean needGPS = false;
         // From API 31 scanning relies on the BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions, so
         // the location services check applies only below it.
         if (SDK_INT < 31) {
            needGPS = !this.isGpsEnabled();
         }

         if (needGPS) {
            this.alertDialog = this.createConfirmDialog(this.getString(ohc.app.bello.R.string.U5), this.getString(ohc.app.bello.R.string.V5), new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  ActConnectDevice.this.dismissAllDialogs();
               }
            }, new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  ActConnectDevice.this.dismissAllDialogs();
                  Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                  ActConnectDevice.this.startActivity(intent);
               }
            }, this.getStringSafe(ohc.app.bello.R.string.R5), this.getString(ohc.app.bello.R.string.Og));
            this.alertDialog.show();
         } else {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // A device with no Bluetooth adapter skips this dialog and goes on to the permission
            // request.
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
               this.alertDialog = this.createConfirmDialog(this.getString(ohc.app.bello.R.string.S5), this.getString(ohc.app.bello.R.string.T5), new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     ActConnectDevice.this.dismissAllDialogs();
                  }
               }, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     ActConnectDevice.this.dismissAllDialogs();
                     Intent bluetoothEnable = new Intent();
                     bluetoothEnable.setAction("android.settings.BLUETOOTH_SETTINGS");
                     ActConnectDevice.this.startActivity(bluetoothEnable);
                  }
               }, this.getStringSafe(ohc.app.bello.R.string.R5), this.getString(ohc.app.bello.R.string.Og));
               this.alertDialog.show();
            } else {
               String[] permisionList;
               if (SDK_INT < 31) {
                  permisionList = this.locationPermissions;
               } else {
                  permisionList = this.bluetoothPermissions;
               }

               Dexter.withActivity(this).withPermissions(permisionList).withListener(new MultiplePermissionsListener() {
                  @Override
                  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                     ActConnectDevice.this.log.debug("onPermissionRationaleShouldBeShown() called with: permissions = [" + permissions + "], token = [" + token + "]");
                     // The request continues at once without a custom rationale screen.
                     token.continuePermissionRequest();
                  }

                  @Override
                  public void onPermissionsChecked(MultiplePermissionsReport report) {
                     if (report.areAllPermissionsGranted()) {
                        // startBleScan sets the scan rule that startScan then uses, so this order
                        // matters.
                        ActConnectDevice.this.startBleScan();
                        ActConnectDevice.this.startScan();
                     } else if (report.getDeniedPermissionResponses() != null && report.getDeniedPermissionResponses().size() > 0) {
                        // Only the first denied permission picks the explanation: location gets
                        // its own text, any other permission the Bluetooth text.
                        String permissionName = ((PermissionDeniedResponse)report.getDeniedPermissionResponses().get(0)).getPermissionName();
                        switch(permissionName) {
                        case "android.permission.ACCESS_FINE_LOCATION":
                           ActConnectDevice.this.showPermissionDialog(ActConnectDevice.this.getString(ohc.app.bello.R.string.Y5), ActConnectDevice.this.getString(ohc.app.bello.R.string.W5));
                           break;
                        default:
                           ActConnectDevice.this.showPermissionDialog(ActConnectDevice.this.getString(ohc.app.bello.R.string.V), ActConnectDevice.this.getString(ohc.app.bello.R.string.U));
                        }
                     } else if (report.isAnyPermissionPermanentlyDenied()) {
                        String permissionName = ((PermissionDeniedResponse)report.getDeniedPermissionResponses().get(0)).getPermissionName();
                        switch(permissionName) {
                        case "android.permission.ACCESS_FINE_LOCATION":
                           ActConnectDevice.this.showPermissionDialog(ActConnectDevice.this.getString(ohc.app.bello.R.string.Y5), ActConnectDevice.this.getString(ohc.app.bello.R.string.W5));
                           break;
                        default:
                           ActConnectDevice.this.showPermissionDialog(ActConnectDevice.this.getString(ohc.app.bello.R.string.V), ActConnectDevice.this.getString(ohc.app.bello.R.string.U));
                        }
                     }

                  }
               }).withErrorListener(new PermissionRequestErrorListener() {
                  @Override
                  public void onError(DexterError error) {
                     // Errors from the permission library are only logged; no scan starts.
                     ActConnectDevice.this.log.debug("onError() called with: error = [" + error + "]");
                  }
               }).check();
            }
         }

      }
   }

   /**
    * Remembers the platform device for error logging, then connects through BleManager. Success
    * moves to state 3, which discovers services and subscribes; failure clears stored info, logs
    * DEVICE_CONNECTION_FAIL and shows state 4; a disconnect refreshes the list and, unless the
    * activity is closing, resets the UI and scans again.
    */
   private void connectGatt(BleDevice device) {
      this.connectedBluetoothDevice = device.getDevice();
      Constant.isDebugBuild();

      BleManager.getInstance().connect(device, new BleGattCallback() {
         @Override
         public void onConnectFail(BleDevice device, BleException exception) {
            ActConnectDevice.this.dismissConnectProgress();
            ActConnectDevice.this.log.error("onConnectFail: ###############");
            ActConnectDevice.this.memberInfo.setBelloInfo(null);
            ActConnectDevice.this.saveMemberInfo(ActConnectDevice.this.memberInfo);
            ActConnectDevice.this.reportConnectError(device.getDevice(), ReasonType.DEVICE_CONNECTION_FAIL);
            ActConnectDevice.this.updateUi(4, null);
         }

         @Override
         public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
            ActConnectDevice.this.log.debug("########## onConnectSuccess ############");
            ActConnectDevice.this.updateUi(3, device);
            ActConnectDevice.this.dismissConnectProgress();
         }

         @Override
         public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            ActConnectDevice.this.log.warn("onDisConnected: ########################");
            ActConnectDevice.this.dismissConnectProgress();
            // The list is refreshed before the isDestroying check, so it also runs while the
            // screen closes.
            ActConnectDevice.this.deviceAdapter.upsertDevice(device);
            ActConnectDevice.this.deviceAdapter.notifyDataSetChanged();
            if (!ActConnectDevice.this.isDestroying) {
               if (!isActiveDisConnected) {
                  // Observers are notified only of disconnects the app did not request, where
                  // isActiveDisConnected is false.
                  ObserverManager.getInstance().notifyObservers(device);
               }

               ActConnectDevice.this.updateUi(0, null);
               ActConnectDevice.this.checkPermissionsAndScan();
            }

         }

         @Override
         public void onStartConnect() {
            ActConnectDevice.this.showConnectProgress("");
            // selectedDevice is set as the connection starts, so it stays non-null even if the
            // connection then fails, and onResume will no longer auto-scan.
            ActConnectDevice.this.selectedDevice = device;
         }

         @Override
         public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            ActConnectDevice.this.log.debug("onConnectionStateChange :{} , newState : {} ", status, newState);
            // After logging, the event is passed to the library's own handling.
            super.onConnectionStateChange(gatt, status, newState);
         }
      });
   }

   /**
    * Returns the UTF-8 bytes of a PIN of 1 to 16 bytes, else null. Example: 111111 gives 6 bytes,
    * while an empty string, a null input or a 17-byte string gives null. Length counts bytes, not
    * characters, so a non-ASCII character counts as two or more.
    */
   public static byte[] toPinBytes(String pinStr) {
      if (pinStr == null) {
         return null;
      } else {
         byte[] pinBytes;
         try {
            pinBytes = pinStr.getBytes("UTF-8");
         } catch (UnsupportedEncodingException e) {
            return null;
         }

         if (pinBytes.length > 0 && pinBytes.length <= 16) {
            return pinBytes;
         } else {
            return null;
         }
      }
   }

   /**
    * Maps a percentage into bands of 20: up to 20 is LEVEL0, 21 to 40 LEVEL1, 41 to 60 LEVEL2, 61
    * to 80 LEVEL3, above 80 LEVEL4. Example: 55 gives LEVEL2; 0 or a negative value gives LEVEL0.
    * checkFirmwareUpdate offers an update only from LEVEL2 up, comparing ordinals.
    */
   private BatteryLevel toBatteryLevel(int battery) {
      BatteryLevel level = BatteryLevel.LEVEL4;
      this.log.debug("BatteryLevel : {}", battery);
      if (battery <= 20) {
         level = BatteryLevel.LEVEL0;
      } else if (battery > 20 && battery <= 40) {
         level = BatteryLevel.LEVEL1;
      } else if (battery > 40 && battery <= 60) {
         level = BatteryLevel.LEVEL2;
      } else if (battery > 60 && battery <= 80) {
         level = BatteryLevel.LEVEL3;
      }

      return level;
   }

   /**
    * Opens the firmware screen only when a device is selected, firmware info is known and
    * BleManager still reports the device connected; otherwise it does nothing. The device,
    * firmware info and all four origin flags travel as extras.
    */
   private void openFirmwareUpdate() {
      if (this.selectedDevice != null) {
         if (this.firmwareInfo != null) {
            if (BleManager.getInstance().isConnected(this.selectedDevice)) {
               Intent intent = new Intent(this, ActFirmwareUpdate.class);
               intent.putExtra("Bello.Connected.Bluetooth.Infomation", this.selectedDevice);
               intent.putExtra("Bello.Firmware.Infomation", this.firmwareInfo);
               intent.putExtra("Bello.From.Bello.Home", this.fromBelloHome);
               intent.putExtra("Bello.From.Sign.Up", this.fromSignUp);
               intent.putExtra("Bello.From.Login", this.fromLogin);
               intent.putExtra("Bello.From.Help.And.Support", this.fromHelpSupport);
               this.startActivity(intent);
            }
         }
      }
   }

   private void goToHome() {
      Intent intent = new Intent(this, ActBelloHome.class);
      // 32768 is FLAG_ACTIVITY_CLEAR_TASK and 268435456 FLAG_ACTIVITY_NEW_TASK, so home replaces
      // the whole task and back cannot return here.
      intent.addFlags(32768);
      intent.addFlags(268435456);
      this.startActivity(intent);
      this.finish();
   }

   /**
    * Does nothing unless the selected device is still connected; it runs from a click handler and
    * from CountTimer one second after a confirm outside test mode.
    */
   private void goToMeasure() {
      this.log.debug("");
      if (this.selectedDevice != null) {
         if (BleManager.getInstance().isConnected(this.selectedDevice)) {
            Intent intent = new Intent(this, ActOnboardingStepMeasure.class);
            intent.putExtra("Bello.Connected.Bluetooth.Infomation", this.selectedDevice);
            intent.putExtra("Bello.From.Bello.Home", this.fromBelloHome);
            intent.putExtra("Bello.From.Sign.Up", this.fromSignUp);
            intent.putExtra("Bello.From.Login", this.fromLogin);
            this.startActivity(intent);
         }
      }

   }

   /**
    * Logs the UUIDs of readable (bit 2) and writable (bit 8) characteristics and returns true if
    * any characteristic has NOTIFY (bit 16); discoverServices uses it to choose services.
    */
   private boolean hasNotifyCharacteristic(BluetoothGattService service) {
      boolean hasNotifyCharacteristic = false;

      for(int i = 0; i < service.getCharacteristics().size(); ++i) {
         int charaProp = ((BluetoothGattCharacteristic)service.getCharacteristics().get(i)).getProperties();
         if ((charaProp & 2) > 0) {
            this.log.debug("caracteristic READ UUID : {}", ((BluetoothGattCharacteristic)service.getCharacteristics().get(i)).getUuid());
         }

         if ((charaProp & 8) > 0) {
            this.log.debug("caracteristic WRITE UUID : {}", ((BluetoothGattCharacteristic)service.getCharacteristics().get(i)).getUuid());
         }

         if ((charaProp & 16) > 0) {
            hasNotifyCharacteristic = true;
            this.log.debug("caracteristic NOTIFY UUID : {}", ((BluetoothGattCharacteristic)service.getCharacteristics().get(i)).getUuid());
         }
      }

      return hasNotifyCharacteristic;
   }

   /**
    * Closes the body dialog and resumes the scan flow with that kind suppressed, so the next
    * showBodyUpdateIfNeeded does not reopen it. Nothing is saved to preferences here, so the
    * suppression lasts only while this activity lives. Any other kind dismisses without resuming.
    */
   private void onBodyInfoSkipped(UpdateBodyInfoType bodyType) {
      if (this.weightWaistDialog != null) {
         this.weightWaistDialog.dismiss();
      }

      if (bodyType == UpdateBodyInfoType.WEIGHT) {
         this.isWeightNotifySuppressed = true;
         this.checkPermissionsAndScan();
      } else if (bodyType == UpdateBodyInfoType.WAIST) {
         this.isWaistNotifySuppressed = true;
         this.checkPermissionsAndScan();
      }

   }

   /**
    * Each byte is masked with 255 to read as unsigned and printed as a space and two uppercase hex
    * digits. Example: bytes {-1, 10} log as " FF 0A".
    */
   final void logBytes(String TAG, byte[] data) {
      StringBuilder sb = new StringBuilder();

      for(byte datum : data) {
         sb.append(String.format(Locale.US, " %02X", datum & 255));
      }

      this.log.debug(TAG + " printBytes: " + sb.toString());
   }

   /**
    * Reschedules the first stored alarm for tomorrow at the reminder time saved as four digits
    * HHmm, default 0900, with all seven days enabled. Example: 0930 gives hour 9 and minute 30. If
    * no alarm is stored, the lookup exception is swallowed and nothing changes.
    */
   private void resetAlarm() {
      this.log.debug("{} resetAlarm ", "ActConnectDevice");
      Alarm alarm = null;

      try {
         alarm = (Alarm)DatabaseHelper.getInstance(this).getAlarms().get(0);
      } catch (Exception e) {
      }

      if (alarm != null) {
         String time = PrefManager.getInstance().getString(this, "bello.reminder.time", "0900");
         int hour = Integer.parseInt(time.substring(0, 2));
         int minute = Integer.parseInt(time.substring(2, 4));
         this.log.debug("#### saveAndRegistAlarm hour : {} minute : {}", hour, minute);
         Calendar calendar = Calendar.getInstance();
         // Calendar field 5 is DAY_OF_MONTH, 13 SECOND, 12 MINUTE and 11 HOUR_OF_DAY; the day
         // moves ahead first and the clock is set after, so the alarm lands tomorrow whatever the
         // current time.
         calendar.add(5, 1);
         calendar.set(13, 0);
         calendar.set(12, minute);
         calendar.set(11, hour);
         alarm.setTime(calendar.getTimeInMillis());
         alarm.setLabel(this.getString(ohc.app.bello.R.string.ek));
         alarm.setDayEnabled(1, true);
         alarm.setDayEnabled(2, true);
         alarm.setDayEnabled(3, true);
         alarm.setDayEnabled(4, true);
         alarm.setDayEnabled(5, true);
         alarm.setDayEnabled(6, true);
         alarm.setDayEnabled(7, true);
         int count = DatabaseHelper.getInstance(this).updateAlarm(alarm);
         // The reminder is scheduled only when exact alarms may be scheduled and exactly one
         // database row was updated.
         if (this.canScheduleExactAlarm() && count == 1) {
            AlarmReminderReceiver.setReminderAlarm(this, alarm);
         } else {
            this.log.debug("haedong ### resetAlarm :: Alarm Update Failed");
         }
      }

   }

   /**
    * Pads the toolbar and wrappers by the status bar height, sets up BleManager before any scan,
    * binds the adapter to scannedDevices, creates the one second CountTimer and reads the origin
    * flags from the intent. initApi runs after it and relies on the adapter and flags being set.
    */
   private void initViews() {
      Tools.applyStatusBarStyle(this);
      this.binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
      this.binding.errorWrapper.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
      this.binding.connectionStatusWrapper.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
      this.binding.toolbar.navigationButton.setVisibility(0);
      this.binding.toolbar.actionButton.setVisibility(8);
      this.binding.toolbar.overflowButton.setVisibility(0);
      this.binding.toolbar.progressBar.setProgress(6);
      BleManager.getInstance().init(this.getApplication());
      // One reconnect attempt after 5000 ms, a 10000 ms connect timeout and a 600000 ms (ten
      // minute) operation timeout; logging follows the debug build flag.
      BleManager.getInstance().enableLog(Constant.isDebugBuild()).setReConnectCount(1, 5000L).setConnectOverTime(10000L).setOperateTimeout(600000);
      this.deviceAdapter = new AdpBelloDeviceList(this, this.scannedDevices, 20);
      this.binding.deviceList.setLayoutManager(new LinearLayoutManager(this));
      this.binding.deviceList.setHasFixedSize(true);
      this.binding.deviceList.setAdapter(this.deviceAdapter);
      this.countTimer = new CountTimer(1000L, 100L);
      Intent intent = this.getIntent();
      this.fromBelloHome = intent.getBooleanExtra("Bello.From.Bello.Home", false);
      this.fromSignUp = intent.getBooleanExtra("Bello.From.Sign.Up", false);
      this.fromLogin = intent.getBooleanExtra("Bello.From.Login", false);
      this.fromHelpSupport = intent.getBooleanExtra("Bello.From.Help.And.Support", false);
      // Outside the home entry, the user's onboarding stage is moved to STEP_MEASURE.
      if (!this.fromBelloHome) {
         this.updateUserStage("STEP_MEASURE");
      }

   }

   // Sets the scan rule: no service UUID filter, fuzzy name match on BELLO/BLO2.
   private void startBleScan() {
      // filterServiceUuids is empty, so serviceUuids stays null and no service filter applies; the
      // split and parse loop below runs only for a non-empty list.
      UUID[] serviceUuids = null;
      String filterServiceUuids = "";
      boolean isEmpty = TextUtils.isEmpty(filterServiceUuids);
      String[] names = null;
      String[] serviceUuids_s;
      if (isEmpty) {
         serviceUuids_s = null;
      } else {
         String[] names2 = filterServiceUuids.split(",");
         serviceUuids_s = names2;
      }

      String szFilterDeviceNames = "BELLO,BLO2";
      if (serviceUuids_s != null && serviceUuids_s.length > 0) {
         serviceUuids = new UUID[serviceUuids_s.length];

         for(int i = 0; i < serviceUuids_s.length; ++i) {
            String[] uuid = serviceUuids_s[i].split("-");
            // An entry without exactly five dash-separated parts becomes a null slot instead of
            // throwing. Example: "a-b-c" gives null.
            if (uuid.length != 5) {
               serviceUuids[i] = null;
            } else {
               serviceUuids[i] = UUID.fromString(serviceUuids_s[i]);
            }
         }
      }

      if (!TextUtils.isEmpty(szFilterDeviceNames)) {
         names = szFilterDeviceNames.split(",");
      }

      // 6000000 ms is 100 minutes, so the scan normally ends through cancelScan or a connect;
      // autoConnect false requests a direct connection.
      BleScanRuleConfig bleScanRuleConfig = (new BleScanRuleConfig.Builder()).setServiceUuids(serviceUuids).setDeviceName(true, names).setDeviceMac("").setAutoConnect(false).setScanTimeOut(6000000L).build();
      BleManager.getInstance().initScanRule(bleScanRuleConfig);
   }

   // Picks the service with a notify characteristic and stores its write/notify UUIDs.
   private void discoverServices(BleDevice bleDevice) {
      // Needs a connected GATT from BleManager; a null device or GATT only shows a message. Every
      // service with a notify characteristic overwrites serviceUuid, and writeUuid and notifyUuid
      // keep the last matches seen, which can come from different services if a later service
      // lacks a writable characteristic.
      if (bleDevice == null) {
         this.showMessageDialog("error bluetooth device is null, try again", null);
      } else {
         BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
         if (bluetoothGatt == null) {
            this.showMessageDialog("error bluetooth device is null, try again", null);
         } else {
            List<BluetoothGattService> services = bluetoothGatt.getServices();

            for(int i = 0; i < services.size(); ++i) {
               this.log.debug("service UUID : {}", ((BluetoothGattService)services.get(i)).getUuid());
               BluetoothGattService service = (BluetoothGattService)services.get(i);
               if (this.hasNotifyCharacteristic(service)) {
                  serviceUuid = service.getUuid().toString();

                  for(int j = 0; j < service.getCharacteristics().size(); ++j) {
                     int charaProp = ((BluetoothGattCharacteristic)service.getCharacteristics().get(j)).getProperties();
                     if ((charaProp & 2) > 0) {
                        this.log.debug("caracteristic READ UUID : {}", ((BluetoothGattCharacteristic)service.getCharacteristics().get(j)).getUuid());
                     }

                     if ((charaProp & 8) > 0) {
                        this.log.debug("caracteristic WRITE UUID : {}", ((BluetoothGattCharacteristic)service.getCharacteristics().get(j)).getUuid());
                        writeUuid = ((BluetoothGattCharacteristic)service.getCharacteristics().get(j)).getUuid().toString();
                     }

                     if ((charaProp & 16) > 0) {
                        this.log.debug("caracteristic NOTIFY UUID : {}", ((BluetoothGattCharacteristic)service.getCharacteristics().get(j)).getUuid());
                        notifyUuid = ((BluetoothGattCharacteristic)service.getCharacteristics().get(j)).getUuid().toString();
                     }

                     if ((charaProp & 32) > 0) {
                        this.log.debug("caracteristic INDICATE UUID : {}", ((BluetoothGattCharacteristic)service.getCharacteristics().get(j)).getUuid());
                     }
                  }
               }
            }

         }
      }
   }

   /**
    * Removes disconnected entries from the adapter, re-adds the devices BleManager reports as
    * connected, then redraws the list.
    */
   private void refreshDeviceList() {
      List<BleDevice> scannedDevices = BleManager.getInstance().getAllConnectedDevice();
      if (this.deviceAdapter != null) {
         this.deviceAdapter.removeDisconnected();

         for(BleDevice scannedDevice : scannedDevices) {
            this.deviceAdapter.addDevice(scannedDevice);
         }

         this.deviceAdapter.notifyDataSetChanged();
      }

   }

   /**
    * Skipped while another dialog is showing, so repeated denials do not stack. The dialog cannot
    * be cancelled; its settings button opens this app's details page and clears hasAutoStarted so
    * the next onResume scans again.
    */
   private void showPermissionDialog(String title, String desc) {
      if (this.alertDialog == null || !this.alertDialog.isShowing()) {
         this.alertDialog = this.createConfirmDialog(title, desc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ActConnectDevice.this.dismissAllDialogs();
            }
         }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ActConnectDevice.this.dismissAllDialogs();
               ActConnectDevice.this.hasAutoStarted = false;
               Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + ActConnectDevice.this.getPackageName()));
               intent.addCategory("android.intent.category.DEFAULT");
               intent.setFlags(268435456);
               ActConnectDevice.this.startActivity(intent);
            }
         }, this.getStringSafe(ohc.app.bello.R.string.X5), this.getString(ohc.app.bello.R.string.Og));
         this.alertDialog.setCancelable(false);
         this.alertDialog.setCanceledOnTouchOutside(false);
         this.alertDialog.show();
      }

   }

   private void showTroubleBottomSheet() {
      this.log.debug("haedong ### showTroubleConnectBottomSheet :: start!!");
      String email = null;
      // An empty email is passed to the sheet as null.
      if (!Utils.isNullOrEmpty(this.memberInfo.getEmail())) {
         email = this.memberInfo.getEmail();
      }

      this.troubleBottomSheetDialog = BottomSheetManager.getInstance().createTroubleConnectDialog(this, this.troubleBottomSheetBehavior, email);
      this.troubleBottomSheetDialog.show();
   }

   /**
    * Without metabolicResult only a toast appears and the scan does not resume. The dialog gets
    * three listeners: submit, which records the next notify date on memberInfo and posts the
    * value; skip, which stores the next notify date in preferences and resumes scanning; and a
    * third that suppresses for this activity only, through onBodyInfoSkipped.
    */
   private void showBodyUpdateDialog(UpdateBodyInfoType bodyType) {
      if (this.metabolicResult == null) {
         this.showToast(this.getString(ohc.app.bello.R.string.ag));
      } else {
         this.weightWaistDialog = new BelloWeightWaistDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (ActConnectDevice.this.memberInfo != null) {
                  String today = DateUtil.getToday();
                  int notifyDate = 0;
                  if (ActConnectDevice.this.memberInfo.getUserDetail() != null) {
                     if (bodyType == UpdateBodyInfoType.WEIGHT) {
                        // Next notify date is today plus the reminder interval in days from
                        // DateUtil.addDays, parsed as an int.
                        notifyDate = Integer.parseInt(DateUtil.addDays(today, ActConnectDevice.this.memberInfo.getUserDetail().getRemind_type().getWeightNotifyDay()));
                        ActConnectDevice.this.memberInfo.setWeightNotifyDate(notifyDate);
                     } else if (bodyType == UpdateBodyInfoType.WAIST) {
                        notifyDate = Integer.parseInt(DateUtil.addDays(today, ActConnectDevice.this.memberInfo.getUserDetail().getRemind_type().getWaistNotifyDay()));
                        ActConnectDevice.this.memberInfo.setWaistNotifyDate(notifyDate);
                     }
                  }

                  ActConnectDevice.this.log.debug("다이얼로그를 통해서 시간변경 설정 완료. bodyType : {} , notifyDate : {} ", bodyType, notifyDate);
                  ActConnectDevice.this.saveMemberInfo(ActConnectDevice.this.memberInfo);
               }

               // The clicked view's tag is split on a space: the first token is sent as the unit
               // and the second as the value, so a tag "kg 65" posts 65 with unit kg.
               String tag = (String)v.getTag();
               String[] params = tag.split(" ");
               if (bodyType == UpdateBodyInfoType.WEIGHT) {
                  GAUtils.logEvent(ActConnectDevice.this.firebaseAnalytics, "popup_weight_update");
                  // Marked before the request is sent, so the same dialog is not offered again
                  // even if the post fails.
                  ActConnectDevice.this.weightUpdateRequested = true;
                  ActConnectDevice.this.updateBodyInfo((String)null, (String)null, ActConnectDevice.this.memberInfo.getUser_token(), (String)null, (String)null, params[1], params[0]);
               } else {
                  GAUtils.logEvent(ActConnectDevice.this.firebaseAnalytics, "popup_waist_update");
                  ActConnectDevice.this.waistUpdateRequested = true;
                  ActConnectDevice.this.updateBodyInfo((String)null, (String)null, ActConnectDevice.this.memberInfo.getUser_token(), params[1], params[0], (String)null, (String)null);
               }

            }
         }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               String today = DateUtil.getToday();
               if (ActConnectDevice.this.weightWaistDialog != null) {
                  ActConnectDevice.this.weightWaistDialog.dismiss();
               }

               int notifyDate = 0;
               if (bodyType == UpdateBodyInfoType.WEIGHT) {
                  GAUtils.logEvent(ActConnectDevice.this.firebaseAnalytics, "popup_weight_skip");
                  ActConnectDevice.this.isWeightNotifySuppressed = true;
                  if (ActConnectDevice.this.memberInfo.getUserDetail() != null) {
                     notifyDate = Integer.parseInt(DateUtil.addDays(today, ActConnectDevice.this.memberInfo.getUserDetail().getRemind_type().getWeightNotifyDay()));
                     // Stored per email, so showBodyUpdateIfNeeded suppresses this dialog until
                     // that date passes, in later sessions too.
                     PrefManager.getInstance().putInt(ActConnectDevice.this, ActConnectDevice.this.memberInfo.getEmail() + "_bello.weight.notify.date", notifyDate);
                  }

                  ActConnectDevice.this.checkPermissionsAndScan();
               } else if (bodyType == UpdateBodyInfoType.WAIST) {
                  GAUtils.logEvent(ActConnectDevice.this.firebaseAnalytics, "popup_waist_skip");
                  ActConnectDevice.this.isWaistNotifySuppressed = true;
                  if (ActConnectDevice.this.memberInfo.getUserDetail() != null) {
                     notifyDate = Integer.parseInt(DateUtil.addDays(today, ActConnectDevice.this.memberInfo.getUserDetail().getRemind_type().getWaistNotifyDay()));
                     PrefManager.getInstance().putInt(ActConnectDevice.this, ActConnectDevice.this.memberInfo.getEmail() + "_bello.waist.notify.date", notifyDate);
                  }

                  ActConnectDevice.this.checkPermissionsAndScan();
               }

            }
         }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ActConnectDevice.this.onBodyInfoSkipped(bodyType);
            }
         }, bodyType, this.metabolicResult.getUser());
         if (!this.weightWaistDialog.isShowing()) {
            this.weightWaistDialog.show();
         }
      }

   }

   /**
    * Asks the server about the given firmware version. With firmware and device info present and
    * battery at LEVEL2 or above: from help and support the connect button is enabled; status 0
    * offers an optional update whose cancel saves the info marked as cancelled; status -1 shows a
    * single-button dialog that opens the update; any other status shows state 5. Lower battery
    * also shows state 5. refreshUserDetail runs after every response.
    */
   private void checkFirmwareUpdate(String device_status, String firmware_version) {
      this.showProgress("");
      // Only one server request at a time; progress is already shown even when this guard drops
      // the call.
      if (!this.isRequestingFirmware) {
         this.isRequestingFirmware = true;
         this.apiService.checkFirmwareVersion(device_status, firmware_version).enqueue(new Callback<ResponseFirmwareInfo>() {
            @Override
            public void onFailure(Call<ResponseFirmwareInfo> call, Throwable t) {
               ActConnectDevice.this.dismissProgress();
               ActConnectDevice.this.isRequestingFirmware = false;
               call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseFirmwareInfo> call, Response<ResponseFirmwareInfo> response) {
               ActConnectDevice.this.isRequestingFirmware = false;
               if (response.body().getResult_code() == 0) {
                  ActConnectDevice.this.dismissProgress();
                  ActConnectDevice.this.firmwareInfo = response.body().getResult_data();
                  if (ActConnectDevice.this.firmwareInfo != null && ActConnectDevice.this.deviceInfo != null) {
                     BatteryLevel level = ActConnectDevice.this.toBatteryLevel(ActConnectDevice.this.deviceInfo.getBattery());
                     if (level.ordinal() >= BatteryLevel.LEVEL2.ordinal()) {
                        if (ActConnectDevice.this.fromHelpSupport) {
                           ActConnectDevice.this.binding.connectButton.setEnabled(true);
                        } else if (ActConnectDevice.this.firmwareInfo.getCurrent_version_status() == 0) {
                           ActConnectDevice.this.alertDialog = ActConnectDevice.this.createConfirmDialog(ActConnectDevice.this.getString(ohc.app.bello.R.string.a8), String.format(ActConnectDevice.this.getString(ohc.app.bello.R.string.c8), ActConnectDevice.this.firmwareInfo.getNew_version()), new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                 ActConnectDevice.this.memberInfo.setFirmwareInfo(ActConnectDevice.this.firmwareInfo);
                                 ActConnectDevice.this.memberInfo.setFirmwareUpdateCancled(true);
                                 ActConnectDevice.this.saveMemberInfo(ActConnectDevice.this.memberInfo);
                                 ActConnectDevice.this.firmwareInfo = null;
                                 ActConnectDevice.this.dismissAllDialogs();
                              }
                           }, new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                 ActConnectDevice.this.dismissAllDialogs();
                                 ActConnectDevice.this.openFirmwareUpdate();
                                 ActConnectDevice.this.firmwareInfo = null;
                              }
                           }, ActConnectDevice.this.getString(ohc.app.bello.R.string.X5), ActConnectDevice.this.getStringSafe(ohc.app.bello.R.string.b8));
                           ActConnectDevice.this.alertDialog.show();
                           ActConnectDevice.this.alertDialog.setCancelable(false);
                           ActConnectDevice.this.alertDialog.setCanceledOnTouchOutside(false);
                        } else if (ActConnectDevice.this.firmwareInfo.getCurrent_version_status() == -1) {
                           String msg = String.format(ActConnectDevice.this.getString(ohc.app.bello.R.string.d8), ActConnectDevice.this.firmwareInfo.getNew_version());
                           ActConnectDevice.this.showDialogWithButton(ActConnectDevice.this.getString(ohc.app.bello.R.string.a8), msg, new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                 ActConnectDevice.this.openFirmwareUpdate();
                                 ActConnectDevice.this.firmwareInfo = null;
                                 ActConnectDevice.this.dismissAllDialogs();
                              }
                           }, ActConnectDevice.this.getString(ohc.app.bello.R.string.e8));
                           ActConnectDevice.this.dialog.setCancelable(false);
                           ActConnectDevice.this.dialog.setCanceledOnTouchOutside(false);
                        } else {
                           ActConnectDevice.this.updateUi(5, null);
                        }
                     } else {
                        ActConnectDevice.this.updateUi(5, null);
                     }
                  }
               } else {
                  // A non-zero result code shows the server's message, and closing that message
                  // finishes the screen.
                  ActConnectDevice.this.showMessageDialog(response.body().getError_message(), new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                        ActConnectDevice.this.finish();
                     }
                  });
               }

               ActConnectDevice.this.refreshUserDetail();
            }
         });
      }

   }

   /**
    * Registers the device serial with the server. It is skipped, though progress is still shown,
    * when another request is pending, the serial is empty or the device is null. On result code 0
    * state 5 is shown; in test mode with a firmware version it checks firmware, and outside test
    * mode CountTimer opens the measure screen after one second.
    */
   final void confirmDevice(BleDevice device, String firmwareVersion, String serial, String device_status) {
      this.showProgress("");
      if (!this.isRequestingFirmware && !Utils.isNullOrEmpty(serial) && device != null) {
         this.isRequestingFirmware = true;
         this.apiService.confirmDeviceUser(serial, device_status).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
               ActConnectDevice.this.dismissProgress();
               ActConnectDevice.this.isRequestingFirmware = false;
               call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
               ActConnectDevice.this.isRequestingFirmware = false;
               if (response.body().getResult_code() == 0) {
                  ActConnectDevice.this.dismissProgress();
                  ActConnectDevice.this.updateUi(5, null);
                  if (!Utils.isNullOrEmpty(firmwareVersion) && ActConnectDevice.isTestMode) {
                     ActConnectDevice.this.checkFirmwareUpdate(DeviceStatus.PIGLET.name(), firmwareVersion);
                  } else if (ActConnectDevice.this.countTimer != null && !ActConnectDevice.isTestMode) {
                     ActConnectDevice.this.countTimer.start();
                  }
               } else {
                  // On failure the stored device info and the saved name for the terms device type
                  // are cleared (BELLO when terms info or its type is missing),
                  // CONFIRM_DEVICE_FAIL is logged, and the alert's button rescans.
                  ActConnectDevice.this.memberInfo.setBelloInfo(null);
                  if (ActConnectDevice.this.memberInfo.getTermsInfo() != null && ActConnectDevice.this.memberInfo.getTermsInfo().getDevice_status() != null) {
                     if (ActConnectDevice.this.memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET) {
                        ActConnectDevice.this.saveConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.PIGLET, "");
                     } else {
                        ActConnectDevice.this.saveConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.BELLO, "");
                     }
                  } else {
                     ActConnectDevice.this.saveConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.BELLO, "");
                  }

                  ActConnectDevice.this.saveMemberInfo(ActConnectDevice.this.memberInfo);
                  if (ActConnectDevice.this.connectedBluetoothDevice != null) {
                     ActConnectDevice.this.reportConnectError(ActConnectDevice.this.connectedBluetoothDevice, ReasonType.CONFIRM_DEVICE_FAIL);
                  }

                  ActConnectDevice.this.showResponseAlert(response.body(), new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                        ActConnectDevice.this.dismissAllDialogs();
                        ActConnectDevice.this.checkPermissionsAndScan();
                     }
                  }, ActConnectDevice.this.getString(ohc.app.bello.R.string.Z8));
                  (new Handler()).postDelayed(new Runnable() {
                     @Override
                     public void run() {
                        // Runs two seconds after the alert appears, hiding the progress indicator
                        // behind it.
                        ActConnectDevice.this.dismissProgress();
                     }
                  }, 2000L);
               }

            }
         });
      }

   }

   /**
    * Fetches user detail for the device type implied by isTestMode and merges in values held
    * locally. Non-positive local steps or calories become -1 in the new detail; the local latest
    * weight and its time replace the server's only when that weight is above 0. Example: local
    * steps 0 and weight 62.5 give steps -1 and weight 62.5 with the local date.
    */
   private void refreshUserDetail() {
      CommonAPICall.getInstance(this).fetchUserDetail(new Callback<ResponseUserDetail>() {
         @Override
         public void onFailure(Call<ResponseUserDetail> call, Throwable t) {
            ActConnectDevice.this.dismissProgress();
            call.cancel();
         }

         @Override
         public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {
            ActConnectDevice.this.dismissProgress();
            if (response.body().getResult_code() == 0) {
               BelloUserDetail userDetail = response.body().getResult_data();
               if (ActConnectDevice.this.memberInfo.getUserDetail() != null) {
                  int step = -1;
                  if (ActConnectDevice.this.memberInfo.getUserDetail().getToday_step_count_delta() > 0) {
                     step = ActConnectDevice.this.memberInfo.getUserDetail().getToday_step_count_delta();
                  }

                  int calorie = -1;
                  if ((int)ActConnectDevice.this.memberInfo.getUserDetail().getToday_nutrient_calories() > 0) {
                     calorie = (int)ActConnectDevice.this.memberInfo.getUserDetail().getToday_nutrient_calories();
                  }

                  float latestWeight = -1.0F;
                  if (ActConnectDevice.this.memberInfo.getUserDetail().getLatest_weight() > 0.0F) {
                     latestWeight = ActConnectDevice.this.memberInfo.getUserDetail().getLatest_weight();
                  }

                  String date = "";
                  if (!Utils.isNullOrEmpty(ActConnectDevice.this.memberInfo.getUserDetail().getLatest_weight_time_dt())) {
                     date = ActConnectDevice.this.memberInfo.getUserDetail().getLatest_weight_time_dt();
                  }

                  userDetail.setToday_step_count_delta(step);
                  userDetail.setToday_nutrient_calories(calorie);
                  if (latestWeight > 0.0F) {
                     userDetail.setLatest_weight(latestWeight);
                     userDetail.setLatest_weight_time_dt(date);
                  }
               }

               ActConnectDevice.this.memberInfo.setUserDetail(userDetail);
               ActConnectDevice.this.saveMemberInfo(ActConnectDevice.this.memberInfo);
            } else {
               ActConnectDevice.this.showResponseAlert(response.body(), null, "");
            }

         }
      }, BaseActivity.isTestMode ? DeviceStatus.PIGLET.name() : DeviceStatus.BELLO.name());
   }

   /**
    * Drops every connection, then scans. In help and support mode only names containing BLO2- are
    * listed. Otherwise, when names are saved for both device types, devices are only listed; when
    * a saved name contains the scanned name the scan stops and that device connects; otherwise it
    * is listed. Example: saved name BELLO-7_S9 contains BELLO-7, so a device named BELLO-7
    * auto-connects.
    */
   private void startScan() {
      BleManager.getInstance().disconnectAllDevice();
      BleManager.getInstance().scan(new BleScanCallback() {
         @Override
         public void onScanning(final BleDevice bleDevice) {
            if (ActConnectDevice.this.deviceAdapter != null) {
               if (ActConnectDevice.this.fromHelpSupport) {
                  if (!Utils.isNullOrEmpty(bleDevice.getName()) && bleDevice.getName().contains("BLO2-")) {
                     ActConnectDevice.this.updateUi(1, bleDevice);
                  }
               } else {
                  // With both device types saved, nothing auto-connects and the user picks from
                  // the list.
                  if (!Utils.isNullOrEmpty(ActConnectDevice.this.getConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.BELLO)) && !Utils.isNullOrEmpty(ActConnectDevice.this.getConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.PIGLET))) {
                     ActConnectDevice.this.updateUi(1, bleDevice);
                     return;
                  }

                  if (!Utils.isNullOrEmpty(ActConnectDevice.this.getConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.BELLO)) && ActConnectDevice.this.getConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.BELLO).indexOf(bleDevice.getName()) > -1) {
                     ActConnectDevice.this.log.debug("#### BADA BELLO Auto Connectet Start");
                     // A device that is already connected is not connected again, yet the method
                     // still returns, so it is not listed either.
                     if (!BleManager.getInstance().isConnected(bleDevice)) {
                        BleManager.getInstance().cancelScan();
                        ActConnectDevice.this.showProgress("");
                        ActConnectDevice.this.connectGatt(bleDevice);
                     }

                     return;
                  }

                  if (!Utils.isNullOrEmpty(ActConnectDevice.this.getConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.PIGLET)) && ActConnectDevice.this.getConnectedDeviceName(ActConnectDevice.this.memberInfo.getEmail(), DeviceStatus.PIGLET).indexOf(bleDevice.getName()) > -1) {
                     ActConnectDevice.this.log.debug("#### BADA Piglet Auto Connectet Start");
                     if (!BleManager.getInstance().isConnected(bleDevice)) {
                        BleManager.getInstance().cancelScan();
                        ActConnectDevice.this.showProgress("");
                        ActConnectDevice.this.connectGatt(bleDevice);
                     }

                     return;
                  }

                  ActConnectDevice.this.updateUi(1, bleDevice);
               }

            }
         }

         @Override
         public void onScanStarted(boolean success) {
            ActConnectDevice.this.log.debug("################ onScanStarted: ");
            ActConnectDevice.this.updateUi(0, null);
            ActConnectDevice.this.isScanning = true;
         }

         @Override
         public void onLeScan(final BleDevice bleDevice) {
            if (ActConnectDevice.this.fromHelpSupport) {
               if (!Utils.isNullOrEmpty(bleDevice.getName()) && bleDevice.getName().contains("BLO2-")) {
                  ActConnectDevice.this.updateUi(1, bleDevice);
               }
            } else if (!Utils.isNullOrEmpty(bleDevice.getName()) && (bleDevice.getName().indexOf("BELLO-") > -1 || bleDevice.getName().indexOf("BLO2") > -1)) {
               ActConnectDevice.this.updateUi(1, bleDevice);
            }

            super.onLeScan(bleDevice);
         }

         @Override
         public void onScanFinished(List<BleDevice> scanResultList) {
            ActConnectDevice.this.log.debug("################onScanFinished: ");
            ActConnectDevice.this.isScanning = false;
            // The adapter is rebuilt from the final results only when the counts differ, and never
            // in help and support mode.
            if (ActConnectDevice.this.deviceAdapter != null && !ActConnectDevice.this.fromHelpSupport && scanResultList.size() != ActConnectDevice.this.deviceAdapter.getItemCount()) {
               ActConnectDevice.this.deviceAdapter.pruneDevices();

               for(BleDevice bleDevice : scanResultList) {
                  ActConnectDevice.this.deviceAdapter.addDevice(bleDevice);
               }

               ActConnectDevice.this.deviceAdapter.notifyDataSetChanged();
            }

            ActConnectDevice.this.dismissProgress();
         }
      });
   }

   /**
    * Writes to serviceUuid and writeUuid as they stand when called. Write failures are only
    * logged.
    */
   final void writeData(BleDevice device, byte[] value) {
      BleManager.getInstance().write(device, serviceUuid, writeUuid, value, new BleWriteCallback() {
         @Override
         public void onWriteSuccess(int current, int total, byte[] justWrite) {
            ActConnectDevice.this.logBytes("writeData", justWrite);
            ActConnectDevice.this.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  // Only a write equal to DEFAULT_COMMAND leads to confirmDevice, with the serial
                  // taken from the SDK; replies written for other packets are only logged.
                  if (Arrays.equals(ActConnectDevice.DEFAULT_COMMAND, justWrite)) {
                     // A string containing BLO2 anywhere, case-sensitive, is confirmed as PIGLET.
                     // All others are confirmed as BELLO.
                     if (device.getName().indexOf("BLO2") > -1) {
                        ActConnectDevice.this.confirmDevice(device, "", ActConnectDevice.sdk.deviceInfo.getSerial(), DeviceStatus.PIGLET.name());
                     } else {
                        ActConnectDevice.this.confirmDevice(device, "", ActConnectDevice.sdk.deviceInfo.getSerial(), DeviceStatus.BELLO.name());
                     }
                  }

               }
            });
         }

         @Override
         public void onWriteFailure(BleException exception) {
            ActConnectDevice.this.log.error("onWriteFailure : " + exception.toString());
         }
      });
   }

   /**
    * Posts a manual body measurement tagged with the device type from terms info. On success the
    * dialog closes, a snackbar confirms and scanning resumes. On failure or a non-zero code, the
    * error snackbar anchors to a view inside the dialog if found, else to the screen root.
    */
   private void updateBodyInfo(String height, String height_unit, String user_token, String waist, String waist_unit, String weight, String weight_unit) {
      CommonAPICall.getInstance(this).postBidxMeasure(BidxSrcType.MAN, height, height_unit, waist, waist_unit, weight, weight_unit, this.memberInfo.getTermsInfo().getDevice_status(), new Callback<ResBaseItem>() {
         @Override
         public void onFailure(Call<ResBaseItem> call, Throwable t) {
            ActConnectDevice.this.dismissProgress();
            call.cancel();
            Log.e("ActConnectDevice", "onFailure: " + t.getMessage());
            View view = ActConnectDevice.this.weightWaistDialog.findViewById(ohc.app.bello.R.id.Jb);
            if (view == null) {
               ActConnectDevice.this.showSnackbar(ActConnectDevice.this.binding.getRoot(), ActConnectDevice.this.getString(ohc.app.bello.R.string.Kh), ActConnectDevice.this.getDrawable(ohc.app.bello.R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 34));
            } else {
               ActConnectDevice.this.showSnackbar(view, ActConnectDevice.this.getString(ohc.app.bello.R.string.Kh), ActConnectDevice.this.getDrawable(ohc.app.bello.R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 34));
            }

         }

         @Override
         public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
            ActConnectDevice.this.dismissProgress();
            if (response.body().getResult_code() == 0) {
               String today = DateUtil.getToday();
               // A non-empty weight unit marks a weight post: the next weight notify date goes to
               // preferences and the last weight update becomes now; otherwise a non-empty waist
               // unit does the same for waist.
               if (!Utils.isNullOrEmpty(weight_unit)) {
                  int weightNotifyDate = Integer.parseInt(DateUtil.addDays(today, ((ReminderInfo)ActConnectDevice.this.metabolicResult.getUser().getRemind().get(ReminderCatType.BODY_REMIND)).getRemind_type().getWeightNotifyDay()));
                  PrefManager.getInstance().putInt(ActConnectDevice.this, ActConnectDevice.this.memberInfo.getEmail() + "_bello.weight.notify.date", weightNotifyDate);
                  ActConnectDevice.this.metabolicResult.getUser().setLast_weight_update_dt(DateUtil.getCurrentDateTime());
               } else if (!Utils.isNullOrEmpty(waist_unit)) {
                  int waistNotifyDate = Integer.parseInt(DateUtil.addDays(today, ((ReminderInfo)ActConnectDevice.this.metabolicResult.getUser().getRemind().get(ReminderCatType.BODY_REMIND)).getRemind_type().getWaistNotifyDay()));
                  PrefManager.getInstance().putInt(ActConnectDevice.this, ActConnectDevice.this.memberInfo.getEmail() + "_bello.waist.notify.date", waistNotifyDate);
                  ActConnectDevice.this.metabolicResult.getUser().setLast_waist_update_dt(DateUtil.getCurrentDateTime());
               }

               if (ActConnectDevice.this.weightWaistDialog != null) {
                  ActConnectDevice.this.weightWaistDialog.dismiss();
               }

               ActConnectDevice.this.showSnackbar(ActConnectDevice.this.binding.getRoot(), ActConnectDevice.this.getString(ohc.app.bello.R.string.gc), ActConnectDevice.this.getDrawable(ohc.app.bello.R.drawable.Ub), Tools.dpToPx(ConfigManager.getAppContext(), 34));
               ActConnectDevice.this.checkPermissionsAndScan();
            } else {
               View view = ActConnectDevice.this.weightWaistDialog.findViewById(ohc.app.bello.R.id.Jb);
               if (view == null) {
                  ActConnectDevice.this.showSnackbar(ActConnectDevice.this.binding.getRoot(), ActConnectDevice.this.getString(ohc.app.bello.R.string.Kh), ActConnectDevice.this.getDrawable(ohc.app.bello.R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 34));
               } else {
                  ActConnectDevice.this.showSnackbar(view, ActConnectDevice.this.getString(ohc.app.bello.R.string.Kh), ActConnectDevice.this.getDrawable(ohc.app.bello.R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 34));
               }
            }

         }
      });
   }

   private void initApi() {
      // The toolbar progress bar shows only when the user did not come from home or login and the
      // terms say the user has a device; the search button shows only when not from sign up or
      // home and the user has a device.
      if (!this.fromBelloHome && !this.isNoDeviceUser() && !this.fromLogin) {
         this.binding.toolbar.progressBar.setVisibility(0);
      } else {
         this.binding.toolbar.progressBar.setVisibility(8);
      }

      if (!this.fromSignUp && !this.fromBelloHome && !this.isNoDeviceUser()) {
         this.binding.searchButton.setVisibility(0);
      } else {
         this.binding.searchButton.setVisibility(8);
      }

      this.deviceAdapter.setOnItemClickListener(new AdpBelloDeviceList.OnItemClickListener() {
         @Override
         public void onItemClick(View view, final BleDevice bleDevice, int position) {
            ActConnectDevice.this.log.debug("onConnect clicked: ######################################### : " + BleManager.getInstance().isConnected(bleDevice));
            // Taps on connected or unnamed devices do nothing. Names containing BELLO first show a
            // content dialog whose button cancels the scan and connects; names containing BLO2
            // connect at once. A name containing both takes the BELLO branch.
            if (!BleManager.getInstance().isConnected(bleDevice) && !Utils.isNullOrEmpty(bleDevice.getName())) {
               if (bleDevice.getName().indexOf("BELLO") > -1) {
                  ActConnectDevice.this.contentDialog = ActConnectDevice.this.createContentDialog(ohc.app.bello.R.layout.x1, new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                        ActConnectDevice.this.dismissAllDialogs();
                        BleManager.getInstance().cancelScan();
                        ActConnectDevice.this.connectGatt(bleDevice);
                     }
                  }, null);
                  ActConnectDevice.this.contentDialog.show();
               } else if (bleDevice.getName().indexOf("BLO2") > -1) {
                  BleManager.getInstance().cancelScan();
                  ActConnectDevice.this.connectGatt(bleDevice);
               }
            }

         }
      });
      this.troubleBottomSheetBehavior = BottomSheetBehavior.from(this.binding.deviceImageContainer);
   }

   // Logs the connection failure to the server and removes the bond with the device.
   private void reportConnectError(BluetoothDevice bluetoothDevice, ReasonType reason) {
      this.log.warn("unpairDevice: ###########");
      // The count grows with each report and is sent as retry_count, together with the reason and,
      // when known, the selected device's name.
      ++this.connectRetryCount;
      ReqLogVo reqLogVo = CommonUtils.createLogVo(this, "Connect Device Error : Bluetooth device connect error");
      HashMap<String, Object> meta = reqLogVo.getMeta();
      if (this.selectedDevice != null && !Utils.isNullOrEmpty(this.selectedDevice.getName())) {
         meta.put("device_name", this.selectedDevice.getName());
      }

      meta.put("retry_count", this.connectRetryCount);
      meta.put("reason", reason);
      reqLogVo.setMeta(meta);
      CommonAPICall.getInstance(this).sendLog(reqLogVo);

      try {
         // removeBond is invoked by reflection; any failure is logged, and the saved BELLO name is
         // then left in place because that line shares the try block.
         bluetoothDevice.getClass().getMethod("removeBond", (Class<?>[])null).invoke(bluetoothDevice, (Object[])null);
         this.saveConnectedDeviceName(this.memberInfo.getEmail(), DeviceStatus.BELLO, "");
      } catch (Exception e) {
         this.log.error(e.getMessage());
      }

   }

   // States: 0 scanning, 1 device found, 2 searching, 3 connected, 4 connect failed, 5 done.
   private void updateUi(int state, BleDevice device) {
      // Common views are reset first (error wrapper shown, status wrapper, connect button and
      // bound device hidden), so each case sets only what differs.
      this.log.debug("### updateUi {} , bledevice: {}", state, device);
      this.binding.errorWrapper.setVisibility(0);
      this.binding.setUpWrapper.setBackgroundResource(ohc.app.bello.R.color.A2);
      this.binding.deviceImageScaleView.setImageResource(ohc.app.bello.R.drawable.x1);
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, Tools.dpToPx(this, 87));
      this.binding.deviceImageScaleView.setLayoutParams(layoutParams);
      this.binding.connectionStatusWrapper.setVisibility(8);
      this.binding.connectButton.setVisibility(8);
      this.binding.bindedDeviceWrapper.setVisibility(8);
      this.binding.toolbar.overflowButton.setVisibility(0);
      switch(state) {
      case 0:
         // States 0, 1 and 4 clear the static isTestMode; only state 3 sets it, for BLO2 names.
         isTestMode = false;
         this.binding.errorCodeText.setText(ohc.app.bello.R.string.J8);
         this.binding.errorMessageText.setVisibility(0);
         this.binding.primaryActionWrapper.setVisibility(0);
         this.binding.errorMessageText.setText(ohc.app.bello.R.string.G8);
         this.binding.deviceList.setVisibility(8);
         if (this.deviceAdapter != null) {
            this.deviceAdapter.removeDisconnected();
            this.deviceAdapter.notifyDataSetChanged();
         }

         if (!this.fromBelloHome && !this.fromSignUp) {
            this.binding.searchButton.setVisibility(0);
         }
         break;
      case 1:
         this.log.debug("updateUi: mDeviceAdapter?" + this.deviceAdapter);
         isTestMode = false;
         this.binding.errorCodeText.setText(ohc.app.bello.R.string.J8);
         this.binding.loadingAnimation.setVisibility(0);
         this.binding.loadingAnimation.playAnimation();
         this.binding.errorMessageText.setVisibility(0);
         this.binding.errorMessageText.setText(TextViewUtils.fromHtml(this.getString(ohc.app.bello.R.string.K8)));
         this.binding.primaryActionWrapper.setVisibility(8);
         this.binding.deviceList.setVisibility(0);
         if (this.deviceAdapter != null) {
            this.deviceAdapter.addDevice(device);
         }
         break;
      case 2:
         this.binding.deviceList.setVisibility(8);
         this.binding.primaryActionWrapper.setVisibility(8);
         break;
      case 3:
         this.binding.deviceList.setVisibility(8);
         this.binding.primaryActionWrapper.setVisibility(8);
         this.binding.searchButton.setVisibility(8);
         // Discovery runs first so the static UUIDs are set before the 500 ms delayed subscribe; a
         // name matching neither branch subscribes to nothing.
         this.discoverServices(device);
         (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
               if (!Utils.isNullOrEmpty(device.getName()) && device.getName().indexOf("BELLO-") > -1) {
                  ActConnectDevice.isTestMode = false;
                  ActConnectDevice.this.connectDevice(device);
               } else if (!Utils.isNullOrEmpty(device.getName()) && device.getName().indexOf("BLO2") > -1) {
                  ActConnectDevice.isTestMode = true;
                  ActConnectDevice.this.connectBlo2Device(device);
               }

            }
         }, 500L);
         break;
      case 4:
         isTestMode = false;
         // The failure state cancels the scan and drops all connections; the progress shown here
         // is hidden one second later.
         this.showProgress("");
         this.connectedBluetoothDevice = null;
         BleManager.getInstance().cancelScan();
         BleManager.getInstance().disconnectAllDevice();
         this.binding.errorCodeText.setText(this.getStringSafe(ohc.app.bello.R.string.Q8));
         this.binding.errorMessageText.setText(TextViewUtils.fromHtml(this.getString(ohc.app.bello.R.string.K8)));
         this.binding.errorMessageText.setVisibility(0);
         this.binding.loadingAnimation.setVisibility(0);
         (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
               ActConnectDevice.this.dismissProgress();
            }
         }, 1000L);
         break;
      case 5:
         // Outside help and support the done layout enlarges the device image and moves the status
         // block; from help and support the step text stays instead.
         if (!this.fromHelpSupport) {
            this.binding.toolbar.progressBar.setVisibility(8);
            this.binding.setUpWrapper.setBackgroundResource(ohc.app.bello.R.color.I2);
            this.binding.deviceImageScaleView.setImageResource(ohc.app.bello.R.drawable.y1);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            this.binding.deviceImageScaleView.setLayoutParams(params);
            this.binding.setupStepText.setVisibility(8);
            this.binding.connectionStatusText.setVisibility(0);
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(Tools.dpToPx(this, 140), Tools.dpToPx(this, 140)));
            imageViewParams.setMargins(0, Tools.dpToPx(this, 80), 0, 0);
            this.binding.deviceHint.setLayoutParams(imageViewParams);
            FrameLayout.LayoutParams laySetupParam = (FrameLayout.LayoutParams)this.binding.connectionStatusWrapper.getLayoutParams();
            laySetupParam.setMargins(0, Tools.dpToPx(this, 95.0F), 0, 0);
            this.binding.connectionStatusWrapper.setLayoutParams(laySetupParam);
         } else {
            this.binding.setupStepText.setVisibility(0);
            this.binding.connectionStatusText.setVisibility(8);
         }

         this.binding.errorWrapper.setVisibility(8);
         this.binding.connectionStatusWrapper.setVisibility(0);
         this.binding.deviceList.setVisibility(8);
         // isTestMode marks a BLO2 session, where battery level, firmware status and origin set
         // the image, hint text and connect button; for a BELLO session only the hint image
         // changes.
         if (isTestMode) {
            if (this.fromHelpSupport) {
               this.binding.toolbar.progressBar.setVisibility(0);
               this.binding.toolbar.progressBar.setProgress(2);
               this.binding.connectButton.setText(this.getString(ohc.app.bello.R.string.Ka));
               this.binding.primaryActionText.setText(ohc.app.bello.R.string.Gc);
            }

            this.binding.toolbar.overflowButton.setVisibility(8);
            this.binding.deviceHint.setImageResource(ohc.app.bello.R.drawable.o4);
            // Example: battery 30 gives LEVEL1; with firmware status -1 outside help and support
            // the alternate battery icon shows and the connect button ends disabled.
            if (this.deviceInfo != null) {
               this.binding.bindedDeviceWrapper.setVisibility(0);
               BatteryLevel level = this.toBatteryLevel(this.deviceInfo.getBattery());
               this.log.debug("updateUi() called with: level = [" + level + "]");
               int level_desc_number = ohc.app.bello.R.string.L8;
               int battery_number = ohc.app.bello.R.drawable.h4;
               this.binding.primaryActionText.setVisibility(4);
               this.binding.connectButton.setEnabled(true);
               // LEVEL0 disables connect; LEVEL1 disables it only from help and support; LEVEL2 to
               // LEVEL4 leave it enabled unless the firmware checks below change that.
               switch(level) {
               case LEVEL0:
                  battery_number = ohc.app.bello.R.drawable.h4;
                  level_desc_number = ohc.app.bello.R.string.L8;
                  this.binding.primaryActionText.setVisibility(0);
                  this.binding.connectButton.setEnabled(false);
                  break;
               case LEVEL1:
                  if (this.firmwareInfo != null && this.firmwareInfo.getCurrent_version_status() == -1 && !this.fromHelpSupport) {
                     battery_number = ohc.app.bello.R.drawable.j4;
                  } else {
                     battery_number = ohc.app.bello.R.drawable.i4;
                  }

                  level_desc_number = ohc.app.bello.R.string.N8;
                  if (this.fromHelpSupport) {
                     this.binding.primaryActionText.setVisibility(0);
                     this.binding.connectButton.setEnabled(false);
                  }
                  break;
               case LEVEL2:
                  battery_number = ohc.app.bello.R.drawable.k4;
                  level_desc_number = ohc.app.bello.R.string.O8;
                  break;
               case LEVEL3:
                  battery_number = ohc.app.bello.R.drawable.l4;
                  level_desc_number = ohc.app.bello.R.string.y8;
                  break;
               case LEVEL4:
                  battery_number = ohc.app.bello.R.drawable.m4;
                  level_desc_number = ohc.app.bello.R.string.A8;
               }

               this.binding.deviceImage.setImageResource(battery_number);
               this.binding.bindHintText.setText(level_desc_number);
               // Firmware info overrides: from help and support connect is disabled; status 0
               // enables it at LEVEL1 and disables it at LEVEL0; status -1 always disables it and
               // shows the secondary text at LEVEL1 except during sign up.
               if (this.firmwareInfo != null) {
                  if (this.fromHelpSupport) {
                     this.binding.primaryActionText.setText(ohc.app.bello.R.string.Gc);
                     this.binding.connectButton.setEnabled(false);
                  } else if (this.firmwareInfo.getCurrent_version_status() == 0) {
                     if (level.ordinal() == BatteryLevel.LEVEL1.ordinal()) {
                        this.binding.secondaryActionText.setVisibility(8);
                        this.binding.primaryActionText.setVisibility(8);
                        this.binding.connectButton.setEnabled(true);
                     } else if (level.ordinal() == BatteryLevel.LEVEL0.ordinal()) {
                        this.binding.primaryActionText.setVisibility(0);
                        this.binding.secondaryActionText.setVisibility(8);
                        this.binding.connectButton.setEnabled(false);
                     }
                  } else if (this.firmwareInfo.getCurrent_version_status() == -1) {
                     this.binding.primaryActionText.setVisibility(0);
                     if (level.ordinal() == BatteryLevel.LEVEL1.ordinal()) {
                        if (this.fromSignUp) {
                           this.binding.secondaryActionText.setVisibility(8);
                        } else {
                           this.binding.secondaryActionText.setVisibility(0);
                           this.binding.primaryActionText.setText(ohc.app.bello.R.string.rc);
                        }
                     } else if (level.ordinal() == BatteryLevel.LEVEL0.ordinal()) {
                        this.binding.secondaryActionText.setVisibility(8);
                     }

                     this.binding.connectButton.setEnabled(false);
                  }
               }
            }

            this.binding.connectButton.setVisibility(0);
         } else {
            this.binding.deviceHint.setImageResource(ohc.app.bello.R.drawable.n4);
         }
      }

   }

   /**
    * ButterKnife binds the ids listed in the annotation to this method; the switch dispatches on
    * the clicked view's id.
    */
   @OnClick({2131361912, 2131361950, 2131361972, 2131361956, 2131361966, 2131361977})
   public void OnClickButton(View v) {
      switch(v.getId()) {
      // Exit depends on origin: sign up offers a retry dialog, login clears the saved member and
      // returns to splash, help and support closes, anything else goes home.
      case ohc.app.bello.R.id.c2:
         if (this.fromSignUp) {
            this.showRetryDialog(this.memberInfo.getEmail());
         } else if (this.fromLogin) {
            this.saveMemberInfo(null);
            Constant.placeholderText = "";
            this.goToSplash();
         } else if (this.fromHelpSupport) {
            this.finish();
         } else {
            this.goToHome();
         }
         break;
      case ohc.app.bello.R.id.i2:
         // Resets the screen, clears hasAutoStarted and starts a fresh scan flow.
         this.updateUi(0, null);
         this.hasAutoStarted = false;
         this.checkPermissionsAndScan();
         break;
      case ohc.app.bello.R.id.q1:
         // During sign up this button rescans; otherwise it acts as back.
         if (this.fromSignUp) {
            this.updateUi(0, null);
            this.checkPermissionsAndScan();
         } else {
            this.onBackPressed();
         }
         break;
      case ohc.app.bello.R.id.s2:
         // From help and support this button opens the firmware update; otherwise it opens the
         // measure screen and logs the start event.
         if (this.fromHelpSupport) {
            this.openFirmwareUpdate();
         } else {
            this.goToMeasure();
            GAUtils.logEvent(this.firebaseAnalytics, "scan_start");
         }
         break;
      case ohc.app.bello.R.id.y2:
         this.goToHome();
         GAUtils.logEvent(this.firebaseAnalytics, "scan_skip");
         break;
      case ohc.app.bello.R.id.D2:
         this.showTroubleBottomSheet();
      }

   }

   // True when the terms say the user uses neither a Bello nor a Piglet device (not during sign up).
   public boolean isNoDeviceUser() {
      // Reads terms info from getMemberInfo2 on each call rather than from memberInfo, and returns
      // false when terms info is missing.
      Log.d("TAG123", "TermsInfo() : " + this.getMemberInfo2().getTermsInfo());
      ResponseTermsInfo.TermsInfo termsInfo = this.getMemberInfo2().getTermsInfo();
      return Boolean.valueOf(termsInfo != null && !this.fromSignUp ? "N".equals(this.getMemberInfo2().getTermsInfo().use_bello) && "N".equals(this.getMemberInfo2().getTermsInfo().use_piglet) : false);
   }

   @Override
   public void onBackPressed() {
      // Back is ignored during sign up, so only the on-screen buttons leave.
      if (!this.fromSignUp) {
         super.onBackPressed();
      }

   }

   /**
    * EventBus registration comes before initViews, so a sticky metabolic result can arrive at
    * once; initApi then relies on the adapter and origin flags that initViews set.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Tools.applyStatusBarStyle(this);
      this.binding = ActivityConnectDeviceBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      ButterKnife.bind(this);
      EventBus.getDefault().register(this);
      this.initViews();
      this.initApi();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
      this.log.debug("BleManager.getInstance() : {}", BleManager.getInstance());
      // Only while Bluetooth is on: isDestroying is set first so disconnect callbacks skip
      // rescanning, then the scan, connections and BleManager are torn down, with errors only
      // logged.
      if (BleManager.getInstance().isBlueEnable()) {
         this.isDestroying = true;

         try {
            BleManager.getInstance().cancelScan();
            BleManager.getInstance().disconnect(this.selectedDevice);
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
         } catch (Exception e) {
            this.log.error("error {}", e.getMessage());
         }
      }

      if (this.countTimer != null) {
         this.countTimer.cancel();
      }

      // sdk is static, so clearing it here affects every later reader of that field, and the
      // listener is released with it.
      sdk = null;
      this.deviceInfoListener = null;
      if (this.weightWaistDialog != null) {
         this.weightWaistDialog.dismiss();
         this.weightWaistDialog = null;
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      // memberInfo is reloaded on every resume; the first resume without a selected device starts
      // the scan flow.
      this.memberInfo = this.getMemberInfo2();
      if (this.selectedDevice == null && !this.hasAutoStarted) {
         this.hasAutoStarted = true;
         this.checkPermissionsAndScan();
      }

   }

   @Override
   protected void onStop() {
      super.onStop();
      // Resetting here means retry_count counts failures only since the screen was last stopped.
      this.connectRetryCount = 0;
   }

   /**
    * A one second timer with no tick work; on finish it hides progress and opens the measure
    * screen if a device is selected.
    */
   @SuppressLint({"NewApi"})
   public class CountTimer extends CountDownTimer {
      public CountTimer(long millisInFuture, long countDownInterval) {
         super(millisInFuture, countDownInterval);
      }

      @Override
      public void onFinish() {
         ActConnectDevice.this.dismissProgress();
         if (ActConnectDevice.this.selectedDevice != null) {
            ActConnectDevice.this.goToMeasure();
         }

      }

      @Override
      public void onTick(long millisUntilFinished) {
      }
   }

   /**
    * Sent as the reason in error logs: GATT or notify connect failures, and server-side confirm
    * failures.
    */
   private enum ReasonType {
      DEVICE_CONNECTION_FAIL,
      CONFIRM_DEVICE_FAIL
   }
}
