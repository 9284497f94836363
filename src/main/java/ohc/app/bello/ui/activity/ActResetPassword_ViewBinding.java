/*
 * Connects ActResetPassword's q1 and n2 views to OnClickButton, and releases both on unbind.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActResetPassword_ViewBinding implements Unbinder {
  private ActResetPassword target;

  private View backView;

  private View submitView;

  @UiThread
  public ActResetPassword_ViewBinding(ActResetPassword target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActResetPassword_ViewBinding(final ActResetPassword target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no q1, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickButton(clicked);
      }
    });
    // The n2 view goes to the same method, which tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.n2, "method 'OnClickButton'");
    submitView = view;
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
    ActResetPassword target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes both listeners, so no click reaches the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
