/*
 * Connects the a1 and C1 views of ActAgreementTermsOthers to its OnClickButton through debouncing
 * listeners. It keeps both views so that unbind can detach those listeners and drop every
 * reference.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActAgreementTermsOthers_ViewBinding implements Unbinder {
  private ActAgreementTermsOthers target;

  private View agreeButton;
  private View measureButton;

  @UiThread
  public ActAgreementTermsOthers_ViewBinding(ActAgreementTermsOthers target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAgreementTermsOthers_ViewBinding(final ActAgreementTermsOthers target, View source) {
    this.target = target;

    View view;

    // findRequiredView throws if the id is absent under source, and the text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.a1, "method 'OnClickButton'");
    agreeButton = view;
    // DebouncingOnClickListener drops a click that comes before clicks are re-enabled after the
    // previous one, and that gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.C1, "method 'OnClickButton'");
    measureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    agreeButton.setOnClickListener(null);
    agreeButton = null;
    measureButton.setOnClickListener(null);
    measureButton = null;
  }
}
