/*
 * Connects three click targets of ActIntakeSearchWordList (the back, clear-text and clear-history
 * views) to its OnClickButton handler, and unbind undoes this. Each view is looked up by id under
 * the given root; the one-argument constructor uses the activity window's decor view as that root.
 * DebouncingOnClickListener passes clicks through to the activity while filtering rapid repeats.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActIntakeSearchWordList_ViewBinding implements Unbinder {
  private ActIntakeSearchWordList target;

  private View backView;

  private View clearTextView;

  private View clearHistoryView;

  @UiThread
  public ActIntakeSearchWordList_ViewBinding(ActIntakeSearchWordList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActIntakeSearchWordList_ViewBinding(final ActIntakeSearchWordList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if q1 is missing under source; the text names the method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.o1, "method 'OnClickButton'");
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p1, "method 'OnClickButton'");
    clearHistoryView = view;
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
    // target serves as the bound flag, so a second unbind throws. Listeners are cleared before the
    // views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    clearTextView.setOnClickListener(null);
    clearTextView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
