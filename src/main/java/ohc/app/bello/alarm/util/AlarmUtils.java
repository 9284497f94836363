package ohc.app.bello.alarm.util;

import android.util.SparseBooleanArray;

import ohc.app.bello.alarm.model.Alarm;

public final class AlarmUtils {

    private AlarmUtils() {
    }

    /**
     * An alarm is active while at least one week day is on.
     */
    public static boolean isActive(Alarm alarm) {
        SparseBooleanArray days = alarm.getDays();
        for (int i = 0; i < days.size(); i++) {
            if (days.valueAt(i)) {
                return true;
            }
        }
        return false;
    }
}
