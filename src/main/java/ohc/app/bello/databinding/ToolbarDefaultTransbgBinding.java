/*
 * Binds the smallest toolbar variant with an AppBarLayout root: navigation and action image
 * buttons, a Toolbar and a title text. inflate creates the root and bind looks up the four
 * children in order, building the binding only if all are found.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ohc.app.bello.R;

public final class ToolbarDefaultTransbgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Private and fed only by bind, so each field is non-null.
   */
  private ToolbarDefaultTransbgBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton navigationButton, @NonNull ImageButton actionButton,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDefaultTransbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDefaultTransbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and it throws when parent is null
    // and attachToParent is true.
    View root = inflater.inflate(R.layout.i5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDefaultTransbgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The navigation, action, toolbar and title ids match those of the other toolbar bindings,
      // so the same id picks out the corresponding view in each layout.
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

      // The overflow lookup found in the other two toolbar bindings is absent here, so this layout
      // may leave that id out.
      id = R.id.jk;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Vm;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not an AppBarLayout.
      return new ToolbarDefaultTransbgBinding((AppBarLayout) rootView, navigationButton,
          actionButton, toolbar, titleText);
    }
    // Names the id of the failed lookup. A root that is not a ViewGroup always yields the
    // navigation button's id, because findChildViewById finds nothing when there are no children
    // to search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
