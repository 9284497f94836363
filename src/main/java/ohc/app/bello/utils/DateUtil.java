package ohc.app.bello.utils;

import android.app.Activity;
import android.text.format.DateFormat;

import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ohc.app.bello.impl.OnCancelListener;

/**
 * Dates as the app and its server exchange them, in the device time zone:
 * a day is "yyyyMMdd" (getToday, parsed as a number too) or "yyyy-MM-dd" (today and
 * getCurrentDate, the server's dates), a date-time "yyyy-MM-dd'T'HH:mm:ss" (ISO, as
 * LocalDateTime.parse reads it). Every parser here reads the digits of the
 * string in that order (year, month, day, then hour, minute, second when present), so each of
 * these forms is accepted. Texts for the screen use the device locale's date patterns.
 */
public class DateUtil {

    private static final String DAY = "yyyyMMdd";
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    // ---- now -------------------------------------------------------------------------------

    /** Today as yyyyMMdd. */
    public static String getToday() {
        return format(Calendar.getInstance(), DAY);
    }

    /** Yesterday as yyyyMMdd. */
    public static String getYesterday() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return format(cal, DAY);
    }

    /** Today as yyyy-MM-dd, the form of the server's dates. */
    public static String today() {
        return getCurrentDate();
    }

    /** Yesterday as yyyy-MM-dd, the form of the server's dates. */
    public static String yesterday() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return format(cal, DATE);
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return format(Calendar.getInstance(), DATE);
    }

    /** Now as yyyy-MM-dd'T'HH:mm:ss. */
    public static String getCurrentDateTime() {
        return format(Calendar.getInstance(), DATE_TIME);
    }

    /** Time of a request, for the request-time header: now as yyyy-MM-dd'T'HH:mm:ss. */
    public static String getRequestTime() {
        return getCurrentDateTime();
    }

    /** Now as yyyyMMdd_HHmmss, for file names. */
    public static String getFileTimeStamp() {
        return format(Calendar.getInstance(), "yyyyMMdd_HHmmss");
    }

    /** Now in epoch milliseconds. */
    public static long getNow() {
        return System.currentTimeMillis();
    }

    /** Now in epoch seconds. */
    public static int getCurrentTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Now moved by the given number of months, in epoch milliseconds. */
    public static long getTimeWithOffset(int months) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, months);
        return cal.getTimeInMillis();
    }

    /** Start of today in epoch milliseconds. */
    public static long getTodayStart() {
        return startOfDay(Calendar.getInstance()).getTimeInMillis();
    }

    /** End of today (its last millisecond) in epoch milliseconds. */
    public static long getDailyEnd() {
        return endOfDay(Calendar.getInstance()).getTimeInMillis();
    }

    public static long getThisWeekStart() {
        return weekStart(Calendar.getInstance()).getTimeInMillis();
    }

    public static long getThisWeekEnd() {
        Calendar cal = weekStart(Calendar.getInstance());
        cal.add(Calendar.DATE, 7);
        return cal.getTimeInMillis() - 1;
    }

    public static long getLastWeekStart() {
        Calendar cal = weekStart(Calendar.getInstance());
        cal.add(Calendar.DATE, -7);
        return cal.getTimeInMillis();
    }

    public static long getLastWeekEnd() {
        return weekStart(Calendar.getInstance()).getTimeInMillis() - 1;
    }

    // ---- day strings -----------------------------------------------------------------------

    /** The day plus the given number of days, as yyyyMMdd. */
    public static String addDays(String date, int days) {
        Calendar cal = toCalendar(date);
        cal.add(Calendar.DATE, days);
        return format(cal, DAY);
    }

    /** Days from the given day to today: positive for a past day, 0 when it cannot be read. */
    public static long getDiffDays(String date) {
        Calendar day = parse(date);
        if (day == null) {
            return 0;
        }
        long diff = startOfDay(Calendar.getInstance()).getTimeInMillis() - startOfDay(day).getTimeInMillis();
        return Math.round(diff / (24d * 60 * 60 * 1000));
    }

    /** Day of the week of the day, Calendar.SUNDAY (1) to Calendar.SATURDAY (7). */
    public static int getDayOfWeek(String date) {
        return toCalendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static boolean isThisWeek(String date) {
        Calendar day = toCalendar(date);
        return weekStart(day).getTimeInMillis() == weekStart(Calendar.getInstance()).getTimeInMillis();
    }

    public static boolean isThisMonth(String date) {
        Calendar day = toCalendar(date);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }

    /** The same day a week later, as yyyyMMdd. */
    public static String nextWeek(String date) {
        return addDays(date, 7);
    }

    /** The same day a week earlier, as yyyyMMdd. */
    public static String prevWeek(String date) {
        return addDays(date, -7);
    }

    /** The same day a month later, as yyyyMMdd. */
    public static String nextMonth(String date) {
        Calendar cal = toCalendar(date);
        cal.add(Calendar.MONTH, 1);
        return format(cal, DAY);
    }

    /** The same day a month earlier, as yyyyMMdd. */
    public static String prevMonth(String date) {
        Calendar cal = toCalendar(date);
        cal.add(Calendar.MONTH, -1);
        return format(cal, DAY);
    }

    /** The day (and time, when given) as a Calendar; now when the string cannot be read. */
    public static Calendar toCalendar(String date) {
        Calendar cal = parse(date);
        return cal != null ? cal : Calendar.getInstance();
    }

    /** The day as yyyyMMdd. */
    public static String formatDate(Calendar cal) {
        return format(cal, DAY);
    }

    /** The day of the epoch milliseconds as yyyyMMdd. */
    public static String formatDate(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return format(cal, DAY);
    }

    // ---- milliseconds ----------------------------------------------------------------------

    /** The date-time (or the start of the day) in epoch milliseconds. */
    public static long toMillis(String dateTime) {
        return toCalendar(dateTime).getTimeInMillis();
    }

    public static long toStartMillis(String date) {
        return startOfDay(toCalendar(date)).getTimeInMillis();
    }

    public static long toEndMillis(String date) {
        return endOfDay(toCalendar(date)).getTimeInMillis();
    }

    /** The start of the day moved by the given number of months, in epoch milliseconds. */
    public static long toMillisWithOffset(String date, int months) {
        Calendar cal = startOfDay(toCalendar(date));
        cal.add(Calendar.MONTH, months);
        return cal.getTimeInMillis();
    }

    /** Epoch milliseconds as yyyy-MM-dd'T'HH:mm:ss. */
    public static String toDateTimeString(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return format(cal, DATE_TIME);
    }

    // ---- times -----------------------------------------------------------------------------

    /** A day and time "yyyyMMddHHmm" as "HH:mm". */
    public static String to24HourTime(String dateTime) {
        return format(toCalendar(dateTime), "HH:mm");
    }

    /** A day and time "yyyyMMddHHmm" as "hh:mm:a", e.g. 09:00:AM. */
    public static String to12HourTime(String dateTime) {
        return format(toCalendar(dateTime), "hh:mm:a");
    }

    // ---- texts for the screen --------------------------------------------------------------

    /** The day with year, month and day in the device locale. */
    public static String formatDate(String date) {
        return display(toCalendar(date), "yMMMd");
    }

    /** The day with month and day in the device locale. */
    public static String formatMonthDay(String date) {
        return display(toCalendar(date), "MMMd");
    }

    /** The month and year of the day in the device locale. */
    public static String formatYearMonth(String date) {
        return display(toCalendar(date), "yMMMM");
    }

    /** The date and time in the device locale. */
    public static String formatDateTime(String dateTime) {
        return display(toCalendar(dateTime), "yMMMdjmm");
    }

    /** The day of an epoch-seconds timestamp in the device locale. */
    public static String formatTimestamp(int seconds) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(seconds * 1000L);
        return display(cal, "yMMMd");
    }

    /** "first - last", month and day of each. */
    public static String getPeriodText(String first, String last) {
        return formatMonthDay(first) + " - " + formatMonthDay(last);
    }

    /** The week holding the day, as "first - last" day of that week. */
    public static String formatWeekLabel(String date) {
        Calendar start = weekStart(toCalendar(date));
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 6);
        return display(start, "MMMd") + " - " + display(end, "MMMd");
    }

    // ---- picker ----------------------------------------------------------------------------

    /** A date picker on the day, allowing no day after maxDate. */
    public static void showDatePicker(Activity activity, Calendar selected, Calendar maxDate,
                                      DatePickerDialog.OnDateSetListener setListener, OnCancelListener cancelListener) {
        DatePickerDialog dialog = DatePickerDialog.newInstance(setListener, selected);
        dialog.setMaxDate(maxDate);
        dialog.setOnCancelListener(d -> cancelListener.onCanceled());
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "DatePickerDialog");
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static String format(Calendar cal, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(cal.getTime());
    }

    private static String display(Calendar cal, String skeleton) {
        Locale locale = Locale.getDefault();
        return new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale).format(cal.getTime());
    }

    /** Reads year, month, day and optionally hour, minute, second from the digits; null if fewer than 8. */
    private static Calendar parse(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() < 8) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)) - 1,
                Integer.parseInt(digits.substring(6, 8)),
                digits.length() >= 10 ? Integer.parseInt(digits.substring(8, 10)) : 0,
                digits.length() >= 12 ? Integer.parseInt(digits.substring(10, 12)) : 0,
                digits.length() >= 14 ? Integer.parseInt(digits.substring(12, 14)) : 0);
        return cal;
    }

    private static Calendar startOfDay(Calendar day) {
        Calendar cal = (Calendar) day.clone();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static Calendar endOfDay(Calendar day) {
        Calendar cal = startOfDay(day);
        cal.add(Calendar.DATE, 1);
        cal.add(Calendar.MILLISECOND, -1);
        return cal;
    }

    private static Calendar weekStart(Calendar day) {
        Calendar cal = startOfDay(day);
        while (cal.get(Calendar.DAY_OF_WEEK) != cal.getFirstDayOfWeek()) {
            cal.add(Calendar.DATE, -1);
        }
        return cal;
    }
}
