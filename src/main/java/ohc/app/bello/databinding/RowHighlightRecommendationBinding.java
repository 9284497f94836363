/*
 * Binds a LinearLayout row to a button, two ImageViews, a nested LinearLayout and a TextView,
 * resolving each by ID in bind. The inflate overloads inflate the row layout, attach it by hand
 * when asked, and pass the root to bind. A child that cannot be found aborts with a
 * NullPointerException naming its resource, so a returned binding always has all five children.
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

public final class RowHighlightRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelView;

  private RowHighlightRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton button, @NonNull ImageView iconView, @NonNull ImageView thumbView,
      @NonNull LinearLayout contentLayout, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.button = button;
    this.iconView = iconView;
    this.thumbView = thumbView;
    this.contentLayout = contentLayout;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHighlightRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHighlightRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means the inflater's return
    // value is always the row root, never the parent.
    View root = inflater.inflate(R.layout.c4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHighlightRecommendationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.O1;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.R6;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.s7;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // The same ID also appears in other row bindings. This causes no clash, because each lookup
      // only searches below the rootView given to this bind call.
      id = R.id.fc;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Vm;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The argument order must match the constructor: iconView and thumbView are both ImageViews,
      // so swapping them would compile and bind the wrong views.
      return new RowHighlightRecommendationBinding((LinearLayout) rootView, button, iconView,
          thumbView, contentLayout, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer, which makes a layout and binding
    // mismatch traceable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
