/*
 * Holds typed references for the reminder screen, whose LinearLayout root holds two nested
 * bindings: content and header. inflate reads R.layout.activity_reminder and hands its root to
 * bind. bind finds each child by ID, wraps it in its own binding class, and throws naming the
 * first ID not found.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentReminderBinding content;

  @NonNull
  public final ToolbarDefaultBinding header;

  private ActivityReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ContentReminderBinding content,
      @NonNull ToolbarDefaultBinding header) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      ContentReminderBinding content = ContentReminderBinding.bind(contentView);

      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      ToolbarDefaultBinding header = ToolbarDefaultBinding.bind(headerView);

      return new ActivityReminderBinding((LinearLayout) rootView, content, header);
    }
    // id holds the ID of the lookup that came back null, content or header. getResourceName turns
    // it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
