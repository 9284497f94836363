/*
 * Binds an AppBarLayout tree that holds an ImageButton, a TabLayout, a Toolbar and a title
 * TextView, either inflated from R.layout.m5 or supplied by the caller. inflate defers to bind,
 * which looks the four children up in order. It builds the binding only when all of them are
 * found, and otherwise throws naming the first one that is absent. The Toolbar and the title use
 * the same IDs, R.id.jk and R.id.Vm, as in ToolbarLabelRightBtnBinding.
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
import com.google.android.material.tabs.TabLayout;

import ohc.app.bello.R;

@SuppressWarnings("all")
public final class ToolbarTabLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton toolbarButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ToolbarTabLayoutBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton toolbarButton,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.toolbarButton = toolbarButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.m5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a break leaves the ID of the missing view for
    // the message below.
    int id;
    missingId: {
      id = R.id.q1;
      ImageButton toolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      id = R.id.vj;
      // findChildViewById is generic, so the TabLayout type comes only from this assignment. A
      // view with this ID of another type fails with ClassCastException instead of returning null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // The root must be an AppBarLayout for this cast to succeed.
      return new ToolbarTabLayoutBinding((AppBarLayout) rootView, toolbarButton, tabLayout, toolbar,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
