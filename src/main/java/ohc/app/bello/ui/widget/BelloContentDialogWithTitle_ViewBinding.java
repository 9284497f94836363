/*
 * Binds BelloContentDialogWithTitle's view fields to views found under a root view. It also sends
 * taps on the confirm and close views to the dialog's OnClickButton through debouncing listeners.
 * The single-argument constructor uses the dialog window's decor view, so it must run after
 * setContentView. unbind clears the fields and detaches both listeners, and only one call to
 * unbind is allowed.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class BelloContentDialogWithTitle_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to reject a second call.
   */
  private BelloContentDialogWithTitle target;

  /**
   * Kept, along with closeView, so unbind can remove the click listeners it attached.
   */
  private View confirmView;

  private View closeView;

  @UiThread
  public BelloContentDialogWithTitle_ViewBinding(BelloContentDialogWithTitle target) {
    // The decor view contains the content set by setContentView, so every bound id is searched
    // there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloContentDialogWithTitle_ViewBinding(final BelloContentDialogWithTitle target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing; the text names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.u1, "field 'btnConfirm' and method 'OnClickButton'");
    target.btnConfirm = Utils.castView(view, R.id.u1, "field 'btnConfirm'", Button.class);
    this.confirmView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // processed, so a fast double tap calls OnClickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    target.lyDialogBody = Utils.findRequiredViewAsType(source, R.id.Aa, "field 'lyDialogBody'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.Ro, "field 'txtTitle'", TextView.class);
    target.lyContentBody = Utils.findRequiredViewAsType(source, R.id.ra, "field 'lyContentBody'", LinearLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.y7, "field 'imgHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.q1, "field 'btnClose' and method 'OnClickButton'");
    target.btnClose = Utils.castView(view, R.id.q1, "field 'btnClose'", ImageButton.class);
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BelloContentDialogWithTitle target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnConfirm = null;
    target.lyDialogBody = null;
    target.txtTitle = null;
    target.lyContentBody = null;
    target.imgHeader = null;
    target.btnClose = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the dialog.
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
