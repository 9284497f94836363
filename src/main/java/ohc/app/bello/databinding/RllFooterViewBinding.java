/*
 * Binds a footer layout from R.layout.B3 that has a LinearLayout root, an inner LinearLayout, a
 * ProgressBar and a TextView. inflate and bind follow the same route as the other bindings here.
 * However, cLayout is the root itself rather than a child found by id, so only three ids are
 * checked.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RllFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rllFooterViewText;

  /**
   * bind passes the same object as rootView and cLayout, so the root can be reached both through
   * getRoot and through the public cLayout field.
   */
  private RllFooterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cLayout,
      @NonNull LinearLayout footerLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView rllFooterViewText) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.rllFooterViewText = rllFooterViewText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RllFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RllFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here so that the returned view is the layout root. The root is attached
    // below only when the caller asks for it.
    View root = inflater.inflate(R.layout.B3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RllFooterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException at once, even if every id below would resolve.
      LinearLayout cLayout = (LinearLayout) rootView;

      id = R.id.V5;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.W5;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // X5 is checked last, so it is named in the message only when V5 and W5 were both found.
      id = R.id.X5;
      TextView rllFooterViewText = ViewBindings.findChildViewById(rootView, id);
      if (rllFooterViewText == null) {
        break missingId;
      }

      return new RllFooterViewBinding((LinearLayout) rootView, cLayout, footerLayout, progressBar,
          rllFooterViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
