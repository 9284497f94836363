/*
 * Wires ActWorkout's click handling for ButterKnife. Two required views are looked up, and both
 * pass clicks to OnClickButton, which tells them apart by view id. The one-argument constructor
 * searches the window's decor view, so the content view must be set first. unbind clears both
 * listeners and references and throws if it is called again.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActWorkout_ViewBinding implements Unbinder {
  private ActWorkout target;

  private View viewBack;

  private View viewFavorite;

  @UiThread
  public ActWorkout_ViewBinding(ActWorkout target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWorkout_ViewBinding(final ActWorkout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    viewBack = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap triggers only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
    viewFavorite = view;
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
    ActWorkout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
  }
}
