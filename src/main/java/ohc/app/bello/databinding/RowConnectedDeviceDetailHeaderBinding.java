/*
 * Wraps the row_connected_device_detail_header layout, whose only exposed view is its root
 * LinearLayout. Both inflate overloads pass the inflated tree to bind, which checks for null,
 * casts and builds the holder without any child lookup.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ohc.app.bello.R;

public final class RowConnectedDeviceDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout headerLayout;

  private RowConnectedDeviceDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConnectedDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConnectedDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_connected_device_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConnectedDeviceDetailHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null view with a message naming the argument; a root that is not a LinearLayout
    // fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout headerLayout = (LinearLayout) rootView;

    return new RowConnectedDeviceDetailHeaderBinding((LinearLayout) rootView, headerLayout);
  }
}
