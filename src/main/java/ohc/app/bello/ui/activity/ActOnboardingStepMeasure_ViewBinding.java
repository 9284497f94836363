/*
 * Connects the three clickable views of ActOnboardingStepMeasure (ids q1, c2 and U1) to its
 * OnClickButton handler, and can disconnect them again. The constructor finds each view in the
 * source view, keeps it in a field and gives it a debouncing listener that passes the clicked view
 * on to the activity. unbind reverses this and may run only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActOnboardingStepMeasure_ViewBinding implements Unbinder {
  private ActOnboardingStepMeasure target;

  private View viewBack;

  private View viewLogout;

  private View viewNext;

  /**
   * With no source view given, the ids are looked up in the activity's window decor view, so the
   * content view must already be set.
   */
  @UiThread
  public ActOnboardingStepMeasure_ViewBinding(ActOnboardingStepMeasure target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActOnboardingStepMeasure_ViewBinding(final ActOnboardingStepMeasure target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source, so the bound layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    viewBack = view;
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
    view = Utils.findRequiredView(source, R.id.U1, "method 'OnClickButton'");
    viewNext = view;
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
    // A second call throws instead of failing silently on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
