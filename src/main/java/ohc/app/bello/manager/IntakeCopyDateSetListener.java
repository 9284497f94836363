/*
 * Applies a picked date to the intake-copy sheet's first text view. It stores the date as a
 * zero-padded year-month-day tag, shows a label for it, and then restores the field's normal tint.
 * The label is chosen by comparing the picked date with the current date from DateUtil.
 */
package ohc.app.bello.manager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;

class IntakeCopyDateSetListener implements DatePickerDialog.OnDateSetListener {
    final IntakeCopyDateClickListener clickListener;

    IntakeCopyDateSetListener(IntakeCopyDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The time of day from
        // getInstance is kept but is never formatted.
        calendar.set(1, y);
        calendar.set(2, m);
        calendar.set(5, d);
        Calendar sdt = DateUtil.toCalendar(DateUtil.getCurrentDate());
        // MONTH is zero-based, hence the +1. For example, MONTH 2 with day 7 is written as -03-07.
        // Both strings use the same pattern, so they can be compared as text.
        String sd = String.format(Locale.US, "%d-%02d-%02d", new Object[]{Integer.valueOf(calendar.get(1)), Integer.valueOf(calendar.get(2) + 1), Integer.valueOf(calendar.get(5))});
        String date = String.format(Locale.US, "%d-%02d-%02d", new Object[]{Integer.valueOf(sdt.get(1)), Integer.valueOf(sdt.get(2) + 1), Integer.valueOf(sdt.get(5))});
        this.clickListener.binding.firstTextView.setTag(sd);
        // The picked date is shown as today's label, or formatted depending on whether it lies in an earlier year
        if (sd.equalsIgnoreCase(date)) {
            this.clickListener.binding.firstTextView.setText(R.string.today);
        } else if (sdt.get(1) > calendar.get(1)) {
            this.clickListener.binding.firstTextView.setText(DateUtil.formatDate(sd));
        } else {
            this.clickListener.binding.firstTextView.setText(DateUtil.formatMonthDay(sd));
        }
        Tools.changeTintColor(this.clickListener.binding.firstLayout, this.clickListener.activity.getResources().getColor(R.color.field_normal, null));
    }
}
