/*
 * Wraps the row_favorite_recipes_list_item layout, exposing a CheckBox, a thumbnail ImageView, two
 * LinearLayouts and title and subtitle TextViews. Both inflate overloads pass the inflated tree to
 * bind, which resolves five child IDs in order. It then builds the holder, or throws a
 * NullPointerException naming the first ID not found. contentLayout is the root itself, not a
 * child.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowFavoriteRecipesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox favoriteCheckBox;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Same object as rootView, assigned in bind from a cast of the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private RowFavoriteRecipesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox favoriteCheckBox, @NonNull ImageView thumbnailImage,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.favoriteCheckBox = favoriteCheckBox;
    this.thumbnailImage = thumbnailImage;
    this.leftLayout = leftLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavoriteRecipesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavoriteRecipesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build matching layout parameters; the
    // attach step below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_favorite_recipes_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavoriteRecipesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Lookups run in the order check box, thumbnail, A9, title, subtitle. With the first two found
    // and A9 absent, id holds R.id.A9 at the break and its resource name is reported.
    missingId: {
      id = R.id.favorite_check_box;
      CheckBox favoriteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckBox == null) {
        break missingId;
      }

      id = R.id.favorite_thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.A9;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first three
      // children are found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // item_title_text is also the title ID in the row_edit_intake_sub binding, so both layouts
      // must contain a view with it for their bindings to build.
      id = R.id.item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.favorite_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new RowFavoriteRecipesListItemBinding((LinearLayout) rootView, favoriteCheckBox,
          thumbnailImage, leftLayout, contentLayout, titleText, subtitleText);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
