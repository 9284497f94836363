/*
 * Gives typed access to one LinearLayout-rooted layout: a nested toolbar binding, two
 * LinearLayouts, a RecyclerView and a TextView. The inflate overloads build the tree and pass it
 * to bind. bind finds each child by id in order, wraps the toolbar child in its own binding, and
 * creates the instance only when nothing is missing.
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

public final class ActivityBelloConnectedDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The binding ToolbarDefaultBinding.bind returned for the child with id R.id.h4, kept in place
   * of the raw view.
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
   * Private and called only from bind after every lookup succeeded, so no field is ever null.
   */
  private ActivityBelloConnectedDeviceListBinding(@NonNull LinearLayout root,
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
  public static ActivityBelloConnectedDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment to the inflater is always off and parent serves only as the source of layout
   * params. addView then attaches the root when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityBelloConnectedDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break leaves id at the failing view. For
   * example, a tree lacking R.id.Ra stops there, and the message names that resource even if
   * R.id.hh is also missing.
   */
  @NonNull
  public static ActivityBelloConnectedDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar child is found, before the remaining lookups.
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

      // Casting rootView to LinearLayout assumes the layout's outermost element is one.
      return new ActivityBelloConnectedDeviceListBinding((LinearLayout) rootView, binding_toolbar,
          headerLayout, contentLayout, deviceList, emptyText);
    }
    // Reached only by a break from the block above; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
