/*
 * Applies a saved option to the intake-copy sheet's second field. It restores the normal tint,
 * shows the chosen text, and tags the view with that option's index in the click listener's list.
 */
package ohc.app.bello.manager;

import android.view.View;

import ohc.app.bello.R;
import ohc.app.bello.utils.Tools;

class IntakeCopyOptionSaveListener implements BottomSheetManager.OnSaveClickListener {
    final IntakeCopyOptionClickListener clickListener;

    IntakeCopyOptionSaveListener(IntakeCopyOptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSaved(View v, String txt) {
        Tools.changeTintColor(this.clickListener.binding.secondLayout, this.clickListener.activity.getResources().getColor(R.color.field_normal, null));
        this.clickListener.binding.secondTextView.setText(txt);
        // Remember the index of the chosen option
        for (int i = 0; i < this.clickListener.list.size(); i++) {
            if (((String) this.clickListener.list.get(i)).equalsIgnoreCase(txt)) {
                this.clickListener.binding.secondTextView.setTag(Integer.valueOf(i));
                return;
            }
        }
    }
}
