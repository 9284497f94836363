/*
 * Restores the normal tint of the intake-copy sheet's first field when the date picker is
 * cancelled. It reaches the binding and activity through the click listener that opened the
 * picker.
 */
package ohc.app.bello.manager;

import ohc.app.bello.R;
import ohc.app.bello.impl.OnCancelListener;
import ohc.app.bello.utils.Tools;

class IntakeCopyDateCancelListener implements OnCancelListener {
    final IntakeCopyDateClickListener clickListener;

    IntakeCopyDateCancelListener(IntakeCopyDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCanceled() {
        Tools.changeTintColor(this.clickListener.binding.firstLayout, this.clickListener.activity.getResources().getColor(R.color.field_normal, null));
    }
}
