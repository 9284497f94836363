/*
 * Connects the back view q1 and the report view F1 of ActLevelDescription to its OnClickButton
 * method through DebouncingOnClickListener, which filters rapid repeat clicks. Lookups search the
 * decor view unless another root is passed, and each lookup throws if its id is absent. unbind
 * removes both listeners and nulls the references; calling it again throws because target is
 * already null.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActLevelDescription_ViewBinding implements Unbinder {
  private ActLevelDescription target;

  private View backView;

  private View reportView;

  @UiThread
  public ActLevelDescription_ViewBinding(ActLevelDescription target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActLevelDescription_ViewBinding(final ActLevelDescription target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    // F1 is the view that OnClickButton answers by opening the user report.
    view = Utils.findRequiredView(source, R.id.F1, "method 'OnClickButton'");
    reportView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
