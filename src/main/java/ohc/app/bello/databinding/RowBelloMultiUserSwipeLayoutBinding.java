/*
 * Binds a row layout rooted at a SwipeLayout and references no child views by id. inflate builds
 * the tree and forwards it to bind, which rejects null and casts the root, so contentLayout and
 * getRoot() are the same SwipeLayout instance.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.swipelayout.SwipeLayout;

public final class RowBelloMultiUserSwipeLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout contentLayout;

  private RowBelloMultiUserSwipeLayoutBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBelloMultiUserSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBelloMultiUserSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it to the parent happens below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.I3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBelloMultiUserSwipeLayoutBinding bind(@NonNull View rootView) {
    // Null is the only input rejected before the cast, giving NullPointerException with the
    // message rootView instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException; no id lookup happens, so no
    // missing-view message can arise.
    SwipeLayout contentLayout = (SwipeLayout) rootView;

    return new RowBelloMultiUserSwipeLayoutBinding((SwipeLayout) rootView, contentLayout);
  }
}
