/*
 * Gives typed access to a layout tree rooted at a CoordinatorLayout. The tree holds a next button,
 * two text inputs, a FrameLayout, a LinearLayout container, a scroll view, two text views and a
 * nested toolbar binding. inflate loads R.layout.r0 and passes the root to bind. bind looks up
 * nine ids in order and either builds the binding or throws with the name of the first id missing.
 * Ids R.id.U1, R.id.h4, R.id.a6, R.id.Gh and R.id.ai match those the step one and step three
 * bindings use. Each bind searches only its own root.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityOnboardingStepTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button nextButton;

  /**
   * Holds the result of binding the view under R.id.h4 rather than the raw view, so callers reach
   * toolbar children through it.
   */
  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found under R.id.Qm; R.id.Cp supplies secondText, and the lookups run in that order after the
   * scroll view.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ActivityOnboardingStepTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button nextButton, @NonNull ToolbarDefaultProgressTransbgBinding toolbar,
      @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull FrameLayout frame,
      @NonNull LinearLayout container, @NonNull NestedScrollView scrollView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.frame = frame;
    this.container = container;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static ActivityOnboardingStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent informs the inflater's layout params only; attaching is a separate addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityOnboardingStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingStepTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in field order; the toolbar is bound as soon as R.id.h4 resolves, before the
    // inputs and texts are checked.
    missingId: {
      id = R.id.U1;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDefaultProgressTransbgBinding binding_toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.f5;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.r5;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.Gh;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ai;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.Qm;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Cp;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a CoordinatorLayout.
      return new ActivityOnboardingStepTwoBinding((CoordinatorLayout) rootView, nextButton,
          binding_toolbar, firstInput, secondInput, frame, container, scrollView, firstText,
          secondText);
    }
    // id is the last one tried: if everything through R.id.Qm resolves but R.id.Cp does not, the
    // message names R.id.Cp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
