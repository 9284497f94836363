/*
 * Gives typed access to layout R.layout.m0, which has three required children: a button, a
 * LinearLayout container and a toolbar wrapped in ToolbarDefaultProgressTransbgBinding. inflate
 * creates the view tree and passes it to bind. bind checks the three children in order and either
 * constructs the binding or throws an exception naming the first missing ID.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityOnboardingConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final LinearLayout container;

  private ActivityOnboardingConnectBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so the returned root is the layout's own
    // LinearLayout. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.m0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingConnectBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // The button under R.id.v1 is checked first. If it and the container under R.id.Gh are both
    // absent, the message names R.id.v1, since lookup stops at the first failure.
    missingId: {
      id = R.id.v1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's inner views are resolved by its own binding class, only after the
      // outer lookup has found the included view.
      ToolbarDefaultProgressTransbgBinding binding_toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.Gh;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOnboardingConnectBinding((LinearLayout) rootView, button, binding_toolbar,
          container);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
