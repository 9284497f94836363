package ohc.app.bello.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

public class DeviceBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; the receiver acts only after a reboot, when the system has
        // cleared all alarms.
        if(Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)){
            Intent intentSet = new Intent(context, AlarmReminderReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                    intentSet, PendingIntent.FLAG_MUTABLE);
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            SharedPreferences preferences = context.getSharedPreferences("intake_alarms", Context.MODE_PRIVATE);
            // Falls back to the current time when nothing is stored.
            long millis = preferences.getLong("nextNotifyTime", Calendar.getInstance().getTimeInMillis());

            //부팅 후 실행되는 로직
            Calendar nextNotifyTime = Calendar.getInstance(); // nextNotifyTime 보다 이후일 경우엔 기존의 nextNotifyTime + 24시간을 설정
            Calendar tempCal = new GregorianCalendar();
            tempCal.setTimeInMillis(preferences.getLong("nextNotifyTime", millis));
            // A stored time already passed at boot moves forward by exactly one day.
            if (nextNotifyTime.after(tempCal)) {
                tempCal.add(Calendar.DATE, 1);
            }

            // Repeats every 24 hours from that start, with request code 0 on
            // AlarmReminderReceiver.
            if (manager != null) {
                // 레퍼런스에 있는 다음 알림 시간, 24시간 간격으로 반복 시작
                manager.setRepeating(AlarmManager.RTC_WAKEUP, tempCal.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }
    }
}
