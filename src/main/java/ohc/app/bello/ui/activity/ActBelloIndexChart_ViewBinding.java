/*
 * Connects eight clickable views in an ActBelloIndexChart layout to the activity's OnClickButton
 * method through ButterKnife, and later detaches them. The constructor looks up each id in the
 * source view, keeps the view in a field and installs a debouncing listener that passes the
 * clicked view on. Because every view goes to the same method, OnClickButton has to tell them
 * apart by id. unbind undoes all of this and may run only once per binding.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActBelloIndexChart_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks. It is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private ActBelloIndexChart target;

  /**
   * This view and the seven below are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View viewJ1;

  private View viewX2;

  private View viewF2;

  private View viewU1;

  private View viewC2;

  private View viewY8;

  private View viewE9;

  @UiThread
  public ActBelloIndexChart_ViewBinding(ActBelloIndexChart target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBelloIndexChart_ViewBinding(final ActBelloIndexChart target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in the source view, so all eight ids must
    // exist in the layout or the constructor fails. The description string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has finished being handled, so a fast double tap calls OnClickButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    // The remaining seven ids repeat the same lookup, store and listener steps. Each listener
    // passes the view itself, which carries the id OnClickButton switches on.
    view = Utils.findRequiredView(source, R.id.j1, "method 'OnClickButton'");
    viewJ1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.x2, "method 'OnClickButton'");
    viewX2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f2, "method 'OnClickButton'");
    viewF2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.U1, "method 'OnClickButton'");
    viewU1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
    viewC2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Y8, "method 'OnClickButton'");
    viewY8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.e9, "method 'OnClickButton'");
    viewE9 = view;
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
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the activity, so removing the listeners lets the views stop
    // referencing it. Only after that are the fields cleared.
    backView.setOnClickListener(null);
    backView = null;
    viewJ1.setOnClickListener(null);
    viewJ1 = null;
    viewX2.setOnClickListener(null);
    viewX2 = null;
    viewF2.setOnClickListener(null);
    viewF2 = null;
    viewU1.setOnClickListener(null);
    viewU1 = null;
    viewC2.setOnClickListener(null);
    viewC2 = null;
    viewY8.setOnClickListener(null);
    viewY8 = null;
    viewE9.setOnClickListener(null);
    viewE9 = null;
  }
}
