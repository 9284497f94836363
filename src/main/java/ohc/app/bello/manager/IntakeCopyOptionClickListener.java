/*
 * Opens a single-choice text picker for the intake-copy sheet's second field after tinting it as
 * focused. The manager builds the dialog from the option list, the field's current text and the
 * bottom-sheet behavior. Save and cancel listeners receive this object and read its binding,
 * activity and list.
 */
package ohc.app.bello.manager;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.SheetIntakeCopyBinding;
import ohc.app.bello.utils.Tools;

class IntakeCopyOptionClickListener implements View.OnClickListener {
    final BottomSheetManager manager;
    final Activity activity;
    final BottomSheetBehavior behavior;
    final SheetIntakeCopyBinding binding;
    /**
     * These are the options offered by the picker. The save listener casts each entry to String,
     * so the list must hold only strings.
     */
    final List list;

    IntakeCopyOptionClickListener(BottomSheetManager manager, SheetIntakeCopyBinding sheetIntakeCopyBinding, Activity activity, BottomSheetBehavior bottomSheetBehavior, List list) {
        this.manager = manager;
        this.binding = sheetIntakeCopyBinding;
        this.activity = activity;
        this.behavior = bottomSheetBehavior;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        Tools.changeTintColor(this.binding.secondLayout, this.activity.getResources().getColor(R.color.field_focused, null));
        this.manager.createSingleTextPickerDialogWithCancel(this.activity, this.behavior, this.list, this.binding.secondTextView.getText().toString(), new IntakeCopyOptionSaveListener(this), new IntakeCopyOptionCancelListener(this)).show();
    }
}
