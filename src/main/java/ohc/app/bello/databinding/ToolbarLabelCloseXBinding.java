/*
 * Binds a toolbar layout with an AppBarLayout root that holds only a close image button and a
 * label text. bind finds both by id, in that order, and throws naming the first one absent.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ohc.app.bello.R;

public final class ToolbarLabelCloseXBinding implements ViewBinding {
  /**
   * Returned by getRoot; the two public fields live inside it.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView labelText;

  /**
   * bind is the only caller and passes non-null views.
   */
  private ToolbarLabelCloseXBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLabelCloseXBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLabelCloseXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned; the addView that follows attaches it,
    // and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.j5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLabelCloseXBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // closeButton uses the same id that the other toolbar bindings use for their navigation
      // button.
      id = R.id.q1;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // labelText uses the same id that the other toolbar bindings use for their title text.
      id = R.id.Vm;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppBarLayout.
      return new ToolbarLabelCloseXBinding((AppBarLayout) rootView, closeButton, labelText);
    }
    // If the close button is present but the label is not, id holds the label's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
