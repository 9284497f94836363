/*
 * Binds five view fields of BelloContentDialog to views under a root view and attaches no
 * listeners; the dialog's onCreate wires its clicks itself. unbind sets the fields back to null
 * and throws if called twice.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class BelloContentDialog_ViewBinding implements Unbinder {
  private BelloContentDialog target;

  @UiThread
  public BelloContentDialog_ViewBinding(BelloContentDialog target) {
    // Uses the window's decor view, so this must run after setContentView has installed the
    // dialog's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloContentDialog_ViewBinding(BelloContentDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // must contain all five views.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.u1, "field 'btnConfirm'", Button.class);
    target.lyContentBody = Utils.findRequiredViewAsType(source, R.id.ra, "field 'lyContentBody'", LinearLayout.class);
    target.lyButtonBody = Utils.findRequiredViewAsType(source, R.id.da, "field 'lyButtonBody'", LinearLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.q1, "field 'btnClose'", ImageButton.class);
    target.lyCloseBody = Utils.findRequiredViewAsType(source, R.id.oa, "field 'lyCloseBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelloContentDialog target = this.target;
    // target is null after the first call, so a repeat unbind fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnConfirm = null;
    target.lyContentBody = null;
    target.lyButtonBody = null;
    target.btnClose = null;
    target.lyCloseBody = null;
  }
}
