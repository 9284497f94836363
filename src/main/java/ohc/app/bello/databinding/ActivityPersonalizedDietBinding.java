/*
 * Gives typed access to the views of layout R.layout.s0, so an activity can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root to bind directly. bind resolves eight
 * child views by ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. A finished instance holds only these references and the root, and never changes
 * them.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityPersonalizedDietBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionLeft;

  @NonNull
  public final ImageButton actionRight;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ImageButton btnUploadHealthCard;

  @NonNull
  public final LinearLayout containerDiet;

  @NonNull
  public final RecyclerView dtlMealsRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvToolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityPersonalizedDietBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton actionLeft, @NonNull final ImageButton actionRight,
      @NonNull final Button btnScan, @NonNull final ImageButton btnUploadHealthCard,
      @NonNull final LinearLayout containerDiet, @NonNull final RecyclerView dtlMealsRv,
      @NonNull final Toolbar toolbar, @NonNull final TextView txvToolbarTitle) {
    this.rootView = rootView;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.btnScan = btnScan;
    this.btnUploadHealthCard = btnUploadHealthCard;
    this.containerDiet = containerDiet;
    this.dtlMealsRv = dtlMealsRv;
    this.toolbar = toolbar;
    this.txvToolbarTitle = txvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedDietBinding inflate(@NonNull
      final LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedDietBinding inflate(@NonNull
      final LayoutInflater inflater, @Nullable
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return parent rather than the layout root, and bind would then search the wrong view;
    // passing parent still applies its layout params to root.
    final View root = inflater.inflate(R.layout.s0, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedDietBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the missing view's ID:
    // if q1, c2 and d2 are found but i2 is not, the exception names R.id.i2.
    missingId: {
      id = R.id.q1;
      final ImageButton actionLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.c2;
      final ImageButton actionRight = ViewBindings.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      id = R.id.d2;
      final Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.i2;
      final ImageButton btnUploadHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadHealthCard == null) {
        break missingId;
      }

      id = R.id.Rc;
      final LinearLayout containerDiet = ViewBindings.findChildViewById(rootView, id);
      if (containerDiet == null) {
        break missingId;
      }

      id = R.id.hh;
      final RecyclerView dtlMealsRv = ViewBindings.findChildViewById(rootView, id);
      if (dtlMealsRv == null) {
        break missingId;
      }

      id = R.id.jk;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Vm;
      final TextView txvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvToolbarTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root fails here with
      // ClassCastException even after every child was found.
      return new ActivityPersonalizedDietBinding((LinearLayout) rootView, actionLeft, actionRight,
          btnScan, btnUploadHealthCard, containerDiet, dtlMealsRv, toolbar, txvToolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
