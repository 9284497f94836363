/*
 * Binds a layout with a CoordinatorLayout root to typed fields for a content frame, an
 * ImageScaleView, an image view, top and content LinearLayouts, two RecyclerViews and a
 * NestedScrollView. The inflate methods build the tree from R.layout.Q1 and pass its root to bind.
 * bind looks up the eight children in order and builds the binding only if all of them are found.
 * It reuses the ids R.id.Y7, R.id.Sb and R.id.ai that the browse binding uses, each lookup being
 * limited to its own root.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import ohc.app.bello.ui.widget.ImageScaleView;

public final class FragmentPigletBrowseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageScaleView imageScaleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerThumbs;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private; bind is the only caller and passes eight views it has checked are non-null.
   */
  private FragmentPigletBrowseBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final FrameLayout frameContent, @NonNull final ImageScaleView imageScaleView,
      @NonNull final ImageView imageView, @NonNull final LinearLayout layoutTop,
      @NonNull final LinearLayout layoutContent, @NonNull final RecyclerView recyclerView,
      @NonNull final RecyclerView recyclerThumbs, @NonNull final NestedScrollView scrollView) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.imageScaleView = imageScaleView;
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.recyclerThumbs = recyclerThumbs;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPigletBrowseBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root has no container LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPigletBrowseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which is the view bind must
    // search.
    final View root = inflater.inflate(R.layout.Q1, parent, false);
    // When attaching is requested, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPigletBrowseBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view. If the
    // thumbnail list is missing, id is R.id.jh and the scroll view is never searched.
    missingId: {
      id = R.id.c6;
      final FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.b7;
      // The lookup returns the ImageScaleView type directly, so the view found under R.id.b7 must
      // be of that class.
      final ImageScaleView imageScaleView = ViewBindings.findChildViewById(rootView, id);
      if (imageScaleView == null) {
        break missingId;
      }

      id = R.id.Y7;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.D9;
      final LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.Sb;
      final LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ih;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.jh;
      final RecyclerView recyclerThumbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThumbs == null) {
        break missingId;
      }

      id = R.id.ai;
      final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the root to be a
      // CoordinatorLayout.
      return new FragmentPigletBrowseBinding((CoordinatorLayout) rootView, frameContent,
          imageScaleView, imageView, layoutTop, layoutContent, recyclerView, recyclerThumbs,
          scrollView);
    }
    // Converts the failed id to its resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
