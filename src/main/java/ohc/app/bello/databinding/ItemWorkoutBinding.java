/*
 * Binds layout R.layout.h2, a RelativeLayout root with an ImageButton, an ImageView and two
 * TextViews. The root is also exposed as content. bind checks ids I1, O6, He and Np in order,
 * assigns content straight from the root with no lookup, and builds the holder only when all four
 * children are found. The structure matches ItemRecipeBinding without the thumbnail, but the root
 * type here is RelativeLayout.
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

public final class ItemWorkoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton button;

  /**
   * Same object as rootView; it is never searched by id, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * content sits between image and title in the parameter list; two TextViews are adjacent, so
   * swapped arguments would still compile.
   */
  private ItemWorkoutBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageButton button, @NonNull final ImageView image,
      @NonNull final RelativeLayout content, @NonNull final TextView title,
      @NonNull final TextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.content = content;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only provides layout params here; the manual addView below requires it to be non-null
    // when attachToParent is true.
    final View root = inflater.inflate(R.layout.h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutBinding bind(@NonNull final View rootView) {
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

      // No lookup and no change to id; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      final RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.He;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so when both R.id.He and R.id.Np are absent, the message names R.id.He.
      id = R.id.Np;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root fills both the rootView and the content slots.
      return new ItemWorkoutBinding((RelativeLayout) rootView, button, image, content, title,
          subtitle);
    }
    // id holds R.id.I1, R.id.O6, R.id.He or R.id.Np, whichever lookup failed first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
