/*
 * Gives typed access to the views of a sheet layout rooted in a LinearLayout: a height picker, two
 * buttons, two radio buttons and an inner layout. Both inflate overloads build the tree and pass
 * its root to bind. bind looks each child up by id and either returns a filled holder or throws,
 * naming the first id it could not find.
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
import ohc.app.bello.ui.widget.HeightPicker;

public final class SheetHeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final HeightPicker heightPicker;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  private SheetHeightPickerBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull HeightPicker heightPicker,
      @NonNull LinearLayout contentLayout, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton) {
    this.root = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.heightPicker = heightPicker;
    this.contentLayout = contentLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SheetHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout parameters, so the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach true it would return the parent
    // instead of the inflated root that bind needs; if attachToParent is true but parent is null,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.B4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetHeightPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.B6;
      HeightPicker heightPicker = ViewBindings.findChildViewById(rootView, id);
      if (heightPicker == null) {
        break missingId;
      }

      id = R.id.Xb;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lg;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.ug;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new SheetHeightPickerBinding((LinearLayout) rootView, firstButton, secondButton,
          heightPicker, contentLayout, firstRadioButton, secondRadioButton);
    }
    // Only a break reaches here, so id holds the lookup that failed: if R.id.m1 and R.id.B1
    // resolve but R.id.B6 does not, the message carries the resource name of R.id.B6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
