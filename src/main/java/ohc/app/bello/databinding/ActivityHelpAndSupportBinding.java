/*
 * Gives typed access to a layout rooted at a LinearLayout that holds a nested default toolbar
 * binding, an image and six LinearLayout children. inflate builds the tree and hands its root to
 * bind. bind resolves each child by ID in order and throws on the first one not found.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view: bind wraps the view found under R.id.h4 with
   * ToolbarDefaultBinding.bind.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  private ActivityHelpAndSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull ImageView imageView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout6) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is added to it separately after
    // inflation.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up so that the error message below can name it.
    int id;
    missingId: {
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.x7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.x7);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.v9;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, R.id.v9);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.z9;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, R.id.z9);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.B9;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, R.id.B9);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.G9;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, R.id.G9);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.aa;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, R.id.aa);
      if (layout5 == null) {
        break missingId;
      }

      // R.id.eb is also looked up by the firmware update binding; each bind searches only under
      // its own rootView, so the shared ID does not clash.
      id = R.id.eb;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, R.id.eb);
      if (layout6 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityHelpAndSupportBinding((LinearLayout) rootView, binding_toolbar, imageView,
          layout1, layout2, layout3, layout4, layout5, layout6);
    }
    // Reached only through a break, with id holding the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
