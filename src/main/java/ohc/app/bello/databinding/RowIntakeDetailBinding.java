/*
 * Binds a LinearLayout row to two ImageViews, a nested LinearLayout and two TextViews, with
 * container being the root itself. Callers inflate the row layout through either inflate overload
 * or call bind on an existing view. bind finds four children by ID and takes container from the
 * root. Any missing child aborts with a NullPointerException naming its resource, so a returned
 * binding has no null fields.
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

public final class RowIntakeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private RowIntakeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView thumbView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout container, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.thumbView = thumbView;
    this.contentLayout = contentLayout;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIntakeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIntakeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the row root. Attaching happens only
    // when attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.g4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIntakeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.S6;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.K7;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.W8;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Not looked up: the root is reused as container, so this step cannot fail, and id keeps the
      // last looked-up value until the next assignment.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.Wk;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This ID is shared with other row bindings, which is harmless because each bind call only
      // searches below its own rootView.
      id = R.id.Vm;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The two ImageViews and the two TextViews share types, so their argument positions must
      // stay aligned with the constructor, or the wrong views would be bound without a compile
      // error.
      return new RowIntakeDetailBinding((LinearLayout) rootView, iconView, thumbView,
          contentLayout, container, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
