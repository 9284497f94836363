/*
 * Connects ActWeightWaistList to its layout for ButterKnife. The constructor looks up two required
 * views and sends clicks on both to the activity's OnClickButton, and unbind removes those
 * listeners again. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set, and unbind may be called only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActWeightWaistList_ViewBinding implements Unbinder {
  private ActWeightWaistList target;

  private View viewBack;

  private View viewAction;

  @UiThread
  public ActWeightWaistList_ViewBinding(ActWeightWaistList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWeightWaistList_ViewBinding(final ActWeightWaistList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Lh, "method 'OnClickButton'");
    viewAction = view;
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
    ActWeightWaistList target = this.target;
    // A null target means the binding was already undone, so a second unbind fails loudly instead
    // of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
