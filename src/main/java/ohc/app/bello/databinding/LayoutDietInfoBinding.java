/*
 * Gives typed access to a title, icon, value and unit view inside a LinearLayout root. Both
 * inflate overloads funnel into bind, which requires all four children in the order title, icon,
 * value, unit and throws naming the first id it cannot find.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class LayoutDietInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  private LayoutDietInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView icon, @NonNull TextView valueText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDietInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDietInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs it to be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.k2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDietInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Z3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.P6;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rf;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // fk is bound as the unit view here but as the calories view in LayoutServingViewBinding;
      // field names follow each class, not the id.
      id = R.id.fk;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutDietInfoBinding((LinearLayout) rootView, titleText, icon, valueText,
          unitText);
    }
    // Example: if Z3 and P6 resolve but rf does not, id still holds R.id.rf, so the exception
    // names that resource and fk is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
