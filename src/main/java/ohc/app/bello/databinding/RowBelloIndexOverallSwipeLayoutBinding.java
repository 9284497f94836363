/*
 * Binds a row whose layout root is a SwipeLayout, with no children referenced by id. inflate
 * creates the tree and hands it to bind, which only checks for null and casts, so the binding
 * exposes one SwipeLayout twice, as getRoot() and as contentLayout.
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

public final class RowBelloIndexOverallSwipeLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout contentLayout;

  private RowBelloIndexOverallSwipeLayoutBinding(@NonNull SwipeLayout rootView,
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
  public static RowBelloIndexOverallSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBelloIndexOverallSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the branch below attaches at most once; a true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.H3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBelloIndexOverallSwipeLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only early failure; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a SwipeLayout, otherwise ClassCastException; the same
    // object becomes both fields.
    SwipeLayout contentLayout = (SwipeLayout) rootView;

    return new RowBelloIndexOverallSwipeLayoutBinding((SwipeLayout) rootView, contentLayout);
  }
}
