/*
 * Holds the views of layout R.layout.g2: a title, an image and a description under a LinearLayout
 * root. bind looks up the three children by id and exposes the root a second time as container. As
 * a result, getRoot() and container are always the same object, and only the three child ids can
 * appear in the missing-view message.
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

public final class ItemWelcomeWizardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always identical to rootView; bind takes it from the root rather than from an id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * container comes second and image comes fourth, differing from the lookup order in bind;
   * callers are limited to bind because the constructor is private.
   */
  private ItemWelcomeWizardBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout container, @NonNull final TextView description,
      @NonNull final ImageView image, @NonNull final TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeWizardBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached; no parent means layout params for the root come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeWizardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeWizardBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title is found by R.id.l4, not R.id.He as in the recipe and workout holders.
      id = R.id.l4;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.O6;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Assigned from the root without any id check, so this step cannot break out; a
      // non-LinearLayout root throws ClassCastException here.
      final LinearLayout container = (LinearLayout) rootView;

      // If R.id.fk is missing, the message names it even though container was already set, because
      // container plays no part in the missing-id reporting.
      id = R.id.fk;
      final TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ItemWelcomeWizardBinding((LinearLayout) rootView, container, description, image,
          title);
    }
    // id holds R.id.l4, R.id.O6 or R.id.fk, whichever failed first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
