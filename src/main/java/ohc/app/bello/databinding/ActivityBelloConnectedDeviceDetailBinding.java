/*
 * Gives typed access to one LinearLayout-rooted layout: a nested toolbar binding, two
 * LinearLayouts, a RecyclerView and a TextView. inflate builds the tree and passes it to bind.
 * bind looks up each child in a fixed order and creates the instance only if all lookups succeed.
 * Otherwise it throws and names the first missing id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityBelloConnectedDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Not a view itself: this is the binding that ToolbarDefaultBinding.bind produced from the child
   * found under R.id.h4.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView emptyText;

  /**
   * Only bind calls this, so every field is set from a non-null lookup.
   */
  private ActivityBelloConnectedDeviceDetailBinding(@NonNull LinearLayout root,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView deviceList,
      @NonNull TextView emptyText) {
    this.root = root;
    this.toolbar = toolbar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.deviceList = deviceList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBelloConnectedDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can supply layout params, and attaching is done
   * afterwards with addView. That means parent must not be null when attachToParent is true.
   */
  @NonNull
  public static ActivityBelloConnectedDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. A null result breaks out of the labelled block with id naming that
   * view, so later lookups are skipped. A view of the wrong type fails the typed assignment with
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityBelloConnectedDeviceDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped right away, so its own children are looked up before the
      // header lookup runs.
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.Ra;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ub;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hh;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.Dm;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityBelloConnectedDeviceDetailBinding((LinearLayout) rootView, binding_toolbar,
          headerLayout, contentLayout, deviceList, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
