/*
 * Binds a header layout from R.layout.C3: a LinearLayout root, which also serves as headerLayout,
 * plus an ImageView, a nested LinearLayout, a ProgressBar, two RelativeLayouts and three TextViews
 * found by id. inflate builds the tree and passes it to bind, which resolves eight ids in order
 * and builds the binding through the private constructor only when all of them exist. Unlike the
 * footer binding, cLayout here is a child found by id, and the root is exposed as headerLayout.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RllHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rllHeaderViewArrow;

  @NonNull
  public final RelativeLayout rllHeaderViewRefreshSuccessTime;

  @NonNull
  public final TextView rllHeaderViewText;

  @NonNull
  public final TextView rllHeaderViewTime;

  @NonNull
  public final TextView tips;

  /**
   * bind passes the same object as rootView and headerLayout, so getRoot and headerLayout both
   * return the root.
   */
  private RllHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout cLayout, @NonNull LinearLayout headerLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rllHeaderViewArrow,
      @NonNull RelativeLayout rllHeaderViewRefreshSuccessTime, @NonNull TextView rllHeaderViewText,
      @NonNull TextView rllHeaderViewTime, @NonNull TextView tips) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cLayout = cLayout;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.rllHeaderViewArrow = rllHeaderViewArrow;
    this.rllHeaderViewRefreshSuccessTime = rllHeaderViewRefreshSuccessTime;
    this.rllHeaderViewText = rllHeaderViewText;
    this.rllHeaderViewTime = rllHeaderViewTime;
    this.tips = tips;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RllHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RllHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater hands back the layout root and uses the
    // parent only for its layout parameters.
    View root = inflater.inflate(R.layout.C3, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a lookup then fails, the root has already been added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RllHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.s6;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // cLayout is found by id t6 under the root, not taken from the root as in the footer
      // binding.
      id = R.id.t6;
      LinearLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. If s6 and t6 are present, a root that is not
      // a LinearLayout throws ClassCastException here; if s6 or t6 is missing, that missing id is
      // reported first.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.v6;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.w6;
      RelativeLayout rllHeaderViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (rllHeaderViewArrow == null) {
        break missingId;
      }

      id = R.id.x6;
      RelativeLayout rllHeaderViewRefreshSuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (rllHeaderViewRefreshSuccessTime == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView rllHeaderViewText = ViewBindings.findChildViewById(rootView, id);
      if (rllHeaderViewText == null) {
        break missingId;
      }

      id = R.id.z6;
      TextView rllHeaderViewTime = ViewBindings.findChildViewById(rootView, id);
      if (rllHeaderViewTime == null) {
        break missingId;
      }

      // A6 is the last of the eight ids, and the binding is built below only once it is found as
      // well.
      id = R.id.A6;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new RllHeaderViewBinding((LinearLayout) rootView, arrowImage, cLayout, headerLayout,
          progressBar, rllHeaderViewArrow, rllHeaderViewRefreshSuccessTime, rllHeaderViewText,
          rllHeaderViewTime, tips);
    }
    // id still holds the value from the failed lookup. For example, it is R.id.w6 when only the
    // arrow RelativeLayout is missing, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
