/*
 * Gives typed access to the views of one layout whose root is a CoordinatorLayout: two Buttons, a
 * LinearLayout, a NestedScrollView and two TextViews. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and creates the instance
 * only after every lookup succeeds. Callers that already hold the tree can call bind directly.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityAgreementTermsOtherBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to CoordinatorLayout and reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * Private, so bind is the only caller, and it calls here only after all six lookups returned
   * non-null views.
   */
  private ActivityAgreementTermsOtherBinding(@NonNull CoordinatorLayout root,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the new root is attached nowhere and takes no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAgreementTermsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachment off, but parent is still passed so it can supply layout
   * params for the root. addView is then called by hand, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityAgreementTermsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out of the labelled block with id still set to that lookup's id.
   * If the views for R.id.C1 and R.id.Io are both absent, only R.id.C1 is named. rootView must be
   * a CoordinatorLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityAgreementTermsOtherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.a1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.C1;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.Gh;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Io;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new ActivityAgreementTermsOtherBinding((CoordinatorLayout) rootView, firstButton,
          secondButton, contentLayout, scrollView, titleText, bodyText);
    }
    // This line is reached only through a break; getResourceName turns the integer id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
