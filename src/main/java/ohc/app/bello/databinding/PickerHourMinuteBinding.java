/*
 * Gives typed access to three NumberPickers and a separator text view inside a LinearLayout root.
 * Both inflate overloads build the tree and pass it to bind. bind looks up the hour, separator,
 * minute and period views in that order and returns a binding only when all four exist.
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

public final class PickerHourMinuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final TextView separator;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker periodPicker;

  private PickerHourMinuteBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker hourPicker, @NonNull TextView separator,
      @NonNull NumberPicker minutePicker, @NonNull NumberPicker periodPicker) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.separator = separator;
    this.minutePicker = minutePicker;
    this.periodPicker = periodPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerHourMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.u3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerHourMinuteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.G0;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      // The separator is checked between the two pickers, so with both it and H6 missing the
      // message names K4.
      id = R.id.K4;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.H6;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      // be is the last required id; a missing period picker fails binding just as any other child
      // does.
      id = R.id.be;
      NumberPicker periodPicker = ViewBindings.findChildViewById(rootView, id);
      if (periodPicker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PickerHourMinuteBinding((LinearLayout) rootView, hourPicker, separator,
          minutePicker, periodPicker);
    }
    // Example: if G0 is absent, id is still R.id.G0 at the break and none of the later lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
