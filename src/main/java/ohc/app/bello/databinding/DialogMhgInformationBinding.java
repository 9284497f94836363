/*
 * Binds a small dialog layout to two typed fields, a LinearLayout and a TextView, under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind, which requires
 * both children and otherwise throws with the missing view's resource name.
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

public final class DialogMhgInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found below the root; it is distinct from rootView, since the lookup never returns the
   * root itself.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  private DialogMhgInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMhgInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMhgInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so bind receives the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.w1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMhgInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by resource name.
    int id;
    missingId: {
      id = R.id.Mc;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.Ro;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogMhgInformationBinding((LinearLayout) rootView, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
