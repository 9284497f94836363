/*
 * Gives typed access to the six radio buttons of layout R.layout.v0. Callers inflate through
 * either inflate method, which both end in bind, or call bind on an existing root. bind finds the
 * buttons in order from rdo1 to rdo6 and throws a NullPointerException naming the first ID it
 * cannot find. The binding only holds references; it does not read or change the buttons' checked
 * state.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityPreferencesBinding implements ViewBinding {
  /**
   * Top LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdo1;

  @NonNull
  public final RadioButton rdo2;

  @NonNull
  public final RadioButton rdo3;

  @NonNull
  public final RadioButton rdo4;

  @NonNull
  public final RadioButton rdo5;

  @NonNull
  public final RadioButton rdo6;

  /**
   * Reached only from bind, so all six buttons are known to be present.
   */
  private ActivityPreferencesBinding(@NonNull final LinearLayout rootView,
      @NonNull final RadioButton rdo1, @NonNull final RadioButton rdo2,
      @NonNull final RadioButton rdo3, @NonNull final RadioButton rdo4,
      @NonNull final RadioButton rdo5, @NonNull final RadioButton rdo6) {
    this.rootView = rootView;
    this.rdo1 = rdo1;
    this.rdo2 = rdo2;
    this.rdo3 = rdo3;
    this.rdo4 = rdo4;
    this.rdo5 = rdo5;
    this.rdo6 = rdo6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull final LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects, whatever
    // attachToParent says.
    final View root = inflater.inflate(R.layout.v0, parent, false);
    if (attachToParent) {
      // Manual attach that requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the failed lookup: if the buttons for R.id.yg and R.id.zg are found but
    // R.id.Sg is not, the exception names R.id.Sg.
    missingId: {
      id = R.id.yg;
      final RadioButton rdo1 = ViewBindings.findChildViewById(rootView, id);
      if (rdo1 == null) {
        break missingId;
      }

      id = R.id.zg;
      final RadioButton rdo2 = ViewBindings.findChildViewById(rootView, id);
      if (rdo2 == null) {
        break missingId;
      }

      id = R.id.Sg;
      final RadioButton rdo3 = ViewBindings.findChildViewById(rootView, id);
      if (rdo3 == null) {
        break missingId;
      }

      id = R.id.Tg;
      final RadioButton rdo4 = ViewBindings.findChildViewById(rootView, id);
      if (rdo4 == null) {
        break missingId;
      }

      id = R.id.Vg;
      final RadioButton rdo5 = ViewBindings.findChildViewById(rootView, id);
      if (rdo5 == null) {
        break missingId;
      }

      id = R.id.Wg;
      final RadioButton rdo6 = ViewBindings.findChildViewById(rootView, id);
      if (rdo6 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityPreferencesBinding((LinearLayout) rootView, rdo1, rdo2, rdo3, rdo4, rdo5,
          rdo6);
    }
    // Converts the numeric ID into its resource name for the error text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
