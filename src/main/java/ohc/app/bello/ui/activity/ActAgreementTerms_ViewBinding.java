/*
 * Binds twelve view ids in ActAgreementTerms to its single OnClickButton, so that method must tell
 * the clicks apart by view id. Each id is looked up once when the binder is built, and a
 * debouncing listener is attached. The view is also kept in one of twelve fields so that unbind
 * can later detach the listener. The one-argument constructor searches the window's decor view, so
 * the content view must already be set. unbind works once: it clears target first, then detaches
 * the listener from each stored view. A second call throws because target is already null.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActAgreementTerms_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the guard against unbinding twice.
   */
  private ActAgreementTerms target;

  /**
   * Each field holds the view found for one id, so unbind can detach exactly the listeners this
   * binder attached.
   */
  private View buttonOne;
  private View buttonTwo;
  private View buttonThree;
  private View buttonFour;
  private View buttonFive;
  private View buttonSix;
  private View buttonSeven;
  private View buttonEight;
  private View buttonNine;
  private View buttonTen;
  private View buttonEleven;
  private View buttonTwelve;

  @UiThread
  public ActAgreementTerms_ViewBinding(ActAgreementTerms target) {
    // getWindow().getDecorView() covers the whole window, so ids in the activity's content view
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAgreementTerms_ViewBinding(final ActAgreementTerms target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if q1 is missing under source, and the text names OnClickButton in
    // that error. The same holds for the eleven lookups that follow.
    view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
    buttonOne = view;
    // Every listener forwards the clicked view itself, which lets OnClickButton branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    // a1 and C1 are also ids bound by ActAgreementTermsOthers_ViewBinding, but each binder only
    // searches its own activity's views.
    view = Utils.findRequiredView(source, R.id.a1, "method 'OnClickButton'");
    buttonTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.C1, "method 'OnClickButton'");
    buttonThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
    buttonFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.Qo, "method 'OnClickButton'");
    buttonFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.rn, "method 'OnClickButton'");
    buttonSix = view;
    // Clicks on these views go through the same debounce gate that every DebouncingOnClickListener
    // shares. A tap right after another tap on any bound view can therefore be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.Hn, "method 'OnClickButton'");
    buttonSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.Bk, "method 'OnClickButton'");
    buttonEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.Tm, "method 'OnClickButton'");
    buttonNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.am, "method 'OnClickButton'");
    buttonTen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.bm, "method 'OnClickButton'");
    buttonEleven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });

    // The last of the twelve lookups; any missing id stops construction with an exception before
    // later views are bound.
    view = Utils.findRequiredView(source, R.id.b5, "method 'OnClickButton'");
    buttonTwelve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickButton(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the listeners are detached, so a repeat call fails at the guard
    // above rather than touching the now-null view fields.
    target = null;

    // Setting each listener to null stops a later click from calling into an activity that was
    // unbound.
    buttonOne.setOnClickListener(null);
    buttonOne = null;
    buttonTwo.setOnClickListener(null);
    buttonTwo = null;
    buttonThree.setOnClickListener(null);
    buttonThree = null;
    buttonFour.setOnClickListener(null);
    buttonFour = null;
    buttonFive.setOnClickListener(null);
    buttonFive = null;
    buttonSix.setOnClickListener(null);
    buttonSix = null;
    buttonSeven.setOnClickListener(null);
    buttonSeven = null;
    buttonEight.setOnClickListener(null);
    buttonEight = null;
    buttonNine.setOnClickListener(null);
    buttonNine = null;
    buttonTen.setOnClickListener(null);
    buttonTen = null;
    buttonEleven.setOnClickListener(null);
    buttonEleven = null;
    // After this, every field is null and the binder holds no view or activity.
    buttonTwelve.setOnClickListener(null);
    buttonTwelve = null;
  }
}
