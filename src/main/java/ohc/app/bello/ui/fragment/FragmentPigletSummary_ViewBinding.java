/*
 * Connects eleven views of the piglet summary layout to the fragment's single OnClickButton
 * method. The constructor looks up each view by id, keeps a reference to it and installs a
 * debouncing click listener. The fragment then tells the clicks apart by the view passed in.
 * unbind reverses this by removing every listener and clearing the references, and it can run only
 * once.
 */
package ohc.app.bello.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentPigletSummary_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FragmentPigletSummary target;

  /**
   * The view fields are held only so unbind can remove their listeners later.
   */
  private View viewI1;

  private View viewY7;

  private View viewK1;

  private View viewE1;

  private View viewJ1;

  private View viewS1;

  private View viewH9;

  private View viewR9;

  private View viewQ9;

  private View viewB6;

  private View viewW2;

  @UiThread
  public FragmentPigletSummary_ViewBinding(final FragmentPigletSummary target, View source) {
    this.target = target;

    View view;
    // The text names the bound method and is used only in the error for a missing view.
    view = Utils.findRequiredView(source, R.id.i1, "method 'OnClickButton'");
    viewI1 = view;
    // The debouncing listener drops rapid repeat clicks so the target does not act twice on one
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every view forwards to the same method, with the clicked view as its argument.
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
    view = Utils.findRequiredView(source, R.id.k1, "method 'OnClickButton'");
    viewK1 = view;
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
    view = Utils.findRequiredView(source, R.id.j1, "method 'OnClickButton'");
    viewJ1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.S1, "method 'OnClickButton'");
    viewS1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h9, "method 'OnClickButton'");
    viewH9 = view;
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
    // b6 is bound before q9 here, unlike the field order. Only the pairing of each field with its
    // id matters.
    view = Utils.findRequiredView(source, R.id.b6, "method 'OnClickButton'");
    viewB6 = view;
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
    // The last of the eleven bindings. A view added here also needs a field and a matching release
    // in unbind.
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
    // A second call throws IllegalStateException instead of releasing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view loses its listener before its reference is dropped, so later clicks no longer
    // reach the fragment.
    viewI1.setOnClickListener(null);
    viewI1 = null;
    viewY7.setOnClickListener(null);
    viewY7 = null;
    viewK1.setOnClickListener(null);
    viewK1 = null;
    viewE1.setOnClickListener(null);
    viewE1 = null;
    viewJ1.setOnClickListener(null);
    viewJ1 = null;
    viewS1.setOnClickListener(null);
    viewS1 = null;
    viewH9.setOnClickListener(null);
    viewH9 = null;
    viewR9.setOnClickListener(null);
    viewR9 = null;
    viewB6.setOnClickListener(null);
    viewB6 = null;
    viewQ9.setOnClickListener(null);
    viewQ9 = null;
    viewW2.setOnClickListener(null);
    viewW2 = null;
  }
}
