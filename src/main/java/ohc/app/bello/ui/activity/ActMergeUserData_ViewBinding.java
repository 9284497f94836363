/*
 * Connects three views of the merge screen to ActMergeUserData.OnClickButton. The constructor
 * finds each required view by id under the given root (the window's decor view by default) and
 * sets a debouncing listener that forwards the clicked view. unbind removes the listeners and
 * drops every reference.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActMergeUserData_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ActMergeUserData target;

  private View backView;

  private View separateView;

  private View mergeView;

  @UiThread
  public ActMergeUserData_ViewBinding(ActMergeUserData target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActMergeUserData_ViewBinding(final ActMergeUserData target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, naming the bound method in
    // the message.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    // Debouncing ignores further clicks until the main thread has handled this one, so a double
    // tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.F2, "method 'OnClickButton'");
    separateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.R1, "method 'OnClickButton'");
    mergeView = view;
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
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    separateView.setOnClickListener(null);
    separateView = null;
    mergeView.setOnClickListener(null);
    mergeView = null;
  }
}
