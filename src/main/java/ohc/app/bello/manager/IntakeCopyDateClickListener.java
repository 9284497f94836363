/*
 * Opens a date picker for the intake-copy sheet's first field after tinting that field as focused.
 * A date-set listener and a cancel listener each get this object. They read its binding and
 * activity to show the result and restore the normal tint.
 */
package ohc.app.bello.manager;

import android.app.Activity;
import android.view.View;

import ohc.app.bello.R;
import ohc.app.bello.databinding.SheetIntakeCopyBinding;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;

class IntakeCopyDateClickListener implements View.OnClickListener {
    final BottomSheetManager manager;
    final Activity activity;
    final SheetIntakeCopyBinding binding;
    /**
     * This date string is parsed into the picker's second Calendar argument, so it must be in a
     * format that DateUtil.toCalendar accepts.
     */
    final String text;

    IntakeCopyDateClickListener(BottomSheetManager manager, SheetIntakeCopyBinding sheetIntakeCopyBinding, Activity activity, String str) {
        this.manager = manager;
        this.binding = sheetIntakeCopyBinding;
        this.activity = activity;
        this.text = str;
    }

    @Override
    public void onClick(View view) {
        Tools.changeTintColor(this.binding.firstLayout, this.activity.getResources().getColor(R.color.field_focused, null));
        // The clicked view's tag must hold a date string that DateUtil.toCalendar accepts, because
        // it is cast to String and parsed.
        DateUtil.showDatePicker(this.activity, DateUtil.toCalendar((String) view.getTag()), DateUtil.toCalendar(this.text), new IntakeCopyDateSetListener(this), new IntakeCopyDateCancelListener(this));
    }
}
