/*
 * Connects three views in an ActSet9BlockStepTwo window, ids q1, btn_next and B7, to one
 * OnClickButton handler through debouncing listeners, so repeated fast taps reach it once. The
 * handler must tell the views apart by id.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActSet9BlockStepTwo_ViewBinding implements Unbinder {
  private ActSet9BlockStepTwo target;

  private View closeButton;

  private View secondButton;

  private View thirdButton;

  @UiThread
  public ActSet9BlockStepTwo_ViewBinding(ActSet9BlockStepTwo target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSet9BlockStepTwo_ViewBinding(final ActSet9BlockStepTwo target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id stops binding at that view and leaves any later
    // views unbound.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClickButton'");
    secondButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.B7, "method 'OnClickButton'");
    thirdButton = view;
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
    ActSet9BlockStepTwo target = this.target;
    // unbind works only once: it nulls target first, so a repeated call throws instead of touching
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    secondButton.setOnClickListener(null);
    secondButton = null;
    thirdButton.setOnClickListener(null);
    thirdButton = null;
  }
}
