/*
 * Fills each view field of BelloDialog from the dialog's view tree and clears them again on
 * unbind. ButterKnife.bind in BelloDialog.onCreate creates it with the dialog only, so lookups
 * start at the window's decor view and must run after setContentView.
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
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class BelloDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind; a second unbind uses this to detect that the bindings are already
   * gone.
   */
  private BelloDialog target;

  @UiThread
  public BelloDialog_ViewBinding(BelloDialog target) {
    // Searches the whole window decor view, so every id must be present in the layout that was
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloDialog_ViewBinding(BelloDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type fails with an exception naming the field.
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.tn, "field 'txtMessage'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.p2, "field 'btnRight'", Button.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.P1, "field 'btnLeft'", Button.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.Ro, "field 'txtTitle'", TextView.class);
    target.lyTitleBody = Utils.findRequiredViewAsType(source, R.id.Mc, "field 'lyTitleBody'", LinearLayout.class);
    target.txtBtnConfirm = Utils.findRequiredViewAsType(source, R.id.Uk, "field 'txtBtnConfirm'", TextView.class);
    target.lyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.u9, "field 'lyBtnConfirm'", LinearLayout.class);
    // Bound as a plain View, so no type check is done.
    target.gap = Utils.findRequiredView(source, R.id.h6, "field 'gap'");
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.C2, "field 'btnTop'", Button.class);
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.l1, "field 'btnBottom'", Button.class);
    target.lyTopBottomBtnBody = Utils.findRequiredViewAsType(source, R.id.Uc, "field 'lyTopBottomBtnBody'", LinearLayout.class);
    target.lyLeftRightBtnBody = Utils.findRequiredViewAsType(source, R.id.sb, "field 'lyLeftRightBtnBody'", LinearLayout.class);
    target.btnCloseX = Utils.findRequiredViewAsType(source, R.id.t1, "field 'btnCloseX'", ImageButton.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.W7, "field 'imgStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelloDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call throws instead of nulling them again.
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; any later use of them in
    // BelloDialog would fail.
    target.txtMessage = null;
    target.btnRight = null;
    target.btnLeft = null;
    target.txtTitle = null;
    target.lyTitleBody = null;
    target.txtBtnConfirm = null;
    target.lyBtnConfirm = null;
    target.gap = null;
    target.btnTop = null;
    target.btnBottom = null;
    target.lyTopBottomBtnBody = null;
    target.lyLeftRightBtnBody = null;
    target.btnCloseX = null;
    target.imgStatus = null;
  }
}
