/*
 * Binds a toolbar layout with an AppBarLayout root and exposes seven views: navigation, action,
 * text and overflow buttons, an action container, the Toolbar itself and a title text. Inflating
 * passes the new root to bind, which finds every child in a fixed order and either builds the
 * binding or throws with the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ohc.app.bello.R;

public final class ToolbarDefaultBinding implements ViewBinding {
  /**
   * Root typed as AppBarLayout; bind casts to it, so this layout must have that type at its root.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final Button textButton;

  @NonNull
  public final ImageButton overflowButton;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ToolbarDefaultBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton navigationButton, @NonNull ImageButton actionButton,
      @NonNull Button textButton, @NonNull ImageButton overflowButton,
      @NonNull LinearLayout actionContainer, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.actionButton = actionButton;
    this.textButton = textButton;
    this.overflowButton = overflowButton;
    this.actionContainer = actionContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, because the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is always the new root. The explicit
    // addView below then attaches it, and it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.g5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The same id constant is used for the navigation button in the other toolbar bindings in
      // this package, and c2, i2, jk and Vm are likewise shared with them.
      id = R.id.q1;
      ImageButton navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.d2;
      Button textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageButton overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      // The action container is looked up after all four buttons, so a layout missing both a
      // button and this container reports the button.
      id = R.id.Rc;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.jk;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById skips the root itself and returns the first descendant it finds with
      // this id.
      id = R.id.Vm;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppBarLayout.
      return new ToolbarDefaultBinding((AppBarLayout) rootView, navigationButton, actionButton,
          textButton, overflowButton, actionContainer, toolbar, titleText);
    }
    // id still holds the id whose lookup returned null, because each block sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
