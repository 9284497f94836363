/*
 * Wraps the row_device_list layout, exposing a Button, three LinearLayouts and a label TextView.
 * Both inflate overloads pass the inflated tree to bind, which looks up the five child views in a
 * fixed order. It builds the holder only if all are present, and otherwise throws with the
 * resource name of the first absent ID.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView labelText;

  private RowDeviceListBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout middleLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Order matters only for the error. With device_action_button and device_left_layout present
    // but device_middle_layout absent, the block exits at the third check and the message names
    // device_middle_layout, even if later views are also absent.
    missingId: {
      id = R.id.device_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.device_left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.device_middle_layout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.device_right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.device_label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new RowDeviceListBinding((LinearLayout) rootView, actionButton, leftLayout,
          middleLayout, rightLayout, labelText);
    }
    // getResourceName turns the integer ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
