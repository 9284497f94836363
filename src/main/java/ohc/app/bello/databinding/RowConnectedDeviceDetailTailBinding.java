/*
 * Wraps the row_connected_device_detail_tail layout, exposing its root LinearLayout and one
 * TextView. Both inflate overloads pass the inflated tree to bind, which casts the root, looks up
 * tail_text and builds the holder, or throws naming the missing ID.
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

public final class RowConnectedDeviceDetailTailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the root cast.
   */
  @NonNull
  public final LinearLayout tailLayout;

  @NonNull
  public final TextView tailText;

  private RowConnectedDeviceDetailTailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tailLayout, @NonNull TextView tailText) {
    this.rootView = rootView;
    this.tailLayout = tailLayout;
    this.tailText = tailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConnectedDeviceDetailTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConnectedDeviceDetailTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build matching layout parameters; the
    // attach step below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_connected_device_detail_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConnectedDeviceDetailTailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-ID path can be reached.
      LinearLayout tailLayout = (LinearLayout) rootView;

      id = R.id.tail_text;
      TextView tailText = ViewBindings.findChildViewById(rootView, id);
      if (tailText == null) {
        break missingId;
      }

      return new RowConnectedDeviceDetailTailBinding((LinearLayout) rootView, tailLayout, tailText);
    }
    // Reached only through the break above, so id is tail_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
