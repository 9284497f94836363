/*
 * Holds the views of the item_diet layout: a LinearLayout root with one image button, one image
 * and one text view. inflate builds the view and bind checks all three children in turn, failing
 * with the first absent ID.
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

public final class ItemDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemDietBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButton,
      @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout params from the layout are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is skipped here and done below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. With image_button absent, the other two IDs are never
      // searched.
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Every child was found, and the cast now requires item_diet's root to be a LinearLayout.
      return new ItemDietBinding((LinearLayout) rootView, imageButton, imageView, textView);
    }
    // Builds the error text from the resource name of the first absent ID, e.g. an absent
    // text_view yields a name ending in id/text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
