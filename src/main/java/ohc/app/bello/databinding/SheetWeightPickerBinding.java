/*
 * Wraps a weight-picker sheet layout and gives typed references to its two buttons, its container,
 * its two radio buttons and its picker widget. Both inflate methods end in bind, and callers may
 * also call bind directly on a root they already have. bind looks up each child by id, in a fixed
 * order, and either builds an immutable binding or throws.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.WeightPickerNumberic;

public final class SheetWeightPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how callers get the view to show on
   * screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final RadioButton kgRadio;

  @NonNull
  public final RadioButton lbRadio;

  @NonNull
  public final WeightPickerNumberic weightPicker;

  /**
   * Private, so every instance comes from bind, which has already checked that no child is null.
   */
  private SheetWeightPickerBinding(@NonNull LinearLayout rootView, @NonNull Button positiveButton,
      @NonNull Button negativeButton, @NonNull LinearLayout pickerContainer,
      @NonNull RadioButton kgRadio, @NonNull RadioButton lbRadio,
      @NonNull WeightPickerNumberic weightPicker) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.pickerContainer = pickerContainer;
    this.kgRadio = kgRadio;
    this.lbRadio = lbRadio;
    this.weightPicker = weightPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root that has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout params.
    // Attaching is done by hand afterwards, which keeps the inflated root, not the parent, as the
    // view passed to bind. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.P4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetWeightPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, so a root that is not a
      // ViewGroup fails on this first lookup.
      id = R.id.m1;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.B1;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.Xb;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.Bg;
      RadioButton kgRadio = ViewBindings.findChildViewById(rootView, id);
      if (kgRadio == null) {
        break missingId;
      }

      id = R.id.Kg;
      RadioButton lbRadio = ViewBindings.findChildViewById(rootView, id);
      if (lbRadio == null) {
        break missingId;
      }

      id = R.id.mq;
      WeightPickerNumberic weightPicker = ViewBindings.findChildViewById(rootView, id);
      if (weightPicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new SheetWeightPickerBinding((LinearLayout) rootView, positiveButton, negativeButton,
          pickerContainer, kgRadio, lbRadio, weightPicker);
    }
    // Reached only through a break, so id holds the last id tried. For example, if both buttons
    // and the container are found but the first radio button is not, the message names that radio
    // button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
