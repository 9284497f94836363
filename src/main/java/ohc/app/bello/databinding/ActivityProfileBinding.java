/*
 * Gives typed access to the views of layout R.layout.x0, whose root is a CoordinatorLayout rather
 * than a LinearLayout. bind resolves thirteen children. It starts with the view whose ID is
 * R.id.h4, which it wraps as a nested ToolbarDefaultBinding, then moves on to the images, the info
 * container and ten text fields. The first child it cannot find ends the process with a
 * NullPointerException naming that ID. Both inflate methods end in bind, and getRoot returns the
 * CoordinatorLayout.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received; getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvBackgound;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView txvActiveGoal;

  @NonNull
  public final TextView txvBirthday;

  @NonNull
  public final TextView txvEmail;

  @NonNull
  public final TextView txvGender;

  @NonNull
  public final TextView txvHeight;

  @NonNull
  public final TextView txvLocation;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPhoneNumber;

  @NonNull
  public final TextView txvWeight;

  /**
   * Wraps the view with ID R.id.h4, so its inner views are reached through this nested binding.
   */
  @NonNull
  public final ToolbarDefaultBinding viewToolbar;

  /**
   * The parameter order puts viewToolbar first, unlike the field order; it matches the order in
   * which bind performs its lookups.
   */
  private ActivityProfileBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ToolbarDefaultBinding viewToolbar, @NonNull final ImageView imvAvatar,
      @NonNull final ImageView imvBackgound, @NonNull final LinearLayout infoContainer,
      @NonNull final TextView txvName, @NonNull final TextView txvEmail,
      @NonNull final TextView txvPhoneNumber, @NonNull final TextView txvLocation,
      @NonNull final TextView txvBirthday, @NonNull final TextView txvGender,
      @NonNull final TextView txvHeight, @NonNull final TextView txvWeight,
      @NonNull final TextView txvActiveGoal) {
    this.rootView = rootView;
    this.viewToolbar = viewToolbar;
    this.imvAvatar = imvAvatar;
    this.imvBackgound = imvBackgound;
    this.infoContainer = infoContainer;
    this.txvName = txvName;
    this.txvEmail = txvEmail;
    this.txvPhoneNumber = txvPhoneNumber;
    this.txvLocation = txvLocation;
    this.txvBirthday = txvBirthday;
    this.txvGender = txvGender;
    this.txvHeight = txvHeight;
    this.txvWeight = txvWeight;
    this.txvActiveGoal = txvActiveGoal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns CoordinatorLayout rather than View, so callers get the concrete root type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as used for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the CoordinatorLayout that bind casts; with
    // true, the returned view would be parent instead.
    final View root = inflater.inflate(R.layout.x0, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id set to the lookup that failed, which the code after the block
    // reports.
    missingId: {
      id = R.id.h4;
      final View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      // The nested bind runs before imvAvatar is searched, so the toolbar's result is settled
      // first.
      final ToolbarDefaultBinding binding_viewToolbar = ToolbarDefaultBinding.bind(viewToolbar);

      id = R.id.u7;
      final ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.Y7;
      final ImageView imvBackgound = ViewBindings.findChildViewById(rootView, id);
      if (imvBackgound == null) {
        break missingId;
      }

      id = R.id.K9;
      final LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // Ten text lookups follow in the same order as the constructor's parameters, from name
      // through the active goal.
      id = R.id.Lk;
      final TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.tl;
      final TextView txvEmail = ViewBindings.findChildViewById(rootView, id);
      if (txvEmail == null) {
        break missingId;
      }

      id = R.id.Vl;
      final TextView txvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.Cm;
      final TextView txvLocation = ViewBindings.findChildViewById(rootView, id);
      if (txvLocation == null) {
        break missingId;
      }

      id = R.id.Jm;
      final TextView txvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txvBirthday == null) {
        break missingId;
      }

      id = R.id.Pm;
      final TextView txvGender = ViewBindings.findChildViewById(rootView, id);
      if (txvGender == null) {
        break missingId;
      }

      id = R.id.hp;
      final TextView txvHeight = ViewBindings.findChildViewById(rootView, id);
      if (txvHeight == null) {
        break missingId;
      }

      id = R.id.wp;
      final TextView txvWeight = ViewBindings.findChildViewById(rootView, id);
      if (txvWeight == null) {
        break missingId;
      }

      // Final lookup; if only this view is absent, twelve children were found but the exception
      // names R.id.Ap.
      id = R.id.Ap;
      final TextView txvActiveGoal = ViewBindings.findChildViewById(rootView, id);
      if (txvActiveGoal == null) {
        break missingId;
      }

      // All thirteen children were found; the root must be a CoordinatorLayout, or this cast
      // throws ClassCastException.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, binding_viewToolbar,
          imvAvatar, imvBackgound, infoContainer, txvName, txvEmail, txvPhoneNumber, txvLocation,
          txvBirthday, txvGender, txvHeight, txvWeight, txvActiveGoal);
    }
    // Converts the failed numeric ID into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
