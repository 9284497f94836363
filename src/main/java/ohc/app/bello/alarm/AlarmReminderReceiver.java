/*
 * Schedules and delivers scan reminder notifications, one per stored alarm, keyed by the alarm's
 * id. setReminderAlarm either cancels an inactive alarm or works out its next time from the
 * member's remind type. It then saves the member info and registers an alarm clock whose broadcast
 * carries the alarm parcelled in a bundle. When that broadcast arrives, onReceive posts a
 * notification on the "Scan" channel, briefly wakes the screen, and calls setReminderAlarm again,
 * so each firing schedules the next. cancelReminder and setReminderAlarm must build matching
 * broadcast PendingIntents, with the same receiver class and request code, for a cancel to reach
 * the scheduled alarm.
 */
package ohc.app.bello.alarm;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.alarm.model.Alarm;
import ohc.app.bello.alarm.util.AlarmUtils;
import ohc.app.bello.enumber.ReminderType;
import ohc.app.bello.ui.activity.ActSplash;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.BelloUserDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AlarmReminderReceiver extends BroadcastReceiver {

    private static final Logger logger = LoggerFactory.getLogger(AlarmReminderReceiver.class);
    /**
     * Both keys are shared by setReminderAlarm, which writes the alarm under alarmKey inside a
     * bundle stored under bundleExtraKey, and by onReceive, which reads it back the same way.
     */
    private static final String bundleExtraKey = "bundle_extra";
    private static final String alarmKey = "alarm_key";

    /**
     * Cancels the scheduled broadcast for this alarm. The intent carries no extras, which still
     * matches because PendingIntent equality ignores extras; only the receiver class and the
     * request code alarm.getId() must agree with setReminderAlarm.
     */
    public static void cancelReminder(Context context, Alarm alarm) {
        Intent intent = new Intent(context, AlarmReminderReceiver.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
            alarm.getId(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);
    }

    /**
     * Creates the high-importance "Scan" channel only when it does not exist yet, so a channel the
     * system already holds keeps its current settings; a missing NotificationManager makes this a
     * no-op.
     */
    private static void createScanChannel(Context context) {
        NotificationManager notificationManager =
            context.getSystemService(NotificationManager.class);

        if (notificationManager == null) {
            return;
        }
        NotificationChannel notificationChannel =
            notificationManager.getNotificationChannel("Scan");

        if (notificationChannel == null) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel =
                new NotificationChannel("Scan", "Scan", importance);

            channel.enableVibration(true);
            // The pattern starts with a delay and then alternates vibrate and pause: wait 1000 ms,
            // vibrate 500 ms, three times over.
            channel.setVibrationPattern(new long[]{1000, 500, 1000, 500, 1000, 500});
            channel.setBypassDnd(true);
            channel.setShowBadge(false);

            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Holds a non-null AlarmManager together with the context needed to build the alarm clock's
     * show intent; create throws IllegalStateException rather than keep a null manager.
     */
    private static class ScheduleAlarm {

        @NonNull
        private final AlarmManager alarmManager;
        @NonNull
        private final Context context;

        private ScheduleAlarm(@NonNull AlarmManager alarmManager, @NonNull Context context) {
            this.alarmManager = alarmManager;
            this.context = context;
        }

        static ScheduleAlarm create(Context context) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if (alarmManager == null) {
                throw new IllegalStateException("AlarmManager is null");
            }

            return new ScheduleAlarm(alarmManager, context);
        }

        /**
         * Schedules the alarm as an alarm clock at the alarm's time.
         */
        void scheduleAlarmClock(Alarm alarm, PendingIntent pendingIntent) {
            // The AlarmClockInfo carries the trigger time plus the activity intent the system uses
            // when the user taps the upcoming alarm, while the broadcast PendingIntent is what
            // fires at that time.
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(alarm.getTime(),
                createAlarmIntent(context, alarm)), pendingIntent);
        }
    }

    /**
     * @return Intent that opens the splash screen
     */
    public static Intent createSplashIntent(Context context) {
        Intent i = new Intent(context, ActSplash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    /**
     * Converts Calendar's Sunday-first DAY_OF_WEEK (SUNDAY = 1 through SATURDAY = 7) to a
     * Monday-first index 0..6; for example SUNDAY gives 6 and MONDAY gives 0.
     */
    private static int weekdayToIndex(Calendar calendar) {
        final int day = calendar.get(Calendar.DAY_OF_WEEK);

        switch (day) {
            case Calendar.MONDAY:
                return 0;
            case Calendar.TUESDAY:
                return 1;
            case Calendar.WEDNESDAY:
                return 2;
            case Calendar.THURSDAY:
                return 3;
            case Calendar.FRIDAY:
                return 4;
            case Calendar.SATURDAY:
                return 5;
            case Calendar.SUNDAY:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * First steps the alarm's stored time forward by scanNotifyDay days until it lies in the
     * future, then checks at most 7 slots, scanNotifyDay days apart, for one on a selected
     * weekday. Example with step 1, every day selected, time yesterday 09:00 and now 10:00: the
     * time steps to tomorrow 09:00, which is selected and returned.
     */
    private static Calendar computeNextAlarmTime(Alarm alarm, int scanNotifyDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.getTime());
        long currentTimeMillis = System.currentTimeMillis();
        boolean match = false;
        // The scanNotifyDay > 0 guard keeps a zero or negative step from looping forever. Example
        // with step 3, stored time five days ago at 09:00 and now 10:00: adding 3 gives two days
        // ago, adding 3 again gives tomorrow 09:00, and the loop stops.
        while (scanNotifyDay > 0 && calendar.getTimeInMillis() <= currentTimeMillis) {
            calendar.add(Calendar.DATE, scanNotifyDay);
        }
        SparseBooleanArray days = alarm.getDays();

        int i = 0;
        // Tries at most seven slots. If none matches, the returned calendar lies seven steps past
        // the first slot and is not a selected day. With step 1 the seven slots cover every
        // weekday once, while with step 7 they all fall on the same weekday.
        do {
            boolean selected = false;
            // days is read by position, not by key; the position follows the weekday of the
            // current slot.
            if (days.valueAt(weekdayToIndex(calendar)) &&
                calendar.getTimeInMillis() > currentTimeMillis) {
                selected = true;
            }

            match = selected;

            if (!match) {
                calendar.add(Calendar.DATE, scanNotifyDay);
                i++;
            }
        } while (i < 7 && !match);

        return calendar;
    }

    /**
     * Applies setReminderAlarm to each alarm in list order. Without exact alarm permission the
     * whole list is skipped, including the cancellation of inactive alarms.
     */
    public static void setReminderAlarms(Context context, List<Alarm> alarms) {
        logger.debug("setReminderAlarms: {}", alarms.toString());

        // Check if the user gave permissions to schedule alarms
        if (!IntakeReceiver.canScheduleAlarms(context)) {
            return;
        }

        for (Alarm alarm : alarms) {
            setReminderAlarm(context, alarm);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing bundle or parcel ends the call with no notification and no rescheduling, so
        // that alarm's chain stops here.
        Bundle extraBundle = intent.getBundleExtra(bundleExtraKey);
        Alarm alarm = extraBundle != null ? extraBundle.getParcelable(alarmKey) : null;

        if (alarm == null) {
            logger.error("sora ### Alarm is null reason : {}", new NullPointerException());
            return;
        }

        // Because the alarm id is the notification id, a new firing of the same alarm replaces its
        // previous notification, while different alarms stack.
        int notificationId = alarm.getId();
        NotificationManager notificationManager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
            "Scan");

        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(context.getColor(R.color.notification_color));
        builder.setContentTitle(context.getString(R.string.notification_title));
        builder.setContentText(alarm.getLabel());
        builder.setTicker(alarm.getLabel());
        builder.setVibrate(new long[]{1000, 500, 1000, 500, 1000, 500});
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setContentIntent(createAlarmIntent(context, alarm));
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // The wake lock turns the screen on so the reminder is seen. acquire(5000) releases it on
        // its own after five seconds, and ON_AFTER_RELEASE keeps the screen lit a little longer
        // after that.
        PowerManager.WakeLock wl = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
            .newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE, "TAG:BELLO_ALARM");

        wl.acquire(5000);
        notificationManager.notify(notificationId, builder.build());

        // Rescheduling from the delivered alarm steps its time forward from the slot that just
        // fired, so each delivery sets up the next one.
        setReminderAlarm(context, alarm);
    }

    /**
     * Every call builds an identical intent with request code 0, so all alarms share one activity
     * PendingIntent. The boolean extra marks the launch as coming from a reminder.
     */
    private static PendingIntent createAlarmIntent(Context context, Alarm alarm) {
        final Intent intent = new Intent(context, ActSplash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ohc.app.bello.notification_alarms", true);

        return PendingIntent.getActivity(context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Member info is created or completed first because its remind type decides the step in days.
     * Weight and waist dates are filled only while they are still zero, but the scan date is
     * overwritten on every call.
     */
    public static void setReminderAlarm(Context context, Alarm alarm) {
        if (!AlarmUtils.isActive(alarm)) {
            // Cancel the alarm
            cancelReminder(context, alarm);
            return;
        }

        BelloMemberInfo memberInfo = Utils.loadMemberInfo(context);

        if (memberInfo != null && memberInfo.getUserDetail() != null) {
            // A member with details but no remind type falls back to EASY, and this default is
            // saved with the member info further down.
            if (memberInfo.getUserDetail().getRemind_type() == null) {
                memberInfo.getUserDetail().setRemind_type(ReminderType.EASY);
            }

            // A zero date means none is set yet. The new value is today plus the remind type's
            // weight day count, and Integer.parseInt needs DateUtil to return digits only.
            if (memberInfo.getWeightNotifyDate() == 0) {
                String today = DateUtil.getToday();
                String yyyymmdd = DateUtil.addDays(today, memberInfo.getUserDetail().getRemind_type().getWeightNotifyDay());
                int notifyDate = Integer.parseInt(yyyymmdd);
                logger.debug("ALARM getWeightNotifyDate notifyDate : {}", notifyDate);
                memberInfo.setWeightNotifyDate(notifyDate);
            }

            if (memberInfo.getWaistNotifyDate() == 0) {
                String today = DateUtil.getToday();
                String yyyymmdd = DateUtil.addDays(today, memberInfo.getUserDetail().getRemind_type().getWaistNotifyDay());
                int notifyDate = Integer.parseInt(yyyymmdd);
                logger.debug("ALARM getWaistNotifyDate notifyDate : {}", notifyDate);
                memberInfo.setWaistNotifyDate(notifyDate);
            }
        } else {
            // Without stored member details, a fresh detail object with EASY is used, and weight
            // and waist dates stay unset on this path.
            if (memberInfo == null) {
                memberInfo = new BelloMemberInfo();
            }

            if (memberInfo.getUserDetail() == null) {
                memberInfo.setUserDetail(new BelloUserDetail());
                memberInfo.getUserDetail().setRemind_type(ReminderType.EASY);
            }
        }

        Calendar cal = computeNextAlarmTime(alarm, memberInfo.getUserDetail().getRemind_type().getScanNotifyDay());

        // Writing the new time back into the alarm matters because this same object is parcelled
        // below, and the next onReceive steps forward from it.
        alarm.setTime(cal.getTimeInMillis());

        // The scan date comes from the computed time and is saved together with any defaults
        // filled in above.
        memberInfo.setScanNotifyDate(Integer.parseInt(DateUtil.formatDate(cal.getTimeInMillis())));
        Utils.saveMemberInfo(context, memberInfo);

        logger.debug("setReminderAlarm Remind Type : {}, scan date: {}, weight date: {}, waist date: {}", memberInfo.getUserDetail().getRemind_type(), memberInfo.getScanNotifyDate(), memberInfo.getWeightNotifyDate(), memberInfo.getWaistNotifyDate());

        final Intent intent = new Intent(context, AlarmReminderReceiver.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(alarmKey, alarm);
        intent.putExtra(bundleExtraKey, bundle);

        // Request code alarm.getId() keeps one pending broadcast per alarm, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one, so the parcelled alarm
        // carries the new time.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
            alarm.getId(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Check the allowed permissions before scheduling
        if (IntakeReceiver.canScheduleAlarms(context)) {
            // The computed time and member info are already saved even without permission; only
            // the registration with AlarmManager is skipped.
            ScheduleAlarm alarmScheduler = ScheduleAlarm.create(context);
            alarmScheduler.scheduleAlarmClock(alarm, pendingIntent);
        }
    }
}
