/*
 * Gives typed access to a label text and two NumberPickers inside a LinearLayout root. Both
 * inflate overloads pass the new tree to bind, which checks label, value picker and unit picker in
 * that order and throws naming the first missing id.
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

public final class PickerWaistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final NumberPicker valuePicker;

  @NonNull
  public final NumberPicker unitPicker;

  private PickerWaistBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull NumberPicker valuePicker, @NonNull NumberPicker unitPicker) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valuePicker = valuePicker;
    this.unitPicker = unitPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerWaistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerWaistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires it non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.w3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerWaistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // yf, zf and Df are also used in PickerTimeBinding or PickerHeightBinding under other field
      // names; lookups stay inside this root, so they do not clash.
      id = R.id.yf;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.zf;
      NumberPicker valuePicker = ViewBindings.findChildViewById(rootView, id);
      if (valuePicker == null) {
        break missingId;
      }

      id = R.id.Df;
      NumberPicker unitPicker = ViewBindings.findChildViewById(rootView, id);
      if (unitPicker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PickerWaistBinding((LinearLayout) rootView, labelText, valuePicker, unitPicker);
    }
    // Example: if yf and zf resolve but Df does not, id holds R.id.Df and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
