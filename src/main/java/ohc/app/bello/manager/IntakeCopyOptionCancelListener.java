/*
 * Restores the normal tint of the intake-copy sheet's second field when the option picker is
 * cancelled. It uses the binding and activity held by the click listener that opened the picker.
 */
package ohc.app.bello.manager;

import ohc.app.bello.R;
import ohc.app.bello.impl.OnCancelListener;
import ohc.app.bello.utils.Tools;

class IntakeCopyOptionCancelListener implements OnCancelListener {
    final IntakeCopyOptionClickListener clickListener;

    IntakeCopyOptionCancelListener(IntakeCopyOptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCanceled() {
        Tools.changeTintColor(this.clickListener.binding.secondLayout, this.clickListener.activity.getResources().getColor(R.color.field_normal, null));
    }
}
