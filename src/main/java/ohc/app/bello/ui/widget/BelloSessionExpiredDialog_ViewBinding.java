/*
 * Looks up each view field of the session-expired dialog by id and assigns it, then clears those
 * fields on unbind. Binding must happen after the dialog's content view is set; a view that is
 * missing or of another type fails at once rather than leaving a null field. unbind works once,
 * and calling it again throws.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ohc.app.bello.R;

public class BelloSessionExpiredDialog_ViewBinding implements Unbinder {
  private BelloSessionExpiredDialog target;

  @UiThread
  public BelloSessionExpiredDialog_ViewBinding(BelloSessionExpiredDialog target) {
    // The decor view is the lookup root, so it must already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloSessionExpiredDialog_ViewBinding(BelloSessionExpiredDialog target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a failure points at the view that could not
    // be found or cast.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.Ro, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.tn, "field 'txtMessage'", TextView.class);
    target.actEmailAddress = Utils.findRequiredViewAsType(source, R.id.Z, "field 'actEmailAddress'", AutoCompleteTextView.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.Zj, "field 'tilEmail'", TextInputLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.j5, "field 'edtPassword'", TextInputEditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.ak, "field 'tilPassword'", TextInputLayout.class);
    target.lyEmailLoginBody = Utils.findRequiredViewAsType(source, R.id.Qa, "field 'lyEmailLoginBody'", LinearLayout.class);
    target.lyContentBody = Utils.findRequiredViewAsType(source, R.id.ra, "field 'lyContentBody'", LinearLayout.class);
    target.btnLogIn = Utils.findRequiredViewAsType(source, R.id.Q1, "field 'btnLogIn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference because the field is cleared before the dialog's view fields are.
    BelloSessionExpiredDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog no longer holds its views, and any later use of these fields in the
    // dialog would hit null.
    target.txtTitle = null;
    target.txtMessage = null;
    target.actEmailAddress = null;
    target.tilEmail = null;
    target.edtPassword = null;
    target.tilPassword = null;
    target.lyEmailLoginBody = null;
    target.lyContentBody = null;
    target.btnLogIn = null;
  }
}
