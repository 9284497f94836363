/*
 * Stores reminder alarms in one SQLite table and converts between its rows and Alarm objects.
 * getInstance hands every caller the same helper, built on the application context, so all reads
 * and writes go through one SQLiteOpenHelper, and onCreate builds the table the first time the
 * database is opened. Writes pass through toContentValues, which puts Alarm day d into column
 * COL_DAYS[d - 1]; getAlarms applies the same mapping in reverse when it reads rows back.
 */
package ohc.app.bello.alarm.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ohc.app.bello.alarm.model.Alarm;

/**
 * SQLite store of the reminder alarms: one row per alarm with its time, label and a 0/1 column
 * per week day.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "alarms.db";
    private static final int SCHEMA = 1;

    private static final String TABLE_NAME = "alarms";
    private static final String COL_ID = "_id";
    private static final String COL_TIME = "time";
    private static final String COL_LABEL = "label";
    /**
     * Index i is the column for Alarm day i + 1, so reordering this array changes which stored
     * column each day reads and writes.
     */
    private static final String[] COL_DAYS = {"mon", "tues", "wed", "thurs", "fri", "sat", "sun"};

    private static DatabaseHelper instance;

    /**
     * Synchronized so that two threads calling this for the first time at once cannot each build
     * their own helper.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context outlives any activity, so the shared helper does not keep an
            // activity alive.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE_NAME + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_TIME + " INTEGER NOT NULL, "
                + COL_LABEL + " TEXT");
        // Each day column defaults to 0, so a row inserted without a value for it counts that day
        // as off.
        for (String day : COL_DAYS) {
            sql.append(", ").append(day).append(" INTEGER NOT NULL DEFAULT 0");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Adds the default scan reminder: today at 09:00, every day, no label yet.
     */
    public void addDefaultAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Id 0 is never stored: toContentValues leaves out COL_ID, so SQLite assigns the next row
        // id on insert.
        Alarm alarm = new Alarm(0, calendar.getTimeInMillis(), "");
        for (int day = 1; day <= 7; day++) {
            alarm.setDayEnabled(day, true);
        }
        getWritableDatabase().insert(TABLE_NAME, null, toContentValues(alarm));
    }

    /**
     * @return the number of rows changed: 1 when the alarm's row exists, else 0
     */
    public int updateAlarm(Alarm alarm) {
        // Rows are matched on the alarm's id only; an alarm whose id has no row changes nothing
        // and is not inserted.
        return getWritableDatabase().update(TABLE_NAME, toContentValues(alarm),
                COL_ID + " = ?", new String[]{Integer.toString(alarm.getId())});
    }

    /**
     * Every stored alarm, active or not, oldest first.
     */
    public List<Alarm> getAlarms() {
        List<Alarm> alarms = new ArrayList<>();
        // Sorted by ascending COL_ID; try-with-resources closes the cursor even if a column lookup
        // throws.
        try (Cursor c = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, COL_ID)) {
            while (c.moveToNext()) {
                Alarm alarm = new Alarm(c.getInt(c.getColumnIndexOrThrow(COL_ID)),
                        c.getLong(c.getColumnIndexOrThrow(COL_TIME)),
                        c.getString(c.getColumnIndexOrThrow(COL_LABEL)));
                for (int day = 1; day <= 7; day++) {
                    // Only a stored 1 reads as on; 0 or any other value reads as off.
                    alarm.setDayEnabled(day, c.getInt(c.getColumnIndexOrThrow(COL_DAYS[day - 1])) == 1);
                }
                alarms.add(alarm);
            }
        }
        return alarms;
    }

    private static ContentValues toContentValues(Alarm alarm) {
        ContentValues values = new ContentValues();
        values.put(COL_TIME, alarm.getTime());
        values.put(COL_LABEL, alarm.getLabel());
        for (int day = 1; day <= 7; day++) {
            // For example, day 7 writes COL_DAYS[6], the sun column, as 1 when on and 0 when off.
            values.put(COL_DAYS[day - 1], alarm.isDayEnabled(day) ? 1 : 0);
        }
        return values;
    }
}
