/*
 * Wires four views of a FragmentActivityDiet layout, found by id under the given source view, to
 * the fragment's single OnClickButton handler, which receives the clicked view and must tell the
 * four apart by its id. The constructor does all the wiring and keeps each view in a field, so
 * that unbind, which may run only once, can detach the listeners and drop the fragment reference.
 */
package ohc.app.bello.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentActivityDiet_ViewBinding implements Unbinder {
  private FragmentActivityDiet target;

  private View firstButton;

  private View secondButton;

  private View thirdButton;

  private View fourthButton;

  @UiThread
  public FragmentActivityDiet_ViewBinding(final FragmentActivityDiet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when an id is absent from the layout, so a
    // layout missing any of these four ids fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.U9, "method 'OnClickButton'");
    firstButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.B7, "method 'OnClickButton'");
    secondButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.f2, "method 'OnClickButton'");
    thirdButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.U1, "method 'OnClickButton'");
    fourthButton = view;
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
    // Clearing target first makes a second unbind throw here; the listener removal below keeps the
    // views from calling into a fragment whose view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    firstButton.setOnClickListener(null);
    firstButton = null;
    secondButton.setOnClickListener(null);
    secondButton = null;
    thirdButton.setOnClickListener(null);
    thirdButton = null;
    fourthButton.setOnClickListener(null);
    fourthButton = null;
  }
}
