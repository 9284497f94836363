/*
 * Finds the web view dialog's WebView, confirm button, body container and close row by id and
 * assigns them to its fields, clearing them again on unbind. Lookup must follow setContentView; a
 * missing or mistyped view fails at once, and unbind may run only once.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class BelloWebViewDialog_ViewBinding implements Unbinder {
  private BelloWebViewDialog target;

  @UiThread
  public BelloWebViewDialog_ViewBinding(BelloWebViewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloWebViewDialog_ViewBinding(BelloWebViewDialog target, View source) {
    this.target = target;

    // mWebview is the layout's own WebView, separate from the one the dialog receives in its
    // constructor.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.kq, "field 'mWebview'", WebView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.u1, "field 'btnConfirm'", Button.class);
    target.lyWebViewBody = Utils.findRequiredViewAsType(source, R.id.fd, "field 'lyWebViewBody'", LinearLayout.class);
    target.lyBtnClose = Utils.findRequiredViewAsType(source, R.id.t9, "field 'lyBtnClose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelloWebViewDialog target = this.target;
    // Throws if the bindings were already cleared, so unbind must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.btnConfirm = null;
    target.lyWebViewBody = null;
    target.lyBtnClose = null;
  }
}
