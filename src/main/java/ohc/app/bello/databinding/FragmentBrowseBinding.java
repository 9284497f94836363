/*
 * Binds a layout with a CoordinatorLayout root to typed fields for its image view, content
 * LinearLayout, RecyclerView and NestedScrollView, so callers do not look views up themselves. The
 * inflate methods build the view tree from R.layout.L1 and pass its root to bind. bind resolves
 * each child once and throws if any is absent. After that, the fields and getRoot only return
 * references set in the constructor.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class FragmentBrowseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBrowseBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ImageView imageView, @NonNull final LinearLayout layoutContent,
      @NonNull final RecyclerView recyclerView, @NonNull final NestedScrollView scrollView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, so a caller that
    // attaches it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than parent, so bind searches
    // the right tree; a non-null parent still supplies LayoutParams.
    final View root = inflater.inflate(R.layout.L1, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.Y7;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Sb;
      final LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.hh;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ai;
      final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the root to be a
      // CoordinatorLayout, otherwise it throws ClassCastException.
      return new FragmentBrowseBinding((CoordinatorLayout) rootView, imageView, layoutContent,
          recyclerView, scrollView);
    }
    // getResourceName turns the int id into its full resource name, so a missing scroll view is
    // reported by the name of R.id.ai rather than a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
