/*
 * Attaches ActProfile's OnClickButton handler to three views found under the given root and keeps
 * each view so unbind can remove its listener. Unlike the privacy-center binding, it assigns no
 * fields on the activity. The one-argument constructor searches the window's decor view. unbind
 * clears target first and throws if it is called again.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActProfile_ViewBinding implements Unbinder {
  private ActProfile target;

  private View viewq1;

  private View viewd2;

  private View viewK9;

  @UiThread
  public ActProfile_ViewBinding(ActProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActProfile_ViewBinding(final ActProfile target, View source) {
    this.target = target;

    View view;
    // A missing view with this ID makes findRequiredView throw, so the layout must contain all
    // three IDs.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    viewq1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.d2, "method 'OnClickButton'");
    viewd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.K9, "method 'OnClickButton'");
    viewK9 = view;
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
    // Nulling target before detaching the listeners means a repeated call fails at the guard
    // rather than on the already-cleared view fields.
    ActProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewq1.setOnClickListener(null);
    viewq1 = null;
    viewd2.setOnClickListener(null);
    viewd2 = null;
    viewK9.setOnClickListener(null);
    viewK9 = null;
  }
}
