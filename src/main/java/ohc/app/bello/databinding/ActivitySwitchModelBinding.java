/*
 * Binds layout H0, where either inflate overload creates the tree and bind finds its one required
 * TextView, storing it with the LinearLayout root.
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

public final class ActivitySwitchModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modelText;

  private ActivitySwitchModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modelText) {
    this.rootView = rootView;
    this.modelText = modelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.H0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchModelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    missingId: {
      id = R.id.Po;
      // The search covers only views below rootView; with one required view, Po is the only id the
      // error can name.
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the passed view is not a LinearLayout.
      return new ActivitySwitchModelBinding((LinearLayout) rootView, modelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
