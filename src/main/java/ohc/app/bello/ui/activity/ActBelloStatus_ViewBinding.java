/*
 * Connects the two clickable views of the ActBelloStatus layout to its OnClickButton method
 * through debouncing ButterKnife listeners. unbind detaches both listeners and clears every
 * reference, and it is allowed only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActBelloStatus_ViewBinding implements Unbinder {
  private ActBelloStatus target;

  private View backView;

  private View nineBlockSettingView;

  @UiThread
  public ActBelloStatus_ViewBinding(ActBelloStatus target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBelloStatus_ViewBinding(final ActBelloStatus target, View source) {
    this.target = target;

    View view;
    // Both ids must be in the layout, or findRequiredView throws. Both listeners pass the clicked
    // view, and OnClickButton switches on its id.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.u2, "method 'OnClickButton'");
    nineBlockSettingView = view;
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
    // The null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    nineBlockSettingView.setOnClickListener(null);
    nineBlockSettingView = null;
  }
}
