/*
 * Binds a layout whose FrameLayout root holds one required RecyclerView, resolved once in bind
 * after the inflate methods build the tree from R.layout.N1.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class FragmentHighlightContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHighlightContentBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightContentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind needs; attaching happens
    // afterwards only when requested, and then parent must be non-null.
    final View root = inflater.inflate(R.layout.N1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightContentBinding bind(@NonNull final View rootView) {
    // With a single child there is no labeled block; the id R.id.mh is used directly in both the
    // lookup and the error message.
    final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.mh);
    if (recyclerView == null) {
      // Resolves the id to its resource name so the thrown message identifies the missing view.
      final String missingId =
          rootView.getResources().getResourceName(R.id.mh);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root to be a FrameLayout.
    return new FragmentHighlightContentBinding((FrameLayout) rootView, recyclerView);
  }
}
