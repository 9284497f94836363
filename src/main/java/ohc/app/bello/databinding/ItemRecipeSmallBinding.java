/*
 * Binds layout R.layout.f2, a LinearLayout root with a button, an image, a nested LinearLayout and
 * two text views. Inflate first, then bind. bind resolves ids I1, O6, bb, He and Np in that order
 * and stops at the first one it cannot find. Unlike ItemRecipeBinding, whose content is the root
 * itself, container here is a separate child found by R.id.bb, so it can be missing and reported.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ItemRecipeSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  /**
   * A child LinearLayout located by R.id.bb, distinct from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * container takes the third parameter position, between image and title; the positional order
   * must match the call in bind.
   */
  private ItemRecipeSmallBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton button, @NonNull final ImageView image,
      @NonNull final LinearLayout container, @NonNull final TextView title,
      @NonNull final TextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeSmallBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeSmallBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, the parent must not be null, since the root is added with
    // addView afterwards.
    final View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeSmallBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // container is a real lookup, so its absence is reported as R.id.bb; this differs from
      // ItemRecipeBinding, where content is the root and is never reported.
      id = R.id.bb;
      final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.He;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so a missing subtitle is reported only when all four earlier views exist.
      id = R.id.Np;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemRecipeSmallBinding((LinearLayout) rootView, button, image, container, title,
          subtitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
