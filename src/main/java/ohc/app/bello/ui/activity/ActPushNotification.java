/*
 * Shows and edits the user's push-reminder settings: a scan reminder with an on/off switch, a
 * daily time and three levels, and an intake reminder switch. On start it loads the first locally
 * stored alarm and fetches the saved settings from the server, picking the request by device
 * status. The response sets the switches, and their listeners save the local alarm, check
 * exact-alarm access and notification channels, and send the category back. Each change goes out
 * through sendRemindSettings. A failed send of a switch change flips that switch back, coordinated
 * by the isReverting and saveFromSwitch flags. Dialogs are kept in fields so onDestroy can dismiss
 * them, and binding is cleared there so late network callbacks stop early.
 */
package ohc.app.bello.ui.activity;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.alarm.AlarmReminderReceiver;
import ohc.app.bello.alarm.IntakeReceiver;
import ohc.app.bello.alarm.data.DatabaseHelper;
import ohc.app.bello.alarm.model.Alarm;
import ohc.app.bello.databinding.ActivityPushNotificationBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.ReminderCatType;
import ohc.app.bello.enumber.ReminderType;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.user.ReminderInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloDialog;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * memberInfo, apiService, alertDialog, canScheduleExactAlarm and the dialog and progress helpers
 * used here are inherited from BaseActivity or its parents.
 */
public class ActPushNotification extends BaseActivity {

    Logger logger = LoggerFactory.getLogger(ActPushNotification.class);

    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Kept between calls so that a second request while the dialog is open, as onResume can make,
     * does not stack another dialog.
     */
    private BelloDialog belloDialog = null;


    /**
     * Set in onResume from the system time-format setting; it chooses 24-hour or 12-hour text for
     * the reminder label.
     */
    private boolean is24HourFormat = false;

    /**
     * 초기 리마인드 시간 설정.
     */
    private String reminderTime = "09:00";

    /**
     * 초기 리마인드 종류 설정.
     */
    private ReminderType reminderType = ReminderType.EASY;
    /**
     * Level sent with the intake category; nothing in this class changes it from NONE.
     */
    private ReminderType intakeReminderType = ReminderType.NONE;

    /**
     * The time picker sheet, kept so its save callback can dismiss it and onDestroy can close it.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Null from onDestroy onward; network callbacks test it before touching any view.
     */
    private ActivityPushNotificationBinding binding = null;

    /**
     * True only while revertSwitch flips a switch, so the listener that flip fires skips its send
     * in sendRemindSettings.
     */
    private boolean isReverting = false;

    // Set when the next save comes from a switch change, so only that save reverts the switch.
    private boolean saveFromSwitch = false;

    /**
     * First alarm in the local database, or null if reading it failed; saveAndRegisterAlarm writes
     * the scan reminder into it.
     */
    private Alarm scanAlarm;

    /**
     * Read from the member's terms info in initData; PIGLET picks the summary request in initApi.
     */
    private DeviceStatus deviceStatus = DeviceStatus.BELLO;

    /**
     * 벨로 내 채널 체크.
     */
    private void handleIntakeChannel(boolean isSwitchOn, boolean areNotificationsEnabled) {
        // With the switch on and notifications allowed, only a blocked "Intake" channel needs
        // action. With notifications off, the permission is requested instead. A switch turned off
        // does nothing.
        if (isSwitchOn && areNotificationsEnabled) {
            if (isChannelGroupBlocked("Intake")) {
                showChannelSettingsDialog("Intake");
            }
        } else if (isSwitchOn) {
            requestNotificationPermission();
        }
    }

    /**
     * Same rule as handleIntakeChannel, applied to the "Scan" channel.
     */
    private void handleScanChannel(boolean isSwitchOn, boolean areNotificationsEnabled) {
        if (isSwitchOn && areNotificationsEnabled) {
            if (isChannelGroupBlocked("Scan")) {
                showChannelSettingsDialog("Scan");
            }
        } else if (isSwitchOn) {
            requestNotificationPermission();
        }
    }


    /**
     * Asks for POST_NOTIFICATIONS through Dexter. This runtime permission exists from Android 13
     * (TIRAMISU), so older versions return at once.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withActivity(ActPushNotification.this)
                    .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            logger.debug("minsu ### onPermissionGranted ::");
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            logger.debug("minsu ### onPermissionDenied ::");
                            // A denial leads to the app's notification settings through a confirm
                            // dialog.
                            showNotificationSettingsDialog(getStringSafe(R.string.r5), getStringSafe(R.string.q5));
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues the request without showing any rationale screen first.
                            token.continuePermissionRequest();
                        }
                    }).onSameThread().check();
        }
    }

    /**
     * Reflects the app-wide notification toggle, not any single channel.
     */
    private boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(getApplication()).areNotificationsEnabled();
    }

    /**
     * True when every notification channel with the given id has importance NONE.
     */
    private boolean isChannelGroupBlocked(@NotNull String channelId) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        List<NotificationChannel> channels = notificationManager.getNotificationChannels();

        // Example: channels "Scan" (NONE) and "Intake" (DEFAULT) with channelId "scan" give true,
        // because the id match ignores case. A null or empty channel list gives false. A non-empty
        // list with no matching channel gives true, because allMatch over an empty stream is true.
        boolean result = channels != null && !channels.isEmpty() && channels.stream()
                .filter(channel -> matchesChannelId(channelId, channel))
                .allMatch(channel -> isChannelImportanceNone(channel));

        logger.debug("minsu ### getNotificationScanGroup :: 나온 결과값은 : {}", result);

        return result;
    }

    private static boolean matchesChannelId(String channelId, NotificationChannel channel) {
        return channel.getId().equalsIgnoreCase(channelId);
    }

    private static boolean isChannelImportanceNone(NotificationChannel channel) {
        return channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
    }

    private void showChannelSettingsDialog(@NotNull String channelId) {
        // The first listener only closes the dialogs; the second also opens that channel's system
        // settings page. The dialog is stored in alertDialog so onDestroy can dismiss it.
        alertDialog = createConfirmDialog(getStringSafe(R.string.o5), getStringSafe(R.string.m5),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllDialogs();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllDialogs();
                        openChannelSettings(channelId);
                    }
                }, getString(R.string.X5), getString(R.string.Og));
        alertDialog.show();
    }

    private void openChannelSettings(@NotNull String channelId) {
        // Opens the system page for one channel of this package; the id is passed as given, for
        // example "Scan".
        Intent channelSettingsIntent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        channelSettingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        channelSettingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        startActivity(channelSettingsIntent);
    }

    private void openAppNotificationSettings() {
        // Opens the app-level notification page, used when notifications are off as a whole rather
        // than per channel.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    /**
     * Writes the stored reminder time and the scan switch state into alarm, saves it, and
     * schedules it when possible.
     */
    private void saveAndRegisterAlarm(Alarm alarm) {
        boolean isScanSwitchChecked = binding.content.switchOne.isChecked();
        boolean isEnable = isScanSwitchChecked;
        // Update alarm
        String time = PrefManager.getInstance().getString(this, "bello.reminder.time", "0900") ;
        int hour = Integer.parseInt(time.substring(0, 2));
        int minute = Integer.parseInt(time.substring(2, 4));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        alarm.setTime(calendar.getTimeInMillis());
        alarm.setLabel(getString(R.string.ek));
        // All seven days follow the scan switch, so turning it off disables every day while
        // keeping the time.
        alarm.setDayEnabled(1, isEnable);
        alarm.setDayEnabled(2, isEnable);
        alarm.setDayEnabled(3, isEnable);
        alarm.setDayEnabled(4, isEnable);
        alarm.setDayEnabled(5, isEnable);
        alarm.setDayEnabled(6, isEnable);
        alarm.setDayEnabled(7, isEnable);

        // The alarm is scheduled only when this update returns 1 and exact alarms may be
        // scheduled; otherwise only a debug line is logged.
        int result = DatabaseHelper.getInstance(this).updateAlarm(alarm);

        // Mirrors the current level into the cached member info and zeroes its scan notify date
        // before saving it.
        if (memberInfo != null && memberInfo.getUserDetail() != null) {
            memberInfo.getUserDetail().setRemind_type(reminderType);
            memberInfo.setScanNotifyDate(0);
            saveMemberInfo(memberInfo);
        }

        if (canScheduleExactAlarm() && result == 1) {
            AlarmReminderReceiver.setReminderAlarm(ActPushNotification.this, alarm);
        } else {
            logger.debug("minsu ### saveAndRegistAlarm :: Alarm Update Failed");
        }
    }

    private void initData() {
        Tools.applyStatusBarStyle(this);
        // memberInfo must be set here because initApi reads deviceStatus and the report request
        // reads the user token.
        memberInfo = getMemberInfo2();
        deviceStatus = memberInfo.getTermsInfo().getDevice_status();

        // Needs binding, so onCreate inflates the layout before calling this.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);

        // A missing or unreadable alarm list leaves scanAlarm null instead of failing start-up;
        // get(0) on an empty list also lands in the catch.
        try {
            List<Alarm> alarms = DatabaseHelper.getInstance(this).getAlarms();
            scanAlarm = alarms.get(0);
        } catch (Exception e) {
            scanAlarm = null;
        }

        // With notifications off, Android 13 and later ask for the runtime permission; older
        // versions can only point to the settings page.
        if (!areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestNotificationPermission();
            } else {
                showNotificationSettingsDialog(getStringSafe(R.string.o5), getStringSafe(R.string.n5));
            }
        }
    }

    private void showExactAlarmDialog() {
        // Both buttons and the cancel listener reset the field to null, so the next call builds a
        // fresh dialog.
        if (belloDialog == null) {
            String title = getString(R.string.F);
            String message = getString(R.string.E);
            belloDialog = new BelloDialog(ActPushNotification.this, title, message, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    belloDialog.dismiss();
                    belloDialog = null;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    belloDialog.dismiss();
                    belloDialog = null;
                    // Opens the system page where exact-alarm scheduling is granted for this
                    // package, started as a new task.
                    Intent intent1 = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + getPackageName()));
                    intent1.addCategory(Intent.CATEGORY_DEFAULT);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                }
            }, getString(R.string.X5), getString(R.string.Og));
            belloDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            belloDialog.dismiss();
                            belloDialog = null;
                            logger.debug("minsu ### onCancel :: alarmsNReminders dialog cancel!!");
                        }
                    });
        }
        // Example: onResume with both switches on calls this twice, and the second call finds the
        // dialog showing and does nothing. While the activity is finishing, nothing is shown.
        if (belloDialog != null && !belloDialog.isShowing() && !isFinishing()) {
            belloDialog.show();
        }
    }


    private void showTimePicker() {
        // The sheet starts from the label's current text; onSaved receives the chosen time as four
        // HHmm digits.
        bottomSheetDialog = BottomSheetManager.getInstance()
                .createReminderTimeDialog(this, bottomSheetBehavior, binding.content.labelTwo.getText().toString(), new BottomSheetManager.OnSaveClickListener() {

                    @Override
                    public void onSaved(View view, String time) {

                        bottomSheetDialog.dismiss();
                        // Stored first, because refreshTimeText, saveAndRegisterAlarm and
                        // sendRemindSettings all read the time back from preferences.
                        PrefManager.getInstance().putString(ActPushNotification.this, "bello.reminder.time", time);
                        canScheduleExactAlarm();

                        String hour = time.substring(0, 2);
                        String min = time.substring(2, 4);

                        refreshTimeText();

                        // For example, "0730" becomes "07:30".
                        reminderTime = String.format("%s:%s", hour, min);
                        saveAndRegisterAlarm(scanAlarm);
                        // Sent without saveFromSwitch, so a failed send leaves both switches as
                        // they are.
                        sendRemindSettings(ReminderCatType.SCAN_REMIND);
                    }
                });
        bottomSheetDialog.show();
    }

    private void showNotificationSettingsDialog(String title, String message) {
        // Same two-button layout as showChannelSettingsDialog, but the second button opens the
        // app's notification settings instead of a channel page.
        alertDialog = createConfirmDialog(title, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllDialogs();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllDialogs();
                openAppNotificationSettings();
            }
        }, getString(R.string.X5), getString(R.string.Og));
        alertDialog.show();
    }

    private void requestMainReport() {
        logger.debug("## startGetMainReport request start##");

        // Both filters default to "ALL" and are sent with the user token.
        String food = PrefManager.getInstance().getString(this, "bello.selected.food.preference.item", "ALL");
        String activity = PrefManager.getInstance().getString(this, "bello.selected.activity.preference.item", "ALL");

        Call<ResponseMainReport> call = apiService.getMainReport(food, activity, memberInfo.getUser_token());
        call.enqueue(new Callback<ResponseMainReport>() {
            @Override
            public void onFailure(Call<ResponseMainReport> call, Throwable t) {
                // A failed call only hides the progress indicator; the switches keep their layout
                // state.
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseMainReport> call, Response<ResponseMainReport> response) {
                dismissProgress();
                // binding is null after onDestroy, so a late response is dropped.
                if (binding == null || response.body() == null) return;
                // A nonzero result code is shown to the user and changes no setting.
                if (response.body().getResult_code() != 0) {
                    showResponseAlert(response.body(), null, "");
                } else {
                    if (response.body().getResult_data() != null && response.body().getResult_data().getUser().getRemind() != null) {
                        HashMap<ReminderCatType, ReminderInfo> map = response.body().getResult_data().getUser().getRemind();
                        boolean getScanYn = map.get(ReminderCatType.SCAN_REMIND).getRemind_yn().equalsIgnoreCase("Y") ? true : false;
                        // the stored level first: the switch's listener sends it to the server
                        reminderType = map.get(ReminderCatType.SCAN_REMIND).getRemind_type();
                        // setChecked fires switchOne's listener only when the state changes, and
                        // that listener saves the alarm and sends the scan settings.
                        binding.content.switchOne.setChecked(getScanYn);
                        // Ticks the stored level's radio, then saves and schedules the alarm, or
                        // shows the exact-alarm dialog when that access is missing.
                        updateReminderType(map.get(ReminderCatType.SCAN_REMIND).getRemind_type(), getScanYn);

                        boolean getIntakeYn = response.body().getResult_data().getUser().getRemind().get(ReminderCatType.INTAKE_REMIND).getRemind_yn().equalsIgnoreCase("Y") ? true : false;
                        // Likewise fires switchTwo's listener only on an actual change.
                        binding.content.switchTwo.setChecked(getIntakeYn);
                    }
                }
            }
        });
    }

    /**
     * Handles the response the same way as requestMainReport, but asks the summary endpoint with
     * activity and food and no user token.
     */
    private void requestMainReportForPiglet() {
        logger.debug("## startGetMainReportPiglet request start##");

        String food = PrefManager.getInstance().getString(this, "bello.selected.food.preference.item", "ALL");
        String activity = PrefManager.getInstance().getString(this, "bello.selected.activity.preference.item", "ALL");

        Call<ResponseMainReport> call = apiService.getMainSummary(activity, food);
        call.enqueue(new Callback<ResponseMainReport>() {
            @Override
            public void onFailure(Call<ResponseMainReport> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseMainReport> call, Response<ResponseMainReport> response) {
                dismissProgress();
                if (binding == null || response.body() == null) return;
                if (response.body().getResult_code() != 0) {
                    showResponseAlert(response.body(), null, "");
                } else {
                    if (response.body().getResult_data() != null && response.body().getResult_data().getUser().getRemind() != null) {
                        HashMap<ReminderCatType, ReminderInfo> map = response.body().getResult_data().getUser().getRemind();
                        boolean getScanYn = map.get(ReminderCatType.SCAN_REMIND).getRemind_yn().equalsIgnoreCase("Y") ? true : false;
                        // the stored level first: the switch's listener sends it to the server
                        reminderType = map.get(ReminderCatType.SCAN_REMIND).getRemind_type();
                        binding.content.switchOne.setChecked(getScanYn);
                        updateReminderType(map.get(ReminderCatType.SCAN_REMIND).getRemind_type(), getScanYn);

                        boolean getIntakeYn = response.body().getResult_data().getUser().getRemind().get(ReminderCatType.INTAKE_REMIND).getRemind_yn().equalsIgnoreCase("Y") ? true : false;
                        binding.content.switchTwo.setChecked(getIntakeYn);
                    }
                }
            }
        });
    }


    private void initApi() {

        binding.toolbar.titleText.setText(getStringSafe(R.string.Fd));
        // The listeners are attached before the report request below, so the server values it
        // applies go through them.
        binding.content.switchOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                logger.debug("minsu ### onCheckedChanged :: scanChange!!");
                // A null type changes only enabled states, and exact-alarm access is asked below,
                // only when the switch is on. The switch already holds isChecked, so the setChecked
                // inside is a no-op. The scan alarm is then saved, on or off.
                ActPushNotification.this.updateReminderType(null, binding.content.switchOne.isChecked());
                saveAndRegisterAlarm(scanAlarm);

                boolean areNotificationsEnabled = areNotificationsEnabled();

                // Without exact-alarm access, turning the switch on asks for it; with access, the
                // Scan channel is checked. Turning it off checks neither.
                if (!ActPushNotification.this.canScheduleExactAlarm() && isChecked) {
                    showExactAlarmDialog();
                } else if (ActPushNotification.this.canScheduleExactAlarm() && isChecked) {
                    handleScanChannel(isChecked, areNotificationsEnabled);
                }

                // Marks this send as a switch change, so a failed send flips the switch back.
                saveFromSwitch = true;
                sendRemindSettings(ReminderCatType.SCAN_REMIND);
            }
        });

        binding.content.switchTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                logger.debug("minsu ### onCheckedChanged :: intakeChange!!");
                // Runs on every change, including the flip made by revertSwitch, so preferences
                // and the intake alarm follow the switch even when the send is skipped.
                PrefManager.getInstance().putBoolean(compoundButton.getContext(), "intake_alarms_enalbed", isChecked);
                IntakeReceiver.scheduleIntakeAlarm(compoundButton.getContext());

                boolean areNotificationsEnabled = areNotificationsEnabled();

                if (!ActPushNotification.this.canScheduleExactAlarm() && isChecked) {
                    showExactAlarmDialog();
                } else if (ActPushNotification.this.canScheduleExactAlarm() && isChecked) {
                    handleIntakeChannel(isChecked, areNotificationsEnabled);
                }

                saveFromSwitch = true;
                sendRemindSettings(ReminderCatType.INTAKE_REMIND);
            }
        });

        // A level click applies, saves and sends the level; a failed send leaves the chosen radio
        // as it is.
        binding.content.radioOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                updateReminderType(ReminderType.EASY, binding.content.switchOne.isChecked());
                sendRemindSettings(ReminderCatType.SCAN_REMIND);
            }
        });
        binding.content.radioTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                updateReminderType(ReminderType.MODR, binding.content.switchOne.isChecked());
                sendRemindSettings(ReminderCatType.SCAN_REMIND);
            }
        });
        binding.content.radioThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                updateReminderType(ReminderType.ADVD, binding.content.switchOne.isChecked());
                sendRemindSettings(ReminderCatType.SCAN_REMIND);
            }
        });

        // Piglet devices read their settings from the summary endpoint; all others use the main
        // report.
        if (deviceStatus == DeviceStatus.PIGLET) {
            requestMainReportForPiglet();
        } else {
            requestMainReport();
        }
    }

    private void sendRemindSettings(ReminderCatType reminderCatType) {
        // The flag is read and cleared before the early return, so a skipped send never leaves it
        // set for a later, unrelated send.
        final boolean revertOnError = saveFromSwitch;
        saveFromSwitch = false;
        // Skipped when there is no API service or during a revert flip.
        if (null == apiService || isReverting) return;

        String remindCat = "";
        String remindYn = "Y";
        // Intake sends keep this fixed "1400" time and intakeReminderType; only the scan category
        // reads the stored time and level.
        String remindTime = "1400";
        String remindType = "";

        if (reminderCatType == ReminderCatType.SCAN_REMIND) {
            remindCat = ReminderCatType.SCAN_REMIND.name();
            remindYn = (binding.content.switchOne.isChecked()) ? "Y" : "N";
            remindTime = PrefManager.getInstance().getString(this, "bello.reminder.time", "0900");
            remindType = reminderType.name();
        } else {
            remindCat = ReminderCatType.INTAKE_REMIND.name();
            remindYn = (binding.content.switchTwo.isChecked()) ? "Y" : "N";
            remindType = intakeReminderType.name();
        }

        // Both categories end up as HH:mm; for example, "0900" is sent as "09:00".
        String hh = remindTime.substring(0, 2);
        String mm = remindTime.substring(2, 4);

        String fullTime = hh + ":" + mm;

        logger.debug("minsu ### startSetRemind : 전송전 데이터 확인 ### remindCat : {}, remindYn : {}, time : {}, reminderTypeName : {}", remindCat, remindYn, remindTime, remindType);
        Call<ResBaseItem> call = apiService.updateReminder(remindCat, fullTime, remindType, remindYn);
        call.enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                // Revert a switch change of the category that was sent when the request could not
                // be sent
                if (binding != null && revertOnError) {
                    revertSwitch(reminderCatType);
                }

                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                // A nonzero result code or an empty body reverts only a switch change of the
                // category that was sent; that flip fires the switch's listener, which does not
                // send again.
                dismissProgress();
                if (binding == null) return;
                if (revertOnError && (response.body() == null || response.body().getResult_code() != 0)) {
                    revertSwitch(reminderCatType);
                }
            }
        });
    }

    /**
     * Flips the given category's switch back, with isReverting set around the flip. The listener
     * it fires synchronously updates local state but sends nothing.
     */
    private void revertSwitch(ReminderCatType reminderCatType) {
        isReverting = true;
        if (reminderCatType == ReminderCatType.SCAN_REMIND) {
            binding.content.switchOne.setChecked(!binding.content.switchOne.isChecked());
        } else {
            binding.content.switchTwo.setChecked(!binding.content.switchTwo.isChecked());
        }
        isReverting = false;
    }

    /**
     * Enables or disables the level controls to match the scan switch. For a non-null type it also
     * ticks that radio, stores the type in reminderType and saves the alarm.
     */
    private void updateReminderType(ReminderType newType, boolean isScanReminderOn) {

        // Fires switchOne's listener only when the value differs from the current one.
        binding.content.switchOne.setChecked(isScanReminderOn);
        binding.content.saveButton.setEnabled(isScanReminderOn);
        // Each child of firstContainer is treated as a RadioButton, and secondContainer's child at
        // the same index is enabled or disabled along with it.
        for (int i = 0; i < binding.content.firstContainer.getChildCount(); i++) {
            ((RadioButton) binding.content.firstContainer.getChildAt(i)).setEnabled(isScanReminderOn);
            binding.content.secondContainer.getChildAt(i).setEnabled(isScanReminderOn);
        }
        if (null != newType) {
            switch (newType) {
                case EASY:
                    binding.content.radioOne.setChecked(true);
                    binding.content.radioTwo.setChecked(false);
                    binding.content.radioThree.setChecked(false);
                    reminderType = ReminderType.EASY;
                    break;
                case MODR:
                    binding.content.radioOne.setChecked(false);
                    binding.content.radioTwo.setChecked(true);
                    binding.content.radioThree.setChecked(false);
                    reminderType = ReminderType.MODR;
                    break;
                case ADVD:
                    binding.content.radioOne.setChecked(false);
                    binding.content.radioTwo.setChecked(false);
                    binding.content.radioThree.setChecked(true);
                    reminderType = ReminderType.ADVD;
                    break;
                // NONE leaves the radios and reminderType unchanged but still reaches the
                // exact-alarm check below.
                case NONE:
                default:
                    break;
            }
            // Runs only for a non-null type; the null call from the switch listener saves the
            // alarm itself right after.
            if (!canScheduleExactAlarm()) {
                showExactAlarmDialog();
            } else {
                saveAndRegisterAlarm(scanAlarm);
            }
        }
    }

    private void updateTimeText() {
        String time = PrefManager.getInstance().getString(this, "bello.reminder.time", "0900");
        String formatTime;
        // The stored HHmm digits are prefixed with today's date before conversion.
        if (this.is24HourFormat) {
            formatTime = DateUtil.to24HourTime(DateUtil.getToday() + time);
        } else {
            formatTime = DateUtil.to12HourTime(DateUtil.getToday() + time);
        }
        String[] parts = formatTime.split(":");

        // The 12-hour text must split on ":" into at least three parts, which are rebuilt as "a:b
        // c".
        if (binding.content.labelTwo != null) {
            if (this.is24HourFormat) {
                binding.content.labelTwo.setText(formatTime);
            } else {
                binding.content.labelTwo.setText(String.format("%s:%s %s", parts[0], parts[1], parts[2]));
            }
            // reminderTime takes the 24-hour form whichever format is shown.
            reminderTime = DateUtil.to24HourTime(DateUtil.getToday() + time);
        }
    }

    private void refreshTimeText() {
        updateTimeText();
    }

    /**
     * Bound by ActPushNotification_ViewBinding: q1 closes the screen and G1 opens the time picker.
     */
    @OnClick({R.id.q1, R.id.G1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.G1:
                //alarm
                showTimePicker();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // binding must exist before initData, which reads binding.frameLayout. initApi attaches
        // the listeners before its request can answer, and ButterKnife binds the two click targets
        // last.
        binding = ActivityPushNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initApi();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog still open; clearing binding makes pending network callbacks return
        // early.
        super.onDestroy();

        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        if (belloDialog != null) {
            belloDialog.dismiss();
            belloDialog = null;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        binding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the value "24" selects 24-hour text; the format is read again on each resume.
        this.is24HourFormat = "24".equalsIgnoreCase(Utils.getTimeFormatSetting(this));
        refreshTimeText();

        boolean isScanSwitchChecked = binding.content.switchOne.isChecked();
        boolean isIntakeSwitchChecked = binding.content.switchTwo.isChecked();

        // Returning from the exact-alarm settings page lands here, so the dialog reappears while
        // access is still missing and either switch is on.
        if (!canScheduleExactAlarm() && isScanSwitchChecked) {
            showExactAlarmDialog();
        }
        if (!canScheduleExactAlarm() && isIntakeSwitchChecked) {
            showExactAlarmDialog();
        }
    }

}
