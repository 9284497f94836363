/*
 * Binds a list screen whose root is a LinearLayout: a nested toolbar binding, a frame, a linear
 * layout, a RecyclerView, a SwipeRefreshLayout and a text view. inflate creates the tree and
 * passes it to bind. bind looks the six children up in order and builds the binding, or throws
 * naming the first id it cannot find.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityFavoriteRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * The parameters put linearLayout before recyclerView, while the fields are declared the other
   * way round. Assignment is by name, so callers must follow this parameter order, as bind does.
   */
  private ActivityFavoriteRecipesBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. Attachment happens
    // once, below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteRecipesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: with the toolbar and e6 present but vb absent, the break happens while id holds vb.
    // vb is then the name in the error, and hh, mj and Xl are never checked.
    missingId: {
      id = R.id.h4;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar view's own children are bound by ToolbarDefaultBinding.bind.
      ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

      id = R.id.e6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.vb;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.hh;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mj;
      // The result is cast to SwipeRefreshLayout at assignment. A view of another class under mj
      // throws ClassCastException instead of taking the missing-view path.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.Xl;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityFavoriteRecipesBinding((LinearLayout) rootView, toolbar, frameLayout, linearLayout,
          recyclerView, swipeRefreshLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
