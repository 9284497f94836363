/*
 * Attaches debouncing click listeners to the back (q1), logout (c2) and connect (v1) views, each
 * forwarding to ActOnboardingConnect.OnClickButton. The views are looked up under the supplied
 * root or the activity's decor view. unbind removes all three listeners and references, after
 * which the binding cannot be reused.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActOnboardingConnect_ViewBinding implements Unbinder {
  private ActOnboardingConnect target;

  private View backView;

  private View logoutView;

  private View connectView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public ActOnboardingConnect_ViewBinding(ActOnboardingConnect target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActOnboardingConnect_ViewBinding(final ActOnboardingConnect target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the layout has no view with that id.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v1, "method 'OnClickButton'");
    connectView = view;
    // Debouncing ignores further clicks until the main thread has handled this one, so a double
    // tap does not start two connect flows.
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
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    connectView.setOnClickListener(null);
    connectView = null;
  }
}
