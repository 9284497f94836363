/*
 * Gives typed access to a picker layout under a LinearLayout root: two inner LinearLayouts, four
 * NumberPickers and three text views. Inflation passes the tree to bind, which requires all nine
 * children in a fixed order and throws naming the first missing id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.NumberPicker;

public final class PickerHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feetLayout;

  @NonNull
  public final LinearLayout inchLayout;

  @NonNull
  public final NumberPicker feetPicker;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final NumberPicker inchPicker;

  @NonNull
  public final NumberPicker cmPicker;

  @NonNull
  public final NumberPicker unitPicker;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all nine views already checked non-null.
   */
  private PickerHeightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feetLayout,
      @NonNull LinearLayout inchLayout, @NonNull NumberPicker feetPicker,
      @NonNull TextView heightLabel, @NonNull TextView unitLabel, @NonNull NumberPicker inchPicker,
      @NonNull NumberPicker cmPicker, @NonNull NumberPicker unitPicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.feetLayout = feetLayout;
    this.inchLayout = inchLayout;
    this.feetPicker = feetPicker;
    this.heightLabel = heightLabel;
    this.unitLabel = unitLabel;
    this.inchPicker = inchPicker;
    this.cmPicker = cmPicker;
    this.unitPicker = unitPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a true attachToParent needs it non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.t3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerHeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The checking order decides what gets reported: if both ka and Af are absent, the block
      // breaks at ka and the message names ka alone.
      id = R.id.ka;
      LinearLayout feetLayout = ViewBindings.findChildViewById(rootView, id);
      if (feetLayout == null) {
        break missingId;
      }

      id = R.id.cb;
      LinearLayout inchLayout = ViewBindings.findChildViewById(rootView, id);
      if (inchLayout == null) {
        break missingId;
      }

      id = R.id.sf;
      NumberPicker feetPicker = ViewBindings.findChildViewById(rootView, id);
      if (feetPicker == null) {
        break missingId;
      }

      id = R.id.tf;
      TextView heightLabel = ViewBindings.findChildViewById(rootView, id);
      if (heightLabel == null) {
        break missingId;
      }

      // uf is the title view in PickerTimeBinding; lookups stay within this root, so the shared id
      // does not clash.
      id = R.id.uf;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      // zf and Df below also appear in PickerWaistBinding, there as its value and unit pickers.
      id = R.id.zf;
      NumberPicker inchPicker = ViewBindings.findChildViewById(rootView, id);
      if (inchPicker == null) {
        break missingId;
      }

      id = R.id.Af;
      NumberPicker cmPicker = ViewBindings.findChildViewById(rootView, id);
      if (cmPicker == null) {
        break missingId;
      }

      id = R.id.Df;
      NumberPicker unitPicker = ViewBindings.findChildViewById(rootView, id);
      if (unitPicker == null) {
        break missingId;
      }

      id = R.id.Gf;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new PickerHeightBinding((LinearLayout) rootView, feetLayout, inchLayout, feetPicker,
          heightLabel, unitLabel, inchPicker, cmPicker, unitPicker, title);
    }
    // id holds the last id tried, which at this point is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
