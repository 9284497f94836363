/*
 * Connects the q1 view of ActReminder to its OnClickButton method and disconnects it on unbind.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActReminder_ViewBinding implements Unbinder {
  private ActReminder target;

  private View backView;

  @UiThread
  public ActReminder_ViewBinding(ActReminder target) {
    // Uses the window's decor view as the root to search for q1.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActReminder_ViewBinding(final ActReminder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    // Repeated rapid clicks are filtered by DebouncingOnClickListener before OnClickButton runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickButton(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActReminder target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
