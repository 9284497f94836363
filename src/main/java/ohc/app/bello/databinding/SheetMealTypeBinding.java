/*
 * Holds typed references to a sheet's button, radio group and four radio buttons under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves the six
 * children by id in a fixed order and builds the holder only if all are found; otherwise it throws
 * an exception naming the first missing id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class SheetMealTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  /**
   * Lookups are by id over the whole subtree, so the radio buttons are found whether or not they
   * sit inside this group; bind does not check their nesting.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioButton fourthRadioButton;

  private SheetMealTypeBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton thirdRadioButton,
      @NonNull RadioButton fourthRadioButton) {
    this.root = rootView;
    this.button = button;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SheetMealTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMealTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the sheet root rather than parent; the manual
    // addView then performs the attach, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.F4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMealTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.m1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.hg;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.pg;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.vg;
      // Checked in the same sequence as the other children, so if both this group and R.id.Eg were
      // absent, the exception would name R.id.vg.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.Eg;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.Ng;
      RadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      return new SheetMealTypeBinding((LinearLayout) rootView, button, firstRadioButton,
          secondRadioButton, radioGroup, thirdRadioButton, fourthRadioButton);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
