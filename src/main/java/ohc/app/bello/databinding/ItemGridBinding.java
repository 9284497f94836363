/*
 * Keeps typed references to a Button, an ImageView and a TextView from layout R.layout.Z1, which
 * has a LinearLayout root. Either inflate overload inflates that layout and passes the root to
 * bind. bind resolves the three ids in the order button, image, label and throws on the first one
 * it cannot find. Every field is final, so a holder always points at the views found during that
 * single bind.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private ItemGridBinding(@NonNull final LinearLayout rootView, @NonNull final Button button,
      @NonNull final ImageView image, @NonNull final TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull final LayoutInflater inflater) {
    // Neither a parent nor attachment is used; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, parent is
    // dereferenced below, so it must not be null then.
    final View root = inflater.inflate(R.layout.Z1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both R.id.m8 and R.id.n8 are absent, the message names only R.id.m8, because the image
    // lookup runs before the label lookup and the first failure breaks out.
    missingId: {
      id = R.id.j2;
      final Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.m8;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.n8;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemGridBinding((LinearLayout) rootView, button, image, label);
    }
    // Reached only through a break, so id always holds one of R.id.j2, R.id.m8 or R.id.n8 here.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
