/*
 * Wires two views of a FragmentHowToScanCommon layout, ids R.id.hc and R.id.h2, to the fragment's
 * single onClick method, which switches on the clicked view's id; unbind detaches both and may run
 * only once.
 */
package ohc.app.bello.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentHowToScanCommon_ViewBinding implements Unbinder {
  private FragmentHowToScanCommon target;

  private View faqButton;

  private View previewResultButton;

  @UiThread
  public FragmentHowToScanCommon_ViewBinding(final FragmentHowToScanCommon target, View source) {
    this.target = target;

    View view;
    // Each view gets its own debouncing listener, but both forward to the same onClick, so an id
    // added here also needs a case in that switch.
    view = Utils.findRequiredView(source, R.id.hc, "method 'onClick'");
    faqButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.h2, "method 'onClick'");
    previewResultButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    faqButton.setOnClickListener(null);
    faqButton = null;
    previewResultButton.setOnClickListener(null);
    previewResultButton = null;
  }
}
