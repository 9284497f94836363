/*
 * Binds a tooltip layout rooted at a LinearLayout that holds a container and a label but no icon.
 * inflate creates the view tree and hands it to bind, which resolves both children by ID and
 * throws a NullPointerException naming the first one that is absent.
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

public final class CustomTooltipNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  private CustomTooltipNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTooltipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTooltipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, at this point it only shapes the root's layout parameters;
    // attachToParent true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.Y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Tc;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Vm;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is not searched by ID but cast directly, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new CustomTooltipNormalBinding((LinearLayout) rootView, container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
