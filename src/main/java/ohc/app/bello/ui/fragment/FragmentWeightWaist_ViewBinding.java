/*
 * Wires the four clickable views of FragmentWeightWaist to its OnClickButton and removes those
 * listeners on unbind. The fragment creates this class through ButterKnife.bind and calls unbind
 * once, in onDestroy.
 */
package ohc.app.bello.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentWeightWaist_ViewBinding implements Unbinder {
  private FragmentWeightWaist target;
  
  private View updateButton;
  
  private View allDataButton;
  
  private View allDataMoreButton;
  
  private View sizeChartButton;

  @UiThread
  public FragmentWeightWaist_ViewBinding(FragmentWeightWaist target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent from the layout, so all four ids must exist in
    // the fragment's view. The debouncing listener drops a click that follows another too closely,
    // so a double tap opens one dialog.
    View view = Utils.findRequiredView(source, R.id.t2, "method 'OnClickButton'");
    this.allDataButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.OnClickButton(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.tc, "method 'OnClickButton'");
    this.allDataMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.OnClickButton(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.c1, "method 'OnClickButton'");
    this.updateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.OnClickButton(clickedView);
          }
        });
    // The source parameter is reused to hold the last view; nothing after this line needs the
    // root.
    source = Utils.findRequiredView(source, R.id.dd, "method 'OnClickButton'");
    this.sizeChartButton = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.OnClickButton(clickedView);
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: it is nulled first, so a second call finds it null and
    // throws.
    if (this.target != null) {
      this.target = null;
      this.allDataButton.setOnClickListener(null);
      this.allDataButton = null;
      this.allDataMoreButton.setOnClickListener(null);
      this.allDataMoreButton = null;
      this.updateButton.setOnClickListener(null);
      this.updateButton = null;
      this.sizeChartButton.setOnClickListener(null);
      this.sizeChartButton = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
