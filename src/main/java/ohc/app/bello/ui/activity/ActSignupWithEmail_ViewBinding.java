/*
 * Connects the sign-up-with-email screen's back, send-verify and close buttons to its
 * OnClickButton method. The two-argument constructor finds each view by id in the source view, and
 * ButterKnife's findRequiredView throws if one is missing. It keeps each view and sets a
 * debouncing listener that forwards the clicked view. The one-argument form uses the window's
 * decor view as the source. unbind runs once: it drops the target, removes the listeners and
 * clears the view fields.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActSignupWithEmail_ViewBinding implements Unbinder {
  private ActSignupWithEmail target;

  private View viewBack;

  private View viewSendVerify;

  private View viewClose;

  @UiThread
  public ActSignupWithEmail_ViewBinding(ActSignupWithEmail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSignupWithEmail_ViewBinding(final ActSignupWithEmail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClickButton'");
    viewBack = view;
    // The debouncing listener suppresses repeated clicks in quick succession, which limits
    // duplicate verification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_verify, "method 'OnClickButton'");
    viewSendVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'OnClickButton'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSendVerify.setOnClickListener(null);
    viewSendVerify = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
