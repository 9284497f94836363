/*
 * Gives typed access to an icon and three text views, for serving, calories and unit, inside a
 * LinearLayout root. Inflation passes the new tree to bind, which fetches the four children in
 * that order. It returns a binding only if all are present, and otherwise throws with the first
 * missing id's resource name.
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

public final class LayoutServingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView servingText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView unitText;

  private LayoutServingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView servingText, @NonNull TextView caloriesText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.icon = icon;
    this.servingText = servingText;
    this.caloriesText = caloriesText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; a true attachToParent requires that
    // parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.l2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.O6;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.g8;
      TextView servingText = ViewBindings.findChildViewById(rootView, id);
      if (servingText == null) {
        break missingId;
      }

      // fk is the calories view here but the unit view in LayoutDietInfoBinding; lookups are
      // confined to each root, so the shared id does not clash.
      id = R.id.fk;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      // Np likewise serves as the subtitle in ItemWorkoutSmallBinding.
      id = R.id.Np;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new LayoutServingViewBinding((LinearLayout) rootView, icon, servingText, caloriesText,
          unitText);
    }
    // Example: with only g8 missing, the icon check passes, id becomes R.id.g8, and the break
    // skips the last two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
