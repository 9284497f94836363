package ohc.app.bello.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import ohc.app.bello.alarm.data.DatabaseHelper;

public class DeviceBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; the receiver acts only after a reboot.
        if(Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)){
            // The system cleared all alarms: the stored scan reminders and the intake alarm are set again.
            AlarmReminderReceiver.setReminderAlarms(context, DatabaseHelper.getInstance(context).getAlarms());
            IntakeReceiver.scheduleIntakeAlarm(context);
        }
    }
}
