/*
 * Binds a LinearLayout root that holds one required ToggleButton, exposed as flowButton. The tree
 * is either inflated from R.layout.n5 or supplied by the caller.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

@SuppressWarnings("all")
public final class ViewFlowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton flowButton;

  private ViewFlowButtonBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton flowButton) {
    this.rootView = rootView;
    this.flowButton = flowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not the parent. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.n5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the views below rootView. If the root itself carried
      // R.id.J2, bind would still throw.
      id = R.id.J2;
      ToggleButton flowButton = ViewBindings.findChildViewById(rootView, id);
      if (flowButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewFlowButtonBinding((LinearLayout) rootView, flowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
