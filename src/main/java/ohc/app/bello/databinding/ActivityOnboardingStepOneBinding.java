/*
 * Binds a layout tree rooted at a CoordinatorLayout and exposes a next button, three text inputs,
 * a FrameLayout, two CustomRadioButton widgets, a LinearLayout container, a scroll view and a
 * nested toolbar binding. inflate loads R.layout.p0. bind then resolves ten ids in order and
 * either constructs the binding or throws with the resource name of the first id missing. The
 * references are final, so the object is a fixed view of one inflated tree.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.CustomRadioButton;

public final class ActivityOnboardingStepOneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  /**
   * The three EditText fields each come from their own id (R.id.Z4, R.id.b5, R.id.i5), so swapping
   * ids in the layout swaps which field a caller reads.
   */
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final FrameLayout frame;

  /**
   * Typed as the app's CustomRadioButton; the lookup returns it under that type, so the view in
   * the layout at R.id.tg must be that class or assignable to it.
   */
  @NonNull
  public final CustomRadioButton firstRadio;

  @NonNull
  public final CustomRadioButton secondRadio;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityOnboardingStepOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button nextButton,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull EditText firstInput,
      @NonNull EditText secondInput, @NonNull EditText thirdInput, @NonNull FrameLayout frame,
      @NonNull CustomRadioButton firstRadio, @NonNull CustomRadioButton secondRadio,
      @NonNull LinearLayout container, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.frame = frame;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static ActivityOnboardingStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params; the attach step is done separately by
   * addView, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityOnboardingStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingStepOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Ten lookups in field order; the toolbar's nested bind runs right after R.id.h4 is found,
    // before the inputs and radio buttons are checked.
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

      id = R.id.Z4;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.b5;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.i5;
      EditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.tg;
      CustomRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.Fg;
      CustomRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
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

      // Reached only when every lookup succeeded; casting rootView to CoordinatorLayout throws if
      // the tree has another root type.
      return new ActivityOnboardingStepOneBinding((CoordinatorLayout) rootView, nextButton,
          binding_toolbar, firstInput, secondInput, thirdInput, frame, firstRadio, secondRadio,
          container, scrollView);
    }
    // Names the lookup that broke out: with R.id.U1 and R.id.h4 present but R.id.Z4 absent, the
    // message carries R.id.Z4's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
