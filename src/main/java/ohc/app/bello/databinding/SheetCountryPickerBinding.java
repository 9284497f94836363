/*
 * Inflates and binds a country-picker sheet, exposing two buttons, two image buttons and the app's
 * CountryPicker widget as public final fields. The inflate overloads create the view tree and pass
 * its root to bind. bind finds each of the five views by id in order, then returns a new binding
 * or throws, naming the first view not found.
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
import ohc.app.bello.ui.widget.CountryPicker;

/**
 * Only bind creates instances via the private constructor, so a binding always holds all five
 * views.
 */
public final class SheetCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  /**
   * The layout must use CountryPicker or a subclass for this id; the unchecked generic lookup
   * would otherwise throw ClassCastException on assignment.
   */
  @NonNull
  public final CountryPicker countryPicker;

  private SheetCountryPickerBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ImageButton firstImageButton,
      @NonNull ImageButton secondImageButton, @NonNull CountryPicker countryPicker) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.countryPicker = countryPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the sheet with no parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false. Attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.z4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCountryPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The five lookups run in the order of the fields, and the first null ends the block with id
    // set to that view's id.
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

      id = R.id.N3;
      CountryPicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast requires the top element to be a
      // LinearLayout.
      return new SheetCountryPickerBinding((LinearLayout) rootView, firstButton, secondButton,
          firstImageButton, secondImageButton, countryPicker);
    }
    // Reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
