/*
 * Wraps the row_edit_intake layout, exposing a content LinearLayout, the root under the name
 * wrapperLayout, a label TextView and a divider View. Both inflate overloads pass the inflated
 * tree to bind, which resolves the three child IDs and builds the holder, or throws naming the
 * first missing one.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowEditIntakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView and as the value getRoot returns; bind assigns it from a cast, not a
   * lookup.
   */
  @NonNull
  public final LinearLayout wrapperLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  private RowEditIntakeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout wrapperLayout, @NonNull TextView labelText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.wrapperLayout = wrapperLayout;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build matching layout parameters; the
    // attach step below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_edit_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditIntakeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.intake_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after intake_content_layout is found and before row_text is searched.
      LinearLayout wrapperLayout = (LinearLayout) rootView;

      // row_text is also the ID looked up for the title in the row_browse_item binding; here it
      // fills labelText.
      id = R.id.row_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.intake_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new RowEditIntakeBinding((LinearLayout) rootView, contentLayout, wrapperLayout,
          labelText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
