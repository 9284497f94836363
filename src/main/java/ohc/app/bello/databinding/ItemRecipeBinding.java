/*
 * Holds the views of layout R.layout.e2, a ConstraintLayout root with a button, two images and two
 * text views. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first absent id. The content field is not looked up at all; it is the root itself. It
 * is passed to the private constructor alongside the children, so getRoot() and content always
 * refer to the same object.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton button;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the field order; two ImageView parameters and two TextView
   * parameters sit next to each other, so a swapped argument compiles without error.
   */
  private ItemRecipeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageButton button, @NonNull final ImageView image,
      @NonNull final ImageView thumbnail, @NonNull final ConstraintLayout content,
      @NonNull final TextView title, @NonNull final TextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.thumbnail = thumbnail;
    this.content = content;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A true attachToParent calls parent.addView, so the parent must be non-null in that case.
    final View root = inflater.inflate(R.layout.e2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run button, image, thumbnail, title, subtitle; the first null leaves the block with
    // id set to that view's id.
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

      // R.id.f8 is bound to thumbnail, a second ImageView alongside the R.id.O6 image.
      id = R.id.f8;
      final ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // No lookup and no id change happens for content, so it can never be the reported missing
      // view; the cast to ConstraintLayout throws ClassCastException if the root is another type.
      final ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.He;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // R.id.Np is bound as subtitle here as well as in ItemRecipeSmallBinding and
      // ItemWorkoutBinding.
      id = R.id.Np;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // content and the first argument are both the root, so that object fills two slots.
      return new ItemRecipeBinding((ConstraintLayout) rootView, button, image, thumbnail, content,
          title, subtitle);
    }
    // id is one of R.id.I1, R.id.O6, R.id.f8, R.id.He or R.id.Np, whichever lookup failed first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
