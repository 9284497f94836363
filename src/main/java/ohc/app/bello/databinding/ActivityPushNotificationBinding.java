/*
 * Binds the views of the push notification screen layout to typed fields. inflate reads
 * R.layout.activity_push_notification and passes the root to bind, which looks up each required
 * child by ID and returns a holder with every field set, or throws a NullPointerException naming
 * the first ID it could not find. The content and toolbar entries are bindings in their own right,
 * built by handing the found child view to their own bind methods.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityPushNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentPushNotificationBinding content;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  private ActivityPushNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentPushNotificationBinding content,
      @NonNull FrameLayout frameLayout,
      @NonNull ToolbarDefaultBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attachToRoot false makes inflate return the layout root itself. Attaching happens in the
    // next step, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the message below names that view. Lookups run in the order content, frame_layout,
    // toolbar.
    missingId: {
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      ContentPushNotificationBinding content = ContentPushNotificationBinding.bind(contentView);

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

      // If the layout root is not a CoordinatorLayout, this cast throws a ClassCastException.
      return new ActivityPushNotificationBinding((CoordinatorLayout) rootView, content, frameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
