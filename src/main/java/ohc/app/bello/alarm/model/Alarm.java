package ohc.app.bello.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One stored reminder: its row id (also the PendingIntent request code), the next time it fires,
 * the notification text and the week days it is on, keyed 1 (Monday) to 7 (Sunday) so that
 * position i of days is day i + 1.
 */
@Getter
@ToString
public final class Alarm implements Parcelable {

    private final int id;
    @Setter
    private long time;
    @Setter
    private String label;
    private final SparseBooleanArray days;

    /**
     * All seven days start off.
     */
    public Alarm(int id, long time, String label) {
        this.id = id;
        this.time = time;
        this.label = label;
        this.days = new SparseBooleanArray(7);
        for (int day = 1; day <= 7; day++) {
            days.put(day, false);
        }
    }

    private Alarm(Parcel in) {
        id = in.readInt();
        time = in.readLong();
        label = in.readString();
        days = in.readSparseBooleanArray();
    }

    public boolean isDayEnabled(int day) {
        return days.get(day);
    }

    public void setDayEnabled(int day, boolean enabled) {
        days.put(day, enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(time);
        dest.writeString(label);
        dest.writeSparseBooleanArray(days);
    }

    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };
}
