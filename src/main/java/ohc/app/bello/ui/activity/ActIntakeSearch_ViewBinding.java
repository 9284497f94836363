/*
 * Routes clicks on five views of ActIntakeSearch, found by the ids q1, m5, pb, o1 and d2, to that
 * activity's OnClickButton method. Each goes through a DebouncingOnClickListener that filters
 * rapid repeat clicks. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches any given root. unbind clears all five listeners and drops the
 * references, so it can run only once per binding.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActIntakeSearch_ViewBinding implements Unbinder {
  private ActIntakeSearch target;

  private View backView;

  private View m5View;

  private View pbView;

  private View clearTextView;

  private View d2View;

  @UiThread
  public ActIntakeSearch_ViewBinding(ActIntakeSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActIntakeSearch_ViewBinding(final ActIntakeSearch target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source, naming OnClickButton in the message,
    // so the layout must contain all five views.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m5, "method 'OnClickButton'");
    m5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pb, "method 'OnClickButton'");
    pbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.o1, "method 'OnClickButton'");
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d2, "method 'OnClickButton'");
    d2View = view;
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
    // A null target means unbind already ran, so a second call throws here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are dropped, so the views no longer call into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    m5View.setOnClickListener(null);
    m5View = null;
    pbView.setOnClickListener(null);
    pbView = null;
    clearTextView.setOnClickListener(null);
    clearTextView = null;
    d2View.setOnClickListener(null);
    d2View = null;
  }
}
