/*
 * Gives typed access to a title text, three NumberPickers and a footer text inside a LinearLayout
 * root. Inflation hands the tree to bind, which fetches the five children in the order uf, vf, wf,
 * xf, yf and throws naming the first that is missing.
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

public final class PickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker periodPicker;

  @NonNull
  public final TextView footerText;

  private PickerTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker,
      @NonNull NumberPicker periodPicker, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.periodPicker = periodPicker;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // uf is the unit label in PickerHeightBinding, and yf below is the label in
      // PickerWaistBinding. Each lookup searches only this root, so shared ids do not clash.
      id = R.id.uf;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The three pickers must all be present; a layout lacking any one of them fails binding
      // rather than yielding a partial binding.
      id = R.id.vf;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.wf;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.xf;
      NumberPicker periodPicker = ViewBindings.findChildViewById(rootView, id);
      if (periodPicker == null) {
        break missingId;
      }

      id = R.id.yf;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new PickerTimeBinding((LinearLayout) rootView, titleText, hourPicker, minutePicker,
          periodPicker, footerText);
    }
    // Example: if uf, vf and wf resolve but xf does not, id holds R.id.xf, the footer lookup is
    // skipped, and the message names xf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
