/*
 * Binds a small LinearLayout tree whose root doubles as the container field, plus two labels.
 * inflate builds R.layout.W0, and bind casts the root and then looks up the two TextViews by id.
 * If one is absent, bind throws a NullPointerException that names the first one missing.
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

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  private CustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView labelOne, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView after inflation, so a null parent with attachToParent true
   * throws NullPointerException.
   */
  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.W0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException even when
      // both labels exist.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // If zk is missing, the lookup of Ln is skipped and the message names zk; Ln can be the
      // reported id only after zk is found.
      id = R.id.zk;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.Ln;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      return new CustomMarkerViewBinding((LinearLayout) rootView, linearLayout, labelOne, labelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
