/*
 * Gives a sheet with two buttons, two image buttons and a NumberPicker under a LinearLayout root a
 * holder of final typed fields. Creation goes through inflate to bind, which confirms that all
 * five children exist by id before calling the private constructor. Otherwise bind throws
 * NullPointerException with the first missing id's resource name.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.NumberPicker;

public final class SheetNumberPickerBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  /**
   * The app's own NumberPicker widget from ui.widget, not android.widget.NumberPicker.
   */
  @NonNull
  public final NumberPicker numberPicker;

  private SheetNumberPickerBasicBinding(@NonNull LinearLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull NumberPicker numberPicker) {
    this.root = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SheetNumberPickerBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetNumberPickerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the sheet's top view for bind; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.G4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetNumberPickerBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched; R.id.m1 is
    // checked first, so a layout lacking every child reports R.id.m1.
    missingId: {
      id = R.id.m1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.B1;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.D1;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.E2;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.We;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; a top view that is not a LinearLayout fails
      // the cast with ClassCastException.
      return new SheetNumberPickerBasicBinding((LinearLayout) rootView, firstButton, secondButton,
          firstImageButton, secondImageButton, numberPicker);
    }
    // id here is always one of the five R.id values tried above, so it names a declared resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
