/*
 * Gives typed, ready-made references to the views of one inflated screen layout, so callers never
 * look views up themselves. Control enters through either inflate overload, which inflates
 * R.layout.f0 and passes the root on, or directly through bind when the view tree already exists.
 * bind finds sixteen required children in a fixed order and stops at the first absent one. It
 * wraps the view under R.id.h4 in its own ToolbarDefaultBinding and only then calls the private
 * constructor. Every field is final and set once, so the binding mirrors the tree as it was when
 * bind ran.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.customview.DietInfoView;

public final class ActivityIntakeIndividualEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ToolbarDefaultBinding toolbarBinding;

  @NonNull
  public final DietInfoView firstDietInfoView;

  @NonNull
  public final DietInfoView secondDietInfoView;

  @NonNull
  public final DietInfoView thirdDietInfoView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which has already rejected every null. The
   * parameters follow the same order as the field declarations.
   */
  private ActivityIntakeIndividualEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ToolbarDefaultBinding toolbarBinding, @NonNull DietInfoView firstDietInfoView,
      @NonNull DietInfoView secondDietInfoView, @NonNull DietInfoView thirdDietInfoView,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull EditText thirdEditText, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull View view) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbarBinding = toolbarBinding;
    this.firstDietInfoView = firstDietInfoView;
    this.secondDietInfoView = secondDietInfoView;
    this.thirdDietInfoView = thirdDietInfoView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntakeIndividualEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater has no parent from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntakeIndividualEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the root is
    // added explicitly below. A non-null parent still lets the inflater derive the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.f0, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing id throws while the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntakeIndividualEditBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // This labeled block is the single failure exit. Each null lookup breaks out while id still
    // holds the id that failed, so the code after the block can name it. For example, if R.id.w4
    // is found but R.id.B4 is not, the break happens at B4, and C4 through Up are never searched.
    missingId: {
      id = R.id.y1;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.q2;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the h4 view exists, so the nested bind never receives null from here.
      // Anything it throws leaves this method uncaught.
      ToolbarDefaultBinding toolbarBinding = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.w4;
      DietInfoView firstDietInfoView = ViewBindings.findChildViewById(rootView, id);
      if (firstDietInfoView == null) {
        break missingId;
      }

      id = R.id.B4;
      DietInfoView secondDietInfoView = ViewBindings.findChildViewById(rootView, id);
      if (secondDietInfoView == null) {
        break missingId;
      }

      id = R.id.C4;
      DietInfoView thirdDietInfoView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDietInfoView == null) {
        break missingId;
      }

      id = R.id.Y4;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.h5;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.o5;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.T7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Bb;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Ke;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.Wk;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.zm;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.Up;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; each view was found in rootView's
      // own tree.
      return new ActivityIntakeIndividualEditBinding((CoordinatorLayout) rootView, primaryButton,
          secondaryButton, toolbarBinding, firstDietInfoView, secondDietInfoView,
          thirdDietInfoView, firstEditText, secondEditText, thirdEditText, frameLayout, imageView,
          linearLayout, nestedScrollView, firstTextView, secondTextView, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message. The exception is unchecked, so callers of inflate and bind are not
    // forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
