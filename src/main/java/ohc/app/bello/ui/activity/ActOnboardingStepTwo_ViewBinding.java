/*
 * ButterKnife binding for ActOnboardingStepTwo. It looks up the five clickable views q1, f5, r5,
 * U1 and c2, and routes each click to target.OnClickButton, which switches on the view id. The
 * views and target are kept so that unbind can detach the listeners.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActOnboardingStepTwo_ViewBinding implements Unbinder {
  private ActOnboardingStepTwo target;

  private View backView;

  private View heightView;

  private View weightView;

  private View nextView;

  private View logoutView;

  @UiThread
  public ActOnboardingStepTwo_ViewBinding(ActOnboardingStepTwo target) {
    // Without an explicit source, views are searched in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActOnboardingStepTwo_ViewBinding(final ActOnboardingStepTwo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source hierarchy, naming the bound
    // method in its message.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks from any such listener until the main
    // thread has handled the current one, so a double tap runs OnClickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f5, "method 'OnClickButton'");
    heightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r5, "method 'OnClickButton'");
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.U1, "method 'OnClickButton'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
    logoutView = view;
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
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed and references dropped so the views no longer point back at the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
