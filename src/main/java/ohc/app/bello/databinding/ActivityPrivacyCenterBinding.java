/*
 * Gives typed access to the views of layout R.layout.w0: six LinearLayout rows and one
 * SwitchCompat. Callers inflate through either inflate method, which both end in bind, or bind an
 * existing root. bind finds the seven children in a fixed order and throws a NullPointerException
 * naming the first ID that is absent. The rows are exposed as plain containers, so any click
 * handling or switch logic belongs to the caller.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityPrivacyCenterBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemClearData;

  @NonNull
  public final LinearLayout itemLogout;

  @NonNull
  public final LinearLayout itemPolicy;

  @NonNull
  public final LinearLayout itemPrivateProfile;

  @NonNull
  public final LinearLayout itemPushNotifications;

  @NonNull
  public final LinearLayout itemTermOfUse;

  /**
   * Found by ID R.id.nj; it is a direct field here, not a child of any row field.
   */
  @NonNull
  public final SwitchCompat switchButton;

  /**
   * Only bind constructs this, passing the seven children in the order it found them.
   */
  private ActivityPrivacyCenterBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout itemClearData, @NonNull final LinearLayout itemLogout,
      @NonNull final LinearLayout itemPolicy, @NonNull final LinearLayout itemPrivateProfile,
      @NonNull final LinearLayout itemPushNotifications,
      @NonNull final LinearLayout itemTermOfUse, @NonNull final SwitchCompat switchButton) {
    this.rootView = rootView;
    this.itemClearData = itemClearData;
    this.itemLogout = itemLogout;
    this.itemPolicy = itemPolicy;
    this.itemPrivateProfile = itemPrivateProfile;
    this.itemPushNotifications = itemPushNotifications;
    this.itemTermOfUse = itemTermOfUse;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyCenterBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyCenterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The false flag keeps root as the layout's own top view; parent only provides layout params
    // here.
    final View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      // Attaching is done here after inflation, and it fails if parent is null while
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyCenterBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always names the most recent lookup, so breaking out leaves it pointing at the missing
    // view for the message below.
    missingId: {
      id = R.id.p9;
      final LinearLayout itemClearData = ViewBindings.findChildViewById(rootView, id);
      if (itemClearData == null) {
        break missingId;
      }

      id = R.id.y9;
      final LinearLayout itemLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.J9;
      final LinearLayout itemPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPolicy == null) {
        break missingId;
      }

      id = R.id.L9;
      final LinearLayout itemPrivateProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivateProfile == null) {
        break missingId;
      }

      id = R.id.X9;
      final LinearLayout itemPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (itemPushNotifications == null) {
        break missingId;
      }

      id = R.id.Y9;
      final LinearLayout itemTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (itemTermOfUse == null) {
        break missingId;
      }

      id = R.id.nj;
      // Last lookup; if only the switch is missing, all six rows were found but the exception
      // still reports R.id.nj.
      final SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPrivacyCenterBinding((LinearLayout) rootView, itemClearData, itemLogout,
          itemPolicy, itemPrivateProfile, itemPushNotifications, itemTermOfUse, switchButton);
    }
    // Turns the failed ID into its resource name so the message identifies the view by name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
