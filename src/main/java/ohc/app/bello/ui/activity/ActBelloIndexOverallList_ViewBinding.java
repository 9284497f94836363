/*
 * Connects four clickable views in an ActBelloIndexOverallList layout to the activity's
 * OnClickButton through debouncing ButterKnife click listeners. unbind removes those listeners and
 * clears every reference, and it may be called only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActBelloIndexOverallList_ViewBinding implements Unbinder {
  private ActBelloIndexOverallList target;

  private View backView;

  private View viewD2;

  private View viewH1;

  private View viewE9;

  @UiThread
  public ActBelloIndexOverallList_ViewBinding(ActBelloIndexOverallList target) {
    // Uses the decor view, so setContentView must have run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBelloIndexOverallList_ViewBinding(final ActBelloIndexOverallList target,
      View source) {
    this.target = target;

    View view;
    // Each of the four ids must be present, because findRequiredView throws when a view is
    // missing. All four forward to the same method with the clicked view.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.d2, "method 'OnClickButton'");
    viewD2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.H1, "method 'OnClickButton'");
    viewH1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.e9, "method 'OnClickButton'");
    viewE9 = view;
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
    // The null target marks a binding that is already released, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the fields are nulled, so the views no longer hold the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    viewD2.setOnClickListener(null);
    viewD2 = null;
    viewH1.setOnClickListener(null);
    viewH1 = null;
    viewE9.setOnClickListener(null);
    viewE9 = null;
  }
}
