/*
 * Connects the single q1 view of an ActBodyMeasurement layout to the activity's onClick method
 * through a debouncing ButterKnife listener. unbind removes the listener and clears the
 * references, and it may run once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActBodyMeasurement_ViewBinding implements Unbinder {
  private ActBodyMeasurement target;

  private View backView;

  @UiThread
  public ActBodyMeasurement_ViewBinding(ActBodyMeasurement target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBodyMeasurement_ViewBinding(final ActBodyMeasurement target, View source) {
    this.target = target;

    View view;
    // Binding fails with an exception if q1 is not in the layout.
    view = Utils.findRequiredView(source, R.id.q1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
