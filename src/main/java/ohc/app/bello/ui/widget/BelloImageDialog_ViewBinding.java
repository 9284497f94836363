/*
 * Fills and clears the four view fields of BelloImageDialog. Each id matches the field's @BindView
 * annotation, a missing or mistyped view throws while binding, and unbind may run only once.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class BelloImageDialog_ViewBinding implements Unbinder {
  private BelloImageDialog target;

  @UiThread
  public BelloImageDialog_ViewBinding(BelloImageDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloImageDialog_ViewBinding(BelloImageDialog target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.q1, "field 'btnClose'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.Ro, "field 'txtTitle'", TextView.class);
    target.lyTitleBody = Utils.findRequiredViewAsType(source, R.id.Mc, "field 'lyTitleBody'", LinearLayout.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.i7, "field 'imgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelloImageDialog target = this.target;
    // A second call throws here because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.txtTitle = null;
    target.lyTitleBody = null;
    target.imgContent = null;
  }
}
