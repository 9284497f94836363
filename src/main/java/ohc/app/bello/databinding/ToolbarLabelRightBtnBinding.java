/*
 * Wraps an AppBarLayout view tree and exposes its two ImageButtons, its Toolbar and its title
 * TextView as typed public fields. Callers either call inflate, which builds the tree from
 * R.layout.k5 and hands it to bind, or call bind on a tree they already hold. bind resolves all
 * four children before it constructs anything, so a returned binding never holds a null view.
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

@SuppressWarnings("all")
public final class ToolbarLabelRightBtnBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton firstRightButton;

  @NonNull
  public final ImageButton secondRightButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ToolbarLabelRightBtnBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton firstRightButton,
      @NonNull ImageButton secondRightButton, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstRightButton = firstRightButton;
    this.secondRightButton = secondRightButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLabelRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLabelRightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. The parent is still passed so the root gets
    // layout params from it. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.k5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLabelRightBtnBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so when a lookup breaks out of the block the exception names
    // that view. Lookups run in field order, and the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.c7;
      ImageButton firstRightButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRightButton == null) {
        break missingId;
      }

      id = R.id.d7;
      ImageButton secondRightButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRightButton == null) {
        break missingId;
      }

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

      // The cast needs the layout root to be an AppBarLayout; any other root type fails here with
      // ClassCastException.
      return new ToolbarLabelRightBtnBinding((AppBarLayout) rootView, firstRightButton, secondRightButton,
          toolbar, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
