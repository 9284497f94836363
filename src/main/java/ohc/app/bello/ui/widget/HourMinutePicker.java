/*
 * Wraps three wheels from one inflated layout and converts between a 0 to 23 hour and what the
 * wheels show. The is24HourView flag decides which conversion setCurrentHour and getCurrentHour
 * apply. Through applyHourRange, it also sets the labels and bounds of the hour wheel and whether
 * the AM/PM wheel is shown.
 */
package ohc.app.bello.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.databinding.PickerHourMinuteBinding;

/**
 * Time of day picker with hour and minute wheels, plus an AM/PM wheel in 12-hour mode. Hours are
 * set and read as 0 to 23 in both modes.
 */
public class HourMinutePicker extends FrameLayout {

    private final PickerHourMinuteBinding binding;
    private boolean is24HourView = true;

    public HourMinutePicker(Context context) {
        this(context, null);
    }

    public HourMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PickerHourMinuteBinding.inflate(LayoutInflater.from(context), this, true);

        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format(Locale.US, "%02d", i));
        }
        binding.minutePicker.setValues(minutes);
        // The AM/PM labels come from the default locale; index 0 is the morning label and 1 the
        // afternoon one, as the hour conversion expects.
        binding.periodPicker.setValues(Arrays.asList(new DateFormatSymbols().getAmPmStrings()));
        applyHourRange(0);
    }

    public void setIs24HourView(boolean is24HourView) {
        // The hour is read in the old mode before the flag changes, so switching modes keeps the
        // same time.
        int hour = getCurrentHour();
        this.is24HourView = is24HourView;
        applyHourRange(hour);
    }

    public void setCurrentHour(int hour) {
        if (is24HourView) {
            binding.hourPicker.setValue(hour);
        } else {
            // Example: hour 0 shows 12 AM, 12 shows 12 PM and 13 shows 1 PM.
            binding.hourPicker.setValue(hour % 12 == 0 ? 12 : hour % 12);
            binding.periodPicker.setValue(hour < 12 ? 0 : 1);
        }
    }

    public int getCurrentHour() {
        int hour = binding.hourPicker.getValue();
        if (is24HourView) {
            return hour;
        }
        // Reverses that: 12 AM gives 0 and 12 PM gives 12, since 12 % 12 is 0 before the PM offset
        // is added.
        return hour % 12 + (binding.periodPicker.getValue() == 1 ? 12 : 0);
    }

    public void setCurrentMinute(int minute) {
        binding.minutePicker.setValue(minute);
    }

    public int getCurrentMinute() {
        return binding.minutePicker.getValue();
    }

    private void applyHourRange(int hour) {
        List<String> hours = new ArrayList<>();
        int first = is24HourView ? 0 : 1;
        int last = is24HourView ? 23 : 12;
        for (int i = first; i <= last; i++) {
            hours.add(String.format(Locale.US, is24HourView ? "%02d" : "%d", i));
        }
        // The labels are cleared before the bounds change and set again afterwards, so the old
        // label array is never paired with the new bounds.
        binding.hourPicker.setDisplayedValues(null);
        binding.hourPicker.setMinValue(first);
        binding.hourPicker.setMaxValue(last);
        binding.hourPicker.setDisplayedValues(hours.toArray(new String[0]));
        binding.periodPicker.setVisibility(is24HourView ? View.GONE : View.VISIBLE);
        setCurrentHour(hour);
    }
}
