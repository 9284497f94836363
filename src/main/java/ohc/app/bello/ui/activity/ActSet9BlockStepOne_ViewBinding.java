/*
 * Connects two views in an ActSet9BlockStepOne window, ids q1 and U1, to the same OnClickButton
 * handler through debouncing listeners, so the handler tells them apart by view id. Each view is
 * required, so a layout without it fails at lookup. unbind clears both listeners and references.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActSet9BlockStepOne_ViewBinding implements Unbinder {
  private ActSet9BlockStepOne target;

  private View closeButton;

  private View setGoalButton;

  @UiThread
  public ActSet9BlockStepOne_ViewBinding(ActSet9BlockStepOne target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSet9BlockStepOne_ViewBinding(final ActSet9BlockStepOne target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.U1, "method 'OnClickButton'");
    setGoalButton = view;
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
    ActSet9BlockStepOne target = this.target;
    // A second unbind finds target null and throws, so the bindings can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    setGoalButton.setOnClickListener(null);
    setGoalButton = null;
  }
}
