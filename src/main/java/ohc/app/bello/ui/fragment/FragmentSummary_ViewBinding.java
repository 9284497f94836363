/*
 * Connects eight views of the summary layout to the fragment's shared OnClickButton method. Each
 * view is found by id, kept in a field and given a debouncing click listener in the constructor.
 * unbind clears the target, removes each listener and drops each view reference. A second unbind
 * throws.
 */
package ohc.app.bello.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentSummary_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private FragmentSummary target;

  private View viewI1;

  private View viewY7;

  private View viewE1;

  private View viewI9;

  private View viewJ1;

  private View viewQ9;

  private View viewR9;

  private View viewW2;

  @UiThread
  public FragmentSummary_ViewBinding(final FragmentSummary target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.i1, "method 'OnClickButton'");
    viewI1 = view;
    // Debouncing stops a quick double tap from running OnClickButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to this one method, so the fragment must separate the clicks
        // by the view it receives.
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Y7, "method 'OnClickButton'");
    viewY7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e1, "method 'OnClickButton'");
    viewE1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.I9, "method 'OnClickButton'");
    viewI9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.j1, "method 'OnClickButton'");
    viewJ1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.q9, "method 'OnClickButton'");
    viewQ9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r9, "method 'OnClickButton'");
    viewR9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    // The last of the eight bindings. A view added here needs a field and a release step in
    // unbind.
    view = Utils.findRequiredView(source, R.id.w2, "method 'OnClickButton'");
    viewW2 = view;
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
    // Throws IllegalStateException on a repeated call, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are nulled, so the views no longer call into the
    // fragment.
    viewI1.setOnClickListener(null);
    viewI1 = null;
    viewY7.setOnClickListener(null);
    viewY7 = null;
    viewE1.setOnClickListener(null);
    viewE1 = null;
    viewI9.setOnClickListener(null);
    viewI9 = null;
    viewJ1.setOnClickListener(null);
    viewJ1 = null;
    viewQ9.setOnClickListener(null);
    viewQ9 = null;
    viewR9.setOnClickListener(null);
    viewR9 = null;
    viewW2.setOnClickListener(null);
    viewW2 = null;
  }
}
