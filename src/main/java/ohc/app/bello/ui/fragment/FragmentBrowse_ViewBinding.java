/*
 * Binds the view with id R.id.Y7 in a FragmentBrowse layout to the fragment's OnClickButton method
 * behind a debouncing click listener, and undoes that in unbind.
 */
package ohc.app.bello.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentBrowse_ViewBinding implements Unbinder {
  private FragmentBrowse target;

  private View profileButton;

  @UiThread
  public FragmentBrowse_ViewBinding(final FragmentBrowse target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Y7, "method 'OnClickButton'");
    profileButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; removing the listener stops the view from calling into the fragment
    // once its view is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    profileButton.setOnClickListener(null);
    profileButton = null;
  }
}
