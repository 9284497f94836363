/*
 * Connects the view with id u1 inside an ActScanResult's window to that activity's OnClickButton
 * handler, using a debouncing listener so that rapid repeated taps reach the handler once. unbind
 * removes the listener and drops both references. It must be called only once, because a second
 * call finds target null and throws.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActScanResult_ViewBinding implements Unbinder {
  private ActScanResult target;

  private View button;

  @UiThread
  public ActScanResult_ViewBinding(ActScanResult target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActScanResult_ViewBinding(final ActScanResult target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.u1, "method 'OnClickButton'");
    button = view;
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
    ActScanResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    button.setOnClickListener(null);
    button = null;
  }
}
