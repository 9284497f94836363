/*
 * Wraps layout R.layout.c2, whose root is a RelativeLayout, exposing an ImageButton, an ImageView
 * and a TextView. Inflation and binding work as in the other holders: inflate creates the tree,
 * and bind checks ids I1, O6 and He in that order, then builds the holder or reports the first id
 * it did not find. These same three ids are also looked up by the recipe and workout holders,
 * where R.id.He is bound as title.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ItemPersonalWorkoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private ItemPersonalWorkoutBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageButton button, @NonNull final ImageView image,
      @NonNull final TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemPersonalWorkoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent means no layout params come from a container and no attachment happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalWorkoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A true attachToParent adds the root through parent.addView, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalWorkoutBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If R.id.I1 is missing, the block exits before R.id.O6 or R.id.He is searched, and only
    // R.id.I1 is reported.
    missingId: {
      id = R.id.I1;
      final ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.O6;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Here R.id.He is exposed as label, although ItemRecipeBinding and ItemWorkoutBinding expose
      // the same id as title.
      id = R.id.He;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a LinearLayout root would throw ClassCastException
      // even with all three children present.
      return new ItemPersonalWorkoutBinding((RelativeLayout) rootView, button, image, label);
    }
    // id still holds the value assigned just before the failed lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
