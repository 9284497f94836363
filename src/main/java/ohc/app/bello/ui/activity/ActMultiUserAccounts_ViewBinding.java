/*
 * Wires the back view q1 and the link view Dm of the device list screen to
 * ActMultiUserAccounts.OnClickButton. Each view is found by id under the given root or the
 * window's decor view and gets a debouncing listener. unbind detaches both listeners and clears
 * the references.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActMultiUserAccounts_ViewBinding implements Unbinder {
  private ActMultiUserAccounts target;

  private View backView;

  private View linkView;

  @UiThread
  public ActMultiUserAccounts_ViewBinding(ActMultiUserAccounts target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActMultiUserAccounts_ViewBinding(final ActMultiUserAccounts target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id, so the screen's layout must contain both views.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Dm, "method 'OnClickButton'");
    linkView = view;
    // Debouncing ignores repeat clicks until the first has been handled, so the link opens once
    // per tap burst.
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
    // Calling unbind twice throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    linkView.setOnClickListener(null);
    linkView = null;
  }
}
