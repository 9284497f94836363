/*
 * Connects the Y7 and D9 views of the browse fragment's layout to its OnClickButton method,
 * through debouncing click listeners set up in the constructor. It keeps those views so unbind can
 * detach the listeners and drop the references.
 */
package ohc.app.bello.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentPigletBrowse_ViewBinding implements Unbinder {
  private FragmentPigletBrowse target;

  private View viewY7;

  private View viewD9;

  @UiThread
  public FragmentPigletBrowse_ViewBinding(final FragmentPigletBrowse target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description text appears
    // in that error.
    view = Utils.findRequiredView(source, R.id.Y7, "method 'OnClickButton'");
    viewY7 = view;
    // The debouncing listener ignores clicks that come in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.D9, "method 'OnClickButton'");
    viewD9 = view;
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
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewY7.setOnClickListener(null);
    viewY7 = null;
    viewD9.setOnClickListener(null);
    viewD9 = null;
  }
}
