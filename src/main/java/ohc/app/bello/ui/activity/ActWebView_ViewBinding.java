/*
 * Generated ButterKnife binding that ButterKnife.bind locates by class name. It finds five
 * required views by id and gives each one a debouncing click listener that forwards to the
 * activity's OnClickButton, which tells them apart by id. The views are kept in fields only so
 * that unbind can detach those listeners and drop every reference; unbind may run only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActWebView_ViewBinding implements Unbinder {
  private ActWebView target;

  /**
   * Each of the five view fields holds its view only so unbind can clear its click listener.
   */
  private View closeView;

  private View disagreeView;

  private View agreeView;

  private View secondCloseView;

  private View downloadView;

  @UiThread
  public ActWebView_ViewBinding(ActWebView target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWebView_ViewBinding(final ActWebView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    closeView = view;
    // ButterKnife's debouncing listener drops a repeated click arriving before the first has been
    // handled, so a double tap cannot finish the activity or start two PDF exports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.z1, "method 'OnClickButton'");
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.f1, "method 'OnClickButton'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
    secondCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.E1, "method 'OnClickButton'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickButton(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of clearing listeners on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener ends the views' references to the activity before the fields are
    // dropped.
    closeView.setOnClickListener(null);
    closeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    secondCloseView.setOnClickListener(null);
    secondCloseView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
