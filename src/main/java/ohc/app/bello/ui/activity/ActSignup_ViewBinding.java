/*
 * Connects ActSignup's back, Google sign-up, email sign-up and close buttons to its OnClickButton
 * method. The two-argument constructor looks up each view by id in the source view, and
 * ButterKnife's findRequiredView throws if one is missing. Each view is stored in a field and gets
 * a debouncing click listener that forwards the clicked view. The one-argument constructor uses
 * the activity window's decor view as the source.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActSignup_ViewBinding implements Unbinder {
  private ActSignup target;

  private View viewBack;

  private View viewSignupGoogle;

  private View viewSignupEmail;

  private View viewClose;

  @UiThread
  public ActSignup_ViewBinding(ActSignup target) {
    // Delegates with the decor view, so every button id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSignup_ViewBinding(final ActSignup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClickButton'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup_google, "method 'OnClickButton'");
    viewSignupGoogle = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap does
    // not launch Google sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup_email, "method 'OnClickButton'");
    viewSignupEmail = view;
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
    // unbind works only once: the target is cleared first, and a second call throws
    // IllegalStateException instead of touching the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSignupGoogle.setOnClickListener(null);
    viewSignupGoogle = null;
    viewSignupEmail.setOnClickListener(null);
    viewSignupEmail = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
