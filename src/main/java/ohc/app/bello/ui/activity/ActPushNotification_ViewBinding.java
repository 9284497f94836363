/*
 * Wires the two click targets of ActPushNotification to its onClick through debouncing listeners,
 * and releases them on unbind. The views are looked up by id in the given root, or in the window's
 * decor view for the one-argument constructor, so the layout must already be set. A missing view
 * fails at lookup.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActPushNotification_ViewBinding implements Unbinder {
  private ActPushNotification target;

  private View closeView;

  private View timeView;

  @UiThread
  public ActPushNotification_ViewBinding(ActPushNotification target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActPushNotification_ViewBinding(final ActPushNotification target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.G1, "method 'onClick'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.q1, "method 'onClick'");
    closeView = view;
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
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    timeView.setOnClickListener(null);
    timeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
