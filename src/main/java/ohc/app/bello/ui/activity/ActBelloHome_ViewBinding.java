/*
 * Routes clicks on three views, found by id under a source view, to the activity's OnClickButton
 * with the clicked view. The views are kept in fields only so that unbind can later detach their
 * listeners.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActBelloHome_ViewBinding implements Unbinder {
  private ActBelloHome target;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public ActBelloHome_ViewBinding(ActBelloHome target) {
    // Defaults the root to the window's decor view, so the ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBelloHome_ViewBinding(final ActBelloHome target, View source) {
    this.target = target;

    View view;
    // Throws, naming OnClickButton, if this id is absent under source.
    view = Utils.findRequiredView(source, R.id.Kc, "method 'OnClickButton'");
    view1 = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Jc, "method 'OnClickButton'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r2, "method 'OnClickButton'");
    view3 = view;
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
    // A null target means the bindings are already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
