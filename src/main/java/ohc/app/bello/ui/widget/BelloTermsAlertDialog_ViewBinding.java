/*
 * Finds the terms alert dialog's title, message, scan-count, sub-message and button views by id
 * and stores them in its fields, then clears them on unbind. Lookup must follow the dialog's
 * setContentView, and a view that is missing or of another type fails immediately. unbind can be
 * called once.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class BelloTermsAlertDialog_ViewBinding implements Unbinder {
  private BelloTermsAlertDialog target;

  @UiThread
  public BelloTermsAlertDialog_ViewBinding(BelloTermsAlertDialog target) {
    // Uses the window's decor view as the search root, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloTermsAlertDialog_ViewBinding(BelloTermsAlertDialog target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.Ro, "field 'txtTitle'", TextView.class);
    target.lyTitleBody = Utils.findRequiredViewAsType(source, R.id.Mc, "field 'lyTitleBody'", LinearLayout.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.tn, "field 'txtMessage'", TextView.class);
    target.txtScanCount = Utils.findRequiredViewAsType(source, R.id.ko, "field 'txtScanCount'", TextView.class);
    target.lyScanDataBody = Utils.findRequiredViewAsType(source, R.id.oc, "field 'lyScanDataBody'", LinearLayout.class);
    target.txtSubMessage = Utils.findRequiredViewAsType(source, R.id.Mo, "field 'txtSubMessage'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.P1, "field 'btnLeft'", Button.class);
    // btnRight is found through id p2, the same id the preview welcome dialog binding looks up in
    // its own layout.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.p2, "field 'btnRight'", Button.class);
    target.lyLeftRightBtnBody = Utils.findRequiredViewAsType(source, R.id.sb, "field 'lyLeftRightBtnBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelloTermsAlertDialog target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, and any of its code reading them would fail.
    target.txtTitle = null;
    target.lyTitleBody = null;
    target.txtMessage = null;
    target.txtScanCount = null;
    target.lyScanDataBody = null;
    target.txtSubMessage = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.lyLeftRightBtnBody = null;
  }
}
