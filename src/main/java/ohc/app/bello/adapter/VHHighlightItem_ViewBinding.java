/*
 * Binder that finds VHHighlightItem's three view fields by id in a root view, checking each
 * against its widget type, and sets them back to null on unbind. An instance can unbind only once.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class VHHighlightItem_ViewBinding implements Unbinder {
  private VHHighlightItem target;

  @UiThread
  public VHHighlightItem_ViewBinding(VHHighlightItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and puts the quoted field name in the message.
    target.btnPlusMinus = Utils.findRequiredViewAsType(source, R.id.e2, "field 'btnPlusMinus'", ImageButton.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.Vm, "field 'txtLabel'", TextView.class);
    target.imgDrag = Utils.findRequiredViewAsType(source, R.id.l7, "field 'imgDrag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHHighlightItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the check above instead of
    // silently running again.
    this.target = null;

    target.btnPlusMinus = null;
    target.txtLabel = null;
    target.imgDrag = null;
  }
}
