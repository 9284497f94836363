/*
 * Shows a daily intake notification at 14:00 local time. scheduleIntakeAlarm checks exact alarm
 * permission, works out the next 14:00, and clears any earlier broadcast for this receiver. If the
 * stored preference allows, it then registers the broadcast again. onReceive posts the
 * notification and calls scheduleIntakeAlarm, so each delivery sets up the next day.
 */
package ohc.app.bello.alarm;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.ui.activity.ActSplash;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntakeReceiver extends BroadcastReceiver {

    public static Logger logger = LoggerFactory.getLogger(IntakeReceiver.class);

    /** 알림을 예약하기 위해 필요한 권한이 있는 경우 확인합니다. */
    public static boolean canScheduleAlarms(Context context) {

        // 'SCHEDULE_EXACT_ALARM'이라는 특별한 권한입니다. 이 권한은 사용자가 승인해야 하는 '특별한 액세스'를 나타냅니다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 (API 31) exact alarms need a permission the user can withdraw; older
            // versions return true.
            return ((AlarmManager)context
                .getSystemService(Context.ALARM_SERVICE))
                .canScheduleExactAlarms();
        }

        return true;
    }
    /** 정각으로 알람을 설정합니다. 세트는 매 24시간 간격으로 작동합니다. */
    public static void scheduleIntakeAlarm(Context context) {

        if (!canScheduleAlarms(context)) {
            return;
        }

        // 일정을 14시 정각으로 설정
        Calendar calendar = Calendar.getInstance();
        // Only hour, minute and second are set, so the current milliseconds carry over into the
        // trigger time.
        calendar.set(Calendar.HOUR_OF_DAY, 14);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);

        // Example: at 15:30 the time 14:00 today is already past and becomes 14:00 tomorrow, while
        // at 13:00 it stays today.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }

        // The preference defaults to true when unset, so intake alarms stay on until a stored
        // value turns them off.
        final Boolean alarms_enabled = PrefManager.getInstance().getBoolean(context, "intake_alarms_enalbed", true);
        final Intent intent = new Intent(context, IntakeReceiver.class);
        // Request code 0 with an intent that has no extras identifies the single intake broadcast,
        // so the cancel below removes whatever was registered earlier before it is registered
        // again.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0 , intent, PendingIntent.FLAG_MUTABLE);
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // 기존 알람을 먼저 취소합니다.
        alarmManager.cancel(pendingIntent);

        if (alarms_enabled) {
            // 매일 반복되는 알람과 유휴 상태에서도 울리는 정확한 알람을 함께 설정합니다.
            alarmManager
                .setInexactRepeating(
                    AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), // 알람이 울리는 시간
                    AlarmManager.INTERVAL_DAY, // 반복
                    pendingIntent);

            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent
            );
        } else if (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE) != null) {
            alarmManager.cancel(pendingIntent);
            if (Constant.isDebugBuild())
                logger.debug("sora ### intakeNotification :: Disable Intake Notification !!!");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Notification id 12345 is fixed, so a new day's notification replaces one still showing
        // from the day before.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent i = new Intent(context, ActSplash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_MUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Intake");

        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setColor(context.getColor(R.color.notification_color));
        builder.setWhen(System.currentTimeMillis());
        builder.setVibrate(new long[]{1000, 500, 1000, 500, 1000, 500});
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setContentTitle(context.getString(R.string.intake_notification_title));
        builder.setContentText(context.getString(R.string.intake_notification_text));
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(12345, builder.build());

        // Rescheduling here keeps the daily chain going from the receiver itself.
        scheduleIntakeAlarm(context);
    }
}
