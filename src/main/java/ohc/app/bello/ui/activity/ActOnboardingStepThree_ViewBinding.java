/*
 * Connects the five clickable views of ActOnboardingStepThree (ids q1, q5, U1, H2 and c2, the same
 * ids listed in its @OnClick) to OnClickButton, and can undo this. The constructor finds each view
 * in the source view, stores it in a field, and installs a debouncing listener that passes the
 * clicked view on. The activity's switch on view ids then picks the action. unbind clears the
 * target, removes every listener and drops each view reference, and it may be called only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActOnboardingStepThree_ViewBinding implements Unbinder {
  private ActOnboardingStepThree target;

  private View viewBack;

  private View viewWaist;

  private View viewNext;

  private View viewSizeChart;

  private View viewLogout;

  @UiThread
  public ActOnboardingStepThree_ViewBinding(ActOnboardingStepThree target) {
    // Without an explicit source, the views are searched in the window's decor view, so the layout
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActOnboardingStepThree_ViewBinding(final ActOnboardingStepThree target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so the layout must contain all five ids or
    // binding fails at construction.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.q5, "method 'OnClickButton'");
    viewWaist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.U1, "method 'OnClickButton'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.H2, "method 'OnClickButton'");
    viewSizeChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
    viewLogout = view;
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
    // Repeated unbinding throws rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWaist.setOnClickListener(null);
    viewWaist = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSizeChart.setOnClickListener(null);
    viewSizeChart = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
