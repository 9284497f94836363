/*
 * Wraps the row_intake_search_word_list_item layout: a LinearLayout root containing a row layout,
 * a label, a delete image and two plain views. inflate creates the tree and hands it to bind. bind
 * looks up each child by ID in a fixed order and throws, naming the first absent one, before any
 * holder is built.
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

public final class RowIntakeSearchWordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so the layout may use any view type for bottom_view.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView labelView;

  /**
   * rowView is a LinearLayout found below the root and is never the root itself. The whole row is
   * reached through getRoot.
   */
  @NonNull
  public final LinearLayout rowView;

  @NonNull
  public final View separator;

  private RowIntakeSearchWordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView,
      @NonNull ImageView deleteView,
      @NonNull TextView labelView,
      @NonNull LinearLayout rowView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.deleteView = deleteView;
    this.labelView = labelView;
    this.rowView = rowView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIntakeSearchWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIntakeSearchWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attachment happens below on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_intake_search_word_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIntakeSearchWordListItemBinding bind(@NonNull View rootView) {
    // Keeps the current ID so the message after the block names the failed lookup.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.delete_view;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.row_view;
      // If row_view matches a view that is not a LinearLayout, the typed assignment throws
      // ClassCastException rather than taking the null branch.
      LinearLayout rowView = ViewBindings.findChildViewById(rootView, id);
      if (rowView == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is checked last, so it is reported only when the four earlier views are all
      // present.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here.
      return new RowIntakeSearchWordListItemBinding((LinearLayout) rootView, bottomView, deleteView, labelView, rowView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
